/*
 * Glide module that swaps Glide's default URL loader for OkHttpUrlLoader, so GlideUrl models are
 * fetched as InputStreams over OkHttp. applyOptions changes nothing.
 */
package com.dorvizo.utillib.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

/**
 * 让 Glide 通过 OkHttp 加载网络图片。清单里以 meta-data 声明（值为 GlideModule），Glide 启动时读到并注册。
 */
@GlideModule
public final class OkHttpLibraryGlideModule extends LibraryGlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace, unlike append, drops the other GlideUrl-to-InputStream loaders, so GlideUrl
        // requests go through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}
