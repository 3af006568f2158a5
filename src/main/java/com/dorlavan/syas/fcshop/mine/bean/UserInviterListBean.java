/*
 * Holds a response with only a data field, whose data_list holds one entry per listed user with
 * mobile, username and avatar strings; there is no code or msg field to check first.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class UserInviterListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public static class DataListBean {
            private String mobile;
            private String username;
            private String avatar;

            public String getMobile() {
                return mobile;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
