/*
 * Formats a remaining time in milliseconds as a zero-padded countdown string, either as
 * hours:minutes:seconds or as minutes:seconds.
 */
package com.dorlavan.syas.fcshop.utils;

import java.util.Locale;

/**
 * 倒计时文字格式化，参数都是剩余毫秒数，负数按 0 处理
 */
public class TimeTools {

    /**
     * 时:分:秒，例如 3725000 毫秒为 "01:02:05"，小时可以超过 24
     */
    public static String getCountTimeByLong(long finishTime) {
        // Negative input is clamped to 0, giving "00:00:00". Leftover milliseconds are dropped, so
        // 1999 ms shows as one second. Above 99 hours the hour field simply grows: 360000000 ms
        // gives "100:00:00".
        long totalSeconds = Math.max(0, finishTime) / 1000;
        long hour = totalSeconds / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 分:秒，例如 89000 毫秒为 "01:29"，分钟可以超过 60
     */
    public static String getCountTimeByLongMS(long finishTime) {
        long totalSeconds = Math.max(0, finishTime) / 1000;
        long minute = totalSeconds / 60;
        long second = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
}
