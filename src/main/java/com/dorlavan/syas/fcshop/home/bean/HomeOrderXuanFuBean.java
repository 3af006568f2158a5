/*
 * Holds a code and one DataBean with order_id, shop_logo, desc_title, desc_times and use_times
 * strings, all behind getters only, so an unfilled instance reads 0 and nulls.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class HomeOrderXuanFuBean {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private String order_id;
        private String shop_logo;
        private String desc_title;
        /**
         * desc_times and use_times are strings, so comparing counts needs parsing first.
         */
        private String desc_times;
        private String use_times;

        public String getOrder_id() {
            return order_id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getDesc_title() {
            return desc_title;
        }

        public String getDesc_times() {
            return desc_times;
        }

        public String getUse_times() {
            return use_times;
        }
    }
}
