/*
 * Holds a read-only, three-level tree: the top object carries a code and a DataBean, which holds a
 * DataListBean wrapping a list of DataBean1 items and a LowpriceListBean wrapping a list of its
 * own ListBean items. Callers reach items through chained getters, for example
 * getData().getData_list().getData(). Each step can return null when that level was never filled,
 * since no field here has an initializer or setter. Every price, count and score is a String, so
 * numeric use needs parsing by the caller.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class HomeGoodsListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DataListBean data_list;
        private LowpriceListBean lowprice_list;

        public DataListBean getData_list() {
            return data_list;
        }

        public LowpriceListBean getLowprice_list() {
            return lowprice_list;
        }

        /**
         * Wraps the item list in one more object, so an empty branch can show up as null here or
         * as null at the inner list.
         */
        public static class DataListBean {
            private List<DataBean1> data;

            public List<DataBean1> getData() {
                return data;
            }

            /**
             * DataBean1 is a separate type from the outer DataBean despite the similar name; it is
             * the per-item record.
             */
            public static class DataBean1 {
                private String id;
                private String title;
                private String shop_name;
                /**
                 * price and original_price are strings; compared as text, "100" sorts before "20",
                 * so parse them before ordering.
                 */
                private String price;
                private String original_price;
                private String sales_count;
                private String images;
                private String comments_count;
                private String comments_score;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getPrice() {
                    return price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public String getSales_count() {
                    return sales_count;
                }

                public String getImages() {
                    return images;
                }

                public String getComments_count() {
                    return comments_count;
                }

                public String getComments_score() {
                    return comments_score;
                }
            }
        }

        /**
         * GroupbuyListBean has no fields of its own; its nested ListBean is a different type from
         * LowpriceListBean.ListBean, even though both carry id, title, min_price and images.
         */
        public static class GroupbuyListBean {
            public static class ListBean {
                private String id;
                private String title;
                private String min_price;
                private String images;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getMin_price() {
                    return min_price;
                }

                public String getImages() {
                    return images;
                }
            }
        }

        public static class LowpriceListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Inside LowpriceListBean this name resolves to its own nested class, which adds
             * shop_id and original_price to the fields shared with the other ListBean.
             */
            public static class ListBean {
                private String shop_id;
                private String id;
                private String title;
                private String min_price;
                private String original_price;
                private String images;

                public String getShop_id() {
                    return shop_id;
                }

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getMin_price() {
                    return min_price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public String getImages() {
                    return images;
                }
            }
        }
    }
}
