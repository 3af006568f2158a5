// Stand-in for RongCloud's IM kit (a chat server can't be had): opens the app's registered chat screens.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {

    public enum RongActivityType {
        ConversationListActivity,
        ConversationActivity
    }

    /** Intent extra: the conversation type's name (Conversation.ConversationType.getName()). */
    public static final String CONVERSATION_TYPE = "ConversationType";
    /** Intent extra: the other side's id. */
    public static final String TARGET_ID = "targetId";
    /** Intent extra: whether the system emoji panel is off. */
    public static final String DISABLE_SYSTEM_EMOJI = "disableSystemEmoji";

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    public static synchronized void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static synchronized Class<? extends Activity> getActivity(RongActivityType type) {
        return ACTIVITIES.get(type);
    }

    /** Opens the conversation screen; the bundle's extras go along. */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
                                                   String targetId, Bundle bundle) {
        Intent intent = conversationIntent(context, type, targetId);
        if (intent == null) {
            return;
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
                                                   String targetId, boolean disableSystemEmoji) {
        Intent intent = conversationIntent(context, type, targetId);
        if (intent == null) {
            return;
        }
        intent.putExtra(DISABLE_SYSTEM_EMOJI, disableSystemEmoji);
        context.startActivity(intent);
    }

    /** The intent that opens the conversation, or null when no screen is registered. */
    public static Intent conversationIntent(Context context, Conversation.ConversationType type, String targetId) {
        Class<? extends Activity> activity = getActivity(RongActivityType.ConversationActivity);
        if (activity == null) {
            Log.w("RouteUtils", "no conversation activity registered");
            return null;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TARGET_ID, targetId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
