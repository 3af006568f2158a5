/*
 * Holds a recommendation reply: a code and a list of goods, each with ids, title, shop and display
 * names, prices, sales count and image, all as strings. There is no message field, unlike the
 * other replies here.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

import java.util.List;

public class CartRecommendBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * May be null or empty when nothing is recommended.
         */
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        public static class DataBean1 {
            private String id;
            private String title;
            private String shop_name;
            /**
             * Both prices are strings, so any comparison or discount display needs parsing first.
             */
            private String price;
            private String original_price;
            /**
             * The sales count is a string as well.
             */
            private String sales_count;
            private String images;
            private String shop_id;
            private String name;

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

            public String getShop_id() {
                return shop_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
