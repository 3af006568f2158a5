/*
 * Bundles a feed of four independent lists under one DataBean beside code and msg: banners,
 * navigation entries, rob_list items and new_people_list items. Each list entry type holds only
 * Strings, so every price-like value must be parsed before use and every field may be null, since
 * nothing in these classes assigns them.
 */
package com.dorlavan.syas.fcshop.home.bean;

import java.util.List;

public class HomeBannerNavigationTeHuiBean {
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
        private List<BannerListBean> banner_list_android;
        private List<NavigationBean> navigation;
        private List<RobListBean> rob_list;
        private List<NewPeopleListBean> new_people_list;

        public List<BannerListBean> getBanner_list_android() {
            return banner_list_android;
        }

        public List<NavigationBean> getNavigation() {
            return navigation;
        }

        public List<RobListBean> getRob_list() {
            return rob_list;
        }

        public List<NewPeopleListBean> getNew_people_list() {
            return new_people_list;
        }

        /**
         * Each banner pairs an images_url with event_type and event_value Strings; interpreting
         * the type and acting on the value is left to callers.
         */
        public static class BannerListBean {
            private String images_url;
            private String event_value;
            private String event_type;

            public String getImages_url() {
                return images_url;
            }

            public String getEvent_value() {
                return event_value;
            }

            public String getEvent_type() {
                return event_type;
            }
        }

        /**
         * LowpriceListBean declares no fields of its own; the nested ListBean carries id, title,
         * min_price, original_price and images as Strings.
         */
        public static class LowpriceListBean {
            public static class ListBean {
                private String id;
                private String title;
                private String min_price;
                private String original_price;
                private String images;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getMin_price() {
                    return min_price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public String getImages() {
                    return images;
                }
            }
        }

        /**
         * Each navigation entry has a name, an images_url and an id, the id held as a String.
         */
        public static class NavigationBean {
            private String name;
            private String images_url;
            private String id;

            public String getName() {
                return name;
            }

            public String getImages_url() {
                return images_url;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * min_price and min_original_price are both text, so "9.9" and "12" compare wrongly as
         * strings ('9' comes after '1') and must be parsed first.
         */
        public static class NewPeopleListBean {
            private String title;
            private String min_price;
            private String min_original_price;
            private String images;

            public String getTitle() {
                return title;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getMin_original_price() {
                return min_original_price;
            }

            public String getImages() {
                return images;
            }
        }

        /**
         * min_price and zhijiang are separate Strings; no code here derives one from the other.
         */
        public static class RobListBean {
            private String title;
            private String min_price;
            private String zhijiang;
            private String images;

            public String getTitle() {
                return title;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getZhijiang() {
                return zhijiang;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
