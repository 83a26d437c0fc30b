/*
 * getStatusBarHeight looks up the platform dimen by name instead of through a compiled resource
 * id.
 */
package com.dorvizo.serviceprovider.util;

import android.content.Context;

public class CommonUtils {

    /**
     * 状态栏高度（像素），取系统的 status_bar_height；没有时为 0。
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the name is not found, hence the > 0 check.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
