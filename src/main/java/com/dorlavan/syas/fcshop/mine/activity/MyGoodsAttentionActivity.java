/*
 * Opens a two-tab pager of followed shops and collected goods. forward stores the starting tab in
 * the "type" extra. initData builds the two fragments in the same order as the tab titles, then
 * hands both lists and that index to TabPagers.setUp.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.magic_indicator.TabPagers;
import com.dorlavan.syas.fcshop.mine.fragment.AttentionGoodsFragment;
import com.dorlavan.syas.fcshop.mine.fragment.AttentionShopFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * 我的关注：店铺关注和商品收藏两页，type 为打开时的页(0店铺，1商品)
 */
public class MyGoodsAttentionActivity extends BaseActivity {

    /**
     * Tab titles; each position must match the fragment at the same position in mFragments.
     */
    private final List<String> mDataList = Arrays.asList("店铺", "商品");
    private final List<Fragment> mFragments = new ArrayList<>();

    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, MyGoodsAttentionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的关注");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mFragments.add(AttentionShopFragment.newInstance("", ""));
        mFragments.add(AttentionGoodsFragment.newInstance("", ""));
        // A missing extra falls back to tab 0, the shop tab.
        TabPagers.setUp(this, mFragments, mDataList, getIntent().getIntExtra("type", 0));
    }
}
