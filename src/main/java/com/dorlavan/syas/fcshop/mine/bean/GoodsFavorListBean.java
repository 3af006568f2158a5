/*
 * Holds the goods favorites list reply: code, msg, and data wrapping a list of goods with id,
 * title, price and images, all strings. Unlike a footprint list entry, a favorite has no record id
 * of its own, only goods_id.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class GoodsFavorListBean {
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
         * Named DataBean1 because a member class cannot share the simple name of an enclosing
         * class.
         */
        public static class DataBean1 {
            private String goods_id;
            private String title;
            private String price;
            private String images;

            public String getGoods_id() {
                return goods_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
