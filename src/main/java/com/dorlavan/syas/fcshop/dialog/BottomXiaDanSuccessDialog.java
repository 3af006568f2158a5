/*
 * Shows a bottom sheet after an order is placed that sends the user to the home, cart, mine or
 * customer-service screen. Each of the first three tabs closes the sheet, posts a EventBus message
 * naming the tab, and starts MainActivity. The service tab opens a private conversation when
 * UserManager.IS_LOGIN is set, and otherwise opens LoginActivity with a prompt.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.main.LoginActivity;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class BottomXiaDanSuccessDialog extends BaseBottomDialogFragment {


    @BindView(R.id.shear_tab1)
    LinearLayout shearTab1;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.shear_tab2)
    LinearLayout shearTab2;
    @BindView(R.id.shear_tab6)
    LinearLayout shearTab6;
    @BindView(R.id.shear_tab3)
    LinearLayout shearTab3;
    @BindView(R.id.shear_tab4)
    LinearLayout shearTab4;
    @BindView(R.id.shear_tab5)
    LinearLayout shearTab5;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_bottom_xiadan_success;
    }

    /**
     * The layout carries everything this sheet needs, so there is nothing to set up.
     */
    @Override
    protected void initData() {

    }


    /**
     * Only these four tabs are routed here, so taps on shear_tab5 and shear_tab6 do nothing.
     */
    @OnClick({R.id.shear_tab1, R.id.shear_tab2, R.id.shear_tab3, R.id.shear_tab4})
    public void onClick(View view) {
        // One intent serves the three navigation tabs. The posted message, not the intent, tells
        // the main screen which tab to show.
        Intent intent = new Intent(getContext(), MainActivity.class);
        switch (view.getId()) {
            case R.id.shear_tab1://首页
                dismiss();
                // The event is posted before the activity starts, so only subscribers registered
                // at that moment receive the tab choice.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN));
                startActivity(intent);
                break;
            case R.id.shear_tab2://购物车
                dismiss();
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_CART));
                startActivity(intent);
                break;
            case R.id.shear_tab3://我的
                dismiss();
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MINE));
                startActivity(intent);
                break;
            case R.id.shear_tab4://客服
                dismiss();
                // The login flag decides the route. A signed-in user goes straight to a private
                // conversation with a fixed target id.
                if (UserManager.IS_LOGIN) {
                    dismiss();
                    RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                }else{
                    // Uses the application context because this branch needs no dialog-specific
                    // context to build the intent.
                    Intent intent2 = new Intent(MyApplication.context, LoginActivity.class);
                    startActivity(intent2);
                    ToastUtils.show("请先登录");
                }
                break;
        }
    }
}
