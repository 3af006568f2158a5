/*
 * Builds a category screen: a banner carousel showing four fixed images and, under it, a tab strip
 * bound to a ViewPager of six fragments, one per title in CHANNELS. mDataList and mFragments are
 * parallel lists. The pager adapter and the navigator adapter both index them by position, so tab
 * i always shows fragment i. initData uses the views that ButterKnife binds in initView, so
 * binding has to come first. ViewPagerHelper.bind links the indicator to the pager so that swipes
 * move the tab highlight, and tab clicks move the pager through setCurrentItem.
 */
package com.dorlavan.syas.fcshop.home.activity;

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
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.fragment.ClassifyFragment;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.magic_indicator.MyPagerAdapter;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.view.MyNestedScrollview;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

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

public class ClassifyActivity extends BaseActivity {

    /**
     * Tab titles. Their order sets the tab order, and their count must equal the number of
     * fragments added in initTabAndViewpager.
     */
    private static final String[] CHANNELS = new String[]{"超市", "蔬菜", "服饰", "美食", "手机", "药店"};
    /**
     * Arrays.asList gives a fixed-size view of CHANNELS, so add or remove on this list throws
     * UnsupportedOperationException. Both the pager adapter and the navigator adapter read titles
     * from it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Filled only in initTabAndViewpager; entry i is the page for title i in mDataList.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.banner_view)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right_btn)
    RelativeLayout rlRightBtn;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.nestedScrollView)
    MyNestedScrollview nestedScrollView;
    @BindView(R.id.tablayout_viewpager)
    LinearLayout tablayoutViewpager;
    @Override
    protected int initContentView() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initView() {
        // Fills every @BindView field; any use of those fields before this call finds null.
        ButterKnife.bind(this);
        // reset() drops any earlier ImmersionBar setup for this activity. titleBar(rlTitle) pads
        // the title bar down below the status bar, and dark status bar icons are requested.
        ImmersionBar.with(this).reset().titleBar(rlTitle).statusBarDarkFont(true).init();
        ivCommonBack.setImageResource(R.mipmap.back_white);

        // 让标签和ViewPager区域的高度等于滚动容器的高度
        tablayoutViewpager.post(new Runnable() {
            @Override
            public void run() {
                // getMeasuredHeight is 0 until the scroll container has gone through a layout
                // pass, which is why this runs inside post instead of directly in initView. The
                // height is changed on the existing LayoutParams object, so the requestLayout call
                // below is what makes the new height take effect.
                tablayoutViewpager.getLayoutParams().height =  nestedScrollView.getMeasuredHeight();
                tablayoutViewpager.requestLayout();
            }
        });
    }

    @Override
    protected void initData() {
        // The banner and the tabs do not depend on each other; each sets up its own views.
        initBanner();
        initTabAndViewpager();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Sets the indicator look, hands the activity lifecycle to the banner and attaches the
     * adapter. It calls create last, so every setting above is in place when the pages are built.
     * Indicator heights and widths come from dimension resources, and the gaps and margins are
     * converted from dp with BannerUtils.
     */
    private void initBanner() {

        mBannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        // 设置Banner页面切换动画的时长
        mBannerViewPager.setScrollDuration(1500);
        // 设置指示器样式
        mBannerViewPager.setIndicatorStyle(4);

        // 设置指示器的间隙
        mBannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        // 设置指示器的滑动模式
        mBannerViewPager.setIndicatorSlideMode(4);

        // Indicator height comes from the dp7 dimension, which is also the unselected slider width
        // set below.
        mBannerViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7));

        // 设置指示器未选中和选中时的颜色
        mBannerViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color));

        // 设置指示器未选中和选中时的宽度
        mBannerViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7), getResources().getDimensionPixelOffset(R.dimen.dp_15));

        // Only a bottom margin is set, 15dp, lifting the indicator off the banner's lower edge.
        mBannerViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(15));
        // Passing the activity lifecycle lets the banner react to the activity's start, stop and
        // destroy events without extra calls from this class.
        mBannerViewPager.setLifecycleRegistry(getLifecycle());
        mBannerViewPager.setIndicatorGravity(0);
        mBannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        });
        mBannerViewPager.setAdapter(new HomeBannerAdapter());
        // Fixed image addresses; list order is the order the banner shows them in.
        List<String> images = new ArrayList<>();
        images.add("http://img.example/e28eb202109091707149292.jpg");
        images.add("http://img.example/9e62e202109091707102269.jpg");
        images.add("http://img.example/13289202109091707129841.jpg");
        images.add("http://img.example/cef31202109091707138640.jpg");

        mBannerViewPager.create(images);
    }


    /**
     * Creates one fragment per title, wires them into the ViewPager through MyPagerAdapter, then
     * builds the MagicIndicator tab strip and binds it to the same pager.
     */
    private void initTabAndViewpager(){

        // All six fragments get the same arguments. The count matters: the navigator takes its tab
        // count from mDataList while the pager gets its pages from mFragments, so the two sizes
        // must match for every tab to reach a page.
        mFragments.add(ClassifyFragment.newInstance("", "6"));
        mFragments.add(ClassifyFragment.newInstance("", "6"));
        mFragments.add(ClassifyFragment.newInstance("", "6"));
        mFragments.add(ClassifyFragment.newInstance("", "6"));
        mFragments.add(ClassifyFragment.newInstance("", "6"));
        mFragments.add(ClassifyFragment.newInstance("", "6"));

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList);
        viewPager.setAdapter(myPagerAdapter);
        // Keeps up to 3 pages on each side of the current one alive. From the first tab, pages 1
        // to 4 stay in memory, and moving further lets the pager drop and rebuild the far ones.
        viewPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // 滚动中心点的位置，取值[0.0,1.0]
        commonNavigator.setScrollPivotX(0.65f);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With a null list the navigator shows no tabs rather than failing.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5951"));
                // 20dp of left and right padding per title; since the indicator width is fixed,
                // this padding is what sets the spacing between titles.
                simplePagerTitleView.setPadding(UIUtils.dp2px(ClassifyActivity.this, 20), 0, UIUtils.dp2px(ClassifyActivity.this, 20), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured by this listener. Moving the pager
                        // is enough, because the bind call at the end updates the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line exactly the 10dp set below instead of following each
                // title's width. A 3dp radius on a 6dp-high line gives it fully rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start edge speeds up and the end edge slows down, so during a swipe the line
                // stretches toward the next tab and then shrinks back.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FF5951"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.ll_common_back, 2131297661})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:

                break;
        }
    }
}
