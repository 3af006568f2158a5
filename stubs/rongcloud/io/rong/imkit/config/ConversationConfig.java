// Stand-in for RongCloud's IM kit (a chat server can't be had): the chat screen's settings and message providers.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.provider.TextMessageItemProvider;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {

    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private final BaseMessageItemProvider<?> fallback = new TextMessageItemProvider();
    private boolean needDeleteRemoteMessage;

    /** Kept only: there are no remote copies of messages here. */
    public void setNeedDeleteRemoteMessage(boolean needDeleteRemoteMessage) {
        this.needDeleteRemoteMessage = needDeleteRemoteMessage;
    }

    public boolean isNeedDeleteRemoteMessage() {
        return needDeleteRemoteMessage;
    }

    /** Providers added later are asked first; text and unknown content fall back to the built-in one. */
    public synchronized void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(0, provider);
    }

    public synchronized BaseMessageItemProvider<?> getMessageProvider(MessageContent content) {
        for (BaseMessageItemProvider<?> provider : providers) {
            if (provider.isMessageViewType(content)) {
                return provider;
            }
        }
        return fallback;
    }
}
