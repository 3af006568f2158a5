/*
 * Runs an errand-delivery ordering screen with three child pages: deliver, pick up and buy. The
 * pages share one set of address, note and price views laid over an AMap map, and the fragment
 * quotes a delivery fee, draws pickup and drop-off markers and submits a paid order. setInitView
 * sets up the layout, the tabs and the picker result launcher. lazyLoad then creates the map
 * through init and shows the first page, and every page switch or refresh event requotes the fee
 * into runPrice, which submitOrder needs. Payment, login and refresh messages arrive as EventBus
 * events through onEvent, and location follows AMap's LocationSource activate/deactivate cycle,
 * taking one fix per activation.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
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
import com.dorlavan.syas.fcshop.magic_indicator.ScaleTransitionPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderDetilsActivity;
import com.dorlavan.syas.fcshop.paotui.activity.ShouJianMessageActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddAddressBean;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddressListBean;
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

/**
 * Use the {@link PaoTuiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PaoTuiFragment extends BaseFragment implements LocationSource, AMapLocationListener, AMap.OnMapTouchListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.sl_qujian)
    ShadowLayout slQujian;
    @BindView(R.id.sl_shoujian)
    ShadowLayout slShoujian;
    @BindView(R.id.sl_zhiding_shop)
    ShadowLayout slZhidingShop;
    @BindView(R.id.layout_beizhu)
    ShadowLayout layoutBeizhu;
    @BindView(R.id.layout_bangmai_beizhu)
    ShadowLayout layoutBangmaiBeizhu;
    @BindView(R.id.btn_paotui_order)
    LinearLayout btnPaotuiOrder;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    @BindView(R.id.btn_tijiao)
    ShadowLayout btnTijiao;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.tv_paotui_title)
    TextView tvPaotuiTitle;

    /**
     * Guards lazyLoad so that map creation and the first page switch happen only on its first
     * call.
     */
    private boolean hasVisible = false;
    /**
     * Tab titles in order: deliver for me, pick up for me, buy for me. A tab's index is also the
     * child page index in mFragments, and that index plus one is the order type sent to the
     * server.
     */
    private static final String[] CHANNELS = new String[]{"帮我送", "帮我取", "帮我买"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @BindView(R.id.tv_shoujian_name_tel)
    TextView tvShoujianNameTel;
    @BindView(R.id.tv_shoujian_address)
    TextView tvShoujianAddress;
    @BindView(R.id.tv_qujian_name_tel)
    TextView tvQujianNameTel;
    @BindView(R.id.tv_qujian_address)
    TextView tvQujianAddress;
    @BindView(R.id.tv_zhiding_shop_name)
    TextView tvZhidingShopName;

    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @BindView(R.id.layout_qujian_kong)
    LinearLayout layoutQujianKong;
    @BindView(R.id.layout_qujian_filled)
    LinearLayout layoutQujianFilled;
    @BindView(R.id.layout_shoujian_kong)
    LinearLayout layoutShoujianKong;
    @BindView(R.id.layout_shoujian_filled)
    LinearLayout layoutShoujianFilled;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_bangmai_beizhu)
    TextView tvBangmaiBeizhu;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;
    @BindView(R.id.ll_zhiding_shop)
    LinearLayout llZhidingShop;

    /**
     * Keeps the tab strip's selected state in step with switchPages, because pages are swapped by
     * fragment transactions.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Child pages, filled once by initFragments in tab order. handleRunPrice, addMapMarkers and
     * submitOrder cast the entry at curIndex to PaoTuiTypeFragment and read its fields.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the page now shown. switchPages updates it before quoting, and it decides the slide
     * direction of the next switch.
     */
    int curIndex = 0;
    int curSelectedType = 0;

    /**
     * Note text shown in the rider-note row. The note dialog is seeded with it and overwrites it
     * on confirm.
     */
    String textBeizhu = "";

    /**
     * Address ids filled from picker results in the launcher callback; an empty string means
     * nothing has been chosen yet.
     */
    String qujianAddressID = "";
    String shoujianAddressID = "";

    /**
     * Shop picked on the map-picker screen, delivered with result code 1001.
     */
    private PoiItem selectedPOIZhidingShop;

    /**
     * Last quoted delivery fee. It is emptied when a quote is refused or the request errors, and
     * submitOrder will not proceed while it is empty.
     */
    private String runPrice;
    /**
     * Server message from the most recent refused quote, shown by submitOrder instead of the
     * generic failure text. It keeps its value until another refused quote replaces it.
     */
    private String noPaoTuiPriceMsg;

    /**
     * Order id returned by the pay request. It is read when the payment-success event arrives, to
     * open that order's detail page.
     */
    private String order_id_cur_paotui_order;

    public PaoTuiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PaoTuiFragment.
     */
    public static PaoTuiFragment newInstance(String param1, String param2) {
        // Packs both strings into the argument bundle so they survive fragment recreation;
        // onCreate reads them back.
        PaoTuiFragment fragment = new PaoTuiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the bare constructor, which leaves
        // both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    /**
     * One-time setup. init creates the map and registers this fragment as its location source, and
     * switchPages(0) shows the first page, which draws markers and quotes a fee. Later calls do
     * nothing because hasVisible stays true.
     */
    @Override
    protected void lazyLoad() {
        LogUtils.i("跑腿", "lazyLoad");
        if (!hasVisible) {
            hasVisible = true;
            init();

            switchPages(0);
        }
    }

    @Override
    protected View setInitView() {
        // Inflates without a parent and then binds the @BindView fields. Everything below touches
        // those views, so binding must come first.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pao_tui, null);
        ButterKnife.bind(this, view);
        // Pads the top bar below the status bar and keeps the status-bar icons light.
        ImmersionBar.with(this)
                .titleBar(layoutTop)
                .statusBarDarkFont(false)
                .init();
        // Registers with EventBus only when not already registered, which avoids a duplicate
        // registration of the same subscriber.
        if (EventBus.getDefault().isRegistered(this)) {

        } else {
            EventBus.getDefault().register(this);
        }
        // Builds the child pages and the tab strip before any page switch, because switchPages and
        // handleRunPrice index into mFragments.
        initTabAndViewpager();
        // 注册ActivityResult回调，根据resultCode处理返回结果
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    // One handler serves every picker screen, told apart by result code: 1001
                    // brings a shop POI, 102 a chosen address and 103 a newly saved address. For
                    // 102 and 103, the type extra chooses the row. For that row the handler sets
                    // the id field, swaps the empty placeholder for the filled layout, and shows
                    // POI text plus street address and name plus phone.
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == 1001) {//选择指定购买店铺的回调
                            selectedPOIZhidingShop = result.getData().getParcelableExtra("selectedPOI");
                            Log.i("poi地址", "" + selectedPOIZhidingShop.toString());
                            selectedPOIZhidingShop.getLatLonPoint().getLatitude();
                            selectedPOIZhidingShop.getLatLonPoint().getLongitude();
                            if (selectedPOIZhidingShop == null) {
                                tvZhidingShopName.setText("指定购买店铺");
                            } else {
                                // The shop title becomes the row label, and the POI object is kept
                                // for its coordinates.
                                tvZhidingShopName.setText(selectedPOIZhidingShop.getTitle());
                            }
                        } else if (result.getResultCode() == 102) {//填写订单选择地址的回调
                            PaoTuiAddressListBean.DataBean.DataListBean selectedAddress = (PaoTuiAddressListBean.DataBean.DataListBean) result.getData().getSerializableExtra("selectedAddress");
                            // A missing type extra defaults to 0, so such a result fills the
                            // recipient row.
                            int type = result.getData().getIntExtra("type", 0);//值为0代表收件人,否则为取货位置
                            if (type == 0) {//设置收件人信息
                                shoujianAddressID = selectedAddress.getId();
                                layoutShoujianKong.setVisibility(View.GONE);
                                layoutShoujianFilled.setVisibility(View.VISIBLE);
                                // The two texts are joined with no separator. Example: POI text
                                // "Park Gate" and address "Building 3" show as "Park GateBuilding
                                // 3".
                                tvShoujianAddress.setText(selectedAddress.getAddress_poi() + selectedAddress.getAddress());
                                tvShoujianNameTel.setText(selectedAddress.getName() + " " + selectedAddress.getTel());
                            } else {//设置取货人信息
                                qujianAddressID = selectedAddress.getId();
                                layoutQujianKong.setVisibility(View.GONE);
                                layoutQujianFilled.setVisibility(View.VISIBLE);
                                tvQujianAddress.setText(selectedAddress.getAddress_poi() + selectedAddress.getAddress());
                                tvQujianNameTel.setText(selectedAddress.getName() + " " + selectedAddress.getTel());
                            }
                        } else if (result.getResultCode() == 103) {//填写订单新增地址的回调
                            // Newly saved addresses arrive under a different extra key and bean
                            // type than chosen ones, but they fill the same views and id fields.
                            PaoTuiAddAddressBean.DataBean selectedAddress = (PaoTuiAddAddressBean.DataBean) result.getData().getSerializableExtra("saveAndUserAddress");
                            int type = result.getData().getIntExtra("type", 0);//值为0代表收件人,否则为取货位置
                            if (type == 0) {//设置收件人信息
                                shoujianAddressID = selectedAddress.getId();
                                layoutShoujianKong.setVisibility(View.GONE);
                                layoutShoujianFilled.setVisibility(View.VISIBLE);
                                tvShoujianAddress.setText(selectedAddress.getAddress_poi() + selectedAddress.getAddress());
                                tvShoujianNameTel.setText(selectedAddress.getName() + " " + selectedAddress.getTel());
                            } else {//设置取货人信息
                                qujianAddressID = selectedAddress.getId();
                                layoutQujianKong.setVisibility(View.GONE);
                                layoutQujianFilled.setVisibility(View.VISIBLE);
                                tvQujianAddress.setText(selectedAddress.getAddress_poi() + selectedAddress.getAddress());
                                tvQujianNameTel.setText(selectedAddress.getName() + " " + selectedAddress.getTel());
                            }
                        }
                    }
                });

        // The form starts with both address rows showing their empty placeholders until a picker
        // result fills them.
        layoutShoujianFilled.setVisibility(View.GONE);
        layoutShoujianKong.setVisibility(View.VISIBLE);
        layoutQujianFilled.setVisibility(View.GONE);
        layoutQujianKong.setVisibility(View.VISIBLE);
        requestPaoTuiXuanFuVisable(false);
        return view;
    }

    @Override
    protected void initSavedins(Bundle savedInstanceState) {
    }

    /**
     * Shows the child page at index, slides it in and requotes for it. Example: going from page 2
     * to page 0 has curIndex greater than index, so the new page enters from the left and the old
     * one leaves to the right. Going from 0 to 2 uses the mirror pair.
     */
    private void switchPages(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (curIndex > index) {
            transaction.setCustomAnimations(R.anim.anim_left_in, R.anim.anim_right_out);
        } else {
            transaction.setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out);
        }
        // Hides every other page that has already been added; pages never added stay out of the
        // transaction.
        for (int i = 0, j = mFragments.size(); i < j; i++) {
            if (i == index) {
                continue;
            }
            Fragment fragment = mFragments.get(i);
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = mFragments.get(index);
        // A page is added to the container on its first visit and only shown after that, so each
        // child keeps what was entered while it is hidden.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment);
        }

        // curIndex must change before handleRunPrice runs, because it reads the page and the order
        // type from it.
        curIndex = index;
        // Allowing state loss lets a tab tap commit even after state has been saved; the cost is
        // that this switch is lost if the fragment is restored.
        transaction.commitAllowingStateLoss();

        //处理配送费
        handleRunPrice();
    }

    //处理配送费
    private void handleRunPrice() {
        // Requotes the fee for the current page from that page's own fields. Markers are redrawn
        // first, so the map reflects the choices even when no quote is sent. If required inputs
        // are missing, the fee display resets to its placeholder and the method returns. Otherwise
        // the answer reaches runPrice asynchronously.
        PaoTuiTypeFragment fragment = (PaoTuiTypeFragment) mFragments.get(curIndex);

        //同步地图上的标记点
        addMapMarkers();

        //获取到地址
        Map<String, String> runPriceParams = new HashMap<>();
        // Concatenation runs left to right, so curIndex + 1 is added as integers first. Page 0
        // sends type "1" and page 2 sends "3".
        runPriceParams.put("type", curIndex + 1 + "");
        // The deliver and pick-up pages need both a recipient address id and a pickup address id.
        if (curIndex == 0 || curIndex == 1) {//上门取件
            if (TextUtils.isEmpty(fragment.shoujianAddressID) || TextUtils.isEmpty(fragment.qujianAddressID)) {
                handlePriceLayout("");
                return;
            }
            runPriceParams.put("address_id", fragment.shoujianAddressID);
            runPriceParams.put("take_address_id", fragment.qujianAddressID);
        } else {//到店购买
            // The buy page needs a shop and a recipient address. The shop is sent as longitude,
            // latitude and title instead of an address id, and ObjectUtils.allFieldIsNULL decides
            // whether a shop counts as chosen.
            if (ObjectUtils.allFieldIsNULL(fragment.selectedPOIZhidingShop) || TextUtils.isEmpty(fragment.shoujianAddressID)) {
                handlePriceLayout("");
                return;
            }
            runPriceParams.put("address_id", fragment.shoujianAddressID);

            runPriceParams.put("lng", fragment.selectedPOIZhidingShop.getLatLonPoint().getLongitude() + "");
            runPriceParams.put("lat", fragment.selectedPOIZhidingShop.getLatLonPoint().getLatitude() + "");
            runPriceParams.put("take_address", fragment.selectedPOIZhidingShop.getTitle());
        }

        //请求接口
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/Runfrontorder/price", runPriceParams, RunFrontOrderPriceBean.class, new RequestCallBack<RunFrontOrderPriceBean>() {
            @Override
            public void requestSuccess(RunFrontOrderPriceBean json) {
                // Code 0 carries a price. Any other code is a refusal: its message is shown and
                // also kept for submitOrder.
                if (json.getCode() == 0) {
                    runPrice = json.getData().getPrice();
                    handlePriceLayout(json.getData().getPrice());
                } else {
                    runPrice = "";

                    noPaoTuiPriceMsg = json.getMsg();
                    showToastShort(json.getMsg());
                    handlePriceLayout("");
                }
            }

            @Override
            public void requestError(String errorMsg, int errorNo) {
                // A transport error clears the fee, so submitOrder blocks until a later quote
                // succeeds.
                runPrice = "";
                handlePriceLayout("");
            }
        });
    }

    /**
     * Map markers for the pickup (or shop) point and the drop-off point. Each is created when
     * first needed, updated in place after that, and destroyed when its coordinates are gone.
     */
    private Marker markerQuHuo;//取货点的标记
    private Marker markerShouHuo;//收货标记点

    /**
     * 更新地图标记点等信息
     */
    private void addMapMarkers() {
        // pointList is rebuilt from scratch on every call, so zoomToSpan fits only the points now
        // on the map.
        pointList.clear();
        PaoTuiTypeFragment fragment = (PaoTuiTypeFragment) mFragments.get(curIndex);
        // Pages 0 and 1 place the pickup marker from the page's pickup coordinates. Page 2 moves
        // that same marker object to the chosen shop instead.
        if (curIndex == 0 || curIndex == 1) {//显示取货点
            if (!TextUtils.isEmpty(fragment.selectedQuJianLat) && !TextUtils.isEmpty(fragment.selectedQuJianlng)) {
                MarkerOptions markerOption2 = new MarkerOptions();
                // Coordinates are held as strings and parsed here; a non-numeric value makes
                // Double.parseDouble throw NumberFormatException.
                markerOption2.position(new LatLng(Double.parseDouble(fragment.selectedQuJianLat), Double.parseDouble(fragment.selectedQuJianlng)));
                markerOption2.draggable(false);//设置Marker不可拖动
                markerOption2.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.mipmap.icon_qu)));
                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                markerOption2.setFlat(true);//设置marker平贴地图效果
                // Reusing the existing marker keeps repeated quotes from stacking duplicate
                // markers on the map.
                if (markerQuHuo == null) {
                    markerQuHuo = aMap.addMarker(markerOption2);
                } else {
                    markerQuHuo.setMarkerOptions(markerOption2);
                }

                pointList.add(new LatLng(Double.parseDouble(fragment.selectedQuJianLat), Double.parseDouble(fragment.selectedQuJianlng)));
            } else {
                // Destroying the marker when coordinates are missing removes a point left over
                // from another page.
                if (markerQuHuo != null) {
                    markerQuHuo.destroy();
                    markerQuHuo = null;
                }
            }
        } else {//显示指定购买店铺
            if (!TextUtils.isEmpty(fragment.zhidingShop_lat) && !TextUtils.isEmpty(fragment.zhidingShop_lng)) {
                MarkerOptions markerOption2 = new MarkerOptions();
                markerOption2.position(new LatLng(Double.parseDouble(fragment.zhidingShop_lat), Double.parseDouble(fragment.zhidingShop_lng)));
                markerOption2.draggable(false);//设置Marker不可拖动
                markerOption2.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.mipmap.icon_qu)));
                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                markerOption2.setFlat(true);//设置marker平贴地图效果
                if (markerQuHuo == null) {
                    markerQuHuo = aMap.addMarker(markerOption2);
                } else {
                    markerQuHuo.setMarkerOptions(markerOption2);
                }

                pointList.add(new LatLng(Double.parseDouble(fragment.zhidingShop_lat), Double.parseDouble(fragment.zhidingShop_lng)));
            } else {
                if (markerQuHuo != null) {
                    markerQuHuo.destroy();
                    markerQuHuo = null;
                }
            }
        }
        // Every page handles the drop-off marker the same way, with its own icon.
        if (!TextUtils.isEmpty(fragment.selectedShouJianLat) && !TextUtils.isEmpty(fragment.selectedShouJianlng)) {
            MarkerOptions markerOption2 = new MarkerOptions();
            markerOption2.position(new LatLng(Double.parseDouble(fragment.selectedShouJianLat), Double.parseDouble(fragment.selectedShouJianlng)));
            markerOption2.draggable(false);//设置Marker不可拖动
            markerOption2.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.icon_song)));
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOption2.setFlat(true);//设置marker平贴地图效果
            if (markerShouHuo == null) {
                markerShouHuo = aMap.addMarker(markerOption2);
            } else {
                markerShouHuo.setMarkerOptions(markerOption2);
            }

            pointList.add(new LatLng(Double.parseDouble(fragment.selectedShouJianLat), Double.parseDouble(fragment.selectedShouJianlng)));
        } else {
            if (markerShouHuo != null) {
                markerShouHuo.destroy();
                markerShouHuo = null;
            }
        }


        //这里要刷新一下地图显示的范围,如果没有取货信息,就只显示收货点
        zoomToSpan();
    }

    //处理配送费的显示
    private void handlePriceLayout(String price) {
        // An empty price shows the secondary fee label and "￥--". A price such as "12.5" hides
        // that label and shows "￥12.5".
        if (TextUtils.isEmpty(price)) {
            tvPeisongfei2.setVisibility(View.VISIBLE);
            tvCartTotalPrice.setText("￥--");
        } else {
            tvPeisongfei2.setVisibility(View.GONE);
            tvCartTotalPrice.setText("￥" + price);
        }
    }

    /**
     * EventBus calls this for each posted MyEvent, and it branches on the message text. A
     * price-refresh request requotes. Payment success shows a toast, broadcasts a clean-data event
     * tagged with the current page index, and opens the order detail page when an order id is
     * known. Login only refreshes the floating-icon state. The location-permission message is
     * accepted but changes nothing here.
     */
    public void onEvent(MyEvent MyEvent) {
        if (MyEvent.getMsg().equals(ConstantsFiled.REQUEST_HANDLE_RUN_PRICE)) {//切换到了当前的页面,更新配送费
            handleRunPrice();
        } else if (MyEvent.getMsg().equals(ConstantsFiled.RUN_PAY_SUCUESS) || MyEvent.getMsg().equals(ConstantsFiled.LOGIN)) {
            if (MyEvent.getMsg().equals(ConstantsFiled.RUN_PAY_SUCUESS)) {
                showToastShort("跑腿费用支付成功");
                //支付成功
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.RUN_PAY_SUCUESS_CLEANDATA, curIndex + ""));//将三个fragment中的数据都清空
            }

            //跳转到订单详情界面
            if (!TextUtils.isEmpty(order_id_cur_paotui_order) && MyEvent.getMsg().equals(ConstantsFiled.RUN_PAY_SUCUESS)) {
                // Only payment success navigates; a login event fails the message check here.
                PaoTuiOrderDetilsActivity.forward(getContext(), order_id_cur_paotui_order);
            }

            if (MyEvent.getMsg().equals(ConstantsFiled.RUN_PAY_SUCUESS)) {
                //刷新跑腿悬浮图标状态
                requestPaoTuiXuanFuVisable(true);
            } else {
                requestPaoTuiXuanFuVisable(false);
            }
        } else if (MyEvent.getMsg().equals(ConstantsFiled.ALLOW_LOCATION_PERMISSION)) {
        } else if (MyEvent.getMsg().equals(ConstantsFiled.REFRESH_PAOTUI_XUANFU)) {//刷新跑腿悬浮图标状态
            requestPaoTuiXuanFuVisable(false);
        }
    }

    private void initFragments() {
        // Creates the three pages in tab order; the second argument is the page index, matching
        // CHANNELS.
        mFragments.add(PaoTuiTypeFragment.newInstance("", 0));//帮我送
        mFragments.add(PaoTuiTypeFragment.newInstance("", 1));//帮我取
        mFragments.add(PaoTuiTypeFragment.newInstance("", 2));//帮我买
    }

    private void initTabAndViewpager() {
        //添加碎片
        initFragments();

        //导航栏
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Tabs keep their natural width and the strip scrolls, with the scroll pivot at 0.65 of
        // its width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mDataList, so there are three tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles get 10dp side padding and 17sp text. The normal and selected colors
                // resolve to the same dark grey, so color alone does not mark the selected tab.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setPadding(UIUtils.dp2px(getContext(), 10), 0, UIUtils.dp2px(getContext(), 10), 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The helper is told first so the tab strip moves to the tapped tab, and
                        // then the child page is swapped.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width white underline, 22dp wide and 2dp high with rounded ends. Its
                // start edge accelerates and its end edge decelerates as it moves between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Marks tab 0 selected up front, matching the first page that lazyLoad shows.
        mFragmentContainerHelper.handlePageSelected(0, true);
    }

    private void handleLayout(int pageSelected) {
        if (pageSelected == 0 || pageSelected == 1) {
            slQujian.setVisibility(View.VISIBLE);
            slShoujian.setVisibility(View.VISIBLE);
            slZhidingShop.setVisibility(View.GONE);
            layoutBeizhu.setVisibility(View.VISIBLE);
            layoutBangmaiBeizhu.setVisibility(View.GONE);
        } else {
            slQujian.setVisibility(View.GONE);
            slShoujian.setVisibility(View.VISIBLE);
            slZhidingShop.setVisibility(View.VISIBLE);
            layoutBeizhu.setVisibility(View.VISIBLE);
            layoutBangmaiBeizhu.setVisibility(View.GONE);
        }
        curSelectedType = pageSelected;
    }


    /**
     * Handles taps on the views listed in the annotation, dispatched by view id. The order-entry,
     * note, address and shop branches require a logged-in user; without one they open the login
     * screen, show a toast and return.
     */
    @OnClick({2131297243, 2131297242, 2131297257, 2131297256, 2131298428, 2131297171, 2131298424, 2131297167,
            2131296566, 2131297424, 2131296521, 2131298088, 2131298097, 2131296527})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_paotui_order:
                //判断是否登录
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                } else {
                    requestPaoTuiXuanFuVisable(true);
                }
                break;
            case R.id.btn_tijiao:
                submitOrder();
                break;
            case R.id.tv_beizhu:
            case R.id.layout_beizhu:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                // The note dialog is seeded with the current note. On confirm it stores the text
                // and shows it after a note label.
                BottomInputToRiderDialog bottomInputToRiderDialog = new BottomInputToRiderDialog();
                bottomInputToRiderDialog.setData(textBeizhu);
                bottomInputToRiderDialog.setOnDialogSureClickListener(new BottomInputToRiderDialog.OnDialogSureClickListener() {
                    @Override
                    public void onClickSure(String msg) {
                        textBeizhu = msg;
                        tvBeizhu.setText("备注:" + textBeizhu);
                    }
                });
                bottomInputToRiderDialog.show(getChildFragmentManager(), "beizhu");
                break;
            case R.id.layout_shoujian_kong://选择收货人信息
            case R.id.layout_shoujian_filled:
            case R.id.sl_shoujian:
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                // Both address rows open the same picker screen. The type extra tells the picker
                // which row is being filled, and it comes back with the result so the launcher
                // callback can route it.
                Intent intent = new Intent(getContext(), ShouJianMessageActivity.class);
                intent.putExtra("type", 0);//type值为0代表收件人,type值不为0代表取货位置
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.layout_qujian_filled:
            case R.id.layout_qujian_kong:
            case R.id.sl_qujian:
                //判断是否登录
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                Intent intent2 = new Intent(getContext(), ShouJianMessageActivity.class);
                intent2.putExtra("type", 1);//type值为0代表收件人,type值不为0代表取货位置
                intentActivityResultLauncher.launch(intent2);
                break;
            case R.id.ll_zhiding_shop:
                //判断是否登录
                if (!UserManager.IS_LOGIN) {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                // The shop picker needs location, so both location permissions are requested
                // first, with a reason dialog and a settings prompt after denial. The picker opens
                // only when every permission is granted.
                PermissionX.init(PaoTuiFragment.this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "使用地图选择位置需要获取位置信息权限才能正常使用", "允许");
                        })
                        .onForwardToSettings((scope, deniedList) -> {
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
            case R.id.btn_mine_location:
                // Set before the permission request so that the coming fix recenters the camera.
                useMoveToLocationWithMapMode = true;
                PermissionX.init(PaoTuiFragment.this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "使用地图选择位置需要获取位置信息权限才能正常使用", "允许", "拒绝");
                        })
                        .onForwardToSettings((scope, deniedList) -> {
                            scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许", "拒绝");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                try {
                                    // A client exists only from activation until the first fix, so
                                    // a new one-shot, battery-saving client is built here when
                                    // none is running.
                                    if (mlocationClient == null) {//定位
                                        // With no listener registered, the map is rebuilt from
                                        // scratch, which makes setUpMap register this fragment as
                                        // the location source again.
                                        if (mListener == null) {
                                            aMap = null;//先重置一下 地图为空，然后重新初始化
                                            init();//这里一定要先调用一下init（）方法
                                        }
                                        mlocationClient = new AMapLocationClient(getContext());
                                        mLocationOption = new AMapLocationClientOption();
                                        mlocationClient.setLocationListener(this);
                                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                                        mLocationOption.setNoLocReqCgiEnable(false);
                                        mLocationOption.setOnceLocation(true);
                                        mlocationClient.setLocationOption(mLocationOption);
                                    }
                                    //下文是设置成 点击我的位置按钮后，强制让地图视野移动到蓝点位置
                                    useMoveToLocationWithMapMode = true;
                                    mlocationClient.startLocation();
                                    // Moves to the last stored fix at zoom 15; the fix now
                                    // requested recenters again through onLocationChanged.
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToastShort("异常");
                                }
                            } else {
                                showToastShort("请检查定位相关权限或位置服是否开启");
                            }
                        });
                break;
            default:
                break;
        }
    }

    //提交订单进行支付
    private void submitOrder() {
        // Checks the current page's inputs in order and stops at the first missing one with a
        // toast, then requires a quoted fee and opens the payment sheet. Pages 0 and 1 need both
        // address ids. Page 2 needs a shop, a recipient address and a non-empty note.
        PaoTuiTypeFragment fragment = (PaoTuiTypeFragment) mFragments.get(curIndex);
        //获取到地址
        Map<String, String> params = new HashMap<>();
        if (curIndex == 0 || curIndex == 1) {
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
            if (ObjectUtils.allFieldIsNULL(fragment.selectedPOIZhidingShop)) {
                showToastShort("请指定购买店铺");
                return;
            }

            if (TextUtils.isEmpty(fragment.shoujianAddressID)) {
                showToastShort("请选择收件地址");
                return;
            }

            if (TextUtils.isEmpty(fragment.textBeizhu)) {
                showToastShort("你还没有填写帮买的备注信息");
                return;
            }
            params.put("address_id", fragment.shoujianAddressID);
            params.put("lng", fragment.selectedPOIZhidingShop.getLatLonPoint().getLongitude() + "");
            params.put("lat", fragment.selectedPOIZhidingShop.getLatLonPoint().getLatitude() + "");
            params.put("take_address", fragment.selectedPOIZhidingShop.getTitle());
        }


        //判断是否获取到物流价格
        if (TextUtils.isEmpty(runPrice)) {
            // With no fee, the stored refusal message is shown if there is one, otherwise a
            // generic service-failure text.
            showToastShort(TextUtils.isEmpty(noPaoTuiPriceMsg) ? "第三方服务调用失败" : noPaoTuiPriceMsg);
            return;
        }
        // Uses the same type numbering as the quote request: page index plus one.
        params.put("type", (curIndex + 1) + "");
        // Concatenating with "" turns a null note into the text "null" instead of failing.
        params.put("notes", fragment.textBeizhu + "");
        params.put("price", runPrice);
        params.put("client", "android");

        // A quote whose price text is the out-of-range message blocks submission.
        if ("超出配送范围".equals(runPrice)) {
            showToastShort("超出配送范围,无法提交订单!");
            return;
        }

        // Both payment choices reuse the same params map, adding payment_id "2" or "1" just before
        // posting. The order id from the reply is stored so that the payment-success event can
        // open its detail page.
        BottomPayDialog bottomPayDialog = new BottomPayDialog();
        bottomPayDialog.setOnDialogClickListener(new BottomPayDialog.OnDialogClickListener() {
            @Override
            public void onClickALiPay() {//请求跑腿接口进行支付
                params.put("payment_id", "2");
                HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/Runfrontorder/pay", params, ALiPayBean.class, new RequestCallBack<ALiPayBean>() {
                    @Override
                    public void requestSuccess(ALiPayBean json) {
                        if (json.getCode() == 0) {
                            order_id_cur_paotui_order = json.getData().getOrder_id();
                            // Hands the response to PayUtils.aliPay with the tag "paotui_pay", the
                            // same tag the WeChat request carries in extData.
                            PayUtils.aliPay(json, "paotui_pay", getActivity());
                        } else {
                            ToastUtils.show(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorNo) {
                    }
                });
            }

            @Override
            public void onClickWeChatPay() {//请求接口进行支付
                params.put("payment_id", "1");
                HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/Runfrontorder/pay", params, WXPayBean.class, new RequestCallBack<WXPayBean>() {
                    @Override
                    public void requestSuccess(WXPayBean json) {
                        if (json.getCode() == 0) {
                            // Builds a WeChat Pay request from the server-signed fields.
                            // "Sign=WXPay" is the fixed package value the WeChat SDK expects for
                            // app payments.
                            PayReq req = new PayReq();
                            req.appId = json.getData().getData().getAppid();
                            req.partnerId = json.getData().getData().getPartnerid();
                            req.prepayId = json.getData().getData().getPrepayid();
                            req.nonceStr = json.getData().getData().getNoncestr();
                            req.timeStamp = json.getData().getData().getTimestamp();
                            req.packageValue = "Sign=WXPay";
                            req.extData = "paotui_pay"; // optional
                            req.sign = json.getData().getData().getSign();
                            MyApplication.wxapi.sendReq(req);

                            order_id_cur_paotui_order = json.getData().getOrder_id();
                        } else {
                            ToastUtils.show(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorNo) {
                    }
                });
            }
        });
        bottomPayDialog.show(getChildFragmentManager(), "paotuitan");
    }


    /**
     * The map instance. It is null until init runs, and the my-location button resets it to null
     * when it rebuilds the map.
     */
    private AMap aMap;  //地图对象
    @BindView(R.id.map)
    MapView mapView;  //接收地图控件
    //声明AMapLocationClient类对象 定位发起端
    private AMapLocationClient mlocationClient;
    // 声明mLocationOption对象 定位参数
    private AMapLocationClientOption mLocationOption;
    //当前定位到的位置
    private LatLng latLng;

    private void init() {
        // Creates the map only while aMap is null. It forwards onCreate to the MapView, takes its
        // map and configures it, so repeat calls do nothing.
        if (aMap == null) {
            mapView.onCreate(null);
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Setting this fragment as location source and enabling the location layer makes AMap call
        // activate. The built-in location and zoom buttons are hidden, and touches are routed to
        // onTouch.
        LogUtils.i(tag_map, "初始化");
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMapTouchListener(this);
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        // Forwards resume to the MapView and re-arms recentering, so the next fix moves the
        // camera.
        super.onResume();
        mapView.onResume();
        setUserVisibleHint(true);
        LogUtils.i(tag_map, "onresume");
        useMoveToLocationWithMapMode = true;
        try {
            LogUtils.i("fragment可见", "跑腿" + (mlocationClient == null ? "mLocationOption为空" : (mlocationClient.isStarted() + "")));
        } catch (Exception e) {

        }
    }

    //窗口暂停时，及时的停止定位，否则会造成不必要的电量消耗。
    @Override
    public void onPause() {
        // Forwards pause to the MapView, stops and destroys the location client through
        // deactivate, and disarms recentering.
        super.onPause();
        mapView.onPause();
        deactivate();
        useMoveToLocationWithMapMode = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Releases the MapView and any live location client, and stops EventBus delivery to this
        // fragment.
        super.onDestroy();
        // 方法必须重写
        mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mLocationOption.setNoLocReqCgiEnable(false);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback that AMap passes to activate. It is non-null only while the location layer is
     * active, and onLocationChanged ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;

    // 定位回调监听（蓝点初始位置）
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Handles one location fix. On success it draws or updates a marker whose icon is rendered
        // from a layout showing the POI name. On failure it logs the error and puts the marker at
        // a fixed fallback coordinate labelled with a town name. In both cases the client is then
        // stopped and destroyed and deactivate clears the listener, so each activation yields one
        // fix.
        Log.i("跑腿页面", "回调监听onLocationChanged");
        if (mListener != null && amapLocation != null) {
            LogUtils.i("位置信息_跑腿", amapLocation.toString());
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {//定位成功
                latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // 创建定位蓝点标记

                View viewLayout = LayoutInflater.from(getContext()).inflate(R.layout.mao_paotui_home_minelocation, null);//自定义窗体
                TextView tvLocationName = viewLayout.findViewById(R.id.tv_location_name);
                tvLocationName.setText(amapLocation.getPoiName());
                // The layout is rendered off-screen into a bitmap because marker icons take
                // bitmaps, not views.
                Bitmap bitmap = convertViewToBitmap(viewLayout);

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                markerOption.draggable(false);//设置Marker不可拖动
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                markerOption.setFlat(true);//设置marker平贴地图效果

                if (locationMarker == null) {
                    locationMarker = aMap.addMarker(markerOption);
                } else {
                    locationMarker.setMarkerOptions(markerOption);
                }

                // Recenters only when armed by resume or the my-location button and not cancelled
                // by a touch. It disarms itself, so later fixes leave the camera alone.
                if (useMoveToLocationWithMapMode) {
                    // 设置当前地图显示为当前位置
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    useMoveToLocationWithMapMode = false;
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                //以默认位置:双鸭山标记
                View viewLayout = LayoutInflater.from(getContext()).inflate(R.layout.mao_paotui_home_minelocation, null);//自定义窗体
                TextView tvLocationName = viewLayout.findViewById(R.id.tv_location_name);
                tvLocationName.setText("双鸭山");
                LatLng lng = new LatLng(46.646083, 131.158372);
                Bitmap bitmap = convertViewToBitmap(viewLayout);
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(lng);
                markerOption.draggable(false);//设置Marker不可拖动
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                markerOption.setFlat(true);//设置marker平贴地图效果

                if (locationMarker == null) {
                    locationMarker = aMap.addMarker(markerOption);
                } else {
                    locationMarker.setMarkerOptions(markerOption);
                }

                if (useMoveToLocationWithMapMode) {
                    // 设置当前地图显示为默认位置
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 15));
                    useMoveToLocationWithMapMode = false;
                }
            }

        }

        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mLocationOption.setNoLocReqCgiEnable(false);
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        deactivate();
    }

    /**
     * Renders a detached view to a bitmap. Measuring with UNSPECIFIED lets the view take its
     * content size, layout places it at that size from the origin, and the drawing cache supplies
     * the bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


    //点击移动按钮时,通过此标记来辨别是用地图移动了蓝点,还是手指移动了地图
    boolean useMoveToLocationWithMapMode = true;
    /**
     * Marker for the device position or the fallback point; it is created on the first fix and
     * updated in place after that.
     */
    Marker locationMarker;

    // 点平滑移动效果的Marker
    private void startChangeLocation(LatLng mCurrentLagLng) {
        if (locationMarker != null) {
            LatLng location = locationMarker.getPosition();
            if (location == null || !location.equals(mCurrentLagLng)) {
                locationMarker.setPosition(mCurrentLagLng);
            }
        }
    }

    Projection projection;

    private void startMoveLocationAndMap(LatLng target) {
        if (projection == null) {
            projection = aMap.getProjection();
        }
        if (locationMarker != null && projection != null) {
            LatLng markerLocation = locationMarker.getPosition();
            Point screenPosition = aMap.getProjection().toScreenLocation(markerLocation);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }
        myCancelCallback.setTargetLatlng(target);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(target), 1000, myCancelCallback);
    }

    class MyCancelCallback implements AMap.CancelableCallback {
        public void setTargetLatlng(LatLng target) {
            targetLatlng = target;
        }

        LatLng targetLatlng;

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
     * Log tag for map lifecycle and location messages.
     */
    public String tag_map = "跑腿地图联网---";

    //地图随着手指滑动一起动的模式 滑动地图过程一定要回调
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch on the map disarms recentering, so a pending fix does not pull the camera away
        // from where the user is looking.
        Log.i("amap", "onTouch 关闭地图和小蓝点一起移动的模式");
        LogUtils.i(tag_map, "onTouch 关闭地图和小蓝点一起移动的模式");
        useMoveToLocationWithMapMode = false;
    }


    MyCancelCallback myCancelCallback = new MyCancelCallback();

    //激活定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // AMap calls this when the location layer is enabled. needRequest stays true only when
        // both location permissions are already granted. In that case, and only if no client is
        // running, a one-shot battery-saving client is started. The listener is stored either way,
        // so a fix that arrives is accepted by onLocationChanged.
        LogUtils.i(tag_map, "activate");

        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        boolean needRequest = true;

        for (String p :
                permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), p)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequest = false;
                break;
            }
        }
        Log.i("跑腿页面", "回调监听");
        mListener = onLocationChangedListener;
        // 已有定位权限且没有执行定位
        if (needRequest && mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(getContext());
                mLocationOption = new AMapLocationClientOption();
                // 设置定位监听
                mlocationClient.setLocationListener(this);
                // 设置为低功耗定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                // 设置定位参数
                //设置单次定位
                mLocationOption.setOnceLocation(true);
                mLocationOption.setNoLocReqCgiEnable(false);
                mlocationClient.setLocationOption(mLocationOption);
                // 启动定位
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void deactivate() {
        // Clears the listener and tears down any running client. It is called on pause and after
        // every fix, and with no client it only clears the listener.
        mListener = null;
        if (null != mlocationClient) {
            // 销毁定位客户端
            mlocationClient.stopLocation();
            mLocationOption.setNoLocReqCgiEnable(false);
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private void requestPaoTuiXuanFuVisable(boolean paySuccess) {
    }

    /**
     * 计算地图缩放级别
     */
    public void zoomToSpan() {
        // Fits the camera to every point in pointList with 150 pixels of padding; with a single
        // point the bounds shrink to that point. An empty list or a missing map leaves the camera
        // where it is.
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }

            LatLngBounds bounds = getLatLngBounds(pointList);

            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngBounds(bounds, 150));
        }
    }

    /**
     * 根据自定义内容获取缩放bounds
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        // Builds the smallest bounds containing all the given points; zoomToSpan calls it only
        // with at least one point.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            builder.include(pointList.get(i));
        }
        return builder.build();
    }

    //地图上的点集合
    List<LatLng> pointList = new ArrayList<>();
}
