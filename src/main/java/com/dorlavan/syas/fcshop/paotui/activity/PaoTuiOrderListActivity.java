/*
 * Shows the errand-order list as three swipeable tabs, each a PaoTuiOrderListFragment created with
 * the position strings "0", "1" and "2". The tab labels come from CHANNELS, and a MagicIndicator
 * tab strip is tied to the ViewPager so that taps on a label and swipes of the pager stay in step.
 * initView binds the views with ButterKnife, styles the status bar and sets the title before it
 * builds the tabs. The back button is the only click this activity acts on.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.magic_indicator.MyPagerAdapter;
import com.dorlavan.syas.fcshop.magic_indicator.ScaleTransitionPagerTitleView;
import com.dorlavan.syas.fcshop.paotui.fragment.PaoTuiOrderListFragment;
import com.dorlavan.syas.fcshop.utils.UIUtils;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PaoTuiOrderListActivity extends BaseActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab labels for "All", "In progress" and "After-sales/refund". Label i is shown over fragment
     * i, so this order must match the order of mFragments.
     */
    private static final String[] CHANNELS = new String[]{"全部", "进行中", "售后/退款"};

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Arrays.asList returns a fixed-size list backed by CHANNELS, so adding or removing items
     * throws.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected int initContentView() {
        return R.layout.activity_pao_tui_order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Binding has to come before any use of the @BindView fields; otherwise they are still
        // null.
        ButterKnife.bind(this);
        // titleBar(rlTitle) adjusts the title bar for the status bar height, and dark font keeps
        // status bar text readable on a light background.
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)//修改状态栏字体的颜色为黑色
                .init();

        tvTitle.setText("跑腿订单");
        initTabAndViewpager();
    }

    /**
     * 初始化tab和viewpager
     */
    private void initTabAndViewpager() {
        // The pager position string is the fragment's first argument; the second is empty for
        // every tab.
        mFragments.add(PaoTuiOrderListFragment.newInstance("0", ""));
        mFragments.add(PaoTuiOrderListFragment.newInstance("1", ""));
        mFragments.add(PaoTuiOrderListFragment.newInstance("2", ""));
        //创建ViewPager适配器
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList);
        mViewPager.setAdapter(myPagerAdapter);
        //ViewPager的预加载页数
        mViewPager.setOffscreenPageLimit(6);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths and the strip can scroll instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false); // 标题按自身宽度排列，不平分宽度
        // When the strip scrolls, the selected title is kept near 65% of the strip's width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of a NullPointerException.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Adds 11dp of space on each side of every title, converted to pixels for the
                // current screen density.
                pagerTitleView.setPadding(UIUtils.dp2px(getContext(), 11), 0, UIUtils.dp2px(getContext(), 11), 0);
                pagerTitleView.setText(mDataList.get(index));
                pagerTitleView.setTextSize(17);
                // Both colors resolve to the same opaque #333333, so the text color does not
                // change on selection.
                pagerTitleView.setNormalColor(Color.parseColor("#333333"));
                pagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final index is captured per title, so tapping the label at position
                        // 2 switches the pager to page 2.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(10.0f);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Accelerating the start edge and decelerating the end edge makes the line stretch
                // and then settle as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Passes the pager's scroll and selection events to the indicator, so it follows swipes as
        // well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_common_back, 2131298704})
    public void onClick(View view) {
        // Only ll_common_back has a branch, and it closes the screen; a click on the other listed
        // id leaves this method without doing anything.
        if (view.getId() == R.id.ll_common_back) {
            finish();
        }
    }

    /**
     * Returns the activity itself, so the anonymous adapter and listeners can get a Context
     * without writing the outer class name.
     */
    private Context getContext() {
        return this;
    }

}
