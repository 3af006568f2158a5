/*
 * Holds a status code, a message and one detail DataBean with title, prompt message, price, type
 * name, sender fields, a second name, tel and address set, notes, order number and a list of
 * FlowpachBean steps, each with a title, desc and time string. Everything is a string or a list of
 * these nested beans, read through getters with no setters.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

import java.util.List;

public class RunOrderRefundDetailsBean {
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
        private String title;
        private String prompt_msg;
        private String price;
        private String type_name;
        private String take_address;
        private String sender_name;
        private String sender_tel;
        private String address;
        private String name;
        private String tel;
        private String notes;
        private String order_no;
        /**
         * flowpach may be null or empty; its entries keep whatever order the list was filled in,
         * since nothing here sorts them.
         */
        private List<FlowpachBean> flowpach;

        public String getTitle() {
            return title;
        }

        public String getPrompt_msg() {
            return prompt_msg;
        }

        public String getPrice() {
            return price;
        }

        public String getType_name() {
            return type_name;
        }

        public String getTake_address() {
            return take_address;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_tel() {
            return sender_tel;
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

        public String getNotes() {
            return notes;
        }

        public String getOrder_no() {
            return order_no;
        }

        public List<FlowpachBean> getFlowpach() {
            return flowpach;
        }

        public static class FlowpachBean {
            private String title;
            private String desc;
            /**
             * time is a string, so ordering or formatting by it needs parsing first.
             */
            private String time;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
