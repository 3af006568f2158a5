/*
 * Holds a code and a DataBean with a single tel string, read-only; unfilled fields read as 0 and
 * null.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class KefuBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tel;

        public String getTel() {
            return tel;
        }
    }
}
