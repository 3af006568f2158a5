/*
 * Holds one order's detail reply: code and msg, plus a flat data object with the goods list, fee
 * parts, recipient address, contact and order metadata. Fields are private with getters only, so
 * they are filled reflectively and their names bind them to the parsed data. Every amount and
 * count is a String, so summing fees or goods totals needs parsing first, and an unparsable value
 * fails at that step rather than here.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class DianPuOrderDetailBean {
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
        /**
         * One entry per goods line; each entry carries its own quantity and line total, separate
         * from the order-wide totals below.
         */
        private List<OrderGoodsBean> order_goods;
        private String pack_price;
        private String move_price;
        private String coupon_price;
        private String user_note;
        /**
         * The address comes in four separate strings, province_name, city_name, county_name and
         * address, so a full address line has to be joined by the caller.
         */
        private String province_name;
        private String city_name;
        private String county_name;
        private String address;
        private String recipient;
        private String tel;
        private String order_no;
        private String add_time_date;
        private String payment_name;
        private String express_name;
        /**
         * Order-wide total and quantity are held apart from the per-line values in order_goods,
         * and nothing here checks that they agree.
         */
        private String total_price;
        private String buy_number_count;

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public String getPack_price() {
            return pack_price;
        }

        public String getMove_price() {
            return move_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getUser_note() {
            return user_note;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public String getAddress() {
            return address;
        }

        public String getRecipient() {
            return recipient;
        }

        public String getTel() {
            return tel;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAdd_time_date() {
            return add_time_date;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getBuy_number_count() {
            return buy_number_count;
        }

        public static class OrderGoodsBean {
            private String title;
            private String spec_text;
            /**
             * Quantity and line total are both strings, such as 2 and 39.80, and no unit price is
             * given. Checking that the total equals price times quantity means parsing both values
             * first.
             */
            private String buy_number;
            private String total_price;
            private String images;

            public String getTitle() {
                return title;
            }

            public String getSpec_text() {
                return spec_text;
            }

            public String getBuy_number() {
                return buy_number;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
