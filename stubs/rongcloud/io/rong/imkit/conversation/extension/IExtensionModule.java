// Stand-in for RongCloud's IM kit (a chat server can't be had): a feature that adds buttons to the extension area.
package io.rong.imkit.conversation.extension;

import java.util.List;

import io.rong.imlib.model.Conversation;

public interface IExtensionModule {

    List<IPluginModule> getPluginModules(Conversation.ConversationType type);
}
