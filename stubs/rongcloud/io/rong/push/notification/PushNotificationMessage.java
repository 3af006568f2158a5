// Stand-in for RongCloud's push library (a push service can't be had): one pushed notification.
package io.rong.push.notification;

import io.rong.imlib.model.Conversation;

public class PushNotificationMessage {

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String pushContent;

    /**
     * Set once here; RongCloud's class is filled through setters.
     */
    public PushNotificationMessage(Conversation.ConversationType conversationType, String targetId, String pushContent) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.pushContent = pushContent;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushContent() {
        return pushContent;
    }
}
