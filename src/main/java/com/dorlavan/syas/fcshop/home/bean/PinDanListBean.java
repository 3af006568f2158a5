/*
 * Holds a parsed response of an integer code, a message and a list of entries, each giving a user
 * name, a people type, user image strings and an order group-buy id. There are no setters, so the
 * fields keep their defaults (null, or 0 for code) unless something fills them from outside.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class PinDanListBean {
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
        private String user_name;
        private String people_type;
        private List<String> user_images;
        private String order_group_buy_id;

        public String getUser_name() {
            return user_name;
        }

        public String getPeople_type() {
            return people_type;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes are seen through this
         * bean; null if the list was never set.
         */
        public List<String> getUser_images() {
            return user_images;
        }

        public String getOrder_group_buy_id() {
            return order_group_buy_id;
        }
    }
}
