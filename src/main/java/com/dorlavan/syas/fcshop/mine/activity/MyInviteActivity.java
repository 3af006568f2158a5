package com.dorlavan.syas.fcshop.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BindInvitePersionDialog;
import com.dorlavan.syas.fcshop.mine.fragment.BindedInvitePersionListFragment;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的邀请：已绑定的邀请人列表；右上角可填写邀请人手机号绑定(user/Inviter)
 */
public class MyInviteActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_my_invite;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的邀请");
        ((TextView) findViewById(R.id.tv_right_btn)).setText("绑定邀请人");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right_btn).setOnClickListener(v -> showBindDialog());
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, BindedInvitePersionListFragment.newInstance("-1", ""))
                .commit();
    }

    private void showBindDialog() {
        BindInvitePersionDialog dialog = new BindInvitePersionDialog();
        dialog.setOnFinishDismissListener(phone -> {
            if (TextUtils.isEmpty(phone)) {
                dialog.dismiss();
                return;
            }
            //位置取首页保存的经纬度
            Map<String, String> params = new HashMap<>();
            params.put("lng", PrefUtils.getParameter("Longitude"));
            params.put("lat", PrefUtils.getParameter("Latitude"));
            params.put("mobile", phone);
            HttpUtils.postHttpMessage("https://mall.example/api.php?s=user/Inviter", params, Basebean.class, new RequestCallBack<Basebean>() {
                @Override
                public void requestSuccess(Basebean json) {
                    if (json.getCode() == 0) {
                        dialog.dismiss();
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.refreshMine));
                    }
                    showToastShort(json.getMsg());
                }

                @Override
                public void requestError(String errorMsg, int errorType) {

                }
            });
        });
        dialog.show(getSupportFragmentManager(), "invite");
    }
}
