package com.dorlavan.syas.fcshop.mine.bean;

/**
 * Holds an after-sale detail reply: a status code and msg at the top level, and under data the
 * after-sale record, its order and a remaining-time number. Every field is private with only a
 * getter, and no constructor sets them, so values can only be filled reflectively. That makes each
 * field name the binding to the parsed data. Prices and counts are strings and must be parsed
 * before any arithmetic.
 */
public class AftersaleDetailBean {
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
        private NewAftersaleDataBean new_aftersale_data;
        private OrderDataBean order_data;
        /**
         * A long, so values beyond the int range fit; this type does not say what unit the number
         * is in.
         */
        private long residue_time;

        public NewAftersaleDataBean getNew_aftersale_data() {
            return new_aftersale_data;
        }

        public OrderDataBean getOrder_data() {
            return order_data;
        }

        public long getResidue_time() {
            return residue_time;
        }

        public static class NewAftersaleDataBean {
            private String id;
            private String reason;
            private String add_time_date;
            private String prompt_msg;

            public String getId() {
                return id;
            }

            public String getReason() {
                return reason;
            }

            public String getAdd_time_date() {
                return add_time_date;
            }

            public String getPrompt_msg() {
                return prompt_msg;
            }
        }

        public static class OrderDataBean {
            /**
             * A single item object, not a list as in NewAftersaleDetailBean, so this type
             * describes one product per after-sale record.
             */
            private ItemsBean items;
            private String total_price;
            private String buy_number_count;
            private String order_no;

            public ItemsBean getItems() {
                return items;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getBuy_number_count() {
                return buy_number_count;
            }

            public String getOrder_no() {
                return order_no;
            }

            public static class ItemsBean {
                private String images;
                private String title;
                private String spec_text;

                public String getImages() {
                    return images;
                }

                public String getTitle() {
                    return title;
                }

                public String getSpec_text() {
                    return spec_text;
                }
            }
        }
    }
}
