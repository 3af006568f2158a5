/*
 * Launch screen that first records launch data and then routes the user. It increments a stored
 * open counter, saves invite ids from a deep link, clears the stored address id and sets the
 * "recome" flag. It then either shows the privacy agreement dialog or goes straight to
 * MainActivity. Accepting the dialog runs the consent-gated SDK setup: analytics, crash reporting,
 * map privacy flags, WeChat, and RongCloud push and IM with notification settings. It then saves
 * the agreement and opens MainActivity; refusing closes the activity and exits the app. Because
 * the agreement is saved, later launches skip the dialog, and this activity does not run that SDK
 * setup on them.
 */
package com.dorlavan.syas.fcshop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.MapsInitializer;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.dialog.XieYiDialogUtils;
import com.dorlavan.syas.fcshop.rongyun.MyExtensionConfig;
import com.dorlavan.syas.fcshop.rongyun.activity.C2CConversationActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.rongyun.content.SendGoodsMessageRY;
import com.dorlavan.syas.fcshop.rongyun.content.SendLinkContentMessage;
import com.dorlavan.syas.fcshop.rongyun.provider.SendGoodsMessageRYProvider;
import com.dorlavan.syas.fcshop.rongyun.provider.SendLinkMessageProvider;
import com.dorlavan.syas.fcshop.sputils.MyPreferences;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.MessageContent;
import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.RongPushPlugin;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.sight.SightExtensionModule;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {
    protected static final String TAG = "SplashActivity";
    public static final String PREF_IS_USER_GUIDE_SHOWED = "is_user_guide_showed";
    private int randNum;
    private boolean showed;
    private boolean choice_city;
    private boolean islogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // 记录应用打开次数
        int open_times = PrefUtils.getInt(ConstantsFiled.OPEN_TIMES, -1);
        // The counter starts from -1 when unset, so the first launch stores 0 and the third launch
        // stores 2; the stored value is the number of launches minus one.
        open_times += 1;
        PrefUtils.putInt(ConstantsFiled.OPEN_TIMES, open_times);
        Intent intent = getIntent();

        // getData is non-null only when the app was opened through a URI, such as a web link
        // carrying the inviter id.
        Uri data = intent.getData();//获取联网地址
        if (data != null) {
            // getQueryParameter gives null when the link has no "inviter_user_id" parameter, and
            // that value is then stored as-is.
            String inviter_user_id = data.getQueryParameter("inviter_user_id");
            LogUtils.i("联网请求通过web打开app", "inviter_user_id=" + inviter_user_id);
            // The same inviter id is saved under two keys, "inviter_user_id" and "from_yaoqing".
            PrefUtils.putParameter("inviter_user_id", inviter_user_id);
            PrefUtils.putParameter("from_yaoqing", inviter_user_id);
        }
        //清空地址信息
        PrefUtils.putParameter("address_id", "");
        // Read into a field on each launch; nothing else in this class uses it.
        choice_city = PrefUtils.getBoolean(MyApplication.context, "choice_city", false);
        // Set to true on every launch, before the privacy check, so the flag is set whichever path
        // follows.
        PrefUtils.putBoolean(MyApplication.context, ConstantsFiled.recome, true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)     //改变字体颜色为黑色
                .init();
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        MyPreferences myPreferences = MyPreferences.getInstance(this);
        // The persisted agreement flag decides the path: no agreement shows the dialog, and an
        // earlier agreement goes directly to MainActivity.
        if (!myPreferences.hasAgreePrivacyAgreement()) {
            initDialogXieYi();
        } else {
            //已经同意一些初始化操作
            goToMainActivity();
        }
    }

    private void initDialogXieYi() {
        // The positive button, labelled "同意" (agree), runs all consent-gated initialization; the
        // negative button, "不同意" (disagree), dismisses the dialog, finishes the activity and exits
        // the app.
        new XieYiDialogUtils.Builder(SplashActivity.this, false, false,
                "", "同意",
                (dialog, which) -> {
                    // Analytics and crash reporting start only inside the agree handler, so
                    // neither runs before the user accepts the agreement.
                    UMConfigure.init(SplashActivity.this, "UMAPPKEY", "YOUR_UMENG_APP_KEY", UMConfigure.DEVICE_TYPE_PHONE, null);
                    CrashReport.initCrashReport(MyApplication.application, "YOUR_BUGLY_APP_ID", false);
                    //开启高德隐私合规
                    AMapUtilCoreApi.setCollectInfoEnable(false);
                    // Tells the AMap SDK that the privacy notice was shown and accepted; the SDK
                    // requires this before its map features are used.
                    MapsInitializer.updatePrivacyShow(MyApplication.application, true, true);
                    MapsInitializer.updatePrivacyAgree(MyApplication.application, true);

                    //设置已经同意第一个
                    MyPreferences myPreferences = MyPreferences.getInstance(SplashActivity.this);
                    // Saving the agreement here makes initViews skip the dialog on every later
                    // launch.
                    myPreferences.setAgreePrivacyAgreement(true);

                    //微信注册
                    MyApplication.wxapi = WXAPIFactory.createWXAPI(SplashActivity.this, null);
                    MyApplication.wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    IntentFilter intentFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
                    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            MyApplication.wxapi.registerApp("YOUR_WECHAT_APP_ID");
                        }
                    };
                    // Registered on the application rather than this activity, because this
                    // activity finishes right after the handler; the receiver then outlives it.
                    MyApplication.application.registerReceiver(broadcastReceiver, intentFilter);
                    //初始化融云离线推送插件（可选）
                    RongPushPlugin.init(SplashActivity.this);
                    // Works like the listener in SDKInit, but also passes the notification's
                    // target id to MainActivity as "sendid1".
                    RongPushClient.setPushEventListener(new PushEventListener() {
                        @Override
                        public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                        }

                        @Override
                        public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("sendid1", pushNotificationMessage.getTargetId());
                            intent.putExtra("type", "lixiantuisong");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            return false;
                        }

                        @Override
                        public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                            return false;
                        }

                        @Override
                        public void onThirdPartyPushState(PushType pushType, String s, long l) {
                        }

                        @Override
                        public void onTokenReceived(PushType pushType, String s) {
                        }

                        @Override
                        public void onTokenReportResult(PushType pushType, int i, PushType pushType1, String s) {
                        }
                    });
                    InitOption option = new InitOption.Builder().enablePush(true).build();
                    // The IM core starts here with push enabled; the kit configuration that
                    // follows needs the initialized IM center.
                    IMCenter.init(MyApplication.application, MyApplication.rongYunAppKey, option);
                    RongConfigCenter.conversationConfig().setNeedDeleteRemoteMessage(true);
                    //自定义会话列表页面
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MyConversationListActivity.class);
                    //自定义单聊页面
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, C2CConversationActivity.class);
                    //添加自定义消息
                    RongConfigCenter.conversationConfig().addMessageProvider(new SendLinkMessageProvider());
                    RongConfigCenter.conversationConfig().addMessageProvider(new SendGoodsMessageRYProvider());
                    //配置扩展区
                    RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
                    ArrayList<Class<? extends MessageContent>> messageList = new ArrayList<>();
                    messageList.add(SendLinkContentMessage.class);
                    messageList.add(SendGoodsMessageRY.class);
                    RongIMClient.registerMessageType(messageList);
                    //录制视频
                    RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());

                    // Notifications from the kit are given the category "msg".
                    RongConfigCenter.
                            notificationConfig().setCategoryNotification("msg");
                    // When the app is in the foreground on a page other than the conversation,
                    // incoming messages still raise a system notification.
                    RongConfigCenter.notificationConfig().setForegroundOtherPageAction(NotificationConfig.ForegroundOtherPageAction.Notification);
                    // Installs the interceptor that sends taps for the shop and order targets to
                    // their own screens; SDKInit does not install it.
                    RongConfigCenter.notificationConfig().setInterceptor(new MyNewNotificationInterceptor());
                    dialog.dismiss();
                    // The dialog is dismissed before navigating; this path, like goToMainActivity,
                    // ends at MainActivity.
                    goToWelcomeActivity();
                },
                "不同意",
                (dialogInterface, i) -> {
                    //关闭对话框
                    dialogInterface.dismiss();
                    //关闭当前界面
                    SplashActivity.this.finish();
                    //杀死当前应用
                    AppUtils.AppExit(SplashActivity.this);
                })
                .create().show();
    }

    /**
     * 进入主页面
     */
    private void goToMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    /**
     * 进入主页面
     */
    private void goToWelcomeActivity() {
        // Opens the same MainActivity as goToMainActivity and also finishes this screen.
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private Runnable mStartLiveRunnable = new Runnable() {

        @Override
        public void run() {
        }

    };

    private CountDownTimer start;//计时器
}
