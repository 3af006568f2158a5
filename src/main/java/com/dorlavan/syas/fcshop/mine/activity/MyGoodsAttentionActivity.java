package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.magic_indicator.MyPagerAdapter;
import com.dorlavan.syas.fcshop.mine.fragment.AttentionGoodsFragment;
import com.dorlavan.syas.fcshop.mine.fragment.AttentionShopFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的关注：店铺关注和商品收藏两页，type 为打开时的页(0店铺，1商品)
 */
public class MyGoodsAttentionActivity extends BaseActivity {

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
        ViewPager mViewPager = findViewById(R.id.view_pager);
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#666262"));
                titleView.setSelectedColor(Color.parseColor("#FF5951"));
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(Color.parseColor("#FF5951"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        int type = getIntent().getIntExtra("type", 0);
        magicIndicator.onPageSelected(type);
        mViewPager.setCurrentItem(type);
    }
}
