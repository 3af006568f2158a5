/*
 * Model for the message list response. The rows sit one level down, in data.data, and
 * OrderMessageActivity reads that list only when code is 0. Each row keeps its read flag as the
 * string "0" or "1".
 */
package com.dorlavan.syas.fcshop.message.bean;

import java.util.List;

/**
 * 消息列表(Message/Messagelist)的返回
 */
public class MessageListBean {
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
        /**
         * The rows for one page; OrderMessageActivity passes this list to its paging helper.
         */
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        public static class DataBean1 {
            private String id;
            private String title;
            private String detail;
            private String add_time;
            //0未读 1已读
            private String is_read;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getIs_read() {
                return is_read;
            }

            /**
             * Used after a successful read request to set "1" locally, so the list changes without
             * a reload.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }
        }
    }
}
