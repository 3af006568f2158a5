// Stand-in for RongCloud's IM library (a chat server can't be had): connects any token and keeps each user's conversations and messages in memory; answers on the main looper.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class RongIMClient {

    public enum ErrorCode {
        PARAMETER_ERROR,
        NOT_CONNECTED,
        MESSAGE_TYPE_NOT_REGISTERED
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT,
        RC_CONN_TOKEN_EXPIRE,
        RC_CONNECT_TIMEOUT,
        RC_CONNECTION_EXIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED,
            UNCONNECTED,
            SIGN_OUT,
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come in this batch; true means handled. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** One conversation's messages, oldest first. */
    private static final class Stored {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();

        Stored(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    static {
        registerMessageType(Collections.singletonList(TextMessage.class));
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, Stored>> storesByUser = new HashMap<>();
    private final List<Runnable> storeChangeListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener connectionStatusListener;
    private String currentUserId;
    private String currentToken;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Each type needs a MessageTag and a constructor taking the encoded bytes. */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null) {
                throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
            }
            try {
                type.getConstructor(byte[].class);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type.getName() + " has no constructor taking byte[]", e);
            }
            synchronized (TYPES) {
                TYPES.put(tag.value(), type);
            }
        }
    }

    /**
     * Any non-empty token connects; the user id is the token's part before the first ':' when it
     * has one, else the whole token. The same token twice answers RC_CONNECTION_EXIST.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.main.post(() -> INSTANCE.doConnect(token, callback));
    }

    private void doConnect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        synchronized (this) {
            if (token.equals(currentToken)) {
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
                }
                return;
            }
            int colon = token.indexOf(':');
            currentToken = token;
            currentUserId = colon > 0 ? token.substring(0, colon) : token;
        }
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(currentUserId);
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        storeChanged();
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.connectionStatusListener = listener;
    }

    /** Signs out; the user's messages stay for the next sign-in. */
    public void logout() {
        synchronized (this) {
            if (currentUserId == null) {
                return;
            }
            currentUserId = null;
            currentToken = null;
        }
        main.post(() -> notifyStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT));
        storeChanged();
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    private void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    /** Called on the main looper after any change of messages, unread state or user. */
    public void addStoreChangeListener(Runnable listener) {
        storeChangeListeners.add(listener);
    }

    public void removeStoreChangeListener(Runnable listener) {
        storeChangeListeners.remove(listener);
    }

    private void storeChanged() {
        main.post(() -> {
            for (Runnable listener : storeChangeListeners) {
                listener.run();
            }
        });
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        getUnreadCount(callback, Conversation.ConversationType.values());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        synchronized (this) {
            Map<String, Stored> store = store();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            int count = 0;
            for (Stored stored : store.values()) {
                if (wanted.contains(stored.type)) {
                    count += unread(stored);
                }
            }
            succeed(callback, count);
        }
    }

    /** Conversations of the given types (all when none given), newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        synchronized (this) {
            Map<String, Stored> store = store();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Conversation.ConversationType> wanted = types == null || types.length == 0
                    ? Arrays.asList(Conversation.ConversationType.values()) : Arrays.asList(types);
            List<Conversation> list = new ArrayList<>();
            for (Stored stored : store.values()) {
                if (wanted.contains(stored.type)) {
                    Message latest = stored.messages.isEmpty() ? null : stored.messages.get(stored.messages.size() - 1);
                    list.add(new Conversation(stored.type, stored.targetId, unread(stored), latest));
                }
            }
            list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
            succeed(callback, list);
        }
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        synchronized (this) {
            Map<String, Stored> store = store();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Message> result = new ArrayList<>();
            Stored stored = store.get(key(type, targetId));
            if (stored != null) {
                for (int i = stored.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message message = stored.messages.get(i);
                    if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                        result.add(message);
                    }
                }
            }
            succeed(callback, result);
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        synchronized (this) {
            Map<String, Stored> store = store();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            Stored stored = store.get(key(type, targetId));
            if (stored != null) {
                for (Message message : stored.messages) {
                    message.getReceivedStatus().setRead();
                }
            }
            succeed(callback, true);
        }
        storeChanged();
    }

    /** Deletes the conversation's messages; the conversation stays listed. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Map<String, Stored> store = store();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            Stored stored = store.get(key(type, targetId));
            if (stored != null) {
                stored.messages.clear();
            }
            succeed(callback, true);
        }
        storeChanged();
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Map<String, Stored> store = store();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            succeed(callback, store.remove(key(type, targetId)) != null);
        }
        storeChanged();
    }

    /** Stores an outgoing message as sent by the current user. */
    public void sendMessage(Message message, ResultCallback<Message> callback) {
        store(message, Message.MessageDirection.SEND, getCurrentUserId(), null, System.currentTimeMillis(), callback);
    }

    /** Stores a message that came from another user, unread unless the status says read. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        store(message, Message.MessageDirection.RECEIVE, senderUserId,
                receivedStatus == null ? new Message.ReceivedStatus(false) : receivedStatus,
                sentTime > 0 ? sentTime : System.currentTimeMillis(), callback);
    }

    private void store(Message message, Message.MessageDirection direction, String senderUserId,
                       Message.ReceivedStatus receivedStatus, long sentTime, ResultCallback<Message> callback) {
        synchronized (this) {
            Map<String, Stored> store = store();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            if (message == null || message.getContent() == null || message.getConversationType() == null
                    || TextUtils.isEmpty(message.getTargetId())) {
                fail(callback, ErrorCode.PARAMETER_ERROR);
                return;
            }
            MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
            MessageContent copy = tag == null ? null : decode(tag.value(), message.getContent().encode());
            if (copy == null) {
                fail(callback, ErrorCode.MESSAGE_TYPE_NOT_REGISTERED);
                return;
            }
            // The store keeps what decoding the encoded content gives, as a server round trip would.
            message.setContent(copy);
            message.setObjectName(tag.value());
            message.setMessageId(nextMessageId++);
            message.setMessageDirection(direction);
            message.setSenderUserId(senderUserId);
            message.setSentTime(sentTime);
            message.setSentStatus(Message.SentStatus.SENT);
            if (receivedStatus != null) {
                message.setReceivedStatus(receivedStatus);
            } else {
                message.getReceivedStatus().setRead();
            }
            String key = key(message.getConversationType(), message.getTargetId());
            Stored stored = store.get(key);
            if (stored == null) {
                stored = new Stored(message.getConversationType(), message.getTargetId());
                store.put(key, stored);
            }
            stored.messages.add(message);
            succeed(callback, message);
        }
        storeChanged();
    }

    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = TYPES.get(objectName);
        }
        if (type == null) {
            return null;
        }
        try {
            Constructor<? extends MessageContent> constructor = type.getConstructor(byte[].class);
            return constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static int unread(Stored stored) {
        int count = 0;
        for (Message message : stored.messages) {
            MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !message.getReceivedStatus().isRead()
                    && (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
                count++;
            }
        }
        return count;
    }

    /** The signed-in user's conversations, or null when nobody is connected. */
    private Map<String, Stored> store() {
        if (currentUserId == null) {
            return null;
        }
        Map<String, Stored> store = storesByUser.get(currentUserId);
        if (store == null) {
            store = new LinkedHashMap<>();
            storesByUser.put(currentUserId, store);
        }
        return store;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private <T> void succeed(final ResultCallback<T> callback, final T value) {
        if (callback != null) {
            main.post(() -> callback.onSuccess(value));
        }
    }

    private void fail(final ResultCallback<?> callback, final ErrorCode code) {
        if (callback != null) {
            main.post(() -> callback.onError(code));
        }
    }
}
