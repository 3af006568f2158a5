/*
 * Shows a centered contact dialog that offers a phone number and an in-app chat. initData requests
 * the contact data with an empty parameter map, and when the response code is 0 it stores the
 * number in tel and shows it. Tapping the phone row opens the dialer with that number, and the
 * close icon dismisses the dialog. Tapping the chat row opens a private conversation through the
 * io.rong IM kit's RouteUtils for a logged-in user, or LoginActivity otherwise.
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

public class KefuDialogfragment extends BaseCenterDialogFragment {
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tv_tel_number)
    TextView tvTelNumber;
    @BindView(R.id.ll_im)
    LinearLayout llIm;


    /**
     * Starts empty, so a tap on the phone row before a successful response does nothing. A
     * non-zero code or a request error leaves it empty.
     */
    private String tel ="";

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lianxi_kefu;
    }

    @Override
    protected void initData() {
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/index/Customer", new HashMap<String, String>(), KefuBean.class, new RequestCallBack<KefuBean>() {
            @Override
            public void requestSuccess(KefuBean json) {
                if(json.getCode()==0){
                    tel = json.getData().getTel();
                    tvTelNumber.setText(tel);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    @OnClick({R.id.ll_tel, R.id.iv_close, R.id.ll_im})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                if(TextUtils.isEmpty(tel)) return;

                // ACTION_DIAL only puts the number into the dialer, so no call permission is
                // needed and the user still confirms the call.
                Uri uri = Uri.parse("tel:" + tel);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                dismiss();

                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_im:
                // A logged-in user sees the dialog dismissed before the conversation with id "s_7"
                // opens. Otherwise the dialog stays open while LoginActivity starts and a toast is
                // shown.
                if(UserManager.IS_LOGIN){
                    dismiss();
                    RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                }else{
                    // Fragment.startActivity launches through the host activity, so the
                    // application context here only names the target class.
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));
                    ToastUtils.show("请先登录");
                }
                break;
        }
    }
}
