/*
 * Holds the result of a shop cart total request: a message, an integer code and a DataBean of
 * amounts, counts and labels. Every getter and setter only reads or writes its field, with no
 * checks or conversion. Nearly all the amounts are kept as Strings, so any code doing arithmetic
 * or comparisons on them must parse them first and deal with null or non-numeric values itself.
 */
package com.dorlavan.syas.fcshop.dianpu.bean;

public class UserShopTotalPriceBean {
    private String msg;
    /**
     * An int field, so it reads as 0 when never set, and a real 0 cannot be told apart from a
     * missing value.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers should check it before reading any amount.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries the figures for one cart: several price strings, the type and the cart count, plus a
     * category id and a discount label.
     */
    public static class DataBean {

        /**
         * Amounts are Strings rather than numeric types; no rounding, currency handling or
         * validation happens in this class.
         */
        private String goods_total_price;
        private String min_buy_price;
        private String difference_price;
        /**
         * Plain int, defaulting to 0 when unset; this class gives the values no meaning and
         * enforces no range.
         */
        private int type;
        private String makeup_price;
        private String preferential_price;
        private String pack_price;
        private String makeup_coupon_price;
        private String move_price;
        /**
         * Defaults to 0 when unset, which looks the same as an empty cart.
         */
        private int cart_num;
        private String discount_num_name;
        private String coupon_price;
        private String full_price;
        /**
         * The category id is also a String, so callers must compare it with equals rather than ==.
         */
        private String category_id;


        public String getDiscount_num_name() {
            return discount_num_name;
        }

        public void setDiscount_num_name(String discount_num_name) {
            this.discount_num_name = discount_num_name;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getFull_price() {
            return full_price;
        }

        public void setFull_price(String full_price) {
            this.full_price = full_price;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getPreferential_price() {
            return preferential_price;
        }

        public void setPreferential_price(String preferential_price) {
            this.preferential_price = preferential_price;
        }

        public String getMakeup_coupon_price() {
            return makeup_coupon_price;
        }

        public void setMakeup_coupon_price(String makeup_coupon_price) {
            this.makeup_coupon_price = makeup_coupon_price;
        }

        public String getMakeup_price() {
            return makeup_price;
        }

        public void setMakeup_price(String makeup_price) {
            this.makeup_price = makeup_price;
        }

        public String getMove_price() {
            return move_price;
        }

        public void setMove_price(String move_price) {
            this.move_price = move_price;
        }

        public String getGoods_total_price() {
            return goods_total_price;
        }

        public void setGoods_total_price(String goods_total_price) {
            this.goods_total_price = goods_total_price;
        }

        public String getMin_buy_price() {
            return min_buy_price;
        }

        public void setMin_buy_price(String min_buy_price) {
            this.min_buy_price = min_buy_price;
        }

        public String getDifference_price() {
            return difference_price;
        }

        public void setDifference_price(String difference_price) {
            this.difference_price = difference_price;
        }

        /**
         * Returns the raw integer; the meaning of each value is decided by the code that reads it.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored count without checking that it is non-negative.
         */
        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public String getPack_price() {
            return pack_price;
        }

        public void setPack_price(String pack_price) {
            this.pack_price = pack_price;
        }
    }
}
