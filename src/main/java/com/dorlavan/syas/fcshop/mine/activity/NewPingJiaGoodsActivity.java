/*
 * Supplies the layout for the goods review screen to BaseActivity; the view, data and listener
 * setup hooks are all left empty, so it adds no behaviour of its own.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;

/**
 * 商品评价
 */
public class NewPingJiaGoodsActivity extends BaseActivity {
    @Override
    protected int initContentView() {return R.layout.activity_new_ping_jia_goods;}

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
