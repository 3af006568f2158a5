/*
 * Carries a status code, a message and one detail DataBean: title, two describe lines, type name,
 * sender fields, a second name, tel and address set, price, notes, order number, add time, payment
 * name, id, two coordinate pairs, an after-sale field, a boolean map_sign and a nested QishouBean
 * with a phone and a position. Every value except map_sign and qishou is a string.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

public class RunOrderDetailNewBean {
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
        private String describe1;
        private String describe2;
        /**
         * qishou is a nested object that stays null when never set, so its phone and position must
         * be checked before use.
         */
        private QishouBean qishou;
        private String aftersale_butttn;
        private String type_name;
        private String take_address;
        private String sender_name;
        private String sender_tel;
        private String address;
        private String name;
        private String tel;
        private String price;
        private String notes;
        private String order_no;
        private String add_time;
        private String payment_name;
        /**
         * map_sign is the only boolean here and defaults to false when never set; its getter uses
         * the get prefix rather than is.
         */
        private boolean map_sign;
        private String id;
        /**
         * u_ and s_ are separate coordinate pairs; a latitude must be paired with the longitude of
         * its own prefix, and both are strings to parse before map use.
         */
        private String u_lat;
        private String u_lng;
        private String s_lat;
        private String s_lng;

        public String getTitle() {
            return title;
        }

        public String getDescribe1() {
            return describe1;
        }

        public String getDescribe2() {
            return describe2;
        }

        public QishouBean getQishou() {
            return qishou;
        }

        public String getAftersale_butttn() {
            return aftersale_butttn;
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

        public String getPrice() {
            return price;
        }

        public String getNotes() {
            return notes;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public boolean getMap_sign() {
            return map_sign;
        }

        public String getId() {
            return id;
        }

        public String getU_lat() {
            return u_lat;
        }

        public String getU_lng() {
            return u_lng;
        }

        public String getS_lat() {
            return s_lat;
        }

        public String getS_lng() {
            return s_lng;
        }

        public static class QishouBean {
            private String courier_tel;
            /**
             * The nested position uses latitude and longitude as names, unlike the u_ and s_ pairs
             * of the outer bean, and is also kept as strings.
             */
            private String latitude;
            private String longitude;

            public String getCourier_tel() {
                return courier_tel;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
