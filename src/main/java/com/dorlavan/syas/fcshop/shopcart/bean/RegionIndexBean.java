/*
 * Holds a parsed response with an integer code and a list of entries. Each entry is an id and a
 * name, both kept as strings. The fields have no setters, so any value that is never filled in
 * stays 0 or null.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

import java.util.List;

public class RegionIndexBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
