/*
 * Holds a result made of an int code, a text message and a list of DataBean coupon records, each a
 * flat set of String fields with getters and setters. Because data is a List, callers iterate it
 * and must allow both for null, when it was never set, and for an empty list. Nothing is parsed,
 * validated or computed: flags, times, counts and amounts all stay Strings, and setters store
 * references as given.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

/**
 * 级别优惠券列表实体
 */
public class LevelCouponListBean {

    /**
     * Reads 0 until setCode is called, so 0 is also what an unset code looks like.
     */
    private int code;
    private String msg;
    /**
     * The list reference is stored and returned directly, not copied, so adding or removing items
     * through getData() changes this object's own list.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list; all 25 fields are Strings that start null and are changed only by
     * their setters.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String desc;
        private String type;
        private String discount_value;
        /**
         * expire_type, expire_hour and fixed_time_end are independent Strings; the class neither
         * picks between them nor computes an end time from expire_hour.
         */
        private String expire_type;
        private String expire_hour;
        private String fixed_time_end;
        private String where_order_price;
        private String use_limit_type;
        /**
         * is_enable, is_user_receive, is_button and is_pengzhang are String flags, so checks
         * compare text and need a null guard first.
         */
        private String is_enable;
        private String is_user_receive;
        private String buss_type;
        private String member_level;
        private String pengzhang;
        /**
         * time_end_date and time_end are kept side by side with no conversion between them, so
         * either may be set while the other stays null.
         */
        private String time_end_date;
        private String is_button;
        private String date_type;
        /**
         * coupon_num is a String; a caller using it as a count must parse it and handle null or
         * non-numeric values.
         */
        private String coupon_num;
        private String level_name;
        private String is_pengzhang;
        /**
         * coupon_user_id is separate from id, and the class does not require either one to be set.
         */
        private String coupon_user_id;
        private String time_end;
        private String source_pengzhang_id;
        private String index_type;

        /**
         * index_type is declared last among the fields but its accessors come first; the order of
         * members has no effect on behavior.
         */
        public String getIndex_type() {
            return index_type;
        }

        public void setIndex_type(String index_type) {
            this.index_type = index_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(String discount_value) {
            this.discount_value = discount_value;
        }

        public String getExpire_type() {
            return expire_type;
        }

        public void setExpire_type(String expire_type) {
            this.expire_type = expire_type;
        }

        public String getExpire_hour() {
            return expire_hour;
        }

        public void setExpire_hour(String expire_hour) {
            this.expire_hour = expire_hour;
        }

        public String getFixed_time_end() {
            return fixed_time_end;
        }

        public void setFixed_time_end(String fixed_time_end) {
            this.fixed_time_end = fixed_time_end;
        }

        public String getWhere_order_price() {
            return where_order_price;
        }

        public void setWhere_order_price(String where_order_price) {
            this.where_order_price = where_order_price;
        }

        public String getUse_limit_type() {
            return use_limit_type;
        }

        public void setUse_limit_type(String use_limit_type) {
            this.use_limit_type = use_limit_type;
        }

        public String getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(String is_enable) {
            this.is_enable = is_enable;
        }

        public String getIs_user_receive() {
            return is_user_receive;
        }

        public void setIs_user_receive(String is_user_receive) {
            this.is_user_receive = is_user_receive;
        }

        public String getBuss_type() {
            return buss_type;
        }

        public void setBuss_type(String buss_type) {
            this.buss_type = buss_type;
        }

        public String getMember_level() {
            return member_level;
        }

        public void setMember_level(String member_level) {
            this.member_level = member_level;
        }

        public String getPengzhang() {
            return pengzhang;
        }

        public void setPengzhang(String pengzhang) {
            this.pengzhang = pengzhang;
        }

        public String getTime_end_date() {
            return time_end_date;
        }

        public void setTime_end_date(String time_end_date) {
            this.time_end_date = time_end_date;
        }

        public String getIs_button() {
            return is_button;
        }

        public void setIs_button(String is_button) {
            this.is_button = is_button;
        }

        public String getDate_type() {
            return date_type;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getIs_pengzhang() {
            return is_pengzhang;
        }

        public void setIs_pengzhang(String is_pengzhang) {
            this.is_pengzhang = is_pengzhang;
        }

        public String getCoupon_user_id() {
            return coupon_user_id;
        }

        public void setCoupon_user_id(String coupon_user_id) {
            this.coupon_user_id = coupon_user_id;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public String getSource_pengzhang_id() {
            return source_pengzhang_id;
        }

        public void setSource_pengzhang_id(String source_pengzhang_id) {
            this.source_pengzhang_id = source_pengzhang_id;
        }
    }
}
