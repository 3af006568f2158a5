/*
 * Wraps one address response of code, msg and a single record. The record reuses
 * UserAddressListBean's DataBean1 type, so detail and list responses share one record shape.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

/**
 * 单条收货地址：useraddress/detail 的返回，也是 useraddress/save 保存后的返回
 */
public class UserAddressDetailBean {
    private int code;
    private String msg;
    private UserAddressListBean.DataBean.DataBean1 data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserAddressListBean.DataBean.DataBean1 getData() {
        return data;
    }
}
