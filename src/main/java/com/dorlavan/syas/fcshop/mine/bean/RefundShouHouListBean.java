/*
 * Holds a list response whose payload sits two levels deep, at data.data, each entry a DataBean1
 * with its order_data summary, ids and status. Java forbids a nested class sharing its enclosing
 * class's name, so the inner one carries the 1. Every value is a string, status included, and
 * nothing here checks that an entry's status agrees with its order_data status.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class RefundShouHouListBean {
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
         * One entry links three ids as strings: its own, the order's and the order line's;
         * status_text is display text kept apart from status.
         */
        public static class DataBean1 {
            private OrderDataBean order_data;
            private String id;
            private String order_id;
            private String order_detail_id;
            private String status_text;
            private String status;

            public OrderDataBean getOrder_data() {
                return order_data;
            }

            public String getId() {
                return id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_detail_id() {
                return order_detail_id;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Order summary for the entry; items is a single ItemsBean, not a list, so at most one
             * goods line is described per entry.
             */
            public static class OrderDataBean {
                private String shop_im_user;
                private ItemsBean items;
                private String add_time_time;
                private String status;

                public String getShop_im_user() {
                    return shop_im_user;
                }

                public ItemsBean getItems() {
                    return items;
                }

                public String getAdd_time_time() {
                    return add_time_time;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Goods line fields as strings; price and buy_number need parsing before any
                 * arithmetic.
                 */
                public static class ItemsBean {
                    private String images;
                    private String title;
                    private String spec_text;
                    private String price;
                    private String buy_number;

                    public String getImages() {
                        return images;
                    }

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
                }
            }
        }
    }
}
