/*
 * Keeps two boolean flags in the private preferences file "my_preferences": whether the privacy
 * agreement was accepted, and whether the first-launch permission request was made. Each
 * getInstance call builds a new wrapper, but all of them read and write the same file, so later
 * reads see earlier writes. Both flags read false until set.
 */
package com.dorlavan.syas.fcshop.sputils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私协议和首页权限申请的状态，保存在 SharedPreferences 里，下次启动仍然有效。
 */
public class MyPreferences {
    private static final String PREF_NAME = "my_preferences";
    //是否已同意隐私协议
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    //首页是否已申请过权限
    private static final String KEY_INIT_SPLASH_PERMISSION = "init_splash_permission";

    /**
     * Taken from the application context, so the wrapper holds no activity.
     */
    private final SharedPreferences mPreferences;

    private MyPreferences(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 每次按传入 context 的 application 取，数据都在同一个文件里
     */
    public static MyPreferences getInstance(Context context) {
        return new MyPreferences(context);
    }

    public boolean hasAgreePrivacyAgreement() {
        return mPreferences.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    /**
     * commit 同步写入，保证随后的重启能读到
     */
    public void setAgreePrivacyAgreement(boolean agree) {
        mPreferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).commit();
    }

    public boolean hasInitSplashPermission() {
        return mPreferences.getBoolean(KEY_INIT_SPLASH_PERMISSION, false);
    }

    public void setInitSplashPermission(boolean init) {
        // Uses commit like the agreement flag, so the call blocks until the value is stored; its
        // boolean result is not checked.
        mPreferences.edit().putBoolean(KEY_INIT_SPLASH_PERMISSION, init).commit();
    }
}
