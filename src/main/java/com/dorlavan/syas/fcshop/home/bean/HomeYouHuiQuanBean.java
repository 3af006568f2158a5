/*
 * Holds a code and a DataBean with a top_image string and a not_use list; each NotUseBean pairs a
 * CouponBean of discount and threshold strings with url_type and time_end. Everything is read
 * through getters only, so the chain getData().getNot_use().get(i).getCoupon() can hit null at any
 * unfilled level.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class HomeYouHuiQuanBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String top_image;
        private List<NotUseBean> not_use;

        public String getTop_image() {
            return top_image;
        }

        public List<NotUseBean> getNot_use() {
            return not_use;
        }

        public static class NotUseBean {
            private CouponBean coupon;
            private String url_type;
            /**
             * time_end is kept as text and is not parsed here.
             */
            private String time_end;

            public CouponBean getCoupon() {
                return coupon;
            }

            public String getUrl_type() {
                return url_type;
            }

            public String getTime_end() {
                return time_end;
            }

            public static class CouponBean {
                private String discount_value;
                private String type_name;
                private String name;
                /**
                 * where_order_price and discount_value are strings; compare them only after
                 * parsing, since "100" sorts before "20" as text.
                 */
                private String where_order_price;
                private String desc;

                public String getDiscount_value() {
                    return discount_value;
                }

                public String getType_name() {
                    return type_name;
                }

                public String getName() {
                    return name;
                }

                public String getWhere_order_price() {
                    return where_order_price;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }
}
