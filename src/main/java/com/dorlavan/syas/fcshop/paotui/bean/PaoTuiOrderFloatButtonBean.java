/*
 * Wraps a status code and a DataBean holding an int count and a string run_id; there is no message
 * field, and count reads 0 when unset.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

public class PaoTuiOrderFloatButtonBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private String run_id;

        public int getCount() {
            return count;
        }

        public String getRun_id() {
            return run_id;
        }
    }
}
