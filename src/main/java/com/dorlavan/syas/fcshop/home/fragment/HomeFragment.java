/*
 * Builds the home screen: a top bar with search, category, address, cart-badge and message buttons
 * over a MagicIndicator tab strip bound to a ViewPager of category pages. getDataFromNet fills the
 * tab list with a single entry, without a request, and initTabAndViewpager turns that list into
 * pages and titles. setInitView registers the fragment on EventBus and checks coupons for a
 * logged-in user. The coupon reply either shows a coupon dialog or starts an event chain
 * (LING_YUAN_GOU_DIALOG, then HOME_ACTIVATE_VIP) that may end in a VIP activation dialog or a
 * HOME_VIP_DAY post. The same events update the cart badge and the address text, and onDestroy
 * removes the EventBus registration.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.DaEHongBaoTwoDialogfragment;
import com.dorlavan.syas.fcshop.home.activity.CategroyActivity;
import com.dorlavan.syas.fcshop.home.activity.ChooseReceiveAddressNewActivity;
import com.dorlavan.syas.fcshop.home.activity.SearchGoodsWithHistroyActivity;
import com.dorlavan.syas.fcshop.home.bean.HomeCategoryOne;
import com.dorlavan.syas.fcshop.home.bean.HomeDialogActivateVipBean;
import com.dorlavan.syas.fcshop.home.bean.HomeYouHuiQuanBean;
import com.dorlavan.syas.fcshop.home.dialog.ActivateVipDialog;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipBoldPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_search_recommend_text)
    TextView tvSearchRecommendText;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;

    @BindView(R.id.iv_mine_num)
    ImageView ivMineNum;

    @BindView(R.id.rl_cart_btn)
    RelativeLayout rlCartBtn;

    @BindView(R.id.rl_mine_btn)
    RelativeLayout rlMineBtn;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ll_categary)
    LinearLayout llCategary;

    /**
     * Wraps ll_container to switch between loading, content and retry states; its retry listener
     * shows loading again and rebuilds the tabs.
     */
    private LoadingLayout wrap;

    /**
     * Tab categories; entry i supplies the title and the id of page i, and the same list object is
     * read by both the pager adapter and the navigator adapter.
     */
    private List<HomeCategoryOne.DataBean.CategoryBean> mDataList = new ArrayList<>();

    /**
     * One page per entry of mDataList, rebuilt on each initTabAndViewpager call and handed to
     * MyPagerAdapter by reference.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Opens the address picker from the ll_address click; results come back through the callback
     * registered in setInitView.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    public HomeFragment() {
    }

    @Override
    protected View setInitView() {
        // Inflated without a parent; ButterKnife then binds the @BindView fields and @OnClick
        // handlers against this root, so no bound view may be used before the next line.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, rootView);
        // The check keeps a repeat call from registering the same subscriber twice; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        wrap = LoadingLayout.wrap(ll_container);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        // getDataFromNet finishes synchronously and calls showContent, so the loading state set
        // just above is replaced at once.
        getDataFromNet();
        // The dark status bar font is applied about one second after view setup. ImmersionBar is
        // then called on the UI thread, since it changes the window, and only while the fragment
        // is still added: the activity may have closed during the wait.
        final Activity activity = getActivity();
        // The activity is captured before the thread starts, because getActivity() can return null
        // once the fragment is detached during the wait.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            ImmersionBar.with(HomeFragment.this).statusBarDarkFont(true).init();
                        }
                    }
                });
            }
        }).start();
        // Dispatches on the picker's result code: 102 carries a saved address, 1001 a map POI that
        // is only logged, 1002 a location choice. A cancelled result (code 0) matches no branch,
        // so getData() is read only for these three codes.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == 102) {
                            UserAddressListBean.DataBean.DataBean1 selectedHomeAddress = (UserAddressListBean.DataBean.DataBean1) result.getData().getSerializableExtra("selectedHomeAddress");
                        } else if (result.getResultCode() == 1001) {
                            PoiItem selectedPOI = result.getData().getParcelableExtra("selectedPOI");
                            Log.i("poi地址3",selectedPOI.toString()+"");
                        } else if (result.getResultCode() == 1002) {
                            String cur_dingwei = result.getData().getStringExtra("cur_dingwei");
                            // The label is refreshed from the stored "address_name" preference,
                            // not from the returned cur_dingwei extra.
                            tvAddress.setText(PrefUtils.getParameter("address_name"));
                        }
                    }
                }
        );
        // Runs before the login gate below; for a logged-out user it returns at once, and only
        // LoginActivity is opened.
        getHongBaoFromNet();
        if (!UserManager.IS_LOGIN) {
            openActivity(LoginActivity.class);
        }
        return rootView;
    }

    /**
     * Posts with no parameters. On code 0, a non-empty not_use list shows the coupon dialog with
     * the whole data block; an empty or null list posts LING_YUAN_GOU_DIALOG to start the VIP
     * dialog chain in onEvent. A non-zero code or a request error ends the chain here.
     */
    private void getHongBaoFromNet() {
        if (!UserManager.IS_LOGIN) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=index", params, HomeYouHuiQuanBean.class, new RequestCallBack<HomeYouHuiQuanBean>() {
            @Override
            public void requestSuccess(HomeYouHuiQuanBean json) {
                if (json.getCode() == 0) {
                    final List<HomeYouHuiQuanBean.DataBean.NotUseBean> not_use = json.getData().getNot_use();
                    if (not_use != null && not_use.size() > 0) {
                        DaEHongBaoTwoDialogfragment daeHongBaoTwoDialogfragment = new DaEHongBaoTwoDialogfragment();
                        daeHongBaoTwoDialogfragment.setData(json.getData());
                        // Shown on the child fragment manager under the tag "daehongbao2", so it
                        // is tied to this fragment rather than to the activity.
                        daeHongBaoTwoDialogfragment.show(getChildFragmentManager(), "daehongbao2");
                    } else {
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.LING_YUAN_GOU_DIALOG));
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });


    }

    /**
     * Clearing first keeps retries from stacking tabs: after any number of retries the list holds
     * exactly one entry, whose id and name are both "首页".
     */
    private void getDataFromNet() {
        wrap.showContent();
        mDataList.clear();
        HomeCategoryOne.DataBean.CategoryBean c = new HomeCategoryOne.DataBean.CategoryBean();
        c.setName("首页");
        c.setId("首页");
        mDataList.add(c);
        initTabAndViewpager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setInitView; events posted after this point no longer
        // reach onEvent.
        EventBus.getDefault().unregister(this);
    }

    // 位置权限相关
    private void checkGPSEnable() {

        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled("gps");
        if (!gpsProvider) {
            MyDialogUtils.Builder builder = new MyDialogUtils.Builder(getContext(), true, true, "小橙外卖不能确定您的位置,您可以通过以下操作开启位置服务: 在位置设置中打开GPS和无线网络", "去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent1);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();


        }

    }


    /**
     * One handler for the five bar buttons, told apart by view id.
     */
    @OnClick({R.id.rl_mine_btn, R.id.ll_search, R.id.rl_cart_btn, R.id.ll_categary, R.id.ll_address})

    public void onClick(View view) {
        switch (view.getId()) {
            // The message list needs a login; without one, LoginActivity opens and a short toast
            // asks the user to log in.
            case R.id.rl_mine_btn:
                if (UserManager.IS_LOGIN) {
                    openActivity(MyConversationListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                break;
            case R.id.ll_search:
                SearchGoodsWithHistroyActivity.forward(getContext(), "");
                break;
            case R.id.rl_cart_btn:
                // This fragment does not open the cart itself; switching to it is left to
                // whichever subscriber handles JUMP_CART.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_CART));
                break;
            case R.id.ll_categary:
                openActivity(CategroyActivity.class);

                break;
            case R.id.ll_address:
                Intent intent = new Intent(getContext(), ChooseReceiveAddressNewActivity.class);
                // Goes through the launcher so the picker's result code reaches the callback
                // registered in setInitView.
                intentActivityResultLauncher.launch(intent);
                break;
        }

    }

    /**
     * Builds one HomeFragmentItemPager2 per category, passing the category id, and gives the
     * adapter the same two lists, so page i and title i always come from entry i.
     */
    private void initTabAndViewpager() {
        mFragments.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            mFragments.add(HomeFragmentItemPager2.newInstance("", mDataList.get(i).getId()));
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mDataList);
        viewPager.setAdapter(myPagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of the default
        // one.
        viewPager.setOffscreenPageLimit(3);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Follows mDataList's current size, so the title count matches the pager's page
                // count as long as both lists are rebuilt together.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipBoldPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF3E3E3E"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // index is final and captured per title, so tapping a title selects the page at
                // the same position.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width set below instead of the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 设置指示器的高度 宽度
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth((UIUtil.dip2px(context, 10)));
                // 设置指示器的圆角
                indicator.setRoundRadius((UIUtil.dip2px(context, 3)));
                // The line's two ends use different easing, so it stretches and then shrinks while
                // the pager is swiped between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // 设置指示器的颜色
                indicator.setColors(Color.parseColor("#FF5951"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selected callbacks to the indicator; taps go the
        // other way through setCurrentItem.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    protected void lazyLoad() {
    }

    /**
     * Serves prebuilt fragments from the caller's list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the visible page reach RESUMED, while the other pages stop at STARTED.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private List<HomeCategoryOne.DataBean.CategoryBean> typeOnes;

        public MyPagerAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments,
                              List<HomeCategoryOne.DataBean.CategoryBean> types) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = mFragments;
            typeOnes = types;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeOnes.get(position).getName().toString();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one, so a page rebuilt after
            // destroyItem is the same fragment object as before.
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The superclass removes the page's fragment and saves its state, which is used when
            // getItem supplies it again.
            super.destroyItem(container, position, object);
        }
    }


    /**
     * EventBus calls this by name for every posted MyEvent. Events chain through it:
     * LING_YUAN_GOU_DIALOG re-posts HOME_ACTIVATE_VIP, which this same method then handles with a
     * request.
     */
    public void onEvent(MyEvent myEvent) {
        String msg = myEvent.getMsg();
        if (TextUtils.equals(ConstantsFiled.CART_COUNT, msg)) {
            // The data string is parsed as an int, so a non-numeric value throws
            // NumberFormatException. For example "120" shows "99+", "7" shows "7", and "0" or a
            // negative value hides the badge.
            if (Integer.parseInt(myEvent.getData()) > 0) {
                tvCartNum.setText(myEvent.getData());
                if (Integer.parseInt(myEvent.getData()) > 99) {
                    tvCartNum.setText("99+");
                }
                tvCartNum.setVisibility(View.VISIBLE);
            } else {
                tvCartNum.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(ConstantsFiled.EXCHANGE_ADDRESS, msg)) {

        } else if (TextUtils.equals(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION, msg)) {
            tvAddress.setText(PrefUtils.getParameter("address_name"));

        } else if (TextUtils.equals(ConstantsFiled.KUAI_QIANG_SHOU_CHANGE_LOCATION, msg)) {
            tvAddress.setText(PrefUtils.getParameter("address_name"));

        } else if (TextUtils.equals(ConstantsFiled.LING_YUAN_GOU_DIALOG, msg)) {
            // Moves the home dialog chain to the VIP step, which this same method handles in the
            // next branch.
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_ACTIVATE_VIP));
        } else if (TextUtils.equals(ConstantsFiled.HOME_ACTIVATE_VIP, msg)) {
            Map<String, String> params = new HashMap<>();
            HttpUtils.postHttpMessage("https://api.example/api.php?s=/level/IndexWindows", params, HomeDialogActivateVipBean.class, new RequestCallBack<HomeDialogActivateVipBean>() {
                @Override
                public void requestSuccess(HomeDialogActivateVipBean json) {
                    // Empty or null data posts HOME_VIP_DAY. Non-empty data with a non-zero code
                    // does nothing, so the chain stops there.
                    List<HomeDialogActivateVipBean.DataBean> data = json.getData();
                    if (data == null || data.size() == 0) {
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_VIP_DAY));
                    } else {
                        if (json.getCode() == 0) {
                            // The dialog shows only when the counter is 0 or at least 5, and
                            // showing it resets the counter to 0. For example, a stored 3 posts
                            // HOME_VIP_DAY, while a stored 5 shows the dialog; this method never
                            // increases the counter.
                            int openTimes = PrefUtils.getInt(ConstantsFiled.OPEN_TIMES, 0);
                            if (openTimes >= 5 || openTimes == 0) {
                                PrefUtils.putInt(ConstantsFiled.OPEN_TIMES, 0);
                                ActivateVipDialog activateVipDialog = new ActivateVipDialog();
                                activateVipDialog.setData(data);
                                activateVipDialog.show(getChildFragmentManager(), "vip_activate");
                            } else {
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_VIP_DAY));
                            }
                        }
                    }
                }

                @Override
                public void requestError(String errorMsg, int errorType) {
                    // A failed request still posts HOME_VIP_DAY, so the step after the VIP dialog
                    // runs either way.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_VIP_DAY));
                }
            });
        }
    }

}
