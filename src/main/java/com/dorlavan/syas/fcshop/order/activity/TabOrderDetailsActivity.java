/*
 * Shows one order's details, fetched by the order id passed to forward. It offers a pay countdown,
 * a grid of action buttons and, for delivery orders, a map with user, shop and rider markers. In
 * initView the views and map are set up, a 20-second poll timer is started, and getDataFromNet is
 * called. getOrderDetail fills the views from the response, rebuilds the buttons from the operate
 * flags, restarts the countdown and, when is_express is "1", calls getRiderAndMapDataFromNet to
 * place markers and fit the camera. The countdown fields (curTime, mTimer, mTimerTask) are shared
 * between the timer thread and the main thread under a lock on the activity. EventBus messages
 * trigger reloads or the WeChat bind-then-claim flow.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.behavior.likegaode.GaoDeBottomSheetBehavior;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.PingJiaGoodsActivity;
import com.dorlavan.syas.fcshop.mine.activity.RiderPeisongActivity;
import com.dorlavan.syas.fcshop.mine.activity.WuLiuActivity;
import com.dorlavan.syas.fcshop.mine.bean.OrderDetailBean;
import com.dorlavan.syas.fcshop.mine.bean.PeiSongMapBean;
import com.dorlavan.syas.fcshop.order.bean.TimelytreasureSettlementClaimBean;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.TimeTools;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 订单详情的页面
 */
public class TabOrderDetailsActivity extends BaseActivity {
    /**
     * Log tag used by the bottom-sheet state and slide logs in initView.
     */
    private static final String TAG = "TabOrderDetailsActivity";
    // 支付倒计时：每秒刷新剩余时间，归零后重新拉取订单
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT) {
                // msg.obj holds the remaining time in milliseconds as a Long, built from curTime
                // seconds times 1000. For example, curTime 90 arrives as 90000 and is formatted by
                // TimeTools.
                long time = (Long) msg.obj;
                payLeftTime.setText(TimeTools.getCountTimeByLongMS(time));
                // At zero the timer is stopped and the order is fetched again, so the server's new
                // status replaces the waiting-for-payment text. getDataFromNet switches the
                // wrapper to loading, and the following showContent puts the current content
                // straight back while the request runs.
                if (time <= 0) {
                    destroyTimer();
                    curTime = 0;
                    getDataFromNet();
                    wrap.showContent();
                }
            }
        }
    };
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.btn_copy)
    ShadowLayout btnCopy;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_zhifu_fangshi)
    TextView tvZhifuFangshi;
    @BindView(R.id.collect_time_date)
    TextView collect_time_date;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.tv_yixiang_youhui)
    TextView tvYixiangYouhui;
    @BindView(R.id.tv_zongzhekou_price)
    TextView tvZongzhekouPrice;
    @BindView(R.id.tv_manjian_tiaojian)
    TextView tvManjianTiaojian;
    @BindView(R.id.tv_pack_money)
    TextView tvPackMoney;
    @BindView(R.id.tv_kuaiyahongbao_price)
    TextView tvKuaiyahongbaoPrice;
    @BindView(R.id.tv_move_price)
    TextView tvMovePrice;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_lianxiren)
    TextView tvLianxiren;
    /**
     * The AMap MapView needs its lifecycle forwarded by hand: onCreate in initSavedins, plus
     * onResume, onPause, onSaveInstanceState and onDestroy further down.
     */
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * The sheet's peek height is set by behavior. It is nearly full screen at start, the sheet's
     * own height after a load, or 200dp when the map is shown.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayoutCompat bottomSheet;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;
    @BindView(R.id.tv_full_reduction_price)
    TextView tvFullReductionPrice;
    @BindView(R.id.tv_order_chaoshi_text)
    TextView tvOrderChaoshiText;
    @BindView(R.id.layout_songda_time)
    ConstraintLayout layoutSongdaTime;
    @BindView(R.id.layout_status_desc)
    LinearLayout layoutStatusDesc;
    @BindView(R.id.textView58)
    TextView textView58;
    @BindView(R.id.textView_yiyouhui)
    TextView textViewYiyouhui;
    /**
     * Shown only when the response carries a shop phone number; see the visibility checks in
     * getOrderDetail.
     */
    @BindView(R.id.btn_contact_shop)
    LinearLayout btnContactShop;
    @BindView(R.id.btn_contact_rider)
    LinearLayout btnContactRider;
    @BindView(R.id.btn_refresh)
    RelativeLayout btnRefresh;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Wraps nestedScrollView with loading, content and error states. Its retry listener calls
     * getDataFromNet again.
     */
    private LoadingLayout wrap;
    /**
     * Taken from the "order_id" intent extra set by forward. It is sent as "id" to the detail
     * endpoint and as "order_id" to the claim endpoint.
     */
    private String order_id;
    private OrderDetailGoodsAdapter goodsAdapter;
    @BindView(R.id.recycler_button)
    RecyclerView recyclerButton;
    /**
     * Its list is cleared and rebuilt on each successful detail response. The item names double as
     * the keys for the click dispatch in initView.
     */
    private ButtonAdapter buttonAdapter;
    @BindView(R.id.btn_again_buy)
    LinearLayout btnAgainBuy;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    /**
     * Set on each successful detail response. It is read by the button and click handlers, the
     * confirm dialogs and the 20-second poll guard.
     */
    private OrderDetailBean.DataBean data;
    /**
     * Poll timer with a 20-second period, separate from the one-second payment countdown held in
     * mTimer.
     */
    private Timer timer;
    private AMap aMap;
    /**
     * Controls the bottom sheet that sits over the map. Its callbacks here only log.
     */
    private GaoDeBottomSheetBehavior behavior;
    /**
     * The three markers are created on the first map response and afterwards updated in place with
     * setMarkerOptions. Only the rider marker is destroyed when its coordinates are missing.
     */
    private Marker riderMarker;
    private Marker shopMarker;
    private Marker userMarker;
    /**
     * Latest map response. The Glide callbacks read this field when the image arrives, so they use
     * whatever response is current at that moment.
     */
    private PeiSongMapBean.DataBean jsonData;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.layout_wancheng_tips)
    LinearLayout layoutWanchengTips;
    @BindView(R.id.textView_heji)
    TextView textViewHeji;
    @BindView(R.id.textView77)
    TextView textView77;
    @BindView(R.id.sl_youhui_info)
    ShadowLayout slYouhuiInfo;
    @BindView(R.id.ll_youhui)
    LinearLayout llYouhui;
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_kefu)
    RelativeLayout btnKefu;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_prompt_desc1)
    TextView tvPromptDesc1;
    @BindView(R.id.tv_prompt_desc2)
    TextView tvPromptDesc2;
    @BindView(R.id.atv)
    AppCompatTextView atv;
    @BindView(R.id.iv_youhui_jiantou)
    ImageView ivYouhuiJiantou;
    @BindView(R.id.tv_chaobipei_price)
    TextView tvChaobipeiPrice;
    @BindView(R.id.tv_lipei_desc)
    TextView tvLipeiDesc;
    @BindView(R.id.btn_lipei)
    ShadowLayout btnLipei;
    @BindView(R.id.layout_bipei)
    LinearLayout layoutBipei;
    @BindView(R.id.tv_lipei_daozhang)
    TextView tvLipeiDaozhang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_pingjia)
    LinearLayout btnPingjia;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.layout_manjian)
    LinearLayout layoutManjian;
    @BindView(R.id.ll_dianpu_manjian)
    LinearLayout llDianpuManjian;
    @BindView(R.id.ll_manjian)
    LinearLayout llManjian;
    @BindView(R.id.ll_zongzhekou)
    LinearLayout llZongzhekou;
    @BindView(R.id.textView39)
    TextView textView39;
    @BindView(R.id.textView57)
    TextView textView57;
    @BindView(R.id.textView59)
    TextView textView59;
    @BindView(R.id.tv_zongzhekou_name)
    TextView tvZongzhekouName;
    /**
     * Countdown timer and its task. They are replaced together in initTimer and cleared in
     * destroyTimer, and every access is under a lock on the activity.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Remaining payment time in seconds, taken from the response's countdown value and reduced by
     * one on each countdown tick.
     */
    private long curTime = 0;
    /**
     * Message code for countdown ticks. The poll handler uses code 1 instead.
     */
    private static final int WHAT = 101;
    /**
     * Receives the poll timer's message on the main thread. It reloads the map data and the order
     * detail without the loading overlay that getDataFromNet would show.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Skips the tick until the first detail response has set data with an id, and
                // while the app is not in the foreground. The timer itself keeps firing.
                if (data != null && !TextUtils.isEmpty(data.getId())
                        && MyApplication.application.isForeground()) {
                    getRiderAndMapDataFromNet(data.getId());
                    getOrderDetail();
                }
            }
        }
    };
    /**
     * Coordinates gathered from the latest map response; zoomToSpan fits the camera to them.
     */
    List<LatLng> pointList = new ArrayList<LatLng>();

    /**
     * 跳转到当前activity
     *
     * @param context
     */
    public static void forward(Context context, String id) {
        // The id travels as the "order_id" extra, which initView reads back.
        Intent intent = new Intent(context, TabOrderDetailsActivity.class);
        intent.putExtra("order_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        String currentActivityName = AppUtils.getCurrentActivityName(TabOrderDetailsActivity.this);
        LogUtils.i("当前activity", TabOrderDetailsActivity.class.getName() + "__" + currentActivityName);

        ButterKnife.bind(this);
        // titleBar(toolbar) lets ImmersionBar pad the toolbar below a transparent status bar, and
        // dark status-bar icons keep it readable over the white toolbar.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();

        // Starts the map at a fixed default position at zoom 14. zoomToSpan moves the camera once
        // marker coordinates arrive.
        if (aMap == null) {
            aMap = mapView.getMap();

            LatLng latLng = new LatLng(46.643070, 131.157883);// 以一个默认位置打开一幅地图
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14f);
            aMap.moveCamera(cameraUpdate);
        }

        // Delay 0 and period 20 * 1000 = 20000 ms, so the first tick fires at once and then every
        // 20 seconds. The task only posts message 1, so the network calls are started from the
        // main-thread handler, not from the timer thread.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 20 * 1000);

        tvTitle.setText("订单详情");
        ivCommonBack.setImageResource(R.mipmap.back_black);
        order_id = getIntent().getStringExtra("order_id");
        // Must be created before getDataFromNet runs below, because both the request and its
        // callbacks call wrap.
        wrap = LoadingLayout.wrap(nestedScrollView);
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });

        // The guard avoids registering twice. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The numeric states 1 to 6 in this callback follow the behavior's own state codes. Every
        // branch only logs.
        behavior = GaoDeBottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 当新的状态值发生变化的时候会被回调
                switch (newState) {
                    case 1:
                        // 用户正在向上或者向下拖动
                        LogUtils.e(TAG, "====用户正在向上或者向下拖动");
                        break;
                    case 2:
                        // 视图从脱离手指自由滑动到最终停下的这一小段时间
                        LogUtils.e(TAG, "====视图从脱离手指自由滑动到最终停下的这一小段时间");
                        break;
                    case 3:
                        // 处于完全展开的状态
                        LogUtils.e(TAG, "====处于完全展开的状态");
                        break;
                    case 4:
                        // 默认的折叠状态
                        LogUtils.e(TAG, "====默认的折叠状态");
                        break;
                    case 5:
                        // 下滑动完全隐藏
                        LogUtils.e(TAG, "====下滑动完全隐藏");
                        break;
                    case 6:
                        // 中间位置
                        LogUtils.e(TAG, "====中间位置");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                LogUtils.e(TAG, "===" + slideOffset);
            }
        });

        // Peek height is the real screen height minus the status bar and 45dp. For example, 2400px
        // - 80px - 135px (45dp at 3x density) = 2185px, so the sheet covers nearly the whole
        // screen until getOrderDetail sets a new peek height.
        float availableHeight = UIUtils.getRealHeight(TabOrderDetailsActivity.this) - UIUtils.getStatusBarHeight(TabOrderDetailsActivity.this) - UIUtils.dp2px(this, 45);
        behavior.setPeekHeight((int) availableHeight);

        LogUtils.i("订单详情高度", bottomSheet.getMeasuredHeight() + "_" + availableHeight);

        // Map container hidden and toolbar white by default. Only orders whose is_express flag is
        // "1" switch to the map layout.
        llContainer.setVisibility(View.GONE);
        toolbar.setBackgroundColor(Color.WHITE);

        goodsAdapter = new OrderDetailGoodsAdapter(R.layout.item_tab_order_detail_goods);
        recyclerGoods.setAdapter(goodsAdapter);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(TabOrderDetailsActivity.this, LinearLayoutManager.VERTICAL, false));

        // Four columns filled row by row. For example, six buttons give a row of four and a second
        // row of two.
        recyclerButton.setLayoutManager(new GridLayoutManager(TabOrderDetailsActivity.this, 4));
        buttonAdapter = new ButtonAdapter(R.layout.item_order_detail_button);
        recyclerButton.setAdapter(buttonAdapter);

        getDataFromNet();
        // Dispatches on the button's label, so each label added in getOrderDetail must match one
        // of these cases exactly; a label with no case does nothing.
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The enclosing class can read the private name field of the inner Buttons class
                // directly.
                switch (buttonAdapter.getData().get(position).name) {
                    case "去评价":
                        PingJiaGoodsActivity.forward(TabOrderDetailsActivity.this, data.getId(), "0");
                        break;
                    case "立即支付":
                        // payment_id "1" calls PayUtils.wx with the order id. Any other value
                        // calls PayUtils.zfb with the "order_pay" tag and this activity.
                        if ("1".equals(data.getPayment_id())) {
                            PayUtils.wx(data.getId());
                        } else {
                            PayUtils.zfb(data.getId(), "order_pay", TabOrderDetailsActivity.this);
                        }
                        break;
                    case "催单":
                        cuidan();
                        break;
                    case "再来一单":
                        zailaiyidan();
                        break;
                    case "取消订单":
                        // Cancel, confirm receipt and delete each show a confirm dialog first.
                        // Only the confirm button dismisses the dialog and sends the request.
                        new MyDialogUtils.Builder(TabOrderDetailsActivity.this.getContext(), true, true, "确认要取消这个订单么?", "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                cancelOrder(data.getId());
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                        break;
                    case "确认收货":
                        new MyDialogUtils.Builder(TabOrderDetailsActivity.this.getContext(), true, true, "您是否已经收到货品?", "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                receiveOrder(data.getId());
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                        break;
                    case "删除订单":
                        new MyDialogUtils.Builder(TabOrderDetailsActivity.this.getContext(), true, true, "确认要删除这个订单么?", "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteOrder(data.getId());
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                        break;
                    case "申请退款":
                        // Refund requires login. Otherwise the login page opens and the handler
                        // returns before starting the refund screen.
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        RequestRefundWithChooseActivity.forward(getContext(), data.getId());
                        break;
                    case "查看物流":
                        // express_id "20" opens the rider delivery page; any other value opens the
                        // logistics page. Both get the order number and the id.
                        if ("20".equals(data.getExpress_id())) {
                            RiderPeisongActivity.forward(TabOrderDetailsActivity.this, data.getOrder_no(), data.getId());
                        } else {
                            WuLiuActivity.forward(TabOrderDetailsActivity.this, data.getOrder_no(), data.getId());
                        }
                        break;
                    case "联系商家":
                        lianxishangjiaIM();
                        break;
                    case "致电商家":
                        lianxishangjia();
                        break;
                    case "致电骑手":
                        lianxiqishou();
                        break;
                }
            }
        });
    }


    /**
     * Replaces any running countdown with a fresh Timer and task but does not schedule them. The
     * caller must schedule the task, as getOrderDetail does with a 1000 ms period.
     */
    public void initTimer() {
        destroyTimer();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Locks the same monitor as getOrderDetail, so a tick cannot run while a new
                // countdown value is being installed.
                synchronized (TabOrderDetailsActivity.this) {
                    // Timer.cancel does not stop a run already in progress. This check drops a
                    // tick from a task that has since been replaced or cleared.
                    if (mTimerTask != this) {
                        return;
                    }
                    // curTime never goes below zero. The first run happens at delay 0 and already
                    // subtracts one. For example, starting at 3 the ticks send 2000, 1000 and then
                    // 0, and the 0 makes the handler reload.
                    if (curTime == 0) {
                        curTime = 0;
                    } else {
                        curTime = curTime - 1;
                    }
                    Message msg = new Message();
                    msg.what = WHAT;
                    // curTime is a long, so the product is a long and boxes to the Long that the
                    // handler casts back.
                    msg.obj = curTime * 1000;
                    mHandler.sendMessage(msg);
                }
            }
        };
    }

    /**
     * Cancels and clears both countdown objects. Calling it when nothing is running does nothing,
     * so it is called freely before each restart.
     */
    public void destroyTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }

        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    /**
     * 从网络获取数据集合
     */
    private void getDataFromNet() {
        // Used for the first load, retry, the refresh button, EventBus reloads and the end of the
        // countdown. The 20-second poll calls getOrderDetail directly instead, so it does not
        // flash the loading view.
        wrap.showLoading();
        getOrderDetail();
    }

    @BindView(R.id.pay_left_time)
    TextView payLeftTime;

    /**
     * Posts the order id. With code 0 it fills every section from the response. Any other code
     * shows the server message and the error view, and a transport error also shows the error
     * view. stopProgressDialog runs first to close the dialog that the refresh button opened.
     */
    private void getOrderDetail() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/order/Detail", paramsMap,
                OrderDetailBean.class, new RequestCallBack<OrderDetailBean>() {
                    @Override
                    public void requestSuccess(OrderDetailBean json) {
                        stopProgressDialog();
                        if (json.getCode() == 0) {
                            wrap.showContent();

                            data = json.getData();
                            tvOrderNum.setText(data.getOrder_no());
                            tvOrderTime.setText(data.getAdd_time_date());
                            collect_time_date.setText(data.getCollect_time_date());
                            tvZhifuFangshi.setText(data.getPayment_name());

                            // Status 4 and above shows the completion tips and hides the
                            // delivery-time row; lower statuses show the row with use_times. Up to
                            // two prompt titles are shown and any further ones are ignored. With a
                            // single title, tvPromptDesc2 keeps whatever text it had before.
                            if (data.getStatus() >= 4) {
                                //已完成订单给提示
                                layoutWanchengTips.setVisibility(View.VISIBLE);
                                layoutSongdaTime.setVisibility(View.GONE);

                                if (ObjectUtils.allFieldIsNULL(data.getPrompt_desc())) {
                                    layoutWanchengTips.setVisibility(View.GONE);
                                } else {
                                    List<OrderDetailBean.DataBean.StatusDescBean.DescBean> prompt_desc = data.getPrompt_desc().getDesc();
                                    if (prompt_desc != null && prompt_desc.size() > 0) {
                                        tvPromptDesc1.setText(prompt_desc.get(0).getTitle());
                                        if (prompt_desc.size() > 1) {
                                            tvPromptDesc2.setText(prompt_desc.get(1).getTitle());
                                        }
                                    }
                                }

                            } else {
                                layoutWanchengTips.setVisibility(View.GONE);
                                layoutSongdaTime.setVisibility(View.VISIBLE);
                                textView77.setText(data.getUse_times());
                            }
                            // Status 1 or below shows the pay countdown. Destroying the old timer
                            // and setting curTime inside the lock means a running tick cannot keep
                            // counting from the old value. A countdown of 0 shows zero time and
                            // starts no timer.
                            if (data.getStatus() <= 1) {
                                tvState.setText("等待支付，剩余");

                                synchronized (TabOrderDetailsActivity.this) {
                                    destroyTimer();
                                    curTime = json.getData().getCountdown();
                                }
                                payLeftTime.setVisibility(View.VISIBLE);
                                payLeftTime.setText(TimeTools.getCountTimeByLongMS(curTime * 1000));
                                if (curTime > 0) {
                                    initTimer();
                                    mTimer.schedule(mTimerTask, 0, 1000);
                                }
                            } else {
                                payLeftTime.setVisibility(View.GONE);
                                destroyTimer();
                                tvState.setText(data.getStatus_name());
                            }

                            if (ObjectUtils.allFieldIsNULL(data.getStatus_desc())) {
                                layoutStatusDesc.setVisibility(View.GONE);
                            } else {
                                // A null list becomes empty, so the loops below skip and the
                                // layout is hidden further down.
                                List<OrderDetailBean.DataBean.StatusDescBean.DescBean> desc = data.getStatus_desc().getDesc();
                                if (desc == null) {
                                    desc = new ArrayList<>();
                                }

                                // The titles are joined into one string and each part gets its own
                                // colour span. For example, titles "A" and "BC" give "ABC" with
                                // spans [0,1) and [1,3). Each span is placed with indexOf, that
                                // is, at the first occurrence of its title in the joined text.
                                String aaa="";
                                for (int i = 0; i < desc.size(); i++) {
                                    aaa = aaa + desc.get(i).getTitle();
                                }

                                SpannableString ss = new SpannableString(aaa);
                                for (int i = 0; i < desc.size(); i++) {
                                    String color = desc.get(i).getColor();
                                    ss.setSpan(new Clickable(color), aaa.indexOf(desc.get(i).getTitle()), aaa.indexOf(desc.get(i).getTitle()) + desc.get(i).getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                atv.setText(ss);

                                if (desc == null || desc.size() == 0) {
                                    layoutStatusDesc.setVisibility(View.GONE);
                                } else {
                                    layoutStatusDesc.setVisibility(View.VISIBLE);
                                }

                                // A tap anywhere on the status row opens the status_desc url in
                                // the web page, but only when the url is non-empty.
                                layoutStatusDesc.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String url = data.getStatus_desc().getUrl();
                                        if (!TextUtils.isEmpty(url)) {
                                            BaseWebActivity.forward(TabOrderDetailsActivity.this, data.getStatus_desc().getUrl(), "");
                                        }
                                    }
                                });
                            }
                            // The amounts are server strings shown as they are. Discounts get a
                            // "-￥" prefix and charges a "￥" prefix.
                            tvYixiangYouhui.setText("-￥" + json.getData().getTotal_pre_price());

                            tvZongzhekouPrice.setText("-￥" + json.getData().getDiscount_price());
                            tvManjianTiaojian.setText(json.getData().getFull_reduction_name());
                            tvPackMoney.setText("￥" + json.getData().getPack_price());
                            tvMovePrice.setText("￥" + json.getData().getMove_price());
                            tvKuaiyahongbaoPrice.setText("-￥" + json.getData().getCoupon_price());
                            tvBeizhu.setText("备注：" + json.getData().getUser_note());

                            tvDizhi.setText(data.getProvince_name() + data.getCity_name() +
                                    data.getCounty_name() + data.getAddress());
                            tvLianxiren.setText(data.getRecipient() + " " + data.getTel());
                            tvPeisong.setText(data.getExpress_name());

                            tvMoney.setText(data.getTotal_price());
                            tvPreferentialPrice.setText("-￥" + data.getCoupon_shop_price());//优惠额

                            tvShopName.setText(data.getShop_name());

                            tvFullReductionPrice.setText("-￥" + data.getFull_reduction_price());//满减金额

                            List<OrderDetailBean.DataBean.OrderGoodsBean> goods = json.getData().getOrder_goods();
                            goodsAdapter.setNewData(goods);

                            // The review shortcut follows the same is_comments flag that also adds
                            // the review button to the grid below.
                            if ("1".equals(data.getOperate_data().getIs_comments())) {//是否可以评价
                                btnPingjia.setVisibility(View.VISIBLE);
                            } else {
                                btnPingjia.setVisibility(View.GONE);
                            }

                            // Both phone checks read getRider_shop_tel. An empty number hides the
                            // matching contact button, and the same checks decide the call buttons
                            // in the grid.
                            if (TextUtils.isEmpty(data.getRider_shop_tel().getShop_tel())) {
                                btnContactShop.setVisibility(View.GONE);
                            } else {
                                btnContactShop.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(data.getRider_shop_tel().getRider_tel())) {
                                btnContactRider.setVisibility(View.GONE);
                            } else {
                                btnContactRider.setVisibility(View.VISIBLE);
                            }
                            textView57.setText("￥" + data.getPreferential_price());
                            //底部按钮
                            buttonAdapter.setNewData(new ArrayList<Buttons>());

                            //immediately pay 立即支付
                            if ("1".equals(data.getOperate_data().getIs_pay())) {//是否可以立即支付
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_lijizhifu, "立即支付", "#FFFE2C4C"));
                            }
                            //再来一单
                            if ("1".equals(data.getOperate_data().getOnce_more())) {//是否可以再来一单
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_zailaiyidan, "再来一单", "#FFFE2C4C"));
                            }
                            //催单
                            if ("1".equals(data.getOperate_data().getIs_reminder())) {//是否可以催单
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_btn_cuidan, "催单", "#ff333333"));
                            }
                            if (!TextUtils.isEmpty(data.getShop_im_user())) {
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_lianxishangjia, "联系商家", "#FFFE2C4C"));
                            }
                            if (!TextUtils.isEmpty(data.getRider_shop_tel().getShop_tel())) {
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_zhidian_shangjia, "致电商家", "#ff333333"));
                            }
                            if (!TextUtils.isEmpty(data.getRider_shop_tel().getRider_tel())) {
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_lianxiqishou, "致电骑手", "#ff333333"));
                            }
                            if ("1".equals(data.getOperate_data().getIs_cancel())) {//是否可以取消订单
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_order_cancel_order, "取消订单", "#ff333333"));
                            }
                            if ("1".equals(data.getOperate_data().getIs_orderaftersale())) {
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_shenqingtuikuan, "申请退款", "#ff333333"));
                            }

                            if ("1".equals(data.getOperate_data().getIs_collect())) {
                            }

                            //删除订单
                            if ("1".equals(data.getOperate_data().getIs_delete())) {//是否可以删除
                                buttonAdapter.addData(new Buttons(R.mipmap.delete_order, "删除订单", "#ff333333"));
                            }
                            //去评价
                            if ("1".equals(data.getOperate_data().getIs_comments())) {//是否可以评价
                                buttonAdapter.addData(new Buttons(R.mipmap.icon_pingjia, "去评价", "#ff333333"));
                            }

                            // Resets to the non-map layout on each load, with the peek height
                            // equal to the sheet's current height. The is_express branch below
                            // then turns the map back on when it applies.
                            llContainer.setVisibility(View.GONE);
                            toolbar.setBackgroundColor(Color.WHITE);
                            behavior.setPeekHeight(bottomSheet.getHeight());
                            LogUtils.i("订单详情高度", bottomSheet.getHeight() + "");

                            // Express orders get a transparent toolbar over the visible map, a
                            // 200dp peek so the map shows above the sheet, and a fetch of the
                            // marker data.
                            if ("1".equals(data.getOperate_data().getIs_express())) {
                                toolbar.setBackgroundColor(Color.TRANSPARENT);

                                getRiderAndMapDataFromNet(data.getId());
                                llContainer.setVisibility(View.VISIBLE);
                                behavior.setPeekHeight(UIUtils.dp2px(getContext(), 200));
                                LogUtils.i("订单详情高度", UIUtils.dp2px(getContext(), 200) + "");

                            }




                            // The compensation block shows only when timely_desc is non-empty.
                            // timely_button "1" shows the claim button; any other value hides it
                            // and shows the completion text instead.
                            tvChaobipeiPrice.setText("￥" + data.getService_timely());//赔付金额
                            if (TextUtils.isEmpty(data.getTimely_desc())) {
                                layoutBipei.setVisibility(View.GONE);
                            } else {
                                layoutBipei.setVisibility(View.VISIBLE);
                                tvLipeiDesc.setText(data.getTimely_desc());
                                if ("1".equals(data.getTimely_button())) {
                                    btnLipei.setVisibility(View.VISIBLE);
                                    tvLipeiDaozhang.setVisibility(View.GONE);
                                } else {
                                    tvLipeiDaozhang.setVisibility(View.VISIBLE);
                                    tvLipeiDaozhang.setText(data.getTimely_button_complete());
                                    btnLipei.setVisibility(View.GONE);
                                }
                            }
                            // Expected-arrival text is hidden when empty, so no blank row is left.
                            tvOrderChaoshiText.setText(data.getExpect_finish_name());//期望送达文案
                            tvOrderChaoshiText.setVisibility(TextUtils.isEmpty(data.getExpect_finish_name()) ? View.GONE : View.VISIBLE);

                        } else {
                            showToastShort(json.getMsg());
                            wrap.showError();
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
     * ButterKnife routes all the listed view ids to this one method, where the switch on view id
     * picks the action.
     */
    @OnClick({R.id.ll_common_back, R.id.toolbar_back, R.id.btn_refresh, R.id.ll_youhui, R.id.tv_shop_name, R.id.btn_copy,
            R.id.btn_pingjia, R.id.btn_contact_shop, R.id.btn_contact_rider, R.id.btn_again_buy,
            R.id.btn_lipei,R.id.btn_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_kefu:
                // Customer-service chat needs login. It opens a private conversation with a fixed
                // target id.
                if (UserManager.IS_LOGIN) {
                    RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_lipei:
                //理赔
                requesLiPei();
                break;
            case R.id.btn_again_buy:
                zailaiyidan();
                break;
            case R.id.btn_pingjia:
                PingJiaGoodsActivity.forward(TabOrderDetailsActivity.this, data.getId(), "0");
                break;
            case R.id.btn_contact_shop:
                lianxishangjia();
                break;
            case R.id.btn_contact_rider:
                lianxiqishou();
                break;
            // Copies the order number to the clipboard as plain text with an empty label.
            case R.id.btn_copy:
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("", data.getOrder_no() + ""));
                ToastUtils.show("已复制");
                break;
            // Toggles the discount-detail panel and swaps the arrow icon to match the new state.
            case R.id.ll_youhui:
                if (slYouhuiInfo.getVisibility() == View.VISIBLE) {
                    ivYouhuiJiantou.setImageResource(R.mipmap.login_right_arrow);
                    slYouhuiInfo.setVisibility(View.GONE);
                } else {
                    ivYouhuiJiantou.setImageResource(R.mipmap.icon_arrow_zhankai);
                    slYouhuiInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_shop_name:
                // The shop name opens the shop page only when shop_url_sign is "0"; other values
                // do nothing.
                if ("0".equals(data.getShop_url_sign())) {
                    ShopDetailActivity.forward(TabOrderDetailsActivity.this, data.getShop_id(), "", "");
                }
                break;
            case R.id.btn_refresh:
                // The progress dialog shows the refresh while showContent, called right after,
                // replaces the loading overlay. The response callbacks close the dialog.
                showProgressDialog(true);
                getDataFromNet();
                wrap.showContent();
                break;
        }
    }

    /**
     * Requests a claim transfer for this order. Code 0 opens the WeChat merchant-transfer page if
     * the installed WeChat's API level reaches the threshold compared here. Code -9999 starts
     * WeChat authorization; its code comes back through onEvent, which binds the account and calls
     * this method again. Any other code shows the server message.
     */
    private void requesLiPei(){
        showProgressDialog(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("order_id", order_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=Timelytreasure/SettlementClaim", map,
                TimelytreasureSettlementClaimBean.class, new RequestCallBack<TimelytreasureSettlementClaimBean>() {
                    @Override
                    public void requestSuccess(TimelytreasureSettlementClaimBean json) {
                        stopProgressDialog();
                        if (json.getCode() == 0) {
                            if (MyApplication.wxapi.getWXAppSupportAPI() >= 620889344) {

                                WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                                req.businessType = "requestMerchantTransfer";
                                String pack_infojson = json.getData().getPackage_info();
                                // package 参数需要做 URL 编码
                                String query = "";
                                try {
                                    query = URLEncoder.encode(pack_infojson, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    throw new RuntimeException(e);
                                }
                                // The query joins mchId, appId and the encoded package as
                                // key=value pairs separated by &.
                                req.query = "mchId=" + "YOUR_MCH_ID" + "&appId=" + "YOUR_WECHAT_APP_ID" +
                                        "&package=" + query;
                                MyApplication.wxapi.sendReq(req);
                            } else {
                                showToastLong("当前版本不支持,请升级微信至最新版");
                            }
                        } else if (json.getCode() == -9999) {
                            showToastShort("请先绑定微信");
                            // Asks for the snsapi_userinfo scope. The authorization code returned
                            // later is delivered through the wechat_login_code event.
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            MyApplication.wxapi.sendReq(req);
                        } else {
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                    }
                });
    }

    /**
     * 催单
     */
    private void cuidan() {
        // Sends a reminder for this order when logged in; the server message is shown for success
        // and failure alike. Logged-out users are sent to login.
        if (UserManager.IS_LOGIN) {
            showProgressDialog(true);
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("id", data.getId());
            HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/order/reminder", paramsMap,
                    Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            stopProgressDialog();
                            if (json.getCode() == 0) {
                                showToastShort(json.getMsg());
                            } else {
                                showToastShort(json.getMsg());
                            }

                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            stopProgressDialog();
                        }
                    });

        } else {
            showToastShort("请先登录");
            openActivity(LoginActivity.class);
        }
    }

    /**
     * 再来一单
     */
    private void zailaiyidan() {
        // Asks the server to refill the cart from this order. Only code 0 opens the shop page, and
        // the server message is shown either way.
        if (UserManager.IS_LOGIN) {
            showProgressDialog(true);
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("order_id", data.getId());
            paramsMap.put("shop_id", data.getShop_id());

            HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/MoreBuy", paramsMap,
                    Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            stopProgressDialog();
                            if (json.getCode() == 0) {
                                ShopDetailActivity.forward(TabOrderDetailsActivity.this, data.getShop_id(), "", "");
                            }
                            showToastShort(json.getMsg());
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            stopProgressDialog();
                        }
                    });

        } else {
            showToastShort("请先登录");
            openActivity(LoginActivity.class);
        }
    }

    //联系商家
    private void lianxishangjia() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // rider variant below works the same way.
        Uri uri = Uri.parse("tel:" + data.getRider_shop_tel().getShop_tel());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri); //打开拨号界面
        startActivity(intent);
    }

    private void lianxishangjiaIM() {
        // Opens a private chat with the shop's IM user. The matching button is only added when
        // that id is non-empty.
        RouteUtils.routeToConversationActivity(TabOrderDetailsActivity.this, Conversation.ConversationType.PRIVATE, data.getShop_im_user(), false);
    }

    //致电骑手
    private void lianxiqishou() {
        Uri uri = Uri.parse("tel:" + data.getRider_shop_tel().getRider_tel());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri); //打开拨号界面
        startActivity(intent);
    }

    /**
     * One grid button: an icon resource, a label that is also the dispatch key, and a colour
     * string.
     */
    public class Buttons {

        private String textColor;
        private int image;
        private String name;

        public Buttons(int image, String name, String textColor) {
            this.image = image;
            this.name = name;
            this.textColor = textColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class ButtonAdapter extends BaseQuickAdapter<Buttons, BaseViewHolder> {

        public ButtonAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Buttons item) {
            helper.setText(R.id.tv_name, item.getName());
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // otherwise. The values passed in getOrderDetail use the 8-digit form with full alpha.
            helper.setTextColor(R.id.tv_name, Color.parseColor(item.getTextColor()));
            helper.setImageResource(R.id.iv_image, item.getImage());
        }
    }

    /**
     * Unregisters from EventBus, stops the countdown, destroys the map and cancels the poll timer.
     * Removing message 1 also drops any poll tick already queued, so it cannot start requests
     * after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        destroyTimer();
        mapView.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * Refresh-all and pay-success events reload the page. The WeChat code event binds the account
     * through AppWeixin and, on code 0, retries the claim.
     */
    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.ORDER_PAY_SUCUESS, msg)) {
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.wechat_login_code, msg)) {//微信登录的登录code
            String currentActivityName = AppUtils.getCurrentActivityName(getContext());
            LogUtils.i("当前activity", "收到微信code" + TabOrderDetailsActivity.class.getName() + "__" + currentActivityName);

            String code = event.getData();
            showProgressDialog(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);
            HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=Timelytreasure/AppWeixin", map,
                    Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            stopProgressDialog();
                            if (json.getCode() == 0) {
                                requesLiPei();
                            } else {
                                showToastShort(json.getMsg());
                            }
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            stopProgressDialog();
                        }
                    });
        }
    }

    class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.OrderGoodsBean, BaseViewHolder> {

        public OrderDetailGoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.OrderGoodsBean item) {
            // Each row shows title, spec text, "￥" price and "x" quantity. Glide loads the image
            // into the custom shaped view.
            helper.setText(R.id.tv_goods_info, item.getTitle());
            helper.setText(R.id.textView56, item.getSpec_text());
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
            helper.setText(R.id.num_and_kucun, "x" + item.getBuy_number());

            CustomShapeImageView goods = helper.getView(R.id.civ_goods_pic);
            Glide.with(mContext).load(item.getImages()).into(goods);

        }
    }

    /**
     * On success it posts ORDER_LIST_REFRESH_ALL. This activity is itself registered, so its own
     * onEvent reloads this page as well as any list that listens.
     */
    private void cancelOrder(String order_id) {
        showProgressDialog(true, "操作中...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/order/cancel", paramsMap,
                Basebean.class, new RequestCallBack<Basebean>() {
                    @Override
                    public void requestSuccess(Basebean json) {
                        stopProgressDialog();
                        showToastShort(json.getMsg());
                        if (json.getCode() == 0) {
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, order_id));
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                    }
                });

    }

    /**
     * On success it opens the review page for this order and posts the refresh-all event, which
     * also reloads this page.
     */
    private void receiveOrder(String order_id) {
        showProgressDialog(true, "操作中...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/order/collect", paramsMap,
                Basebean.class, new RequestCallBack<Basebean>() {
                    @Override
                    public void requestSuccess(Basebean json) {
                        stopProgressDialog();
                        showToastShort(json.getMsg());
                        if (json.getCode() == 0) {
                            PingJiaGoodsActivity.forward(TabOrderDetailsActivity.this, data.getId(), "0");
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, order_id));
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                    }
                });

    }

    /**
     * On success it posts ORDER_LIST_DELETE instead of refresh-all and closes the page, so this
     * page is not reloaded.
     */
    private void deleteOrder(String order_id) {
        showProgressDialog(true, "操作中...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/order/delete", paramsMap,
                Basebean.class, new RequestCallBack<Basebean>() {
                    @Override
                    public void requestSuccess(Basebean json) {
                        stopProgressDialog();
                        showToastShort(json.getMsg());
                        if (json.getCode() == 0) {
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_DELETE, order_id));
                            finish();
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                    }
                });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_tab_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSavedins(Bundle savedInstanceState) {
        // Views are bound here so mapView is not null when it receives the saved state. The map
        // SDK needs MapView.onCreate before the map is used.
        ButterKnife.bind(this);
        LatLng MY_LOCATION = new LatLng(46.643070, 131.157883);
        AMapOptions options = new AMapOptions().camera(new CameraPosition(MY_LOCATION, 10, 0, 0));
        //设置在onCreate()方法中 地图资源进行创建
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取配送员与地图数据
     *
     * @param order_id
     */
    private void getRiderAndMapDataFromNet(String order_id) {
        if (TextUtils.isEmpty(order_id)) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/order/gaode", paramsMap, PeiSongMapBean.class,
                new RequestCallBack<PeiSongMapBean>() {
                    @Override
                    public void requestSuccess(PeiSongMapBean json) {
                        wrap.showContent();
                        stopProgressDialog();
                        if (json.getCode() == 0) {
                            jsonData = json.getData();

                            // Cleared first so the camera bounds cover only the points in this
                            // response.
                            pointList.clear();
                            if (!TextUtils.isEmpty(jsonData.getUser_lat())
                                    && !TextUtils.isEmpty(jsonData.getUser_lng())) {

                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(new LatLng(Double.parseDouble(jsonData.getUser_lat()), Double.parseDouble(jsonData.getUser_lng())));
                                markerOptions.draggable(true);
                                // The user marker uses a plain bitmap icon. The shop and rider
                                // markers are inflated layouts rendered to bitmaps with
                                // convertViewToBitmap.
                                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_mine_location);
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
                                markerOptions.setFlat(true);
                                if (userMarker == null) {
                                    userMarker = aMap.addMarker(markerOptions);
                                } else {
                                    userMarker.setMarkerOptions(markerOptions);
                                }
                                pointList.add(new LatLng(Double.parseDouble(jsonData.getUser_lat()), Double.parseDouble(jsonData.getUser_lng())));
                            }

                            if (!TextUtils.isEmpty(jsonData.getShop_lat())
                                    && !TextUtils.isEmpty(jsonData.getShop_lng())) {

                                final View viewShop = LayoutInflater.from(TabOrderDetailsActivity.this).inflate(R.layout.item_map_shop_layout, null);

                                final CustomShapeImageView civShopHead = viewShop.findViewById(R.id.civ_head);

                                // Without a logo the layout is rendered at once. With a logo the
                                // marker appears only after Glide delivers the image. The shop
                                // point is added to pointList straight away in both cases, so the
                                // zoom already includes it.
                                if (TextUtils.isEmpty(jsonData.getShop_logo())) {
                                    Bitmap bitmap = convertViewToBitmap(viewShop);
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(new LatLng(Double.parseDouble(jsonData.getShop_lat()), Double.parseDouble(jsonData.getShop_lng())));
                                    markerOptions.draggable(true);
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    markerOptions.setFlat(true);
                                    if (shopMarker == null) {
                                        shopMarker = aMap.addMarker(markerOptions);
                                    } else {
                                        shopMarker.setMarkerOptions(markerOptions);
                                    }
                                } else {
                                    Glide.with(TabOrderDetailsActivity.this).load(jsonData.getShop_logo())
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    civShopHead.setImageDrawable(resource);
                                                    Bitmap bitmap = convertViewToBitmap(viewShop);
                                                    MarkerOptions markerOptions = new MarkerOptions();
                                                    markerOptions.position(new LatLng(Double.parseDouble(jsonData.getShop_lat()), Double.parseDouble(jsonData.getShop_lng())));
                                                    markerOptions.draggable(true);
                                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                                    markerOptions.setFlat(true);
                                                    if (shopMarker == null) {
                                                        shopMarker = aMap.addMarker(markerOptions);
                                                    } else {
                                                        shopMarker.setMarkerOptions(markerOptions);
                                                    }
                                                }
                                            });
                                }

                                pointList.add(new LatLng(Double.parseDouble(jsonData.getShop_lat()), Double.parseDouble(jsonData.getShop_lng())));
                            }

                            if (!TextUtils.isEmpty(jsonData.getQishou_lat())
                                    && !TextUtils.isEmpty(jsonData.getQishou_lng())) {

                                final View viewCat = LayoutInflater.from(TabOrderDetailsActivity.this).inflate(R.layout.item_map_rider_layout, null);
                                final CustomShapeImageView civ_head = viewCat.findViewById(R.id.civ_head);
                                final TextView tv_state = viewCat.findViewById(R.id.tv_state);
                                tv_state.setText(jsonData.getReservation());

                                final LinearLayout ll_julis = viewCat.findViewById(R.id.ll_julis);
                                // The distance row is hidden only when both reservation texts are
                                // empty.
                                if (TextUtils.isEmpty(jsonData.getReservation())
                                        && TextUtils.isEmpty(jsonData.getReservation_date())) {
                                    ll_julis.setVisibility(View.GONE);
                                } else {
                                    ll_julis.setVisibility(View.VISIBLE);
                                }
                                TextView tv_name_julis = viewCat.findViewById(R.id.tv_name_julis);
                                tv_name_julis.setText(jsonData.getName_julis());

                                TextView tv_juli = viewCat.findViewById(R.id.tv_juli);
                                tv_juli.setText(jsonData.getLng_lat_julis());

                                TextView tv_time = viewCat.findViewById(R.id.tv_time);
                                tv_time.setText(jsonData.getLng_lat_times());

                                if (TextUtils.isEmpty(jsonData.getAvatar())) {
                                    Bitmap bitmap = convertViewToBitmap(viewCat);
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(new LatLng(Double.parseDouble(jsonData.getQishou_lat()), Double.parseDouble(jsonData.getQishou_lng())));
                                    markerOptions.draggable(true);
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    markerOptions.setFlat(true);
                                    if (riderMarker == null) {
                                        riderMarker = aMap.addMarker(markerOptions);
                                    } else {
                                        riderMarker.setMarkerOptions(markerOptions);
                                    }
                                } else {
                                    Glide.with(TabOrderDetailsActivity.this).load(jsonData.getAvatar())
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    civ_head.setImageDrawable(resource);
                                                    Bitmap bitmap = convertViewToBitmap(viewCat);
                                                    MarkerOptions markerOptions = new MarkerOptions();
                                                    markerOptions.position(new LatLng(Double.parseDouble(jsonData.getQishou_lat()), Double.parseDouble(jsonData.getQishou_lng())));
                                                    markerOptions.draggable(true);
                                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                                    markerOptions.setFlat(true);
                                                    if (riderMarker == null) {
                                                        riderMarker = aMap.addMarker(markerOptions);
                                                    } else {
                                                        riderMarker.setMarkerOptions(markerOptions);
                                                    }
                                                }
                                            });
                                }

                                pointList.add(new LatLng(Double.parseDouble(jsonData.getQishou_lat()), Double.parseDouble(jsonData.getQishou_lng())));
                            } else {
                                if (riderMarker != null) {
                                    riderMarker.destroy();
                                    riderMarker = null;
                                }
                            }

                            zoomToSpan();
                        } else {
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the MapView, as the map SDK requires; onPause and
        // onSaveInstanceState below do the same.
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

    /**
     * With no points the camera stays where it is. Otherwise it fits the bounds of every point
     * with 50dp padding.
     */
    public void zoomToSpan() {
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, UIUtils.dp2px(this, 50)));
        }
    }

    /**
     * Builds the smallest box holding all points. For example, (46.60,131.10) and (46.65,131.20)
     * give south-west (46.60,131.10) and north-east (46.65,131.20).
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        return b.build();
    }

    /**
     * An UNSPECIFIED measure spec lets the view take its natural size. It is then laid out at the
     * origin and drawn into its drawing cache, and the returned bitmap is that cache, which
     * belongs to the view.
     */
    public static Bitmap convertViewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Span that only recolours its text. onClick is empty, so taps on the status text are handled
     * by the click listener on layoutStatusDesc.
     */
    static class Clickable extends ClickableSpan {
        private String color;

        public Clickable(String color) {
            this.color = color;
        }

        //复写点击事件
        @Override
        public void onClick(@NonNull View widget) {

        }

        //修改样式
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {

            // The colour string comes from the server and goes through Color.parseColor, which
            // throws IllegalArgumentException on a malformed value.
            ds.setColor(Color.parseColor(color));
        }
    }

    /**
     * Returns the activity itself, for the helpers and dialogs that take a Context.
     */
    private Context getContext() {
        return TabOrderDetailsActivity.this;
    }
}
