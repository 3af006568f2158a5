/*
 * Sets up process-wide state at start-up: static context, application instance and a main-thread
 * Handler, then a lifecycle callback that keeps a list of live activities and a count of started
 * ones. Next it initializes the network, database and toast libraries and restores login state.
 * The Umeng, AMap, SDKInit and RongCloud notification setup runs only when MyPreferences reports
 * the privacy agreement as accepted, so on a first launch none of it starts here. getmActivity
 * exposes the live list and isForeground reads the started count.
 */
package com.dorlavan.syas.fcshop;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.MapsInitializer;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.sputils.MyPreferences;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.commonsdk.UMConfigure;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.notification.NotificationConfig;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局的 context、主线程 handler 和微信 api，记录正在运行的 activity。
 * 第三方 SDK 只在隐私协议已同意后才在这里启动；首次同意时由 SplashActivity 启动。
 */
public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so null before the application is created.
     */
    public static Context context;
    public static MyApplication application;
    public static Handler handler;
    //微信api，SDKInit 或 SplashActivity 同意协议后创建
    public static IWXAPI wxapi;
    //融云 appkey
    public static String rongYunAppKey = "YOUR_RONGYUN_APP_KEY";

    //正在运行的 activity，按打开顺序，最后一个是最上层的
    private static final List<Activity> mActivity = new ArrayList<>();
    //处于 started 状态的 activity 数量，大于 0 即为前台
    private int startedCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        application = this;
        // Bound to the main looper, so work posted from any thread runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        mActivity.clear();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added at creation and removed at destruction, so the list holds activities in
                // creation order.
                mActivity.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Paired with the decrement in onActivityStopped; going from A to B starts B
                // before A stops, so the count goes 1, 2, 1 and never hits zero in between.
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivity.remove(activity);
            }
        });

        OkGo.getInstance().init(this);
        LitePal.initialize(this);
        ToastUtils.init(this);
        //恢复上次保存的登录状态
        UserManager.initData();

        // 已同意隐私协议时，启动 SplashActivity 在同意时启动的那些 SDK
        if (MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {
            UMConfigure.init(this, "UMAPPKEY", "YOUR_UMENG_APP_KEY", UMConfigure.DEVICE_TYPE_PHONE, null);
            //开启高德隐私合规
            AMapUtilCoreApi.setCollectInfoEnable(false);
            // Privacy notice shown and accepted are both reported to AMap before SDKInit.init
            // runs.
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            SDKInit.init(this);
            // 与 SplashActivity 同意时相同的通知设置，点击通知经 MyNewNotificationInterceptor 处理
            RongConfigCenter.notificationConfig().setCategoryNotification("msg");
            RongConfigCenter.notificationConfig().setForegroundOtherPageAction(NotificationConfig.ForegroundOtherPageAction.Notification);
            RongConfigCenter.notificationConfig().setInterceptor(new MyNewNotificationInterceptor());
        }
    }

    /**
     * 正在运行的 activity 列表，最后一个是最上层的
     */
    public static List<Activity> getmActivity() {
        // Returns the tracked list itself, not a copy, so a caller that changes it changes what is
        // tracked.
        return mActivity;
    }

    /**
     * 是否有界面在前台
     */
    public boolean isForeground() {
        // True while at least one activity is between onStart and onStop.
        return startedCount > 0;
    }
}
