// Stand-in for RongCloud's IM kit (a chat server can't be had): sends and takes in messages through the in-memory store, with the app's interceptor, receive listeners and notifications.
package io.rong.imkit;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Runs the kit's message flow on the device. sendMessage and insertIncomingMessage store messages
 * through RongIMClient, then the interceptor, the receive listeners and a notification built here
 * follow, and the lifecycle tracker counts screens to decide whether to notify. RongCloud's IMKit
 * instead sends messages to its servers and receives them from there, so here receive listeners
 * hear of a message only when insertIncomingMessage is called.
 */
public class IMCenter {

    private static final IMCenter INSTANCE = new IMCenter();
    private static final String CHANNEL_ID = "im_messages";

    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private Application application;
    private MessageInterceptor messageInterceptor;
    private int resumedActivities;
    // The conversation whose screen is in front, as "type/targetId".
    private String shownConversation;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /** Watches the app's screens for notifications; the app key and options need no server here. */
    public static void init(Application application, String appKey, InitOption option) {
        if (application != null && application != INSTANCE.application) {
            application.registerActivityLifecycleCallbacks(INSTANCE.tracker);
            INSTANCE.resumedActivities = 0;
            INSTANCE.shownConversation = null;
        }
        INSTANCE.application = application;
        UnReadMessageManager.getInstance();
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    /** Sends (stores) a message unless the interceptor stops it; the callback hears only of sends that went ahead. */
    public void sendMessage(Message message, final RongIMClient.ResultCallback<Message> callback) {
        final MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && (interceptor.interceptOnSendMessage(message)
                || interceptor.interceptOnInsertOutgoingMessage(message.getConversationType(), message.getTargetId(),
                Message.SentStatus.SENDING, message.getContent(), System.currentTimeMillis()))) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                if (interceptor != null) {
                    interceptor.interceptOnSentMessage(sent);
                }
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Where messages from other users come in (there is no server to bring them): stored unless
     * the interceptor drops it, then handed to the receive listeners and notified.
     */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      final RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderUserId,
                receivedStatus, content, sentTime)) {
            return;
        }
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content,
                sentTime, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                        dispatchReceived(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }
                });
    }

    private void dispatchReceived(Message message) {
        MessageInterceptor interceptor = messageInterceptor;
        // The messages-left count and the package and offline flags are always passed as 0, false
        // and false here, while RongCloud's kit fills them from what its server delivers.
        if (interceptor != null && interceptor.interceptReceivedMessage(message, 0, false, false)) {
            return;
        }
        for (RongIMClient.OnReceiveMessageWrapperListener listener : receiveListeners) {
            if (listener.onReceived(message, 0, false, false)) {
                break;
            }
        }
        notifyIfNeeded(message);
    }

    /**
     * Posts a notification unless the message's conversation is on screen; while another screen of
     * the app is in front that needs ForegroundOtherPageAction.Notification.
     */
    private void notifyIfNeeded(Message message) {
        if (application == null) {
            return;
        }
        String key = message.getConversationType().name() + "/" + message.getTargetId();
        if (key.equals(shownConversation)) {
            return;
        }
        NotificationConfig config = RongConfigCenter.notificationConfig();
        if (resumedActivities > 0
                && config.getForegroundOtherPageAction() != NotificationConfig.ForegroundOtherPageAction.Notification) {
            return;
        }
        DefaultInterceptor interceptor = config.getInterceptor();
        if (interceptor.isNotificationIntercepted(message)) {
            return;
        }
        Context context = application;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        boolean high = interceptor.isHighPriorityMessage(message);
        String channelId = CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息通知",
                    high ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            channel = interceptor.onRegisterChannel(channel);
            if (channel != null) {
                manager.createNotificationChannel(channel);
                channelId = channel.getId();
            }
        }

        Intent intent = RouteUtils.conversationIntent(context, message.getConversationType(), message.getTargetId());
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
            intent.putExtra(RouteUtils.CONVERSATION_TYPE, message.getConversationType().getName());
            intent.putExtra(RouteUtils.TARGET_ID, message.getTargetId());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int requestCode = key.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        pendingIntent = interceptor.onPendingIntent(pendingIntent, intent);

        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        String title = sender != null && !TextUtils.isEmpty(sender.getName()) ? sender.getName() : message.getTargetId();
        CharSequence text = RongConfigCenter.conversationConfig().getMessageProvider(message.getContent())
                .getSummary(context, message.getContent());

        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(message.getSentTime())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (!TextUtils.isEmpty(config.getCategoryNotification())) {
            builder.setCategory(config.getCategoryNotification());
        }
        if (high) {
            builder.setPriority(Notification.PRIORITY_HIGH);
        }
        manager.notify(requestCode, builder.build());
    }

    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivities++;
            Class<? extends Activity> chat = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
            if (chat != null && chat.isInstance(activity)) {
                Intent intent = activity.getIntent();
                Conversation.ConversationType type = Conversation.ConversationType.fromName(
                        intent.getStringExtra(RouteUtils.CONVERSATION_TYPE));
                String targetId = intent.getStringExtra(RouteUtils.TARGET_ID);
                shownConversation = type == null || targetId == null ? null : type.name() + "/" + targetId;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedActivities = Math.max(0, resumedActivities - 1);
            Class<? extends Activity> chat = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
            if (chat != null && chat.isInstance(activity)) {
                shownConversation = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
