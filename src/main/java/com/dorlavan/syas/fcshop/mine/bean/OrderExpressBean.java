/*
 * Holds a tracking response: succ and msg as strings and a list of ResultBean entries, each with
 * its own route list plus order number, courier name, tracking number and delivery address. Unlike
 * the other responses in this package, success is a string succ rather than an int code.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class OrderExpressBean {
    private String succ;
    private List<ResultBean> result;
    private String msg;

    public String getSucc() {
        return succ;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private String image;
        private List<RoutesBean> routes;
        private String express_name;
        private String express_number;
        private String order_no;
        private String province_name;
        private String city_name;
        private String county_name;
        private String address;

        public String getImage() {
            return image;
        }

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getOrder_no() {
            return order_no;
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
         * One route step as two strings; acceptTime is camel case, unlike the snake case names
         * around it, and the list keeps whatever order it was filled in.
         */
        public static class RoutesBean {
            private String remark;
            private String acceptTime;

            public String getRemark() {
                return remark;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }
    }
}
