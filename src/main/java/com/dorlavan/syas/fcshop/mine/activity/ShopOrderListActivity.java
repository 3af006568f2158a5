/*
 * Shows the shop's orders as four tabs, one ShopOrderListFragment per status string, and opens on
 * the tab whose index arrives in the "type" extra.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.magic_indicator.TabPagers;
import com.dorlavan.syas.fcshop.mine.fragment.ShopOrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * 商家订单：按状态分页的本店订单，商家可在列表里发货。type 为打开时的页下标("0"全部)，
 * 不是发给服务端的状态值。
 */
public class ShopOrderListActivity extends BaseActivity {

    /**
     * Titles pair with status by index, so "1" as type opens the second tab, whose fragment gets
     * status "2".
     */
    private final List<String> mDataList = Arrays.asList("全部", "待发货", "待收货", "已完成");
    //各页发给 shoporder/index 的 status，与 mDataList 一一对应
    private final String[] status = {"-1", "2", "3", "4"};
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as
     * the application.
     */
    public static void forward(Context context, String type) {
        Intent intent = new Intent(context, ShopOrderListActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商家订单");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        for (String s : status) {
            mFragments.add(ShopOrderListFragment.newInstance(s, ""));
        }
        //从通知栏打开时没有 type，显示全部
        String typeExtra = getIntent().getStringExtra("type");
        // type must be a decimal index from 0 to 3; a non-numeric string makes parseInt throw
        // NumberFormatException and stops initData.
        int type = typeExtra == null ? 0 : Integer.parseInt(typeExtra);
        ViewPager mViewPager = TabPagers.setUp(this, mFragments, mDataList, type);
        // Keeps all four pages alive so switching tabs does not destroy and recreate their
        // fragments.
        mViewPager.setOffscreenPageLimit(mDataList.size());
    }
}
