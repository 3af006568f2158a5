/*
 * Holds a code, a msg and one DataBean describing a single item: title, price, the newpeople
 * fields, inventory with its unit, inviter_points, end_time, content_web and a photo list. All
 * access goes through getters, so unfilled fields read as null, 0 or 0L.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class LingYuanGouGoodsDetailsBean {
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
         * is_buy reads 0 when never filled, which cannot be told apart from an explicit 0.
         */
        private int is_buy;
        private List<PhotoBean> photo;
        private String newpeople_num;
        private String newpeople_price;
        private String price;
        private String title;
        private String inventory;
        private String inventory_unit;
        private String inviter_points;
        /**
         * A long, so it holds values beyond the int range; 0 means either unset or a real zero.
         */
        private long end_time;
        private String content_web;

        public int getIs_buy() {
            return is_buy;
        }

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public String getNewpeople_num() {
            return newpeople_num;
        }

        public String getNewpeople_price() {
            return newpeople_price;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getInventory() {
            return inventory;
        }

        public String getInventory_unit() {
            return inventory_unit;
        }

        public String getInviter_points() {
            return inviter_points;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getContent_web() {
            return content_web;
        }

        /**
         * Each PhotoBean wraps one images string.
         */
        public static class PhotoBean {
            private String images;

            public String getImages() {
                return images;
            }
        }
    }
}
