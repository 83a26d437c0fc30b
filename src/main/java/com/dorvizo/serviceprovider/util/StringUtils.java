/*
 * Number-formatting and input-filter helpers for money values.
 */
package com.dorvizo.serviceprovider.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 数字保留 scale 位小数（四舍五入），如 12.5 → "12.50"
     */
    public static String double2String(double d, int scale) {
        // Going through String.valueOf keeps the short decimal text. For example, 2.345 with scale
        // 2 gives "2.35", whereas new BigDecimal(2.345) would carry the binary expansion.
        return new BigDecimal(String.valueOf(d)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 金额输入：小数点后最多两位 */
    public static void afterDotTwo(EditText editText) {
        // setFilters replaces any filters the EditText already had.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would look after the edit. For example, "12.34" plus a
                // typed "5" becomes "12.345", which has three decimals, so "" rejects the input;
                // null accepts it.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                if (dot >= 0 && result.length() - dot - 1 > 2) {
                    return "";
                }
                return null;
            }
        }});
    }
}
