/*
 * Signs a user in with a phone number and an SMS code: one request asks the server to send a code,
 * and a second sends the phone and code to log in. A successful code request disables the send
 * button for a 60 second countdown, held in a timer field that onDestroy cancels. A successful
 * login replaces the stored user, makes UserManager reload it and announces LOGIN on EventBus,
 * then closes the page. A login with a non-zero code or no data shows the server's message and
 * leaves the page open for another try.
 */
package com.dorlavan.syas.fcshop.main;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.AppURL;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.main.bean.SmsLoginBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import org.litepal.LitePal;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 登录：手机号 + 短信验证码(user/AppMobileBindVerifySend 发码，user/SmsLogin 登录)。
 * 登录成功后用户存入 LitePal，UserManager 重新读取，发出 LOGIN 事件并关闭本页，回到打开它的页面。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private TextView btnSendCode;
    /**
     * Kept so onDestroy can cancel it; stays null until a code request has succeeded once.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        btnSendCode = findViewById(R.id.btn_send_code);
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_common_back) {
            finish();
        } else if (id == R.id.btn_send_code) {
            sendCode();
        } else if (id == R.id.btn_login) {
            login();
        }
    }

    /**
     * 发送短信验证码，成功后按钮倒计时60秒
     */
    private void sendCode() {
        String phone = etPhone.getText().toString().trim();
        // The phone is trimmed first, so a number made only of spaces counts as empty and no
        // request is sent.
        if (TextUtils.isEmpty(phone)) {
            showToastShort("请输入手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        HttpUtils.postHttpMessage(AppURL.AppMobileBindVerifySend, map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                // The countdown starts only for code 0, but the server's msg is shown in both
                // cases, so a refused request still gives feedback.
                if (json.getCode() == 0) {
                    startCountDown();
                }
                showToastShort(json.getMsg());
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    private void startCountDown() {
        // Disabled before the timer starts, so the button cannot ask for another code while the
        // countdown runs.
        btnSendCode.setEnabled(false);
        // Ticks once a second for 60 s; onTick shows whole seconds left, e.g. 42500 ms left
        // becomes 42, and only onFinish enables the button again.
        countDownTimer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSendCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                btnSendCode.setEnabled(true);
                btnSendCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 短信验证码登录，验证码错误时显示服务端的msg
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToastShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToastShort("请输入验证码");
            return;
        }
        // Both callbacks stop this dialog, so it closes whether the request gets a response or
        // fails.
        showProgressDialog(true);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("verify", code);
        HttpUtils.postHttpMessage(AppURL.SmsLogin, map, SmsLoginBean.class, new RequestCallBack<SmsLoginBean>() {
            @Override
            public void requestSuccess(SmsLoginBean json) {
                stopProgressDialog();
                // Success needs a zero code and a non-null data object; anything else shows the
                // server's msg and keeps the page open.
                if (json.getCode() == 0 && json.getData() != null) {
                    // The user is stored and the event posted before finish, so listeners receive
                    // LOGIN before this page closes.
                    saveUser(json.getData());
                    showToastShort("登录成功");
                    finish();
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    /**
     * 只保留一个登录用户：清掉旧记录后保存，再让 UserManager 重新读取
     */
    private void saveUser(LoginBean user) {
        // Deleting every LoginBean row first leaves at most one stored user, so whatever
        // UserManager reads back is this login.
        LitePal.deleteAll(LoginBean.class);
        // Set before save, so the stored row carries login = true.
        user.setLogin(true);
        user.save();
        // Runs after save so UserManager reloads the row just written; the LOGIN event goes out
        // only after that reload.
        UserManager.initData();
        EventBus.getDefault().post(new MyEvent(ConstantsFiled.LOGIN));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating the button after the page is destroyed; the
        // null check covers a page where no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
