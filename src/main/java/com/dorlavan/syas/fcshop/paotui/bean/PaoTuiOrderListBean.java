/*
 * Models a response with only a data field, no code or message: the outer DataBean wraps a list of
 * DataBean1 rows, each holding status and type with their _name companions, price, sender fields,
 * a second name, tel and address set, add time, notes, refuse_reason and two after-sale fields,
 * all as strings. Callers reach the rows through getData().getData() and must handle null at both
 * steps.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

import java.util.List;

public class PaoTuiOrderListBean {
    /**
     * With no code field, the outcome of a response cannot be read from this bean itself.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean1> data;

        public List<DataBean1> getData() {
            return data;
        }

        public static class DataBean1 {
            /**
             * status and type sit beside status_name and type_name; comparisons against the raw
             * values are string comparisons.
             */
            private String status;
            private String id;
            private String price;
            private String type;
            private String order_no;
            private String type_name;
            private String status_name;
            private String refuse_reason;
            private String sender_name;
            private String sender_tel;
            private String take_address;
            private String add_time;
            private String name;
            private String tel;
            private String address;
            private String notes;
            /**
             * aftersale_butttn is a string, not a boolean, so any check on it is a text
             * comparison.
             */
            private String aftersale_butttn;
            private String aftersale_status_name;

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getType_name() {
                return type_name;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public String getSender_name() {
                return sender_name;
            }

            public String getSender_tel() {
                return sender_tel;
            }

            public String getTake_address() {
                return take_address;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getAddress() {
                return address;
            }

            public String getNotes() {
                return notes;
            }

            public String getAftersale_butttn() {
                return aftersale_butttn;
            }

            public String getAftersale_status_name() {
                return aftersale_status_name;
            }
        }
    }
}
