/*
 * Shows the after-sale (refund) detail screen for one order. forward() starts it with the order
 * id, initView() sets up the title bar, the loading wrapper and two lists, then getDataFromNet()
 * posts that id and fills the text fields and both adapters from the reply. Pull-to-refresh and
 * the retry button on the error view call getDataFromNet() again. The order data from the last
 * good reply is kept in a field so the contact-shop buttons can open a private chat with the
 * shop's user once the user is logged in.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.bean.NewAftersaleDetailBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundListDetailsActivity extends BaseActivity {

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
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cur_state)
    TextView tvCurState;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.linearLayout7)
    LinearLayout linearLayout7;
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.btn_cancel_request)
    ShadowLayout btnCancelRequest;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.tv_refund_season)
    TextView tvRefundSeason;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_bianhao)
    TextView tvRefundBianhao;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.tv_yuji_daozhang_time)
    TextView tvYujiDaozhangTime;
    @BindView(R.id.textView74)
    TextView textView74;
    @BindView(R.id.guideline19)
    Guideline guideline19;
    @BindView(R.id.tv_pack_price)
    TextView tvPackPrice;
    @BindView(R.id.tv_move_price)
    TextView tvMovePrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_coupon_shop_price)
    TextView tvCouponShopPrice;
    @BindView(R.id.recycler_liucheng)
    RecyclerView recyclerLiucheng;
    @BindView(R.id.tv_full_reduction_price)
    TextView tvFullReductionPrice;
    @BindView(R.id.textView741)
    TextView textView741;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.layout_refund_reason)
    ShadowLayout layoutRefundReason;

    /**
     * Read from the launching intent in initView() and sent as the only request parameter, so it
     * must be set before the first getDataFromNet() call.
     */
    private String order_id;
    /**
     * Loading/error/content wrapper around smartRefresh, created in initView(); its state is
     * switched only by the request callbacks and the retry listener.
     */
    private LoadingLayout wrap;
    private OrderDetailGoodsAdapter goodsAdapter;
    /**
     * Replaced on each reply with code 0 and read by onClick() to find the shop's user id; it
     * stays null until the first such reply arrives.
     */
    private NewAftersaleDetailBean.DataBean.OrderDataBean order_data;
    private LiuChengAdapter liuChengAdapter;

    private String tuikuan_id;


    /**
     * Starts this screen with both ids as string extras under "order_id" and "id"; the context
     * needs no activity type beyond what startActivity accepts.
     */
    public static void forward(Context context, String order_id, String id) {
        Intent intent = new Intent(context, RefundListDetailsActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();

        tvTitle.setText("售后详情");

        // Must run before getDataFromNet() below, because the request map takes its value from
        // this field.
        order_id = getIntent().getStringExtra("order_id");

        /*
         *Wrap the refresh layout in a loading layout
         */
        wrap = LoadingLayout.wrap(smartRefresh);
        // Shows the loading view until the first reply switches it to content or error.
        wrap.showLoading();

        /*
         *Click on reload data
         */
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        // Item rows are bound by OrderDetailGoodsAdapter.convert(); the list starts empty until a
        // reply with code 0 supplies items.
        goodsAdapter = new OrderDetailGoodsAdapter(R.layout.item_tab_order_detail_goods);
        recyclerGoods.setAdapter(goodsAdapter);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        liuChengAdapter = new LiuChengAdapter(R.layout.item_tuikuan_liucheng);
        recyclerLiucheng.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerLiucheng.setAdapter(liuChengAdapter);
        // First fetch runs here, before the refresh listener below is attached, so the first reply
        // is handled by the same callback as later refreshes.
        getDataFromNet();

        // Only pull-to-refresh is used; load-more is turned off, so onLoadMore stays empty.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet();
            }
        });
    }


    /**
     * Posts order_id to the after-sale detail endpoint and parses the reply into
     * NewAftersaleDetailBean. A reply with code 0 shows content and fills every field. Any other
     * code shows the error view and a toast with the server message, and a transport failure shows
     * the error view only.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderspeedaftersale/aftersaleDetail", map, NewAftersaleDetailBean.class, new RequestCallBack<NewAftersaleDetailBean>() {
            @Override
            public void requestSuccess(NewAftersaleDetailBean json) {
                // Both refresh states are ended before the code is checked, so the spinner stops
                // whether the reply is good or not.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    // Kept in a field for onClick(); the goods list and shop name read the same
                    // order data straight from the reply.
                    order_data = json.getData().getOrder_data();
                    List<NewAftersaleDetailBean.DataBean.OrderDataBean.ItemsBean> list = json.getData().getOrder_data().getItems();
                    goodsAdapter.setNewData(list);
                    tvShopname.setText(json.getData().getOrder_data().getShop_name());

                    tvRefundState.setText(json.getData().getNew_aftersale_data().getStatus_text());
                    tvYujiDaozhangTime.setText(json.getData().getNew_aftersale_data().getPrompt_msg());
                    // Amounts are shown as the server string behind a yuan sign, for example a
                    // price of "12.50" becomes "￥12.50", with no number parsing.
                    tvRefundMoney.setText("￥"+json.getData().getNew_aftersale_data().getPrice());
                    tvRefundSeason.setText(json.getData().getNew_aftersale_data().getReason());
                    tvRefundBianhao.setText(json.getData().getOrder_data().getOrder_no());
                    tvRefundTime.setText(json.getData().getNew_aftersale_data().getAdd_time_date());
                    tvState.setText(json.getData().getNew_aftersale_data().getPrompt_msg());
                    tvPackPrice.setText("￥" + json.getData().getNew_aftersale_data().getOrder_data().getPack_price());
                    tvMovePrice.setText("￥" + json.getData().getNew_aftersale_data().getOrder_data().getMove_price());
                    // Discounts get a leading minus, for example a coupon price "3" shows as
                    // "-￥3"; the three discount fields and the two fees come from the order data
                    // inside the after-sale data, not from order_data.
                    tvCouponPrice.setText("-￥" + json.getData().getNew_aftersale_data().getOrder_data().getCoupon_price());
                    tvCouponShopPrice.setText("-￥" + json.getData().getNew_aftersale_data().getOrder_data().
                            getCoupon_shop_price());
                    tvFullReductionPrice.setText("-￥" + json.getData().getNew_aftersale_data().getOrder_data().
                            getFull_reduction_price());

                    // The cancel button is hidden after each reply with code 0, so its click case
                    // in onClick() cannot be reached from a loaded screen.
                    btnCancelRequest.setVisibility(View.GONE);

                    List<NewAftersaleDetailBean.DataBean.NewAftersaleDataBean.FlowpachBean>
                            fDataList = json.getData().getNew_aftersale_data().getFlowpach();
                    // The flow steps replace the previous list in full; LiuChengAdapter marks the
                    // first row and hides the line under the last one.
                    liuChengAdapter.setNewData(fDataList);

                    // 商家主动退款时展示退款说明
                    if ("商家端主动退款".equals(json.getData().getNew_aftersale_data().getReason())) {
                        layoutRefundReason.setVisibility(View.VISIBLE);
                    } else {
                        layoutRefundReason.setVisibility(View.GONE);
                    }
                    // Set on each load even when layoutRefundReason is hidden, so the text is
                    // ready whenever the reason matches.
                    tvMsg.setText(json.getData().getNew_aftersale_data().getMsg());
                } else {
                    // Covers every non-zero code; the content already on screen is not cleared,
                    // only covered by the error view.
                    wrap.showError();
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap.showError();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int initContentView() {
        return R.layout.activity_refund_details;
    }



    /**
     * 订单商品数据适配器
     */
    class OrderDetailGoodsAdapter extends BaseQuickAdapter<NewAftersaleDetailBean.DataBean.OrderDataBean.ItemsBean, BaseViewHolder> {

        public OrderDetailGoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one ordered item: title, spec text, unit price with a yuan sign, quantity as "x"
         * plus the number (for example "x2"), and the image loaded by Glide into the shaped image
         * view.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewAftersaleDetailBean.DataBean.OrderDataBean.ItemsBean item) {

            helper.setText(R.id.tv_goods_info, item.getTitle());
            helper.setText(R.id.textView56, item.getSpec_text());
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
            helper.setText(R.id.num_and_kucun, "x" + item.getBuy_number());

            CustomShapeImageView civGoodsPic = helper.getView(R.id.civ_goods_pic);
            Glide.with(mContext).load(item.getImages()).into(civGoodsPic);

            // With false the view is set to GONE, so view14 is hidden on every goods row.
            helper.setGone(R.id.view14, false);

        }
    }


    /**
     * Binds the after-sale flow steps as a vertical timeline; each row shows title, description
     * and time, and its position decides the line and icon state.
     */
    class LiuChengAdapter extends BaseQuickAdapter<NewAftersaleDetailBean.DataBean.NewAftersaleDataBean.FlowpachBean, BaseViewHolder> {

        public LiuChengAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewAftersaleDetailBean.DataBean.NewAftersaleDataBean.FlowpachBean item) {
            helper.setText(R.id.tv_title, "" + item.getTitle());
            helper.setText(R.id.tv_info, "" + item.getDesc());
            helper.setText(R.id.tv_time, "" + item.getTime());
            ImageView ivState = helper.getView(R.id.iv_state);

            View xianView = helper.getView(R.id.shuxian);
            // Hides the connecting line below the last row only; with three steps, position 2
            // hides it and positions 0 and 1 show it.
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                xianView.setVisibility(View.GONE);
            } else {
                xianView.setVisibility(View.VISIBLE);
            }
            // Only the top row gets the selected icon state; setting false in the else branch
            // clears the state a recycled row may still carry.
            if (helper.getLayoutPosition() == 0) {
                ivState.setSelected(true);
            } else {
                ivState.setSelected(false);
            }


        }
    }

    /**
     * One handler for the back button, the cancel button and both contact-shop buttons; the cancel
     * case does nothing.
     */
    @OnClick({R.id.ll_common_back, R.id.btn_cancel_request, R.id.btn_contact_shop, R.id.btn_contact_shop1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_cancel_request:

                break;
            case R.id.btn_contact_shop:
            case R.id.btn_contact_shop1:
                /*
                 * 根据 shop_user_id 找到商家
                 */
                String shop_user_id = order_data.getShop_user_id();
                // A missing shop user id makes the click do nothing, with no message.
                if (TextUtils.isEmpty(shop_user_id)) {
                    return;
                }
                // Logged-in users go to a private chat with the shop's user id as the target;
                // otherwise a toast asks them to log in and the login screen opens.
                if (UserManager.IS_LOGIN) {
                    //Conversation.ConversationType是聊天的类型，展示为单聊
                    RouteUtils.routeToConversationActivity(RefundListDetailsActivity.this, Conversation.ConversationType.PRIVATE,
                            shop_user_id, false);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
