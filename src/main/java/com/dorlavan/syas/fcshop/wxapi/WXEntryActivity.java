/*
 * Serves as the screen the WeChat SDK calls back into. On creation, and on each new intent, it
 * hands the incoming intent to the SDK, which then calls onResp or onReq on this same activity.
 * onResp branches on the response type. A successful login passes the authorization code to the
 * rest of the app as a MyEvent on the default EventBus, and an open-business-view response posts
 * two refresh events. Share results and failed logins only show toasts.
 */
package com.dorlavan.syas.fcshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * Receives the WeChat SDK's callbacks; every auth, share or open-business-view response closes this screen,
 * while other response types leave it open.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate and reused by onNewIntent, which runs only on an instance that has already
     * been created.
     */
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);// 此处需要改为微信提交的appid.
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        // Passing the activity itself as the handler makes the SDK deliver the parsed result to
        // onResp or onReq below.
        wxAPI.handleIntent(getIntent(), WXEntryActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the existing activity is reused, the new WeChat result arrives here instead of in
        // onCreate, so it must go through the SDK again or onResp would never see it.
        wxAPI.handleIntent(intent, WXEntryActivity.this);
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//发送授权请求
            // The cast holds only because COMMAND_SENDAUTH responses are SendAuth responses.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;

            // Every case calls finish, so any auth result closes the screen; only ERR_OK forwards
            // data.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK://用户同意
                    LogUtils.e("当前activity_联网TAG_WECHAT_CODE", resp.code);

                    // Subscribers identify this event by the wechat_login_code key, and the code
                    // travels as its payload.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.wechat_login_code, resp.code));

                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.e("ERROR", "用户取消微信授权登录");
                    ToastUtils.show("用户取消微信授权登录");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.e("ERROR", "用户拒绝微信授权登录");
                    ToastUtils.show("用户拒绝微信授权登录");
                    finish();
                    break;
                default:
                    Log.e("ERROR", "微信授权登录失败");
                    ToastUtils.show("微信授权登录失败");
                    finish();
                    break;
            }

        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享
            //用户点击分享后的回调
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                //分享成功
                ToastUtils.show("分享成功");
                finish();
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                //分享取消
                ToastUtils.show("取消分享");
                finish();
            } else {
                //分享失败
                finish();
            }

        } else if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {//理赔
            // The cast is valid because the type check above matched COMMAND_OPEN_BUSINESS_VIEW.
            WXOpenBusinessView.Resp resp = (WXOpenBusinessView.Resp) baseResp;
            String extMsg = resp.extMsg;//从微信返回的数据
            // errCode is only logged here; the two events below are posted whatever its value.
            LogUtils.i("当前activity_联网__理赔---", baseResp.errCode + "__" + baseResp.toString() + "__extmsg__" + extMsg);
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.wechat_shoukuan_liperi));
            finish();
        }
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
