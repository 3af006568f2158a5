/*
 * Wraps a status code, a message and a DataBean whose only field is a price string, to be parsed
 * before any arithmetic.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

public class RunFrontOrderPriceBean {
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
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
