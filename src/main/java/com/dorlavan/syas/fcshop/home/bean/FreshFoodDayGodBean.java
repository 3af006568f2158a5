/*
 * Carries a shop page response whose DataBean has a shop_id, a banner_images String, a list of
 * goods categories and a list of DataListBean items. The item list is handed out as a copy typed
 * by the BannerListBean supertype, so those items can go where that type is expected.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.ArrayList;
import java.util.List;

public class FreshFoodDayGodBean {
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
        private String shop_id;
        private String banner_images;
        private List<GoodsCategoryBean> goods_category;
        private List<DataListBean> data_list;

        public String getShop_id() {
            return shop_id;
        }

        public String getBanner_images() {
            return banner_images;
        }

        public List<GoodsCategoryBean> getGoods_category() {
            return goods_category;
        }

        /** 每日好菜；调用方按横幅条目的类型取用，横幅每页把它们当作 DataListBean 显示 */
        public List<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean> getData_list() {
            // A null field stays null; otherwise a new ArrayList is built, so callers can add or
            // remove entries without touching data_list, though the item objects are shared.
            // Copying also widens List<DataListBean> to the supertype list, which returning the
            // field directly would not compile.
            return data_list == null ? null : new ArrayList<>(data_list);
        }

        public static class DataListBean extends KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean {
            private String shop_id;
            private String id;
            private String images;
            private String title;
            private String price;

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

            public String getPrice() {
                return price;
            }
        }

        /**
         * Inside DataBean this nested GoodsCategoryBean (name, id) hides the top-level
         * GoodsCategoryBean, and goods_category holds these.
         */
        public static class GoodsCategoryBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
