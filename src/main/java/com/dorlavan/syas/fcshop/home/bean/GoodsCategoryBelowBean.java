/*
 * The data field is a list of DataBean entries, each with a name, an images_url, an event_value
 * and its own list of CategoryBean id and name pairs.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GoodsCategoryBelowBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<CategoryBean> category;
        private String event_value;
        private String name;
        private String images_url;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public String getEvent_value() {
            return event_value;
        }

        public String getName() {
            return name;
        }

        public String getImages_url() {
            return images_url;
        }

        /**
         * Unlike the top-level GoodsCategoryBean, this category entry is flat: an id and a name
         * with no child items.
         */
        public static class CategoryBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
