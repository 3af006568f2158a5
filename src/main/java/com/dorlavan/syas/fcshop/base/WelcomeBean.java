/*
 * One guide page; only imageRes has a getter, so title and desc are stored but cannot be read
 * through this class.
 */
package com.dorlavan.syas.fcshop.base;

/**
 * 引导页的一页：本地图片资源，以及标题和说明文字。
 */
public class WelcomeBean {
    private int imageRes;
    private String title;
    private String desc;

    public WelcomeBean(int imageRes, String title, String desc) {
        this.imageRes = imageRes;
        this.title = title;
        this.desc = desc;
    }

    public int getImageRes() {
        return imageRes;
    }
}
