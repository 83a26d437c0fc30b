package com.dorvizo.utillib.widget;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

/**
 *
 * 加载的弹窗。
 */

public class LoadingDialog {
    /**
     * Stays null until init is called; init must run once before any dialog needs the drawable.
     */
    static Drawable loadDrawable;
    /***
     * 方法必须初始化一次
     * @param loadDrawable 进度
     */
    public static void init(@NonNull Drawable loadDrawable) {
        LoadingDialog.loadDrawable = loadDrawable;
    }

    /***
     * 显示loading弹窗
     * @param fm 管理器
     * @param cancelable 是否可点击取消
     */
    public static void show(FragmentManager fm, boolean cancelable) {
        AppLoadDialog.show(fm, cancelable);
    }

    /***
     * dismiss弹窗 系统标准的
     * @param fm 管理器
     */
    public static void dismiss(FragmentManager fm) {
        AppLoadDialog.dismiss(fm);
    }

    /***
     * 显示loading弹窗，v4包里的Fragment。
     * @param fm 管理器
     * @param cancelable 是否可点击取消
     */
    public static void show(android.support.v4.app.FragmentManager fm, boolean cancelable) {
        v4LoadingDialog.show(fm, cancelable);
    }

    /***
     * dismiss弹窗 v4包里的
     * @param fm 管理器
     */
    public static void dismiss(android.support.v4.app.FragmentManager fm) {
        v4LoadingDialog.dismiss(fm);
    }

}
