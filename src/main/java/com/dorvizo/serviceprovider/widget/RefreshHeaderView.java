/*
 * Header for SmartRefreshLayout, made of a centred status text with a spinning progress icon to
 * its left. The refresh layout drives it through the RefreshHeader callbacks. State changes swap
 * the text, and onStartAnimator shows and starts the spinner. onFinish stops and hides the spinner
 * and shows the success or failure text.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 下拉刷新头：居中文字，左侧转圈图标；与 RefreshFooterView 同一风格。
 */
public class RefreshHeaderView extends RelativeLayout implements RefreshHeader {
    /**
     * These strings are public and non-final, so reassigning one changes the text that every
     * header uses from then on.
     */
    public static String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    protected TextView mTitleText;
    protected ImageView mProgressView;
    protected ProgressDrawable mProgressDrawable;

    public RefreshHeaderView(Context context) {
        super(context);
        // This DensityUtil is the refresh library's class, imported over the same-named class in
        // this package, and it converts dp through an instance method.
        DensityUtil density = new DensityUtil();
        setMinimumHeight(density.dip2px(60));
        mTitleText = new TextView(context);
        // The id lets the icon be placed LEFT_OF the text. Because the text is centred, the icon's
        // position follows the text's width.
        mTitleText.setId(android.R.id.widget_frame);
        mTitleText.setTextColor(ContextCompat.getColor(context, R.color.cl_68d9b2));
        mTitleText.setTextSize(14.0F);
        mTitleText.setText(REFRESH_HEADER_PULLDOWN);
        LayoutParams lpText = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpText.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lpText);
        LayoutParams lpProgress = new LayoutParams(density.dip2px(18), density.dip2px(18));
        lpProgress.rightMargin = density.dip2px(4);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, android.R.id.widget_frame);
        mProgressView = new ImageView(context);
        mProgressDrawable = new ProgressDrawable();
        mProgressDrawable.setColor(ContextCompat.getColor(context, R.color.cl_68d9b2));
        mProgressView.setImageDrawable(mProgressDrawable);
        // The icon stays hidden until onStartAnimator, so pulling shows only the text.
        mProgressView.setVisibility(View.GONE);
        addView(mProgressView, lpProgress);
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * The kernel is not kept, because this header makes no calls back into the layout.
     */
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        mProgressView.setVisibility(View.VISIBLE);
        mProgressDrawable.start();
    }

    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressDrawable.stop();
        mProgressView.setVisibility(View.GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        // The returned value is the delay in milliseconds that the layout waits, showing the
        // finish text, before it closes the header.
        return 500;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLDOWN);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            // Any other state leaves the text as it is, for example the finish text set by
            // onFinish.
            default:
                break;
        }
    }
}
