/*
 * Holds a nested response: a code, a msg and a DataBean with a goods_list of GoodsListBean
 * entries, two plugin lists of warehouse ids and a BaseBean of totals. Each GoodsListBean bundles
 * order_base pricing and address data, four coupon lists, goods_items and shop fields. Reading
 * goes down the tree through getters. The writable state lives in GoodsListBean.CouponBean and
 * ShopCouponBean, whose setters let a caller toggle checked and, for CouponBean, bukeyong and the
 * other fields in place. Prices, discounts and thresholds are strings, so any sum or comparison
 * needs parsing by the caller.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class NewSubmitOrderBean {
    /**
     * Reads 0 when never filled, so a missing code looks the same as an explicit 0.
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
     * Each getter here returns the stored list or object itself, not a copy, and returns null for
     * any branch that was never filled.
     */
    public static class DataBean {
        private List<GoodsListBean> goods_list;
        private List<PluginsCouponDataBean> plugins_coupon_data;
        private List<PluginsShopCouponDataBean> plugins_shop_coupon_data;
        private BaseBean base;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<PluginsCouponDataBean> getPlugins_coupon_data() {
            return plugins_coupon_data;
        }

        public List<PluginsShopCouponDataBean> getPlugins_shop_coupon_data() {
            return plugins_shop_coupon_data;
        }

        public BaseBean getBase() {
            return base;
        }

        /**
         * One entry of goods_list; its coupon data is split across receive_coupon, coupon,
         * not_coupon and shop_coupon, which use three different element types.
         */
        public static class GoodsListBean {
            private OrderBaseBean order_base;
            /**
             * Elements here are the inner CouponBean4 directly, while coupon and not_coupon wrap
             * it in CouponBean, so code reading both must call getCoupon on the latter only.
             */
            private List<CouponBean.CouponBean4> receive_coupon;
            private List<CouponBean> coupon;
            /**
             * Shares its element type with coupon; which list an item lands in is decided by
             * whoever fills them, since nothing here moves items between the two.
             */
            private List<CouponBean> not_coupon;
            /**
             * Uses ShopCouponBean, whose nested CouponBean is a different type from the CouponBean
             * declared below, despite the same simple name.
             */
            private List<ShopCouponBean> shop_coupon;
            private List<GoodsItemsBean> goods_items;
            private String name;
            /**
             * is_balance is a string, not a boolean, so a caller must compare its text.
             */
            private String is_balance;
            private String balance_name;
            private TimelyTreasBean timely_treas;
            private String shop_id;

            public OrderBaseBean getOrder_base() {
                return order_base;
            }

            public List<CouponBean.CouponBean4> getReceive_coupon() {
                return receive_coupon;
            }

            public List<CouponBean> getCoupon() {
                return coupon;
            }

            public List<CouponBean> getNot_coupon() {
                return not_coupon;
            }

            public List<ShopCouponBean> getShop_coupon() {
                return shop_coupon;
            }

            public List<GoodsItemsBean> getGoods_items() {
                return goods_items;
            }

            public String getName() {
                return name;
            }

            public String getIs_balance() {
                return is_balance;
            }

            public String getBalance_name() {
                return balance_name;
            }

            public TimelyTreasBean getTimely_treas() {
                return timely_treas;
            }

            public String getShop_id() {
                return shop_id;
            }

            /**
             * Mutable wrapper around a CouponBean4: every field except not_activity_shop_use and
             * is_new has a setter, so selection state can be kept on this object.
             */
            public static class CouponBean {
                private CouponBean4 coupon;
                private String id;
                private String level_name;
                /**
                 * An int here but a String in CouponBean4, so comparing the two levels needs a
                 * conversion on one side.
                 */
                private int is_button;
                private String time_end;
                private int is_pengzhang;
                /**
                 * bukeyong and checked start false; only their setters change them in this class,
                 * so an entry stays unchecked until a caller marks it.
                 */
                private boolean bukeyong;
                private boolean checked;
                private String not_activity_shop_use;
                private int is_new;

                public CouponBean4 getCoupon() {
                    return coupon;
                }

                /**
                 * Stores the given reference, not a copy, so the same CouponBean4 object may be
                 * reachable from this wrapper and from other lists at once.
                 */
                public void setCoupon(CouponBean4 coupon) {
                    this.coupon = coupon;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLevel_name() {
                    return level_name;
                }

                public void setLevel_name(String level_name) {
                    this.level_name = level_name;
                }

                public int getIs_button() {
                    return is_button;
                }

                public void setIs_button(int is_button) {
                    this.is_button = is_button;
                }

                public String getTime_end() {
                    return time_end;
                }

                public void setTime_end(String time_end) {
                    this.time_end = time_end;
                }

                public int getIs_pengzhang() {
                    return is_pengzhang;
                }

                public void setIs_pengzhang(int is_pengzhang) {
                    this.is_pengzhang = is_pengzhang;
                }

                public boolean isBukeyong() {
                    return bukeyong;
                }

                public void setBukeyong(boolean bukeyong) {
                    this.bukeyong = bukeyong;
                }

                public boolean isChecked() {
                    return checked;
                }

                /**
                 * Sets only this entry's flag; nothing here clears checked on other entries, so
                 * keeping a single selection is left to the caller.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getNot_activity_shop_use() {
                    return not_activity_shop_use;
                }

                public int getIs_new() {
                    return is_new;
                }

                /**
                 * Read-only coupon detail with no setters; its values come only from filling.
                 */
                public static class CouponBean4 {
                    private String id;
                    private String level_name;
                    private String is_button;
                    /**
                     * time_end_date is separate from the wrapper's time_end; the two are not
                     * linked in this code.
                     */
                    private String time_end_date;
                    private int is_pengzhang;
                    /**
                     * discount_value and where_order_price are strings; compared as text, "100"
                     * sorts before "20" because '1' precedes '2', so parse them before any
                     * threshold check.
                     */
                    private String discount_value;
                    private String name;
                    private String desc;
                    private String date_type;
                    private String where_order_price;

                    public String getId() {
                        return id;
                    }

                    public String getLevel_name() {
                        return level_name;
                    }

                    public String getIs_button() {
                        return is_button;
                    }

                    public String getTime_end_date() {
                        return time_end_date;
                    }

                    public int getIs_pengzhang() {
                        return is_pengzhang;
                    }

                    public String getDiscount_value() {
                        return discount_value;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getDate_type() {
                        return date_type;
                    }

                    public String getWhere_order_price() {
                        return where_order_price;
                    }
                }
            }

            /**
             * Per-item line of the entry; stock, total_price and newpeople_price are strings, so
             * totals across items need parsing and summing by the caller.
             */
            public static class GoodsItemsBean {
                private String title;
                private String spec_text;
                private String stock;
                private String total_price;
                private String images;
                private String newpeople_price;

                public String getTitle() {
                    return title;
                }

                public String getSpec_text() {
                    return spec_text;
                }

                public String getStock() {
                    return stock;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getImages() {
                    return images;
                }

                public String getNewpeople_price() {
                    return newpeople_price;
                }
            }

            /**
             * Pricing and delivery data for one goods_list entry.
             */
            public static class OrderBaseBean {
                private String timely_user_price;
                /**
                 * Null when unfilled, so reading getAddress().getTel() needs a null check first.
                 */
                private AddressBean address;
                /**
                 * Also present in BaseBean; this one sits in each entry, that one once under
                 * DataBean, and nothing here computes one from the other.
                 */
                private String preferential_price;
                private List<ExtensionDataBean> extension_data;
                private String timely_shop_price;

                public String getTimely_user_price() {
                    return timely_user_price;
                }

                public AddressBean getAddress() {
                    return address;
                }

                public String getPreferential_price() {
                    return preferential_price;
                }

                public List<ExtensionDataBean> getExtension_data() {
                    return extension_data;
                }

                public String getTimely_shop_price() {
                    return timely_shop_price;
                }

                public static class AddressBean {
                    private String id;
                    private String address;
                    private String name;
                    private String tel;
                    /**
                     * lng and lat are strings; turning them into coordinates needs parsing, for
                     * example Double.parseDouble on each.
                     */
                    private String lng;
                    private String lat;

                    public String getId() {
                        return id;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getTel() {
                        return tel;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public String getLat() {
                        return lat;
                    }
                }

                /**
                 * Each extension entry holds business, tips and name strings plus an ExtBean whose
                 * only field is full_name; ext may be null.
                 */
                public static class ExtensionDataBean {
                    private String business;
                    private String tips;
                    private ExtBean ext;
                    private String name;

                    public String getBusiness() {
                        return business;
                    }

                    public String getTips() {
                        return tips;
                    }

                    public ExtBean getExt() {
                        return ext;
                    }

                    public String getName() {
                        return name;
                    }

                    public static class ExtBean {
                        private String full_name;

                        public String getFull_name() {
                            return full_name;
                        }
                    }
                }
            }

            /**
             * Only checked has a setter, so it is the sole piece of shop coupon state a caller can
             * change in place.
             */
            public static class ShopCouponBean {
                private boolean checked;
                private String id;
                /**
                 * Within ShopCouponBean the simple name CouponBean resolves to the nested
                 * ShopCouponBean.CouponBean below, shadowing GoodsListBean.CouponBean, so this
                 * field carries discount and threshold strings with no selection flags.
                 */
                private CouponBean coupon;
                /**
                 * An int, matching GoodsListBean.CouponBean and not the String in CouponBean4.
                 */
                private int is_button;
                private String time_end;
                private String level_name;

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getId() {
                    return id;
                }

                public CouponBean getCoupon() {
                    return coupon;
                }

                public int getIs_button() {
                    return is_button;
                }

                public String getTime_end() {
                    return time_end;
                }

                public String getLevel_name() {
                    return level_name;
                }

                /**
                 * Holds discount_value, desc, name and where_order_price as strings; the same
                 * parse-before-compare rule as in CouponBean4 applies.
                 */
                public static class CouponBean {
                    private String discount_value;
                    private String desc;
                    private String name;
                    private String where_order_price;

                    public String getDiscount_value() {
                        return discount_value;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getWhere_order_price() {
                        return where_order_price;
                    }
                }
            }

            /**
             * Holds the one desc string behind the entry's timely_treas field.
             */
            public static class TimelyTreasBean {
                private String desc;

                public String getDesc() {
                    return desc;
                }
            }
        }

        /**
         * PluginsCouponDataBean and PluginsShopCouponDataBean have the same single field but are
         * distinct types, so a list of one cannot be assigned to a variable typed for the other.
         */
        public static class PluginsCouponDataBean {
            private String warehouse_id;

            public String getWarehouse_id() {
                return warehouse_id;
            }
        }

        public static class PluginsShopCouponDataBean {
            private String warehouse_id;

            public String getWarehouse_id() {
                return warehouse_id;
            }
        }

        /**
         * Order totals kept as strings; nothing here checks that actual_price agrees with the
         * other three, so any such check falls to the caller.
         */
        public static class BaseBean {
            private String pack_price;
            private String move_price;
            private String preferential_price;
            private String actual_price;

            public String getPack_price() {
                return pack_price;
            }

            public String getMove_price() {
                return move_price;
            }

            public String getPreferential_price() {
                return preferential_price;
            }

            public String getActual_price() {
                return actual_price;
            }
        }
    }
}
