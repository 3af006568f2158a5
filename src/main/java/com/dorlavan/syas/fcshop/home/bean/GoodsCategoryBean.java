/*
 * Models a three-level category tree: DataBean lists CategoryBean groups, each group lists
 * ItemsBean entries, and each entry lists ItemsBean1 leaves with a name and an icon. Walking from
 * the root takes getData().getCategory() and then getItems() twice, and any step may return null
 * since nothing here fills the fields.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GoodsCategoryBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private List<ItemsBean> items;
            private String name;

            public List<ItemsBean> getItems() {
                return items;
            }

            public String getName() {
                return name;
            }

            public static class ItemsBean {
                private String name;
                private List<ItemsBean1> items;

                public String getName() {
                    return name;
                }

                public List<ItemsBean1> getItems() {
                    return items;
                }

                /**
                 * ItemsBean1 is the leaf level and has no further items list.
                 */
                public static class ItemsBean1 {
                    private String name;
                    private String icon;

                    public String getName() {
                        return name;
                    }

                    public String getIcon() {
                        return icon;
                    }
                }
            }
        }
    }
}
