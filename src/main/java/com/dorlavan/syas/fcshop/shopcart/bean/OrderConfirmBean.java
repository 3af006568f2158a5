/*
 * Holds the order-confirmation reply: the goods grouped by shop, one delivery address, two coupon
 * lists and several money values kept as strings. Both coupon lists use CouponBean, whose checked
 * flag is the only settable value, so the selection is kept on the objects themselves. Nothing
 * here adds up prices; every amount comes from the server as text.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

import java.util.List;

public class OrderConfirmBean {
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
         * Goods are grouped per shop, and each group holds its own item list.
         */
        private List<GoodsShopListBean> goods_shop_list;
        /**
         * May be null when the user has no address to offer.
         */
        private AddressBean address;
        private List<CouponBean> coupon;
        /**
         * Shares the CouponBean type with coupon, so the same row code can render both lists.
         */
        private List<CouponBean> shop_coupon;
        /**
         * Money values are strings; for example "12.50" must be parsed before any arithmetic.
         */
        private String total_price;
        private String pack_price;
        private String shop_youhui;
        private String youhui;
        private String move_price;

        public List<GoodsShopListBean> getGoods_shop_list() {
            return goods_shop_list;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public List<CouponBean> getShop_coupon() {
            return shop_coupon;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getPack_price() {
            return pack_price;
        }

        public String getShop_youhui() {
            return shop_youhui;
        }

        public String getYouhui() {
            return youhui;
        }

        public String getMove_price() {
            return move_price;
        }

        /**
         * The same fields the address form edits, minus tag and coordinates.
         */
        public static class AddressBean {
            private String id;
            private String name;
            private String tel;
            private String province_name;
            private String city_name;
            private String county_name;
            private String address;
            /**
             * A string flag; the address form treats "1" as the default address.
             */
            private String is_default;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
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

            public String getIs_default() {
                return is_default;
            }
        }

        public static class CouponBean {
            private String id;
            /**
             * Selection state kept on the coupon, false until set.
             */
            private boolean checked;
            /**
             * Coupon details nest one level deeper inside each entry.
             */
            private CouponBean1 coupon;
            private String time_end;

            public String getId() {
                return id;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public CouponBean1 getCoupon() {
                return coupon;
            }

            public String getTime_end() {
                return time_end;
            }

            public static class CouponBean1 {
                private String desc;
                private String name;
                /**
                 * The discount is a string, and type says how it is applied; both are read as
                 * text.
                 */
                private String discount_value;
                private String type;

                public String getDesc() {
                    return desc;
                }

                public String getName() {
                    return name;
                }

                public String getDiscount_value() {
                    return discount_value;
                }

                public String getType() {
                    return type;
                }
            }
        }

        public static class GoodsShopListBean {
            private String id;
            private String shop_name;
            private List<ItemBean> item;

            public String getId() {
                return id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public static class ItemBean {
                private String title;
                private String price;
                /**
                 * Stock is a string here but an int in CartListBean's goods, so code shared
                 * between the two must convert.
                 */
                private String stock;
                private String images;
                private List<SpecBean> spec;

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getStock() {
                    return stock;
                }

                public String getImages() {
                    return images;
                }

                public List<SpecBean> getSpec() {
                    return spec;
                }

                /**
                 * A separate spec type from CartListBean's, although it has the same single value
                 * field.
                 */
                public static class SpecBean {
                    private String value;

                    public String getValue() {
                        return value;
                    }
                }
            }
        }
    }
}
