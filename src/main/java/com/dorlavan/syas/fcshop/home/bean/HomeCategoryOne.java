/*
 * Nests a mutable CategoryBean, holding a name and an id, inside DataBean; neither outer class has
 * fields, so CategoryBean alone carries data, set by callers.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class HomeCategoryOne {
    public static class DataBean {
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
    }
}
