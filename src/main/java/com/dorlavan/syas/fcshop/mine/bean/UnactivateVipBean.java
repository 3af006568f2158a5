/*
 * Holds a response with code and a DataBean that pairs a list of coupon entries with one data_list
 * object. Despite its name, data_list is a single DataListBean, not a list, holding a level id and
 * an images string.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class UnactivateVipBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CouponListBean> coupon_list;
        private DataListBean data_list;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public DataListBean getData_list() {
            return data_list;
        }

        /**
         * Each coupon keeps every amount, from price through original_price, as a string, so
         * comparing or totaling them requires parsing and a null check first; coupon_num is
         * likewise text.
         */
        public static class CouponListBean {
            private String price;
            private String name;
            private String discount_value;
            private String coupon_num;
            private String where_order_price;
            private String swell_price;
            private String desc;
            private String original_price;

            public String getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public String getDiscount_value() {
                return discount_value;
            }

            public String getCoupon_num() {
                return coupon_num;
            }

            public String getWhere_order_price() {
                return where_order_price;
            }

            public String getSwell_price() {
                return swell_price;
            }

            public String getDesc() {
                return desc;
            }

            public String getOriginal_price() {
                return original_price;
            }
        }

        /**
         * images is one string; any splitting into several images is left to the caller.
         */
        public static class DataListBean {
            private String level_id;
            private String images;

            public String getLevel_id() {
                return level_id;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
