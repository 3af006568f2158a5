/*
 * Holds a list response that has only a data field, with no code or msg, whose inner data list
 * holds DataBean1 orders. Each order carries its goods lines, a count string, a note, one int
 * action flag, the buyer avatar and a name and phone pair.
 */
package com.dorlavan.syas.fcshop.mine.bean;

import java.util.List;

public class ShopOrderListBean {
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
            private String id;
            private List<ItemsBean> items;
            /**
             * items_count is a string stored alongside the items list, and nothing here keeps it
             * equal to items.size().
             */
            private String items_count;
            private String user_note;
            private OperateDataBean operate_data;
            private UserBean user;
            private AddressDataBean address_data;

            public String getId() {
                return id;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public String getItems_count() {
                return items_count;
            }

            public String getUser_note() {
                return user_note;
            }

            public OperateDataBean getOperate_data() {
                return operate_data;
            }

            public UserBean getUser() {
                return user;
            }

            public AddressDataBean getAddress_data() {
                return address_data;
            }

            /**
             * These goods lines have no price field, unlike the other goods holders in this
             * package.
             */
            public static class ItemsBean {
                private String images;
                private String title;
                private String spec_text;
                private String buy_number;

                public String getImages() {
                    return images;
                }

                public String getTitle() {
                    return title;
                }

                public String getSpec_text() {
                    return spec_text;
                }

                public String getBuy_number() {
                    return buy_number;
                }
            }

            /**
             * is_delivery is an int, unlike the string flags in OrderDetailBean, so an absent
             * value reads as 0 and cannot be told apart from a real 0.
             */
            public static class OperateDataBean {
                private int is_delivery;

                public int getIs_delivery() {
                    return is_delivery;
                }
            }

            public static class UserBean {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }

            /**
             * Only name and tel are kept for the address here, with no street or region fields.
             */
            public static class AddressDataBean {
                private String name;
                private String tel;

                public String getName() {
                    return name;
                }

                public String getTel() {
                    return tel;
                }
            }
        }
    }
}
