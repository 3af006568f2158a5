/*
 * Models a response whose single data object carries share content (web image, page url, path,
 * title, description), a few text values and two lists. One list holds invite entries that have
 * only an avatar. The other holds goods entries with stock, unit and price strings. The class only
 * exposes getters; nothing in it writes a field, so values come from whatever fills the fields
 * directly.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class PointsIndexBean {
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

    /**
     * Every scalar here, counts and times included, is a String, so a caller that needs arithmetic
     * on exchange_num or a time from end_time must parse it and handle null or malformed text
     * itself.
     */
    public static class DataBean {
        private String webimages;
        private String webpageurl;
        private String path;
        private String title;
        private String desc;
        private String get;
        private String exchange_num;
        private String end_time;
        private List<InviteListBean> inviteList;
        private List<GoodsListBean> goodsList;

        public String getWebimages() {
            return webimages;
        }

        public String getWebpageurl() {
            return webpageurl;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getGet() {
            return get;
        }

        public String getExchange_num() {
            return exchange_num;
        }

        public String getEnd_time() {
            return end_time;
        }

        /**
         * Both list getters hand back the stored list itself rather than a copy, and return null
         * when the list was never set, so callers should check before iterating.
         */
        public List<InviteListBean> getInviteList() {
            return inviteList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {
            private String id;
            /**
             * is_buy is the only int in GoodsListBean, so a missing value reads as 0 rather than
             * null, unlike every other field here.
             */
            private int is_buy;
            private String images;
            private String title;
            private String simple_desc;
            private String inventory;
            private String inventory_unit;
            private String newpeople_num;
            private String newpeople_price;
            private String price;

            public String getId() {
                return id;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public String getImages() {
                return images;
            }

            public String getTitle() {
                return title;
            }

            public String getSimple_desc() {
                return simple_desc;
            }

            public String getInventory() {
                return inventory;
            }

            public String getInventory_unit() {
                return inventory_unit;
            }

            public String getNewpeople_num() {
                return newpeople_num;
            }

            /**
             * newpeople_price is kept apart from the plain price below; nothing in this class
             * relates or chooses between the two.
             */
            public String getNewpeople_price() {
                return newpeople_price;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class InviteListBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
