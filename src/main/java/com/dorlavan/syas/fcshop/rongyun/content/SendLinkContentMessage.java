/*
 * Defines a custom chat message content for a link with a title, a summary text, a URL and an
 * image URL. obtain builds the outgoing message with nulls replaced by empty strings, encode turns
 * the four fields into UTF-8 JSON bytes, and the byte-array constructor parses them back by the
 * same keys. An empty url is kept as is; SendLinkMessageProvider then makes the bubble not
 * clickable.
 */
package com.dorlavan.syas.fcshop.rongyun.content;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 链接消息：标题、简介、网址、图片，在会话里以 JSON 收发。
 */
@MessageTag(value = "app:link", flag = MessageTag.ISCOUNTED)
public class SendLinkContentMessage extends MessageContent {

    /**
     * Defaults stay empty when the received bytes are not valid JSON.
     */
    private String title = "";
    private String content = "";
    private String url = "";
    private String image = "";

    private SendLinkContentMessage() {
    }

    /** 由收到的 JSON 字节还原 */
    public SendLinkContentMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A key missing from the JSON gives an empty string through optString rather than an
            // exception.
            title = json.optString("title");
            content = json.optString("content");
            url = json.optString("url");
            image = json.optString("image");
        } catch (JSONException e) {
            // 内容损坏时保持空链接
        }
    }

    public static SendLinkContentMessage obtain(String title, String content, String url, String image) {
        // Only route to a sendable instance; for example obtain("Sale", null, null, "") stores
        // "Sale", "", "" and "".
        SendLinkContentMessage message = new SendLinkContentMessage();
        message.title = title == null ? "" : title;
        message.content = content == null ? "" : content;
        message.url = url == null ? "" : url;
        message.image = image == null ? "" : image;
        return message;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("title", title);
            json.put("content", content);
            json.put("url", url);
            json.put("image", image);
            // The charset must match the decoding constructor, which also reads UTF-8.
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
