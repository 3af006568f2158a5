/*
 * Lets the user tick some or all goods of an order, shows the refund amount the server works out
 * for that choice, and submits the ticked goods with a reason and an optional note. initData loads
 * the order detail once; it fills the price rows and the goods adapter. A LinkedHashSet of ticked
 * goods ids is shared state: the row checkboxes, the select-all box, the price request and submit
 * all read it. Every change to it goes through onSelectionChanged, which resyncs select-all and
 * asks for the price again. The reason is picked on a separate screen and returns through an
 * activity-result launcher as an index into REASONS.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.bean.OrderDetailBean;
import com.dorlavan.syas.fcshop.order.bean.RefundGoodsPriceBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 订单极速退款：勾选要退的商品，可退金额由 orderspeedaftersale/GoodsPrice 计算，选择原因后提交到
 * orderspeedaftersale/SpeedCreate
 */
public class RequestRefundWithChooseActivity extends BaseActivity {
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
    @BindView(R.id.civ_shop_head)
    CustomShapeImageView civShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.btn_im_shop)
    ImageView btnImShop;
    @BindView(R.id.btn_phone_shop)
    ImageView btnPhoneShop;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.tv_refund_season)
    TextView tvRefundSeason;
    @BindView(R.id.cl_refund_reason)
    ConstraintLayout clRefundReason;
    @BindView(R.id.content_num)
    TextView contentNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.tv_pack_money)
    TextView tvPackMoney;
    @BindView(R.id.tv_move_price)
    TextView tvMovePrice;
    @BindView(R.id.tv_kuaiyahongbao_price)
    TextView tvKuaiyahongbaoPrice;
    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;
    @BindView(R.id.ll_dianpu_manjian)
    LinearLayout llDianpuManjian;
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.nestedScrollView)
    RelativeLayout nestedScrollView;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.tv_tuikuan_price)
    TextView tvTuikuanPrice;
    @BindView(R.id.tv_full_reduction_price)
    TextView tvFullReductionPrice;
    @BindView(R.id.tv_refund_bianhao)
    TextView tvRefundBianhao;
    @BindView(R.id.tv_yixiang_youhui)
    TextView tvYixiangYouhui;
    @BindView(R.id.iv_youhui_jiantou)
    ImageView ivYouhuiJiantou;
    @BindView(R.id.ll_youhui)
    LinearLayout llYouhui;
    @BindView(R.id.tv_manjian_tiaojian)
    TextView tvManjianTiaojian;
    @BindView(R.id.ll_manjian)
    LinearLayout llManjian;
    @BindView(R.id.tv_zongzhekou_name)
    TextView tvZongzhekouName;
    @BindView(R.id.tv_zongzhekou_price)
    TextView tvZongzhekouPrice;
    @BindView(R.id.ll_zongzhekou)
    LinearLayout llZongzhekou;
    @BindView(R.id.sl_youhui_info)
    ShadowLayout slYouhuiInfo;
    @BindView(R.id.layout_manjian)
    LinearLayout layoutManjian;
    @BindView(R.id.tv_service_timely)
    TextView tvServiceTimely;

    /**
     * The list goes to the reason screen, and the index that comes back is turned into text with
     * the same list. Both screens therefore rely on one entry order: index 2 is the third entry
     * for the label and for the submitted reason alike.
     */
    private static final ArrayList<String> REASONS = new ArrayList<>(Arrays.asList(
            "不想要了", "商家缺货", "地址/电话填错了", "商品买错了", "其他"));

    /**
     * Read from the extra set by forward, and sent with the detail, price and submit requests.
     */
    private String order_id;
    /**
     * Order detail from the last successful load. It stays null until then, which the IM and phone
     * buttons check.
     */
    private OrderDetailBean.DataBean data;
    private GoodsAdapter goodsAdapter;
    //勾选的订单商品id
    private final Set<String> selectedIds = new LinkedHashSet<>();
    /**
     * -1 means no reason has been chosen yet; submit refuses to send while it holds -1.
     */
    private int curSelected = -1;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    public static void forward(Context context, String order_id) {
        Intent intent = new Intent(context, RequestRefundWithChooseActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_request_refund_with_choose;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("申请退款");
        order_id = getIntent().getStringExtra("order_id");
        // The adapter is an inner class, so while binding rows it reads the activity's set of
        // ticked ids directly.
        goodsAdapter = new GoodsAdapter(R.layout.item_refund_choose_goods);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerGoods.setAdapter(goodsAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The discount-details panel starts hidden; tapping ll_youhui toggles it.
        slYouhuiInfo.setVisibility(View.GONE);
        // The counter shows the note length against 200, and the watcher below updates it after
        // every edit.
        contentNum.setText("0/200");
    }

    @Override
    protected void initListener() {
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // registration cannot move into the click that opens the reason screen.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 100 with an intent is accepted. Any other result leaves curSelected
            // and the label as they were.
            if (result.getResultCode() == 100 && result.getData() != null) {
                curSelected = result.getData().getIntExtra("curSelected", -1);
                if (curSelected != -1) {
                    tvRefundSeason.setText(REASONS.get(curSelected));
                }
            }
        });
        // Tapping a row toggles its id: remove returns false when the id was not ticked, and only
        // then is the id added. E.g. with {a} ticked, tapping a gives {} and then tapping b gives
        // {b}. Only the tapped row is rebound, then select-all and the price follow.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = goodsAdapter.getData().get(position).getId();
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            goodsAdapter.notifyItemChanged(position);
            onSelectionChanged();
        });
        // Select-all rebuilds the set from scratch: checked adds every goods id, and unchecked
        // leaves the set empty. A CheckBox toggles before calling its OnClickListener, so
        // isChecked already shows the new state here.
        checkboxAll.setOnClickListener(v -> {
            selectedIds.clear();
            if (checkboxAll.isChecked()) {
                for (OrderDetailBean.DataBean.OrderGoodsBean goods : goodsAdapter.getData()) {
                    selectedIds.add(goods.getId());
                }
            }
            // Every row may have changed, so the whole list is rebound.
            goodsAdapter.notifyDataSetChanged();
            onSelectionChanged();
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contentNum.setText(s.length() + "/200");
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/order/Detail", map, OrderDetailBean.class, new RequestCallBack<OrderDetailBean>() {
            @Override
            public void requestSuccess(OrderDetailBean json) {
                // On a non-zero code only the message is shown and data stays null. The IM button
                // then does nothing, and the phone button shows its no-contact toast.
                if (json.getCode() != 0) {
                    showToastShort(json.getMsg());
                    return;
                }
                data = json.getData();
                tvShopName.setText(data.getShop_name());
                tvRefundBianhao.setText("订单编号：" + data.getOrder_no());
                // Amounts are shown as the server sends them; discount rows get a minus sign in
                // front, and no arithmetic is done here.
                tvPackMoney.setText("￥" + data.getPack_price());
                tvMovePrice.setText("￥" + data.getMove_price());
                tvKuaiyahongbaoPrice.setText("-￥" + data.getCoupon_price());
                tvPreferentialPrice.setText("-￥" + data.getCoupon_shop_price());
                tvFullReductionPrice.setText("-￥" + data.getFull_reduction_price());
                tvManjianTiaojian.setText(data.getFull_reduction_name());
                tvZongzhekouPrice.setText("-￥" + data.getDiscount_price());
                tvYixiangYouhui.setText("-￥" + data.getTotal_pre_price());
                tvPayPrice.setText("￥" + data.getTotal_price());
                // setNewData replaces the rows. The following call unchecks select-all and, with
                // nothing ticked yet, shows ￥0.00 without sending a request.
                goodsAdapter.setNewData(data.getOrder_goods());
                onSelectionChanged();
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * 勾选变化后同步全选框，并向服务端取可退金额
     */
    private void onSelectionChanged() {
        // Select-all is on only when the list is non-empty and every row is ticked. E.g. 3 ticked
        // of 3 checks it and 2 of 3 unchecks it; the empty check stops an empty list from counting
        // as all ticked. setChecked does not fire the box's OnClickListener, so this cannot
        // re-enter the select-all handler.
        checkboxAll.setChecked(!goodsAdapter.getData().isEmpty() && selectedIds.size() == goodsAdapter.getData().size());
        // With nothing ticked the amount is zero and no request is sent.
        if (selectedIds.isEmpty()) {
            tvTuikuanPrice.setText("￥0.00");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        // Ids are joined with commas in tick order. E.g. ticking b then a sends "b,a".
        map.put("ids", TextUtils.join(",", selectedIds));
        // A copy of the selection at request time. Replies arrive asynchronously and may come back
        // in a different order from the requests.
        final Set<String> requestedIds = new LinkedHashSet<>(selectedIds);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderspeedaftersale/GoodsPrice", map, RefundGoodsPriceBean.class, new RequestCallBack<RefundGoodsPriceBean>() {
            @Override
            public void requestSuccess(RefundGoodsPriceBean json) {
                // Any reply whose selection no longer matches the current one is dropped, so an
                // earlier slow reply cannot overwrite a newer amount. E.g. tick a (request 1),
                // then tick b (request 2); if request 1 returns last, it is ignored because {a} is
                // not {a, b}.
                if (!requestedIds.equals(selectedIds)) {
                    return;
                }
                // Only a zero code updates the amount; otherwise the server message is shown and
                // the old amount stays.
                if (json.getCode() == 0) {
                    tvTuikuanPrice.setText("￥" + json.getData().getPrice());
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    @OnClick({R.id.ll_common_back, R.id.btn_im_shop, R.id.btn_phone_shop, R.id.cl_refund_reason, R.id.btn_submit, R.id.ll_youhui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_im_shop:
                // Opens a private chat with the shop's IM user. It does nothing until detail has
                // loaded or when the shop has no IM user.
                if (data != null && !TextUtils.isEmpty(data.getShop_im_user())) {
                    RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, data.getShop_im_user(), false);
                }
                break;
            case R.id.btn_phone_shop:
                if (data != null && !TextUtils.isEmpty(data.getRider_shop_tel().getShop_tel())) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getRider_shop_tel().getShop_tel())));
                } else {
                    showToastShort("商家未留下联系方式");
                }
                break;
            case R.id.cl_refund_reason:
                // The current index goes along so the reason screen can show it; the choice comes
                // back through the launcher registered in initListener.
                RequestRefundChooseReasonActivity.froward(this, REASONS, curSelected, intentActivityResultLauncher);
                break;
            case R.id.ll_youhui:
                // Toggles the panel from its current visibility; the arrow is turned 180 degrees
                // while the panel is open.
                boolean show = slYouhuiInfo.getVisibility() != View.VISIBLE;
                slYouhuiInfo.setVisibility(show ? View.VISIBLE : View.GONE);
                ivYouhuiJiantou.setRotation(show ? 180 : 0);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Goods are checked first, then the reason; if either is missing, a toast is shown and
        // nothing is sent.
        if (selectedIds.isEmpty()) {
            showToastShort("请选择要退款的商品");
            return;
        }
        if (curSelected == -1) {
            showToastShort("请选择退款原因");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("ids", TextUtils.join(",", selectedIds));
        map.put("reason", REASONS.get(curSelected));
        // The note is optional and is sent trimmed, possibly as an empty string.
        map.put("msg", etContent.getText().toString().trim());
        // Both callbacks stop this dialog, whichever way the request ends.
        showProgressDialog(true);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderspeedaftersale/SpeedCreate", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                // On a zero code, ORDER_LIST_REFRESH_ALL with this order id is posted on the
                // default EventBus and the screen closes. Any other code only shows the server
                // message and leaves the user here.
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, order_id));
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
     * Rows take their checked state from the shared set of ticked ids rather than from the item. A
     * recycled row therefore shows the right tick after notifyItemChanged or notifyDataSetChanged.
     */
    class GoodsAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.OrderGoodsBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.OrderGoodsBean item) {
            ((CheckBox) helper.getView(R.id.cb_choose)).setChecked(selectedIds.contains(item.getId()));
            helper.setText(R.id.tv_goods_info, item.getTitle());
            // Price and quantity are shown as the item gives them, with a currency sign and an "x"
            // in front.
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
            helper.setText(R.id.num_and_kucun, "x" + item.getBuy_number());
            Glide.with(mContext).load(item.getImages()).into((ImageView) helper.getView(R.id.civ_goods_pic));
        }
    }
}
