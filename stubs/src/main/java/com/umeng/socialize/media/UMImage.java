// Stand-in for UMeng's UMImage (an outside share service, not rebuilt here): a share thumbnail by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
