/*
 * Describes a group-buy list where code and msg sit beside one DataBean, whose data_list is a
 * single DataListBean object rather than a list, and that object's data field holds the DataBean1
 * entries. Reaching the entries takes getData().getData_list().getData(), and each step may return
 * null since nothing here fills the fields.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GroupBuyListBean {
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
        private DataListBean data_list;

        public DataListBean getData_list() {
            return data_list;
        }

        public static class DataListBean {
            private List<DataBean1> data;

            public List<DataBean1> getData() {
                return data;
            }

            public static class DataBean1 {
                private String id;
                private String images;
                private String title;
                /**
                 * user_count is a String while user_images is a list; nothing here keeps the count
                 * equal to the list size, and the count needs parsing before arithmetic.
                 */
                private String user_count;
                private String min_price;
                private String original_price;
                private String people_type;
                private List<String> user_images;

                public String getId() {
                    return id;
                }

                public String getImages() {
                    return images;
                }

                public String getTitle() {
                    return title;
                }

                public String getUser_count() {
                    return user_count;
                }

                public String getMin_price() {
                    return min_price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public String getPeople_type() {
                    return people_type;
                }

                public List<String> getUser_images() {
                    return user_images;
                }
            }
        }
    }
}
