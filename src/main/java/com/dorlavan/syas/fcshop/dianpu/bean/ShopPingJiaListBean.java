/*
 * Holds a code, a msg and a data part with a list of entries and a count_data block of totals.
 * Each entry pairs a user (avatar and user_name_view) with content, add_time_time, rating,
 * rating_text, an images list and reply. Every field is private with a getter and no setter.
 */
package com.dorlavan.syas.fcshop.dianpu.bean;

import java.util.List;

public class ShopPingJiaListBean {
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
        private List<DataBean1> data;
        /**
         * count_data sits beside the list; nothing here computes its totals from data, so
         * data_total need not match the list's size.
         */
        private CountDataBean count_data;

        public List<DataBean1> getData() {
            return data;
        }

        public CountDataBean getCount_data() {
            return count_data;
        }

        public static class DataBean1 {
            private UserBean user;
            private String content;
            private String add_time_time;
            /**
             * rating is a string kept next to rating_text; any numeric use needs parsing.
             */
            private String rating;
            private String rating_text;
            /**
             * The getter returns this same list object rather than a copy, and it may be null or
             * empty.
             */
            private List<String> images;
            private String reply;

            public UserBean getUser() {
                return user;
            }

            public String getContent() {
                return content;
            }

            public String getAdd_time_time() {
                return add_time_time;
            }

            public String getRating() {
                return rating;
            }

            public String getRating_text() {
                return rating_text;
            }

            public List<String> getImages() {
                return images;
            }

            public String getReply() {
                return reply;
            }

            public static class UserBean {
                private String avatar;
                private String user_name_view;

                public String getAvatar() {
                    return avatar;
                }

                public String getUser_name_view() {
                    return user_name_view;
                }
            }
        }

        public static class CountDataBean {
            /**
             * All four totals are strings, including hao_total and cha_total, so they must be
             * parsed before adding or comparing them.
             */
            private String data_total;
            private String images_total;
            private String hao_total;
            private String cha_total;

            public String getData_total() {
                return data_total;
            }

            public String getImages_total() {
                return images_total;
            }

            public String getHao_total() {
                return hao_total;
            }

            public String getCha_total() {
                return cha_total;
            }
        }
    }
}
