/*
 * Wraps a single String two levels deep, read as getData().getData(); this class does not decode
 * it.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class GoodsEncryptBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
