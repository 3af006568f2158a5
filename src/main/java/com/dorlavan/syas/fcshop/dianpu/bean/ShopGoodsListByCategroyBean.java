/*
 * Holds a code, a msg and a data part whose own data list holds the goods entries, so the items
 * are reached through getData().getData(). Each entry carries an id, a title, images, a
 * specifications object, several values that arrive as strings, and an int cart_num.
 */
package com.dorlavan.syas.fcshop.dianpu.bean;

import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import java.util.List;

public class ShopGoodsListByCategroyBean {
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

        public static class DataBean1 {
            private String id;
            private SpecificationsBean specifications;
            /**
             * cart_num reads 0 when never set, and it is the only field with a setter, so a caller
             * can change the count in place.
             */
            private int cart_num;
            /**
             * buy_min_number, yuexiao, goods_rate, price, original_price and is_lowprice are
             * strings; comparison or arithmetic needs parsing, and an absent value is null, not
             * zero.
             */
            private String buy_min_number;
            private String title;
            private String images;
            private String yuexiao;
            private String goods_rate;
            private String price;
            private String original_price;
            private String is_lowprice;

            public String getId() {
                return id;
            }

            public SpecificationsBean getSpecifications() {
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

            public String getIs_lowprice() {
                return is_lowprice;
            }

            /**
             * Adds nothing to GoodsSpecificationsBean, so these objects can be passed wherever
             * that type is expected.
             */
            public static class SpecificationsBean extends GoodsSpecificationsBean {
            }
        }
    }
}
