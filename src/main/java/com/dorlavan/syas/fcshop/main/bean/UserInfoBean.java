/*
 * Response holding a numeric code and a data object with a username and an avatar; it has getters
 * only, so its values come from the parsed response.
 */
package com.dorlavan.syas.fcshop.main.bean;

public class UserInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
