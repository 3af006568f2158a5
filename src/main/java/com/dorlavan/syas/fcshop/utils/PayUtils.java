/*
 * Starts payments for orders. Each entry point posts the order ids through
 * HttpUtils.postHttpMessage and, when the reply's code is 0, passes the returned data to the
 * WeChat SDK or to the Alipay PayTask. WeChat requests are built from the nested data fields and
 * sent through MyApplication.wxapi, and this class does not wait for their outcome. Alipay runs
 * PayTask on a new thread and returns the result map through a Handler, which posts EventBus
 * MyEvents that depend on the status and on type. Server failures and non-zero codes only show a
 * toast.
 */
package com.dorlavan.syas.fcshop.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.pay.PayResult;
import com.dorlavan.syas.fcshop.shopcart.bean.ALiPayBean;
import com.dorlavan.syas.fcshop.shopcart.bean.WXPayBean;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PayUtils {
    /**
     * The what value on the Alipay result message; the Handler ignores messages with any other
     * what.
     */
    private static final int SDK_PAY_FLAG = 1;

    //   零元购微信支付
    public static void wx_lingyuangou(String ids){
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);//订单号
        map.put("client", "android");//android
        // Unlike wx, this request goes to the points pay path and carries no payment_id.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/points/pay", map
                , WXPayBean.class, new RequestCallBack<WXPayBean>() {
                    @Override
                    public void requestSuccess(WXPayBean json) {
                        // Only code 0 builds a pay request. getData().getData() reaches the nested
                        // object that holds the signed fields, so a code-0 reply without that
                        // object throws a NullPointerException here. HttpUtils catches it and
                        // calls requestError, which shows the generic toast below.
                        if (json.getCode() == 0) {
                            //唤起微信
                            PayReq request = new PayReq();
                            //微信开放平台审核通过的应用APPID
                            request.appId = json.getData().getData().getAppid();
                            //微信支付分配的商户号
                            request.partnerId = json.getData().getData().getPartnerid();
                            //预支付码id
                            request.prepayId = json.getData().getData().getPrepayid();
                            request.nonceStr = json.getData().getData().getNoncestr();
                            request.timeStamp = json.getData().getData().getTimestamp();
                            // packageValue is the fixed Sign=WXPay string; the other fields come
                            // from the signed reply and must be sent exactly as received.
                            request.packageValue = "Sign=WXPay";
                            request.sign = json.getData().getData().getSign();
                            // sendReq only hands the request to the WeChat app; the payment result
                            // does not come back to this method.
                            MyApplication.wxapi.sendReq(request);//微信支付
                        } else {
                            ToastUtils.show(json.getMsg());
                        }
                    }
                    // Every transport or parse failure shows the same generic toast; errorMsg and
                    // errorType are not shown.
                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        ToastUtils.show("链接服务器失败");
                    }
                });
    }


    //微信支付
    public static void wx(String ids){
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);//订单号
        map.put("payment_id", "1");//支付方式 1微信2支付宝,零元购微信支付是points/pay
        map.put("client", "android");//android
        // Same flow as wx_lingyuangou, but it posts to the order pay path with payment_id 1.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/order/pay", map
                , WXPayBean.class, new RequestCallBack<WXPayBean>() {
                    @Override
                    public void requestSuccess(WXPayBean json) {
                        if (json.getCode() == 0) {
                            //唤起微信
                            PayReq request = new PayReq();
                            //微信开放平台审核通过的应用APPID
                            request.appId = json.getData().getData().getAppid();
                            //微信支付分配的商户号
                            request.partnerId = json.getData().getData().getPartnerid();
                            //预支付码id
                            request.prepayId = json.getData().getData().getPrepayid();
                            request.nonceStr = json.getData().getData().getNoncestr();
                            request.timeStamp = json.getData().getData().getTimestamp();
                            request.packageValue = "Sign=WXPay";
                            request.sign = json.getData().getData().getSign();
                            MyApplication.wxapi.sendReq(request);//微信支付
                        } else {
                            ToastUtils.show(json.getMsg());
                        }
                    }
                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        ToastUtils.show("链接服务器失败");
                    }
                });
    }
    //微信支付
    public static void wx(String ids,String payType){
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);//订单号
        map.put("payment_id", "1");//支付方式 1微信2支付宝,零元购微信支付是points/pay
        map.put("client", "android");//android
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/order/pay", map
                , WXPayBean.class, new RequestCallBack<WXPayBean>() {
                    @Override
                    public void requestSuccess(WXPayBean json) {
                        if (json.getCode() == 0) {
                            //唤起微信
                            PayReq request = new PayReq();
                            //微信开放平台审核通过的应用APPID
                            request.appId = json.getData().getData().getAppid();
                            //微信支付分配的商户号
                            request.partnerId = json.getData().getData().getPartnerid();
                            //预支付码id
                            request.prepayId = json.getData().getData().getPrepayid();
                            request.nonceStr = json.getData().getData().getNoncestr();
                            request.timeStamp = json.getData().getData().getTimestamp();
                            request.packageValue = "Sign=WXPay";
                            request.sign = json.getData().getData().getSign();
                            // The only difference from wx(ids): payType rides along as extData,
                            // which the WeChat SDK returns in its pay response.
                            request.extData = payType;
                            MyApplication.wxapi.sendReq(request);//微信支付
                        } else {
                            ToastUtils.show(json.getMsg());
                        }
                    }
                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        ToastUtils.show("链接服务器失败");
                    }
                });
    }

    //支付宝支付
    public static void zfb(String ids,String type,Activity activity){
        // type is not sent to the server; it goes only to aliPay, where it picks the success
        // event.
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);//订单号
        map.put("payment_id", "2");//支付方式 1微信2支付宝,零元购微信支付是points/pay
        map.put("client", "android");//android
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/order/pay", map
                , ALiPayBean.class, new RequestCallBack<ALiPayBean>() {
                    @Override
                    public void requestSuccess(ALiPayBean json) {
                        // aliPay creates its Handler on the calling thread. That thread needs a
                        // Looper, which holds here because HttpUtils delivers callbacks on the
                        // main thread.
                        if (json.getCode() == 0) {
                            aliPay(json,type,activity);
                        } else {
                            ToastUtils.show(json.getMsg());
                        }
                    }
                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        ToastUtils.show("链接服务器失败");
                    }
                });
    }

    //支付宝支付
    public static void zfb_lingyuangou(String ids,String type,Activity activity){
        // Same as zfb but the map has no payment_id, while the request still goes to the order pay
        // path.
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);//订单号
        map.put("client", "android");//android
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/order/pay", map
                , ALiPayBean.class, new RequestCallBack<ALiPayBean>() {
                    @Override
                    public void requestSuccess(ALiPayBean json) {
                        if (json.getCode() == 0) {
                            aliPay(json,type,activity);
                        } else {
                            ToastUtils.show(json.getMsg());
                        }
                    }
                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        ToastUtils.show("链接服务器失败");
                    }
                });
    }

    //支付宝支付
    public static void aliPay(ALiPayBean json,String type,Activity activity) {
        // The no-argument Handler constructor binds to the current thread's Looper. From the
        // callbacks above this is the main thread, so handleMessage can show toasts there.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj holds the Map returned by payV2; the unchecked cast holds
                        // because only payRunnable sends SDK_PAY_FLAG to this handler.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //  支付成功
                            if("order_pay".equals(type)) {
                                // Success posts one event chosen by type: order_pay,
                                // baozhengjin_pay, paotui_pay or vip. Any other type, including
                                // null, posts nothing even though the payment went through.
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_PAY_SUCUESS));
                            }else if ("baozhengjin_pay".equals(type)) {
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.BAOZHENGJIN_PAY_SUCUESS));
                            }else if("paotui_pay".equals(type)) {
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.RUN_PAY_SUCUESS));
                            } else if("vip".equals(type)) {
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.VIP_PAY_SUCUESS));
                            }
                        } else {
                            //支付失败
                            ToastUtils.show("支付失败,请重新下单");
                            // Every status other than 9000, including a user cancel, counts as
                            // failure: a toast plus two events, ORDER_ALI_PAY_ERROR and then
                            // ORDER_LIST_REFRESH_ALL.
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_ALI_PAY_ERROR));
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on payThread. It
                // is passed the server's order string from getData().getData() unchanged.
                PayTask alipay = new PayTask(activity);
                //获取支付宝支付需要的信息
                Map<String, String> result = alipay.payV2(json.getData().getData(), true);
                Log.i("msp", result.toString());

                // The result is not handled here on the worker thread; it is sent to mHandler as
                // msg.obj, tagged with SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        // Each payment starts its own thread, which is never joined or cancelled, so the activity
        // passed in stays referenced until payV2 returns.
        payThread.start();
    }

}
