// Stand-in for RongCloud's IM kit (a chat server can't be had): which buttons a chat's extension area shows; by default all that the registered modules give.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

public class DefaultExtensionConfig {

    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        List<IPluginModule> plugins = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> more = module.getPluginModules(type);
            if (more != null) {
                plugins.addAll(more);
            }
        }
        return plugins;
    }
}
