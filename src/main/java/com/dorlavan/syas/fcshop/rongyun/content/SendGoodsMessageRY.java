/*
 * Defines a custom chat message content that carries a goods card as four strings. obtain builds
 * an outgoing card, encode writes the fields as a UTF-8 JSON object, and the byte-array
 * constructor reads the same four keys back. The key names in encode and in the constructor must
 * stay identical, or a sent card arrives with empty fields.
 */
package com.dorlavan.syas.fcshop.rongyun.content;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 商品卡片消息：商品 id、名称、图片、价格，在会话里以 JSON 收发。
 */
@MessageTag(value = "app:goods", flag = MessageTag.ISCOUNTED)
public class SendGoodsMessageRY extends MessageContent {

    /**
     * Fields start as empty strings, so a card that fails to parse still has non-null values for
     * every getter.
     */
    private String goods_id = "";
    private String title = "";
    private String image = "";
    private String price = "";

    /**
     * Private so outgoing cards are only built through obtain, which turns nulls into empty
     * strings.
     */
    private SendGoodsMessageRY() {
    }

    /** 由收到的 JSON 字节还原 */
    public SendGoodsMessageRY(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString yields an empty string for a missing key, so a partial JSON object still
            // fills the other fields; a parse failure throws before any field is assigned.
            goods_id = json.optString("goods_id");
            title = json.optString("title");
            image = json.optString("image");
            price = json.optString("price");
        } catch (JSONException e) {
            // 内容损坏时保持空卡片
        }
    }

    public static SendGoodsMessageRY obtain(String goods_id, String title, String image, String price) {
        SendGoodsMessageRY message = new SendGoodsMessageRY();
        message.goods_id = goods_id == null ? "" : goods_id;
        message.title = title == null ? "" : title;
        message.image = image == null ? "" : image;
        message.price = price == null ? "" : price;
        return message;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("goods_id", goods_id);
            json.put("title", title);
            json.put("image", image);
            json.put("price", price);
            // A JSONException is rethrown unchecked because the overridden encode cannot declare a
            // checked exception.
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
