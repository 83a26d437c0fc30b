/*
 * Rounded-corner image view that applies a 6dp radius, converted to pixels with the screen
 * density, whenever the layout attributes leave the corner radius at 0.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆角图片（列表封面）；圆角默认 6dp，布局里可用 riv_corner_radius 改。
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getCornerRadius() == 0) {
            setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        }
    }
}
