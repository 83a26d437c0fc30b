package com.dorvizo.serviceprovider.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉表情符号（代理对及常见表情区的字符）。
 */
public class Emoji_clean implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F) {
                removed = true;
            } else {
                kept.append(c);
            }
        }
        // null 表示原样接受
        return removed ? kept.toString() : null;
    }
}
