/*
 * Shows the user's orders as six swipeable pages, one per order-status tab, with a MagicIndicator
 * title strip kept in step with a ViewPager. Callers start it through forward with a "type" extra,
 * which initView stores and initTabAndViewpager later parses as the zero-based tab to open, so
 * that extra must be read before the tabs are built. initTabAndViewpager pairs each fragment with
 * the title at the same index in CHANNELS through MyPagerAdapter. The header's customer-service
 * entry opens the conversation list when UserManager.IS_LOGIN is set, and otherwise sends the user
 * to login and closes this screen.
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
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.magic_indicator.MyPagerAdapter;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.fragment.NewMyOrderListFragment;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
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

public class MyOrderListActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Raw "type" extra; it is parsed with Integer.parseInt as a tab index, so it must be integer
     * text from 0 to 5, e.g. "2" opens the third tab.
     */
    private String type;

    /**
     * Tab titles in display order; title i labels mFragments.get(i), so this order must match the
     * fragment list built in initTabAndViewpager.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待付款", "待发货", "待收货", "已完成", "已失效"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Opens the order list on a given tab; type is the index as text, e.g. forward(ctx, "0") lands
     * on the first tab.
     */
    public static void forward(Context context, String type){
        Intent intent=new Intent(context,MyOrderListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        type=getIntent().getStringExtra("type");
        tvTitle.setText("我的订单");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        initTabAndViewpager();
    }

    @OnClick({R.id.ll_common_back, R.id.ll_kefu, 2131297106})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.ll_kefu:
                // Without a login the user is sent to LoginActivity and this screen is finished,
                // so going back from login skips this screen.
                if (UserManager.IS_LOGIN) {
                    openActivity(MyConversationListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");

                    finish();
                }
                break;
        }
    }

    private void initTabAndViewpager() {
        // Each page gets a status code as its first argument: "-1" for the first tab, then "1" to
        // "5", so tab i uses code i for every tab except tab 0.
        mFragments.add(NewMyOrderListFragment.newInstance("-1",""));
        mFragments.add(NewMyOrderListFragment.newInstance("1",""));
        mFragments.add(NewMyOrderListFragment.newInstance("2",""));
        mFragments.add(NewMyOrderListFragment.newInstance("3",""));
        mFragments.add(NewMyOrderListFragment.newInstance("4",""));
        mFragments.add(NewMyOrderListFragment.newInstance("5",""));


        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(),mFragments,mDataList);
        mViewPager.setAdapter(adapter);

        // A limit of 6 covers all six pages, so the pager keeps every fragment alive and switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(6);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the six titles across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the same title list the pager adapter uses, so titles and
                // pages stay one-to-one.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mDataList.get(index));
                colorFlipPagerTitleView.setTextSize(14);
                colorFlipPagerTitleView.setPadding(UIUtils.dp2px(MyOrderListActivity.this, 2), 0, UIUtils.dp2px(MyOrderListActivity.this, 2), 0);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#666262"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FF5951"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped title only moves the pager; ViewPagerHelper.bind then drives
                        // the indicator from the pager's page events.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width set below rather than at
                // each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff6c91"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Both the indicator and the pager are moved to the start tab, so they agree from the
        // first frame, e.g. type "4" puts both on tab 4.
        magicIndicator.onPageSelected(Integer.parseInt(type));
        mViewPager.setCurrentItem(Integer.parseInt(type));
    }
}
