/*
 * Specification data for a product: choose lists named options with their values, specsGroup lists
 * entries pairing a goods_spec list of Strings with a price, inventory and original_price, and
 * selectedSpecBeans holds what callers attach through the only setter. GoodsDetailBean.GoodsBean
 * and GoodsListBean.DataBean1 both refer to this type.
 */
package com.dorlavan.syas.fcshop.home.bean;

import com.dorlavan.syas.fcshop.home.SelectedSpecBean;
import java.util.List;

public class GoodsSpecificationsBean {
    private List<ChooseBean> choose;
    private List<SpecsGroupBean> specsGroup;
    private List<SelectedSpecBean> selectedSpecBeans;

    public List<ChooseBean> getChoose() {
        return choose;
    }

    public List<SpecsGroupBean> getSpecsGroup() {
        return specsGroup;
    }

    public List<SelectedSpecBean> getSelectedSpecBeans() {
        return selectedSpecBeans;
    }

    /**
     * Stores the given list reference as is, with no copy or null check, so later changes to that
     * list show through getSelectedSpecBeans.
     */
    public void setSelectedSpecBeans(List<SelectedSpecBean> selectedSpecBeans) {
        this.selectedSpecBeans = selectedSpecBeans;
    }

    public static class ChooseBean {
        private List<ValueBean> value;
        private String name;

        public List<ValueBean> getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static class ValueBean {
            private String name;
            private String images;

            public String getName() {
                return name;
            }

            public String getImages() {
                return images;
            }
        }
    }

    public static class SpecsGroupBean {
        /**
         * goods_spec is a list of Strings; matching it against choose values is left to callers.
         */
        private List<String> goods_spec;
        private String price;
        private String inventory;
        private String original_price;

        public List<String> getGoods_spec() {
            return goods_spec;
        }

        public String getPrice() {
            return price;
        }

        public String getInventory() {
            return inventory;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
