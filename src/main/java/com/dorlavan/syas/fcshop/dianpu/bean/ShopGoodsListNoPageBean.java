/*
 * Holds a code, a msg and a data part with two lists: category, giving each category's id and
 * name, and data, a flat list of goods. Each goods entry repeats its shop_category_id and
 * shop_category_name, so the two lists can be joined by id without a nested structure. Apart from
 * setCart_num, everything is read through getters only.
 */
package com.dorlavan.syas.fcshop.dianpu.bean;

import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import java.util.List;

public class ShopGoodsListNoPageBean {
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
        private List<CategoryBean> category;
        private List<DataBean1> data;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<DataBean1> getData() {
            return data;
        }

        public static class CategoryBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DataBean1 {
            private String shop_category_id;
            private String id;
            /**
             * Typed directly as GoodsSpecificationsBean here, while ShopGoodsListByCategroyBean
             * wraps the same type in an empty subclass; both expose the same getters.
             */
            private GoodsSpecificationsBean specifications;
            /**
             * Defaults to 0 when not set; setCart_num is the one way to change an item after it is
             * read.
             */
            private int cart_num;
            private String buy_min_number;
            private String title;
            private String images;
            /**
             * tag_name and tag_style are plain strings with no check or default, so either may be
             * null.
             */
            private String tag_name;
            private String tag_style;
            private String yuexiao;
            private String goods_rate;
            /**
             * Prices and counts such as yuexiao are strings, so they must be parsed before use and
             * may be null.
             */
            private String price;
            private String original_price;
            private String shop_category_name;

            public String getShop_category_id() {
                return shop_category_id;
            }

            public String getId() {
                return id;
            }

            public GoodsSpecificationsBean getSpecifications() {
                return specifications;
            }

            public int getCart_num() {
                return cart_num;
            }

            public void setCart_num(int cart_num) {
                this.cart_num = cart_num;
            }

            public String getBuy_min_number() {
                return buy_min_number;
            }

            public String getTitle() {
                return title;
            }

            public String getImages() {
                return images;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getTag_style() {
                return tag_style;
            }

            public String getYuexiao() {
                return yuexiao;
            }

            public String getGoods_rate() {
                return goods_rate;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getShop_category_name() {
                return shop_category_name;
            }
        }
    }
}
