/*
 * Both values are set only by the constructor, which stores them as given without null checks, and
 * afterwards they are only read through the getters.
 */
package com.dorlavan.syas.fcshop.home.bean;

/**
 * 商品详情轮播的一页：图片地址或视频地址，isImg 为 false 时是视频（显示播放图标）。
 */
public class GoodsDetailsBannerInfo {
    private String img;
    private boolean isImg;

    public GoodsDetailsBannerInfo(String img, boolean isImg) {
        this.img = img;
        this.isImg = isImg;
    }

    public String getImg() {
        return img;
    }

    public boolean isImg() {
        return isImg;
    }
}
