/*
 * Holds the profile page reply: code and a data object with user identity, counters, order status
 * counts, an order card, banners and coupons. There is no msg field, so on a nonzero code this
 * type carries no message text. Fields have getters only and are filled reflectively. The counters
 * mix types: coupon and is_shop are ints, while the browse, favor and shop totals are strings.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class MineBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String username;
        private int coupon;
        /**
         * These three counts are strings, so showing them needs no conversion, but adding or
         * comparing them does.
         */
        private String user_goods_browse_count;
        private String user_goods_favor_count;
        private String shop_total;
        /**
         * Each UserOrderStatusBean holds only a count, so an entry's meaning comes from its
         * position in the list alone. Reordering the list moves every count into the wrong slot.
         */
        private List<UserOrderStatusBean> user_order_status;
        private OrderBean order;
        /**
         * An int, so a flag test here compares numbers, unlike the string flags in the order list
         * bean.
         */
        private int is_shop;
        private String inviter_below;
        private String inviter;
        private String download;
        /**
         * Each banner carries an image string plus an event_type and an event_value, both strings,
         * kept as given.
         */
        private List<BannerListBean> banner_list_android;
        private List<CouponListBean> coupon_list;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public int getCoupon() {
            return coupon;
        }

        public String getUser_goods_browse_count() {
            return user_goods_browse_count;
        }

        public String getUser_goods_favor_count() {
            return user_goods_favor_count;
        }

        public String getShop_total() {
            return shop_total;
        }

        public List<UserOrderStatusBean> getUser_order_status() {
            return user_order_status;
        }

        public OrderBean getOrder() {
            return order;
        }

        public int getIs_shop() {
            return is_shop;
        }

        public String getInviter_below() {
            return inviter_below;
        }

        public String getInviter() {
            return inviter;
        }

        public String getDownload() {
            return download;
        }

        public List<BannerListBean> getBanner_list_android() {
            return banner_list_android;
        }

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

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

        /**
         * Wraps a single CouponBean under coupon, so each list element adds one level before the
         * coupon's own fields.
         */
        public static class CouponListBean {
            private CouponBean coupon;

            public CouponBean getCoupon() {
                return coupon;
            }

            public static class CouponBean {
                private String name;
                private String discount_value;
                private String where_order_price;
                /**
                 * countdown_type and countdown are both strings, and nothing here turns countdown
                 * into a time value.
                 */
                private String countdown_type;
                private String countdown;

                public String getName() {
                    return name;
                }

                public String getDiscount_value() {
                    return discount_value;
                }

                public String getWhere_order_price() {
                    return where_order_price;
                }

                public String getCountdown_type() {
                    return countdown_type;
                }

                public String getCountdown() {
                    return countdown;
                }
            }
        }

        /**
         * A card for one order: shop logo, id and four description strings, desc0, desc1,
         * desc_time and desc2, each stored as given.
         */
        public static class OrderBean {
            private String shop_logo;
            private String desc0;
            private String desc1;
            private String desc_time;
            private String desc2;
            private String id;

            public String getShop_logo() {
                return shop_logo;
            }

            public String getDesc0() {
                return desc0;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getDesc_time() {
                return desc_time;
            }

            public String getDesc2() {
                return desc2;
            }

            public String getId() {
                return id;
            }
        }

        public static class UserOrderStatusBean {
            private int count;

            public int getCount() {
                return count;
            }
        }
    }
}
