// Stand-in for UMeng's ShareAction (an outside share service, not rebuilt here): takes one share request
// (platform and web page), keeps it in `sent` as the share service would receive it, and reports the
// result to the caller's listener; no platform app is opened here.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    /** Share requests handed to the service, oldest first. */
    public static final List<ShareAction> sent = new ArrayList<>();

    public SHARE_MEDIA platform;
    public UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) listener.onStart(platform);
        if (platform == null || web == null || web.url == null || web.url.isEmpty()) {
            if (listener != null) listener.onError(platform, new IllegalArgumentException("nothing to share"));
            return;
        }
        sent.add(this);
        // Success is reported at once, inside share(); UMeng reports it only after the platform
        // app returns.
        if (listener != null) listener.onResult(platform);
    }
}
