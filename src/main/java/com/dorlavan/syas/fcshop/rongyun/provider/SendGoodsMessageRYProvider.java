/*
 * Renders received or sent goods cards in a conversation and reacts to taps on them.
 * isMessageViewType routes only SendGoodsMessageRY content here. The bind step fills the title,
 * price and image from the content, the summary gives a one-line text for the card, and a click
 * opens the goods detail page with the card's goods id.
 */
package com.dorlavan.syas.fcshop.rongyun.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.rongyun.content.SendGoodsMessageRY;

import io.rong.imkit.conversation.provider.BaseMessageItemProvider;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 商品卡片消息的显示：图片、名称、价格，点击进入商品详情。
 */
public class SendGoodsMessageRYProvider extends BaseMessageItemProvider<SendGoodsMessageRY> {

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Content of any other type is left to other providers.
        return messageContent instanceof SendGoodsMessageRY;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.rongyun_item_goods_message);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, SendGoodsMessageRY content, Message message, int position) {
        holder.setText(R.id.tv_goods_title, content.getTitle());
        // The price is stored as a plain string, so the currency sign is added here; a price of
        // "12.50" shows as "¥12.50", and an empty price shows only the sign.
        holder.setText(R.id.tv_goods_price, "¥" + content.getPrice());
        ImageView image = holder.getView(R.id.iv_goods_image);
        // Glide loads the image URL into the row's view; the URL comes straight from the card.
        Glide.with(holder.getContext()).load(content.getImage()).into(image);
    }

    @Override
    public Spannable getSummarySpannable(Context context, SendGoodsMessageRY content) {
        // One-line text used where the card cannot be drawn in full, built from the title alone.
        return new SpannableString("[商品] " + content.getTitle());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SendGoodsMessageRY content, Message message, int position) {
        GoodsDetailsActivity.forward(holder.getContext(), content.getGoods_id());
        // Returning true reports the tap as handled.
        return true;
    }
}
