/*
 * Holds a status code, a message and one address record whose contact, address text and
 * coordinates are all strings. Only the record type implements Serializable, so it can be put into
 * an Intent or Bundle extra, while the outer wrapper cannot.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

import java.io.Serializable;

public class PaoTuiAddAddressBean {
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

    public static class DataBean implements Serializable {
        private String id;
        private String address_poi;
        private String address;
        private String name;
        private String tel;
        /**
         * Coordinates are strings, so map use needs parsing them to numbers, and a null or
         * malformed value must be handled first.
         */
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public String getAddress_poi() {
            return address_poi;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
