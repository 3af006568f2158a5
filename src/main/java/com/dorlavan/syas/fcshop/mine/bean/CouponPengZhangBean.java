/*
 * Holds a result made of an int code, a text message and one DataBean record, which itself nests
 * one CouponBean, so reading coupon details means going code, then data, then coupon. Every value
 * below the top level is kept as a String, including flags, times, ids and amounts, so any
 * parsing, comparison or arithmetic happens in callers. Setters store what they are given without
 * checks or copies, and nothing is computed here. An unset field reads back as null, or 0 for
 * code, so a caller walking into nested data must null-check data and coupon first; the holders
 * can be filled in any order.
 */
package com.dorlavan.syas.fcshop.mine.bean;

/**
 * 优惠券膨胀结果
 */
public class CouponPengZhangBean {

    /**
     * The only primitive in the class: it reads 0 until setCode is called, so a returned 0 cannot
     * be told apart from a code that was never set.
     */
    private int code;
    /**
     * A single record, not a list; it stays null until setData runs, so getData().getCoupon()
     * throws NullPointerException when no data was set.
     */
    private DataBean data;
    /**
     * Free text kept beside code; nothing here links its content to the code value.
     */
    private String msg;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, not a copy, so later changes made through that DataBean also
     * show up through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mutable record nested in the result, with every scalar stored as a String plus one nested
     * CouponBean; all fields start null and change only through their setters.
     */
    public static class DataBean {

        private String id;
        /**
         * coupon_id and the nested coupon's own id are set separately; nothing in this class keeps
         * them equal.
         */
        private String coupon_id;
        private String user_id;
        /**
         * Start and end times are plain Strings with no format or ordering check, so time_start
         * may be later than time_end, empty or null; compare them only after parsing.
         */
        private String time_start;
        private String time_end;
        /**
         * The is_ fields here and below are Strings, not booleans, so a test must compare text and
         * must allow for null, since no default is assigned.
         */
        private String is_valid;
        private String is_expire;
        private String is_use;
        /**
         * use_order_id and use_time sit beside is_use but are not tied to it; any of the three can
         * be set without the others.
         */
        private String use_order_id;
        private String use_time;
        private String add_time;
        private String upd_time;
        /**
         * source_order_id, send_user and source_pengzhang_id are stored exactly as given, with no
         * link enforced to any other field.
         */
        private String source_order_id;
        private String send_user;
        private String source_pengzhang_id;
        private String is_delete;
        /**
         * The only nested object in DataBean; it is null until setCoupon is called, and the setter
         * keeps the caller's instance rather than a copy.
         */
        private CouponBean coupon;
        private String is_new;
        private String is_button;
        /**
         * level_name is held as given; nothing here relates it to the nested coupon's
         * member_level.
         */
        private String level_name;
        private String is_pengzhang;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
        }

        public String getIs_expire() {
            return is_expire;
        }

        public void setIs_expire(String is_expire) {
            this.is_expire = is_expire;
        }

        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getUse_order_id() {
            return use_order_id;
        }

        public void setUse_order_id(String use_order_id) {
            this.use_order_id = use_order_id;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUpd_time() {
            return upd_time;
        }

        public void setUpd_time(String upd_time) {
            this.upd_time = upd_time;
        }

        public String getSource_order_id() {
            return source_order_id;
        }

        public void setSource_order_id(String source_order_id) {
            this.source_order_id = source_order_id;
        }

        public String getSend_user() {
            return send_user;
        }

        public void setSend_user(String send_user) {
            this.send_user = send_user;
        }

        public String getSource_pengzhang_id() {
            return source_pengzhang_id;
        }

        public void setSource_pengzhang_id(String source_pengzhang_id) {
            this.source_pengzhang_id = source_pengzhang_id;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getIs_button() {
            return is_button;
        }

        public void setIs_button(String is_button) {
            this.is_button = is_button;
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

        /**
         * Mutable coupon description nested inside DataBean; like the outer types it only stores
         * Strings and performs no conversion or validation.
         */
        public static class CouponBean {

            private String id;
            private String shop_id;
            private String name;
            private String desc;
            /**
             * type, type_name and type_unit are three independent Strings; no code derives one
             * from another, so they can disagree if set inconsistently.
             */
            private String type;
            /**
             * bg_color, bg_color_name and bg_color_value are likewise set separately, with no
             * mapping between them in this class.
             */
            private String bg_color;
            /**
             * expire_type and expire_type_name, like use_limit_type and use_limit_type_name, are
             * paired only by name; setting one leaves the other unchanged.
             */
            private String expire_type;
            /**
             * discount_value, where_order_price and shop_amount are kept as Strings; a caller
             * treating them as numbers must parse them and handle null, empty or non-numeric text.
             */
            private String discount_value;
            private String use_limit_type;
            /**
             * use_value_ids is one String even though its name is plural; nothing here splits it
             * into separate ids.
             */
            private String use_value_ids;
            private String where_order_price;
            private String buss_type;
            private String shop_amount;
            private String pengzhang;
            private String member_level;
            private String type_name;
            private String type_unit;
            private String bg_color_name;
            private String bg_color_value;
            private String expire_type_name;
            private String use_limit_type_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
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

            public String getBg_color() {
                return bg_color;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public String getExpire_type() {
                return expire_type;
            }

            public void setExpire_type(String expire_type) {
                this.expire_type = expire_type;
            }

            public String getDiscount_value() {
                return discount_value;
            }

            public void setDiscount_value(String discount_value) {
                this.discount_value = discount_value;
            }

            public String getUse_limit_type() {
                return use_limit_type;
            }

            public void setUse_limit_type(String use_limit_type) {
                this.use_limit_type = use_limit_type;
            }

            public String getUse_value_ids() {
                return use_value_ids;
            }

            public void setUse_value_ids(String use_value_ids) {
                this.use_value_ids = use_value_ids;
            }

            public String getWhere_order_price() {
                return where_order_price;
            }

            public void setWhere_order_price(String where_order_price) {
                this.where_order_price = where_order_price;
            }

            public String getBuss_type() {
                return buss_type;
            }

            public void setBuss_type(String buss_type) {
                this.buss_type = buss_type;
            }

            public String getShop_amount() {
                return shop_amount;
            }

            public void setShop_amount(String shop_amount) {
                this.shop_amount = shop_amount;
            }

            public String getPengzhang() {
                return pengzhang;
            }

            public void setPengzhang(String pengzhang) {
                this.pengzhang = pengzhang;
            }

            public String getMember_level() {
                return member_level;
            }

            public void setMember_level(String member_level) {
                this.member_level = member_level;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getType_unit() {
                return type_unit;
            }

            public void setType_unit(String type_unit) {
                this.type_unit = type_unit;
            }

            public String getBg_color_name() {
                return bg_color_name;
            }

            public void setBg_color_name(String bg_color_name) {
                this.bg_color_name = bg_color_name;
            }

            public String getBg_color_value() {
                return bg_color_value;
            }

            public void setBg_color_value(String bg_color_value) {
                this.bg_color_value = bg_color_value;
            }

            public String getExpire_type_name() {
                return expire_type_name;
            }

            public void setExpire_type_name(String expire_type_name) {
                this.expire_type_name = expire_type_name;
            }

            public String getUse_limit_type_name() {
                return use_limit_type_name;
            }

            public void setUse_limit_type_name(String use_limit_type_name) {
                this.use_limit_type_name = use_limit_type_name;
            }
        }
    }
}
