/*
 * Converts between timestamps in seconds, yyyy-MM-dd HH:mm text and milliseconds. Each call
 * creates its own SimpleDateFormat in the device time zone.
 */
package com.dorvizo.utillib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：服务器的秒级时间戳转日期，"yyyy-MM-dd HH:mm" 文本与毫秒互转、求时长。
 */
public class TimeUtil {

    private static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * 秒级时间戳转 "yyyy-MM-dd HH:mm"；不是数字时原样返回。
     */
    public static String getdate(String seconds) {
        if (seconds == null || !seconds.trim().matches("\\d+")) {
            return seconds == null ? "" : seconds;
        }
        // Only digits pass the check, so negative or decimal text is returned unchanged. Seconds
        // are multiplied by 1000 to get milliseconds.
        return new SimpleDateFormat(MINUTE_PATTERN, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
    }

    /**
     * "yyyy-MM-dd HH:mm" 转毫秒，无法解析时为 0。
     */
    public static long getTimeMillis(String time) {
        try {
            return new SimpleDateFormat(MINUTE_PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 两个 "yyyy-MM-dd HH:mm" 之间的时长，如 "2小时30分钟"。
     */
    public static String getTimeExpend(String startTime, String endTime) {
        // Integer division floors to whole minutes, so 09:00 to 11:30 is 150 minutes and gives
        // "2小时30分钟". An unparsable time counts as 0 milliseconds.
        long minutes = (getTimeMillis(endTime) - getTimeMillis(startTime)) / 60000;
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }
}
