/*
 * Wraps a status code, a message and a DataBean whose only field is a price kept as a string; with
 * getters only, unset fields read as null or 0.
 */
package com.dorlavan.syas.fcshop.order.bean;

/**
 * 所选商品的可退金额(orderspeedaftersale/GoodsPrice)
 */
public class RefundGoodsPriceBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
