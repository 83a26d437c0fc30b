package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯 X5 内核的网页控件；内核未装好时 tbssdk 用系统 WebView 显示。
 */
public class X5WebView extends WebView {

    /**
     * This constructor is the one used when the view is inflated from an XML layout.
     */
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
