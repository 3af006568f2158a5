/*
 * Holds a response made of a status code, message text and a payload in which the item list sits
 * one level down, inside DataBean1, so callers reach the items through getData().getData(). Every
 * type here is a mutable holder whose accessors read or write a single field with no checks,
 * copying or defaults beyond Java's own: unset objects and strings stay null, and code and
 * cart_num stay 0. Each entry in the list is a DataBean carrying text fields, one int count and a
 * GoodsSpecificationsBean reference. Either getData call can return null, so a caller must check
 * both the outer payload and the inner list before iterating.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class FreshfoodIndexListBean {

    /**
     * This wraps the list instead of holding it directly and is null until setData is called, so
     * reaching the items needs a null check here before the inner getData.
     */
    private DataBean1 data;
    private String msg;
    /**
     * Kept as a primitive int, so a code that was never set reads 0 and cannot be told apart from
     * an explicit 0.
     */
    private int code;

    public DataBean1 getData() {
        return data;
    }

    public void setData(DataBean1 data) {
        this.data = data;
    }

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

    public static class DataBean1 {
        /**
         * Stored and returned by reference: setData keeps the caller's list, and getData hands
         * back that same object, so a change made through either side shows up in the other.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Has the same 23 fields in the same order as GoodsSellListBean.DataBean but is a separate
         * class, so a List of one cannot be passed where the other is expected, and moving items
         * between them means copying each field.
         */
        public static class DataBean {

            private String id;
            private String images;
            private String simple_desc;
            /**
             * Prices are kept as String, so any arithmetic or comparison needs parsing by the
             * caller, and a null or non-numeric value has to be handled at that point.
             */
            private String price;
            private String min_price;
            private String title;
            private String sales_count;
            private String shop_id;
            private String min_original_price;
            /**
             * Held as text rather than boolean, so a caller tests it by comparing strings, not by
             * a truth check.
             */
            private String is_lowprice;
            private String buy_min_number;
            private String goods_url;
            private String images_old;
            private String juli;
            /**
             * The only numeric item field; an item without it reads 0.
             */
            private int cart_num;
            private String original_price;
            private String yuexiao;
            private String show_field_original_price_text;
            private String show_field_price_text;
            private String tag_style;
            private String tag_name;
            private String pack_price;
            /**
             * The only item field besides cart_num that is not a String; it is null unless set, so
             * check it before reading from it.
             */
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
             * Returns the stored object itself, so edits made through the returned reference
             * change this item.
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
}
