package com.dorvizo.serviceprovider.util;

import java.math.BigDecimal;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 数字保留 scale 位小数（四舍五入），如 12.5 → "12.50"
     */
    public static String double2String(double d, int scale) {
        return new BigDecimal(String.valueOf(d)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
