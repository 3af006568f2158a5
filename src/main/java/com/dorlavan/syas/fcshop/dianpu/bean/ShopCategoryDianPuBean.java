/*
 * Holds a code, a msg and a data part whose shop_category list gives each category's id and name.
 */
package com.dorlavan.syas.fcshop.dianpu.bean;

import java.util.List;

public class ShopCategoryDianPuBean {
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
        private List<ShopCategoryBean> shop_category;

        public List<ShopCategoryBean> getShop_category() {
            return shop_category;
        }

        /**
         * Unlike the other entries in these beans, a category has setters, so a caller can build
         * or rename one after it is read.
         */
        public static class ShopCategoryBean {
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
    }
}
