// Stand-in for youth banner 1.4.x (com.youth.banner), which no registry here serves: only the members the app calls.
package com.youth.banner.listener;

/** 轮播图点击：位置从 0 起。 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
