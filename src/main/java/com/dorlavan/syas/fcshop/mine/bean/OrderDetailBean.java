/*
 * Models one order-detail response as a tree of plain holders. The outer object carries code and
 * msg, DataBean carries the order itself, and nested classes carry its goods lines, status text
 * blocks, action flags and contact numbers. No class here has a setter or constructor, so values
 * only arrive by direct field writes such as reflection; until then references are null, status is
 * 0 and countdown is 0L. Getters hand back the stored references, lists included, so a caller that
 * edits a returned list edits the bean.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class OrderDetailBean {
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

    /**
     * Almost every order field is a string, amounts included, so any sum or comparison needs
     * parsing first; only status and countdown are numeric. A missing price is null, not "0", and
     * standard number parsing of null throws.
     */
    public static class DataBean {
        private String id;
        private String payment_id;
        private String express_id;
        private String order_no;
        private String add_time_date;
        private String collect_time_date;
        private String payment_name;
        /**
         * Numeric status, 0 when absent, so a missing value cannot be told apart from a real
         * status 0; status_name is a separate string and nothing here keeps the two in step.
         */
        private int status;
        /**
         * Shares the DescBean element type with status_desc, so both blocks are read as the same
         * list of title and color pairs.
         */
        private PromptDescBean prompt_desc;
        private String use_times;
        /**
         * Kept as a long, unlike the string fields around it; this code fixes no unit, so callers
         * must agree on it, and 0 is both the default and a possible real value.
         */
        private long countdown;
        private String status_name;
        /**
         * Besides the title and color list, this block also has a url, which prompt_desc lacks.
         */
        private StatusDescBean status_desc;
        /**
         * The price-like fields from here on are stored exactly as received, with no relation
         * enforced between them; nothing here checks, for example, that total_price equals
         * total_pre_price minus discount_price.
         */
        private String total_pre_price;
        private String discount_price;
        private String full_reduction_name;
        private String pack_price;
        private String move_price;
        private String coupon_price;
        private String user_note;
        private String province_name;
        private String city_name;
        private String county_name;
        private String address;
        private String recipient;
        private String tel;
        private String express_name;
        private String total_price;
        private String coupon_shop_price;
        private String shop_name;
        private String full_reduction_price;
        /**
         * Goods lines of the order; null when absent, so callers must check before iterating
         * rather than assume an empty list.
         */
        private List<OrderGoodsBean> order_goods;
        /**
         * Action flags for this order, each a string rather than a boolean, so a caller must
         * compare the text itself.
         */
        private OperateDataBean operate_data;
        private RiderShopTelBean rider_shop_tel;
        private String preferential_price;
        private String shop_im_user;
        private String service_timely;
        private String timely_desc;
        private String timely_button;
        private String timely_button_complete;
        private String expect_finish_name;
        private String shop_url_sign;
        private String shop_id;
        private String express_number;
        private String express_tel;
        /**
         * A separate price string beside total_price; this class does not relate the two.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public String getExpress_id() {
            return express_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAdd_time_date() {
            return add_time_date;
        }

        public String getCollect_time_date() {
            return collect_time_date;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public int getStatus() {
            return status;
        }

        public PromptDescBean getPrompt_desc() {
            return prompt_desc;
        }

        public String getUse_times() {
            return use_times;
        }

        public long getCountdown() {
            return countdown;
        }

        public String getStatus_name() {
            return status_name;
        }

        public StatusDescBean getStatus_desc() {
            return status_desc;
        }

        public String getTotal_pre_price() {
            return total_pre_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getFull_reduction_name() {
            return full_reduction_name;
        }

        public String getPack_price() {
            return pack_price;
        }

        public String getMove_price() {
            return move_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getUser_note() {
            return user_note;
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

        public String getRecipient() {
            return recipient;
        }

        public String getTel() {
            return tel;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCoupon_shop_price() {
            return coupon_shop_price;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getFull_reduction_price() {
            return full_reduction_price;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public OperateDataBean getOperate_data() {
            return operate_data;
        }

        public RiderShopTelBean getRider_shop_tel() {
            return rider_shop_tel;
        }

        public String getPreferential_price() {
            return preferential_price;
        }

        public String getShop_im_user() {
            return shop_im_user;
        }

        public String getService_timely() {
            return service_timely;
        }

        public String getTimely_desc() {
            return timely_desc;
        }

        public String getTimely_button() {
            return timely_button;
        }

        public String getTimely_button_complete() {
            return timely_button_complete;
        }

        public String getExpect_finish_name() {
            return expect_finish_name;
        }

        public String getShop_url_sign() {
            return shop_url_sign;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getExpress_tel() {
            return express_tel;
        }

        public String getPrice() {
            return price;
        }

        /**
         * One goods line with title, spec text, price and quantity all as strings, so buy_number
         * and price need parsing before any arithmetic; images is a single string despite the
         * plural name, and any splitting is left to the caller.
         */
        public static class OrderGoodsBean {
            private String title;
            private String spec_text;
            private String price;
            private String buy_number;
            private String images;
            private String id;

            public String getTitle() {
                return title;
            }

            public String getSpec_text() {
                return spec_text;
            }

            public String getPrice() {
                return price;
            }

            public String getBuy_number() {
                return buy_number;
            }

            public String getImages() {
                return images;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Its nested DescBean is also the element type of PromptDescBean, so changing DescBean
         * changes both blocks.
         */
        public static class StatusDescBean {
            private List<DescBean> desc;
            private String url;

            public List<DescBean> getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }

            /**
             * One styled text fragment; color is kept as text and its format is not checked here.
             */
            public static class DescBean {
                private String title;
                private String color;

                public String getTitle() {
                    return title;
                }

                public String getColor() {
                    return color;
                }
            }
        }

        /**
         * Holds only a desc list and borrows StatusDescBean.DescBean for its elements instead of
         * declaring its own.
         */
        public static class PromptDescBean {
            private List<StatusDescBean.DescBean> desc;

            public List<StatusDescBean.DescBean> getDesc() {
                return desc;
            }
        }

        /**
         * Every flag here is a string, unlike is_delivery in ShopOrderListBean, which is an int;
         * an absent flag is null, so a caller comparing it has to guard against null.
         */
        public static class OperateDataBean {
            private String is_comments;
            private String is_pay;
            private String once_more;
            private String is_reminder;
            private String is_cancel;
            private String is_orderaftersale;
            private String is_collect;
            private String is_delete;
            private String is_express;

            public String getIs_comments() {
                return is_comments;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public String getOnce_more() {
                return once_more;
            }

            public String getIs_reminder() {
                return is_reminder;
            }

            public String getIs_cancel() {
                return is_cancel;
            }

            public String getIs_orderaftersale() {
                return is_orderaftersale;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public String getIs_express() {
                return is_express;
            }
        }

        /**
         * Two phone strings, one for the shop and one for the rider, grouped in one object that is
         * itself null when absent.
         */
        public static class RiderShopTelBean {
            private String shop_tel;
            private String rider_tel;

            public String getShop_tel() {
                return shop_tel;
            }

            public String getRider_tel() {
                return rider_tel;
            }
        }
    }
}
