/*
 * Holds a cart reply: a code, a message, and data with a list of groups, each with a name, a shop
 * id and a list of goods. Each goods entry has price, stock, tags and spec values. Two booleans,
 * checked on the group and hasChecked on the item, plus the item's stock, have setters, so the
 * screen can change them after loading while the other values are read-only.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

import java.util.List;

public class CartListBean {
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
         * May be null or empty when the cart has nothing, so callers must check before iterating.
         */
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        public static class DataBean1 {
            private List<GoodsIdBean> goods_id;
            /**
             * Group-level selection flag, false by default; it is stored next to the reply data
             * rather than computed from the items.
             */
            private boolean checked;
            private String name;
            private String shop_id;

            public List<GoodsIdBean> getGoods_id() {
                return goods_id;
            }

            /**
             * Named getChecked rather than isChecked, unlike the item's isHasChecked.
             */
            public boolean getChecked() {
                return checked;
            }

            /**
             * Changing this does not change hasChecked on the group's goods; any syncing has to be
             * done by the caller.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getName() {
                return name;
            }

            public String getShop_id() {
                return shop_id;
            }

            public static class GoodsIdBean {
                private String id;
                private String images;
                private List<SpecBean> spec;
                private String title;
                /**
                 * Price is a string, so sums need parsing by the caller.
                 */
                private String price;
                /**
                 * Stock is an int with a setter, so a local change after a quantity update can be
                 * kept here.
                 */
                private int stock;
                private String goods_id;
                /**
                 * The minimum buy count arrives as a string and must be parsed before it is
                 * compared with a quantity.
                 */
                private String buy_min_number;
                private String tag_name;
                private String tag_style;
                private String sign_name;
                /**
                 * Item-level selection flag, false until set.
                 */
                private boolean hasChecked;

                public String getId() {
                    return id;
                }

                public String getImages() {
                    return images;
                }

                public List<SpecBean> getSpec() {
                    return spec;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getBuy_min_number() {
                    return buy_min_number;
                }

                public String getTag_name() {
                    return tag_name;
                }

                public String getTag_style() {
                    return tag_style;
                }

                public String getSign_name() {
                    return sign_name;
                }

                public boolean isHasChecked() {
                    return hasChecked;
                }

                public void setHasChecked(boolean hasChecked) {
                    this.hasChecked = hasChecked;
                }

                /**
                 * Each spec carries only a value string.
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
