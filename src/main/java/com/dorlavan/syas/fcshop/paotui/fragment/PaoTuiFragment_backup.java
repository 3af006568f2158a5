/*
 * Runs an errand-order screen: three tabs of child fragments, pickers for the addresses and the
 * shop, a live price quote, map markers and payment. setInitView binds the views, registers with
 * EventBus, builds the tabs and registers one activity-result launcher. Each picker result, note
 * edit or event writes the choice both into this fragment's fields and into the child fragment at
 * curIndex, then calls handleRunPrice. handleRunPrice redraws the markers, fits the camera and
 * requests a quote into runPrice. submitOrder reads the current child's fields and runPrice, then
 * opens the payment dialog; a separate AMap location flow draws the user's own position.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BottomPayDialog;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderDetailActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderListActivity;
import com.dorlavan.syas.fcshop.paotui.activity.ShouJianMessageActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddAddressBean;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddressListBean;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiOrderFloatButtonBean;
import com.dorlavan.syas.fcshop.paotui.bean.RunFrontOrderPriceBean;
import com.dorlavan.syas.fcshop.paotui.dialog.BottomInputToRiderDialog;
import com.dorlavan.syas.fcshop.shopcart.bean.ALiPayBean;
import com.dorlavan.syas.fcshop.shopcart.bean.WXPayBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.tencent.mm.opensdk.modelpay.PayReq;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PaoTuiFragment_backup extends BaseFragment implements LocationSource, AMapLocationListener, AMap.OnMapTouchListener {


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tab titles in display order; tab index i maps to mFragments.get(i), and requests send it as
     * "type" i + 1.
     */
    private static final String[] CHANNELS = new String[]{"帮我送", "帮我取", "帮我买"};
    /**
     * A fixed-size list view over CHANNELS; the navigator adapter takes its count and titles from
     * it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Filled with exactly three children by initFragments; every handler casts
     * mFragments.get(curIndex) to PaoTuiTypeFragment, so only that type may be added here.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Drives the MagicIndicator by hand because tabs switch fragments directly instead of through
     * the ViewPager; each tab click must call handlePageSelected on it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    @BindView(R.id.ll_zhiding_shop)
    LinearLayout llZhidingShop;
    /**
     * Each address card has an empty prompt layout and a filled layout; exactly one of the pair is
     * visible, swapped by the result callback.
     */
    @BindView(R.id.layout_shoujian_kong)
    LinearLayout layoutShoujianKong;
    @BindView(R.id.tv_shoujian_name_tel)
    TextView tvShoujianNameTel;
    @BindView(R.id.tv_shoujian_address)
    TextView tvShoujianAddress;
    @BindView(R.id.layout_shoujian_filled)
    LinearLayout layoutShoujianFilled;
    @BindView(R.id.sl_shoujian)
    ShadowLayout slShoujian;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    @BindView(R.id.layout_qujian_filled)
    LinearLayout layoutQujianFilled;
    @BindView(R.id.layout_qujian_kong)
    LinearLayout layoutQujianKong;
    @BindView(R.id.tv_qujian_name_tel)
    TextView tvQujianNameTel;
    @BindView(R.id.tv_qujian_address)
    TextView tvQujianAddress;
    @BindView(R.id.sl_qujian)
    ShadowLayout slQujian;
    @BindView(R.id.btn_tijiao)
    ShadowLayout btnTijiao;
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Shown only while no price is available; handlePriceLayout hides it once a quote arrives.
     */
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;
    @BindView(R.id.layout_bangmai_beizhu)
    ShadowLayout layoutBangmaiBeizhu;
    @BindView(R.id.layout_beizhu)
    ShadowLayout layoutBeizhu;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.sl_zhiding_shop)
    ShadowLayout slZhidingShop;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_bangmai_beizhu)
    TextView tvBangmaiBeizhu;
    @BindView(R.id.tv_zhiding_shop_name)
    TextView tvZhidingShopName;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    /**
     * Copied from the arguments in onCreate; nothing else in this class reads them.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Arguments go into a Bundle rather than fields so the framework restores them if it
     * re-creates the fragment.
     */
    public static PaoTuiFragment_backup newInstance(String param1, String param2) {
        PaoTuiFragment_backup fragment = new PaoTuiFragment_backup();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On Create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment created without newInstance has no arguments, and both params then stay null.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {


        // Inflated with a null parent, so the root's layout params from XML are not applied by
        // this call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pao_tui, null);
        // Binding comes first because ImmersionBar, initTabAndViewpager and the visibility resets
        // below all use bound views.
        ButterKnife.bind(this, view);
        // Pads layoutTop under the status bar and keeps light status-bar icons (dark font off).
        ImmersionBar.with(this)
                .titleBar(layoutTop)
                .statusBarDarkFont(false)
                .init();
        //EventBus
        if (!EventBus
                .getDefault().isRegistered(this))
            EventBus
                    .getDefault().register(this);
        // This already runs switchPages(0), which calls handleRunPrice for the first tab before
        // any address is chosen, so that first quote only shows the placeholder.
        initTabAndViewpager();

        // One launcher serves every picker (pickup, receiving, shop). Results are told apart by
        // result code alone: 1001 carries a PoiItem, while 102 and 103 carry an address plus a
        // "type" extra. The launcher must be registered here, during creation, because AndroidX
        // rejects registration once the fragment is started.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The chosen shop is kept both here and on the current child, because
                        // handleRunPrice and submitOrder read only the child's copy.
                        if (result.getResultCode() == 1001) {
                            Intent data = result.getData();
                            selectedPOIZhidingShop = data.getParcelableExtra("selectedPOI");
                            Log.i("poi地址", selectedPOIZhidingShop.toString());
                            double lat = selectedPOIZhidingShop.getLatLonPoint().getLatitude();
                            double lon = selectedPOIZhidingShop.getLatLonPoint().getLongitude();

                            if (selectedPOIZhidingShop == null) {
                                tvZhidingShopName.setText("指定购买店铺");
                            } else {
                                tvZhidingShopName.setText(selectedPOIZhidingShop.getTitle());
                            }
                            ((PaoTuiTypeFragment) mFragments.get(curIndex)).selectedPOIZhidingShop = selectedPOIZhidingShop;
                            // Re-quotes at once, so the price card reflects the new shop.
                            handleRunPrice();
                        } else if (result.getResultCode() == 102) {
                            Intent data = result.getData();
                            PaoTuiAddressListBean.DataBean.DataListBean selectedAddress = (PaoTuiAddressListBean.DataBean.DataListBean) data.getSerializableExtra("selectedAddress");
                            int type = data.getIntExtra("type", 0);
                            if (type == 0) {
                                //收件
                                shoujianAddressID = selectedAddress.getId();
                                ((PaoTuiTypeFragment) mFragments.get(curIndex)).shoujianAddressID = shoujianAddressID;
                                // The card switches from prompt to filled. The address line joins
                                // the POI name and the detail with no separator, e.g. "Mall" +
                                // "Gate 2" shows "MallGate 2".
                                layoutShoujianKong.setVisibility(View.GONE);
                                layoutShoujianFilled.setVisibility(View.VISIBLE);
                                tvShoujianAddress.setText(selectedAddress.getAddress_poi() + selectedAddress.getAddress());
                                tvShoujianNameTel.setText(selectedAddress.getName() + " " + selectedAddress.getTel());
                            } else {
                                //取件
                                qujianAddressID = selectedAddress.getId();
                                ((PaoTuiTypeFragment) mFragments.get(curIndex)).qujianAddressID = qujianAddressID;
                                layoutQujianKong.setVisibility(View.GONE);
                                layoutQujianFilled.setVisibility(View.VISIBLE);
                                tvQujianAddress.setText(selectedAddress.getAddress_poi() + selectedAddress.getAddress());
                                tvQujianNameTel.setText(selectedAddress.getName() + " " + selectedAddress.getTel());
                            }
                            // Both branches end in one re-quote, which goes out only once both ids
                            // for the tab are filled.
                            handleRunPrice();

                        }else if (result.getResultCode() == 103) {
                            Intent data = result.getData();
                            PaoTuiAddAddressBean.DataBean saveAndUserAddress = (PaoTuiAddAddressBean.DataBean) data.getSerializableExtra("saveAndUserAddress");
                            int type = data.getIntExtra("type", 0);
                            if (type == 0) {
                                //收件
                                shoujianAddressID = saveAndUserAddress.getId();
                                ((PaoTuiTypeFragment) mFragments.get(curIndex)).shoujianAddressID = shoujianAddressID;
                                layoutShoujianKong.setVisibility(View.GONE);
                                layoutShoujianFilled.setVisibility(View.VISIBLE);
                                tvShoujianAddress.setText(saveAndUserAddress.getAddress_poi() + saveAndUserAddress.getAddress());
                                tvShoujianNameTel.setText(saveAndUserAddress.getName() + " " + saveAndUserAddress.getTel());
                            } else {
                                //取件
                                qujianAddressID = saveAndUserAddress.getId();
                                ((PaoTuiTypeFragment) mFragments.get(curIndex)).qujianAddressID = qujianAddressID;
                                layoutQujianKong.setVisibility(View.GONE);
                                layoutQujianFilled.setVisibility(View.VISIBLE);
                                tvQujianAddress.setText(saveAndUserAddress.getAddress_poi() + saveAndUserAddress.getAddress());
                                tvQujianNameTel.setText(saveAndUserAddress.getName() + " " + saveAndUserAddress.getTel());
                            }
                            handleRunPrice();

                        }
                    }
                });

        // Starts both cards in their empty state; this resets only the views, not the address id
        // fields.
        layoutShoujianFilled.setVisibility(View.GONE);
        layoutShoujianKong.setVisibility(View.VISIBLE);
        layoutQujianFilled.setVisibility(View.GONE);
        layoutQujianKong.setVisibility(View.VISIBLE);
        return view;


    }

    /**
     * Assigned in setInitView. All three picker launches go through it, so their results reach
     * that single callback.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * 点击事件监听
     *
     * @param view view
     */
    @OnClick({R.id.btn_mine_location, R.id.btn_paotui_order, R.id.btn_tijiao, R.id.layout_beizhu,
            R.id.tv_beizhu, R.id.layout_shoujian_kong, R.id.layout_shoujian_filled,
            R.id.sl_shoujian, R.id.layout_qujian_filled, R.id.layout_qujian_kong, R
            .id.sl_qujian, R.id.ll_zhiding_shop, R.id.tv_bangmai_beizhu, R.id.layout_bangmai_beizhu})
    public void onClick(View view) {
        // Several ids share a branch, so a whole card, its empty layout and its filled layout all
        // act alike.
        switch (view.getId()) {
            // The locate-me button asks for coarse and fine location together. It explains the
            // reason before asking, and it offers the settings screen when a permission can no
            // longer be requested.
            case R.id.btn_mine_location:
                //请求当前位置
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "使用地图选择位置需要获取位置信息权限才能正常使用", "允许", "拒绝");
                        })
                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许", "拒绝");
                        })
                        .request((allGranted, grantedList, deniedList) -> {

                            // On full grant, every map overlay is cleared and every marker
                            // reference is dropped. This makes addMapMarkers and onLocationChanged
                            // add new markers rather than update ones that clear() already
                            // removed.
                            if (allGranted) {

                                aMap.clear();
                                latLng = null;
                                locationMarker = null;
                                markerQuHuo = null;
                                markerShouHuo = null;
                                markerQuHuoShop = null;
                                try {
                                    // The client is null after onPause, since deactivate destroys
                                    // it. aMap is then reset so that init() fetches the map again
                                    // and re-attaches this fragment as location source and touch
                                    // listener. After that a new high-accuracy client is built
                                    // with a 2000 ms interval.
                                    if (mlocationClient == null) {
                                        aMap = null;
                                        init();
                                        mlocationClient = new AMapLocationClient(getContext());
                                        mLocationOption = new AMapLocationClientOption();
                                        //设置定位监听
                                        mlocationClient.setLocationListener(this);
                                        //设置为高精度定位模式
                                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                                        //设置定位时间间隔
                                        mLocationOption.setInterval(2000);
                                        //设置定位参数
                                        mlocationClient.setLocationOption(mLocationOption);

                                    }
                                    // Starts or restarts fixes. Because locationMarker is now
                                    // null, the next successful fix that reaches onLocationChanged
                                    // with mListener set adds a new own-position marker and jumps
                                    // to zoom 15.
                                    mlocationClient.startLocation();
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // latLng was cleared above; the next good fix recentres instead.
                                if (latLng != null) {
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                                }




                            } else {
                                // Shown when any of the two permissions is denied; the map is left
                                // as it was.
                                showToastShort("请检查定位相关权限或位置服是否开启");
                            }
                        });




                break;

            // The order button requires a login. It then posts an empty parameter map to the
            // order-count endpoint. A success code with a count of exactly 1 opens that order's
            // detail by run_id; a count of 0 or 2+, a failure code or a network error all open the
            // order list.
            case R.id.btn_paotui_order:
                //小订单按钮
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登陆");
                    return;
                }
                Map<String, String> paramButton = new HashMap<>();
                HttpUtils.postHttpMessage("https://api.backend.example/api.php?s=/Runfrontorder/OrderNum", paramButton, PaoTuiOrderFloatButtonBean.class, new RequestCallBack<PaoTuiOrderFloatButtonBean>() {
                    @Override
                    public void requestSuccess(PaoTuiOrderFloatButtonBean json) {
                        if (json.getCode() == 0) {
                            //成功
                            if (json.getData().getCount() == 1) {
                                //只有一个订单
                                PaoTuiOrderDetailActivity.forward(getContext(), "", json.getData().getRun_id());
                            } else {
                                openActivity(PaoTuiOrderListActivity.class);
                            }
                        } else {
                            openActivity(PaoTuiOrderListActivity.class);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        openActivity(PaoTuiOrderListActivity.class);
                    }
                });

                break;
            // The pickup cards launch the address screen with type 1. The answer returns through
            // the launcher as code 102 or 103, with type echoed back.
            case R.id.sl_qujian:
            case R.id.layout_qujian_kong:
            case R.id.layout_qujian_filled:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登陆");
                    return;
                }

                Intent intent2 = new Intent(getContext(), ShouJianMessageActivity.class);
                intent2.putExtra("type", 1);
                intentActivityResultLauncher.launch(intent2);

                break;
            // The receiving cards launch the same screen with type 0, so the result fills the
            // receiving card.
            case R.id.sl_shoujian:
            case R.id.layout_shoujian_kong:
            case R.id.layout_shoujian_filled:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登陆");
                    return;
                }
                Intent intent = new Intent(getContext(), ShouJianMessageActivity.class);
                intent.putExtra("type", 0);
                intentActivityResultLauncher.launch(intent);
                break;
            // The note dialog opens prefilled with the current note. On confirm the text is stored
            // here and on the current child, because submitOrder sends the child's textBeizhu as
            // "notes".
            case R.id.layout_beizhu:
            case R.id.tv_beizhu:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登陆");
                    return;
                }
                BottomInputToRiderDialog dialog = new BottomInputToRiderDialog();
                dialog.setData(textBeizhu);
                dialog.setOnDialogSureClickListener(new BottomInputToRiderDialog.OnDialogSureClickListener() {
                    @Override
                    public void onClickSure(String content) {
                        textBeizhu = content;
                        ((PaoTuiTypeFragment) mFragments.get(curIndex)).textBeizhu = textBeizhu;

                        tvBeizhu.setText("备注:" + textBeizhu);
                    }
                });
                dialog.show(getChildFragmentManager(), "beizhu");
                break;
            // No login check happens here. Validation uses only the current child's fields, and a
            // missing price also blocks submission.
            case R.id.btn_tijiao:
                //订单提交按钮
                submitOrder();
                break;

            // The shop picker needs a login and then both location permissions. Only a full grant
            // opens the POI map screen; its result is handled by the launcher callback in
            // setInitView.
            case R.id.ll_zhiding_shop:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登陆");
                    return;
                }
                //打开poi选择
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "使用地图选择位置需要获取位置信息权限才能正常使用", "允许");
                        })
                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许");
                        })
                        .request((allGranted, grantedList, deniedList) -> {

                            if (allGranted) {
                                Intent intent1 = new Intent(getContext(), MapChoosePOIActivity.class);
                                intentActivityResultLauncher.launch(intent1);

                            } else {
                                showToastShort("没有权限无法使用");
                            }
                        });


                break;
            default:
                break;
        }
    }


    /**
     * 价格相关布局和计算
     */

    private void handleRunPrice() {

        // Every quote starts from the current child's fields. It first refreshes the markers, then
        // clears runPrice, so a stale price can never be submitted while a new quote is pending or
        // after it fails. "type" is curIndex + 1, so the third tab sends "3".
        PaoTuiTypeFragment fragment = (PaoTuiTypeFragment) mFragments.get(curIndex);

        addMapMarkers();
        runPrice = null;

        Map<String, String> paramPrice = new HashMap<>();
        paramPrice.put("type", "" + (curIndex + 1));

        // Tabs 0 and 1 need both a receiving and a pickup address id. Tab 2 needs a shop POI with
        // at least one non-null field plus a receiving id. When something is missing, the
        // placeholder is shown and runPrice stays null.
        if (curIndex == 0 || curIndex == 1) {
            //1.帮我送 2帮我取
            if (TextUtils.isEmpty(fragment.shoujianAddressID) || TextUtils.isEmpty(fragment.qujianAddressID)) {
                //没有填写完成
                handlePriceLayout("");
                return;
            }
            paramPrice.put("address_id", fragment.shoujianAddressID);
            paramPrice.put("take_address_id", fragment.qujianAddressID);
        } else {
            if (ObjectUtils.allFieldIsNULL(fragment.selectedPOIZhidingShop) || TextUtils.isEmpty(fragment.shoujianAddressID)) {
                //没有填写完成
                handlePriceLayout("");
                return;
            }
            paramPrice.put("address_id", fragment.shoujianAddressID);
            // Coordinates become text through string concatenation, which uses Double.toString; a
            // longitude of 1.5 is sent as "1.5".
            paramPrice.put("lng", "" + fragment.selectedPOIZhidingShop.getLatLonPoint().getLongitude());
            paramPrice.put("lat", "" + fragment.selectedPOIZhidingShop.getLatLonPoint().getLatitude());
            paramPrice.put("take_address", fragment.selectedPOIZhidingShop.getTitle());
        }


        // Asynchronous; the price card and runPrice change only inside these callbacks.
        HttpUtils.postHttpMessage("https://api.backend.example/api.php?s=/Runfrontorder/price", paramPrice, RunFrontOrderPriceBean.class, new RequestCallBack<RunFrontOrderPriceBean>() {
            @Override
            public void requestSuccess(RunFrontOrderPriceBean json) {
                if (json.getCode() == 0) {
                    // Each quote first clears runPrice; only a successful response fills it, the
                    // value submitOrder sends as "price".
                    runPrice = json.getData().getPrice();
                    handlePriceLayout(json.getData().getPrice());
                } else {
                    // A non-zero code shows the server's message and falls back to the
                    // placeholder, so runPrice stays null.
                    showToastShort(json.getMsg());
                    handlePriceLayout("");
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A network failure shows only the placeholder, with no toast.
                handlePriceLayout("");
            }
        });
    }

    /**
     * Marker references outlive a single call, so repeated quotes move markers in place instead of
     * stacking new ones. Each is nulled when destroyed and when the locate-me branch clears the
     * map.
     */
    private Marker markerQuHuo;
    private Marker markerShouHuo;
    private Marker markerQuHuoShop;

    /**
     * pointList is rebuilt from scratch on every call, from at most two points: the pickup point
     * (or the shop point on tab 2) and the receiving point. zoomToSpan then fits the camera to
     * them.
     */
    private void addMapMarkers() {
        PaoTuiTypeFragment fragment = (PaoTuiTypeFragment) mFragments.get(curIndex);
        pointList.clear();
        if (curIndex == 0 || curIndex == 1) {
            //取件
            if (TextUtils.isEmpty(fragment.selectedQuJianLat) || TextUtils.isEmpty(fragment.selectedQuJianlng)) {
                //清楚marker
                if (markerQuHuo != null) {
                    // Removes the marker from the map; nulling the field makes the next filled
                    // value add a new one.
                    markerQuHuo.destroy();
                    markerQuHuo = null;
                }
            } else {
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new com.amap.api.maps.model.LatLng(Double.parseDouble(fragment.selectedQuJianLat),
                        Double.parseDouble(fragment.selectedQuJianlng)));
                markerOption.draggable(false);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_qu)));
                markerOption.setFlat(true);

                //添加到地图上
                if (markerQuHuo == null) {
                    // The first fill adds a marker; later fills replace the options of the
                    // existing marker, which moves it to the new point.
                    markerQuHuo = aMap.addMarker(markerOption);
                } else {
                    markerQuHuo.setMarkerOptions(markerOption);
                }

                pointList.add(new LatLng(Double.parseDouble(fragment.selectedQuJianLat),
                        Double.parseDouble(fragment.selectedQuJianlng)));

            }

        } else {
            // Tab 2 puts the shop's coordinates on a separate marker, markerQuHuoShop, which uses
            // the same icon as the pickup marker.
            if (TextUtils.isEmpty(fragment.zhidingShop_lat) || TextUtils.isEmpty(fragment.zhidingShop_lng)) {
                //清楚marker
                if (markerQuHuoShop != null) {
                    markerQuHuoShop.destroy();
                    markerQuHuoShop = null;
                }

            } else {
                MarkerOptions markerOption3 = new MarkerOptions();
                markerOption3.position(new com.amap.api.maps.model.LatLng(Double.parseDouble(fragment.zhidingShop_lat),
                        Double.parseDouble(fragment.zhidingShop_lng)));
                markerOption3.draggable(false);
                markerOption3.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_qu)));
                markerOption3.setFlat(true);

                //添加到地图上
                if (markerQuHuoShop == null) {
                    markerQuHuoShop = aMap.addMarker(markerOption3);
                } else {
                    markerQuHuoShop.setMarkerOptions(markerOption3);
                }

                pointList.add(new LatLng(Double.parseDouble(fragment.zhidingShop_lat),
                        Double.parseDouble(fragment.zhidingShop_lng)));
            }
        }


        //收件
        if (TextUtils.isEmpty(fragment.selectedShouJianLat) || TextUtils.isEmpty(fragment.selectedShouJianlng)) {
            //清楚marker
            if (markerShouHuo != null) {
                markerShouHuo.destroy();
                markerShouHuo = null;
            }
        } else {
            //添加到地图上
            MarkerOptions markerOption2 = new MarkerOptions();
            markerOption2.position(new com.amap.api.maps.model.LatLng(Double.parseDouble(fragment.selectedShouJianLat),
                    Double.parseDouble(fragment.selectedShouJianlng)));
            markerOption2.draggable(false);
            markerOption2.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.icon_song)));
            markerOption2.setFlat(true);

            //添加到地图上
            if (markerShouHuo == null) {
                markerShouHuo = aMap.addMarker(markerOption2);
            } else {
                markerShouHuo.setMarkerOptions(markerOption2);
            }

            pointList.add(new LatLng(Double.parseDouble(fragment.selectedShouJianLat),
                    Double.parseDouble(fragment.selectedShouJianlng)));

        }


        // Does nothing when neither point is set, so the camera stays put.
        zoomToSpan();
    }

    /**
     * A null or empty price shows "￥--" together with the hint text; any other value is shown as
     * "￥" plus that text, e.g. "12.5" becomes "￥12.5".
     */
    private void handlePriceLayout(String price) {
        if (TextUtils.isEmpty(price)) {
            tvPeisongfei2.setVisibility(View.VISIBLE);
            tvCartTotalPrice.setText("￥--");
        } else {
            tvPeisongfei2.setVisibility(View.GONE);
            tvCartTotalPrice.setText("￥" + price);
        }
    }

    /**
     * EventBus
     *
     * @param myEvent 事件
     */


    public void onEvent(MyEvent myEvent) {
        // EventBus finds this method by its onEvent name convention. Three messages are handled: a
        // request to re-quote; a payment success, which also broadcasts a clean-data event with
        // the current tab and opens the order list; and a location-permission grant, which starts
        // positioning.
        if (myEvent.getMsg().equals(ConstantsFiled.REQUEST_HANDLE_RUN_PRICE)) {
            handleRunPrice();
        } else if (myEvent.getMsg().equals(ConstantsFiled.RUN_PAY_SUCUESS)) {
            showToastShort("跑腿费用支付成功");
            // The tab index goes out as text, e.g. "2" for the third tab.
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.RUN_PAY_SUCUESS_CLEANDATA, "" + curIndex));
            openActivity(PaoTuiOrderListActivity.class);
        } else if (myEvent.getMsg().equals(ConstantsFiled.ALLOW_LOCATION_PERMISSION)) {
            try {
                // init() must come first so that aMap exists and this fragment is its location
                // source. An existing client is reused and only restarted.
                init();
                if (mlocationClient == null) {


                    mlocationClient = new AMapLocationClient(getContext());
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位监听
                    mlocationClient.setLocationListener(this);
                    //设置为高精度定位模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                    //设置定位时间间隔
                    mLocationOption.setInterval(2000);
                    //设置定位参数
                    mlocationClient.setLocationOption(mLocationOption);

                }
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Intentionally empty; setInitView and initSavedins do all setup.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initSavedins(Bundle savedInstanceState) {
        // init() obtains and configures the map once, because of its null guard. mapView.onCreate
        // then receives the saved state so the map view can restore itself.
        init();
        mapView.onCreate(savedInstanceState);
    }


    /**
     * 下面代码为初始化Fragment
     */
    private void initFragments() {
        // Children are created in tab order with indices 0 to 2, matching CHANNELS and curIndex.
        mFragments.add(PaoTuiTypeFragment.newInstance("", 0));
        mFragments.add(PaoTuiTypeFragment.newInstance("", 1));
        mFragments.add(PaoTuiTypeFragment.newInstance("", 2));
    }

    /**
     * The current tab. switchPages sets it before committing and quoting, and every handler reads
     * it to pick the child fragment and the request type.
     */
    int curIndex = 0;

    private void initTabAndViewpager() {


        initFragments();

        // Adjust mode off lets titles keep their natural width and scroll. The pivot of 0.65 keeps
        // the selected title at 65% of the bar's width while scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Three, one per CHANNELS entry.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setPadding(UIUtils.dp2px(getContext(), 2), 0, UIUtils.dp2px(getContext(), 2), 0);

                // This call replaces the 2 dp padding set just above, so titles end up with 15 dp
                // on each side.
                simplePagerTitleView
                        .setPadding(UIUtils.dp2px(getContext(), 15), 0, UIUtils.dp2px(getContext(), 15), 0);

                simplePagerTitleView.setNormalColor(Color.parseColor("#FFF4F4F4"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The indicator moves first through the helper, then the child fragment is
                        // swapped; the ViewPager is not involved.
                        mFragmentContainerHelper.handlePageSelected(index);

                        switchPages(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY uses the fixed 22 dp width rather than the title width. The
                // accelerate-start and decelerate-end interpolators make the line stretch and then
                // settle while it moves.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());

                indicator.setEndInterpolator(new DecelerateInterpolator(2F));
                indicator.setColors(Color.parseColor("#ffffff"));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected calls move this indicator.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);


        mFragmentContainerHelper.handlePageSelected(0, true);

        // Shows the first child and triggers its first quote.
        switchPages(0);


    }

    /**
     * Picks the slide direction by comparing with the old curIndex: going back (e.g. 2 to 0)
     * slides in from the left, while going forward or to the same index slides in from the right.
     * Every other added child is hidden, and the target is shown or, on first visit, added to
     * fragment_container. commitAllowingStateLoss avoids an exception when called after state is
     * saved, but the transaction is then not kept in that saved state.
     */
    private void switchPages(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (curIndex > index) {

            ft.setCustomAnimations(
                    R.anim.anim_left_in,  // enter
                    R.anim.anim_right_out // exit

            );
        } else {
            ft.setCustomAnimations(
                    R.anim.anim_right_in,  // enter
                    R.anim.anim_left_out // exit
            );
        }


        // j caches the size, which is always three here.
        for (int i = 0, j = mFragments.size(); i < j; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }

        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {

            ft.show(fragment);
        } else {
            // A child is added only on its first visit; after that isAdded is true and it is
            // merely shown.
            ft.add(R.id.fragment_container, fragment);
        }
        // Set before the quote below, so handleRunPrice reads the new tab's fields.
        curIndex = index;
        ft.commitAllowingStateLoss();
        // The commit is asynchronous, but the quote reads only the child's fields, never its
        // views, so it does not wait for the transaction.
        handleRunPrice();

    }


    /**
     * Tabs 0 and 1 show the pickup and receiving cards and hide the shop card. Tab 2 hides the
     * pickup card and shows the shop card. Both cases show layoutBeizhu and hide
     * layoutBangmaiBeizhu, then record the tab in curSelectedType.
     */
    private void handleLayout(int index) {
        if (index == 0 || index == 1) {
            //帮我送或帮我取
            slQujian.setVisibility(View.VISIBLE);
            slShoujian.setVisibility(View.VISIBLE);
            slZhidingShop.setVisibility(View.GONE);
            layoutBeizhu.setVisibility(View.VISIBLE);
            layoutBangmaiBeizhu.setVisibility(View.GONE);

        } else {
            //帮我买
            slQujian.setVisibility(View.GONE);
            slShoujian.setVisibility(View.VISIBLE);
            slZhidingShop.setVisibility(View.VISIBLE);
            layoutBeizhu.setVisibility(View.VISIBLE);
            layoutBangmaiBeizhu.setVisibility(View.GONE);
        }

        curSelectedType = index;

    }

    int curSelectedType = 0;//默认帮我送
    /**
     * The last note entered; it is mirrored to the current child and starts empty.
     */
    String textBeizhu = "";

    /**
     * Kept alongside the child's copy; quotes and submission read only the child's copy.
     */
    private PoiItem selectedPOIZhidingShop;

    /**
     * An empty string means no address chosen. TextUtils.isEmpty treats it the same as null in
     * every check.
     */
    String qujianAddressID = "";
    String shoujianAddressID = "";
    /**
     * Null until a quote succeeds, and reset at the start of each handleRunPrice. submitOrder
     * sends it as "price" and refuses to submit while it is empty.
     */
    private String runPrice;



    /**
     * 提交订单
     */
    private void submitOrder() {

        // Reads everything from the current child. Tabs 0 and 1 check the receiving address, then
        // the pickup address; tab 2 checks the shop, then the receiving address. Only the first
        // missing item is reported.
        PaoTuiTypeFragment fragment = (PaoTuiTypeFragment) mFragments.get(curIndex);

        Map<String, String> params = new HashMap<>();
        if (curIndex == 0 || curIndex == 1) {
            //1帮我送2帮我取
            if (TextUtils.isEmpty(fragment.shoujianAddressID)) {
                showToastShort("请选择收件地址");
                return;
            }
            if (TextUtils.isEmpty(fragment.qujianAddressID)) {
                showToastShort("请选择取件地址");
                return;
            }

            params.put("address_id", fragment.shoujianAddressID);
            params.put("take_address_id", fragment.qujianAddressID);

        } else {
            //帮我买

            if (ObjectUtils.allFieldIsNULL(fragment.selectedPOIZhidingShop)) {
                showToastShort("请指定购买店铺");
                return;
            }
            if (TextUtils.isEmpty(fragment.shoujianAddressID)) {
                showToastShort("请选择收件地址");
                return;
            }

            params.put("address_id", fragment.shoujianAddressID);
            params.put("lng", "" + fragment.selectedPOIZhidingShop.getLatLonPoint().getLongitude());
            params.put("lat", "" + fragment.selectedPOIZhidingShop.getLatLonPoint().getLatitude());
            params.put("take_address", fragment.selectedPOIZhidingShop.getTitle());

        }

        // "type" is the tab index plus one, and the client is fixed as "android".
        params.put("type", "" + (curIndex + 1));
        params.put("notes", "" + fragment.textBeizhu);
        params.put("price", runPrice);
        params.put("client", "android");
        // A quote equal to this literal text blocks submission. The price checks run after params
        // are built, so an early return simply drops the map.
        if ("超出配送范围".equals(runPrice)) {
            showToastShort("超出配送范围,无法提交订单!");
            return;
        }
        // Covers every case where runPrice was never set: incomplete form, failed quote, or a
        // quote still pending.
        if (TextUtils.isEmpty(runPrice)) {
            showToastShort("未获取到配送费,请稍后再试");
            return;
        }

        // Both pay buttons write payment_id into the same captured params map ("2" for one, "1"
        // for the other). Map.put replaces the key, so a second choice overwrites the first.
        BottomPayDialog dialog = new BottomPayDialog();
        dialog.setOnDialogClickListener(new BottomPayDialog.OnDialogClickListener() {
            @Override
            public void onClickALiPay() {
                params.put("payment_id", "2");
                // The response goes straight to PayUtils.aliPay with the tag "paotui_pay" and the
                // host activity; errors are ignored.
                HttpUtils.postHttpMessage("https://api.backend.example/api.php?s=/Runfrontorder/pay", params, ALiPayBean.class, new RequestCallBack<ALiPayBean>() {
                    @Override
                    public void requestSuccess(ALiPayBean json) {
                        //进场支付宝提交
                        PayUtils.aliPay(json, "paotui_pay", getActivity());
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {

                    }
                });
            }

            @Override
            public void onClickWeChatPay() {
                params.put("payment_id", "1");

                // On code 0 a PayReq is built from the nested data and sent through the shared
                // WeChat API object. packageValue must be "Sign=WXPay" for app payments. The SDK
                // echoes extData back in its payment response, which lets a handler recognise this
                // payment.
                HttpUtils.postHttpMessage("https://api.backend.example/api.php?s=/Runfrontorder/pay", params, WXPayBean.class, new RequestCallBack<WXPayBean>() {
                    @Override
                    public void requestSuccess(WXPayBean json) {
                        //微信支付
                        if (json.getCode() == 0) {
                            PayReq req = new PayReq();
                            req.appId = json.getData().getData().getAppid();
                            req.partnerId = json.getData().getData().getPartnerid();
                            req.prepayId = json.getData().getData().getPrepayid();
                            req.nonceStr = json.getData().getData().getNoncestr();
                            req.timeStamp = json.getData().getData().getTimestamp();
                            req.packageValue = "Sign=WXPay";
                            req.extData = "paotui_pay";
                            req.sign = json.getData().getData().getSign();
                            MyApplication.wxapi.sendReq(req);
                        } else {
                            // A non-zero code shows the server's message, and no payment starts.
                            ToastUtils.show(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {

                    }
                });
            }
        });
        // Uses the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager(), "paotuitan");
    }


    //高德地图显示
    @BindView(R.id.btn_paotui_order)
    ImageView btnPaotuiOrder;

    /**
     * Null until init(); the locate-me branch resets it to force init() to configure the map
     * again.
     */
    private AMap aMap;

    /**
     * Idempotent: the null guard makes repeat calls cheap, so callers invoke it before any map
     * use.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * Registers this fragment as the location source, so the map calls activate and deactivate.
     * Enabling the my-location layer is what triggers activate. The built-in location button and
     * zoom buttons are hidden, and touches are routed to onTouch to end follow mode.
     */
    private void setUpMap() {
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);


        //设置缩放按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMapTouchListener(this);
    }


    //定位需要的数据
    private LocationSource.OnLocationChangedListener mListener;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption;

    /**
     * 方法必须重写
     */
    @Override

    public void onResume() {

        // Forwards the lifecycle call to the map view and turns follow mode back on, so new fixes
        // move the camera again.
        super.onResume();

        mapView.onResume();
        useMoveToLocationWithMapMode = true;
        LogUtils.i("fragment可见", "跑腿");
    }

    /**
     * 方法必须重写
     */

    @Override
    public void onPause() {

        // Forwards to the map view, and deactivate stops and destroys the location client and
        // clears mListener. Later fixes are ignored until activate or the locate-me button builds
        // a new client.
        super.onPause();

        mapView.onPause();
        deactivate();
        useMoveToLocationWithMapMode = false;
    }

    /**
     * 方法必须重写
     */

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view's state goes into outState and is handed back through initSavedins.
        super.onSaveInstanceState(outState);

        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override

    public void onDestroy() {

        // The client is destroyed only if it still exists; deactivate in onPause usually nulls it
        // first. EventBus is unregistered last.
        super.onDestroy();

        mapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();

        }
        EventBus
                .getDefault().unregister(this);
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored while mListener is null, i.e. before activate or after deactivate. The
        // fix is never passed on to mListener; this method draws its own marker instead.
        if (mListener != null && amapLocation != null) {
            // An AMapLocation error code of 0 means the fix succeeded.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // The first good fix inflates a marker layout labelled with the POI name, renders
                // it to a bitmap, adds it and jumps to zoom 15. Later fixes animate the camera
                // while in follow mode, or otherwise move only the marker.
                if (locationMarker == null) {
                    View layout = LayoutInflater.from(getContext()).inflate(R.layout.mao_paotui_home_minelocation, null);
                    TextView tvLocationName = layout.findViewById(R.id.tv_location_name);
                    tvLocationName.setText(amapLocation.getPoiName());
                    Bitmap bitmap2 = convertViewToBitmap(layout);
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(latLng);
                    markerOption.draggable(false);
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap2));
                    markerOption.setFlat(true);

                    //添加到地图上
                    locationMarker = aMap.addMarker(markerOption);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));


                } else {

                    if (useMoveToLocationWithMapMode) {
                        startMoveLocationAndMap(latLng);
                    } else {
                        startChangeLocation(latLng);
                    }
                }


            } else {
                // On a failed fix the error code and info are logged, and if no location marker
                // exists yet, a marker with a fixed label is placed at fixed fallback coordinates
                // at zoom 15.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);


                // 定位失败时使用默认位置
                if (locationMarker == null) {
                    View layout = LayoutInflater.from(getContext()).inflate(R.layout.mao_paotui_home_minelocation, null);
                    TextView tvLocationName = layout.findViewById(R.id.tv_location_name);
                    tvLocationName.setText("双鸭山");
                    // The fallback applies only while no marker exists; later failures leave the
                    // current marker where it is.
                    latLng = new LatLng(46.646083, 131.158372);
                    Bitmap bitmap2 = convertViewToBitmap(layout);
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(latLng);
                    markerOption.draggable(false);
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap2));
                    markerOption.setFlat(true);

                    //添加到地图上
                    locationMarker = aMap.addMarker(markerOption);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                }


            }
        }
    }


    /**
     * 点标记的View转换为图片
     */
    public static Bitmap convertViewToBitmap(View view) {
        //测量使得view指定大小
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED lets the detached view take its wrap-content size; layout
        // then gives it those bounds. Without these steps it stays 0 by 0 and the drawing cache
        // has nothing to draw. The returned bitmap is the view's own cache.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        //调用layout方法布局后，可以得到view的尺寸大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();

        return view.getDrawingCache();
    }


    /**
     * The own-position marker. It is null until the first fix or the fallback, and is dropped
     * again by the locate-me branch.
     */
    Marker locationMarker;
    /**
     * Cached on first use in startMoveLocationAndMap, and only used there as a non-null check.
     */
    Projection projection;
    /**
     * The last fix or the fallback point; the locate-me branch nulls it.
     */
    private LatLng latLng;

    /**
     * Moves only the marker, never the camera, and skips the update when the position is
     * unchanged.
     */
    private void startChangeLocation(LatLng latLng) {
        if (locationMarker != null) {
            LatLng curlatlng = locationMarker.getPosition();
            if (curlatlng == null || !curlatlng.equals(latLng)) {
                locationMarker.setPosition(latLng);
            }
        }
    }

    /**
     * First pins the marker to its current screen pixel, so it stays still on screen while the
     * camera moves. Then the camera animates to the fix over 1000 ms. The shared callback snaps
     * the marker to the geographic target whether the animation finishes or is cancelled.
     */
    private void startMoveLocationAndMap(LatLng latLng) {
        //将地图移动到定位点

        //获取地图投影区域
        if (projection == null) {
            projection = aMap.getProjection();
        }
        if (locationMarker != null && projection != null) {

            LatLng markerLocation = locationMarker.getPosition();

            Point screenPosition = aMap.getProjection().toScreenLocation(markerLocation);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }

        myCancelCallback.setTargetLatlng(latLng);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 1000, myCancelCallback);


    }


    /**
     * A single shared instance; each call overwrites its target, so a cancelled animation places
     * the marker at the newest fix.
     */
    MyCancelCallback myCancelCallback = new MyCancelCallback();
    boolean useMoveToLocationWithMapMode = true;

    /**
     * onFinish and onCancel do the same thing. A cancel, for example from a newer animation, still
     * leaves the marker on a real coordinate rather than a pixel-pinned one.
     */
    class MyCancelCallback implements AMap.CancelableCallback {

        LatLng targetLatlng;

        public void setTargetLatlng(LatLng latLng) {
            targetLatlng = latLng;
        }

        @Override
        public void onFinish() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }

        @Override
        public void onCancel() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }

        }
    }


    /**
     * Any touch ends follow mode until the next onResume, so after the user pans, fixes move only
     * the marker and leave the camera alone.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {

        Log.i("amap", "onTouch 关闭地图和小蓝点一起移动的模式");
        useMoveToLocationWithMapMode = false;
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Stores the listener that gates onLocationChanged. A client is built and started only
        // when none exists; an existing one is neither restarted nor reconfigured here.
        mListener = listener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(getContext());
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                //设置定位时间间隔
                mLocationOption.setInterval(2000);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);


                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client, then nulls it, so the next activate or the locate-me
        // button builds a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Rebuilt by addMapMarkers on every call and read by zoomToSpan.
     */
    List<LatLng> pointList = new ArrayList<>();

    /**
     * Fits the camera to every point in pointList with 150 px of padding; an empty list or a
     * missing map leaves the camera unchanged.
     */
    public void zoomToSpan() {

        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        }
    }

    /**
     * Grows a bounds box to include each point; with a pickup and a receiving point the two become
     * opposite corners. Only called with a non-empty list.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            //把所有点都include进去（LatLng类型）
            b.include(pointList.get(i));
        }
        return b.build();

    }
}
