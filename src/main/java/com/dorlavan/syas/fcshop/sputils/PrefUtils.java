/*
 * Static accessors for the "config" preferences file, which is separate from MyPreferences' file.
 * The string and int methods depend on MyApplication.context being set before first use, while the
 * boolean pair takes a context instead. Writes use apply, so they return at once and reach disk in
 * the background, while later reads in the same process already see the new value.
 */
package com.dorlavan.syas.fcshop.sputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlavan.syas.fcshop.MyApplication;

/**
 * SharedPreferences 读写工具，所有值存在同一个文件里。
 * 不带 context 的方法使用 MyApplication.context。
 */
public class PrefUtils {
    private static final String PREF_NAME = "config";

    private static SharedPreferences getPrefs(Context context) {
        // Uses the application context so no activity is held, and fetches the preferences object
        // again on each call.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取字符串，没有保存过时返回 ""
     */
    public static String getParameter(String key) {
        return getPrefs(MyApplication.context).getString(key, "");
    }

    public static void putParameter(String key, String value) {
        getPrefs(MyApplication.context).edit().putString(key, value).apply();
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException.
     */
    public static int getInt(String key, int defValue) {
        return getPrefs(MyApplication.context).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPrefs(MyApplication.context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
