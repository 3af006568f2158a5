/*
 * The data field is a list of DataBean entries, each carrying only an images_url String; nothing
 * here assigns the fields, so each getter may return null.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class CategoryBannerBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String images_url;

        public String getImages_url() {
            return images_url;
        }
    }
}
