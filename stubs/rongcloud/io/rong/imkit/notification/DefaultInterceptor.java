// Stand-in for RongCloud's IM kit (a chat server can't be had): the hooks the kit calls while making a message notification.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class DefaultInterceptor {

    /** True keeps the message from being notified. */
    public boolean isNotificationIntercepted(Message message) {
        return false;
    }

    /** True posts the notification with high importance. */
    public boolean isHighPriorityMessage(Message message) {
        return false;
    }

    /** The channel the notification goes to, before it is created. */
    public NotificationChannel onRegisterChannel(NotificationChannel channel) {
        return channel;
    }

    /**
     * What a tap opens. The intent opens the conversation screen and carries the extras
     * "ConversationType" (the type's name) and "targetId".
     */
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        return pendingIntent;
    }
}
