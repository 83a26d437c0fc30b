/*
 * Gives a host activity's fragments a chance to handle key presses.
 */
package com.dorvizo.serviceprovider.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

public class KeyDownUtil {

    /**
     * 把按键依次交给 activity 中可见的、实现了 KeyDownListener 的 Fragment，返回最后的处理结果；
     * 没有这样的 Fragment 时返回 result。
     */
    public static boolean onKeyDown(FragmentActivity activity, int keyCode, KeyEvent event, boolean result) {
        // The result is threaded through each matching fragment in turn. Each one sees the
        // previous result, and a later fragment can overwrite it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KeyDownListener && fragment.isVisible()) {
                result = ((KeyDownListener) fragment).onKeyDown(keyCode, event, result);
            }
        }
        return result;
    }
}
