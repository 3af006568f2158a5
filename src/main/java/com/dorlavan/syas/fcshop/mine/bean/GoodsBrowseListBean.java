/*
 * Holds the goods footprint list reply: code, msg, and a data object wrapping the list of browse
 * records. Each record has a record id, a goods id, a title, images and a price, all strings.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

/**
 * 商品足迹列表(usergoodsbrowse/index)的返回
 */
public class GoodsBrowseListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        /**
         * Not called DataBean, because Java rejects a member class that has the same simple name
         * as an enclosing class.
         */
        public static class DataBean1 {
            //足迹记录id，删除时用
            private String id;
            private String goods_id;
            private String title;
            private String images;
            private String price;

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImages() {
                return images;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
