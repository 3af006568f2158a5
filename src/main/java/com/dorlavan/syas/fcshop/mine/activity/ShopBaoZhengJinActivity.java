/*
 * Lets the user pay the shop deposit by WeChat or Alipay: each button posts the chosen payment_id
 * to AppURL.baozhengjin_pay and hands the returned order data to the matching payment path, tagged
 * with PayType.BAOZHENGJIN. The screen does not read the payment result itself; it closes only
 * when an event whose message equals BAOZHENGJIN_PAY_SUCUESS reaches onEvent.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.AppURL;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.pay.PayType;
import com.dorlavan.syas.fcshop.shopcart.bean.ALiPayBean;
import com.dorlavan.syas.fcshop.shopcart.bean.WXPayBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

/**
 * 缴纳店铺保证金：审核通过后缴纳，微信或支付宝支付(BondPay)，支付成功收到 BAOZHENGJIN_PAY_SUCUESS 后关闭
 */
public class ShopBaoZhengJinActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_bao_zheng_jin;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("缴纳保证金");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_pay_wx).setOnClickListener(v -> payWx());
        findViewById(R.id.btn_pay_ali).setOnClickListener(v -> payAli());
    }

    @Override
    protected void initData() {

    }

    /**
     * Shared request body; the two pay methods differ only in the payment_id they pass, and client
     * is fixed to android.
     */
    private Map<String, String> payParams(String payment_id) {
        Map<String, String> map = new HashMap<>();
        map.put("payment_id", payment_id);//支付方式 1微信2支付宝
        map.put("client", "android");
        return map;
    }

    private void payWx() {
        // Checks for the WeChat app before any network call, so no order is requested when the
        // payment cannot be launched.
        if (MyApplication.wxapi == null || !MyApplication.wxapi.isWXAppInstalled()) {
            showToastShort("您还未安装微信客户端");
            return;
        }
        HttpUtils.postHttpMessage(AppURL.baozhengjin_pay, payParams("1"), WXPayBean.class, new RequestCallBack<WXPayBean>() {
            @Override
            public void requestSuccess(WXPayBean json) {
                // Only code 0 launches payment; any other code shows the server's msg and stops.
                if (json.getCode() == 0) {
                    PayReq request = new PayReq();
                    request.appId = json.getData().getData().getAppid();
                    request.partnerId = json.getData().getData().getPartnerid();
                    request.prepayId = json.getData().getData().getPrepayid();
                    request.nonceStr = json.getData().getData().getNoncestr();
                    request.timeStamp = json.getData().getData().getTimestamp();
                    // The package value is the fixed string the WeChat SDK expects for app
                    // payments, not a field from the response.
                    request.packageValue = "Sign=WXPay";
                    request.sign = json.getData().getData().getSign();
                    // extData is echoed back in the WeChat pay response, marking the result as
                    // belonging to a deposit payment.
                    request.extData = PayType.BAOZHENGJIN;
                    MyApplication.wxapi.sendReq(request);
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    private void payAli() {
        // Unlike payWx, there is no client check here; the response and the PayType tag go to
        // PayUtils.aliPay, which receives this activity as its context.
        HttpUtils.postHttpMessage(AppURL.baozhengjin_pay, payParams("2"), ALiPayBean.class, new RequestCallBack<ALiPayBean>() {
            @Override
            public void requestSuccess(ALiPayBean json) {
                if (json.getCode() == 0) {
                    PayUtils.aliPay(json, PayType.BAOZHENGJIN, ShopBaoZhengJinActivity.this);
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    @Override
    public void onEvent(MyEvent event) {
        // TextUtils.equals returns false for a null message, so unrelated or empty events are
        // ignored.
        if (TextUtils.equals(ConstantsFiled.BAOZHENGJIN_PAY_SUCUESS, event.getMsg())) {
            showToastShort("保证金缴纳成功");
            finish();
        }
    }
}
