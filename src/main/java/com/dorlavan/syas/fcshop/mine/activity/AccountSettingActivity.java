/*
 * Shows the stored user's avatar, name and masked phone, and lets the user change the name. The
 * name is sent as nickname, and on success the stored row's username is updated and saved.
 * UserManager then reloads it and the mine page is told to refresh.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.main.LoginBean;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号设置：头像、昵称、手机号。修改昵称保存到 personal/save，成功后更新本地用户并刷新我的页面。
 */
public class AccountSettingActivity extends BaseActivity {

    private EditText etNickname;

    @Override
    protected int initContentView() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("账号设置");
        etNickname = findViewById(R.id.et_nickname);
        // Read once when the page is built, so changes made elsewhere while it is open are not
        // shown.
        LoginBean user = UserManager.getUser();
        Glide.with(this).load(user.getAvatar()).into((ImageView) findViewById(R.id.iv_avatar));
        etNickname.setText(user.getUsername());
        ((TextView) findViewById(R.id.tv_mobile)).setText(AppUtils.hidePhone(user.getMobile()));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {

    }

    private void save() {
        String nickname = etNickname.getText().toString().trim();
        // The name is trimmed, so a name of only spaces is rejected and no request is sent.
        if (TextUtils.isEmpty(nickname)) {
            showToastShort("请输入昵称");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/personal/save", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                // The server's message is shown on every response, whether the save succeeded or
                // not.
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    LoginBean user = UserManager.getUser();
                    user.setUsername(nickname);
                    // Saved before UserManager.initData so the reload picks up the new name; the
                    // refreshMine event goes out only after that.
                    user.save();
                    UserManager.initData();
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.refreshMine));
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }
}
