/*
 * Loads an image into an ImageView with Glide, using an ImageLoadConfig for the placeholder, error
 * image, caching, and either a cross-faded Drawable load or a plain Bitmap load. All three
 * loadImage overloads pass their model to one private load method. That method picks the request
 * type from the config and builds the RequestOptions fresh on each call.
 */
package com.dorvizo.utillib.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * 用 Glide 加载网络图片到 ImageView，按 ImageLoadConfig 的方式加载。
 */
public class ImageLoadUtil {

    /** 加载方式：0 按 Drawable（可渐变显示），1 按 Bitmap（无渐变） */
    public static class ImageLoadConfig {
        private int loadType = 0;
        /**
         * Cross-fade length in milliseconds for Drawable loads; 0 or less turns the fade off.
         */
        private int crossFadeTime = 300;
        private int placeholder;
        private int errorHolder;
        private int cacheType;

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        public void setCrossFadeTime(int crossFadeTime) {
            this.crossFadeTime = crossFadeTime;
        }

        /** 加载中显示的图片资源，0 为不显示 */
        public void setPlaysholder(int placeholder) {
            this.placeholder = placeholder;
        }

        /** 加载失败时显示的图片资源，0 为不显示 */
        public void setErrorHolder(int errorHolder) {
            this.errorHolder = errorHolder;
        }

        /** 缓存方式：0 Glide 默认，1 不缓存，2 原图和结果都缓存到磁盘 */
        public void setCacheType(int cacheType) {
            this.cacheType = cacheType;
        }

        /**
         * Each setting is applied only when it is non-zero, so a default config yields empty
         * options and Glide's defaults. cacheType 1 also skips the memory cache, and any value
         * other than 1 or 2 behaves like 0.
         */
        RequestOptions options() {
            RequestOptions options = new RequestOptions();
            if (placeholder != 0) options = options.placeholder(placeholder);
            if (errorHolder != 0) options = options.error(errorHolder);
            if (cacheType == 1) options = options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            if (cacheType == 2) options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
            return options;
        }
    }

    /**
     * Returns a new config on each call, so changing one config never affects another.
     */
    public static ImageLoadConfig getDefaultConfig() {
        return new ImageLoadConfig();
    }

    public static void loadImage(ImageLoadConfig config, ImageView view, String url) {
        load(config, view, url);
    }

    /** 加载 Glide 认得的任一图片来源（地址、文件、资源等） */
    public static void loadImage(ImageLoadConfig config, ImageView view, Object model) {
        load(config, view, model);
    }

    /** 加载图片资源 */
    public static void loadImage(ImageLoadConfig config, ImageView view, int resId) {
        load(config, view, resId);
    }

    private static void load(ImageLoadConfig config, ImageView view, Object model) {
        // Bitmap loads attach no transition, so crossFadeTime has no effect here.
        if (config.loadType == 1) {
            Glide.with(view.getContext()).asBitmap().load(model).apply(config.options()).into(view);
        } else if (config.crossFadeTime > 0) {
            Glide.with(view.getContext()).load(model).apply(config.options()).transition(DrawableTransitionOptions.withCrossFade(config.crossFadeTime)).into(view);
        } else {
            Glide.with(view.getContext()).load(model).apply(config.options()).into(view);
        }
    }
}
