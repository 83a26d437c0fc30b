package com.dorvizo.utillib.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * 图片加载（Glide）：取一份默认配置，按需修改后 loadImage。
 */
public class ImageLoadUtil {

    /** 加载配置 */
    public static class ImageLoadConfig {
        /** 0：普通加载（可淡入）；1：按位图加载（无动画） */
        private int loadType;
        /** 淡入时长（毫秒），0 为不淡入 */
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

    /** 把 model（地址、文件、资源等）加载到 imageView */
    public static void loadImage(ImageLoadConfig config, ImageView imageView, Object model) {
        if (config.loadType == 1) {
            Glide.with(imageView.getContext()).asBitmap().load(model).into(imageView);
        } else if (config.crossFadeTime > 0) {
            Glide.with(imageView.getContext()).load(model)
                    .transition(DrawableTransitionOptions.withCrossFade(config.crossFadeTime)).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(model).into(imageView);
        }
    }
}
