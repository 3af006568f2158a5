/*
 * Runs the payment step for a single LingYuanGou goods order. forward passes goods, address and
 * price through the Intent; initView shows the price and asks the server which payment methods are
 * on; onClick submits the order with the chosen method. A successful submit hands the returned
 * order id to PayUtils, and the result comes back later as a MyEvent over EventBus. onEvent then
 * opens a success page or re-enables the pay button. payWay is the state shared by the method
 * rows, the submit request and the payment branch.
 */
package com.dorlavan.syas.fcshop.home.activity;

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
import com.dorlavan.syas.fcshop.shopcart.activity.PaySuccessActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.BuyAddBean;
import com.dorlavan.syas.fcshop.shopcart.bean.PaymentWayBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LingYuanGouShouYinTaiActivity extends BaseActivity {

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
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.checkbox_wechat)
    CheckBox checkboxWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.checkbox_alipay)
    CheckBox checkboxAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.btn_pay)
    ShadowLayout btnPay;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    private LoadingLayout wrap; //加载不同状态
    /**
     * goods_id and address_id come from the Intent and go into the submit request; order_id is set
     * only after a successful submit and is read by onEvent when payment succeeds.
     */
    private String goods_id, address_id,order_id;

    /**
     * The three extra keys must match the ones initView reads; total_price is only displayed and
     * is never sent with the order request.
     */
    public static void forward(Context context, String goods_id,String address_id,String total_price) {
        Intent intent = new Intent(context, LingYuanGouShouYinTaiActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("address_id", address_id);
        intent.putExtra("total_price", total_price);
        context.startActivity(intent);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_shou_yin_tai;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        //初始化沉浸式
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();

        tvTitle.setText("收银台");
        goods_id = getIntent().getStringExtra("goods_id");
        address_id = getIntent().getStringExtra("address_id");
        tvPayPrice.setText(getIntent().getStringExtra("total_price"));

        // Registering here is what lets onEvent receive payment results; onDestroy unregisters so
        // the finished activity stops getting events.
        EventBus.getDefault().register(this);

        wrap = LoadingLayout.wrap(clContent);
        wrap.showLoading();

        // Both callbacks call showContent, so the loading state ends whether or not the request
        // works. The alipay row is shown only when zfb equals 1 and is hidden for any other value;
        // on error it keeps its layout visibility.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=goods/payment", new HashMap<>(), PaymentWayBean.class, new RequestCallBack<PaymentWayBean>() {
            @Override
            public void requestSuccess(PaymentWayBean json) {
                wrap.showContent();
                if (json.getData().getZfb() == 1) {
                    llAlipay.setVisibility(View.VISIBLE);
                } else {
                    llAlipay.setVisibility(View.GONE);
                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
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
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Checking the wechat box matches payWay's default of 1, so the screen and the value sent
        // agree before the user picks anything.
        checkboxWechat.setChecked(true);
    }


    /**
     * 1 selects PayUtils.wx_lingyuangou and 2 selects PayUtils.zfb_lingyuangou after submit; the
     * value is sent as payment_id, so for example 2 becomes the string "2".
     */
    int payWay = 1;

    @OnClick({R.id.btn_pay, R.id.ll_alipay, R.id.ll_common_back, R.id.ll_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The button is disabled before the request so a second tap cannot submit a second
                // order while this one is pending; both callbacks turn it back on.
                btnPay.setClickable(false);
                showProgressDialog(false);

                Map<String, String> map = new HashMap<>();
                map.put("address_id", address_id);
                map.put("goods_id", goods_id);
                // The order is always for one unit.
                map.put("stock", "1");
                map.put("payment_id", payWay + "");

                HttpUtils.postHttpMessage("https://mall.example/api.php?s=/points/addbuy", map, BuyAddBean.class, new RequestCallBack<BuyAddBean>() {
                    @Override
                    public void requestSuccess(BuyAddBean json) {
                        btnPay.setClickable(true);
                        stopProgressDialog();
                        // Code 0 means the order exists: other screens are told through
                        // LINGYUANGOU_SUBMIT_ORDER, the id is kept for the success page, and
                        // payment starts. Code -10 closes this screen with a message; any other
                        // code shows the server's msg.
                        if (json.getCode() == 0) {
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.LINGYUANGOU_SUBMIT_ORDER));

                            order_id = json.getData().getOrder_id();
                            if (payWay == 1) {
                                PayUtils.wx_lingyuangou(json.getData().getOrder_id());
                            } else {
                                PayUtils.zfb_lingyuangou(json.getData().getOrder_id(), "order_pay", LingYuanGouShouYinTaiActivity.this);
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
                        btnPay.setClickable(true);
                        stopProgressDialog();
                    }
                });


                break;
            case R.id.ll_alipay:
                // Each row updates payWay and both checkboxes together, so exactly one box is
                // checked and it always names the method that will be sent.
                payWay = 2;
                checkboxWechat.setChecked(false);
                checkboxAlipay.setChecked(true);
                break;
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.ll_wechat:
                payWay = 1;
                checkboxWechat.setChecked(true);
                checkboxAlipay.setChecked(false);
                break;
        }
    }

    @Override
    public void onEvent(MyEvent myEvent) {
        // Only these three messages are handled and any other event is ignored. Success posts
        // three refresh events, opens PaySuccessActivity with the stored order_id and closes this
        // screen. Cancel and alipay failure refresh the cart and re-enable the pay button so the
        // user can try again.
        if (myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_SUCUESS)) {
            //支付成功
            showToastShort("支付成功");
            stopProgressDialog();
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_REFRESH));
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.BUY_GOODS_SUCCESS));
            PaySuccessActivity.forward(LingYuanGouShouYinTaiActivity.this,order_id);
            finish();
        } else if (myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_CANCEL)) {
            //取消支付
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
            showToastShort("取消支付");
            btnPay.setClickable(true);
            stopProgressDialog();
        } else if (myEvent.getMsg().equals(ConstantsFiled.ORDER_ALI_PAY_ERROR)) {
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
            showToastShort("支付宝支付失败");
            btnPay.setClickable(true);
            stopProgressDialog();
        }
    }
}
