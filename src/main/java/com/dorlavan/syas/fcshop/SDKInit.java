/*
 * Initializes the third-party SDKs in a fixed order: crash reporting, WeChat registration, the
 * RongCloud push plugin with its listener, then the IM core with push enabled. After the IM core,
 * it configures the kit: custom routes, message providers, extension config, message types and the
 * video module. The WeChat API object goes into the static MyApplication.wxapi, where other code
 * can reach it. Kit settings come after IMCenter.init so they apply to the initialized IM center.
 * SplashActivity's agree handler runs the same sequence, and also sets up notifications and the
 * MyNewNotificationInterceptor that this method does not install.
 */
package com.dorlavan.syas.fcshop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dorlavan.syas.fcshop.rongyun.MyExtensionConfig;
import com.dorlavan.syas.fcshop.rongyun.activity.C2CConversationActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.rongyun.content.SendGoodsMessageRY;
import com.dorlavan.syas.fcshop.rongyun.content.SendLinkContentMessage;
import com.dorlavan.syas.fcshop.rongyun.provider.SendGoodsMessageRYProvider;
import com.dorlavan.syas.fcshop.rongyun.provider.SendLinkMessageProvider;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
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

public class SDKInit {
    /**
     * The passed application is the context for crash reporting, WeChat and push; the IM core
     * instead uses the static MyApplication.application.
     */
    public static void init(MyApplication myApplication) {
        CrashReport.initCrashReport(myApplication, "YOUR_BUGLY_APP_ID", false);
        //微信注册
        MyApplication.wxapi = WXAPIFactory.createWXAPI(myApplication, null);
        // Registers the app with WeChat using the id that the receiver below registers again.
        MyApplication.wxapi.registerApp("YOUR_WECHAT_APP_ID");
        IntentFilter intentFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.wxapi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        // The receiver is registered on the application object, so it stays active for the life of
        // the process and re-registers with WeChat whenever WeChat broadcasts its refresh action.
        myApplication.registerReceiver(broadcastReceiver, intentFilter);
        //初始化融云离线推送插件（可选）
        RongPushPlugin.init(myApplication);
        RongPushClient.setPushEventListener(new PushEventListener() {
            @Override
            public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
            }

            @Override
            public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                // A tap on an offline push notification opens MainActivity with "type" set to
                // "lixiantuisong", so MainActivity can tell this launch apart from a normal start.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("type", "lixiantuisong");
                // The callback's context need not be an Activity, and starting an activity from a
                // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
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
        // Push is enabled in the init options so offline messages can arrive through the push
        // plugin set up above.
        InitOption option = new InitOption.Builder().enablePush(true).build();
        IMCenter.init(MyApplication.application, MyApplication.rongYunAppKey, option);

        // With this flag on, deleting conversation messages locally also deletes them on the
        // server.
        RongConfigCenter.conversationConfig().setNeedDeleteRemoteMessage(true);
        //自定义会话列表页面
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MyConversationListActivity.class);
        //自定义单聊页面
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, C2CConversationActivity.class);
        //添加自定义消息
        RongConfigCenter.conversationConfig().addMessageProvider(new SendLinkMessageProvider());
        // Each custom content type needs two things: a provider here that renders it in the
        // conversation view, and a registration below that lets the client parse it.
        RongConfigCenter.conversationConfig().addMessageProvider(new SendGoodsMessageRYProvider());
        //配置扩展区
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
        ArrayList<Class<? extends MessageContent>> messageList = new ArrayList<>();
        messageList.add(SendLinkContentMessage.class);
        messageList.add(SendGoodsMessageRY.class);
        // Registers both custom content classes with the IM client so incoming messages of these
        // types can be decoded instead of treated as unknown.
        RongIMClient.registerMessageType(messageList);
        //录制视频
        RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());
    }
}
