/*
 * Holds msg, an int code and a DataBean whose single int status reads 0 whenever it was never set.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class GoodsFavorBean {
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
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
