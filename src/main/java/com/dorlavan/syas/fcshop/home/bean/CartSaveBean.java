/*
 * Holds a response made of msg, an int code and a nested DataBean whose only value,
 * total_cart_goods_num, is kept as a String.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class CartSaveBean {
    private String msg;
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_cart_goods_num;

        public String getTotal_cart_goods_num() {
            return total_cart_goods_num;
        }
    }
}
