/*
 * Holds a code, a msg and a DataBean whose data_list holds DataListBean entries. Each entry
 * carries strings (id, logo, name, min_buy_price, free, free_str, times, juli, coupon_name), a
 * coupons list, a goods list and a zhedieZhanKai object. Most fields are read-only, but
 * CouponsBean has setters for name and type. zhedieZhanKai is the one field created eagerly rather
 * than left null. Numeric-looking values such as min_buy_price, free and juli are strings.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class NewShopChangXianBean {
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
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public static class DataListBean {
            private String id;
            private String logo;
            private String name;
            private String min_buy_price;
            private String free;
            private String free_str;
            private String times;
            private String juli;
            /**
             * Created with each DataListBean built through its constructor, so the getter returns
             * a non-null object where the other reference fields start null; it hands back this
             * same object every time, so changes made through it stay on this entry.
             */
            private ZhedieZhanKaiBean zhedieZhanKai = new ZhedieZhanKaiBean();
            /**
             * coupons holds CouponsBean entries while coupon_name is a separate string; nothing
             * here keeps them in step.
             */
            private List<CouponsBean> coupons;
            private String coupon_name;
            private List<GoodsBean> goods;

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getMin_buy_price() {
                return min_buy_price;
            }

            public String getFree() {
                return free;
            }

            public String getFree_str() {
                return free_str;
            }

            public String getTimes() {
                return times;
            }

            public String getJuli() {
                return juli;
            }

            public ZhedieZhanKaiBean getZhedieZhanKai() {
                return zhedieZhanKai;
            }

            public List<CouponsBean> getCoupons() {
                return coupons;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            /**
             * The only class in this tree with setters, so name and type can be changed in place
             * after filling; type reads 0 when unset.
             */
            public static class CouponsBean {
                private String name;
                private int type;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * tag_name and tag_style are plain strings; nothing here checks their values.
             */
            public static class GoodsBean {
                private String id;
                private String images;
                private String title;
                private String tag_name;
                private String tag_style;

                public String getId() {
                    return id;
                }

                public String getImages() {
                    return images;
                }

                public String getTitle() {
                    return title;
                }

                public String getTag_name() {
                    return tag_name;
                }

                public String getTag_style() {
                    return tag_style;
                }
            }
        }
    }
}
