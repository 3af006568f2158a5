/*
 * Holds a parsed response whose nested data carries a single integer field, zfb, which is exposed
 * only through getters.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

public class PaymentWayBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int zfb;

        public int getZfb() {
            return zfb;
        }
    }
}
