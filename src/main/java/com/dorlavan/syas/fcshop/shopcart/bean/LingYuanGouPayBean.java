/*
 * Holds a reply of code, message and a data part with one int, is_success, which keeps its default
 * of 0 when absent.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

public class LingYuanGouPayBean {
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
        private int is_success;

        public int getIs_success() {
            return is_success;
        }
    }
}
