package com.dorvizo.serviceprovider.util;

import android.view.KeyEvent;

/**
 * 由 Fragment 实现：宿主 Activity 的按键先经 KeyDownUtil 交给它，uu 为到此为止的处理结果。
 */
public interface KeyDownListener {
    boolean onKeyDown(int keyCode, KeyEvent event, boolean uu);
}
