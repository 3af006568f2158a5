// Stand-in for RongCloud's IM kit (a chat server can't be had): tells observers the unread total of their conversation types whenever it may change.
package io.rong.imkit.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    private UnReadMessageManager() {
        RongIMClient.getInstance().addStoreChangeListener(this::refreshAll);
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** The observer hears the current total at once (on the main looper) and after each change. */
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        synchronized (observers) {
            observers.put(observer, types.clone());
        }
        refresh(observer, types);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    private void refreshAll() {
        Map<IUnReadMessageObserver, Conversation.ConversationType[]> copy;
        synchronized (observers) {
            copy = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : copy.entrySet()) {
            refresh(entry.getKey(), entry.getValue());
        }
    }

    private void refresh(final IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (isObserving(observer)) {
                    observer.onCountChanged(count);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Nobody signed in: nothing is unread.
                if (isObserving(observer)) {
                    observer.onCountChanged(0);
                }
            }
        }, types);
    }

    private boolean isObserving(IUnReadMessageObserver observer) {
        synchronized (observers) {
            return observers.containsKey(observer);
        }
    }
}
