/*
 * Holds one delivery-map response: code and msg plus a DataBean with three coordinate pairs (user,
 * shop and qishou), distance and time strings, shop and person details and an order number. Every
 * field is a string, so coordinates must be parsed into numbers before any map use, and a null or
 * blank value fails that parse.
 */
package com.dorlavan.syas.fcshop.mine.bean;

public class PeiSongMapBean {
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
        /**
         * Latitude and longitude arrive as separate strings for each of the three points; pair
         * user_lat with user_lng, shop_lat with shop_lng and qishou_lat with qishou_lng, since
         * nothing binds them into one object.
         */
        private String user_lat;
        private String user_lng;
        private String shop_lat;
        private String shop_lng;
        private String shop_logo;
        private String qishou_lat;
        private String qishou_lng;
        /**
         * reservation and reservation_date are separate strings, and nothing here ties one to the
         * other.
         */
        private String reservation;
        private String reservation_date;
        /**
         * These three are plain strings, not numbers, and this class does not compute them from
         * the coordinates above.
         */
        private String name_julis;
        private String lng_lat_julis;
        private String lng_lat_times;
        private String avatar;
        private String username;
        private String shop_mobile;
        private String shop_name;
        private String prompt;
        private String order_no;
        private String rid_im;
        private String mobile;

        public String getUser_lat() {
            return user_lat;
        }

        public String getUser_lng() {
            return user_lng;
        }

        public String getShop_lat() {
            return shop_lat;
        }

        public String getShop_lng() {
            return shop_lng;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getQishou_lat() {
            return qishou_lat;
        }

        public String getQishou_lng() {
            return qishou_lng;
        }

        public String getReservation() {
            return reservation;
        }

        public String getReservation_date() {
            return reservation_date;
        }

        public String getName_julis() {
            return name_julis;
        }

        public String getLng_lat_julis() {
            return lng_lat_julis;
        }

        public String getLng_lat_times() {
            return lng_lat_times;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getRid_im() {
            return rid_im;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
