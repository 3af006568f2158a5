package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

/**
 * Holds a reply whose data is a list of image strings, with code and msg alongside; fields have
 * getters only and are filled reflectively.
 */
public class DownLoadShareBean {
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
        private List<String> images;

        public List<String> getImages() {
            return images;
        }
    }
}
