/*
 * Holds a reply made of a code, a message and a data part with an order id and a string named
 * data, all read through getters with no setters.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

public class ALiPayBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String data;

        public String getOrder_id() {
            return order_id;
        }

        public String getData() {
            return data;
        }
    }
}
