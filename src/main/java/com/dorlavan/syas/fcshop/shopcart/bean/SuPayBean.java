/*
 * Holds a parsed response made of a code, a msg and one data object of seven string fields: image
 * and name pairs, a description and a shop logo. None of the fields has a setter, so any value
 * that is never filled in keeps its default, 0 for code and null for every string.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

public class SuPayBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each getter returns its field as it is, so an absent value reads as null rather than as
     * empty text.
     */
    public static class DataBean {
        private String level_supay_image;
        private String level_supay_name;
        private String level_image;
        private String desc;
        private String coupon_image;
        private String coupon_name;
        private String shop_logo;

        public String getLevel_supay_image() {
            return level_supay_image;
        }

        public String getLevel_supay_name() {
            return level_supay_name;
        }

        public String getLevel_image() {
            return level_image;
        }

        public String getDesc() {
            return desc;
        }

        public String getCoupon_image() {
            return coupon_image;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }
    }
}
