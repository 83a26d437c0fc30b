/*
 * Computes a child-style age label from a birth date string.
 */
package com.dorvizo.serviceprovider.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 按出生日期算年龄
 */
public class AgeUtils {

    /**
     * 出生日期（yyyy-MM-dd）到今天的年龄，如 "3岁"、"5个月"、"2岁6个月"（不足一月为 "0个月"）；
     * 日期不对时返回空串。
     */
    public static String getAge(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        // For a birth of year Y, month 8, day 20 and today of Y+3, month 3, day 10: 36+3-8=31
        // months. The day 10 is before 20, so this drops to 30, which prints "2岁6个月".
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // A birth date in the future also gives a negative count and lands here.
        if (months <= 0) {
            return "0个月";
        }
        int years = months / 12;
        months = months % 12;
        return (years > 0 ? years + "岁" : "") + (months > 0 ? months + "个月" : "");
    }
}
