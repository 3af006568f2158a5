/*
 * Supplies a shared lifecycle and helper layer for the app's activities. onCreate inflates the
 * subclass's layout and calls its init hooks in a fixed order, then registers the activity with
 * EventBus and the app's activity stack. For a Uri launch by a logged-in user, it connects to
 * RongIM and routes offline-push intents. Each resume may run a one-shot flow driven by preference
 * flags: an invite-binding dialog that needs location permission and a fix, followed by a delayed
 * coupon fetch that either shows a dialog or posts an event. Touch dispatch fans events out to
 * registered listeners and hides the keyboard when a tap lands outside the focused EditText.
 */
package com.dorlavan.syas.fcshop.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.location.AMapLocation;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.dialog.BindInvitePersionDialog;
import com.dorlavan.syas.fcshop.dialog.DaEHongBaoTwoDialogfragment;
import com.dorlavan.syas.fcshop.home.bean.HomeYouHuiQuanBean;
import com.dorlavan.syas.fcshop.main.LoginBean;
import com.dorlavan.syas.fcshop.main.bean.UserInfoBean;
import com.dorlavan.syas.fcshop.message.activity.OrderMessageActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopOrderListActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.sputils.MyPreferences;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.permissionx.guolindev.PermissionX;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Subclasses supply the layout and the init hooks. CustomAdapt lets the AutoSize library read the
 * base dimension and design size from isBaseOnWidth and getSizeInDp.
 */
public abstract class BaseActivity extends FragmentActivity implements CustomAdapt {
    protected View view;
    /**
     * Non-null only between a successful showProgressDialog and stopProgressDialog, which nulls it
     * so the next show builds a new dialog.
     */
    private BaseProgressDialog mProgressDialog=null; // 自定义进度条对话框
    private View tipsUpFinishView;
    private View viewUpProgress;
    private InputMethodManager manager;//软键盘管理类
    /**
     * dispatchTouchEvent passes every MotionEvent to these listeners in registration order. The
     * list allows duplicates, so a listener added twice is called twice, and one unregister
     * removes one copy.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();
    /**
     * Bound to the looper of the thread that creates the activity; handleMessage only defers to
     * the default behaviour.
     */
    private Handler mHander = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        };
    };
    private int netMobile;

    /**
     * The order matters: the layout is inflated and set before initView so subclasses can look up
     * views, and the input manager is fetched before any touch can reach onTouchEvent. initAtLast
     * runs after initData and after EventBus registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //窗口初始化
        initWindow();
        //View初始化
        view=View.inflate(this, initContentView(), null);
        manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        setContentView(view);
        //数据保存，用于横竖屏切换和应用被异常销毁时调用
        initSavedins(savedInstanceState);
        //初始化View
        initView();
        //添加监听器
        initListener();
        //初始化数据
        initData();
        // ADJUST_RESIZE shrinks the window when the keyboard opens; onResume later keeps this
        // adjust bit while adding the hidden state.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //应用程序管理类，用于保存和移除堆栈中的activity
        AppUtils.getAppManager().addActivity(this);
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //最后任务
        initAtLast();

        // A launch carrying a data Uri only logs shop_id. The chat connection and push routing run
        // only for a logged-in user; otherwise the Uri is ignored.
        Uri data = getIntent().getData();
        if (data != null) {
            String shop_id = data.getQueryParameter("shop_id");
            LogUtils.i("店铺页面base","shop_id="+shop_id);
            if (UserManager.IS_LOGIN) {
                // Passes the launching intent so its push extras can be read once the chat
                // connection is up.
                handleRongYun(getIntent());
            }
        }
    }



    /**
     * EventBus 2 finds subscriber methods by the onEvent name, so this empty method lets any
     * subclass register. Subclasses override it to act on MyEvent codes such as refreshMine,
     * RY_USERINFO_UPDATE or LING_YUAN_GOU_DIALOG posted in this class.
     */
    public void onEvent(MyEvent event){

    }
    /**
     * 读取是否已同意隐私协议
     */
    @Override
    protected void onPostResume() {
        MyPreferences.getInstance(this).hasAgreePrivacyAgreement();
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.i("王小明onresume","_______baseactivity");
        // The mask keeps only the adjust bits of the current mode and replaces the state bits with
        // hidden. With ADJUST_RESIZE from onCreate, the mode becomes STATE_HIDDEN | ADJUST_RESIZE,
        // so the keyboard stays down when the screen returns.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | (getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST));

        //判断是否需要展示绑定分享者弹框or代E红包弹框,一个触点，弹完后继续弹另一个
        showBindInvitePhoneNum();
    }

    /**
     * 用户登录后从接口取新人代E红包的数据
     */
    final void getHongBaoFromNet() {
        // Does nothing for logged-out users. Only a response code of 0 is acted on: a non-empty
        // not_use list shows the coupon dialog under the daehongbao2 tag, while an empty or null
        // list posts LING_YUAN_GOU_DIALOG for a subscriber to show the next dialog. Other codes
        // and request errors end the chain silently.
        if (!UserManager.IS_LOGIN){
            return;
        }
        String url = "https://mall.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=index";
        Map map = new HashMap();
        HttpUtils.postHttpMessage(url, map, HomeYouHuiQuanBean.class, new RequestCallBack<HomeYouHuiQuanBean>() {
            @Override
            public void requestSuccess(HomeYouHuiQuanBean json) {
                if (json.getCode() == 0) {
                    List<HomeYouHuiQuanBean.DataBean.NotUseBean> notUseBeanList = json.getData().getNot_use();
                    if (null != notUseBeanList && notUseBeanList.size() > 0) {
                        DaEHongBaoTwoDialogfragment twoDialogfragment = new DaEHongBaoTwoDialogfragment();
                        twoDialogfragment.setData(json.getData());
                        //赠送的如果有新手代E红包，进入店铺代E弹框
                        twoDialogfragment.show(getSupportFragmentManager(), "daehongbao2");
                    }else{
                        //没有新人券, 进入线下店铺代E弹框
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.LING_YUAN_GOU_DIALOG));

                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }

        });
    }

    /**
     * 弹绑定分享者手机号(如果要做绑定，必须得集成了高德地图定位)弹框
     */
    private void showBindInvitePhoneNum() {
        // Clearing the flag before showing makes the dialog one-shot: even if the user leaves
        // mid-flow, the next resume falls through to the else branch.
        boolean inviterSign = PrefUtils.getBoolean(MyApplication.context, "inviterSign", false);
        if (inviterSign) {
            PrefUtils.putBoolean(MyApplication.context, "inviterSign", false);//弹一次
            BindInvitePersionDialog dialog = new BindInvitePersionDialog();

            // The listener receives the entered phone number. An empty value means the user closed
            // the dialog; any other value starts the permission, location and binding chain.
            dialog.setOnFinishDismissListener(code -> {
                if (TextUtils.isEmpty(code)) { //点关闭
                    dialog.dismiss();
                    //倒计时结束后从网络拉代E红包数据
                    CountdownView countdownView = new CountdownView(MyApplication.context);
                    // CountdownView.start takes milliseconds, so the coupon fetch fires about 5
                    // seconds after the dialog is closed.
                    countdownView.start(5_000);
                    countdownView.setOnCountdownEndListener(cv -> getHongBaoFromNet());

                } else {
                    // Both fine and coarse location must be granted. If either is denied, only the
                    // reason or settings dialogs appear and nothing further runs, so the bind
                    // dialog stays open.
                    PermissionX.init(this)
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .explainReasonBeforeRequest()
                            .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                                    "为了向您展示附近商家等信息,需要在首页申请速达外卖APP访问位置信息。您可以通过系统\"设置\"进行权限管理。",
                                    "允许", "拒绝"))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                                    "去设置中获取使用权限",
                                    "允许", "拒绝"))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    //获取地理位置
                                    GDLocation gdLocation = new GDLocation();
                                    // stopLocation is called on both the null exit and the normal
                                    // exit, so location ends after this callback's work.
                                    gdLocation.startLocation(new GDLocation.LocationFinishListener() {
                                        @Override
                                        public void finish(AMapLocation loc) {
                                            Log.i("poi地址1", "" + loc);

                                            if (null != loc) {
                                                StringBuffer sb = new StringBuffer();
                                                //errCode等于0代表定位成功，其他的为定位失败
                                                if (loc.getErrorCode() == 0) {
                                                    sb.append("定位成功" + "\n");
                                                } else {
                                                    // A nonzero error code only adds this toast and the
                                                    // log lines; execution still continues to the
                                                    // binding request with the coordinates loc carries.
                                                    showToastShort("获取位置信息失败");
                                                    sb.append("定位失败" + "\n");
                                                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                                                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                                                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                                                }
                                                LogUtils.i("定位信息", sb.toString());

                                            } else {
                                                LogUtils.i("定位信息_失败", "__");
                                                showToastShort("获取位置信息失败");
                                                // Location is stopped before returning, because
                                                // nothing below can run without a location object.
                                                gdLocation.stopLocation();
                                                return;
                                            }

                                            // The progress dialog covers the binding request and
                                            // is closed in both callbacks. If one is already
                                            // showing, this call is ignored.
                                            showProgressDialog(true);
                                            String url2 = "https://mall.example/api.php?s=user/Inviter";
                                            Map params2 = new HashMap();
                                            params2.put("lng", "" + loc.getLongitude());
                                            params2.put("lat", "" + loc.getLatitude());
                                            // The request sends the typed phone number as mobile
                                            // and the coordinates as strings, e.g. lng "116.4" and
                                            // lat "39.9".
                                            params2.put("mobile", code);
                                            HttpUtils.postHttpMessage(url2, params2, Basebean.class, new RequestCallBack<Basebean>() {
                                                @Override
                                                public void requestSuccess(Basebean json) {
                                                    // Only code 0 closes the bind dialog, posts
                                                    // refreshMine and schedules the coupon fetch. On
                                                    // other codes the dialog stays open for another try,
                                                    // and the server's msg is toasted in both cases.
                                                    if (json.getCode() == 0) {
                                                        dialog.dismiss();
                                                        //刷新下我的绑定状态
                                                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.refreshMine));

                                                        //绑定分享人后倒计时结束再从网络拉代E红包数据
                                                        CountdownView countdownView = new CountdownView(MyApplication.context);
                                                        countdownView.start(5_000);
                                                        // Same 5-second delay as the close path, so the
                                                        // coupon dialog follows the binding.
                                                        countdownView.setOnCountdownEndListener(cv -> getHongBaoFromNet());
                                                    }
                                                    stopProgressDialog();
                                                    showToastShort(json.getMsg());
                                                }

                                                @Override
                                                public void requestError(String errorMsg, int errorType) {
                                                    // Errors only close the progress dialog, leaving the
                                                    // bind dialog open.
                                                    stopProgressDialog();

                                                }
                                            });


                                            gdLocation.stopLocation();
                                        }
                                    });
                                }
                            });
                }
            });
            dialog.show(getSupportFragmentManager(), "invite");

        } else {
            //不需要绑定分享者且首次弹框，拉服务端数据
            boolean show_hongBao = PrefUtils.getBoolean(MyApplication.context, "show_hongbao", false);
            // With no binding pending, the show_hongbao flag likewise clears itself, and the
            // coupon fetch runs at once with no countdown.
            if (show_hongBao) {
                PrefUtils.putBoolean(MyApplication.context, "show_hongbao", false); //只弹一次
                getHongBaoFromNet();
            }

        }
    }

    // 按下时隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly. This only sees
        // touches no view consumed, because dispatchTouchEvent reaches it last.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }


    private void initWindow() {

    }

    /**
     * 获取Application
     *
     */
    protected MyApplication application() {
        // The cast succeeds only while MyApplication is the application class the process runs
        // with.
        return (MyApplication) getApplication();
    }




    /**
     * Layout resource id, inflated in onCreate before setContentView and initView.
     */
    protected abstract int initContentView();//返回View

    protected abstract void initView();//初始化View

    /**
     * Receives null on a fresh start; called after setContentView and before initView.
     */
    protected void initSavedins(Bundle savedInstanceState) {//数据保存，用于横竖屏切换和应用被异常销毁时调用
    }

    protected abstract void initListener();//初始化事件

    protected abstract void initData();//初始化数据

    /**
     * Called after initData and after EventBus registration, so it is the hook that runs with the
     * activity already subscribed.
     */
    protected void initAtLast(){}//最后的实现，用于最后实现同步等延后工作


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //应用程序管理类，用于保存和移除堆栈中的activity
        AppUtils.getAppManager().finishActivity(this);
        // Balances the register in onCreate so posted events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 字体缩放固定为1.0，不随系统字体大小变化
     *
     */
    @Override
    public Resources getResources() {

        // Every resources lookup passes through here. When the system font scale differs, e.g.
        // 1.3, the configuration is rewritten to 1.0 so sp sizes render as at default scale; once
        // reset, later calls skip the update.
        Resources resources = super.getResources();

        if (resources != null
                && resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = resources
                    .getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration,
                    resources.getDisplayMetrics());
        }

        return resources;

    }

    /**
     * 对外接口：注册触摸事件监听
     */
    public void registerMyTouchListener(MyTouchListener mylistener) {
        myTouchListeners.add(mylistener);
    }

    /**
     * 对外接口：注销触摸事件监听
     */
    public void unRegisterMyTouchListener(MyTouchListener mylistener) {
        // Removes the first matching instance; a listener that was never registered leaves the
        // list unchanged.
        myTouchListeners.remove(mylistener);
    }

    /**
     * 所有Touch事件分发接口
     *
     */
    public interface MyTouchListener {

        public void onTouchEvent(MotionEvent event);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners observe every event, including ones the window later consumes, and cannot stop
        // dispatch.
        if (myTouchListeners != null) {
            for (MyTouchListener listener : myTouchListeners) {
                listener.onTouchEvent(ev);
            }
        }
        // Only ACTION_DOWN checks the keyboard, then hands the event to the framework's usual
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // For other actions the window gets the event first, and onTouchEvent sees it only if no
        // view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    /**
     * Returns true when v is an EditText and the touch lies outside its bounds in window
     * coordinates. Example: an EditText at (100, 200) sized 300x50 spans x 100 to 400 and y 200 to
     * 250; a touch at (150, 220) returns false, and one at (50, 220) returns true. The comparisons
     * are strict, so a touch exactly on an edge such as x = 100 counts as outside. A null or
     * non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {

            int[] leftTop = {0, 0};

            v.getLocationInWindow(leftTop);

            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }

        return false;
    }

    @Override
    public boolean isBaseOnWidth() {
        // For AutoSize, false makes height the base dimension, and getSizeInDp sets that design
        // height to 720 dp.
        return false;//以高为基础
    }

    @Override
    public float getSizeInDp() {
        return 720;//适配尺寸
    }

    public void showToastShort(String Msg) {
        ToastUtils.showShort(Msg);
    }

    /**
     * Only one dialog at a time: a call while one is showing is ignored, keeping its message and
     * cancel listener. Otherwise a fresh dialog is built on each call.
     */
    public void showProgressDialog(final BaseProgressDialog.OnCancelListener listener, boolean cancelable, String msg) {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            return;
        mProgressDialog = new BaseProgressDialog(this, msg);
        if (listener != null) {
            mProgressDialog.setOnCancelListener(listener);
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    private MyDialogUtils myDialogUtils;
    /**
     * The dialog is built on the first call and reused afterwards, so the context passed then is
     * the one the confirm button navigates from on every later call. A call while it is showing
     * does nothing.
     */
    public void showOrderDialog(final Context context){
        if (myDialogUtils == null){
            myDialogUtils = new MyDialogUtils.Builder(this, true, true, "您有新的订单,是否去查看?", "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ShopOrderListActivity.forward(context,"0");
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
        }
        if (!myDialogUtils.isShowing()){
            myDialogUtils.show();
        }
    }
    public void showProgressDialog(boolean cancelable, String msg) {
        showProgressDialog(null, cancelable, msg);
    }
    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(cancelable,"");
    }

    public void stopProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.stop();
        }
        // The field is cleared even when no dialog was showing, so the next show always builds a
        // new one.
        mProgressDialog = null;
    }

    public void showToastLong(String Msg) {
        ToastUtils.showLong(Msg);

    }

    protected void openActivity(Class<?> pClass) {
        readyGo(pClass, null);
    }

    protected void readyGo(Class<?> pClass, Bundle pBundle) {
        // The component is named with the application context, but startActivity runs on this
        // activity, so the new screen joins the current task.
        Intent intent = new Intent(MyApplication.context, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    protected void openActivityThenKill(Class<?> pClass) {
        openActivityThenKill(pClass, null);
    }

    protected void openActivityThenKill(Class<?> pClass, Bundle pBundle) {
        readyGo(pClass, pBundle);
        // finish runs after startActivity, so this activity leaves the back stack as the new one
        // opens.
        finish();
    }
    /**
     * Sets how the chat SDK resolves user names and avatars, then connects with the stored chat
     * token. After connecting, an offline-push launch is routed by its sendid1 extra.
     */
    private void handleRongYun(Intent intent){
        LoginBean user = UserManager.getUser();
        //设置用户信息提供者，非当前用户时从接口拉取并刷新缓存
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(final String userId) {
                LoginBean user = UserManager.getUser();
                // The current user is answered from local login data. For anyone else, null is
                // returned at once while the profile is requested; on code 0 the cache is
                // refreshed and RY_USERINFO_UPDATE is posted so screens can redraw.
                if (userId.equals(user.getRy_id())) {
                    return new UserInfo("" + user.getRy_id(), user.getNickname(), Uri.parse(user.getAvatar()));
                } else {
                    //数据封装
                    Map<String, String> params = new HashMap<>();
                    //参数1
                    params.put("user_id", userId);
                    HttpUtils.postHttpMessage("https://mall.example/api.php?s=/user/Userinfo", params, UserInfoBean.class, new RequestCallBack<UserInfoBean>() {
                        @Override
                        public void requestSuccess(UserInfoBean json) {
                            if (json.getCode() == 0) {
                                UserInfo userInfo = new UserInfo(userId, json.getData().getUsername(), Uri.parse(json.getData().getAvatar()));
                                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.RY_USERINFO_UPDATE));
                            }
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                        }
                    });
                }
                return null;
            }
        }, false);
        //需要传入用户的token
        RongIM.connect(user.getRy_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                UserInfo userInfo = new UserInfo(UserManager.getUser().getRy_id(), UserManager.getUser().getUsername(), Uri.parse(UserManager.getUser().getAvatar()));
                // Writes the current user's entry into the cache once connected.
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

                LogUtils.i("消息通知","33"+intent.getStringExtra("sendid1"));
                // Routing applies only when type is lixiantuisong. s_shopxiaoxi opens the shop
                // order list, an empty or missing sendid1 opens the conversation list,
                // s_dingdanxiaoxi opens order messages, and any other value is used as a user id
                // for a private chat.
                if ("lixiantuisong".equals(intent.getStringExtra("type"))){
                    LogUtils.i("消息通知离线消息","22"+intent.getStringExtra("sendid1"));
                    if ("s_shopxiaoxi".equals(intent.getStringExtra("sendid1"))){
                        ShopOrderListActivity.forward(MyApplication.context,"0");
                    }else if(TextUtils.isEmpty(intent.getStringExtra("sendid1"))){
                        openActivity(MyConversationListActivity.class);
                    }else if("s_dingdanxiaoxi".equals(intent.getStringExtra("sendid1"))){
                        openActivity(OrderMessageActivity.class);

                    }else{
                        RouteUtils.routeToConversationActivity(MyApplication.context, Conversation.ConversationType.PRIVATE, intent.getStringExtra("sendid1"), false);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                // Token expiry and timeouts only toast. RC_CONNECTION_EXIST means a connection is
                // already up, so the same push routing as onSuccess runs. Other codes are ignored.
                if (e.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {// Token 错误。请重新获取 Token
                    showToastShort("登陆失败,请稍后再试!");
                } else if (e.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {// 连接超时。可以调用 connect 重新连接
                    showToastShort("连接超时,请查看网络连接情况!");
                }else if (e.equals(RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST)){
                    if ("lixiantuisong".equals(intent.getStringExtra("type"))){
                        LogUtils.i("消息通知离线消息","22"+intent.getStringExtra("sendid1"));
                        if ("s_shopxiaoxi".equals(intent.getStringExtra("sendid1"))){
                            ShopOrderListActivity.forward(MyApplication.context,"0");
                        }else if(TextUtils.isEmpty(intent.getStringExtra("sendid1"))){
                            openActivity(MyConversationListActivity.class);
                        }else if("s_dingdanxiaoxi".equals(intent.getStringExtra("sendid1"))){
                            openActivity(OrderMessageActivity.class);
                        }else{
                            RouteUtils.routeToConversationActivity(MyApplication.context, Conversation.ConversationType.PRIVATE, intent.getStringExtra("sendid1"), false);
                        }
                    }
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }

        });
    }


}
