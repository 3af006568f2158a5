/*
 * Holds a nested response: an int code and a String msg beside a DataBean payload. The payload
 * carries two totals, a banner image string, two banner groups of one type, a list of goods
 * entries, a coupon and a countdown coupon. Values enter through setters and leave through
 * getters, and no method computes, checks or copies anything, so each getter returns exactly the
 * reference or number last stored. Unset fields read as null, or as 0 for the three int fields.
 * Apart from those ints, every scalar, including prices, counts, flags and times, is a String, so
 * any arithmetic, comparison or flag test needs the caller to parse it first.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

/**
 * Top-level envelope. Nothing here links code to data, so a response with any code value may still
 * carry a null data, and the reverse; callers must check each one on its own.
 */
public class KuaiQiangShouGoodsListBean {

    /**
     * A primitive int, so a code that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getData_list() throws
     * NullPointerException when it was never set.
     */
    private DataBean data;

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

    /**
     * Returns the held DataBean itself, so changes made through the returned object show up for
     * every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built on its own as new
     * KuaiQiangShouGoodsListBean.DataBean() without an envelope, and it keeps no link back to one.
     */
    public static class DataBean {

        /**
         * total and data_total are stored as given and never derived from data_list, so they can
         * disagree with it, for example total 20 while data_list holds 10 entries; both read 0
         * when unset.
         */
        private int total;
        private int data_total;
        /**
         * One String rather than a list, so splitting it into several images, if that is needed,
         * is left to the caller.
         */
        private String banner_images;
        /**
         * discount_banner and rob_banner share one type but are separate fields. Setting one
         * leaves the other untouched, while assigning the same instance to both makes edits
         * through one visible through the other.
         */
        private DiscountBannerBean discount_banner;
        private DiscountBannerBean rob_banner;

        public DiscountBannerBean getRob_banner() {
            return rob_banner;
        }

        public void setRob_banner(DiscountBannerBean rob_banner) {
            this.rob_banner = rob_banner;
        }

        public DiscountBannerBean getDiscount_banner() {
            return discount_banner;
        }

        public void setDiscount_banner(DiscountBannerBean discount_banner) {
            this.discount_banner = discount_banner;
        }

        /**
         * A field declared after methods behaves the same as one declared before them. The list is
         * kept by reference, so later add or remove calls on the list passed to setData_list show
         * through getData_list, and null and an empty list stay distinct.
         */
        private List<DataListBean> data_list;
        /**
         * Here the simple name CouponBean resolves to DataBean.CouponBean, the class with the
         * expire and send-count fields, not the smaller class nested in CountdownCouponBean.
         */
        private CouponBean coupon;
        private CountdownCouponBean countdown_coupon;

        public String getBanner_images() {
            return banner_images;
        }

        public void setBanner_images(String banner_images) {
            this.banner_images = banner_images;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getData_total() {
            return data_total;
        }

        public void setData_total(int data_total) {
            this.data_total = data_total;
        }

        /**
         * Returns null when nothing was set, so a loop over the result needs a null check first;
         * the list comes back uncopied.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        /**
         * Returns null when unset; the inner coupon is reached with
         * getCountdown_coupon().getCoupon(), which needs this outer value to be non-null first.
         */
        public CountdownCouponBean getCountdown_coupon() {
            return countdown_coupon;
        }

        public void setCountdown_coupon(CountdownCouponBean countdown_coupon) {
            this.countdown_coupon = countdown_coupon;
        }

        /**
         * Holds only the android list; a group built without a call to setBanner_list_android
         * returns null from the getter rather than an empty list.
         */
        public static class DiscountBannerBean {

            private List<BannerListBean> banner_list_android;

            public List<BannerListBean> getBanner_list_android() {
                return banner_list_android;
            }

            public void setBanner_list_android(List<BannerListBean> banner_list_android) {
                this.banner_list_android = banner_list_android;
            }

            /**
             * Five independent Strings. event_type and event_value are kept raw and never checked
             * against each other here, so deciding what an entry does is left to the caller.
             */
            public static class BannerListBean {

                private String name;
                private String images_url;
                private String event_value;
                private String event_type;
                /**
                 * Kept as text. Parsing it into a colour happens outside this class, so a
                 * malformed value fails only at that point.
                 */
                private String bg_color;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImages_url() {
                    return images_url;
                }

                public void setImages_url(String images_url) {
                    this.images_url = images_url;
                }

                public String getEvent_value() {
                    return event_value;
                }

                public void setEvent_value(String event_value) {
                    this.event_value = event_value;
                }

                public String getEvent_type() {
                    return event_type;
                }

                public void setEvent_type(String event_type) {
                    this.event_type = event_type;
                }

                public String getBg_color() {
                    return bg_color;
                }

                public void setBg_color(String bg_color) {
                    this.bg_color = bg_color;
                }
            }
        }

        /**
         * One goods entry with 28 String fields and a getter and setter for each. The accessors
         * appear in a different order from the fields, which has no effect on behaviour.
         */
        public static class DataListBean {

            /**
             * No field in this class has a default, so each reads as null until its setter runs.
             */
            private String id;
            private String title;
            private String shop_id;
            /**
             * Prices are held as text, for example "12.50". new BigDecimal("12.50") accepts it,
             * Integer.parseInt("12.50") throws NumberFormatException, and parsing a field that was
             * never set fails on null.
             */
            private String price;
            /**
             * Stored as text, so comparing raw values orders them by character:
             * "10".compareTo("9") is negative. Parse to a number before comparing.
             */
            private String buy_min_number;
            private String original_price;
            /**
             * A flag kept as a String, not a boolean. Nothing converts it here, so any test must
             * compare the text with equals.
             */
            private String is_lowprice;
            private String images;
            private String simple_desc;
            /**
             * sales_count and stock are text, not ints, so an empty or null value has to be
             * handled before any arithmetic.
             */
            private String sales_count;
            private String stock;
            /**
             * Stored as received and never computed from price and buy_min_number, so a caller
             * that recomputes it may get a value different from the one held here.
             */
            private String total_price;
            private String free_str;
            private String preferential_price;
            private String shop_name;
            private String yuexiao;
            private String juli;
            private String times;
            private String tag_name;
            private String tag_style;
            private String discount_name;
            private String level_id;
            private String level_price;
            private String level_name;
            private String min_price;
            private String min_buy_price;
            private String pack_price;
            private String zhijiang;

            public String getLevel_price() {
                return level_price;
            }

            public void setLevel_price(String level_price) {
                this.level_price = level_price;
            }

            public String getLevel_id() {
                return level_id;
            }

            public void setLevel_id(String level_id) {
                this.level_id = level_id;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public String getTag_style() {
                return tag_style;
            }

            public void setTag_style(String tag_style) {
                this.tag_style = tag_style;
            }

            public String getFree_str() {
                return free_str;
            }

            public void setFree_str(String free_str) {
                this.free_str = free_str;
            }

            public String getMin_buy_price() {
                return min_buy_price;
            }

            public void setMin_buy_price(String min_buy_price) {
                this.min_buy_price = min_buy_price;
            }

            public String getDiscount_name() {
                return discount_name;
            }

            public void setDiscount_name(String discount_name) {
                this.discount_name = discount_name;
            }

            public String getZhijiang() {
                return zhijiang;
            }

            public void setZhijiang(String zhijiang) {
                this.zhijiang = zhijiang;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getSimple_desc() {
                return simple_desc;
            }

            public void setSimple_desc(String simple_desc) {
                this.simple_desc = simple_desc;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSales_count() {
                return sales_count;
            }

            public void setSales_count(String sales_count) {
                this.sales_count = sales_count;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getIs_lowprice() {
                return is_lowprice;
            }

            public void setIs_lowprice(String is_lowprice) {
                this.is_lowprice = is_lowprice;
            }

            public String getBuy_min_number() {
                return buy_min_number;
            }

            public void setBuy_min_number(String buy_min_number) {
                this.buy_min_number = buy_min_number;
            }

            public String getPack_price() {
                return pack_price;
            }

            public void setPack_price(String pack_price) {
                this.pack_price = pack_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getPreferential_price() {
                return preferential_price;
            }

            public void setPreferential_price(String preferential_price) {
                this.preferential_price = preferential_price;
            }

            public String getYuexiao() {
                return yuexiao;
            }

            public void setYuexiao(String yuexiao) {
                this.yuexiao = yuexiao;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }
        }

        /**
         * A coupon with 26 String fields, distinct from the CouponBean nested in
         * CountdownCouponBean. The two share eleven field names but no supertype, and no
         * conversion between them exists here.
         */
        public static class CouponBean {

            private String id;
            private String shop_id;
            private String name;
            private String desc;
            private String bg_color;
            private String type;
            private String discount_value;
            private String expire_type;
            /**
             * expire_hour and the fixed_time pair are all kept. Nothing here picks one of them by
             * expire_type, so several may be set at once and the caller has to choose.
             */
            private String expire_hour;
            private String fixed_time_start;
            private String fixed_time_end;
            private String where_order_price;
            private String use_limit_type;
            private String use_value_ids;
            /**
             * limit_send_count and already_send_count are separate texts and no remaining count is
             * derived from them; a caller must parse both, for example "100" and "37" leave 63.
             */
            private String limit_send_count;
            private String already_send_count;
            /**
             * sort is text, so sorting on the raw value puts "10" before "2".
             */
            private String sort;
            /**
             * is_enable, is_user_receive and is_regster_send are Strings, so they must be compared
             * by equals rather than used as booleans.
             */
            private String is_enable;
            private String is_user_receive;
            private String is_regster_send;
            private String add_time;
            private String upd_time;
            private String buss_type;
            private String buss_low_price;
            /**
             * time_end and time_end_date are set separately and not kept in step, so updating one
             * leaves the other as it was.
             */
            private String time_end;
            private String time_end_date;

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

            public String getBg_color() {
                return bg_color;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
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

            public String getFixed_time_start() {
                return fixed_time_start;
            }

            public void setFixed_time_start(String fixed_time_start) {
                this.fixed_time_start = fixed_time_start;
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

            public String getUse_value_ids() {
                return use_value_ids;
            }

            public void setUse_value_ids(String use_value_ids) {
                this.use_value_ids = use_value_ids;
            }

            public String getLimit_send_count() {
                return limit_send_count;
            }

            public void setLimit_send_count(String limit_send_count) {
                this.limit_send_count = limit_send_count;
            }

            public String getAlready_send_count() {
                return already_send_count;
            }

            public void setAlready_send_count(String already_send_count) {
                this.already_send_count = already_send_count;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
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

            public String getIs_regster_send() {
                return is_regster_send;
            }

            public void setIs_regster_send(String is_regster_send) {
                this.is_regster_send = is_regster_send;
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

            public String getBuss_type() {
                return buss_type;
            }

            public void setBuss_type(String buss_type) {
                this.buss_type = buss_type;
            }

            public String getBuss_low_price() {
                return buss_low_price;
            }

            public void setBuss_low_price(String buss_low_price) {
                this.buss_low_price = buss_low_price;
            }

            public String getTime_end() {
                return time_end;
            }

            public void setTime_end(String time_end) {
                this.time_end = time_end;
            }

            public String getTime_end_date() {
                return time_end_date;
            }

            public void setTime_end_date(String time_end_date) {
                this.time_end_date = time_end_date;
            }
        }

        /**
         * A per-user coupon record whose coupon_id and embedded coupon are independent; nothing
         * ensures that coupon_id equals getCoupon().getId().
         */
        public static class CountdownCouponBean {

            private String id;
            /**
             * Null until set, and not filled in from the embedded coupon when setCoupon runs.
             */
            private String coupon_id;
            private String user_id;
            private String time_start;
            private String time_end;
            /**
             * is_valid, is_expire and is_use are independent Strings, so contradictory
             * combinations can be stored; the setters run no check.
             */
            private String is_valid;
            private String is_expire;
            private String is_use;
            private String use_order_id;
            private String use_time;
            private String add_time;
            private String upd_time;
            private String source_order_id;
            /**
             * Inside CountdownCouponBean the simple name CouponBean refers to the nested class
             * below, which shadows DataBean.CouponBean. An instance from DataBean.getCoupon()
             * therefore cannot be passed to setCoupon here, and the reverse fails as well.
             */
            private CouponBean coupon;
            private String time_end_date;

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

            /**
             * Returns the nested CouponBean type, which lacks fields of DataBean.CouponBean such
             * as expire_hour, fixed_time_start and limit_send_count.
             */
            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public String getTime_end_date() {
                return time_end_date;
            }

            public void setTime_end_date(String time_end_date) {
                this.time_end_date = time_end_date;
            }

            /**
             * Nineteen String fields: eleven with the same names as in DataBean.CouponBean plus
             * eight described inline. From outside, it is written as
             * CountdownCouponBean.CouponBean, because plain CouponBean inside DataBean means the
             * other class.
             */
            public static class CouponBean {

                private String id;
                private String shop_id;
                private String name;
                private String desc;
                /**
                 * bg_color, bg_color_name and bg_color_value are set separately, so changing
                 * bg_color leaves the other two as they were.
                 */
                private String bg_color;
                /**
                 * type_name and type_unit are stored text and not derived from type, so they can
                 * drift apart from it if only type is changed.
                 */
                private String type;
                private String discount_value;
                private String expire_type;
                private String where_order_price;
                private String use_limit_type;
                private String use_value_ids;

                private String type_name;//优惠卷类型文本
                private String type_unit;//优惠卷单位符号类型
                private String bg_color_name;//背景色名称
                private String bg_color_value;//背景色值
                private String expire_type_name;//有效期类型
                private String use_limit_type_name;//使用范围类型名称
                /**
                 * countdown is held as fixed text and never decremented here, so a running
                 * countdown has to be recomputed by the caller from this value.
                 */
                private String countdown_type;//倒计时类型
                private String countdown;//倒计时信息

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

                public String getBg_color() {
                    return bg_color;
                }

                public void setBg_color(String bg_color) {
                    this.bg_color = bg_color;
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

                public String getUse_value_ids() {
                    return use_value_ids;
                }

                public void setUse_value_ids(String use_value_ids) {
                    this.use_value_ids = use_value_ids;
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

                public String getCountdown_type() {
                    return countdown_type;
                }

                public void setCountdown_type(String countdown_type) {
                    this.countdown_type = countdown_type;
                }

                public String getCountdown() {
                    return countdown;
                }

                public void setCountdown(String countdown) {
                    this.countdown = countdown;
                }
            }
        }
    }


}
