/*
 * Holds a response of code and a data wrapper whose data_list holds goods entries, each with shop
 * id and name, goods id, title, images and two prices.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class VipBenefitsGoodsListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * level_price and original_price are both strings, so showing a difference between them
         * means parsing both and handling null; no ordering between them is checked here.
         */
        public static class DataListBean {
            private String shop_id;
            private String id;
            private String images;
            private String shop_name;
            private String title;
            private String level_price;
            private String original_price;

            public String getShop_id() {
                return shop_id;
            }

            public String getId() {
                return id;
            }

            public String getImages() {
                return images;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getTitle() {
                return title;
            }

            public String getLevel_price() {
                return level_price;
            }

            public String getOriginal_price() {
                return original_price;
            }
        }
    }
}
