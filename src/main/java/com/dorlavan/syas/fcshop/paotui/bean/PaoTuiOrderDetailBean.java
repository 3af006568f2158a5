/*
 * Carries a status code, a message and one detail record: sender fields, a second name, tel and
 * address set, take_address, notes, price, two coordinate pairs with s_ and u_ prefixes, and a
 * nested RiderBean with its own position and contact fields. Every value apart from the nested
 * rider is a string, so coordinates and price need parsing before any map or arithmetic use.
 * Getters only; unset fields read as null.
 */
package com.dorlavan.syas.fcshop.paotui.bean;

public class PaoTuiOrderDetailBean {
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
        private String type;
        private String order_no;
        private String sender_name;
        private String sender_tel;
        private String take_address;
        private String name;
        private String tel;
        private String address;
        private String notes;
        private String price;
        /**
         * The s_ and u_ pairs are two separate positions; each latitude must be paired with the
         * longitude of the same prefix.
         */
        private String s_lat;
        private String s_lng;
        private String u_lat;
        private String u_lng;
        /**
         * rider is a nested object that stays null when never set, so callers must check it before
         * reading its position or contact.
         */
        private RiderBean rider;
        private String title;
        private String name_julis;
        /**
         * name_julis and juli are strings; any numeric use needs parsing.
         */
        private String juli;

        public String getType() {
            return type;
        }

        public String getOrder_no() {
            return order_no;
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

        public String getPrice() {
            return price;
        }

        public String getS_lat() {
            return s_lat;
        }

        public String getS_lng() {
            return s_lng;
        }

        public String getU_lat() {
            return u_lat;
        }

        public String getU_lng() {
            return u_lng;
        }

        public RiderBean getRider() {
            return rider;
        }

        public String getTitle() {
            return title;
        }

        public String getName_julis() {
            return name_julis;
        }

        public String getJuli() {
            return juli;
        }

        public static class RiderBean {
            /**
             * The rider's coordinates are strings as well, and are independent of both the s_ and
             * u_ pairs.
             */
            private String lat;
            private String lng;
            private String avatar;
            private String mobile;
            private String username;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
