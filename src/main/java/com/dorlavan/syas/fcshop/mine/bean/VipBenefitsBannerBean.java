/*
 * Holds three int values, a level, a banner and a banner description, all set by the constructor;
 * the class offers no setters, so they cannot be changed through its methods afterward.
 */
package com.dorlavan.syas.fcshop.mine.bean;

public class VipBenefitsBannerBean {
    private int level;
    private int banner;
    private int banner_desc;

    public VipBenefitsBannerBean(int level,int banner,int banner_desc){
        this.level = level;
        this.banner = banner;
        this.banner_desc = banner_desc;
    }
    public int getLevel() {
        return level;
    }

    public int getBanner() {
        return banner;
    }

    public int getBanner_desc() {
        return banner_desc;
    }
}
