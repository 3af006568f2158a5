/*
 * Holds a response with a status code, a message and a nested list: the top-level data is a
 * DataBean whose own data field holds the DataBean1 entries, and each entry carries an id, an
 * order_id and an OrderDataBean with shop, warehouse, price, count and status strings plus a list
 * of ItemsBean. Every level has getters only, with no setters or constructors, so fields keep Java
 * defaults (null or 0) unless written reflectively, for example by a field-based JSON mapper
 * matching these snake_case names.
 */
package com.dorlavan.syas.fcshop.order.bean;

import java.util.List;

public class OrderSpeedListBean {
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
         * The list sits one level below the response's data, so reaching it takes
         * getData().getData(), and either step can return null when that value was never set.
         */
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        public static class DataBean1 {
            private String id;
            private String order_id;
            private OrderDataBean order_data;

            public String getId() {
                return id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public OrderDataBean getOrder_data() {
                return order_data;
            }

            public static class OrderDataBean {
                private String shop_id;
                private List<ItemsBean> items;
                private String shop_logo;
                private String warehouse_name;
                /**
                 * Price and count are kept as strings, so arithmetic or sorting on them needs
                 * parsing first, and a null or non-numeric value has to be handled at that point.
                 */
                private String total_price;
                private String buy_number_count;
                private String status_name;

                public String getShop_id() {
                    return shop_id;
                }

                public List<ItemsBean> getItems() {
                    return items;
                }

                public String getShop_logo() {
                    return shop_logo;
                }

                public String getWarehouse_name() {
                    return warehouse_name;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getBuy_number_count() {
                    return buy_number_count;
                }

                public String getStatus_name() {
                    return status_name;
                }

                public static class ItemsBean {
                    private String images;
                    private String title;

                    public String getImages() {
                        return images;
                    }

                    public String getTitle() {
                        return title;
                    }
                }
            }
        }
    }
}
