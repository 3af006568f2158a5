/*
 * Customizes how the RongCloud IM kit shows notifications: every message counts as high priority,
 * channels pass through unchanged, and no notification is ever intercepted. onPendingIntent reads
 * the "targetId" extra from the kit's intent. For the two targets "s_shopxiaoxi" and
 * "s_dingdanxiaoxi" it builds a new PendingIntent that opens ShopOrderListActivity or
 * OrderMessageActivity instead. Any other target keeps the PendingIntent the kit supplied.
 */
package com.dorlavan.syas.fcshop;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.dorlavan.syas.fcshop.message.activity.OrderMessageActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopOrderListActivity;

import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imlib.model.Message;

public class MyNewNotificationInterceptor extends DefaultInterceptor {

    @Override
    public boolean isHighPriorityMessage(Message message) {
        // Returning true for any message gives every notification the high-priority treatment,
        // whatever its content.
        return true;
    }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel notificationChannel) {
        // Hands back the kit's channel unmodified, so the kit registers its default channel
        // settings.
        return notificationChannel;
    }

    @Override
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {

        String conversationType = intent.getStringExtra("ConversationType");
        String targetId1 = intent.getStringExtra("targetId");
        Log.i("消息通知66", targetId1);
        // 在这里可以跳转到各自应用自定义的通知处理界面
        if ("s_shopxiaoxi".equals(targetId1)) {
            intent = new Intent(MyApplication.context, ShopOrderListActivity.class);
            // From Android 12 (API 31, S) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there; older versions instead get FLAG_ONE_SHOT, which makes
            // the intent usable once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {     //判读版本是否在12以上
                pendingIntent = PendingIntent.getActivity(MyApplication.context, 1,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(MyApplication.context, 1,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
            }
        } else if ("s_dingdanxiaoxi".equals(targetId1)) {
            intent = new Intent(MyApplication.context, OrderMessageActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {     //判读版本是否在12以上
                pendingIntent = PendingIntent.getActivity(MyApplication.context, 1,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(MyApplication.context, 1,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
            }
        }
        // When neither target id matches, this is still the PendingIntent passed in by the kit, so
        // default tap handling applies.
        return pendingIntent;
    }

    @Override
    public boolean isNotificationIntercepted(Message message) {
        // False means the notification is never suppressed and is always handed on to be
        // displayed.
        return false;
    }
}
