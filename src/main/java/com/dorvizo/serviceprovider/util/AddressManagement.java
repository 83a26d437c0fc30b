/*
 * Turns a stored image path into a full URL based on OkHttpLib.BASE_URL_IMG2.
 */
package com.dorvizo.serviceprovider.util;

import android.text.TextUtils;

import net.dorvizo.okhttplib.config.OkHttpLib;

/**
 * 地址管理
 */
public class AddressManagement {

    /** 图片的完整地址：已是 http(s) 地址时原样返回，否则接在图片服务器地址后 */
    public static String getPicturesPath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // "a/b.jpg" and "/a/b.jpg" both get "/a/b.jpg" appended; the slash is added only when it
        // is missing.
        return OkHttpLib.BASE_URL_IMG2 + (path.startsWith("/") ? path : "/" + path);
    }
}
