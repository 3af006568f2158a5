/*
 * Shows the details of one after-sale refund request for an order item, identified by the oid and
 * did extras passed through forward(). initView wraps the pull-to-refresh layout in a loading
 * layout. getDataFromNet then posts both ids to the after-sale detail endpoint, fills the text and
 * image views from the response, and moves the wrapper between loading, content and error states.
 * When the response reports remaining time, a Timer counts it down once per second on a background
 * thread and passes each value to mHandler on the main thread; the handler updates the label and
 * reloads the page when the time runs out. The cancel branch of onClick posts the stored refund id
 * to the cancel endpoint and, on success, broadcasts an order-list refresh event and closes the
 * screen.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.bean.AftersaleDetailBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.TimeTools;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RefundDetailsActivity extends BaseActivity {
    /**
     * Message code shared by the timer task and mHandler; onDestroy also uses it to remove ticks
     * that are still queued.
     */
    private static final int WHAT = 102;


    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_cur_state)
    TextView tvCurState;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.civ_goods_image)
    CustomShapeImageView civGoodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_refund_season)
    TextView tvRefundSeason;
    @BindView(R.id.tv_refund_bianhao)
    TextView tvRefundBianhao;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.btn_cancel_request)
    ShadowLayout btnCancelRequest;


    /**
     * Order id and detail id from the launching intent; both are sent with every detail request.
     */
    private String oid;
    private String did;
    /**
     * Id of the current after-sale record, refreshed by each successful load and sent by the
     * cancel request; it stays null until a load succeeds.
     */
    private String tuikuan_id;
    private LoadingLayout wrap;

    //剩余时间
    private long curTime = 0;
    /**
     * mTimer and mTimerTask are created together in initTimer and released together in
     * destroyTimer; both are null while no countdown runs.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Launches the screen for one order item; initView reads both ids back under the same extra
     * keys.
     */
    public static void forward(Context context,String oid,String did){
        Intent intent = new Intent(context, RefundDetailsActivity.class);
        intent.putExtra("oid",oid);
        intent.putExtra("did",did);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initView() {
        // Views must be bound before any of the calls below touch them.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("退款详情");


        oid = getIntent().getStringExtra("oid");
        did = getIntent().getStringExtra("did");


        //将下拉刷新和加载loading组合在一起  加载数据后  需要同步处理 loadingLayout
        wrap = LoadingLayout.wrap(smartRefresh);

        // The loading state is shown before the first request, and only the request callbacks move
        // it on to content or error.
        wrap.showLoading();

        // The error view's retry returns to the loading state and repeats the request.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        getDataFromNet();

        // Only pull-to-refresh is used and load-more stays disabled, which is why onLoadMore below
        // is empty.
        smartRefresh.setEnableLoadMore(false);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                wrap.showLoading();
                getDataFromNet();
            }
        });


    }

    /**
     * Called on first display, on retry, on pull-to-refresh and when the countdown ends; each call
     * builds a fresh parameter map from the current oid and did.
     */
    private void getDataFromNet() {
        Map<String,String> params = new HashMap<>();
        params.put("oid",oid);
        params.put("did",did);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderaftersale/aftersaleDetail", params, AftersaleDetailBean.class, new RequestCallBack<AftersaleDetailBean>() {
            @Override
            public void requestSuccess(AftersaleDetailBean json) {
                // The refresh indicator is stopped on success and in requestError, so a pull never
                // leaves it spinning.
                smartRefresh.finishRefresh();
                // A code of 0 means success; any other code shows the error state along with the
                // server's message.
                if (json.getCode()==0){
                    wrap.showContent();
                    tuikuan_id = json.getData().getNew_aftersale_data().getId();
                    Glide.with(RefundDetailsActivity.this).load(json.getData().getOrder_data().getItems().getImages()).into(civGoodsImage);
                    tvGoodsName.setText(json.getData().getOrder_data().getItems().getTitle());
                    tvSpec.setText(json.getData().getOrder_data().getItems().getSpec_text());
                    tvRefundMoney.setText("退款金额：  "+json.getData().getOrder_data().getTotal_price());
                    tvRefundNum.setText("申请件数："+json.getData().getOrder_data().getBuy_number_count());
                    tvRefundSeason.setText("退款原因："+json.getData().getNew_aftersale_data().getReason());
                    tvRefundBianhao.setText("退款编号："+json.getData().getOrder_data().getOrder_no());
                    tvRefundTime.setText("申请时间："+json.getData().getNew_aftersale_data().getAdd_time_date());
                    curTime = json.getData().getResidue_time();
                    // The old timer is cancelled before a new one may start, so a reload never
                    // leaves two countdowns running. With a remaining time of 0 or less, no timer
                    // starts and tvLeftTime keeps its previous text.
                    destroyTimer();
                    if (curTime > 0) {
                        initTimer();
                    }
                    tvState.setText(json.getData().getNew_aftersale_data().getPrompt_msg());

                }else {
                    wrap.showError();
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap.showError();
                smartRefresh.finishRefresh();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Schedules the countdown to start one second after this call and repeat every second. The
     * task runs on the Timer's own thread, so it only computes the new value and posts it; all
     * view work happens in mHandler.
     */
    public void initTimer(){
        mTimer = new Timer();

        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Zero stays at zero, but a value that is not a multiple of 1000 steps past zero.
                // For example, 2500 becomes 1500, then 500, then -500, and the handler treats that
                // last value as finished.
                if (curTime==0){
                    curTime = 0;
                }else {
                    curTime = curTime - 1000;
                }
                Message message = new Message();
                message.what = WHAT;
                message.obj = curTime;
                // Read into a local because onDestroy sets mHandler to null; once that happens,
                // further ticks are dropped.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        };
        mTimer.schedule(mTimerTask, 1000, 1000);

    }

    /**
     * Skips whichever part is already null, so it can run before every load and again in
     * onDestroy.
     */
    public void destroyTimer(){
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown stops the countdown first and then removes pending WHAT messages, so no queued
        // tick reaches the views of a destroyed activity.
        super.onDestroy();
        //销毁定时器
        destroyTimer();

        //关闭handler
        if (null != mHandler) {
            mHandler.removeMessages(WHAT);
            mHandler = null;
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Created with the looper of the thread that builds the activity, which is the main thread, so
     * handleMessage may update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT) {
                // The timer task stored curTime in msg.obj as a boxed Long, which this cast
                // unboxes.
                long leftTime = (long) msg.obj;

                tvLeftTime.setText("还剩" + TimeTools.getCountTimeByLong(leftTime));

                // At zero or below, the countdown stops and the page is fetched again; the reload
                // starts a new timer only if the server reports more time left.
                if (leftTime <= 0) {
                    //倒计时结束后重新加载
                    mTimer.cancel();
                    curTime = 0;
                    wrap.showLoading();
                    getDataFromNet();
                }
            }
        }
    };

    @OnClick({R.id.ll_common_back, 2131296458, 2131296653, 2131298496, 2131298688})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;

            case R.id.btn_cancel_request:
                // The progress dialog is closed in both callbacks, so a failed request does not
                // leave it open.
                showProgressDialog(false);
                Map<String,String> params = new HashMap<>();
                // Uses the id saved by the last successful detail load.
                params.put("id",tuikuan_id);
                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderaftersale/cancel", params, Basebean.class, new RequestCallBack<Basebean>() {
                    @Override
                    public void requestSuccess(Basebean json) {
                        stopProgressDialog();
                        // The order list is told to refresh and the screen closes only when the
                        // code is 0; the server's message is shown either way.
                        if (json.getCode()==0){
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
                            finish();
                        }
                        showToastShort(json.getMsg());
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                    }
                });
                break;
        }
    }


}
