/*
 * Holds a status code, a message and a DataBean with two lists of the same record type, data_list
 * and previous, each record carrying contact, address, default flag and coordinates as strings.
 * Only DataListBean is Serializable, so a single record can be passed through an Intent or Bundle,
 * but the wrappers cannot.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

import java.io.Serializable;
import java.util.List;

public class PaoTuiAddressListBean {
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
        private List<DataListBean> data_list;
        /**
         * Either list may be null when its value was never set, so callers must check data_list
         * and previous separately.
         */
        private List<DataListBean> previous;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public List<DataListBean> getPrevious() {
            return previous;
        }

        public static class DataListBean implements Serializable {
            private String id;
            private String address_poi;
            private String address;
            private String name;
            private String tel;
            /**
             * is_default is a string rather than a boolean, so a check against it is a text
             * comparison.
             */
            private String is_default;
            private String lng;
            private String lat;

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

            public String getIs_default() {
                return is_default;
            }

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }
        }
    }
}
