package com.dorlavan.syas.fcshop.mine.bean;

/**
 * Holds the review-status reply read by ZiZhiShenHeActivity. That activity treats code 0 as
 * success, shows msg otherwise, and maps data.status values 0 to 4 to screen text.
 */
public class DianPuShenHeBean {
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
        private int status;
        private int bond_status;
        private String url;

        public int getStatus() {
            return status;
        }

        public int getBond_status() {
            return bond_status;
        }

        public String getUrl() {
            return url;
        }
    }
}
