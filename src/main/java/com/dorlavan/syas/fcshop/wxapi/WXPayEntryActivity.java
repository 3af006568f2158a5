/*
 * Receives WeChat SDK results: onCreate and onNewIntent both pass their intent to the shared
 * MyApplication.wxapi, which calls onResp back on this activity. A pay response becomes an
 * EventBus event, chosen by the pay type carried in extData, and the activity then finishes
 * whatever the response was.
 */
package com.dorlavan.syas.fcshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.pay.PayType;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果回调：按 extData 里的支付类型发出与支付宝相同的成功事件，否则发 ORDER_PAY_CANCEL
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return this newer intent.
        setIntent(intent);
        MyApplication.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not payments post no event and just close the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                //支付成功
                String type = ((PayResp) baseResp).extData;
                if (PayType.PAOTUI.equals(type)) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.RUN_PAY_SUCUESS));
                } else if (PayType.BAOZHENGJIN.equals(type)) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.BAOZHENGJIN_PAY_SUCUESS));
                } else if (PayType.VIP.equals(type)) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.VIP_PAY_SUCUESS));
                } else {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_PAY_SUCUESS));
                }
            } else {
                //取消或失败
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_PAY_CANCEL));
            }
        }
        // Finishes on every response, so the screen never stays open.
        finish();
    }
}
