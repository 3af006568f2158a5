/*
 * Wraps one data object whose only value is an images string, with no code or message beside it;
 * both getters return null until the fields are set.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class PointsIndexWindowBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String images;

        public String getImages() {
            return images;
        }
    }
}
