/*
 * Represents a page of goods: the outer data is one DataBean whose own data field holds the
 * DataBean1 entries, so items are reached through getData().getData(). Each entry carries an id,
 * title, prices, sales_count, shop and brand names, an image String and a GoodsSpecificationsBean.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GoodsListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        public static class DataBean1 {
            private String id;
            private String title;
            /**
             * min_price and price are both Strings; nothing here says which one to show, and both
             * need parsing before comparing.
             */
            private String min_price;
            private String sales_count;
            private String shop_name;
            private String images;
            private GoodsSpecificationsBean specifications;
            private String price;
            private String brand_name;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getSales_count() {
                return sales_count;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getImages() {
                return images;
            }

            public GoodsSpecificationsBean getSpecifications() {
                return specifications;
            }

            public String getPrice() {
                return price;
            }

            public String getBrand_name() {
                return brand_name;
            }
        }
    }
}
