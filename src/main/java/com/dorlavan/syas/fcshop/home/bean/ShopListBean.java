/*
 * Models a shop list response: data holds a banner list and a list of shops. Each shop entry
 * carries display strings, a goods list, its own nested banner with event-bearing items, and a
 * full_reduction list typed by ShopDetailBean's FullReductionBean. One field, zhedieZhanKai,
 * starts as a new object instead of null. Apart from CouponsBean's setters, the classes only
 * expose getters.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class ShopListBean {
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
     * Two nested types share the name BannerBean: this class's one holds a single images_url,
     * while DataBean1 declares its own with a list of event items.
     */
    public static class DataBean {
        private List<DataBean1> data;
        /**
         * Here the simple name BannerBean resolves to DataBean.BannerBean, so each element has
         * only getImages_url.
         */
        private List<BannerBean> banner;

        public List<DataBean1> getData() {
            return data;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class BannerBean {
            private String images_url;

            public String getImages_url() {
                return images_url;
            }
        }

        /**
         * Inside this class the nested BannerBean declared below shadows DataBean.BannerBean, so
         * the banner field further down is a single object with banner_list_android, not an
         * images_url holder.
         */
        public static class DataBean1 {
            private String id;
            private String score;
            private String name;
            private String comments_count;
            private String goods_count;
            private String describe;
            private String goods_sales_count;
            private String logo;
            private String brief;
            private String red_brief;
            private String yuexiao;
            private String free_str;
            private String times;
            private String juli;
            private String trade_name;
            /**
             * Reuses ShopDetailBean's type, so a full_reduction entry offers only getFull_name.
             */
            private List<ShopDetailBean.DataBean.ShopBean.FullReductionBean> full_reduction;
            private List<GoodsBean> goods;
            /**
             * Starts as a fresh instance, so getZhedieZhanKai is non-null before any data arrives;
             * every other field begins as null, and callers that replace this object get no setter
             * to do it.
             */
            private ZhedieZhanKaiBean zhedieZhanKai = new ZhedieZhanKaiBean();
            private String kuaiyaquan;
            private String fanquan;
            private String is_shop_new;
            private String trade;
            private String min_buy_price;
            private String free;
            private String first;
            private String shu_logo;
            /**
             * Typed by DataBean1.BannerBean through shadowing; getBanner returns null when no
             * banner was set, even though DataBean's banner list may be present.
             */
            private BannerBean banner;
            private String open_time;
            private String close_time;
            private String address;
            private String category_name;

            public String getId() {
                return id;
            }

            public String getScore() {
                return score;
            }

            public String getName() {
                return name;
            }

            public String getComments_count() {
                return comments_count;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public String getDescribe() {
                return describe;
            }

            public String getGoods_sales_count() {
                return goods_sales_count;
            }

            public String getLogo() {
                return logo;
            }

            public String getBrief() {
                return brief;
            }

            public String getRed_brief() {
                return red_brief;
            }

            public String getYuexiao() {
                return yuexiao;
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

            public String getTrade_name() {
                return trade_name;
            }

            public List<ShopDetailBean.DataBean.ShopBean.FullReductionBean> getFull_reduction() {
                return full_reduction;
            }

            /**
             * Returns the stored goods list itself, not a copy, so edits by a caller are seen by
             * anyone else holding this bean.
             */
            public List<GoodsBean> getGoods() {
                return goods;
            }

            public ZhedieZhanKaiBean getZhedieZhanKai() {
                return zhedieZhanKai;
            }

            public String getKuaiyaquan() {
                return kuaiyaquan;
            }

            public String getFanquan() {
                return fanquan;
            }

            public String getIs_shop_new() {
                return is_shop_new;
            }

            public String getTrade() {
                return trade;
            }

            public String getMin_buy_price() {
                return min_buy_price;
            }

            public String getFree() {
                return free;
            }

            public String getFirst() {
                return first;
            }

            public String getShu_logo() {
                return shu_logo;
            }

            public BannerBean getBanner() {
                return banner;
            }

            public String getOpen_time() {
                return open_time;
            }

            public String getClose_time() {
                return close_time;
            }

            public String getAddress() {
                return address;
            }

            public String getCategory_name() {
                return category_name;
            }

            public static class BannerBean {
                private List<BannerListBean> banner_list_android;

                public List<BannerListBean> getBanner_list_android() {
                    return banner_list_android;
                }

                /**
                 * Each item pairs an image url with event_type and event_value strings; nothing
                 * here interprets them, so the caller decides what the pair triggers.
                 */
                public static class BannerListBean {
                    private String event_value;
                    private String event_type;
                    private String images_url;

                    public String getEvent_value() {
                        return event_value;
                    }

                    public String getEvent_type() {
                        return event_type;
                    }

                    public String getImages_url() {
                        return images_url;
                    }
                }
            }

            /**
             * CouponsBean has setters for an int type (0 by default) and a name; no field of
             * DataBean1 holds this type, so it carries values only when other code creates one.
             */
            public static class CouponsBean {
                private int type;
                private String name;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Goods entries keep id, images, title and price as Strings; price has to be parsed
             * before any arithmetic.
             */
            public static class GoodsBean {
                private String id;
                private String images;
                private String title;
                private String price;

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
        }
    }
}
