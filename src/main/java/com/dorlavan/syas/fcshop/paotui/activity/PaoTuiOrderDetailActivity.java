/*
 * Shows one errand order's live detail: a map with pickup, drop-off and rider markers above text
 * panels for the order state, order number, rider and both contacts. A Timer fires every 20
 * seconds and posts a message to a main-thread Handler, which calls getDataFromNet; the retry and
 * refresh controls call it directly too. Each successful response rebuilds the point list and the
 * rider marker and refills the views, and zoomToSpan fits the camera to the points only while
 * needZoom is 1. The MapView must receive every lifecycle callback, and onDestroy stops the timer
 * so polling ends with the screen.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiOrderDetailBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Gets the order id from the launching Intent and keeps the last parsed response in jsonData so
 * click handlers can read phone numbers and the order number.
 */
public class PaoTuiOrderDetailActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_refresh)
    ImageView btnRefresh;
    /**
     * Created in initView and cancelled and cleared in onDestroy; while it lives it drives the
     * periodic refresh.
     */
    private Timer timer;
    /**
     * Read from the "id" extra in initView and sent as the only request parameter on every fetch.
     */
    private String id;
    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_dingdan_bianhao)
    TextView tvDingdanBianhao;
    @BindView(R.id.iv_copy_bianhao)
    ImageView ivCopyBianhao;
    @BindView(R.id.layout_copy_bianhao)
    LinearLayout layoutCopyBianhao;
    @BindView(R.id.btn_call_rider)
    ImageView btnCallRider;
    @BindView(R.id.civ_rider_head)
    CustomShapeImageView civRiderHead;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.lauout_rider_message)
    LinearLayout lauoutRiderMessage;
    @BindView(R.id.sl_qu_biaoqian)
    ShadowLayout slQuBiaoqian;
    @BindView(R.id.tv_qu_address)
    TextView tvQuAddress;
    @BindView(R.id.tv_qu_name_tel)
    TextView tvQuNameTel;
    @BindView(R.id.btn_call_qu)
    ImageView btnCallQu;
    @BindView(R.id.layout_qu)
    ConstraintLayout layoutQu;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.sl_song_biaoqian)
    ShadowLayout slSongBiaoqian;
    @BindView(R.id.tv_song_address)
    TextView tvSongAddress;
    @BindView(R.id.tv_song_name_tel)
    TextView tvSongNameTel;
    @BindView(R.id.btn_call_song)
    ImageView btnCallSong;
    @BindView(R.id.layout_song)
    ConstraintLayout layoutSong;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.layout_bottom)
    ShadowLayout layoutBottom;
    /**
     * Rider section of the latest response, kept for the call-rider button.
     */
    private PaoTuiOrderDetailBean.DataBean.RiderBean rider;
    /**
     * The rider map marker from the previous response, destroyed before each rebuild so only the
     * newest rider position stays on the map; with an avatar it is assigned later, inside the
     * Glide callback.
     */
    private Marker riderMarker;
    /**
     * LoadingLayout wrapped around rlLayout, switching between loading, content and error states.
     */
    private LoadingLayout wrap;
    /**
     * Null until the first response with code 0 arrives; each later success replaces it.
     */
    private PaoTuiOrderDetailBean.DataBean jsonData;
    /**
     * Coordinates of the markers added in the latest response; zoomToSpan builds its camera bounds
     * from them.
     */
    List<LatLng> pointList;

    /**
     * Created during field initialisation on the main thread, so messages posted from the timer
     * thread run getDataFromNet there; message code 1 is the only one acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    getDataFromNet();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Puts both "order_no" and "id" in the Intent, but this activity reads only "id".
     */
    public static void forward(Context context, String orderno, String id) {
        Intent intent = new Intent(context, PaoTuiOrderDetailActivity.class);
        intent.putExtra("order_no", orderno);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_pao_tui_order_detail;
    }

    @Override
    protected void initSavedins(Bundle savedInstanceState) {
        // Views must be bound before the map is used, and MapView.onCreate must get the saved
        // state before any map call.
        ButterKnife.bind(this);

        mapView.onCreate(savedInstanceState);

    }

    private AMap aMap;

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        id = getIntent().getStringExtra("id");

        // Fetches the AMap once from the bound MapView; zoomToSpan returns early while it is null.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // Sets the first successful load to fit the camera to the markers.
        needZoom = 1;

        wrap = LoadingLayout.wrap(rlLayout);
        wrap.showLoading();
        // Retry shows the spinner again and repeats the same request with the same id.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        // Zero delay makes the first fetch start immediately; later fetches follow every 20 × 1000
        // = 20000 ms. TimerTask runs on a background thread, so it only posts a message and lets
        // the handler do the UI work.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 20 * 1000);
    }

    /**
     * Posts the order id and, on code 0, redraws the markers and refills every text panel from the
     * response; any other code or a request error switches the wrapper to its error view.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Runfrontorder/Detail", map,
                PaoTuiOrderDetailBean.class, new RequestCallBack<PaoTuiOrderDetailBean>() {
                    @Override
                    public void requestSuccess(PaoTuiOrderDetailBean json) {
                        // Closes the progress dialog the refresh button opens; it is called on
                        // every outcome.
                        stopProgressDialog();
                        if (json.getCode() == 0) {

                            wrap.showContent();
                            jsonData = json.getData();


                            if (riderMarker != null)
                                riderMarker.destroy();
                            // The list is reused across polls and cleared first, so bounds reflect
                            // only this response.
                            if (pointList == null)
                                pointList = new ArrayList<>();
                            else
                                pointList.clear();

                            // A marker is added only when both latitude and longitude strings are
                            // non-empty; Double.parseDouble throws NumberFormatException if either
                            // holds non-numeric text.
                            if (!TextUtils.isEmpty(jsonData.getS_lat()) && !TextUtils.isEmpty(jsonData.getS_lng())) {
                                //添加起点
                                MarkerOptions marker = new MarkerOptions();
                                marker.position(new LatLng(Double.parseDouble(jsonData.getS_lat()), Double.parseDouble(jsonData.getS_lng())));
                                marker.draggable(false);//设置Marker不可拖动
                                marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qu)));
                                marker.setFlat(true);
                                aMap.addMarker(marker);

                                pointList.add(new LatLng(Double.parseDouble(jsonData.getS_lat()), Double.parseDouble(jsonData.getS_lng())));
                            }

                            if (!TextUtils.isEmpty(jsonData.getU_lat()) && !TextUtils.isEmpty(jsonData.getU_lng())) {
                                //添加终点
                                MarkerOptions marker = new MarkerOptions();
                                marker.position(new LatLng(Double.parseDouble(jsonData.getU_lat()), Double.parseDouble(jsonData.getU_lng())));
                                marker.draggable(false);//设置Marker不可拖动
                                marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_song)));
                                marker.setFlat(true);
                                aMap.addMarker(marker);

                                pointList.add(new LatLng(Double.parseDouble(jsonData.getU_lat()), Double.parseDouble(jsonData.getU_lng())));
                            }

                            // The rider marker icon is a layout inflated here and drawn to a
                            // bitmap, showing the order title and the distance row.
                            if (!TextUtils.isEmpty(jsonData.getRider().getLat()) && !TextUtils.isEmpty(jsonData.getRider().getLng())) {

                                //骑手地图图标
                                View viewCat = LayoutInflater.from(PaoTuiOrderDetailActivity.this).inflate(R.layout.paotui_detail_map_rider_layout, null);
                                CustomShapeImageView civ_head = viewCat.findViewById(R.id.civ_head);
                                TextView tv_state = viewCat.findViewById(R.id.tv_state);
                                tv_state.setText(jsonData.getTitle());
                                LinearLayout ll_julis = viewCat.findViewById(R.id.ll_julis);
                                // The distance row hides only when both the distance label and the
                                // distance are empty; either value keeps it visible.
                                if (TextUtils.isEmpty(jsonData.getName_julis()) && TextUtils.isEmpty(jsonData.getJuli()))
                                    ll_julis.setVisibility(View.GONE);
                                else
                                    ll_julis.setVisibility(View.VISIBLE);
                                TextView tv_name_julis = viewCat.findViewById(R.id.tv_name_julis);
                                tv_name_julis.setText(jsonData.getName_julis());
                                TextView tv_juli = viewCat.findViewById(R.id.tv_juli);
                                tv_juli.setText(jsonData.getJuli());


                                // Without an avatar URL the bitmap is made at once; with one, the
                                // marker waits for Glide so the head image is drawn into the
                                // bitmap, and the rider point is still added to pointList right
                                // away.
                                if (TextUtils.isEmpty(jsonData.getRider().getAvatar())) {


                                    Bitmap bitmap = PaoTuiOrderDetailActivity.convertViewToBitmap(viewCat);

                                    MarkerOptions marker = new MarkerOptions();
                                    marker.position(new LatLng(Double.parseDouble(jsonData.getRider().getLat()), Double.parseDouble(jsonData.getRider().getLng())));
                                    marker.draggable(true);//设置Marker可拖动
                                    marker.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    marker.setFlat(true);
                                    riderMarker = aMap.addMarker(marker);

                                } else {

                                    Glide.with(PaoTuiOrderDetailActivity.this).load(jsonData.getRider().getAvatar()).into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                            civ_head.setImageDrawable(resource);

                                            Bitmap bitmap = PaoTuiOrderDetailActivity.convertViewToBitmap(viewCat);

                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(new LatLng(Double.parseDouble(jsonData.getRider().getLat()), Double.parseDouble(jsonData.getRider().getLng())));
                                            marker.draggable(true);//设置Marker可拖动
                                            marker.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                            marker.setFlat(true);
                                            riderMarker = aMap.addMarker(marker);
                                        }
                                    });
                                }
                                pointList.add(new LatLng(Double.parseDouble(jsonData.getRider().getLat()), Double.parseDouble(jsonData.getRider().getLng())));
                            }


                            // Zooming happens once per reset: after the first fit needZoom becomes
                            // 2, so 20-second polls leave the user's camera alone until refresh
                            // sets it back to 1.
                            if (needZoom == 1) {
                                zoomToSpan();
                                needZoom = 2;
                            }

                            tvOrderState.setText(jsonData.getTitle());
                            tvDingdanBianhao.setText(jsonData.getOrder_no());
                            rider = jsonData.getRider();
                            // The rider panel is GONE when ObjectUtils.allFieldIsNULL returns
                            // true; otherwise the call button shows only when a mobile number
                            // exists.
                            if (ObjectUtils.allFieldIsNULL(rider)) {
                                lauoutRiderMessage.setVisibility(View.GONE);
                            } else {
                                lauoutRiderMessage.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(rider.getMobile())) {
                                    btnCallRider.setVisibility(View.GONE);
                                } else {
                                    btnCallRider.setVisibility(View.VISIBLE);
                                }
                                Glide.with(PaoTuiOrderDetailActivity.this).load(rider.getAvatar()).into(civRiderHead);
                                tvRiderName.setText(rider.getUsername());
                            }
                            // An empty or null note shows the fallback text instead.
                            tvBeizhu.setText("备注: " + (TextUtils.isEmpty(json.getData().getNotes()) ? "无备注" : json.getData().getNotes()));
                            tvQuAddress.setText(jsonData.getTake_address());
                            tvQuNameTel.setText(jsonData.getSender_name() + "  " + jsonData.getSender_tel());
                            // INVISIBLE, not GONE, keeps the button's space so the contact row
                            // layout stays fixed when there is no phone number.
                            if (TextUtils.isEmpty(jsonData.getSender_tel())) {
                                btnCallQu.setVisibility(View.INVISIBLE);
                            } else {
                                btnCallQu.setVisibility(View.VISIBLE);
                            }
                            tvSongAddress.setText(jsonData.getAddress());
                            tvSongNameTel.setText(jsonData.getName() + "  " + jsonData.getTel());
                            if (TextUtils.isEmpty(jsonData.getTel())) {
                                btnCallSong.setVisibility(View.INVISIBLE);
                            } else {
                                btnCallSong.setVisibility(View.VISIBLE);
                            }


                        } else {
                            wrap.showError();
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                        wrap.showError();
                    }
                });
    }

    /**
     * Measures a view that is attached to no window with UNSPECIFIED specs so it takes its natural
     * size, then lays it out at the origin; without measure and layout its size would be 0×0 and
     * there would be nothing to draw. The drawing cache then holds the rendered pixels returned as
     * a bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_refresh
            , R.id.btn_call_rider, R.id.layout_copy_bianhao, R.id.iv_copy_bianhao
            , R.id.btn_call_qu, R.id.btn_call_song})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                // The dialog is closed by stopProgressDialog in either request callback; resetting
                // needZoom makes this response fit the camera again.
                showProgressDialog(true);
                needZoom = 1;
                getDataFromNet();
                break;
            case R.id.btn_back:
                finish();
                break;

            // The label row and the copy icon both copy the order number.
            case R.id.layout_copy_bianhao:
            case R.id.iv_copy_bianhao:
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("", jsonData.getOrder_no() + ""));
                showToastShort("已复制");
                break;

            case R.id.btn_call_rider:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Uri data = Uri.parse("tel:" + rider.getMobile());
                startActivity(new Intent(Intent.ACTION_DIAL, data));
                break;

            case R.id.btn_call_qu:
                Uri data2 = Uri.parse("tel:" + jsonData.getSender_tel());
                startActivity(new Intent(Intent.ACTION_DIAL, data2));
                break;

            case R.id.btn_call_song:
                Uri data3 = Uri.parse("tel:" + jsonData.getTel());
                startActivity(new Intent(Intent.ACTION_DIAL, data3));
                break;

            default:
                break;
        }
    }

    private Context getContext() {
        return this;
    }

    @Override
    protected void initListener() {

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Cancelling the timer stops further ticks, and removing pending code-1 messages drops a
        // tick already posted, so no new fetch starts after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    int needZoom = 1;

    /**
     * 根据点的集合缩放地图
     */
    public void zoomToSpan() {

        // Does nothing while no point is known or the map is not ready; padding of 350 pixels
        // keeps markers away from the map edges.
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 350));
        }
    }

    /**
     * 根据自定义内容获取缩放bounds
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        // Each point widens the bounds; for example pickup (30.0, 120.0) and drop-off (30.1,
        // 120.2) give a box from (30.0, 120.0) to (30.1, 120.2), and a single point gives a box of
        // zero size around it.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        return b.build();
    }
}
