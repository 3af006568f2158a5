/*
 * Holds a page of the user's order list: code, msg, and data wrapping a list of orders. Each order
 * carries shop data, money and counts as strings, a list of goods lines, and an operate_data
 * object of action flags. Each goods line keeps its own id and an order_id. Fields are private
 * with getters only, so they are filled reflectively and their names bind them to the parsed data.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class MyOrderListBean {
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
         * One order. It is named DataBean1 because Java rejects a member class with the same name
         * as an enclosing class.
         */
        public static class DataBean1 {
            private String shop_url_sign;
            private String shop_id;
            /**
             * id, order_no, payment_id and express_id are separate strings, and this type does not
             * link them.
             */
            private String id;
            private String payment_id;
            /**
             * Shop identity is spread over several separate strings: shop_id, shop_user_id,
             * shop_im_user, shop_url_sign, shop_name and shop_logo.
             */
            private String shop_im_user;
            private List<ItemsBean> items;
            private String shop_logo;
            private String shop_name;
            /**
             * total_price, score, items_count and buy_number_count are strings, so an items_count
             * of 3 arrives as text and must be parsed before it can be used as a number.
             */
            private String total_price;
            private String score;
            private String yuexiao;
            /**
             * items_count is stored apart from items, so it need not equal items.size(), and
             * nothing here checks the two against each other.
             */
            private String items_count;
            private String status_name;
            private OperateDataBean operate_data;
            private String express_id;
            private String order_no;
            private String shop_user_id;
            /**
             * add_time is a string, and any date formatting is left to whoever reads it.
             */
            private String add_time;
            private String warehouse_name;
            private String buy_number_count;
            /**
             * status_name and pay_status_name are separate strings, so order state and payment
             * state are given independently.
             */
            private String pay_status_name;

            public String getShop_url_sign() {
                return shop_url_sign;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getId() {
                return id;
            }

            public String getPayment_id() {
                return payment_id;
            }

            public String getShop_im_user() {
                return shop_im_user;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getScore() {
                return score;
            }

            public String getYuexiao() {
                return yuexiao;
            }

            public String getItems_count() {
                return items_count;
            }

            public String getStatus_name() {
                return status_name;
            }

            public OperateDataBean getOperate_data() {
                return operate_data;
            }

            public String getExpress_id() {
                return express_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getShop_user_id() {
                return shop_user_id;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getBuy_number_count() {
                return buy_number_count;
            }

            public String getPay_status_name() {
                return pay_status_name;
            }

            /**
             * One goods line of an order. order_id is held alongside the line's own id, and
             * orderaftersale_btn_text is given per line rather than per order.
             */
            public static class ItemsBean {
                private String images;
                private String title;
                private String price;
                private String spec_text;
                private String orderaftersale_btn_text;
                private String order_id;
                private String id;

                public String getImages() {
                    return images;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getSpec_text() {
                    return spec_text;
                }

                public String getOrderaftersale_btn_text() {
                    return orderaftersale_btn_text;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public String getId() {
                    return id;
                }
            }

            /**
             * Action flags for one order, all strings, so each test compares text; this type only
             * holds the flags and decides nothing itself.
             */
            public static class OperateDataBean {
                private String is_pay;
                private String is_delete;
                private String is_comments;
                private String is_cancel;
                private String is_orderaftersale;
                private String once_more;
                private String is_aftersale_detail;
                private String is_timely;
                private String is_collect;
                private String is_express;

                public String getIs_pay() {
                    return is_pay;
                }

                public String getIs_delete() {
                    return is_delete;
                }

                public String getIs_comments() {
                    return is_comments;
                }

                public String getIs_cancel() {
                    return is_cancel;
                }

                public String getIs_orderaftersale() {
                    return is_orderaftersale;
                }

                public String getOnce_more() {
                    return once_more;
                }

                public String getIs_aftersale_detail() {
                    return is_aftersale_detail;
                }

                public String getIs_timely() {
                    return is_timely;
                }

                public String getIs_collect() {
                    return is_collect;
                }

                public String getIs_express() {
                    return is_express;
                }
            }
        }
    }
}
