/*
 * Bottom popup with four share targets. Tapping one builds a web page from the stored title,
 * description, link and optional thumbnail, shares it through Umeng's ShareAction, and then closes
 * the popup. setStoreName must be called before a target is tapped, because share reads those
 * fields. The context is cast to Activity both to show the popup and to start the share, so it has
 * to be an Activity. Share results come back to one listener that only shows a toast.
 */
package com.dorvizo.serviceprovider.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.utillib.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享面板：从底部弹出，选微信好友、朋友圈、QQ 或微博，经友盟把网页（标题、描述、链接、缩略图）分享出去。
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private String mDescription;
    private String mTitle;
    private String mUrl;
    private String mImage;

    /**
     * The final true argument makes the popup focusable, so it receives key events such as back.
     */
    public SharePopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        // A non-null background lets a touch outside the popup close it. The transparent colour
        // keeps the layout's own background visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.tv_share_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_share_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_sina).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    /**
     * 设置分享内容：描述、标题、链接、缩略图（可为空）
     */
    public void setStoreName(String description, String title, String url, String image) {
        this.mDescription = description;
        this.mTitle = title;
        this.mUrl = url;
        this.mImage = image;
    }

    public void showPopupWindow() {
        // Anchoring to the decor view with BOTTOM and zero offsets places the popup at the bottom
        // edge of the activity window.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share_weixin) {
            share(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.tv_share_circle) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.tv_share_qq) {
            share(SHARE_MEDIA.QQ);
        } else if (id == R.id.tv_share_sina) {
            share(SHARE_MEDIA.SINA);
        }
        // Runs for every tap, including cancel, which shares nothing.
        dismiss();
    }

    private void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);
        web.setDescription(mDescription);
        if (!TextUtils.isEmpty(mImage)) {
            web.setThumb(new UMImage(mContext, mImage));
        }
        new ShareAction((Activity) mContext).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * onStart does nothing; each of the other three callbacks shows one toast for success, failure
     * or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast(mContext, "分享已取消");
        }
    };
}
