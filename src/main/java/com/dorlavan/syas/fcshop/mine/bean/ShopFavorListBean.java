/*
 * Holds a list response at data.data where each DataBean1 pairs a ShopInfoBean with a score
 * string. The outer data and the inner list can each be null, so a reader must check both levels
 * before iterating.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class ShopFavorListBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        /**
         * score stays a string, neither a number nor range-checked here, so any numeric use must
         * parse it first and handle null.
         */
        public static class DataBean1 {
            private ShopInfoBean shop_info;
            private String score;

            public ShopInfoBean getShop_info() {
                return shop_info;
            }

            public String getScore() {
                return score;
            }

            /**
             * Opening days and hours come as four separate strings, open and close week names plus
             * open and close times; nothing here checks that they form a valid range or compares
             * them with the current time.
             */
            public static class ShopInfoBean {
                private String id;
                private String open_week_name;
                private String close_week_name;
                private String open_time;
                private String close_time;
                private String logo;
                private String name;
                private String describe;
                private String address;

                public String getId() {
                    return id;
                }

                public String getOpen_week_name() {
                    return open_week_name;
                }

                public String getClose_week_name() {
                    return close_week_name;
                }

                public String getOpen_time() {
                    return open_time;
                }

                public String getClose_time() {
                    return close_time;
                }

                public String getLogo() {
                    return logo;
                }

                public String getName() {
                    return name;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getAddress() {
                    return address;
                }
            }
        }
    }
}
