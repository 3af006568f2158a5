/*
 * Carries only a status code and a message, with getters and no setters.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

public class PaoTuiAddBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
