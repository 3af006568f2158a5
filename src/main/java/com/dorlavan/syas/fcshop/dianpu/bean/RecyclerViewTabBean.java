/*
 * Two strings set only in the constructor and read back through getters; nothing here checks them
 * for null.
 */
package com.dorlavan.syas.fcshop.dianpu.bean;

/**
 * 店铺页顶部的一个标签：名称和名称旁的说明（如评价数）。
 */
public class RecyclerViewTabBean {
    private String name;
    private String name_desc;

    public RecyclerViewTabBean(String name, String name_desc) {
        this.name = name;
        this.name_desc = name_desc;
    }

    public String getName() {
        return name;
    }

    public String getName_desc() {
        return name_desc;
    }
}
