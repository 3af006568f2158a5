/*
 * Gathers one product's detail response: the outer object wraps a DataBean with the product itself
 * (GoodsBean), the shop, a cart count, an address, group-buy data and some price and prompt text.
 * GoodsBean in turn nests its photos, embedded comments, a parameter table and a
 * GoodsSpecificationsBean, the same type GoodsListBean.DataBean1 uses. No field is written
 * anywhere in these classes, so every getter returns what was placed there from outside, or null
 * and 0 by default.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class GoodsDetailBean {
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
        private GoodsBean goods;
        private CartTotalBean cart_total;
        /**
         * is_group is an int, so an absent value reads 0 and cannot be told apart from an explicit
         * 0; this class does not interpret it.
         */
        private int is_group;
        private ShopBean shop;
        private AddressBean address;
        /**
         * move_price and address_prompt are plain text kept as received; no formatting or parsing
         * is done here.
         */
        private String move_price;
        private String address_prompt;
        private GroupBuyBean group_buy;

        public GoodsBean getGoods() {
            return goods;
        }

        public CartTotalBean getCart_total() {
            return cart_total;
        }

        public int getIs_group() {
            return is_group;
        }

        public ShopBean getShop() {
            return shop;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getMove_price() {
            return move_price;
        }

        public String getAddress_prompt() {
            return address_prompt;
        }

        public GroupBuyBean getGroup_buy() {
            return group_buy;
        }

        /**
         * AddressBean splits an address into province, city and county names plus an address
         * String and an id; joining them for display is left to callers.
         */
        public static class AddressBean {
            private String id;
            private String province_name;
            private String city_name;
            private String county_name;
            private String address;

            public String getId() {
                return id;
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
        }

        /**
         * GoodsBean carries the product fields, and numeric-looking values split by type:
         * buy_min_number, is_favor and comments_count are ints that default to 0, while price,
         * original_price, yuexiao, inventory and comments_score are Strings that default to null
         * and need parsing before arithmetic.
         */
        public static class GoodsBean {
            /**
             * Typed as the top-level GoodsSpecificationsBean, the class GoodsListBean.DataBean1
             * also uses, so its choose and specsGroup data, and any list stored through
             * setSelectedSpecBeans, behave the same in both places.
             */
            private GoodsSpecificationsBean specifications;
            private String title;
            /**
             * As an int it reads 0 when never set; nothing in this class enforces a lower bound.
             */
            private int buy_min_number;
            private String images;
            private String sign_name;
            private String tag_name;
            private String tag_style;
            /**
             * photo is a list of PhotoBean, each holding one images String, whereas the images
             * field above is a single String; the two are read through different getters.
             */
            private List<PhotoBean> photo;
            private String video;
            private String price;
            private String yuexiao;
            private int is_favor;
            /**
             * comments_data embeds comments directly in the detail response while comments_count
             * is a separate int; nothing here ties the list size to that count.
             */
            private List<CommentsDataBean> comments_data;
            private int comments_count;
            /**
             * parameters wraps a single detail list of name and value pairs rather than holding
             * the list directly, so reaching a row takes getParameters().getDetail().
             */
            private ParametersBean parameters;
            private String content_web;
            private String comments_score;
            private String shop_im_user;
            private String original_price;
            private String inventory;
            private String inventory_unit;
            private String simple_desc;

            public GoodsSpecificationsBean getSpecifications() {
                return specifications;
            }

            public String getTitle() {
                return title;
            }

            public int getBuy_min_number() {
                return buy_min_number;
            }

            public String getImages() {
                return images;
            }

            public String getSign_name() {
                return sign_name;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getTag_style() {
                return tag_style;
            }

            public List<PhotoBean> getPhoto() {
                return photo;
            }

            public String getVideo() {
                return video;
            }

            public String getPrice() {
                return price;
            }

            public String getYuexiao() {
                return yuexiao;
            }

            public int getIs_favor() {
                return is_favor;
            }

            public List<CommentsDataBean> getComments_data() {
                return comments_data;
            }

            public int getComments_count() {
                return comments_count;
            }

            public ParametersBean getParameters() {
                return parameters;
            }

            public String getContent_web() {
                return content_web;
            }

            public String getComments_score() {
                return comments_score;
            }

            public String getShop_im_user() {
                return shop_im_user;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getInventory() {
                return inventory;
            }

            public String getInventory_unit() {
                return inventory_unit;
            }

            public String getSimple_desc() {
                return simple_desc;
            }

            /**
             * Same fields as GoodsCommentsListBean.DataBean.DataBean1, yet each declares its own
             * nested UserBean, so comments from the two responses are distinct types.
             */
            public static class CommentsDataBean {
                private UserBean user;
                private String content;
                private String add_time_time;
                private String rating;
                private String rating_text;
                private List<String> images;
                private String reply;
                private String append_content;

                public UserBean getUser() {
                    return user;
                }

                public String getContent() {
                    return content;
                }

                public String getAdd_time_time() {
                    return add_time_time;
                }

                public String getRating() {
                    return rating;
                }

                public String getRating_text() {
                    return rating_text;
                }

                public List<String> getImages() {
                    return images;
                }

                public String getReply() {
                    return reply;
                }

                public String getAppend_content() {
                    return append_content;
                }

                public static class UserBean {
                    private String avatar;
                    private String user_name_view;

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getUser_name_view() {
                        return user_name_view;
                    }
                }
            }

            public static class ParametersBean {
                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                /**
                 * Each DetailBean is one row with a name and a value, both Strings.
                 */
                public static class DetailBean {
                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }

            public static class PhotoBean {
                private String images;

                public String getImages() {
                    return images;
                }
            }

            /**
             * SpecificationsBean and ChooseBean declare no fields and only scope the nested
             * ValueBean; the specifications field above uses GoodsSpecificationsBean instead,
             * whose ChooseBean.ValueBean also has images.
             */
            public static class SpecificationsBean {
                public static class ChooseBean {
                    public static class ValueBean {
                        private String name;

                        public String getName() {
                            return name;
                        }
                    }
                }
            }
        }

        /**
         * GroupBuyBean groups three Strings with a member list; people_type appears both here and
         * on each MemberBean, and nothing in this class keeps them consistent.
         */
        public static class GroupBuyBean {
            private String buy_min_name;
            private String people_type;
            private String msg;
            private List<MemberBean> member;

            public String getBuy_min_name() {
                return buy_min_name;
            }

            public String getPeople_type() {
                return people_type;
            }

            public String getMsg() {
                return msg;
            }

            public List<MemberBean> getMember() {
                return member;
            }

            /**
             * Each MemberBean carries a user_name, its own people_type, a list of user_images
             * Strings and an order_group_buy_id, all null when not filled.
             */
            public static class MemberBean {
                private String user_name;
                private String people_type;
                private List<String> user_images;
                private String order_group_buy_id;

                public String getUser_name() {
                    return user_name;
                }

                public String getPeople_type() {
                    return people_type;
                }

                public List<String> getUser_images() {
                    return user_images;
                }

                public String getOrder_group_buy_id() {
                    return order_group_buy_id;
                }
            }
        }

        /**
         * buy_number must be parsed before any arithmetic, for example "3" to 3.
         */
        public static class CartTotalBean {
            private String buy_number;

            public String getBuy_number() {
                return buy_number;
            }
        }

        /**
         * ShopBean keeps six Strings, score among them, so any ranking by score needs parsing
         * first: as text "4.5" sorts after "10".
         */
        public static class ShopBean {
            private String contacts_tel;
            private String shop_id;
            private String logo;
            private String shop_name;
            private String score;
            private String describe;

            public String getContacts_tel() {
                return contacts_tel;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getLogo() {
                return logo;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getScore() {
                return score;
            }

            public String getDescribe() {
                return describe;
            }
        }
    }
}
