/*
 * Models a discount list response whose data nests three levels deep: data, then data_list, then
 * the data list of items. Each item pairs a shop id and name with item text, distance, time and
 * several price strings. Beside the item list sits banner_list, whose entries hold only an image
 * url. All classes expose getters only, so values stay null, and code 0, unless filled from
 * outside.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class TeHuiListBean {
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
         * data_list is a wrapper object rather than the list itself, so reaching the items takes
         * getData().getData_list().getData(), and any of the three steps can return null.
         */
        private DataListBean data_list;
        private List<BannerListBean> banner_list;

        public DataListBean getData_list() {
            return data_list;
        }

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public static class DataListBean {
            private List<DataBean1> data;

            public List<DataBean1> getData() {
                return data;
            }

            /**
             * Within DataListBean, DataBean1 names this item class, distinct from the enclosing
             * TeHuiListBean.DataBean.
             */
            public static class DataBean1 {
                private String shop_id;
                private String id;
                private String images;
                private String title;
                private String score;
                private String yuexiao;
                private String times;
                private String juli;
                /**
                 * min_price, original_price, zhekou and zhijiang are separate Strings; nothing
                 * here derives one from another, so callers must parse each and guard against null
                 * or non-numeric text.
                 */
                private String min_price;
                private String original_price;
                private String zhekou;
                private String zhijiang;
                private String buy_min_number;
                private String shop_name;

                public String getShop_id() {
                    return shop_id;
                }

                public String getId() {
                    return id;
                }

                public String getImages() {
                    return images;
                }

                public String getTitle() {
                    return title;
                }

                public String getScore() {
                    return score;
                }

                public String getYuexiao() {
                    return yuexiao;
                }

                public String getTimes() {
                    return times;
                }

                public String getJuli() {
                    return juli;
                }

                public String getMin_price() {
                    return min_price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public String getZhekou() {
                    return zhekou;
                }

                public String getZhijiang() {
                    return zhijiang;
                }

                public String getBuy_min_number() {
                    return buy_min_number;
                }

                public String getShop_name() {
                    return shop_name;
                }
            }
        }

        /**
         * BannerListBean holds just images_url; the enclosing list keeps entries in the order they
         * were stored.
         */
        public static class BannerListBean {
            private String images_url;

            public String getImages_url() {
                return images_url;
            }
        }
    }
}
