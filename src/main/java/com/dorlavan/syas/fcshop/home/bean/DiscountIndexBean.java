/*
 * Describes a discount listing: the outer object has code, msg and one DataBean, which carries
 * top_image, end_time and a list of goods entries. No code in these classes writes a field, so
 * every String or List getter returns null and getCode returns 0 until the fields are filled from
 * outside.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class DiscountIndexBean {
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
        private String top_image;
        /**
         * end_time is kept as raw text; no parsing or time-zone handling happens here.
         */
        private String end_time;
        private List<GoodsListBean> goodsList;

        public String getTop_image() {
            return top_image;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Inside DiscountIndexBean this nested name hides the top-level GoodsListBean of the same
         * package, so goodsList holds these twelve-field entries, not that class.
         */
        public static class GoodsListBean {
            private String shop_id;
            private String id;
            private String images;
            private String shop_name;
            private String min_buy_price;
            private String free_str;
            private String times;
            private String title;
            private String yuexiao;
            /**
             * price, original_price and min_buy_price are Strings; compare them only after
             * parsing, since as text "10" sorts before "9".
             */
            private String price;
            private String original_price;
            private String discount_desc;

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

            public String getMin_buy_price() {
                return min_buy_price;
            }

            public String getFree_str() {
                return free_str;
            }

            public String getTimes() {
                return times;
            }

            public String getTitle() {
                return title;
            }

            public String getYuexiao() {
                return yuexiao;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getDiscount_desc() {
                return discount_desc;
            }
        }
    }
}
