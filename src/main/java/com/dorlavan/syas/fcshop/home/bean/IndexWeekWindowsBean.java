/*
 * Holds a code and one DataBean with name and desc strings; with getters only, an unfilled
 * instance yields 0 and nulls.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class IndexWeekWindowsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
