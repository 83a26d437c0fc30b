/*
 * Removes emoji-like code points from typed or pasted text and keeps everything else. It walks the
 * input by code point so that surrogate pairs are judged whole.
 */
package com.dorvizo.serviceprovider.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 表情过滤器：输入中的表情符号（补充平面字符及其修饰符）被去掉，其余文字照常输入。
 */
public class Emoji_clean implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        // i advances by charCount, so a surrogate pair such as U+1F600 moves i by 2 and is tested
        // as one code point.
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                removed = true;
            } else {
                kept.appendCodePoint(cp);
            }
            i += len;
        }
        // 没有表情时返回 null，保持原输入不变
        return removed ? kept.toString() : null;
    }

    private static boolean isEmoji(int cp) {
        return Character.isSupplementaryCodePoint(cp)
                || (cp >= 0x2600 && cp <= 0x27BF)   // 杂项符号、装饰符号
                || (cp >= 0xFE00 && cp <= 0xFE0F)   // 变体选择符
                || cp == 0x200D;                    // 零宽连接符
    }
}
