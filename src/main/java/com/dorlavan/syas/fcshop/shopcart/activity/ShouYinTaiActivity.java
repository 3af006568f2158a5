/*
 * Runs the checkout step of an order. initView reads the order parameters that forward placed in
 * the intent, shows the total, and asks the server whether the second payment way should be
 * offered. Pressing pay disables the button and posts the order. A successful reply stores
 * order_id and passes it to PayUtils.wx or PayUtils.zfb according to payWay. Payment results come
 * back only as EventBus MyEvent messages to onEvent. On success, onEvent posts refresh events,
 * opens PaySuccessActivity with the stored order_id and closes this screen.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.shopcart.bean.BuyAddBean;
import com.dorlavan.syas.fcshop.shopcart.bean.PaymentWayBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class ShouYinTaiActivity extends BaseActivity {
    @BindView(R.id.btn_pay)
    ShadowLayout mBtnPay;
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout mLlCommonBack;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout mLlAlipay;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_left_time)
    TextView mTvLeftTime;
    @BindView(R.id.checkbox_wechat)
    CheckBox mCheckBoxWechat;
    @BindView(R.id.checkbox_alipay)
    CheckBox mCheckBoxAlipay;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_caidan)
    ImageView mIvCaidan;
    /**
     * These values are copied from the intent in initView and sent unchanged in the order request.
     */
    private String address_id;
    private String goods_id;
    private String buy_type;
    private String spec;
    private String stock;
    private String ids;
    /**
     * Sent as payment_id. The value 1 routes to PayUtils.wx and any other value to PayUtils.zfb.
     * It starts at 1, matching the wechat checkbox that initListener checks.
     */
    int payWay = 1;
    private LoadingLayout wrap;
    /**
     * Stays null until an order request returns code 0. onEvent forwards it to PaySuccessActivity.
     */
    private String order_id;
    private String goodsIds;

    /**
     * Every value travels as a string extra. total_price is displayed as given and is never
     * parsed. shop_quan_params and kuaiya_quan_params are used later as request parameter names
     * rather than values.
     */
    public static void forward(Context context, String goods_id, String address_id, String buy_type, String spec, String stock, String ids, String total_price, String user_note, String curSelectedQuanID, String order_group_buy_id, String price_type, String curSelectedShopQuanID, String shop_quan_params, String kuaiya_quan_params, String goodsIds, String timely_treas) {
        Intent intent = new Intent(context, ShouYinTaiActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("address_id", address_id);
        intent.putExtra("buy_type", buy_type);
        intent.putExtra("spec", spec);
        intent.putExtra("stock", stock);
        intent.putExtra("ids", ids);
        intent.putExtra("goodsIds", goodsIds);
        intent.putExtra("total_price", total_price);
        intent.putExtra("user_note", user_note);
        intent.putExtra("curSelectedQuanID", curSelectedQuanID);
        intent.putExtra("order_group_buy_id", order_group_buy_id);
        intent.putExtra("price_type", price_type);
        intent.putExtra("curSelectedShopQuanID", curSelectedShopQuanID);
        intent.putExtra("shop_quan_params", shop_quan_params);
        intent.putExtra("kuaiya_quan_params", kuaiya_quan_params);
        intent.putExtra("timely_treas", timely_treas);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shou_yin_tai;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run before any bound field is used below; until then each of them is null.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(mRlTitle).statusBarDarkFont(true).init();
        mTvTitle.setText("收银台");
        goods_id = getIntent().getStringExtra("goods_id");
        address_id = getIntent().getStringExtra("address_id");
        buy_type = getIntent().getStringExtra("buy_type");
        spec = getIntent().getStringExtra("spec");
        stock = getIntent().getStringExtra("stock");
        ids = getIntent().getStringExtra("ids");
        goodsIds = getIntent().getStringExtra("goodsIds");
        // Paired with the unregister in onDestroy, so onEvent receives payment results only while
        // this activity exists.
        EventBus.getDefault().register(this);

        mTvPayPrice.setText(getIntent().getStringExtra("total_price"));
        // The wrapper covers the content with a loading state until the payment-way request
        // answers, whether it succeeds or fails.
        wrap = LoadingLayout.wrap(mClContent);
        wrap.showLoading();

        // Alipay is only offered when the server enables it
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=goods/payment", new HashMap<>(), PaymentWayBean.class, new RequestCallBack<PaymentWayBean>() {
            @Override
            public void requestSuccess(PaymentWayBean json) {
                wrap.showContent();
                // Only a value of exactly 1 shows the second payment row; any other value hides
                // it. While the row is hidden, its click can never set payWay to 2.
                if (json.getData().getZfb() == 1) {
                    mLlAlipay.setVisibility(View.VISIBLE);
                } else {
                    mLlAlipay.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // On failure the content is shown anyway, and the row keeps the visibility set in
                // the layout.
                wrap.showContent();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        mCheckBoxWechat.setChecked(true);
    }

    @Override
    public void onEvent(MyEvent myEvent) {
        if (myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_SUCUESS)) {
            showToastShort("支付成功");
            stopProgressDialog();
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_REFRESH));
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.BUY_GOODS_SUCCESS));
            PaySuccessActivity.forward(this, order_id);

            finish();
        } else if (myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_CANCEL)) {
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
            showToastShort("取消支付");
            mBtnPay.setClickable(true);
            stopProgressDialog();
        } else if (myEvent.getMsg().equals(ConstantsFiled.ORDER_ALI_PAY_ERROR)) {
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
            showToastShort("支付宝支付失败");
            mBtnPay.setClickable(true);
            stopProgressDialog();
        }
    }

    @OnClick({R.id.ll_common_back, R.id.ll_wechat, R.id.ll_alipay, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.ll_wechat:
                // Each row sets payWay and checks only its own checkbox, keeping the two choices
                // mutually exclusive.
                payWay = 1;
                mCheckBoxWechat.setChecked(true);
                mCheckBoxAlipay.setChecked(false);
                break;
            case R.id.ll_alipay:
                payWay = 2;
                mCheckBoxWechat.setChecked(false);
                mCheckBoxAlipay.setChecked(true);
                break;
            case R.id.btn_pay:
                // The button stays unclickable until the request callback or a payment event
                // re-enables it, which blocks a second submission while one is in flight.
                mBtnPay.setClickable(false);
                showProgressDialog(false);

                HashMap<String, String> strMap = new HashMap<>();
                strMap.put("address_id", address_id);
                strMap.put("goods_id", goods_id);
                strMap.put("spec", spec);
                strMap.put("stock", stock);
                strMap.put("buy_type", buy_type);
                // Sent as text; for example, after the second row is chosen it is "2".
                strMap.put("payment_id", payWay + "");
                strMap.put("ids", ids);
                strMap.put("user_note", getIntent().getStringExtra("user_note"));
                strMap.put("order_group_buy_id", getIntent().getStringExtra("order_group_buy_id"));
                strMap.put("price_type", getIntent().getStringExtra("price_type"));
                strMap.put("timely_treas", getIntent().getStringExtra("timely_treas"));
                // Coupon parameter names are supplied by the caller
                strMap.put(getIntent().getStringExtra("shop_quan_params"), getIntent().getStringExtra("curSelectedShopQuanID"));
                strMap.put(getIntent().getStringExtra("kuaiya_quan_params"), getIntent().getStringExtra("curSelectedQuanID"));
                HttpUtils.postHttpMessage("https://mall.example/api.php?s=/buy/add", strMap, BuyAddBean.class, new RequestCallBack<BuyAddBean>() {
                    @Override
                    public void requestSuccess(BuyAddBean json) {
                        mBtnPay.setClickable(true);
                        stopProgressDialog();
                        // Code 0 means the order was created. SUBMIT_ORDER carries goodsIds to
                        // listeners, and order_id is stored before payment starts so onEvent can
                        // use it.
                        if (json.getCode() == 0) {
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.SUBMIT_ORDER, goodsIds));
                            order_id = json.getData().getOrder_id();
                            if (payWay == 1) {
                                PayUtils.wx(json.getData().getOrder_id());
                            } else {
                                // The outcome of either payment call reaches this screen only
                                // through onEvent.
                                PayUtils.zfb(json.getData().getOrder_id(), "order_pay", ShouYinTaiActivity.this);
                            }
                        } else if (json.getCode() == -10) {
                            finish();
                            showToastShort("订单已生成,请去订单页支付!");
                        } else {
                            stopProgressDialog();
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // On request failure the button is re-enabled without any message to the
                        // user.
                        stopProgressDialog();
                        mBtnPay.setClickable(true);
                    }
                });
                break;
            default:
                break;
        }
    }
}
