// Stand-in for RongCloud's IM kit (a chat server can't be had): shows text messages, and a placeholder for content no provider knows.
package io.rong.imkit.conversation.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Accepts every content and is the fallback of ConversationConfig, so unknown content is shown as
 * a placeholder text. RongCloud's own text provider accepts only text messages.
 */
public class TextMessageItemProvider extends BaseMessageItemProvider<MessageContent> {

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView text = new TextView(context);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics()));
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setBackgroundColor(Color.WHITE);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(context, text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, MessageContent content, Message message, int position) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        if (content instanceof TextMessage) {
            return new SpannableString(((TextMessage) content).getContent());
        }
        return new SpannableString("[暂不支持此消息]");
    }
}
