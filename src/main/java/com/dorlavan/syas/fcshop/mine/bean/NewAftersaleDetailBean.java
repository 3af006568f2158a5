/*
 * Holds the after-sale detail reply: code, msg, and data with an order part and an after-sale
 * part. Two different classes here are both named OrderDataBean. The one directly in DataBean
 * holds shop, order number and a goods list, and the one inside NewAftersaleDataBean holds fee and
 * discount amounts. Java resolves a simple name to the nearest enclosing declaration, so the same
 * name means a different type in each scope.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class NewAftersaleDetailBean {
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
        private OrderDataBean order_data;
        /**
         * Resolves to DataBean.NewAftersaleDataBean in this file, not to the class of the same
         * name in AftersaleDetailBean, whose fields differ.
         */
        private NewAftersaleDataBean new_aftersale_data;

        public OrderDataBean getOrder_data() {
            return order_data;
        }

        public NewAftersaleDataBean getNew_aftersale_data() {
            return new_aftersale_data;
        }

        public static class NewAftersaleDataBean {
            private String status_text;
            private String prompt_msg;
            private String price;
            private String reason;
            private String add_time_date;
            /**
             * Inside NewAftersaleDataBean this name means its own nested OrderDataBean, the fee
             * breakdown, not DataBean.OrderDataBean with the goods list. Moving this field into
             * DataBean would change its type.
             */
            private OrderDataBean order_data;
            /**
             * Steps of the after-sale flow, each a title, desc and time string. List order is the
             * only ordering, since time is not parsed here.
             */
            private List<FlowpachBean> flowpach;
            /**
             * A msg of its own, separate from the msg at the top level of the reply.
             */
            private String msg;

            public String getStatus_text() {
                return status_text;
            }

            public String getPrompt_msg() {
                return prompt_msg;
            }

            public String getPrice() {
                return price;
            }

            public String getReason() {
                return reason;
            }

            public String getAdd_time_date() {
                return add_time_date;
            }

            public OrderDataBean getOrder_data() {
                return order_data;
            }

            public List<FlowpachBean> getFlowpach() {
                return flowpach;
            }

            public String getMsg() {
                return msg;
            }

            public static class FlowpachBean {
                private String title;
                private String desc;
                private String time;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getTime() {
                    return time;
                }
            }

            /**
             * pack_price, move_price, coupon_price, coupon_shop_price and full_reduction_price are
             * all strings. A net amount such as 100.00 minus 10.00 needs both values parsed first.
             */
            public static class OrderDataBean {
                private String pack_price;
                private String move_price;
                private String coupon_price;
                private String coupon_shop_price;
                private String full_reduction_price;

                public String getPack_price() {
                    return pack_price;
                }

                public String getMove_price() {
                    return move_price;
                }

                public String getCoupon_price() {
                    return coupon_price;
                }

                public String getCoupon_shop_price() {
                    return coupon_shop_price;
                }

                public String getFull_reduction_price() {
                    return full_reduction_price;
                }
            }
        }

        public static class OrderDataBean {
            /**
             * A list of goods lines here, whereas AftersaleDetailBean keeps a single item object.
             */
            private List<ItemsBean> items;
            private String shop_name;
            private String order_no;
            private String shop_user_id;

            public List<ItemsBean> getItems() {
                return items;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getShop_user_id() {
                return shop_user_id;
            }

            public static class ItemsBean {
                private String title;
                private String spec_text;
                private String price;
                /**
                 * buy_number and price are strings, for example 2 and 19.90, so a line amount of
                 * 39.80 needs both parsed before multiplying.
                 */
                private String buy_number;
                private String images;

                public String getTitle() {
                    return title;
                }

                public String getSpec_text() {
                    return spec_text;
                }

                public String getPrice() {
                    return price;
                }

                public String getBuy_number() {
                    return buy_number;
                }

                public String getImages() {
                    return images;
                }
            }
        }
    }
}
