/*
 * Holds a response with an integer code and a list of entries that each pair a display name with
 * an order_by string; getters only read, so missing values are null and code defaults to 0.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class ShopTabIndexBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String order_by;

        public String getName() {
            return name;
        }

        public String getOrder_by() {
            return order_by;
        }
    }
}
