/*
 * Unlike CategoryBannerBean, data here is one DataBean wrapping banner_list, so each images_url
 * sits under getData().getBanner_list(), and either step may return null.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GoodsListBannerrBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerListBean> banner_list;

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public static class BannerListBean {
            private String images_url;

            public String getImages_url() {
                return images_url;
            }
        }
    }
}
