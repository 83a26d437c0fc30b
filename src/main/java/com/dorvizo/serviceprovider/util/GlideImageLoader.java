/*
 * Adapts the image picker's loader interface to Glide.
 */
package com.dorvizo.serviceprovider.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * 图片选择器用 Glide 加载图片（本地路径或网络地址）。
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // A positive size decodes to exactly width by height; otherwise Glide sizes the image to
        // the view.
        if (width > 0 && height > 0) {
            Glide.with(activity).load(path).override(width, height).into(imageView);
        } else {
            Glide.with(activity).load(path).into(imageView);
        }
    }
}
