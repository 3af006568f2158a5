/*
 * Shows a live delivery-tracking screen for one order: a map with markers for the customer, the
 * shop and the rider, plus a bottom panel with contact buttons, status text and the order number.
 * A Timer fires immediately and then every 20 seconds, posting a message to a main-thread Handler
 * that calls getRiderAndMapDataFromNet. The retry view and the refresh button call the same
 * method. Each successful response replaces jsonData, rebuilds pointList and creates or reuses the
 * three Marker fields, and then zoomToSpan fits the camera to pointList. Click handlers read
 * contact fields from jsonData, the MapView receives the activity lifecycle calls, and onDestroy
 * stops the timer and pending refresh messages.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.bean.PeiSongMapBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RiderPeisongActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_kefu)
    ImageView btnKefu;
    @BindView(R.id.btn_refresh)
    ImageView btnRefresh;
    @BindView(R.id.iv_copy_bianhao)
    ImageView ivCopyBianhao;
    @BindView(R.id.civ_shop_head)
    CustomShapeImageView civShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.btn_contact_shop)
    ImageView btnContactShop;
    @BindView(R.id.btn_call_shop)
    ImageView btnCallShop;
    @BindView(R.id.tv_rider_state)
    TextView tvRiderState;
    @BindView(R.id.layout_shop)
    LinearLayout layoutShop;
    @BindView(R.id.civ_rider_head)
    CustomShapeImageView civRiderHead;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.btn_contact_rider)
    ImageView btnContactRider;
    @BindView(R.id.btn_call_rider)
    ImageView btnCallRider;
    @BindView(R.id.layout_rider)
    LinearLayout layoutRider;
    @BindView(R.id.tv_yujisongda)
    TextView tvYujisongda;
    @BindView(R.id.tv_time_jishi)
    TextView tvTimeJishi;
    @BindView(R.id.tv_dingdan_bianhao)
    TextView tvDingdanBianhao;
    @BindView(R.id.layout_reservation)
    LinearLayout layoutReservation;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Map controller taken from mapView once in initView; zoomToSpan returns early while it is
     * still null.
     */
    private AMap aMap;
    /**
     * Data of the latest response whose code was 0. It stays null until then, which is why the
     * call buttons check for null, and a later failed poll leaves it unchanged.
     */
    private PeiSongMapBean.DataBean jsonData;
    /**
     * Each marker is added once and afterwards updated with setMarkerOptions, so repeated polls
     * move one marker instead of stacking new ones. The user and shop markers stay on the map if
     * their coordinates later go missing.
     */
    private Marker userMarker;
    private Marker shopMarker;
    /**
     * Only this marker is destroyed and reset to null when a response has no rider coordinates, so
     * the next response that has them adds it again.
     */
    private Marker riderMarker;
    /**
     * Wraps llContainer to switch between loading, content and error views; its retry action shows
     * loading and fetches again.
     */
    private LoadingLayout wrap;
    /**
     * Created in initView, then cancelled and set to null in onDestroy.
     */
    private Timer timer;
    /**
     * Built while the activity is constructed on the main thread, so the fetch and every view
     * update it triggers run there even though the Timer ticks on its own background thread. Only
     * what == 1 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 执行任务
                getRiderAndMapDataFromNet();
            }
        }
    };
    /**
     * Coordinates of the markers from the current response, used only by zoomToSpan. A point is
     * added as soon as its coordinates are known, even while its marker icon is still waiting for
     * an image.
     */
    List<LatLng> pointList = new ArrayList<>();

    /**
     * Starts this screen with two extras. getRiderAndMapDataFromNet sends the id extra as its
     * request parameter, and order_no is stored next to it.
     */
    public static void forward(Context context, String orderno, String id) {
        Intent intent = new Intent(context, RiderPeisongActivity.class);
        intent.putExtra("order_no", orderno);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_rider_peisong;
    }

    @Override
    protected void initSavedins(Bundle savedInstanceState) {
        // Views must be bound before mapView.onCreate below, since mapView is one of the bound
        // fields.
        ButterKnife.bind(this);
        LatLng mapCenter = new LatLng(46.64307, 131.157883);    // 设置地图的默认中心点
        /*
         * 设置地图的初始化参数
         */
        AMapOptions aMapOptions = new AMapOptions();
        CameraPosition cameraPosition = new CameraPosition(mapCenter, 10, 0, 0);
        aMapOptions.camera(cameraPosition);
        // MapView needs the host's lifecycle calls passed to it, starting with onCreate and the
        // saved state. The later overrides pass on onResume, onPause, onSaveInstanceState and
        // onDestroy.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // getMap is taken only once. The camera starts at the default center with zoom 14 until
        // zoomToSpan moves it to the first response's points.
        if (aMap == null) {
            aMap = mapView.getMap();
            LatLng mapCenter = new LatLng(46.64307, 131.157883);    // 设置地图的默认中心点
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, 14f));    //设置缩放级别   越大越清楚   18
        }

        wrap = LoadingLayout.wrap(llContainer);
        // Loading stays visible until the first response. The timer's zero delay starts the first
        // fetch right away, so initView never calls the fetch itself.
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getRiderAndMapDataFromNet();
            }
        });

        // 创建定时器
        timer = new Timer();

        // 定义定时任务并添加到定时器中，每 20 秒刷新一次
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's thread, so it only posts a message. The
                // Handler then runs the fetch on the main thread, where view and map calls belong.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 20 * 1000);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Fetches the order's map data and applies it to the markers and the panel. A code of 0 fills
     * the screen. Any other code hides the bottom panel, shows the server message and switches to
     * the error view, and a transport failure does the same without the toast. Both paths close
     * the progress dialog opened by the refresh button.
     */
    private void getRiderAndMapDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/order/gaode", map, PeiSongMapBean.class, new RequestCallBack<PeiSongMapBean>() {
            @Override
            public void requestSuccess(PeiSongMapBean json) {
                // Content is shown before the code is checked; the non-zero branch then switches
                // to the error view.
                wrap.showContent();
                stopProgressDialog();
                if (json.getCode() == 0) {
                    layoutBottom.setVisibility(View.VISIBLE);
                    jsonData = json.getData();
                    // Cleared here so the bounds contain only points from this response. A failure
                    // leaves the previous list and camera alone.
                    pointList.clear();
                    // 用户
                    if (!TextUtils.isEmpty(jsonData.getUser_lat()) && !TextUtils.isEmpty(jsonData.getUser_lng())) {
                        MarkerOptions options = new MarkerOptions();
                        options.position(new LatLng(Double.parseDouble(jsonData.getUser_lat()), Double.parseDouble(jsonData.getUser_lng())));
                        options.draggable(true);
                        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_mine_location)));
                        options.setFlat(true);

                        if (userMarker == null) {
                            userMarker = aMap.addMarker(options);
                        } else {
                            userMarker.setMarkerOptions(options);
                        }
                        pointList.add(new LatLng(Double.parseDouble(jsonData.getUser_lat()), Double.parseDouble(jsonData.getUser_lng())));
                    }

                    // 店铺
                    if (!TextUtils.isEmpty(jsonData.getShop_lat()) && !TextUtils.isEmpty(jsonData.getShop_lng())) {
                        // The shop marker icon is this layout rendered to a bitmap. Without a logo
                        // it is drawn at once with the layout's default image. Otherwise the
                        // bitmap is taken only after Glide delivers the logo into the layout's
                        // image view.
                        View viewShop = LayoutInflater.from(RiderPeisongActivity.this).inflate(R.layout.item_map_shop_layout, null);
                        CustomShapeImageView civShopHead = viewShop.findViewById(R.id.civ_head);
                        if (TextUtils.isEmpty(jsonData.getShop_logo())) {
                            Bitmap bitmapShop = convertViewToBitmap(viewShop);
                            LatLng latLngShop = new LatLng(Double.parseDouble(jsonData.getShop_lat()), Double.parseDouble(jsonData.getShop_lng()));  // 经纬度
                            MarkerOptions optionsShop = new MarkerOptions();
                            optionsShop.position(latLngShop);
                            optionsShop.draggable(true);
                            optionsShop.icon(BitmapDescriptorFactory.fromBitmap(bitmapShop));
                            optionsShop.setFlat(true);
                            if (shopMarker == null) {
                                shopMarker = aMap.addMarker(optionsShop);
                            } else {
                                shopMarker.setMarkerOptions(optionsShop);
                            }
                        } else {
                            // This callback runs later and reads the jsonData field at that
                            // moment, so if another poll has replaced it in the meantime, the
                            // newer coordinates are used.
                            Glide.with(RiderPeisongActivity.this)
                                    .load(jsonData.getShop_logo())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            civShopHead.setImageDrawable(resource);
                                            Bitmap bitmapShop = convertViewToBitmap(viewShop);
                                            LatLng latLngShop = new LatLng(Double.parseDouble(jsonData.getShop_lat()), Double.parseDouble(jsonData.getShop_lng()));  // 经纬度
                                            MarkerOptions optionsShop = new MarkerOptions();
                                            optionsShop.position(latLngShop);
                                            optionsShop.draggable(true);
                                            optionsShop.icon(BitmapDescriptorFactory.fromBitmap(bitmapShop));
                                            optionsShop.setFlat(true);
                                            // Later logo loads update the stored marker in place.
                                            if (shopMarker == null) {
                                                shopMarker = aMap.addMarker(optionsShop);
                                            } else {
                                                shopMarker.setMarkerOptions(optionsShop);
                                            }
                                        }
                                    });

                        }
                        // Added right away, before the logo arrives, so zoomToSpan includes the
                        // shop even when its marker is not yet on the map.
                        pointList.add(new LatLng(Double.parseDouble(jsonData.getShop_lat()), Double.parseDouble(jsonData.getShop_lng())));
                    }

                    // 骑手
                    if (!TextUtils.isEmpty(jsonData.getQishou_lat()) && !TextUtils.isEmpty(jsonData.getQishou_lng())) {
                        // The rider marker icon is a fresh layout filled with the reservation
                        // text, distance label, distance and time. It is then rendered to a bitmap
                        // the same way as the shop icon, directly or after the avatar loads.
                        View view = LayoutInflater.from(RiderPeisongActivity.this).inflate(R.layout.item_map_rider_layout, null);
                        CustomShapeImageView civ_head = view.findViewById(R.id.civ_head);
                        TextView tvState = view.findViewById(R.id.tv_state);
                        tvState.setText(jsonData.getReservation());

                        LinearLayout llJuli = view.findViewById(R.id.ll_julis);
                        // The distance row is hidden only when both reservation and
                        // reservation_date are empty. For example, an empty reservation with a
                        // non-empty date still shows it.
                        if (TextUtils.isEmpty(jsonData.getReservation()) && TextUtils.isEmpty(jsonData.getReservation_date())) {
                            llJuli.setVisibility(View.GONE);
                        } else {
                            llJuli.setVisibility(View.VISIBLE);
                        }

                        TextView tvNameJulis = view.findViewById(R.id.tv_name_julis);
                        tvNameJulis.setText(jsonData.getName_julis());
                        TextView tvJuli = view.findViewById(R.id.tv_juli);
                        tvJuli.setText(jsonData.getLng_lat_julis());
                        TextView tvTime = view.findViewById(R.id.tv_time);
                        tvTime.setText(jsonData.getLng_lat_times());
                        if (TextUtils.isEmpty(jsonData.getAvatar())) {
                            Bitmap bitmap = convertViewToBitmap(view);
                            LatLng latLng = new LatLng(Double.parseDouble(jsonData.getQishou_lat()), Double.parseDouble(jsonData.getQishou_lng()));  // 经纬度
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            options.draggable(true);
                            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            options.setFlat(true);
                            if (riderMarker == null) {
                                riderMarker = aMap.addMarker(options);
                            } else {
                                riderMarker.setMarkerOptions(options);
                            }
                        } else {
                            Glide.with(RiderPeisongActivity.this)
                                    .load(jsonData.getAvatar())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            civ_head.setImageDrawable(resource);
                                            Bitmap bitmap = convertViewToBitmap(view);
                                            LatLng latLng = new LatLng(Double.parseDouble(jsonData.getQishou_lat()), Double.parseDouble(jsonData.getQishou_lng()));  // 经纬度
                                            MarkerOptions options = new MarkerOptions();
                                            options.position(latLng);
                                            options.draggable(true);
                                            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                            options.setFlat(true);
                                            if (riderMarker == null) {
                                                riderMarker = aMap.addMarker(options);
                                            } else {
                                                riderMarker.setMarkerOptions(options);
                                            }
                                        }
                                    });
                        }
                        // The bottom rider row is shown whenever rider coordinates exist, whether
                        // or not a name or avatar came back.
                        layoutRider.setVisibility(View.VISIBLE);
                        Glide.with(RiderPeisongActivity.this)
                                .load(jsonData.getAvatar())
                                .into(civRiderHead);

                        tvRiderName.setText(jsonData.getUsername());
                        pointList.add(new LatLng(Double.parseDouble(jsonData.getQishou_lat()), Double.parseDouble(jsonData.getQishou_lng())));
                    } else {
                        // With no rider position, the rider row is hidden and the rider marker is
                        // taken off the map.
                        layoutRider.setVisibility(View.GONE);
                        if (riderMarker != null) {
                            riderMarker.destroy();
                            riderMarker = null;
                        }
                    }

                    // The shop row depends on the shop phone number, not the shop coordinates, so
                    // a shop marker can appear while the row is hidden, and the reverse.
                    if (TextUtils.isEmpty(jsonData.getShop_mobile())) {
                        layoutShop.setVisibility(View.GONE);
                    } else {
                        layoutShop.setVisibility(View.VISIBLE);
                        Glide.with(RiderPeisongActivity.this)
                                .load(jsonData.getShop_logo())
                                .into(civShopHead);
                        tvShopName.setText(jsonData.getShop_name());
                    }
                    tvRiderState.setText(jsonData.getPrompt());
                    tvYujisongda.setText(jsonData.getReservation());
                    tvTimeJishi.setText(jsonData.getReservation_date());
                    tvDingdanBianhao.setText(jsonData.getOrder_no());

                    // layoutReservation follows reservation alone; reservation_date does not
                    // affect its visibility.
                    if (TextUtils.isEmpty(jsonData.getReservation())) {
                        // 游即派单
                        layoutReservation.setVisibility(View.GONE);
                    } else {
                        // 预计派单时间：
                        layoutReservation.setVisibility(View.VISIBLE);
                    }
                    // Runs after all points are collected. Icons still loading through Glide do
                    // not delay it, since their points are already in the list.
                    zoomToSpan();
                    // Contact buttons are hidden when the IM id or phone number they need is
                    // empty, so a visible button normally has its value.
                    btnContactRider.setVisibility(TextUtils.isEmpty(jsonData.getRid_im()) ? View.GONE : View.VISIBLE);
                    btnCallRider.setVisibility(TextUtils.isEmpty(jsonData.getMobile()) ? View.GONE : View.VISIBLE);
                } else {
                    layoutBottom.setVisibility(View.GONE);
                    showToastShort(json.getMsg());
                    wrap.showError();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Leaves jsonData and the markers from the last success in place; only the panel
                // and the loading state change.
                layoutBottom.setVisibility(View.GONE);
                stopProgressDialog();
                wrap.showError();
            }
        });
    }

    /**
     * view转换为Bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // MeasureSpec UNSPECIFIED with size 0 lets the view take its own wrap-content size.
        // Measure and layout must run before drawing, because the view was inflated with no parent
        // and is never attached to a window.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Returns the view's drawing cache bitmap. Each caller here renders a freshly inflated
        // view, so separate markers do not share one cache.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @OnClick({R.id.btn_back, R.id.btn_call_rider, R.id.btn_call_shop, R.id.btn_contact_rider, R.id.btn_contact_shop, R.id.btn_kefu, R.id.btn_refresh, R.id.iv_copy_bianhao, R.id.layout_copy_bianhao, R.id.ll_qishou, R.id.ll_shangjia})
    public void onClick(View v) {
        // Several ids share a case: the whole rider or shop row dials like its call button, and
        // the copy icon and its layout both copy the order number.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_qishou:
            case R.id.btn_call_rider:
                if (jsonData == null || TextUtils.isEmpty(jsonData.getMobile())) {
                    showToastShort("未添加联系方式");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Uri telRider = Uri.parse("tel:" + jsonData.getMobile());
                startActivity(new Intent(Intent.ACTION_DIAL, telRider));
                break;
            case R.id.ll_shangjia:
            case R.id.btn_call_shop:
                if (jsonData == null || TextUtils.isEmpty(jsonData.getShop_mobile())) {
                    showToastShort("未添加联系方式");
                    return;
                }
                Uri tel = Uri.parse("tel:" + jsonData.getShop_mobile());
                startActivity(new Intent(Intent.ACTION_DIAL, tel));
                break;
            case R.id.btn_contact_rider:
                // Opens a private chat keyed by the rider's IM id from the last response. When
                // UserManager.IS_LOGIN is false, the user is sent to LoginActivity instead.
                if (UserManager.IS_LOGIN) {
                    RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, jsonData.getRid_im(), new Bundle());
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_refresh:
                // Either fetch callback closes this dialog; the periodic poll never opens one.
                showProgressDialog(true);
                getRiderAndMapDataFromNet();
                break;
            case R.id.iv_copy_bianhao:
            case R.id.layout_copy_bianhao:
                // Copies the order number from the last successful response to the system
                // clipboard as plain text with an empty label.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", "" + jsonData.getOrder_no());
                cm.setPrimaryClip(mClipData);
                showToastShort("已复制");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed along with the activity. The timer is cancelled so no further ticks
        // are scheduled, and queued what == 1 messages are dropped.
        super.onDestroy();
        mapView.onDestroy();
        if (timer != null) {
            timer.cancel();// 取消定时器
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);// 移除定时刷新消息
        }
    }

    /**
     * The activity itself as Context, used for the chat route and the clipboard lookup.
     */
    private Context getContext() {
        return RiderPeisongActivity.this;
    }

    /**
     * 调整缩放
     */
    public void zoomToSpan() {
        // Nothing happens with an empty list, so the camera keeps its previous position when a
        // response has no coordinates.
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(pointList);
            // newLatLngBounds moves and zooms the camera so every point fits inside the map, at
            // least 15 dp (converted to pixels by UIUtils.dp2px) from the edges. For example, with
            // a customer point and a rider point, both end up in view with that margin.
            CameraUpdate bu = CameraUpdateFactory.newLatLngBounds(bounds, UIUtils.dp2px(this, 15));
            aMap.moveCamera(bu);
        }
    }

    /**
     * 计算包含所有点的边界
     */
    private LatLngBounds getLatLngBounds(List<LatLng> list) {
        // The builder grows one box to cover each included point. zoomToSpan calls this only with
        // a non-empty list.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < list.size(); i++) {
            b.include(list.get(i));
        }
        return b.build();
    }
}
