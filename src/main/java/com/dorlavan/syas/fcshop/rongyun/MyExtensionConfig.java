/*
 * Limits the conversation extension buttons to private chats: every other type gets a fresh empty
 * list, private chats get the default config's modules.
 */
package com.dorlavan.syas.fcshop.rongyun;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * 会话扩展区配置：单聊显示已注册模块（如小视频）的按钮，系统会话只是通知，不显示。
 */
public class MyExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        if (type != Conversation.ConversationType.PRIVATE) {
            // An empty list makes callers such as the chat page hide the plugin row.
            return new ArrayList<>();
        }
        return super.getPluginModules(type, targetId);
    }
}
