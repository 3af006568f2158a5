/*
 * Row model for the shopping-cart list, whose itemType chooses the cart or recommendation layout.
 */
package com.dorlavan.syas.fcshop.shopcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopCartBean implements MultiItemEntity {

    /**
     * These values are the type keys the adapter registers layouts under.
     */
    public static final int CART=1;
    public static final int RECOMMEND=2;

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
