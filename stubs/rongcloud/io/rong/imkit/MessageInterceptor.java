// Stand-in for RongCloud's IM kit (a chat server can't be had): lets the app stop messages on their way in or out; true stops one.
package io.rong.imkit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface MessageInterceptor {

    /** A stored incoming message; true keeps it from listeners and notifications. */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** An incoming message before it is stored; true drops it. */
    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                             Message.ReceivedStatus receivedStatus, MessageContent content,
                                             long sentTime);

    /** An outgoing message before it is stored; true drops it. */
    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId,
                                             Message.SentStatus sentStatus, MessageContent content, long sentTime);

    /** A message about to be sent; true cancels the send. */
    boolean interceptOnSendMessage(Message message);

    /** A message that has been sent. */
    boolean interceptOnSentMessage(Message message);
}
