/*
 * Runs the settings screen. It shows two switches saved in shared preferences, the app version,
 * and the current cache size. One click handler routes each row to a web page, a dialog, or a
 * sign-out flow. The activity's base class drives it through initView, which binds the views and
 * styles the title bar, and initData, which restores the switch states and fills in the labels.
 * The cache size shown in clearHuancun is both displayed and read back to decide whether clearing
 * is needed. Signing out and deleting the account both clear local login state and broadcast a
 * LOGOUT event before opening LoginActivity.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BindTuiGuangCodeDialog;
import com.dorlavan.syas.fcshop.dialog.KefuDialogfragment;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.popup.PuTongWindow;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.CacheDataManager;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.bind_yaoqing_code)
    RelativeLayout bind_yaoqing_code;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.liaojie)
    RelativeLayout liaojie;
    @BindView(R.id.yaoqing)
    RelativeLayout yaoqing;
    @BindView(R.id.yijian)
    RelativeLayout yijian;
    @BindView(R.id.switcher)
    Switch switcher;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sign_out)
    RelativeLayout signOut;
    @BindView(R.id.clear_huancun)
    TextView clearHuancun;
    @BindView(R.id.eliminate)
    RelativeLayout eliminate;
    @BindView(R.id.cur_version_name)
    TextView curVersionName;
    @BindView(R.id.kefu)
    RelativeLayout kefu;
    @BindView(R.id.yonghu)
    RelativeLayout yonghu;
    @BindView(R.id.normal_ques)
    RelativeLayout normalQues;
    @BindView(R.id.yinsi)
    RelativeLayout yinsi;
    @BindView(R.id.destroy)
    RelativeLayout destroy;
    @BindView(R.id.switcher1)
    Switch switcher1;
    @BindView(R.id.shangjiaguize)
    RelativeLayout shangjiaguize;

    /**
     * Holds the last string returned by CacheDataManager.getTotalCacheSize; it always matches what
     * getTotalCacheSize last wrote into the clearHuancun label.
     */
    private String cacheSize;

    @Override
    protected void initView() {
        // Every @BindView field above stays null until this call, so no bound view may be used
        // before initView runs.
        ButterKnife.bind(this);
        // Pads rlTitle below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("设置");
    }

    @Override
    protected void initData() {
        // The listener is registered before setChecked. Restoring the saved value can therefore
        // fire it, which writes the same value back. For example, a stored true makes
        // setChecked(true) call putBoolean with true again.
        switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefUtils.putBoolean(MyApplication.context,"dingxiangkaiguan",isChecked);
            }
        });
        // A key that was never written reads as false, so both switches start off on a fresh
        // install.
        boolean dingxiangkaiguan = PrefUtils.getBoolean(MyApplication.context, "dingxiangkaiguan", false);
        switcher.setChecked(dingxiangkaiguan);
        switcher1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefUtils.putBoolean(MyApplication.context,"gexingtuijian",isChecked);
            }
        });
        boolean gexingtuijian = PrefUtils.getBoolean(MyApplication.context, "gexingtuijian", false);
        switcher1.setChecked(gexingtuijian);
        curVersionName.setText(AppUtils.getVersionName());
        getTotalCacheSize();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves every listed id. Any id that has no case in the switch falls to default
     * and does nothing.
     */
    @OnClick({R.id.shangjiaguize,R.id.kefu, R.id.destroy, R.id.eliminate, R.id.normal_ques, R.id.bind_yaoqing_code, R.id.yaoqing, R.id.yijian, R.id.liaojie, R.id.sign_out, R.id.yinsi, R.id.yonghu, R.id.ll_common_back, 2131296843})
    public void onClick(View view) {
        // The default label is listed first, but Java still chooses the branch by matching the id,
        // so its position changes nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.shangjiaguize:
                BaseWebActivity.forward(this, "https://shop.example/index.php?s=article/index/id/32.html", "商家规则");
                break;
            case R.id.bind_yaoqing_code:
                // When not logged in, the user is sent to the login screen and the binding dialog
                // is never created.
                if (!UserManager.IS_LOGIN) {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                    return;
                } else {
                    BindTuiGuangCodeDialog bindTuiGuangCodeDialog = new BindTuiGuangCodeDialog();
                    bindTuiGuangCodeDialog.setOnFinishDismissListener(new BindTuiGuangCodeDialog.onFinishDismissListener() {
                        @Override
                        public void dialogFragmentDismiss(String number_code) {
                            showProgressDialog(true);
                            Map<String,String> map=new HashMap<>();
                            map.put("number_code",number_code);
                            HttpUtils.postHttpMessage("https://shop.example/api.php?s=/user/referrer", map, Basebean.class, new RequestCallBack<Basebean>() {
                                @Override
                                public void requestSuccess(Basebean json) {
                                    stopProgressDialog();
                                    // The dialog closes after both success and error. Only success
                                    // shows the server's message, so a failed request closes
                                    // silently.
                                    bindTuiGuangCodeDialog.dismiss();
                                    showToastShort(json.getMsg());
                                }

                                @Override
                                public void requestError(String errorMsg, int errorType) {
                                    stopProgressDialog();
                                    bindTuiGuangCodeDialog.dismiss();
                                }
                            });
                        }
                    });
                    bindTuiGuangCodeDialog.show(getSupportFragmentManager(),SettingActivity.class.getSimpleName());
                }
                break;
            case R.id.kefu:
                KefuDialogfragment kefuDialogfragment = new KefuDialogfragment();
                kefuDialogfragment.show(getSupportFragmentManager(), KefuDialogfragment.class.getSimpleName());
                break;
            case R.id.destroy:
                // Nothing is sent until the user confirms. The delete request is then posted with
                // an empty parameter map.
                MyDialogUtils.Builder builder = new MyDialogUtils.Builder(this, true, true, "确定要注销账户吗?", "确认", (dialog, which) -> {
                    showProgressDialog(false);
                    HttpUtils.postHttpMessage("https://shop.example/api.php?s=/safety/logout", new HashMap(), Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            stopProgressDialog();
                            // Only code 0 counts as success. The steps then run in this order:
                            // clear local user state, post the LOGOUT event for other screens,
                            // close the dialog, log out of RongIM, open login, and finish. Any
                            // other code shows the server message and leaves the user signed in.
                            if (json.getCode()==0){
                                UserManager.logout();
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.LOGOUT));
                                dialog.dismiss();
                                RongIM.getInstance().logout();
                                showToastShort("注销成功,已退出登陆!");
                                openActivity(LoginActivity.class);
                                finish();
                            }else {
                                showToastShort(json.getMsg());
                            }
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            // On a network error only the progress dialog is stopped; the
                            // confirmation dialog stays open so the user can try again or cancel.
                            stopProgressDialog();
                        }
                    });
                }, "取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
                break;
            case R.id.eliminate:
                PuTongWindow puTongWindow = new PuTongWindow(this);
                // The popup is centred in the window that holds the eliminate row; the title text
                // is set after the popup is shown.
                puTongWindow.showAtLocation(eliminate, Gravity.CENTER, 0, 0);
                puTongWindow.getTitText().setText("确认清除全部缓存吗");
                puTongWindow.getCancel().setOnClickListener(v -> {
                    puTongWindow.dismiss();
                });
                puTongWindow.getSure().setOnClickListener(v -> {
                    // The label, re-read from the cache just now, decides whether there is
                    // anything to clear; "0k" is treated as empty.
                    getTotalCacheSize();
                    if (!clearHuancun.getText().equals("0k")) {
                        // The cache is cleared on a new background thread. The toast, dismiss and
                        // label refresh are posted back with runOnUiThread, because views may only
                        // be changed on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                CacheDataManager.clearAllCache(SettingActivity.this);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showToastShort("清除成功");
                                        puTongWindow.dismiss();
                                        // Reads the size again after clearing so the label shows
                                        // what is left, which also lets a second tap on confirm
                                        // take the nothing-to-clear branch.
                                        getTotalCacheSize();
                                    }
                                });
                            }
                        }).start();
                    } else {
                        showToastShort("没有缓存可以清除");
                    }
                });
                break;
            case R.id.normal_ques:
                BaseWebActivity.forward(this, "https://shop.example/index.php?s=article/index/id/28.html", "常见问题");
                break;
            case R.id.yaoqing:
                break;
            case R.id.yijian:
                break;
            case R.id.liaojie:
                BaseWebActivity.forward(this, "https://shop.example/index.php?s=article/index/id/29.html", "了解平台");
                break;
            case R.id.sign_out:
                // Signs out locally in the same order as account deletion, but sends no server
                // request and has no error path.
                MyDialogUtils.Builder builder2 = new MyDialogUtils.Builder(this, true, true, "确认退出登录?", "确认", (dialog, which) -> {
                    UserManager.logout();
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.LOGOUT));
                    dialog.dismiss();
                    RongIM.getInstance().logout();
                    openActivity(LoginActivity.class);
                    finish();
                }, "取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder2.create().show();
                break;
            case R.id.yonghu:
                // The agreement and privacy pages use addresses kept in ConstantsFiled rather than
                // written inline like the other pages.
                BaseWebActivity.forward(this, ConstantsFiled.user_rule_address, "用户协议");
                break;
            case R.id.yinsi:
                BaseWebActivity.forward(this, ConstantsFiled.privacy_rule_address, "隐私政策");
                break;
            case R.id.ll_common_back:
                finish();
                break;
        }
    }

    /**
     * 获得缓存大小
     */
    private void getTotalCacheSize() {
        // If reading the size throws, the exception is only printed. cacheSize and the label then
        // keep their previous values, so the "0k" check in the clear flow sees the older text.
        try {
            cacheSize = CacheDataManager.getTotalCacheSize(this);
            clearHuancun.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
