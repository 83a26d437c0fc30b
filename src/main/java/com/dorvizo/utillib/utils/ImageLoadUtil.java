package com.dorvizo.utillib.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * 用 Glide 加载网络图片到 ImageView，按 ImageLoadConfig 的方式加载。
 */
public class ImageLoadUtil {

    /** 加载方式：0 按 Drawable（可渐变显示），1 按 Bitmap（无渐变） */
    public static class ImageLoadConfig {
        private int loadType = 0;
        private int crossFadeTime = 300;

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        public void setCrossFadeTime(int crossFadeTime) {
            this.crossFadeTime = crossFadeTime;
        }
    }

    public static ImageLoadConfig getDefaultConfig() {
        return new ImageLoadConfig();
    }

    public static void loadImage(ImageLoadConfig config, ImageView view, String url) {
        if (config.loadType == 1) {
            Glide.with(view.getContext()).asBitmap().load(url).into(view);
        } else if (config.crossFadeTime > 0) {
            Glide.with(view.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(config.crossFadeTime)).into(view);
        } else {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }
}
