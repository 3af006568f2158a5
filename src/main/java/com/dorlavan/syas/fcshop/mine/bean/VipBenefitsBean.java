/*
 * Holds a response of code, msg and a list of DataBean entries placed directly in data, without
 * the wrapper object the other responses use.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class VipBenefitsBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field, color and both jindutiao values included, is a string, so any numeric or color
     * use needs parsing by the caller after a null check.
     */
    public static class DataBean {
        private String jianjie_image;
        private String id;
        private String top_bg_image;
        private String color;
        private String chengzhangzhi;
        private String jindutiao_1;
        private String jindutiao_0;

        public String getJianjie_image() {
            return jianjie_image;
        }

        public String getId() {
            return id;
        }

        public String getTop_bg_image() {
            return top_bg_image;
        }

        public String getColor() {
            return color;
        }

        public String getChengzhangzhi() {
            return chengzhangzhi;
        }

        public String getJindutiao_1() {
            return jindutiao_1;
        }

        public String getJindutiao_0() {
            return jindutiao_0;
        }
    }
}
