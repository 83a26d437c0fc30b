/*
 * PhotoView subclass that adds only a Context-only constructor, so it is created in code rather
 * than inflated from XML.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;

import uk.co.senab.photoview.PhotoView;

/**
 * 可双指缩放、双击放大的图片控件（看大图的每一页）。
 */
public class ZoomImageView extends PhotoView {

    public ZoomImageView(Context context) {
        super(context);
    }
}
