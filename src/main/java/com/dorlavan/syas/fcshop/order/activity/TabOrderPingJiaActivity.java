/*
 * Supplies the layout for the order review screen to BaseActivity; the view, data and listener
 * setup hooks are all left empty, so it adds no behaviour of its own.
 */
package com.dorlavan.syas.fcshop.order.activity;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;

/**
 * 订单评价
 */
public class TabOrderPingJiaActivity extends BaseActivity {

    @Override
    protected int initContentView() {return R.layout.activity_tab_order_ping_jia;}

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
