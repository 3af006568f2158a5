/*
 * Represents a page of product comments, where DataBean pairs a list of DataBean1 comments with a
 * CommentsTopBean of summary counts. Each comment carries its author as a UserBean, the text, a
 * rating with rating_text, a list of image Strings, appended text and a reply. No code here
 * assigns any field, so lists and Strings read null and code reads 0 until filled from outside.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GoodsCommentsListBean {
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
        private CommentsTopBean comments_top;

        public List<DataBean1> getData() {
            return data;
        }

        public CommentsTopBean getComments_top() {
            return comments_top;
        }

        /**
         * Holds the same eight fields as GoodsDetailBean.GoodsBean.CommentsDataBean, but the two
         * are separate types, so a value of one cannot be passed where the other is expected.
         */
        public static class DataBean1 {
            private UserBean user;
            private String content;
            private String add_time_time;
            private String rating;
            private String rating_text;
            private List<String> images;
            private String append_content;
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

            public String getAppend_content() {
                return append_content;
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

        public static class CommentsTopBean {
            /**
             * All four counts are Strings; they need parsing, for example with Integer.parseInt,
             * before any arithmetic, and a non-numeric value would throw there.
             */
            private String total_count;
            private String image_count;
            private String haoping_count;
            private String chaping_count;

            public String getTotal_count() {
                return total_count;
            }

            public String getImage_count() {
                return image_count;
            }

            public String getHaoping_count() {
                return haoping_count;
            }

            public String getChaping_count() {
                return chaping_count;
            }
        }
    }
}
