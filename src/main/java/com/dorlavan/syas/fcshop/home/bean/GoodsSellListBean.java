/*
 * Holds a response made of a status code, message text and an item list stored directly on the
 * outer object, so callers read the items with a single getData() call, one level shallower than
 * in FreshfoodIndexListBean. Each accessor reads or writes one field with no validation or
 * copying, which leaves unset references null and ints at 0. Items are DataBean instances that
 * pair text fields with one int count and a GoodsSpecificationsBean reference.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GoodsSellListBean {

    /**
     * Message text that stays null when never set, so check it before showing or comparing it.
     */
    private String msg;
    /**
     * A primitive, so a response whose code was never set reports 0.
     */
    private int code;
    /**
     * setData stores the given list itself and getData returns that same object. It is null until
     * set, so check it before iterating; an empty list yields no items without any error.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Passing null clears the list, and the next getData then returns null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field for field this is the same shape as FreshfoodIndexListBean.DataBean1.DataBean, yet it
     * is an unrelated class, so shared display code must be written against one of them or fed
     * copies.
     */
    public static class DataBean {

        private String id;
        private String images;
        private String simple_desc;
        /**
         * Every price field here is text, so parse it before doing maths and handle null or
         * malformed values where the value is used.
         */
        private String price;
        private String min_price;
        private String title;
        private String sales_count;
        private String shop_id;
        private String min_original_price;
        /**
         * A flag stored as a string, compared as text rather than used as a boolean.
         */
        private String is_lowprice;
        /**
         * Also text, so using it as a quantity limit needs conversion first.
         */
        private String buy_min_number;
        private String goods_url;
        private String images_old;
        private String juli;
        /**
         * An int, so a missing value arrives as 0 rather than null.
         */
        private int cart_num;
        private String original_price;
        private String yuexiao;
        private String show_field_original_price_text;
        private String show_field_price_text;
        private String tag_style;
        private String tag_name;
        /**
         * A String like the other price fields and read separately from price; nothing here
         * relates the two.
         */
        private String pack_price;
        private GoodsSpecificationsBean specifications;

        public String getTag_style() {
            return tag_style;
        }

        public void setTag_style(String tag_style) {
            this.tag_style = tag_style;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getYuexiao() {
            return yuexiao;
        }

        public void setYuexiao(String yuexiao) {
            this.yuexiao = yuexiao;
        }

        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getSimple_desc() {
            return simple_desc;
        }

        public void setSimple_desc(String simple_desc) {
            this.simple_desc = simple_desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSales_count() {
            return sales_count;
        }

        public void setSales_count(String sales_count) {
            this.sales_count = sales_count;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getMin_original_price() {
            return min_original_price;
        }

        public void setMin_original_price(String min_original_price) {
            this.min_original_price = min_original_price;
        }

        public String getIs_lowprice() {
            return is_lowprice;
        }

        public void setIs_lowprice(String is_lowprice) {
            this.is_lowprice = is_lowprice;
        }

        public String getBuy_min_number() {
            return buy_min_number;
        }

        public void setBuy_min_number(String buy_min_number) {
            this.buy_min_number = buy_min_number;
        }

        public String getPack_price() {
            return pack_price;
        }

        public void setPack_price(String pack_price) {
            this.pack_price = pack_price;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }

        public String getImages_old() {
            return images_old;
        }

        public void setImages_old(String images_old) {
            this.images_old = images_old;
        }

        /**
         * Hands out the stored object, not a copy, so edits through the returned reference change
         * this item.
         */
        public GoodsSpecificationsBean getSpecifications() {
            return specifications;
        }

        public void setSpecifications(GoodsSpecificationsBean specifications) {
            this.specifications = specifications;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getShow_field_original_price_text() {
            return show_field_original_price_text;
        }

        public void setShow_field_original_price_text(String show_field_original_price_text) {
            this.show_field_original_price_text = show_field_original_price_text;
        }

        public String getShow_field_price_text() {
            return show_field_price_text;
        }

        public void setShow_field_price_text(String show_field_price_text) {
            this.show_field_price_text = show_field_price_text;
        }
    }
}
