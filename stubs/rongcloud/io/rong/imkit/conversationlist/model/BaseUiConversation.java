// Stand-in for RongCloud's IM kit (a chat server can't be had): a conversation as a list row shows it.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class BaseUiConversation {

    private final Conversation conversation;

    public BaseUiConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public ConversationIdentifier getConversationIdentifier() {
        return new ConversationIdentifier(conversation.getConversationType(), conversation.getTargetId());
    }
}
