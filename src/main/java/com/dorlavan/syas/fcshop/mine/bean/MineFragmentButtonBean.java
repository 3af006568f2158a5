/*
 * Pairs a button label with an int image value for one entry; both are supplied through the only
 * constructor, can later be replaced by setters, and are stored without checks.
 */
package com.dorlavan.syas.fcshop.mine.bean;

/**
 * "我的" 里的按钮item实体
 */
public class MineFragmentButtonBean {
    private String buttonName;
    private int buttonImg;

    public MineFragmentButtonBean(String buttonName,int buttonImg){
        this.buttonName = buttonName;
        this.buttonImg = buttonImg;
    }
    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getButtonImg() {
        return buttonImg;
    }

    public void setButtonImg(int buttonImg) {
        this.buttonImg = buttonImg;
    }
}
