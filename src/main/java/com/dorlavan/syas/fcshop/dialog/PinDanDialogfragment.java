/*
 * Shows a centred dialog that offers two ways to reach customer service: in-app chat or a phone
 * call. initData fetches the service phone number and stores it in tel. The phone row stays inert
 * until that number arrives. Chat is opened only for a logged-in user; anyone else is sent to
 * LoginActivity.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.home.bean.KefuBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

public class PinDanDialogfragment extends BaseCenterDialogFragment {
    @BindView(R.id.ll_im)
    LinearLayout llIm;
    @BindView(R.id.tv_tel_number)
    TextView tvTelNumber;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    /**
     * Empty until the request in initData succeeds, so a tap on the phone row before then does
     * nothing.
     */
    private String tel ="";

    @Override
    protected void initData() {
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/index/Customer", new HashMap<>(), KefuBean.class, new RequestCallBack<KefuBean>() {
            @Override
            public void requestSuccess(KefuBean json) {
                // Code 0 marks success. Any other code leaves tel empty and the number blank.
                if(json.getCode() == 0){
                   tel = json.getData().getTel();
                   tvTelNumber.setText(tel);
                }
            }
            @Override
            public void requestError(String errorMsg, int errorType) {
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pindan;
    }

    @OnClick({R.id.ll_im,R.id.ll_tel,R.id.iv_close})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_im:
                // Checks the app-wide login flag. The dialog is dismissed before routing to the
                // private chat, so it is not left open underneath.
                if(UserManager.IS_LOGIN){
                    dismiss();
                    RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                }else{
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    ToastUtils.show("请先登录");
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_tel:
                if(TextUtils.isEmpty(tel)){
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Uri uri = Uri.parse("tel:" + tel);
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);
                break;
        }
    }

}
