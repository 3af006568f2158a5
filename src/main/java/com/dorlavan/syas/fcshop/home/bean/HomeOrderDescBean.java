/*
 * Holds one OrderBean under DataBean with desc0, desc1, desc2, desc_time and id strings; there is
 * no code field, and every getter returns null until filled reflectively.
 */
package com.dorlavan.syas.fcshop.home.bean;

public class HomeOrderDescBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {
            private String desc0;
            /**
             * desc_time is text, so any time arithmetic needs parsing first.
             */
            private String desc_time;
            private String desc1;
            private String desc2;
            private String id;

            public String getDesc0() {
                return desc0;
            }

            public String getDesc_time() {
                return desc_time;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getDesc2() {
                return desc2;
            }

            public String getId() {
                return id;
            }
        }
    }
}
