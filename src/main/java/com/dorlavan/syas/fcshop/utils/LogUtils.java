/*
 * Debug-only logcat helpers that print a message at info or error level, in pieces of at most
 * MAX_LENGTH characters.
 */
package com.dorlavan.syas.fcshop.utils;

import android.util.Log;

import com.dorlavan.syas.fcshop.BuildConfig;

/**
 * 日志工具，只在 debug 包里输出。过长的内容分段输出，避免被系统截断。
 */
public class LogUtils {
    //logcat 单条日志的安全长度
    private static final int MAX_LENGTH = 3000;

    public static void i(String tag, String msg) {
        if (!BuildConfig.DEBUG) {
            return;
        }
        // String.valueOf turns a null message into "null". An empty string runs the loop zero
        // times, so nothing is logged. A 7000-character message is logged as 3000, 3000 and 1000
        // characters.
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.i(tag, text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
    }

    public static void e(String tag, String msg) {
        if (!BuildConfig.DEBUG) {
            return;
        }
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.e(tag, text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
    }
}
