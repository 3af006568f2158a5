/*
 * Builds the shop's home screen: a title bar with address, search, category, cart and messages
 * buttons above a tab strip bound to a ViewPager of category pages. setInitView binds views,
 * registers for EventBus, and starts getDataFromNet, which fills the single home tab and then runs
 * a location-permission and positioning flow. That flow stores coordinates and an address name in
 * PrefUtils, which later redraws read back. Logged-in users also get a coupon request whose empty
 * outcome triggers a second popup request through onEvent. onEvent also keeps the cart badge and
 * address label in sync with events from elsewhere.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.DaEHongBaoTwoDialogfragment;
import com.dorlavan.syas.fcshop.dialog.HomeLingYuanGouDialog;
import com.dorlavan.syas.fcshop.home.activity.CategroyActivity;
import com.dorlavan.syas.fcshop.home.activity.ChooseReceiveAddressNewActivity;
import com.dorlavan.syas.fcshop.home.activity.SearchGoodsWithHistroyActivity;
import com.dorlavan.syas.fcshop.home.bean.HomeCategoryOne;
import com.dorlavan.syas.fcshop.home.bean.HomeYouHuiQuanBean;
import com.dorlavan.syas.fcshop.home.bean.PointsIndexWindowBean;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipBoldPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.sputils.MyPreferences;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.permissionx.guolindev.PermissionX;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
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

/**
 * Fragment for the home tab; it and its inner adapter share mDataList and mFragments by reference,
 * so both lists must stay index-aligned.
 */
public class HomeFragment_backup extends BaseFragment {
    /**
     * Tab categories shown in the indicator; getDataFromNet clears and rebuilds it with one entry
     * before each call to initTabAndViewpager.
     */
    private List<HomeCategoryOne.DataBean.CategoryBean> mDataList = new ArrayList<>();
    /**
     * One pager fragment per entry of mDataList, in the same order; rebuilt from mDataList on
     * every initTabAndViewpager call.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.iv_mine_num)
    ImageView ivMineNum;
    @BindView(R.id.rl_mine_btn)
    RelativeLayout rlMineBtn;
    @BindView(R.id.rl_cart_btn)
    RelativeLayout rlCartBtn;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ll_categary)
    LinearLayout llCategary;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search_recommend_text)
    TextView tvSearchRecommendText;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Loading/retry wrapper around ll_container; it must exist before getDataFromNet runs, since
     * that method calls showContent on it.
     */
    private LoadingLayout wrap;
    /**
     * Launcher for the address chooser; its callback in setInitView receives the chooser's result
     * code and data.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Creates the view, wires the title bar, event bus, loading wrapper and result launcher, and
     * starts the tab, location and coupon setup.
     */
    @Override
    protected View setInitView() {

        // A null parent means the root's layout_* attributes in the XML are not applied, and the
        // view is not attached here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
        // Binding must come before any @BindView field is used, including rlTitle on the next
        // statement and tvAddress in the location callbacks.
        ButterKnife.bind(this, view);
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();

        // The guard keeps the same subscriber from being registered twice when the view is
        // rebuilt; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        wrap = LoadingLayout.wrap(ll_container);
        wrap.showLoading();
        // Retry shows the spinner again and reruns the whole setup, including the permission
        // check.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wrap.showLoading();
                getDataFromNet();
            }
        });
        // Runs once on creation; because the wrapper was just set to loading, getDataFromNet
        // switches it straight to content.
        getDataFromNet();

        // The dark status-bar font is applied a second time about one second after creation. The
        // sleep runs on a worker thread so the UI thread is not blocked, and the ImmersionBar call
        // is posted back to the UI thread, and made only while the fragment is still added: the
        // activity may have closed during the wait.
        final Activity activity = getActivity();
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
                            ImmersionBar.with(HomeFragment_backup.this)
                                    .statusBarDarkFont(true)
                                    .init();
                        }
                    }
                });
            }
        }).start();

        // Chooser result codes decide what the returned intent carries, and each branch reads
        // getData(), so the chooser must always return an intent for these codes.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 102) {
                    // 处理返回的结果
                    UserAddressListBean.DataBean.DataBean1 serializableExtra = (UserAddressListBean.DataBean.DataBean1) result.getData().
                            getSerializableExtra("selectedHomeAddress");
                } else if (result.getResultCode() == 1001) {
                    // 1001 returns a selected POI as a Parcelable; it is only logged.
                    Log.i("poi地址3", "" + ((PoiItem) result.getData().getParcelableExtra("selectedPOI")).toString());
                } else if (result.getResultCode() == 1002) {
                    // 1002 means the chooser already wrote the chosen name to the address_name
                    // preference, so the label is refreshed from there.
                    String cur_dingwei = result.getData().getStringExtra("cur_dingwei");
                    tvAddress.setText(PrefUtils.getParameter("address_name"));
                }
            }
        });

        // Runs after the launcher is registered; for guests it returns at once.
        getHongBaoFromNet();


        // Guests are sent to login once the view is fully set up; the returned view is still shown
        // behind it.
        if (!UserManager.IS_LOGIN) {
            openActivity(LoginActivity.class);
        }
        return view;
    }

    /**
     * Posts an empty form to the coupon endpoint and picks one of two popups. If the user has
     * unused coupons, the coupon dialog is shown. Otherwise a LING_YUAN_GOU_DIALOG event is
     * posted, and onEvent answers it with its own request. A non-zero code or a request error
     * shows nothing.
     */
    private void getHongBaoFromNet() {

        // Guests have no coupons, so no request is made and neither popup appears.
        if (!UserManager.IS_LOGIN) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=index", map, HomeYouHuiQuanBean.class, new RequestCallBack<HomeYouHuiQuanBean>() {
            @Override
            public void requestSuccess(HomeYouHuiQuanBean json) {
                if (json.getCode() == 0) {

                    List<HomeYouHuiQuanBean.DataBean.NotUseBean> not_use = json.getData().getNot_use();
                    // A null or empty list takes the fallback branch, for example not_use of size
                    // 0 posts the event instead of showing the dialog.
                    if (not_use != null && not_use.size() > 0) {
                        DaEHongBaoTwoDialogfragment daEHongBaoTwoDialogfragment = new DaEHongBaoTwoDialogfragment();
                        daEHongBaoTwoDialogfragment.setData(json.getData());
                        daEHongBaoTwoDialogfragment.show(getChildFragmentManager(), "daehongbao2");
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
     * Despite the name, makes no request of its own. It shows content, installs a fixed home tab,
     * then resolves location permission and position. The first run asks for permission. Later
     * runs only check the current grants and locate when no saved address exists.
     */
    private void getDataFromNet() {
        wrap.showContent();
        mDataList.clear();
        HomeCategoryOne.DataBean.CategoryBean categoryBean = new HomeCategoryOne.DataBean.CategoryBean();
        categoryBean.setName("首页");
        // The tab id equals its display name; initTabAndViewpager passes this id to the page
        // fragment.
        categoryBean.setId("首页");
        mDataList.add(categoryBean);
        initTabAndViewpager();

        // The preference flag marks whether the permission prompt has ever been shown; once set,
        // later calls take the else branch and never prompt again.
        if (!MyPreferences.getInstance(getActivity()).hasInitSplashPermission()){
            // 请求权限
            PermissionX.init(getActivity())
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList) -> {
                        // Shown before the system prompt when PermissionX decides a reason is
                        // needed for the listed permissions.
                        scope.showRequestReasonDialog(deniedList, "为了向您展示附近商家等信息,需要在首页申请示例商城APP访问位置信息。您可以通过系统\"设置\"进行权限管理。", "允许", "拒绝");
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许", "拒绝");
                    })
                    .request((allGranted, grantedList, deniedList) -> {

                        // Runs on any outcome, granted or not, so the GPS-off dialog can appear
                        // even when permission was refused.
                        MyPreferences.getInstance(getActivity()).setInitSplashPermission(true);
                        checkGPSEnable();
                        // Positioning starts only when both location permissions were granted; a
                        // partial grant skips it here.
                        if (allGranted){

                            GDLocation gdLocation = new GDLocation();
                            gdLocation.startLocation(new GDLocation.LocationFinishListener() {
                                @Override
                                public void finish(AMapLocation pointItem) {
                                    Log.i("poi地址1", "" + pointItem);
                                    if (pointItem != null) {

                                        StringBuffer sb = new StringBuffer();
                                        // On success, coordinates are saved as strings, e.g.
                                        // latitude 31.2 becomes "31.2". The label uses the fix
                                        // only when no saved address id exists. In that case it
                                        // shows city plus POI name and stores the same text as
                                        // address_name.
                                        if (pointItem.getErrorCode() == 0) {

                                            PrefUtils.putParameter("Latitude", "" + pointItem.getLatitude());
                                            PrefUtils.putParameter("Longitude", "" + pointItem.getLongitude());

                                            //errcode等于0代表定位成功，其他的为定位失败
                                            sb.append("定位成功" + "\n");


                                            if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                                                tvAddress.setText(pointItem.getCity() + pointItem.getPoiName());
                                                PrefUtils.putParameter("address_name", pointItem.getCity() + pointItem.getPoiName());
                                            } else {
                                                tvAddress.setText(PrefUtils.getParameter("address_name"));
                                            }

                                        } else {

                                            // On a failed fix with no saved address, the stored
                                            // coordinates and name are blanked so later readers
                                            // see empty values. With a saved address, its name
                                            // stays shown.
                                            if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                                                tvAddress.setText("未获取到定位信息");
                                                PrefUtils.putParameter("Latitude", "");
                                                PrefUtils.putParameter("Longitude", "");
                                                PrefUtils.putParameter("address_name", "");
                                            } else {
                                                tvAddress.setText(PrefUtils.getParameter("address_name"));
                                            }

                                            sb.append("定位失败" + "\n");
                                            sb.append("错误码:" + pointItem.getErrorCode() + "\n");
                                            sb.append("错误信息:" + pointItem.getErrorInfo() + "\n");
                                            sb.append("错误描述:" + pointItem.getLocationDetail() + "\n");
                                        }
                                        LogUtils.i("定位信息", sb.toString());
                                    } else {
                                        LogUtils.i("定位信息_失败", "__");
                                        tvAddress.setText("未获取到定位信息");
                                        PrefUtils.putParameter("Latitude", "");
                                        PrefUtils.putParameter("Longitude", "");
                                        PrefUtils.putParameter("address_name", "");
                                    }
                                    // The fix is one-shot: positioning stops after the first
                                    // callback, and the refresh event then lets onEvent redraw the
                                    // label from address_name.
                                    gdLocation.stopLocation();
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION));

                                }
                            });

                            // Posted as soon as positioning starts, before any fix arrives.
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ALLOW_LOCATION_PERMISSION));

                        }
                    });

            // Set right after the request is launched as well as in its callback, so a retry
            // before the user answers does not prompt a second time.
            MyPreferences.getInstance(getActivity()).setInitSplashPermission(true);

        }else{

            // Both permissions must be missing to show the not-authorized text, e.g. fine denied
            // but coarse granted still reaches the positioning branch.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                tvAddress.setText("未授权位置权限");
            }else{

                // With a saved address id, no positioning runs and the saved name is shown
                // directly. Without one, a one-shot fix fills the label using the same rules as
                // the first-run path.
                if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                    GDLocation gdLocation = new GDLocation();
                    gdLocation.startLocation(new GDLocation.LocationFinishListener() {
                        @Override
                        public void finish(AMapLocation pointItem) {

                            if (pointItem != null) {

                                if (pointItem.getErrorCode() == 0) {

                                    PrefUtils.putParameter("Latitude", "" + pointItem.getLatitude());
                                    PrefUtils.putParameter("Longitude", "" + pointItem.getLongitude());

                                    if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                                        tvAddress.setText(pointItem.getCity() + pointItem.getPoiName());
                                        PrefUtils.putParameter("address_name", pointItem.getCity() + pointItem.getPoiName());
                                    } else {
                                        tvAddress.setText(PrefUtils.getParameter("address_name"));
                                    }

                                } else {

                                    if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                                        tvAddress.setText("未获取到定位信息");
                                        PrefUtils.putParameter("Latitude", "");
                                        PrefUtils.putParameter("Longitude", "");
                                        PrefUtils.putParameter("address_name", "");
                                    } else {
                                        tvAddress.setText(PrefUtils.getParameter("address_name"));
                                    }

                                }
                            } else {
                                LogUtils.i("定位信息_失败", "__");
                                tvAddress.setText("未获取到定位信息");
                                PrefUtils.putParameter("Latitude", "");
                                PrefUtils.putParameter("Longitude", "");
                                PrefUtils.putParameter("address_name", "");
                            }
                            gdLocation.stopLocation();
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION));
                        }
                    });
                } else {
                    tvAddress.setText(PrefUtils.getParameter("address_name"));
                }

                // Posted whenever at least one location permission is held, whether or not
                // positioning was started.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.ALLOW_LOCATION_PERMISSION));


            }
        }


    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Pairs with the registration in setInitView so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 检查GPS是否打开
     */
    private void checkGPSEnable() {
        // Only the GPS provider is checked, so the dialog appears whenever GPS is off, even if
        // network positioning works.
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            // The dialog offers a button that opens the system location-source settings and a
            // cancel button; both dismiss it first.
            MyDialogUtils.Builder builder = new MyDialogUtils.Builder(getContext(), true, true,
                    "示例商城不能确定您的位置,您可以通过以下操作开启位置服务: 在位置设置中打开GPS和无线网络",
                    "去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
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
     * Routes taps on the five title-bar views by id.
     */
    @OnClick({R.id.ll_address, R.id.rl_mine_btn, R.id.ll_search, R.id.rl_cart_btn, R.id.ll_categary})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_categary:
                openActivity(CategroyActivity.class);
                break;
            case R.id.rl_cart_btn:
                // The cart tap posts the JUMP_CART event rather than starting an activity from
                // here.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_CART));
                break;
            case R.id.ll_search:

                SearchGoodsWithHistroyActivity.forward(getContext(), "");
                break;
            case R.id.rl_mine_btn:

                // Messages require login; guests are sent to login with a toast instead.
                if (UserManager.IS_LOGIN) {
                    openActivity(MyConversationListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                break;
            case R.id.ll_address:

                // Launching through the registered launcher makes the chooser's result reach the
                // callback in setInitView.
                Intent intent = new Intent(getContext(), ChooseReceiveAddressNewActivity.class);
                intentActivityResultLauncher.launch(intent);

                break;
        }
    }

    /**
     * Rebuilds the pages and tab strip from mDataList. Each call creates a new adapter and
     * navigator. The indicator's count and titles read mDataList live, so that list must match
     * mFragments at the time of use.
     */
    private void initTabAndViewpager() {
        mFragments.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            mFragments.add(HomeFragmentItemPager2.newInstance("", mDataList.get(i).getId()));
        }
        MyPagerAdapter madapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mDataList);
        viewPager.setAdapter(madapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // A 0.65 pivot scrolls the strip so the selected title sits somewhat right of center.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipBoldPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF3E3E3E"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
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
                // MODE_EXACTLY fixes the line at the given width instead of the title width: a
                // 10dp by 6dp bar whose 3dp radius (half the height) rounds both ends fully.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FF5951"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection to the indicator so the two stay in step.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * EventBus finds this handler by its onEvent name, so renaming it stops delivery. It runs on
     * whichever thread posted the event, and it dispatches on the event's message string.
     */
    public void onEvent(MyEvent event) {

        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.CART_COUNT, msg)) {
            // The data must be a decimal integer string, or parsing throws. For example, "5" shows
            // 5, "150" shows "99+", and "0" or a negative value hides the badge.
            int num = Integer.parseInt(event.getData());
            if (num > 0) {
                tvCartNum.setText(event.getData());
                if (Integer.parseInt(event.getData()) > 99) {
                    tvCartNum.setText("99+");
                }
                tvCartNum.setVisibility(View.VISIBLE);
            } else {
                tvCartNum.setVisibility(View.GONE);
            }

        } else if (TextUtils.equals(ConstantsFiled.EXCHANGE_ADDRESS, msg)) {

        } else if (TextUtils.equals(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION, msg)) {
            // Both refresh cases redraw the label from the stored address_name rather than from
            // the event's data.
            tvAddress.setText(PrefUtils.getParameter("address_name"));
        } else if (TextUtils.equals(ConstantsFiled.KUAI_QIANG_SHOU_CHANGE_LOCATION, msg)) {
            tvAddress.setText(PrefUtils.getParameter("address_name"));
        } else if (TextUtils.equals(ConstantsFiled.LING_YUAN_GOU_DIALOG, msg)) {
            // Fallback popup request from getHongBaoFromNet, sent with an empty form. The dialog
            // appears only when the response has a non-empty image value, and errors are ignored.
            HashMap<String, String> map = new HashMap<>();
            HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Points/IndexWindow", map, PointsIndexWindowBean.class, new RequestCallBack<PointsIndexWindowBean>() {
                @Override
                public void requestSuccess(PointsIndexWindowBean json) {

                    if (!TextUtils.isEmpty(json.getData().getImages())) {

                        HomeLingYuanGouDialog dialog = new HomeLingYuanGouDialog();
                        dialog.setImg(json.getData().getImages());
                        dialog.show(getChildFragmentManager(), "lingyuang");
                    }
                }

                @Override
                public void requestError(String errorMsg, int errorType) {

                }
            });
        }
    }


    /**
     * Serves the prebuilt fragments as pages, with titles from the matching categories. Both lists
     * are held by reference, not copied.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private List<HomeCategoryOne.DataBean.CategoryBean> typeOnes;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> list,
                              List<HomeCategoryOne.DataBean.CategoryBean> twoList) {
            // Behavior value 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode:
            // only the visible page reaches RESUMED, and the others stay STARTED.
            super(fm, 1);
            this.fragments = list;
            this.typeOnes = twoList;
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, so getPageTitle throws when the
            // category list is shorter.
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.typeOnes.get(i).getName().toString();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt instance, so a page the adapter recreates after destroying it
            // is the same fragment object again.
            return this.fragments.get(i);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
