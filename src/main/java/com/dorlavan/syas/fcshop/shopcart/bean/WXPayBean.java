/*
 * Holds a payment response of code, msg and data. Data carries an order_id and a nested DataBean1
 * holding appid, partnerid, prepayid, noncestr, timestamp and sign.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

public class WXPayBean {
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
        /**
         * The inner parameters sit one level below order_id, so callers reach them through
         * getData().getData().
         */
        private DataBean1 data;
        private String order_id;

        public DataBean1 getData() {
            return data;
        }

        public String getOrder_id() {
            return order_id;
        }

        /**
         * All six values, including the timestamp, are strings, so they can be passed on exactly
         * as received, with no number conversion.
         */
        public static class DataBean1 {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
