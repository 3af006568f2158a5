// Stand-in for RongCloud's IM kit (a chat server can't be had): shows one kind of message content in a chat and sums it up in lists and notifications.
package io.rong.imkit.conversation.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public abstract class BaseMessageItemProvider<T extends MessageContent> {

    /** Whether this provider shows that content. */
    public abstract boolean isMessageViewType(MessageContent messageContent);

    /** Makes the view for a message's content (without portrait or bubble placement). */
    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    /** Fills the view with one message's content. */
    protected abstract void bindMessageContentViewHolder(ViewHolder holder, T content, Message message, int position);

    /** A short text for the conversation list and notifications. */
    public abstract Spannable getSummarySpannable(Context context, T content);

    /** A tap on the content; true when it was handled. */
    protected boolean onItemClick(ViewHolder holder, T content, Message message, int position) {
        return false;
    }

    public final ViewHolder createViewHolder(ViewGroup parent) {
        return onCreateMessageContentViewHolder(parent, 0);
    }

    @SuppressWarnings("unchecked")
    public final void bindViewHolder(final ViewHolder holder, final Message message, final int position) {
        final T content = (T) message.getContent();
        bindMessageContentViewHolder(holder, content, message, position);
        holder.itemView.setOnClickListener(v -> onItemClick(holder, content, message, position));
    }

    @SuppressWarnings("unchecked")
    public final Spannable getSummary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }
}
