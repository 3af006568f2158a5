/*
 * Holds a coupon list reply: code, msg, and in data two lists. data_list holds coupon entries that
 * each wrap a CouponBean, and receive_coupon holds CouponBean values directly. Only the entry
 * class has setters, so code holding a DataListBean can change its end time, coupon, state
 * strings, id, level name and int flags in place. time_start, is_new and index_type can only be
 * read.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class GoodsCouponListBean {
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
        private List<DataListBean> data_list;
        /**
         * Elements use the nested CouponBean type without the DataListBean wrapper, so reading a
         * coupon here takes one step fewer than through data_list.
         */
        private List<DataListBean.CouponBean> receive_coupon;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public List<DataListBean.CouponBean> getReceive_coupon() {
            return receive_coupon;
        }

        public static class DataListBean {
            private String time_start;
            private String time_end;
            private CouponBean coupon;
            /**
             * Validity, expiry and use state are strings rather than booleans, so checks compare
             * text.
             */
            private String is_valid;
            private String is_expire;
            private String is_use;
            private String id;
            private String level_name;
            /**
             * An int here, while CouponBean.is_button is a String, so comparing the two needs a
             * conversion.
             */
            private int is_button;
            /**
             * is_pengzhang is an int both here and in CouponBean, and level_name and id also
             * appear at both levels. The entry's values and the coupon's are separate fields and
             * can differ.
             */
            private int is_pengzhang;
            private int is_new;
            private String index_type;

            public String getTime_start() {
                return time_start;
            }

            public String getTime_end() {
                return time_end;
            }

            public void setTime_end(String time_end) {
                this.time_end = time_end;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public String getIs_valid() {
                return is_valid;
            }

            public void setIs_valid(String is_valid) {
                this.is_valid = is_valid;
            }

            public String getIs_expire() {
                return is_expire;
            }

            public void setIs_expire(String is_expire) {
                this.is_expire = is_expire;
            }

            public String getIs_use() {
                return is_use;
            }

            public void setIs_use(String is_use) {
                this.is_use = is_use;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public int getIs_button() {
                return is_button;
            }

            public void setIs_button(int is_button) {
                this.is_button = is_button;
            }

            public int getIs_pengzhang() {
                return is_pengzhang;
            }

            public void setIs_pengzhang(int is_pengzhang) {
                this.is_pengzhang = is_pengzhang;
            }

            public int getIs_new() {
                return is_new;
            }

            public String getIndex_type() {
                return index_type;
            }

            /**
             * Coupon terms are kept as strings, including type, discount_value and
             * where_order_price. A threshold check of an order price of 100 against a
             * where_order_price of 99 needs both parsed to numbers. Compared as strings, 100 sorts
             * before 99 because the comparison goes character by character.
             */
            public static class CouponBean {
                private String desc;
                private String type;
                private String name;
                private String discount_value;
                private String id;
                private String level_name;
                private String is_button;
                /**
                 * A date string of its own, separate from the entry's time_start and time_end.
                 */
                private String time_end_date;
                private int is_pengzhang;
                private String date_type;
                private String where_order_price;

                public String getDesc() {
                    return desc;
                }

                public String getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public String getDiscount_value() {
                    return discount_value;
                }

                public String getId() {
                    return id;
                }

                public String getLevel_name() {
                    return level_name;
                }

                public String getIs_button() {
                    return is_button;
                }

                public String getTime_end_date() {
                    return time_end_date;
                }

                public int getIs_pengzhang() {
                    return is_pengzhang;
                }

                public String getDate_type() {
                    return date_type;
                }

                public String getWhere_order_price() {
                    return where_order_price;
                }
            }
        }
    }
}
