/*
 * Constant string keys that name the payment kinds the app distinguishes.
 */
package com.dorlavan.syas.fcshop.pay;

public interface PayType {
    //普通
    String ORDER = "order_pay";
    //跑腿
    String PAOTUI = "paotui_pay";
    //保证金
    String BAOZHENGJIN = "baozhengjin_pay";
    //会员
    String VIP = "vip";
}
