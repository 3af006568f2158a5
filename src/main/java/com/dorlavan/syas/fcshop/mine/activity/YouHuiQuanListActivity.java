/*
 * Shows a titled screen (title 优惠券, "coupons") with three swipeable tabs labelled 未使用, 已使用 and 已过期
 * ("unused", "used", "expired"). forward starts it with a type string. initView reads that string,
 * binds the views, sets the status bar and the title, and then builds the pages. Each tab is a
 * YouHuiQuanListFragment given a status code of 0, 1 or 2 plus the type, and the pager adapter
 * pairs fragments and titles by index. A MagicIndicator navigator draws the scrolling titles and a
 * rounded line under the selected one, and it is bound to the ViewPager so tab clicks and swipes
 * stay in step.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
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
import com.dorlavan.syas.fcshop.mine.fragment.YouHuiQuanListFragment;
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

public class YouHuiQuanListActivity extends BaseActivity {
    /**
     * Candidate values for the type extra. forward accepts any string, and whatever is passed
     * reaches each page fragment unchanged.
     */
    public static String from_mine = "from_mine";
    public static String from_other = "from_other";

    /**
     * Stores the string under the "type" key, which is the key initView reads back; with a
     * different key, type would be null.
     */
    public static void forward(Context context,String type) {
        Intent intent = new Intent(context,YouHuiQuanListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Null when the activity is started without a "type" extra; in that case null is passed on to
     * every page.
     */
    private String type;
    /**
     * CHANNELS is static, so it is initialised before this instance field even though it is
     * declared below. The list is a fixed-size view over that array, and its order gives the
     * titles for pages 0, 1 and 2.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> mFragments = new ArrayList<>();
    private static final String[] CHANNELS = new String[]{"未使用", "已使用", "已过期"};


    @Override
    protected void initView() {
        // The @BindView fields stay null until this call, so it must come before tvTitle and
        // rlTitle are used below.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // Offsets the title bar below the status bar and makes the status-bar text and icons dark.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("优惠券");
        initTabAndViewpager();
    }



    /**
     * 初始化Tab和ViewPager
     */
    private void initTabAndViewpager() {
        // The first argument is the page's status code and follows the tab order in CHANNELS, so
        // the tab at index 1 shows the fragment built with "1". A new tab needs both a fragment
        // here and a title there.
        mFragments.add(YouHuiQuanListFragment.newInstance("0",type));
        mFragments.add(YouHuiQuanListFragment.newInstance("1",type));
        mFragments.add(YouHuiQuanListFragment.newInstance("2",type));

        // Fragments and titles are paired by index, and both lists hold three entries.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList);
        mViewPager.setAdapter(adapter);
        // There are only three pages, so a limit of 6 keeps every page fragment alive once it is
        // created, and switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(6);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their own widths and scroll instead of being spread
        // evenly across the bar. The 0.65 pivot sets where in the bar the selected tab is scrolled
        // to.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, in which case no tabs are drawn.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Each index gets a new title view. With adjust mode off, the 12 dp padding on
                // each side sets the spacing between tabs.
                simplePagerTitleView.setPadding(UIUtils.dp2px(getContext(), 12), 0, UIUtils.dp2px(getContext(), 12), 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17);
                // Both values are the same opaque #333333, so selection does not change the title
                // colour.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                // Tapping a title jumps the pager to that page; index is final so the listener can
                // capture it.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16 dp width set below instead of the
                // title's width. The 5 dp height with a 3 dp corner radius gives a rounded bar,
                // and the Y offset of 10 lifts it from the bottom edge.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(10.0f);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end interpolators move the line's two
                // ends at different rates, so the line stretches and then shrinks during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swipes move the
        // line and the titles. Together with the title click listeners, this keeps tabs and pages
        // in step in both directions.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @OnClick({R.id.ll_common_back, R.id.tv_right_btn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_common_back:
                // The back area closes this screen.
                finish();
                break;
            case R.id.tv_right_btn:
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_you_hui_quan_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * Inside the anonymous navigator adapter, this would refer to the adapter, so code there calls
     * this method to get the activity as a Context.
     */
    private Context getContext() {
        return this;
    }
}
