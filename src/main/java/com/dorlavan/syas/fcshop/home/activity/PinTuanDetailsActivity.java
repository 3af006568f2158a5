/*
 * Activity that only inflates activity_pin_tuan_details; its view, data and listener setup methods
 * do nothing.
 */
package com.dorlavan.syas.fcshop.home.activity;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;

public class PinTuanDetailsActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_pin_tuan_details;
    }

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
