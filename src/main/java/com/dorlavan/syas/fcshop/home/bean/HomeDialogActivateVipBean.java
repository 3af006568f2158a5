/*
 * Read-only holder for a code and a list of DataBean entries, each with price, original_price,
 * name, title and two title_desc strings; no setter or constructor writes any field, so values
 * arrive only by reflective filling.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class HomeDialogActivateVipBean {
    /**
     * Stays null when never filled; getData hands back this list itself, not a copy.
     */
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String price;
        private String original_price;
        private String name;
        private String title;
        private String title_desc0;
        private String title_desc1;

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_desc0() {
            return title_desc0;
        }

        public String getTitle_desc1() {
            return title_desc1;
        }
    }
}
