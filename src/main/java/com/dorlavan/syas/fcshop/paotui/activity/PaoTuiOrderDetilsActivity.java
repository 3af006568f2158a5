/*
 * Shows the details of one errand order in a bottom sheet laid over an AMap map, for the order id
 * that forward puts in the intent. initView binds the views, sets the map camera, wraps the
 * content in a loading layout, configures the bottom sheet and starts a Timer that posts message 1
 * to the handler every 20 seconds, which calls getDataFromNet. Each successful response fills the
 * text views and resets the layout. When the response's map flag is set, it also calls
 * getRiderAndMapDataFromNet, which places the markers and fits the camera to them. jsonData keeps
 * the last successful response for the click handler and the marker code, and the MapView
 * lifecycle calls are forwarded from the activity's own lifecycle methods.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.behavior.likegaode.GaoDeBottomSheetBehavior;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.paotui.bean.RunOrderDetailNewBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 跑腿订单详情页
 */
public class PaoTuiOrderDetilsActivity extends BaseActivity {
    private static final String TAG = "PaoTuiOrderDetilsActivity";


    /**
     * Stores the order id under the "id" extra, which initView reads back before any request is
     * sent.
     */
    public static void forward(Context context, String id) {
        Intent intent = new Intent(context, PaoTuiOrderDetilsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_pao_tui_order_detils;
    }

    @Override
    protected void initView() {
        // Binding has to happen before any view field below is used, or those fields are still
        // null.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(toolbar).transparentBar().statusBarDarkFont(true).init();
        // The check keeps this activity registered with EventBus only once, even if initView runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The map is fetched only once and starts at a fixed point at zoom 14 until zoomToSpan
        // moves the camera to the order's markers.
        if (aMap == null) {
            aMap = mapView.getMap();
            final LatLng target = new LatLng(46.64307, 131.157883);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 14));
        }
        // TimerTask runs on the timer's background thread, so it only posts message 1 and the
        // handler runs the request on the main thread. With a delay of 0 and a period of 20000 ms,
        // the first tick fires at once, then every 20 s until onDestroy cancels it.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 20000);

        // The wrapper switches the scroll container between loading, content and error views, and
        // its retry button shows loading again and repeats the request.
        wrap = LoadingLayout.wrap(nestedScrollViewContainer);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        // The first timer message is queued on the main thread and handled only after initView
        // returns, so id is already set when that request runs.
        id = getIntent().getStringExtra("id");
        behavior = GaoDeBottomSheetBehavior.from(bottomSheet);
        // This callback only logs; the states and slide offsets do not change any layout here.
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case 1:
                        LogUtils.e(TAG, "====用户正在向上或者向下拖动");
                        break;
                    case 2:
                        LogUtils.e(TAG, "====视图从脱离手指自由滑动到最终停下的这一小段时间");
                        break;
                    case 3:
                        LogUtils.e(TAG, "====处于完全展开的状态");
                        break;
                    case 4:
                        LogUtils.e(TAG, "====默认的折叠状态");
                        break;
                    case 5:
                        LogUtils.e(TAG, "====下滑动完全隐藏");
                        break;
                    case 6:
                        LogUtils.e(TAG, "====中间位置");
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                LogUtils.e(TAG, "===" + slideOffset);
                // An offset of exactly 1.0 is logged as the sheet having reached the top, and any
                // other value as not there yet.
                if (slideOffset == 1.0f) {
                    LogUtils.e(TAG, "到顶部了");
                } else {
                    LogUtils.e(TAG, "没到顶部");
                }
            }
        });
        // While loading, the peek height is the real screen height minus the status bar minus 45
        // dp, so the sheet covers almost the whole screen. For example, with 2340 px, an 80 px
        // status bar and 45 dp giving 135 px, the peek is 2125 px.
        float peekHeight = UIUtils.getRealHeight(this) - UIUtils.getStatusBarHeight(this) - UIUtils.dp2px(this, 45);
        behavior.setPeekHeight((int) peekHeight);
        LogUtils.i("订单详情高度", bottomSheet.getMeasuredHeight() + "_" + peekHeight);

        // The map container stays hidden and the toolbar white until a response sets the map flag.
        llContainer.setVisibility(View.GONE);
        toolbar.setBackgroundColor(Color.WHITE);
        getDataFromNet();
    }

    @Override
    protected void initSavedins(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        final LatLng target = new LatLng(46.64307, 131.157883);
        AMapOptions aMapOptions = new AMapOptions().camera(new CameraPosition(target, 10, 0, 0));
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private GaoDeBottomSheetBehavior behavior;
    private Timer timer;

    /**
     * The handler belongs to the looper of the thread that builds the activity, so handleMessage
     * runs getDataFromNet there. Only what == 1 triggers a refresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getDataFromNet();
            }
        }
    };

    /**
     * Any EventBus event whose message equals PAOTUI_ORDER_REFUND closes this screen.
     */
    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (ConstantsFiled.PAOTUI_ORDER_REFUND.equals(msg)) {
            finish();
        }
    }

    /**
     * Cancelling the timer stops new ticks, and removeMessages(1) drops a refresh that was already
     * queued, so no request is started after the views are gone.
     */
    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * 获取跑腿订单详情
     */
    private void getDataFromNet() {
        // The request body carries only the order id read from the intent.
        Map map = new HashMap<String, String>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/runfrontorder/DetailNew", map, RunOrderDetailNewBean.class, new RequestCallBack<RunOrderDetailNewBean>() {
            @Override
            public void requestSuccess(RunOrderDetailNewBean json) {
                // The progress dialog opened by the refresh button is closed on both the success
                // and the error path.
                stopProgressDialog();
                // Code 0 means success; any other code shows the error view with retry and toasts
                // the server's msg.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    jsonData = json.getData();
                    tvOrderState.setText(jsonData.getTitle());
                    tvSongdaState.setText(jsonData.getDescribe1());
                    textView8.setText(jsonData.getDescribe2());
                    // The call button is shown only when the rider's phone is non-empty. The
                    // refund button is shown only when the aftersale field is exactly "1".
                    if (TextUtils.isEmpty(jsonData.getQishou().getCourier_tel())) {
                        btnCallRider.setVisibility(View.GONE);
                    } else {
                        btnCallRider.setVisibility(View.VISIBLE);
                    }
                    btnRequestRefund.setVisibility("1".equals(json.getData().getAftersale_butttn()) ? View.VISIBLE : View.GONE);
                    tvPaotuiType2.setText("跑腿" + jsonData.getType_name());
                    tvPaotuiType.setText(jsonData.getType_name() + "");
                    tvQuName.setText(jsonData.getTake_address());
                    tvQuDetailAddress.setText(jsonData.getSender_name() + " " + jsonData.getSender_tel());
                    tvReceiveName.setText(jsonData.getAddress());
                    tvReceiveAddress.setText(jsonData.getName() + " " + jsonData.getTel());
                    tvPaotuifei.setText("￥" + jsonData.getPrice());
                    tvBeizhu.setText(TextUtils.isEmpty(jsonData.getNotes()) ? "无备注" : jsonData.getNotes());
                    tvOrderNo.setText(jsonData.getOrder_no());
                    tvOrderTime.setText(jsonData.getAdd_time());
                    tvPayWay.setText(jsonData.getPayment_name());
                    // Every response first resets to the layout without a map: container hidden,
                    // white toolbar, and a peek equal to the sheet's current height so the whole
                    // sheet shows. The map branch below overrides this, so a later response with
                    // the flag false returns to this layout.
                    llContainer.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(Color.WHITE);
                    behavior.setPeekHeight(bottomSheet.getHeight());
                    LogUtils.i("订单详情高度", bottomSheet.getHeight() + "");
                    // With the map flag set, the toolbar turns transparent over the map, the
                    // markers are refreshed, and the peek shrinks to 200 dp so the map stays
                    // visible above the sheet.
                    if (json.getData().getMap_sign()) {
                        toolbar.setBackgroundColor(Color.TRANSPARENT);
                        getRiderAndMapDataFromNet();
                        llContainer.setVisibility(View.VISIBLE);
                        behavior.setPeekHeight(UIUtils.dp2px(getContext(), 200));
                        LogUtils.i("订单详情高度", UIUtils.dp2px(getContext(), 200) + "");
                    }
                } else {
                    wrap.showError();
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A failed request shows the error view, whose retry listener requests again.
                wrap.showError();
                stopProgressDialog();
            }
        });
    }

    private LoadingLayout wrap;
    private RunOrderDetailNewBean.DataBean jsonData;
    private String id;

    /**
     * One method handles all six bound ids, dispatching on the clicked view's id.
     */
    @OnClick({R.id.btn_kefu, R.id.btn_refresh, R.id.btn_request_refund, R.id.btn_call_rider, R.id.ll_common_back, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call_rider: { //打电话
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so it needs no call permission.
                Uri uri = Uri.parse("tel:" + jsonData.getQishou().getCourier_tel());
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);
                break;
            }
            case R.id.btn_kefu:   //客服
                // The chat opens only for a logged-in user; otherwise a toast appears and the
                // login screen opens.
                if (UserManager.IS_LOGIN) {
                    RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_common_back:
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_refresh:
                // The dialog shown here is closed by stopProgressDialog in requestSuccess or
                // requestError.
                showProgressDialog(true);
                getDataFromNet();
                wrap.showContent();
                break;
            case R.id.btn_request_refund:
                // The refund screen receives the id from the last successfully loaded data, not
                // the intent id.
                PaoTuiRefundActivity.forward(this, jsonData.getId());
                break;
        }
    }


    private AMap aMap;

    /**
     * Each call rebuilds pointList from the current jsonData and updates up to three markers from
     * coordinate strings parsed as doubles. Each Marker field is reused through setMarkerOptions,
     * so the 20 s refresh moves the existing markers instead of stacking new ones. Clearing
     * pointList first makes the camera bounds cover only this response's points.
     */
    private void getRiderAndMapDataFromNet() {
        pointList.clear();
        // The userMarker point is added only when both of its coordinate strings are non-empty;
        // otherwise that marker is left as it was.
        if (!TextUtils.isEmpty(jsonData.getU_lat())
                && !TextUtils.isEmpty(jsonData.getU_lng())) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(jsonData.getU_lat()),
                    Double.parseDouble(jsonData.getU_lng())));
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.icon_song)));
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOptions.setFlat(true);
            if (userMarker == null) {
                userMarker = aMap.addMarker(markerOptions);
            } else {
                userMarker.setMarkerOptions(markerOptions);
            }
            pointList.add(new LatLng(Double.parseDouble(jsonData.getU_lat()),
                    Double.parseDouble(jsonData.getU_lng())));
        }
        // The shopMarker uses the same rule with the S coordinates and the icon_qu icon.
        if (!TextUtils.isEmpty(jsonData.getS_lat())
                && !TextUtils.isEmpty(jsonData.getS_lng())) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(jsonData.getS_lat()),
                    Double.parseDouble(jsonData.getS_lng())));
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.icon_qu)));
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOptions.setFlat(true);
            if (shopMarker == null) {
                shopMarker = aMap.addMarker(markerOptions);
            } else {
                shopMarker.setMarkerOptions(markerOptions);
            }
            pointList.add(new LatLng(Double.parseDouble(jsonData.getS_lat()),
                    Double.parseDouble(jsonData.getS_lng())));
        }
        // The rider is checked only when the rider object has at least one non-null field. If the
        // rider is present but has no coordinates, riderMarker is destroyed and cleared, so a
        // later pass creates it again.
        if (!ObjectUtils.allFieldIsNULL(jsonData.getQishou())) {
            if (!TextUtils.isEmpty(jsonData.getQishou().getLatitude())
                    && !TextUtils.isEmpty(jsonData.getQishou().getLongitude())) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(Double.parseDouble(jsonData.getQishou().getLatitude()),
                        Double.parseDouble(jsonData.getQishou().getLongitude())));
                markerOptions.draggable(true);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(),
                                R.mipmap.icon_rider)));
                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                markerOptions.setFlat(true);
                if (riderMarker == null) {
                    riderMarker = aMap.addMarker(markerOptions);
                } else {
                    riderMarker.setMarkerOptions(markerOptions);
                }
                pointList.add(new LatLng(Double.parseDouble(jsonData.getQishou().getLatitude()),
                        Double.parseDouble(jsonData.getQishou().getLongitude())));
            } else {
                if (riderMarker != null) {
                    riderMarker.destroy();
                    riderMarker = null;
                }
            }
        }
        // The camera is fitted only after all three checks, so it covers every point added in this
        // pass.
        zoomToSpan();

    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private Marker riderMarker;
    private Marker shopMarker;
    private Marker userMarker;

    /**
     * Does nothing when there are no points or no map. Otherwise it moves the camera without
     * animation so the bounds of all points fit, with 50 dp of padding.
     */
    public void zoomToSpan() {
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, UIUtils.dp2px(this, 50)));
        }
    }

    /**
     * Starts from an empty builder and extends it with each point, giving the smallest box that
     * contains them all.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        return b.build();
    }

    /**
     * Filled by getRiderAndMapDataFromNet and read by zoomToSpan.
     */
    List<LatLng> pointList = new ArrayList<>();

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_shou_layout)
    LinearLayout llShouLayout;
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.ll_qu_layout)
    LinearLayout llQuLayout;

    /**
     * Measures the view with no size limits, lays it out at its measured size from the origin, and
     * returns its drawing cache as the bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Returns the activity itself for the dp2px calls inside the anonymous callback.
     */
    private Context getContext() {
        return this;
    }

    /**
     * The fields from here on are filled by ButterKnife.bind. Reading one of them before that call
     * gives null.
     */
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.nestedScrollView_container)
    NestedScrollView nestedScrollViewContainer;
    @BindView(R.id.btn_call_rider)
    ImageView btnCallRider;
    @BindView(R.id.btn_request_refund)
    ShadowLayout btnRequestRefund;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.bottom_sheet)
    LinearLayoutCompat bottomSheet;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.btn_refresh)
    RelativeLayout btnRefresh;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.view_fenge)
    View viewFenge;
    @BindView(R.id.tv_paotuifei)
    TextView tvPaotuifei;

    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_yiyouhui)
    TextView tvYiyouhui;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_songda_state)
    TextView tvSongdaState;

    @BindView(R.id.sl_qu_biaoqian)
    ShadowLayout slQuBiaoqian;
    @BindView(R.id.tv_qu_name)
    TextView tvQuName;
    @BindView(R.id.tv_paotui_type2)
    TextView tvPaotuiType2;
    @BindView(R.id.tv_qu_detail_address)
    TextView tvQuDetailAddress;

    @BindView(R.id.sl_shou_biaoqian)
    ShadowLayout slShouBiaoqian;
    @BindView(R.id.tv_paotui_type)
    TextView tvPaotuiType;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;

    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    /**
     * Receives the second description line from each successful response.
     */
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    @BindView(R.id.btn_kefu)
    RelativeLayout btnKefu;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
}
