/*
 * Holds a response with an integer code and a list of category entries, each an id, an icon string
 * and a name; there is no message field, and the getters only read what was stored, returning the
 * list itself.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class ShopSecondCategroyListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String icon;
        private String name;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }
}
