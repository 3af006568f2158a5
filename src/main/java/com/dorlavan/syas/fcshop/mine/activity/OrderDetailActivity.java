/*
 * Shows the detail screen for one shop order. It posts the order id from the launching intent to
 * the order detail endpoint, then uses the returned status (1 to 6) to pick which state section to
 * show, and the server's operate flags to pick which action buttons to show. Each delete, cancel
 * or receive action asks for confirmation, posts its request, and broadcasts the result over
 * EventBus; this screen also listens for refresh and payment-success events and reloads. While an
 * order awaits payment, a java.util.Timer ticks once a second on a background thread and passes
 * the remaining time to a main-thread Handler, which reloads the order when the time reaches zero.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.bean.OrderDetailBean;
import com.dorlavan.syas.fcshop.mine.bean.OrderExpressBean;
import com.dorlavan.syas.fcshop.order.activity.TabOrderDetailsActivity;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.TimeTools;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Filled in through the BaseActivity hooks below. initView must run before initData, because the
 * first load calls wrap, which initView creates.
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.layout_content)
    ConstraintLayout layoutContent;
    @BindView(R.id.layout_wait_pay)
    ConstraintLayout layoutWaitPay;
    @BindView(R.id.layout_wait_send)
    ConstraintLayout layoutWaitSend;
    @BindView(R.id.layout_wait_receive)
    ConstraintLayout layoutWaitReceive;
    @BindView(R.id.layout_order_finish)
    ConstraintLayout layoutOrderFinish;
    @BindView(R.id.ll_btn_wait_pay)
    LinearLayout llBtnWaitPay;
    @BindView(R.id.ll_btn_wait_send)
    LinearLayout llBtnWaitSend;
    @BindView(R.id.ll_btn_wait_receive)
    LinearLayout llBtnWaitReceive;
    @BindView(R.id.ll_btn_order_finish)
    LinearLayout llBtnOrderFinish;
    @BindView(R.id.pay_left_time)
    TextView payLeftTime;
    @BindView(R.id.order_pay_state)
    TextView orderPayState;
    @BindView(R.id.tv_waitsend)
    TextView tvWaitsend;
    @BindView(R.id.tv_waitreceive)
    TextView tvWaitreceive;
    @BindView(R.id.cl_wait_receive_cur_loaction)
    ConstraintLayout clWaitReceiveCurLoaction;
    @BindView(R.id.tv_order_finish)
    TextView tvOrderFinish;
    @BindView(R.id.btn_to_pay)
    ShadowLayout btnToPay;
    @BindView(R.id.btn_cancel_order)
    ShadowLayout btnCancelOrder;
    @BindView(R.id.btn_cancel_order1)
    ShadowLayout btnCancelOrder1;
    @BindView(R.id.btn_buy_again)
    ShadowLayout btnBuyAgain;
    @BindView(R.id.btn_tixing_send)
    ShadowLayout btnTixingSend;
    @BindView(R.id.btn_cuidan)
    ShadowLayout btnCuidan;
    @BindView(R.id.btn_confirm_received)
    ShadowLayout btnConfirmReceived;
    @BindView(R.id.btn_delete_order)
    TextView btnDeleteOrder;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.receive_phone)
    TextView receivePhone;
    @BindView(R.id.receive_address)
    TextView receiveAddress;
    @BindView(R.id.sl_pay_info)
    ShadowLayout slPayInfo;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_pay_way)
    TextView orderPayWay;
    @BindView(R.id.sl_goods)
    ShadowLayout slGoods;
    @BindView(R.id.order_user_note)
    TextView order_user_note;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.location_time)
    TextView locationTime;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sl_recycler)
    ShadowLayout sl_recycler;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.tv_pack_price)
    TextView tvPackPrice;
    @BindView(R.id.tv_increase_price)
    TextView tvIncreasePrice;
    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_pinglun)
    ShadowLayout btn_pinglun;
    @BindView(R.id.btn_pay)
    ShadowLayout btn_pay;
    @BindView(R.id.btn_delete)
    ShadowLayout btn_delete;
    @BindView(R.id.btn_receice)
    ShadowLayout btn_receice;
    @BindView(R.id.btn_cancel)
    ShadowLayout btn_cancel;
    @BindView(R.id.btn_wuliu)
    ShadowLayout btn_wuliu;

    /**
     * Holds the order from the last successful detail load and stays null until then. Every click
     * handler except the back and customer-service buttons reads it without a null check, so those
     * actions assume a load has already succeeded.
     */
    private OrderDetailBean.DataBean data;
    private OrderDetailGoodsAdapter goodsAdapter;
    private LoadingLayout wrap;
    private JinDuAdapter jinDuAdapter;
    @BindView(R.id.tv_goods_wuliu_danhao)
    TextView tvGoodsWuliuDanhao;
    @BindView(R.id.tv_goods_wuliu_phone)
    TextView tvGoodsWuliuPhone;
    @BindView(R.id.tv_goods_wuliu_name)
    TextView tvGoodsWuliuName;
    @BindView(R.id.civ_goods_pic)
    CustomShapeImageView civGoodsPic;
    @BindView(R.id.tv_goods_state)
    TextView tvGoodsState;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.btn_kefu)
    ShadowLayout btn_kefu;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.sl_receive_address)
    ShadowLayout slReceiveAddress;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    /**
     * Remaining payment countdown in whole seconds. The timer thread lowers it once per second and
     * posts it multiplied by 1000. The Handler resets it to zero on the main thread, so both
     * threads touch it.
     */
    private long curTime = 0;//倒计时时间
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Tags countdown messages so handleMessage can recognise them and onDestroy can remove any
     * that are still queued.
     */
    private static final int WHAT = 101;
    /**
     * Read from the launching intent in initView and sent as the "id" parameter of every detail
     * request.
     */
    private String order_id;


    /**
     * Built with no Looper argument, so it runs on the thread that constructs the activity, the
     * main thread. That is what lets timer ticks from the background thread update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT) {
                long time = (long) msg.obj;
                payLeftTime.setText(TimeTools.getCountTimeByLong(time));
                // When the countdown reaches zero, ticks stop and the order is reloaded so the
                // screen shows the status the server now reports. For example, a countdown of 2
                // posts 1000 and then 0, and the 0 message triggers the reload.
                if (time <= 0) {
                    mTimer.cancel();
                    curTime = 0;
                    getDataFromNet();
                }
            }
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_order_detail;
    }

    /**
     * Sets up the title bar under the status bar with light status icons, and wraps the content in
     * a LoadingLayout whose retry button reloads the order. Registration is checked first so that
     * EventBus does not see this subscriber registered twice.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(false).init();
        ivCommonBack.setImageResource(R.mipmap.back_white);
        order_id = getIntent().getStringExtra("order_id");
        wrap = LoadingLayout.wrap(layoutContent);
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Starts TabOrderDetailsActivity, passing the id under the "order_id" extra key, which is the
     * same key initView reads here.
     */
    public static void forward(Context context, String order_id) {
        Intent intent = new Intent(context, TabOrderDetailsActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }
    @Override
    protected void initListener() {

    }

    /**
     * Hides every state section and action button except customer service, so nothing shows before
     * the first response. It then attaches the goods list and progress list adapters and starts
     * the first load.
     */
    @Override
    protected void initData() {
        layoutWaitPay.setVisibility(View.GONE);
        layoutWaitSend.setVisibility(View.GONE);
        layoutWaitReceive.setVisibility(View.GONE);
        layoutOrderFinish.setVisibility(View.GONE);
        llBtnWaitPay.setVisibility(View.GONE);
        llBtnWaitSend.setVisibility(View.GONE);
        llBtnWaitReceive.setVisibility(View.GONE);
        llBtnOrderFinish.setVisibility(View.GONE);
        clWaitReceiveCurLoaction.setVisibility(View.GONE);
        slPayInfo.setVisibility(View.GONE);
        btn_kefu.setVisibility(View.VISIBLE);
        btn_pinglun.setVisibility(View.GONE);
        btn_pay.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        btn_receice.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_wuliu.setVisibility(View.GONE);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goodsAdapter = new OrderDetailGoodsAdapter(R.layout.item_order_detail);
        recyclerGoods.setAdapter(goodsAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jinDuAdapter = new JinDuAdapter(R.layout.item_tuikuan_jindu);
        recycler.setAdapter(jinDuAdapter);
        getDataFromNet();
    }


    /**
     * Reloads the whole screen. It is called on first show, on retry, when the countdown ends, and
     * from onEvent, so it first resets the optional buttons, and the success path resets every
     * section before choosing new ones. A response with a nonzero code shows the server message
     * and the error view. A transport error shows only the error view, and its retry button calls
     * this method again.
     */
    private void getDataFromNet() {
        wrap.showLoading();
        btn_kefu.setVisibility(View.VISIBLE);
        btn_pinglun.setVisibility(View.GONE);
        btn_pay.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        btn_receice.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_wuliu.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/Detail", map, OrderDetailBean.class, new RequestCallBack<OrderDetailBean>() {
            @Override
            public void requestSuccess(OrderDetailBean json) {
                // Code 0 means success. Every other code counts as failure and takes the else
                // branch below.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    layoutWaitPay.setVisibility(View.GONE);
                    layoutWaitSend.setVisibility(View.GONE);
                    layoutWaitReceive.setVisibility(View.GONE);
                    layoutOrderFinish.setVisibility(View.GONE);
                    llBtnWaitPay.setVisibility(View.GONE);
                    llBtnWaitSend.setVisibility(View.GONE);
                    llBtnWaitReceive.setVisibility(View.GONE);
                    llBtnOrderFinish.setVisibility(View.GONE);
                    clWaitReceiveCurLoaction.setVisibility(View.GONE);
                    slPayInfo.setVisibility(View.VISIBLE);
                    slGoods.setVisibility(View.VISIBLE);
                    llWuliu.setVisibility(View.GONE);
                    // Concatenating with a string turns the status into its text form, so it is
                    // compared as text against "1" to "6". Any other status leaves every state
                    // section hidden.
                    if ("1".equals("" + json.getData().getStatus())) {
                        //未支付
                        layoutWaitPay.setVisibility(View.VISIBLE);
                        payLeftTime.setText("剩余时间倒计时");
                        orderPayState.setText("待付款");
                        textView14.setText("需付款：￥" + json.getData().getTotal_price() + "     剩余：");
                        // The countdown starts only for a positive value. Any running timer is
                        // destroyed before a new one is made, so repeated reloads never leave two
                        // timers ticking at once. The task runs at once and then every 1000 ms.
                        curTime = json.getData().getCountdown();
                        if (curTime > 0) {
                            destroyTimer();
                            initTimer();
                            mTimer.schedule(mTimerTask, 0, 1000);
                        }

                    } else if ("2".equals("" + json.getData().getStatus())) {//已付款待发货
                        layoutWaitSend.setVisibility(View.VISIBLE);
                        slPayInfo.setVisibility(View.VISIBLE);
                        orderPayState.setText("已付款");

                    } else if ("3".equals("" + json.getData().getStatus())) {//待收货
                        // Status 3 swaps the goods card for a shipping summary built from the
                        // first good's image, the goods count and the courier's name, phone and
                        // tracking number. It therefore expects at least one good in the order.
                        layoutWaitReceive.setVisibility(View.VISIBLE);
                        clWaitReceiveCurLoaction.setVisibility(View.GONE);
                        slPayInfo.setVisibility(View.VISIBLE);
                        orderPayState.setText("已付款");
                        locationTime.setText(json.getData().getExpress_number());
                        slGoods.setVisibility(View.GONE);
                        slReceiveAddress.setVisibility(View.VISIBLE);
                        llWuliu.setVisibility(View.VISIBLE);
                        tvGoodsNum.setText("共" + json.getData().getOrder_goods().size() + "件商品");
                        Glide.with(OrderDetailActivity.this).load(json.getData().getOrder_goods().get(0).getImages()).into(civGoodsPic);
                        tvGoodsState.setText("待收货");
                        tvGoodsWuliuName.setText(json.getData().getExpress_name());
                        tvGoodsWuliuPhone.setText(json.getData().getExpress_tel());
                        tvGoodsWuliuDanhao.setText(json.getData().getExpress_number());
                        sl_recycler.setVisibility(View.GONE);

                    } else if ("4".equals("" + json.getData().getStatus())) {//完成
                        layoutOrderFinish.setVisibility(View.VISIBLE);
                        slReceiveAddress.setVisibility(View.VISIBLE);
                        orderPayState.setText("已付款");

                    } else if ("5".equals("" + json.getData().getStatus())) {//取消
                        // Statuses 5 and 6 reuse the finished-order section and only change its
                        // label and the pay-state text.
                        tvOrderFinish.setText("已取消");
                        orderPayState.setText("已取消");
                        layoutOrderFinish.setVisibility(View.VISIBLE);
                        slReceiveAddress.setVisibility(View.VISIBLE);

                    } else if ("6".equals("" + json.getData().getStatus())) {//关闭
                        tvOrderFinish.setText("已关闭");
                        orderPayState.setText("");
                        layoutOrderFinish.setVisibility(View.VISIBLE);
                        slReceiveAddress.setVisibility(View.VISIBLE);

                    }
                    // The goods list and the fields below are filled for every status. data is
                    // assigned only here, after the status branch, which reads json directly.
                    List<OrderDetailBean.DataBean.OrderGoodsBean> order_goods = json.getData().getOrder_goods();
                    goodsAdapter.setNewData(order_goods);
                    receiveName.setText(json.getData().getRecipient());
                    receivePhone.setText(json.getData().getTel());
                    data = json.getData();
                    // The full address is province, city, county and street joined with no
                    // separators, after the label.
                    receiveAddress.setText("收货地址：" + data.getProvince_name() + data.getCity_name() + data.getCounty_name() + data.getAddress());
                    orderNum.setText(data.getOrder_no());
                    orderTime.setText(data.getAdd_time_date());
                    orderPayWay.setText(data.getPayment_name());
                    order_user_note.setText(json.getData().getUser_note());
                    // The paid amount shows getPrice, while the total and the awaiting-payment
                    // banner both show getTotal_price.
                    tvPayMoney.setText("￥" + data.getPrice());
                    tvMoney.setText("￥" + data.getTotal_price());
                    tv_shop_name.setText(data.getShop_name());
                    tvPackPrice.setText("￥" + data.getPack_price());
                    tvIncreasePrice.setText("￥" + data.getMove_price());
                    // The coupon discount is shown as a negative amount.
                    tvPreferentialPrice.setText("-￥" + data.getCoupon_price());
                    //is_pay 1 可以支付 is_collect 1可以收货 is_delete 1可以删除  is_comments可以评议  is_cancel 可以取消 is_express查看物流
                    if ("1".equals(data.getOperate_data().getIs_pay())) {
                        btn_pay.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(data.getOperate_data().getIs_collect())) {
                        btn_receice.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(data.getOperate_data().getIs_delete())) {
                        btn_delete.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(data.getOperate_data().getIs_comments())) {
                        btn_pinglun.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(data.getOperate_data().getIs_cancel())) {
                        btn_cancel.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(data.getOperate_data().getIs_express())) {
                        btn_wuliu.setVisibility(View.VISIBLE);
                    }


                } else {
                    showToastShort(json.getMsg());
                    wrap.showError();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap.showError();
            }
        });
    }

    @OnClick({R.id.ll_common_back, R.id.btn_to_pay, R.id.btn_cancel_order,
            R.id.btn_cancel_order1, R.id.btn_buy_again, R.id.btn_tixing_send, R.id.btn_cuidan,
            R.id.btn_confirm_received, R.id.btn_delete_order, R.id.btn_kefu, R.id.btn_pay, R.id.btn_pinglun,
            R.id.btn_delete, R.id.btn_receice, R.id.btn_cancel, R.id.btn_wuliu})
    public void onClick(View view) {
        // Several buttons share cases: there are two receive buttons, three cancel buttons, two
        // delete buttons and two pay buttons. Each confirming action dismisses its dialog before
        // it sends the request.
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_kefu:
                // Customer service is the only action that checks for a login and for a loaded
                // order. It opens a private chat with the shop's messaging user id.
                if (UserManager.IS_LOGIN) {
                    if (data == null) {
                        break;
                    }
                    RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, data.getShop_im_user(), false);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.btn_wuliu:
                // An express id of "20" sends the user to TabOrderDetailsActivity. Any other value
                // opens WuLiuActivity with the order number and id.
                if ("20".equals(data.getExpress_id())){
                    TabOrderDetailsActivity.forward(this,data.getId());
                }else {
                    WuLiuActivity.forward(this, data.getOrder_no(),data.getId());
                }

                break;
            case R.id.btn_tixing_send:

                break;
            case R.id.btn_buy_again:


                break;
            case R.id.btn_cuidan:

                break;
            case R.id.btn_confirm_received:
                new MyDialogUtils.Builder(this, true, true, "您是否已经收到货品?",
                        "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On success, receiveOrder opens the review screen and posts a refresh
                        // event, which onEvent also receives, so this screen reloads itself.
                        receiveOrder(data.getId());
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.btn_receice:
                new MyDialogUtils.Builder(this, true, true, "您是否已经收到货品?",
                        "确认", new DialogInterface.OnClickListener() {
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
            case R.id.btn_cancel_order:
            case R.id.btn_cancel_order1:
            case R.id.btn_cancel:
                new MyDialogUtils.Builder(this, true, true, "确认要取消这个订单么?",
                        "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On success, cancelOrder posts a refresh event that this activity also
                        // handles, so the screen reloads with the new status instead of closing.
                        cancelOrder(data.getId());
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.btn_delete_order:
            case R.id.btn_delete:
                new MyDialogUtils.Builder(this, true, true, "确认要删除这个订单么?",
                        "确认", new DialogInterface.OnClickListener() {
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
            case R.id.btn_pay:
                //1 微信，其他 支付宝
                if ("1".equals(data.getPayment_id())) {
                    PayUtils.wx(data.getId());
                } else {
                    PayUtils.zfb(data.getId(), "order_pay", this);
                }
                break;
            case R.id.btn_pinglun:
                // The "0" argument is the same value receiveOrder passes when it opens the review
                // screen after a confirmed receipt.
                PingJiaGoodsActivity.forward(this, data.getId(), "0");
                break;
            case R.id.btn_to_pay:
                //1 微信，其他 支付宝
                if ("1".equals(data.getPayment_id())) {
                    PayUtils.wx(data.getId());
                } else {
                    PayUtils.zfb(data.getId(), "order_pay", this);
                }
                break;
        }
    }


    /**
     * Posts the delete request under a progress dialog. The server message is shown whatever the
     * code, but only code 0 broadcasts ORDER_LIST_DELETE with the id and closes this screen. A
     * transport error only closes the progress dialog.
     */
    private void deleteOrder(String id) {
        showProgressDialog(true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_DELETE, id));
                    finish();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Posts the receive request. On code 0 it opens the review screen for this order and
     * broadcasts ORDER_LIST_REFRESH_ALL, which list screens and this activity's onEvent both react
     * to.
     */
    private void receiveOrder(String id) {
        showProgressDialog(true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/collect", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    PingJiaGoodsActivity.forward(OrderDetailActivity.this, id, "0");
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, id));
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Posts the cancel request and, on code 0, broadcasts ORDER_LIST_REFRESH_ALL. This activity
     * stays open and reloads through onEvent.
     */
    private void cancelOrder(String id) {
        showProgressDialog(true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, id));
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    /**
     * 订单商品列表适配器
     */
    class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.OrderGoodsBean, BaseViewHolder> {

        public OrderDetailGoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills one goods row with its title, its price with a currency sign, its quantity as "x"
         * plus the count, and its image loaded through Glide.
         */
        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.OrderGoodsBean item) {
            helper.setText(R.id.tv_goods_info, item.getTitle());
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
            helper.setText(R.id.num_and_kucun, "x" + item.getBuy_number());
            CustomShapeImageView shapeImageView = helper.getView(R.id.civ_goods_pic);
            Glide.with(mContext).load(item.getImages()).into(shapeImageView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after the base
        // onCreate returns.
        ButterKnife.bind(this);
    }


    /**
     * Builds a fresh Timer and task for each countdown, because a cancelled Timer cannot take new
     * tasks. The caller must schedule the task, and must call destroyTimer first if a timer may
     * already exist.
     */
    public void initTimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Holds the countdown at zero so it never goes negative. A tick that arrives after
                // zero keeps posting 0, and the Handler treats 0 as the end.
                if (curTime == 0) {
                    curTime = 0;
                } else {
                    curTime--;
                }
                //把剩余毫秒数发送到消息队列
                Message message = new Message();
                message.what = WHAT;
                // Converts seconds to milliseconds for the Handler. For example, curTime 90 is
                // posted as 90000.
                message.obj = curTime * 1000;
                // Copies the field to a local, so the null check and the send use the same
                // reference even if onDestroy clears the field meanwhile on the main thread.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        };
    }


    /**
     * Cancels and drops both the timer and its task. It does nothing when no timer exists, so
     * callers can use it before every restart.
     */
    public void destroyTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks before it clears queued countdown messages, so no new message can arrive
        // afterwards. Nulling the Handler makes any tick already running skip its send. The
        // subscriber registered in initView is removed here.
        destroyTimer();
        if (mHandler != null) {
            mHandler.removeMessages(WHAT);
            mHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.ORDER_PAY_SUCUESS, msg)) {
            getDataFromNet();
        }
    }

    /**
     * Draws the shipping progress rows from courier route entries, each with a remark and an
     * accept time.
     */
    class JinDuAdapter extends BaseQuickAdapter<OrderExpressBean.ResultBean.RoutesBean, BaseViewHolder> {

        public JinDuAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderExpressBean.ResultBean.RoutesBean item) {
            helper.setText(R.id.tv_title, item.getRemark());
            helper.setText(R.id.tv_info, item.getAcceptTime());
            ImageView iv_state = helper.getView(R.id.iv_state);
            View shuxian = helper.getView(R.id.shuxian);
            // The connector line is hidden only on the last row. With three routes, rows 0 and 1
            // show the line and row 2 does not.
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                shuxian.setVisibility(View.GONE);
            } else {
                shuxian.setVisibility(View.VISIBLE);
            }
            // The first row, position 0, is highlighted with the accent colour and a selected
            // state icon. Every other row uses the dark title and grey info colours with an
            // unselected icon.
            if (helper.getLayoutPosition() == 0) {
                helper.setTextColor(R.id.tv_title, Color.parseColor("#FFFF3654"));
                helper.setTextColor(R.id.tv_info, Color.parseColor("#FFFF3654"));
                iv_state.setSelected(true);
            } else {
                iv_state.setSelected(false);
                helper.setTextColor(R.id.tv_title, Color.parseColor("#101010"));
                helper.setTextColor(R.id.tv_info, Color.parseColor("#888888"));
            }
        }
    }

}
