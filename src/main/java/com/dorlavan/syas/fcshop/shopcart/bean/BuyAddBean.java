/*
 * Holds a reply of code, message and a data part whose only value is the order id as a string.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

public class BuyAddBean {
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

    public static class DataBean {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
