/*
 * Builds the order screen: a title bar styled through ImmersionBar, a horizontally scrolling row
 * of the four CHANNELS titles, and a ViewPager of four MainTabOrderListFragment pages created with
 * the state strings "0" to "3". setInitView binds the views with ButterKnife, registers this
 * fragment on the default EventBus and then wires the pager to the indicator; onDestroy
 * unregisters it. Clicks on the bound views open the customer-service dialog or the login screen,
 * post jump events, or hide the bottom coupon bar. Incoming MyEvent messages either switch to the
 * after-sale page or hide that bar again.
 */
package com.dorlavan.syas.fcshop.order.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.KefuDialogfragment;
import com.dorlavan.syas.fcshop.magic_indicator.MyPagerAdapter;
import com.dorlavan.syas.fcshop.magic_indicator.ScaleTransitionPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;

import de.greenrobot.event.EventBus;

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

public class MainTabOrderFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The order of these titles fixes the page indices: the page at position i is created with the
     * state String.valueOf(i), and onEvent relies on index 3 being the after-sale/refund title.
     */
    private static final String[] CHANNELS = new String[]{"全部", "进行中", "待评价", "售后/退款"};
    /**
     * Arrays.asList gives a fixed-size list backed by CHANNELS. The pager adapter and the
     * navigator both read this one list, so the title count and the page count stay equal.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Holds the child pages in tab order. It is filled by initTabAndViewpager and handed to
     * MyPagerAdapter together with mDataList.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    public static String curTab = "-1";
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.ll_bottom_hongbao)
    LinearLayout llBottomHongbao;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;


    public MainTabOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainTabOrderFragment.
     */
    public static MainTabOrderFragment newInstance(String param1, String param2) {
        MainTabOrderFragment fragment = new MainTabOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见","新版主页的订单Tab");
        // Only a logged-in user reaches handleBottomJuan here; otherwise the bottom bar keeps
        // whatever visibility it already has.
        if(UserManager.IS_LOGIN){
            handleBottomJuan();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Every caller of this method ends with the coupon bar GONE.
     */
    private void handleBottomJuan() {
        llBottomHongbao.setVisibility(View.GONE);
    }

    @Override
    protected View setInitView() {
        // The layout is inflated with no parent, and the returned view is handed back to
        // BaseFragment as this fragment's content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_main_tab_order, null);

        // Binding has to come before the ImmersionBar and tab setup, because both of them use the
        // bound fields.
        ButterKnife.bind(this, view);
        // titleBar(rlTitle) makes ImmersionBar adjust the title bar for the status bar area, and
        // the dark status font keeps the status icons readable on a light bar.
        ImmersionBar.with(this).
                titleBar(rlTitle).
                statusBarDarkFont(true).
                init();
        tvTitle.setText("我的订单");
        // The isRegistered check stops a second register call, which EventBus rejects when the
        // subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initTabAndViewpager();
        return view;
    }

    /**
     * Every listed id is routed to this one method. Ids without a case below, and ll_common_back,
     * do nothing when clicked.
     */
    @OnClick({R.id.ll_common_back, R.id.ll_kefu, R.id.btn_to_use, R.id.iv_close, 2131298665})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_common_back://后退
                break;
            case R.id.ll_kefu://客服
                // A logged-in user gets the service dialog as a child of this fragment. Anyone
                // else is sent to LoginActivity and shown a toast.
                if (UserManager.IS_LOGIN) {
                    KefuDialogfragment dialog = new KefuDialogfragment();
                    dialog.show(getChildFragmentManager(), KefuDialogfragment.class.getSimpleName());
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                break;
            case R.id.btn_to_use:
                //跳转主页并选中优惠券tab
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN));
                // This is posted right after JUMP_MAIN, so receivers see the jump to the main
                // screen before the coupon request.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.GO_TO_USE_QUAN));
                break;
            case R.id.iv_close://关闭红包
                llBottomHongbao.setVisibility(View.GONE);
                break;

        }
    }

    private void initTabAndViewpager() {
        // Each state string matches the page's position in CHANNELS; for example, position 2, the
        // "待评价" page, gets "2".
        mFragments.add(MainTabOrderListFragment.newInstance("0", ""));
        mFragments.add(MainTabOrderListFragment.newInstance("1", ""));
        mFragments.add(MainTabOrderListFragment.newInstance("2", ""));
        mFragments.add(MainTabOrderListFragment.newInstance("3", ""));
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mDataList);
        mViewPager.setAdapter(adapter);
        // The limit is larger than the four pages, so once all four have been created none of them
        // is torn down when the user swipes away.
        mViewPager.setOffscreenPageLimit(6);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and the row scrolls instead of
        // stretching to fill the width. The 0.65 pivot sets where the selected title settles
        // horizontally while the row scrolls.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // If the list is null, the navigator gets no titles at all.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The 12dp horizontal padding on each side spaces the titles apart because adjust
                // mode is off.
                simplePagerTitleView.setPadding(UIUtils.dp2px(getContext(), 12f), 0, UIUtils.dp2px(getContext(), 12f), 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                // Tapping a title only moves the pager; the binding made at the end of this method
                // then moves the indicator.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width whatever the title width is.
                // A 3dp radius on a 6dp-high line makes both ends fully round.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then catches up during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff6c91"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // The binding forwards the pager's scroll and selection callbacks to the indicator. Any
        // setCurrentItem call, from a title tap or from onEvent, therefore also updates the
        // titles.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the registration made in setInitView.
        EventBus.getDefault().unregister(this);
    }


    //主要接收跳转退款,售后tab
    public void onEvent(MyEvent event) {
        // EventBus 2 delivers to methods named onEvent on the posting thread. TextUtils.equals
        // also handles a null msg, which matches none of the three cases.
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.JUMP_TUIKUAN_SHOUHOU, msg)) {
            // Index 3 is the fourth entry of CHANNELS. This call goes through mViewPager, and the
            // binding moves the indicator.
            mViewPager.setCurrentItem(3);
        } else if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            // Both refresh messages only hide the coupon bar in this fragment.
            handleBottomJuan();
        } else if (TextUtils.equals(ConstantsFiled.ORDER_REFRESH_ZHUDONG, msg)) {
            handleBottomJuan();
        }
    }
}
