/*
 * Event carrier whose constructors each set msg plus one group of payload fields: a single data
 * string, data and data1, a press location with an image URL, or an address id with lng and lat.
 * Every field outside the chosen group stays null, so which getters hold data depends on the
 * constructor used. There are no setters, so an event does not change after it is built.
 */
package com.dorlavan.syas.fcshop.base;

/**
 * EventBus 事件。msg 说明事件类型（多为 ConstantsFiled 里的值），其余字段按事件携带数据。
 */
public class MyEvent {
    private String msg;
    private String data;
    private String data1;
    //加入购物车动画：按压位置和商品图片
    private int[] pressed_location;
    private String image_url;
    //切换收货地址
    private String address_id;
    private String lng;
    private String lat;

    public MyEvent(String msg) {
        this.msg = msg;
    }

    public MyEvent(String msg, String data) {
        this.msg = msg;
        this.data = data;
    }

    public MyEvent(String msg, String data, String data1) {
        this.msg = msg;
        this.data = data;
        this.data1 = data1;
    }

    /**
     * The array is stored as given, not copied, so later changes by the sender show through
     * getPressed_location.
     */
    public MyEvent(String msg, int[] pressed_location, String image_url) {
        this.msg = msg;
        this.pressed_location = pressed_location;
        this.image_url = image_url;
    }

    /**
     * Coordinates are kept as strings exactly as passed.
     */
    public MyEvent(String msg, String address_id, String lng, String lat) {
        this.msg = msg;
        this.address_id = address_id;
        this.lng = lng;
        this.lat = lat;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public String getData1() {
        return data1;
    }

    public int[] getPressed_location() {
        return pressed_location;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
