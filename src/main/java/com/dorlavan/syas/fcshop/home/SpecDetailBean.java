/*
 * Read-only response model for a spec lookup. It holds a code and message around data that carries
 * the minimum purchase count and, under spec_base, price, inventory and cart count. The class has
 * no setters or constructors, so nothing in this code writes the fields.
 */
package com.dorlavan.syas.fcshop.home;

public class SpecDetailBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SpecBaseBean spec_base;
        /**
         * A plain int, so it stays 0 whenever it is never assigned.
         */
        private int buy_min_number;

        public SpecBaseBean getSpec_base() {
            return spec_base;
        }

        public int getBuy_min_number() {
            return buy_min_number;
        }

        public static class SpecBaseBean {
            /**
             * Price, inventory and cart count are strings, so callers must parse them before doing
             * any arithmetic.
             */
            private String price;
            private String inventory;
            private String cart_num;

            public String getPrice() {
                return price;
            }

            public String getInventory() {
                return inventory;
            }

            public String getCart_num() {
                return cart_num;
            }
        }
    }
}
