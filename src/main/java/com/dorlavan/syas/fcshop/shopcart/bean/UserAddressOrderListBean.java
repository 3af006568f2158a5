/*
 * Holds a response that lists address records directly under data, without UserAddressListBean's
 * extra DataBean level. Each record adds an inside field and keeps is_default as a boolean.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

import java.util.List;

public class UserAddressOrderListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String inside;
        private String id;
        private String biaoqian;
        private String name;
        private String tel;
        private String province_name;
        private String city_name;
        private String county_name;
        private String address;
        /**
         * Being a primitive, a missing value reads as false, never null.
         */
        private boolean is_default;

        public String getInside() {
            return inside;
        }

        public String getId() {
            return id;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public String getAddress() {
            return address;
        }

        /**
         * The getter name puts the usual boolean "is" prefix in front of the field name as it
         * stands.
         */
        public boolean isIs_default() {
            return is_default;
        }
    }
}
