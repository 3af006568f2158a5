/*
 * Renders link messages in a conversation and opens them on tap. Only SendLinkContentMessage
 * content is routed here. The bind step sets the title and summary text and shows or hides the
 * image depending on whether an image URL exists. The summary uses the title, and a click opens
 * the URL in BaseWebActivity with the title passed along, unless the URL is empty.
 */
package com.dorlavan.syas.fcshop.rongyun.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.rongyun.content.SendLinkContentMessage;

import io.rong.imkit.conversation.provider.BaseMessageItemProvider;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 链接消息的显示：标题、简介、图片，点击用网页页面打开链接。
 */
public class SendLinkMessageProvider extends BaseMessageItemProvider<SendLinkContentMessage> {

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Decides which messages this provider draws; anything that is not a link message goes
        // elsewhere.
        return messageContent instanceof SendLinkContentMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.rongyun_item_link_message);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, SendLinkContentMessage content, Message message, int position) {
        holder.setText(R.id.tv_link_title, content.getTitle());
        holder.setText(R.id.tv_link_content, content.getContent());
        ImageView image = holder.getView(R.id.iv_link_image);
        // 没有图片时不占位
        if (TextUtils.isEmpty(content.getImage())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(holder.getContext()).load(content.getImage()).into(image);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SendLinkContentMessage content) {
        // Preview text built from the title; an empty title leaves only the prefix.
        return new SpannableString("[链接] " + content.getTitle());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SendLinkContentMessage content, Message message, int position) {
        // An empty URL returns false, so the tap is reported as not handled and nothing is opened.
        if (TextUtils.isEmpty(content.getUrl())) {
            return false;
        }
        // The title is passed as well, for the web page to use together with the URL.
        BaseWebActivity.forward(holder.getContext(), content.getUrl(), content.getTitle());
        return true;
    }
}
