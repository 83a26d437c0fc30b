// Stand-in for UMeng's SHARE_MEDIA (an outside share service, not rebuilt here): the share platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
