/*
 * Holds a code, a message and a list of DataBean, which has no fields, so each list element
 * carries nothing beyond its presence.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

import java.util.List;

public class PaoTuiTempBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
    }
}
