/*
 * Carries a status code, a message and a DataBean with one string field, package_info; there are
 * getters only, so unset fields read as null or 0.
 */
package com.dorlavan.syas.fcshop.order.bean;

public class TimelytreasureSettlementClaimBean {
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
        private String package_info;

        public String getPackage_info() {
            return package_info;
        }
    }
}
