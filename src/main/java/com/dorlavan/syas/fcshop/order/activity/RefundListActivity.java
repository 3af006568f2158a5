/*
 * Screen that shows refund and after-sales records in five tabs. Each tab is a
 * NewRefundListFragment created with a status code. The ViewPager holds the fragments, and a
 * MagicIndicator CommonNavigator draws the tab titles and a sliding line. ViewPagerHelper keeps
 * the two in sync. initView binds the views and styles the title bar, then initData builds the
 * tabs and pager.
 */
package com.dorlavan.syas.fcshop.order.activity;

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
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.magic_indicator.MyPagerAdapter;
import com.dorlavan.syas.fcshop.order.fragment.NewRefundListFragment;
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

public class RefundListActivity extends BaseActivity {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    //标题
    private static final String[] CHANNELS = new String[]{"全部", "待审核", "已完成", "已拒绝", "已取消"};
    /**
     * This is a fixed-size list view of CHANNELS. It serves both as the tab titles and as the
     * adapter's page titles, so its order must match the order in which fragments are added.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initView() {
        // Binding must come first, because rlTitle and tvTitle are used right after. ImmersionBar
        // treats rlTitle as the title bar, so it sits clear of the status bar, and it uses dark
        // status bar icons.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("退款/售后");
    }

    @Override
    protected void initData() {
        initTabAndViewpager();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_common_back, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the title is bound but does nothing.
            case R.id.tv_title:
                break;
            case R.id.ll_common_back:
                finish();
                break;
        }
    }

    private void initTabAndViewpager() {
        // Fragments pair with titles by position: "-1" goes with the first title, and "2" to "5"
        // go with the next four in order.
        mFragments.add(NewRefundListFragment.newInstance("-1", ""));
        mFragments.add(NewRefundListFragment.newInstance("2", ""));
        mFragments.add(NewRefundListFragment.newInstance("3", ""));
        mFragments.add(NewRefundListFragment.newInstance("4", ""));
        mFragments.add(NewRefundListFragment.newInstance("5", ""));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList);
        mViewPager.setAdapter(adapter);
        // A limit of 7 is above the 5 pages, so once created, every fragment stays alive while
        // swiping.
        mViewPager.setOffscreenPageLimit(7);

        //导航器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles across the full width instead of making a scrolling
        // strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Here the null check never triggers, since mDataList is assigned at construction,
                // but it keeps the count at 0 if that list is ever missing.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                //设置字体，还有大小
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // Horizontal padding is 2dp on each side, converted to pixels for this screen.
                simplePagerTitleView.setPadding(UIUtils.dp2px(RefundListActivity.this, 2f), 0, UIUtils.dp2px(RefundListActivity.this, 2f), 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666262"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5951"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index makes a tapped title switch the pager to the same
                        // position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width rather than the title's
                // width. A 3dp radius is half the 6dp height, so the line's ends come out fully
                // rounded.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff6c91"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // This forwards the pager's scroll and selection events to the indicator. It comes after
        // setNavigator so the navigator exists to receive them.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
