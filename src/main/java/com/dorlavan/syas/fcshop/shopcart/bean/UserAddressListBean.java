/*
 * Models an address list response in three levels: the top holds code and msg, DataBean holds the
 * list, and each DataBean1 is one address record. Only the record implements Serializable, so it
 * alone can be written out whole; the outer levels cannot. Every record value, including the
 * coordinates and the default flag, is kept as a string.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

import java.io.Serializable;
import java.util.List;

public class UserAddressListBean {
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

    public static class DataBean {
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        /**
         * Also serves as the data of UserAddressDetailBean, so a change to these fields changes
         * both responses.
         */
        public static class DataBean1 implements Serializable {
            private String id;
            private String biaoqian;
            private String name;
            private String tel;
            private String province_name;
            private String city_name;
            private String county_name;
            private String address;
            /**
             * Unlike the boolean in UserAddressOrderListBean, this default flag is text, so it
             * must be compared as a string, and it can be null.
             */
            private String is_default;
            /**
             * Latitude and longitude arrive as strings and must be parsed before any numeric use.
             */
            private String lat;
            private String lng;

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

            public String getIs_default() {
                return is_default;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
