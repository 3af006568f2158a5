/*
 * Shows two tabs of invitation records and lets the user bind an inviter by phone number.
 * showPages builds one BindedInvitePersionListFragment per status entry and hands them, with the
 * tab titles, to TabPagers.setUp. The right-hand title button opens BindInvitePersionDialog. A
 * non-empty phone is posted along with the saved coordinates. On a zero code the dialog closes, a
 * refreshMine event goes out on EventBus, and the pages are rebuilt on the second tab.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BindInvitePersionDialog;
import com.dorlavan.syas.fcshop.magic_indicator.TabPagers;
import com.dorlavan.syas.fcshop.mine.fragment.BindedInvitePersionListFragment;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的邀请：两页，我邀请的人(status 1)和我绑定的邀请人(status 2)；右上角可填写邀请人手机号绑定(user/Inviter)
 */
public class MyInviteActivity extends BaseActivity {

    private final List<String> mDataList = Arrays.asList("我邀请的", "我的邀请人");
    //各页发给 user/InviterList 的 status，与 mDataList 一一对应
    private final String[] status = {"1", "2"};

    @Override
    protected int initContentView() {
        return R.layout.activity_tab_pager;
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
        // The first opening lands on tab 0, the list of people this user invited.
        showPages(0);
    }

    /** 重新建两页列表(各自从第一页取数据)，停在第 index 页 */
    private void showPages(int index) {
        List<Fragment> fragments = new ArrayList<>();
        // The status order, "1" then "2", sets the fragment order, so fragment i pairs with
        // mDataList.get(i).
        for (String s : status) {
            fragments.add(BindedInvitePersionListFragment.newInstance(s, ""));
        }
        TabPagers.setUp(this, fragments, mDataList, index);
    }

    private void showBindDialog() {
        BindInvitePersionDialog dialog = new BindInvitePersionDialog();
        dialog.setOnFinishDismissListener(phone -> {
            // An empty phone closes the dialog without sending any request.
            if (TextUtils.isEmpty(phone)) {
                dialog.dismiss();
                return;
            }
            //位置取首页保存的经纬度
            Map<String, String> params = new HashMap<>();
            // Both coordinates come from PrefUtils as stored strings; nothing here checks them
            // before sending.
            params.put("lng", PrefUtils.getParameter("Longitude"));
            params.put("lat", PrefUtils.getParameter("Latitude"));
            params.put("mobile", phone);
            HttpUtils.postHttpMessage("https://mall.example/api.php?s=user/Inviter", params, Basebean.class, new RequestCallBack<Basebean>() {
                @Override
                public void requestSuccess(Basebean json) {
                    if (json.getCode() == 0) {
                        dialog.dismiss();
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.refreshMine));
                        // After a successful bind, fresh fragments replace the old ones and tab 1,
                        // the inviter list, is shown so it loads again with the new inviter.
                        showPages(1);
                    }
                    // On a nonzero code the dialog stays open so the number can be corrected; the
                    // server message is toasted in both cases.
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
