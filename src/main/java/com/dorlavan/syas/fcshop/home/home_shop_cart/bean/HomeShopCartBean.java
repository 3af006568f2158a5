/*
 * Models a response with an int code and nested data. DataBean wraps a list of DataBean1 groups,
 * each with a name, id, is_balance, a BaseBean of price strings and a goods list of GoodsIdBean
 * that carries spec values. Only the flag fields (checked, checkedDelete, hasCheckedDelete,
 * is_checked) have setters, so the rest are filled by whatever deserializes the object. Getters
 * hand out the stored lists and objects directly, and a field never filled reads as null, false or
 * 0.
 */
package com.dorlavan.syas.fcshop.home.home_shop_cart.bean;

import java.util.List;

public class HomeShopCartBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The group list sits one level below the outer data, so callers reach groups through
         * getData().getData().
         */
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        public static class DataBean1 {
            /**
             * Each group's goods are in goods_id, which holds whole GoodsIdBean objects rather
             * than plain ids.
             */
            private List<GoodsIdBean> goods_id;
            private String is_balance;
            /**
             * checkedDelete and checked start false and change here only through their setters.
             */
            private boolean checkedDelete;
            private boolean checked;
            private String name;
            private BaseBean base;
            private String id;

            public List<GoodsIdBean> getGoods_id() {
                return goods_id;
            }

            public String getIs_balance() {
                return is_balance;
            }

            public boolean isCheckedDelete() {
                return checkedDelete;
            }

            public void setCheckedDelete(boolean checkedDelete) {
                this.checkedDelete = checkedDelete;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getName() {
                return name;
            }

            public BaseBean getBase() {
                return base;
            }

            public String getId() {
                return id;
            }

            public static class GoodsIdBean {
                /**
                 * Kept as the raw string; the setter writes it and getIs_checked turns it into a
                 * boolean.
                 */
                private String is_checked;
                private String id;
                private boolean hasCheckedDelete;
                private String shop_id;
                private String goods_id;
                private String images;
                private List<SpecBean> spec;
                private String title;
                private String stock;
                /**
                 * stock and price are strings, so any arithmetic on them needs parsing by the
                 * caller first.
                 */
                private String price;

                public void setIs_checked(String is_checked) {
                    this.is_checked = is_checked;
                }

                public String getId() {
                    return id;
                }

                public boolean isHasCheckedDelete() {
                    return hasCheckedDelete;
                }

                public void setHasCheckedDelete(boolean hasCheckedDelete) {
                    this.hasCheckedDelete = hasCheckedDelete;
                }

                public String getShop_id() {
                    return shop_id;
                }

                public String getGoods_id() {
                    return goods_id;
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

                public String getStock() {
                    return stock;
                }

                public String getPrice() {
                    return price;
                }

                // is_checked 是 "1"/"0"，为 "1" 时已选中
                public boolean getIs_checked() {
                    // Only the exact string "1" yields true; "0", "true" or null give false, since
                    // equals is called on the literal.
                    return "1".equals(is_checked);
                }

                public static class SpecBean {
                    /**
                     * One spec entry holds only its value string.
                     */
                    private String value;

                    public String getValue() {
                        return value;
                    }
                }
            }

            public static class BaseBean {
                /**
                 * The three prices are kept as strings too; BaseBean only reads them back.
                 */
                private String pack_price;
                private String move_price;
                private String actual_price;

                public String getPack_price() {
                    return pack_price;
                }

                public String getMove_price() {
                    return move_price;
                }

                public String getActual_price() {
                    return actual_price;
                }
            }
        }
    }
}
