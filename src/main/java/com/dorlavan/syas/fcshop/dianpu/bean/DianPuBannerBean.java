/*
 * Holds a numeric code and a data part with two lists: image entries carrying images_url, and shop
 * entries with id, name, address, title, price and images. All fields are private with getters
 * only, so callers can read them but not set them; unlike the other beans here it has no msg
 * field.
 */
package com.dorlavan.syas.fcshop.dianpu.bean;

import java.util.List;

public class DianPuBannerBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerListBean> banner_list;
        /**
         * The capital L in shop_List is part of the name; a name-based parser fills this field
         * only from a key spelled the same way.
         */
        private List<ShopListBean> shop_List;

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public List<ShopListBean> getShop_List() {
            return shop_List;
        }

        public static class BannerListBean {
            private String images_url;

            public String getImages_url() {
                return images_url;
            }
        }

        public static class ShopListBean {
            private String id;
            private String name;
            private String address;
            private String title;
            private String price;
            private String images;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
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
