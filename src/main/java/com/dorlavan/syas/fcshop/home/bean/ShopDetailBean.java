/*
 * Models a shop detail response: data holds the shop itself, a list of strings under
 * shop_favor_user, two goods lists and a category list. The shop part carries display text,
 * opening times, location names, and nested lists of full-reduction names and image urls.
 * FullReductionBean is also the element type of the full_reduction list in ShopListBean, so
 * changing it changes both responses. Every class exposes getters; only CategoryBean and
 * CouponsBean also have setters.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class ShopDetailBean {
    /**
     * Primitive int, so an absent code reads as 0, while data and msg read as null.
     */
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
     * Inside this class the simple name DataBean1 names the nested goods class below, while the
     * outer field of the same name "data" holds this whole object, so
     * ShopDetailBean.getData().getData() yields a goods list, not another DataBean.
     */
    public static class DataBean {
        private ShopBean shop;
        private List<String> shop_favor_user;
        /**
         * shop_data and data share the element type DataBean1 but are separate lists; nothing here
         * fills one from the other, and either may be null on its own.
         */
        private List<DataBean1> shop_data;
        private List<DataBean1> data;
        private List<CategoryBean> category;

        public ShopBean getShop() {
            return shop;
        }

        public List<String> getShop_favor_user() {
            return shop_favor_user;
        }

        public List<DataBean1> getShop_data() {
            return shop_data;
        }

        public List<DataBean1> getData() {
            return data;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        /**
         * Unlike the other nested classes, CategoryBean has setters, so its name and id can be
         * changed after it is built, for example to build an entry by hand.
         */
        public static class CategoryBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * All values, price and sales_count included, are Strings; any sum or comparison needs
         * parsing and a fallback for null or non-numeric text.
         */
        public static class DataBean1 {
            private String id;
            /**
             * GoodsSpecificationsBean is declared outside this class; getSpecifications returns
             * null whenever that object was not set.
             */
            private GoodsSpecificationsBean specifications;
            private String images;
            private String title;
            private String sales_count;
            private String price;

            public String getId() {
                return id;
            }

            public GoodsSpecificationsBean getSpecifications() {
                return specifications;
            }

            public String getImages() {
                return images;
            }

            public String getTitle() {
                return title;
            }

            public String getSales_count() {
                return sales_count;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Times, scores, counts and location parts are all kept as raw Strings; callers format or
         * parse them, and any of them can be null.
         */
        public static class ShopBean {
            private String logo;
            private String banner;
            private String name;
            private String describe;
            private String rid_time;
            private String yuexiao;
            private String score;
            private String trade;
            private String shop_im_user;
            private String logo_long;
            private String comments_count;
            private String kuaiyaquan;
            private String fanquan;
            /**
             * The element type is the FullReductionBean nested below, whose only value is
             * full_name; ShopListBean reuses this same type for its own full_reduction list.
             */
            private List<FullReductionBean> full_reduction;
            private String grade;
            private String rid_grade;
            private String open_time;
            private String close_time;
            private String province_name;
            private String city_name;
            private String county_name;
            private String address;
            private List<MoreProveBean> more_prove;
            private String contacts;
            private String top_image;
            private String user_id;

            public String getLogo() {
                return logo;
            }

            public String getBanner() {
                return banner;
            }

            public String getName() {
                return name;
            }

            public String getDescribe() {
                return describe;
            }

            public String getRid_time() {
                return rid_time;
            }

            public String getYuexiao() {
                return yuexiao;
            }

            public String getScore() {
                return score;
            }

            public String getTrade() {
                return trade;
            }

            public String getShop_im_user() {
                return shop_im_user;
            }

            public String getLogo_long() {
                return logo_long;
            }

            public String getComments_count() {
                return comments_count;
            }

            public String getKuaiyaquan() {
                return kuaiyaquan;
            }

            public String getFanquan() {
                return fanquan;
            }

            public List<FullReductionBean> getFull_reduction() {
                return full_reduction;
            }

            public String getGrade() {
                return grade;
            }

            public String getRid_grade() {
                return rid_grade;
            }

            public String getOpen_time() {
                return open_time;
            }

            public String getClose_time() {
                return close_time;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCounty_name() {
                return county_name;
            }

            public String getAddress() {
                return address;
            }

            public List<MoreProveBean> getMore_prove() {
                return more_prove;
            }

            public String getContacts() {
                return contacts;
            }

            public String getTop_image() {
                return top_image;
            }

            public String getUser_id() {
                return user_id;
            }

            /**
             * CouponsBean has settable type and name, with type an int that defaults to 0; no
             * field in ShopBean has this type, so instances exist only where other code creates
             * them.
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

            public static class FullReductionBean {
                private String full_name;

                public String getFull_name() {
                    return full_name;
                }
            }

            /**
             * Each MoreProveBean carries a single url string; the enclosing list keeps the order
             * in which its entries were stored.
             */
            public static class MoreProveBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
