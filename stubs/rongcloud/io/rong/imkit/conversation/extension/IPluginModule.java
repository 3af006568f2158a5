// Stand-in for RongCloud's IM kit (a chat server can't be had): one button of a chat screen's extension area.
package io.rong.imkit.conversation.extension;

import android.app.Activity;
import android.content.Context;

import io.rong.imlib.model.Conversation;

public interface IPluginModule {

    String obtainTitle(Context context);

    void onClick(Activity activity, Conversation.ConversationType type, String targetId);
}
