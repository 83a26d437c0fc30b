// Stand-in for youth banner 1.4.x (com.youth.banner), which no registry here serves: only the members the app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** 翻页动画：Default 为 ViewPager 自带的平移。 */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
