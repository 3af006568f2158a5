/*
 * Response of the SMS login call; LoginActivity treats code 0 with non-null data as success and
 * shows msg otherwise.
 */
package com.dorlavan.syas.fcshop.main.bean;

import com.dorlavan.syas.fcshop.main.LoginBean;

/**
 * 短信登录(user/SmsLogin)的返回：data 是登录后的用户，直接作为 LoginBean 存入 LitePal。
 */
public class SmsLoginBean {
    private int code;
    private String msg;
    private LoginBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginBean getData() {
        return data;
    }
}
