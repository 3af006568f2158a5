/*
 * Builds the user centre screen: the header, a VIP area, coupon and favourite-shop strips, a
 * banner and two grids of named buttons, all set up once in setInitView. getDataFromNet fills them
 * from two server requests, a level-coupon one and a user-centre one, and is called on resume,
 * pull-to-refresh, countdown ends and EventBus events handled in onEvent. The fields banner_list,
 * order, levelId, the two button lists and mTimer carry state from those responses to the click
 * handlers. setInitView must run before onResume or onEvent, because those touch the adapters and
 * views it binds. onDestroy undoes the EventBus registration, the repeating Timer, the order
 * countdown and the unread observer.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BindInvitePersionDialog;
import com.dorlavan.syas.fcshop.dialog.BottomPayDialog;
import com.dorlavan.syas.fcshop.dialog.KefuDialogfragment;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.main.LoginBean;
import com.dorlavan.syas.fcshop.mine.activity.AccountSettingActivity;
import com.dorlavan.syas.fcshop.mine.activity.JoinShopActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyAddressListActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyFootPrintListActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyGoodsAttentionActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyInviteActivity;
import com.dorlavan.syas.fcshop.mine.activity.SettingActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopBaoZhengJinActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopOrderListActivity;
import com.dorlavan.syas.fcshop.mine.activity.VipBenefitsActivity;
import com.dorlavan.syas.fcshop.mine.activity.YouHuiQuanListActivity;
import com.dorlavan.syas.fcshop.mine.activity.ZiZhiShenHeActivity;
import com.dorlavan.syas.fcshop.mine.adapter.MineFragmentButtonAdapter;
import com.dorlavan.syas.fcshop.mine.adapter.MineKaJuanAdapter;
import com.dorlavan.syas.fcshop.mine.adapter.MineRecommendAdapter;
import com.dorlavan.syas.fcshop.mine.adapter.UnactivateVipAdapter;
import com.dorlavan.syas.fcshop.mine.bean.DianPuShenHeBean;
import com.dorlavan.syas.fcshop.mine.bean.DownLoadShareBean;
import com.dorlavan.syas.fcshop.mine.bean.MineBean;
import com.dorlavan.syas.fcshop.mine.bean.MineFragmentButtonBean;
import com.dorlavan.syas.fcshop.mine.bean.ShopFavorListBean;
import com.dorlavan.syas.fcshop.mine.bean.UnactivateVipBean;
import com.dorlavan.syas.fcshop.mine.widget.GradientTextView;
import com.dorlavan.syas.fcshop.order.activity.TabOrderDetailsActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderListActivity;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.ALiPayBean;
import com.dorlavan.syas.fcshop.shopcart.bean.WXPayBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.RecyclerMarginClickHelper;
import com.dorlavan.syas.fcshop.utils.ShareUtils;
import com.dorlavan.syas.fcshop.utils.countdowntimer.CountDownTimerSupport;
import com.dorlavan.syas.fcshop.utils.countdowntimer.OnCountDownTimerListener;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import de.greenrobot.event.EventBus;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class NewMineFragment extends BaseFragment {
    @BindView(R.id.sl_vip_activate)
    ShadowLayout slVipActivate;
    @BindView(R.id.recycler_unactivate)
    RecyclerView recyclerUnactivate;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.civ_shop_logo)
    CustomShapeImageView civShopLogo;
    @BindView(R.id.tv_waimai_title)
    TextView tvWaimaiTitle;
    @BindView(R.id.tv_waimai_des0)
    TextView tvWaimaiDes0;

    @BindView(R.id.tv_waimai_des1)
    TextView tvWaimaiDes1;

    @BindView(R.id.tv_waimai_des2)
    TextView tvWaimaiDes2;
    @BindView(R.id.btn_to_use)
    ShadowLayout btnToUse;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;

    @BindView(R.id.civ_head)
    CustomShapeImageView civHead;
    @BindView(R.id.layout_banner)
    ConstraintLayout layout_banner;

    @BindView(R.id.mine_fuwu)
    TextView mineFuwu;
    @BindView(R.id.recycler_button_service)
    RecyclerView recyclerButtonService;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sl_youhuiquan)
    ConstraintLayout slYouhuiquan;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.gradientTextView)
    GradientTextView gradientTextView;
    @BindView(R.id.layout_youhuiquan)
    ConstraintLayout layoutYouhuiquan;

    @BindView(R.id.layout_youhuiquan_recycler)
    ConstraintLayout layoutYouhuiquanRecycler;
    @BindView(R.id.layout_vip_unactivate)
    ShadowLayout layoutVipUnactivate;
    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.linearLayout20)
    LinearLayout linearLayout20;
    @BindView(R.id.layout_guanzhudianpu)
    ShadowLayout layoutGuanzhudianpu;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    @BindView(R.id.recycler_quan)
    RecyclerView recyclerQuan;
    @BindView(R.id.ll_bottom_hongbao)
    LinearLayout llBottomHongbao;
    @BindView(R.id.tv_quan_nums)
    TextView tvQuanNums;
    @BindView(R.id.tv_level_desc)
    TextView tvLevelDesc;
    @BindView(R.id.sl_waimai)
    ShadowLayout slWaimai;
    @BindView(R.id.sl_shop_rukou)
    ShadowLayout slShopRukou;
    @BindView(R.id.ll_shop_guanzhu)
    TextView llShopGuanzhu;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.ll_goods_favor)
    TextView llGoodsFavor;
    @BindView(R.id.recycler_button_gongneng)
    RecyclerView recyclerButtonGongneng;
    @BindView(R.id.mine_gongneng)
    TextView mineGongneng;
    @BindView(R.id.imageView28)
    ImageView imageView28;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView53)
    TextView textView53;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.textView45)
    TextView textView45;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;


    /**
     * Adapters are created in setInitView and kept in fields so response callbacks and click
     * listeners can reach their data lists.
     */
    private MineKaJuanAdapter mineKaJuanAdapter;
    private MyQuanAdapter myQuanAdapter;
    private UnactivateVipAdapter unactivateVipAdapter;
    private MineRecommendAdapter mineRecommendAdapter;
    /**
     * Level id as a string from the level-coupon response; the sl_vip_activate click parses it and
     * subtracts one, so it must hold an integer by then.
     */
    private String levelId;
    private ShopFavorAdapter shopFavorAdapter;
    /**
     * Formats a millisecond duration as minutes and seconds for the order countdown text.
     */
    private SimpleDateFormat mDateFormat;
    /**
     * Countdown that drives the order text; getDataFromNet stops and replaces it on each positive
     * desc_time, and onDestroy stops it.
     */
    private CountDownTimerSupport mTimer;

    @Override
    protected View setInitView() {
        // Inflated without a parent, so the layout's root layout parameters are left to the
        // fragment base to apply.
        View view = View.inflate(getContext(), R.layout.fragment_mine_new, null);
        // Binding must come before any use of the fields below, including the adapter setup and
        // initBanner.
        ButterKnife.bind(this, view);
        // Pads rlTitle below the status bar and keeps the status bar text light.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(false).init();

        // Coupon strip of three columns; its data comes from the user-centre response's coupon
        // list.
        myQuanAdapter = new MyQuanAdapter(R.layout.item_mine_youhuiquan);
        recyclerQuan.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerQuan.setAdapter(myQuanAdapter);
        // Every coupon item opens the same coupon list page; the position is not used.
        myQuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users are sent to login with a toast instead; the same guard repeats
                // for most destinations in this screen.
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                YouHuiQuanListActivity.forward(getContext(), YouHuiQuanListActivity.from_mine);
            }
        });
        // The helper's listener gets the same login check and destination as the item clicks, so
        // taps inside recyclerQuan outside its items act the same way.
        RecyclerMarginClickHelper.setOnMarginClickListener(recyclerQuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                YouHuiQuanListActivity.forward(getContext(), YouHuiQuanListActivity.from_mine);
            }
        });

        // VIP purchase options, two per row; shown only while the level-coupon response returns a
        // non-empty coupon list.
        unactivateVipAdapter = new UnactivateVipAdapter(R.layout.item_huiyuan_kaitong);
        recyclerUnactivate.setAdapter(unactivateVipAdapter);
        recyclerUnactivate.setLayoutManager(new GridLayoutManager(getContext(), 2));
        unactivateVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                // The pay type is the one-based item position: position 0 sends "1", position 1
                // sends "2".
                String type = (position + 1) + "";
                // Captured here so both payment callbacks below read the list that was on screen
                // when the item was tapped.
                List<UnactivateVipBean.DataBean.CouponListBean> data = unactivateVipAdapter.getData();
                BottomPayDialog dialog = new BottomPayDialog();
                dialog.setOnDialogClickListener(new BottomPayDialog.OnDialogClickListener() {
                    @Override
                    public void onClickALiPay() {
                        // Alipay path: the request carries payment_id "2", the client name, the
                        // type and the price, and the response is handed to PayUtils with the
                        // "vip" tag.
                        Map<String, String> map = new HashMap<>();
                        map.put("payment_id", "2");
                        map.put("client", "android");
                        map.put("type", type);
                        // Only the first two entries give a price: type "1" takes entry 0's price
                        // and any other type takes entry 1's.
                        map.put("price", type.equals("1") ? data.get(0).getPrice() : data.get(1).getPrice());
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/level/pay", map, ALiPayBean.class, new RequestCallBack<ALiPayBean>() {
                            @Override
                            public void requestSuccess(ALiPayBean json) {
                                PayUtils.aliPay(json, "vip", getActivity());
                            }

                            // A failed request leaves the payment dialog as it was, with no
                            // message.
                            @Override
                            public void requestError(String errorMsg, int errorType) {

                            }
                        });
                    }

                    @Override
                    public void onClickWeChatPay() {
                        // WeChat path: the same fields as the Alipay request but with payment_id
                        // "1"; the reply holds the signed order fields in a nested data object.
                        Map<String, String> map = new HashMap<>();
                        map.put("payment_id", "1");
                        map.put("client", "android");
                        map.put("type", type);
                        map.put("price", type.equals("1") ? data.get(0).getPrice() : data.get(1).getPrice());
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/level/pay", map, WXPayBean.class, new RequestCallBack<WXPayBean>() {
                            @Override
                            public void requestSuccess(WXPayBean json) {
                                // A code of 0 means the server built a payment order; any other
                                // code shows the server's message and sends nothing to WeChat.
                                if (json.getCode() == 0) {
                                    PayReq request = new PayReq();
                                    request.appId = json.getData().getData().getAppid();
                                    request.partnerId = json.getData().getData().getPartnerid();
                                    request.prepayId = json.getData().getData().getPrepayid();
                                    request.nonceStr = json.getData().getData().getNoncestr();
                                    request.timeStamp = json.getData().getData().getTimestamp();
                                    // The WeChat Open SDK requires this fixed package value for
                                    // app payments.
                                    request.packageValue = "Sign=WXPay";
                                    request.sign = json.getData().getData().getSign();
                                    // extData comes back unchanged in WeChat's payment result,
                                    // which lets the result handler tell a VIP purchase apart.
                                    request.extData = "vip"; // optional
                                    // Sends the request through the application's shared WeChat
                                    // API instance; the result arrives outside this fragment.
                                    MyApplication.wxapi.sendReq(request);
                                } else {
                                    ToastUtils.show(json.getMsg());
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {

                            }
                        });
                    }
                });
                // Shown through the child fragment manager so the dialog lives and dies with this
                // fragment.
                dialog.show(getChildFragmentManager(), "");
            }
        });

        // Pattern mm:ss with GMT+0, so no local offset enters a duration: 90500 ms prints "01:30",
        // while 3700000 ms prints "01:40" because hours are not shown.
        mDateFormat = new SimpleDateFormat("mm:ss");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        // Feature grid of four columns; its buttons come from addDefaultGoNengButtons plus the
        // extras added in getDataFromNet.
        mButtonGongNengAdapter = new MineFragmentButtonAdapter(R.layout.item_mine_fragment_button);
        recyclerButtonGongneng.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerButtonGongneng.setAdapter(mButtonGongNengAdapter);
        // The banner is configured before any data exists; getDataFromNet later supplies its pages
        // with refreshData.
        initBanner();
        mButtonGongNengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by display name, so each case label must match exactly the text
                // given in addDefaultGoNengButtons or getDataFromNet; an unmatched name does
                // nothing.
                String button1 = mButtonGongNengAdapter.getData().get(position).getButtonName();
                switch (button1) {
                    // Inviter binding: the dialog returns a code, location permission is
                    // requested, a one-shot location is taken, and the code is posted with the
                    // coordinates.
                    case "绑定邀请人":
                        BindInvitePersionDialog dialog = new BindInvitePersionDialog();
                        dialog.setOnFinishDismissListener(new BindInvitePersionDialog.onFinishDismissListener() {
                            @Override
                            public void dialogFragmentDismiss(String code) {
                                // An empty code only closes the dialog; no permission request or
                                // network call follows.
                                if (TextUtils.isEmpty(code)) {
                                    dialog.dismiss();
                                } else {
                                    // PermissionX explains the reason before asking and offers the
                                    // settings page after a permanent denial; if not every
                                    // permission is granted, nothing else happens and the dialog
                                    // stays open.
                                    PermissionX.init(getActivity())
                                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).
                                                    explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
                                        scope.showRequestReasonDialog(deniedList, "为了向您展示附近商家等信息,需要在首页申请优选到家APP访问位置信息。您可以通过系统\"设置\"进行权限管理。", "允许", "拒绝");
                                    }).onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许", "拒绝");
                                    }).request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            GDLocation gdLocation = new GDLocation();
                                            gdLocation.startLocation(new GDLocation.LocationFinishListener() {
                                                @Override
                                                public void finish(AMapLocation amapLocation) {
                                                    Log.i("poi地址1", "" + amapLocation);
                                                    // A null location shows a toast, stops locating and
                                                    // returns before any request; a location with a
                                                    // non-zero error code is logged and toasted, and the
                                                    // request below is still sent.
                                                    if (null != amapLocation) {
                                                        StringBuffer sb = new StringBuffer();
                                                        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                                                        if (amapLocation.getErrorCode() == 0) {
                                                            sb.append("定位成功" + "\n");
                                                        } else {
                                                            showToastShort("获取位置信息失败");
                                                            sb.append("定位失败" + "\n");
                                                            sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                                                            sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                                                            sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                                                        }
                                                        LogUtils.i("定位信息", sb.toString());
                                                    } else {
                                                        LogUtils.i("定位信息_失败", "__");
                                                        showToastShort("获取位置信息失败");
                                                        gdLocation.stopLocation();
                                                        return;
                                                    }
                                                    // The code goes out under the "mobile" key, with
                                                    // longitude and latitude as decimal strings.
                                                    Map<String, String> params = new HashMap<>();
                                                    params.put("lng", amapLocation.getLongitude() + "");
                                                    params.put("lat", amapLocation.getLatitude() + "");
                                                    params.put("mobile", code);
                                                    HttpUtils.postHttpMessage("https://mall.example/api.php?s=user/Inviter", params, Basebean.class, new RequestCallBack<Basebean>() {
                                                        @Override
                                                        public void requestSuccess(Basebean json) {
                                                            // On success the dialog closes and a refreshMine
                                                            // event makes onEvent call getDataFromNet, which
                                                            // rebuilds the buttons from the new server flags.
                                                            if (json.getCode() == 0) {
                                                                dialog.dismiss();
                                                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.refreshMine));
                                                            }
                                                            stopProgressDialog();
                                                            showToastShort(json.getMsg());
                                                        }

                                                        @Override
                                                        public void requestError(String errorMsg, int errorType) {
                                                            stopProgressDialog();
                                                        }
                                                    });
                                                    // Locating is stopped right after the request is
                                                    // sent, so the listener handles one fix per
                                                    // permission grant.
                                                    gdLocation.stopLocation();
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        });
                        // The tag "invite" names this dialog in the child fragment manager.
                        dialog.show(getChildFragmentManager(), "invite");
                        break;
                    // This button exists only after a user-centre response, where it is appended
                    // to mButtonList.
                    case "分销推广":
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        //跳转到小程序
                        WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                        // userName holds the mini program's original id, not a user name.
                        req1.userName = "gh_placeholder"; // 填小程序原始id
                        req1.path = "/pages/agent/agent";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        // In the WeChat SDK, type 0 opens the release build of the mini program.
                        req1.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        MyApplication.wxapi.sendReq(req1);
                        break;
                    case "我的地址":
                        if (UserManager.IS_LOGIN) {
                            openActivity(MyAddressListActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                        }
                        break;
                    case "我的足迹":
                        if (UserManager.IS_LOGIN) {
                            openActivity(MyFootPrintListActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                        }
                        break;
                    case "退款售后":
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // This fragment only posts the event; navigating to the refund page is up
                        // to the event's subscribers.
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_TUIKUAN_SHOUHOU));
                        break;
                    case "我的消息":
                        if (UserManager.IS_LOGIN) {
                            openActivity(MyConversationListActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                        }
                        break;
                    case "跑腿订单":
                        if (UserManager.IS_LOGIN) {
                            openActivity(PaoTuiOrderListActivity.class);
                        } else {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                        }
                        break;
                    case "收藏店铺":
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // Favourites page with argument 0, the same as the shop-follow click in
                        // onClick; the goods-favourites click passes 1.
                        MyGoodsAttentionActivity.forward(getContext(), 0);
                        break;
                    case "我的邀请":
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        openActivity(MyInviteActivity.class);
                        break;
                    case "我的优惠券":
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        YouHuiQuanListActivity.forward(getContext(), YouHuiQuanListActivity.from_mine);
                        break;

                }
            }
        });

        // Service grid of four columns; it starts with two default buttons, and getDataFromNet may
        // add share buttons.
        mButtonServiceAdapter = new MineFragmentButtonAdapter(R.layout.item_mine_fragment_button);
        recyclerButtonService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerButtonService.setAdapter(mButtonServiceAdapter);
        mButtonServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch by display name, as in the feature grid; names must match
                // addDefaultGoNengButtons and getDataFromNet.
                String button2 = mButtonServiceAdapter.getData().get(position).getButtonName();
                switch (button2) {
                    // Merchant entry asks the server for the user's shop application status before
                    // choosing a page.
                    case "商家入驻":
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=StatusBond", new HashMap<>(), DianPuShenHeBean.class,
                                new RequestCallBack<DianPuShenHeBean>() {
                                    @Override
                                    public void requestSuccess(DianPuShenHeBean json) {
                                        // A non-zero code, or a status outside 0 to 4, opens
                                        // nothing.
                                        if (json.getCode() == 0) {
//                                    [0.未申请，1.申请已提后审核中，2.审核成功,3.已拒绝,4.已冻结]
                                            if (json.getData().getStatus() == 0) {//未申请
                                                openActivity(JoinShopActivity.class);
                                            } else if (json.getData().getStatus() == 1) {//申请后审核中
                                                openActivity(ZiZhiShenHeActivity.class);//审核中
                                            } else if (json.getData().getStatus() == 2) {//审核成功
                                                // After approval the bond status decides: 0 opens
                                                // the bond page, 1 opens the returned url as the
                                                // merchant centre, and any other value does nothing.
                                                if (json.getData().getBond_status() == 0) {
                                                    openActivity(ShopBaoZhengJinActivity.class);
                                                } else if (json.getData().getBond_status() == 1) {
                                                    BaseWebActivity.forward(getContext(), json.getData().getUrl(), "商家中心");
                                                } else {

                                                }
                                            } else if (json.getData().getStatus() == 3) {
                                                // Rejected (3) and frozen (4) lead back to the
                                                // application page, the same as status 0.
                                                openActivity(JoinShopActivity.class);
                                            } else if (json.getData().getStatus() == 4) {
                                                openActivity(JoinShopActivity.class);
                                            }
                                        }
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {

                                    }
                                });
                        break;
                    // The only button here with no login check; the progress dialog is shown
                    // before the request and closed in both callbacks.
                    case "分享下载":
                        HashMap<String, String> params = new HashMap<>();
                        showProgressDialog(getActivity(), true);
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/user/DownLoad", params, DownLoadShareBean.class,
                                new RequestCallBack<DownLoadShareBean>() {
                                    @Override
                                    public void requestSuccess(DownLoadShareBean json) {
                                        stopProgressDialog();
                                        if (json.getCode() == 0) {
                                            // On success the returned image list opens in the
                                            // photo preview, starting at index 0.
                                            AppUtils.previewPhotos(getContext(), 0, json.getData().getImages());
                                        } else {
                                            showToastShort(json.getMsg());
                                        }
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {
                                        stopProgressDialog();
                                    }
                                });

                        break;
                    case "客服中心":
                        if (UserManager.IS_LOGIN) {
                            // The service dialog is tagged with its class's simple name.
                            new KefuDialogfragment().show(getChildFragmentManager(), KefuDialogfragment.class.getSimpleName());
                        } else {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                        }

                        break;
                    case "分享海报":
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // The cast expects this fragment to be hosted in MainActivity; any other
                        // host throws ClassCastException here.
                        ShareUtils.shareHaiBao(getChildFragmentManager(), (MainActivity) (getActivity()));
                        break;
                }
            }
        });

        // Runs only after both button adapters exist, because it calls setNewData on each.
        addDefaultGoNengButtons();


        // 店铺关注
        shopFavorAdapter = new ShopFavorAdapter(R.layout.item_mine_dianpu_guanzhu);
        // Followed shops scroll horizontally in one row.
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView3.setAdapter(shopFavorAdapter);
        shopFavorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop page by the item's shop id; the item's shop_info must be
                // non-null.
                ShopFavorListBean.DataBean.DataBean1 data = shopFavorAdapter.getData().get(position);
                ShopDetailActivity.forward(getContext(), data.getShop_info().getId(), "", "");
            }
        });

        // Load-more is off, so only onRefresh runs; the refresh spinner is closed inside
        // getDataFromNet.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the bottom coupon count as well as the main data, and
                // resets pager to 1.
                handleBottomJuan();
                pager = 1;
                getDataFromNet();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // greenrobot EventBus throws if the same subscriber registers twice, so registration
        // happens only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Posts a what = 1 message every 10 seconds starting at once; the Timer runs on its own
        // thread, so the message goes through the handler to reach the handler's thread.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 10000);
        // Registers the unread-count observer here, and again after a login event.
        addUnReadListener();
        // Two colour stops and 135 are passed to the gradient text view used for its title.
        int[] colors = new int[]{Color.parseColor("#FF5959"), Color.parseColor("#FE288E")};
        gradientTextView.setGradient(colors, 135);
        return view;
    }

    private void initBanner() {
//        设置indicator的间距
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
//        设置banner的滚动速度
        mViewPager.setScrollDuration(1500);
//        设置indicator的样式
        mViewPager.setIndicatorStyle(4);
//        设置indicator的间距
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
//        设置indicator的滑动模式
        mViewPager.setIndicatorSlideMode(4);
//        设置indicator的高度
        mViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5));
//        设置indicator的颜色
        mViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color));
//        设置indicator的宽度 点点
        mViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_10));
//        设置indicator的margin
        mViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5));
        // Ties the banner to this fragment's lifecycle, so it follows the fragment's start and
        // stop.
        mViewPager.setLifecycleRegistry(getLifecycle());
//        设置indicator的位置
        mViewPager.setIndicatorGravity(0);
        // Clicks index banner_list by page position; positions line up because getDataFromNet
        // builds the page url list from banner_list in the same order.
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // The event value is a url for type "0", a class name with optional parameters for
                // type "1", and unused for type "2"; any other type does nothing.
                String eventValue = banner_list.get(position).getEvent_value();
                if ("0".equals(banner_list.get(position).getEvent_type())) {
                    // 跳转h5页面
                    if (TextUtils.isEmpty(banner_list.get(position).getEvent_value())) {

                    } else {
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // The platform and the stored coordinates are added with "?", or with "&"
                        // when the event value already contains a query string. An empty value with
                        // type "0" does nothing.
                        BaseWebActivity.forward(getContext(), banner_list.get(position).getEvent_value() + (eventValue.contains("?") ? "&" : "?") + "platform=android&lng=" + PrefUtils.getParameter("Longitude") + "&lat=" + PrefUtils.getParameter("Latitude"), "banner");
                    }
                } else if ("1".equals(banner_list.get(position).getEvent_type())) {
                    // 跳转原生页面

                    String[] eventArr = eventValue.split("\\?");
                    // Type "1" value format: a full class name, then optionally "?" and
                    // comma-separated key=value pairs. For example "com.a.BActivity?id=5,tab"
                    // starts com.a.BActivity with extra id = "5" and extra tab = "".
                    Intent intent = new Intent();
                    // ComponentName pairs the class name with this app's package, so the class
                    // must be an activity of this app.
                    intent.setComponent(new ComponentName(getContext(), eventArr[0]));
                    if (eventArr.length > 1) {
                        // Pairs are split on commas, not "&", and each pair is split on "="; a key
                        // with no "=" gets an empty string.
                        String[] paramsArr = eventArr[1].split(",");
                        for (int i = 0; i < paramsArr.length; i++) {
                            String[] params = paramsArr[i].split("=");
                            // Everything after the first "=" in a pair is dropped, since only
                            // params[1] is read.
                            intent.putExtra(params[0], params.length > 1 ? params[1] : "");
                        }
                    }
                    // startActivity throws ActivityNotFoundException if the named class is not an
                    // activity declared by this app.
                    startActivity(intent);
                } else if ("2".equals(banner_list.get(position).getEvent_type())) {
                    // 跳转客服
                    if (UserManager.IS_LOGIN) {
                        // Type "2" opens a private chat with a fixed target id and an empty extras
                        // bundle.
                        RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                    } else {
                        Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                        startActivity(intent);
                        ToastUtils.show("请先登录");
                    }
                }
            }
        });
        // Every configuration call above must come before create, which builds the banner with
        // those settings.
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter();
        mViewPager.setAdapter(bannerAdapter);
//        开始构建banner
        mViewPager.create();
    }

    /**
     * Refreshes the header on each resume and decides whether to fetch; the fetch also runs on the
     * first resume via hasVisible.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见", "我的");



        // Logged in: the header is filled at once from the cached user, before the server response
        // arrives.
        if (UserManager.IS_LOGIN) {//登陆之后，显示登陆的数据
            Glide.with(this).load(UserManager.getUser().getAvatar()).into(civHead);
            tvNickname.setText(UserManager.getUser().getUsername());
            tvTel.setText(AppUtils.hidePhone(UserManager.getUser().getMobile()));

            // On later resumes the fetch happens here; on the first resume hasVisible is still
            // false, so the block below does it instead. Either way a logged-in resume calls
            // getDataFromNet once.
            if (hasVisible) {
                getDataFromNet();
                getShopFavorFromNet();
            }
        } else {//未登陆和退出登陆，显示空数据
            civHead.setImageResource(R.mipmap.icon_head);
            tvNickname.setText("未登录");
            tvTel.setText("");
            slShopRukou.setVisibility(View.GONE);
            slWaimai.setVisibility(View.GONE);//隐藏商家和外卖
            layoutYouhuiquanRecycler.setVisibility(View.GONE);
            // Resets the button grids so extras added from a previous session's response
            // disappear.
            addDefaultGoNengButtons();
        }
        // First resume only: fetches even when logged out, and getDataFromNet then shows a toast
        // and opens the login page.
        if (!hasVisible) {
            hasVisible = true;
            getDataFromNet();
        }
        // The bottom coupon count is reloaded on every resume.
        handleBottomJuan();
    }


    /**
     * False until the first onResume.
     */
    private boolean hasVisible;
    MineFragmentButtonAdapter mButtonGongNengAdapter;
    private MineFragmentButtonAdapter mButtonServiceAdapter;
    /**
     * Button lists passed to the two adapters by setNewData; addDefaultGoNengButtons and
     * getDataFromNet both change them.
     */
    List<MineFragmentButtonBean> mButtonList = new ArrayList<>();
    List<MineFragmentButtonBean> mButtonListService = new ArrayList<>();


    /**
     * Clears both lists and refills them with seven feature buttons and two service buttons;
     * getDataFromNet calls this first and then appends the server-driven extras.
     */
    public void addDefaultGoNengButtons() {
        mButtonList.clear();
        mButtonList.add(new MineFragmentButtonBean("我的地址", R.mipmap.mine_dizhi));
        mButtonList.add(new MineFragmentButtonBean("我的足迹", R.mipmap.mine_zuji));
        mButtonList.add(new MineFragmentButtonBean("退款售后", R.mipmap.mine_dingdan));
        mButtonList.add(new MineFragmentButtonBean("我的消息", R.mipmap.mine_xiaoxi));
        mButtonList.add(new MineFragmentButtonBean("跑腿订单", R.mipmap.mine_paotui));
        mButtonList.add(new MineFragmentButtonBean("收藏店铺", R.mipmap.mine_shoucangdianpu));
        mButtonList.add(new MineFragmentButtonBean("我的优惠券", R.mipmap.icon_mine_youhuiquan));
        // Needs mButtonGongNengAdapter and mButtonServiceAdapter to be non-null, so it cannot run
        // before setInitView creates them.
        mButtonGongNengAdapter.setNewData(mButtonList);

        mButtonListService.clear();
        mButtonListService.add(new MineFragmentButtonBean("客服中心", R.mipmap.mine_kefuzhongxin));
        mButtonListService.add(new MineFragmentButtonBean("商家入驻", R.mipmap.mine_dianpu_ruzhu));

        mButtonServiceAdapter.setNewData(mButtonListService);
    }

    /**
     * Observer held so it can be removed again later; onDestroy removes it and sets it to null.
     */
    private UnReadMessageManager.IUnReadMessageObserver unReadCountListener;

    /**
     * Watches unread counts for private and system conversations; repeated calls keep one observer
     * registered.
     */
    private void addUnReadListener() {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.SYSTEM
                // 还可以添加其它你想监听的会话类型
        };
        // Removes the observer from an earlier call before a new one replaces it.
        if (unReadCountListener != null) {
            UnReadMessageManager.getInstance().removeObserver(unReadCountListener);
        }
        unReadCountListener = new UnReadMessageManager.IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int count) {
            }
        };
        UnReadMessageManager.getInstance().removeObserver(unReadCountListener);
        UnReadMessageManager.getInstance().addObserver(conversationTypes, unReadCountListener);
    }

    /**
     * Created when the fragment is constructed, so it handles the Timer's messages on that
     * thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only the what = 1 messages posted by the Timer are handled.
            if (msg.what == 1) {
                if (UserManager.IS_LOGIN) {
                    if (!MyApplication.application.isForeground()) {
                    }
                }
            }
        }
    };
    /**
     * Started in setInitView with a 10-second period; onDestroy cancels it.
     */
    private Timer timer;

    @Override
    protected void lazyLoad() {

    }


    /**
     * Cancels the Timer before removing queued messages, so no new message can be queued after the
     * removal.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
        // The listener is cleared before stop, in the same order getDataFromNet uses when it
        // replaces the countdown.
        if (mTimer != null) {
            mTimer.setOnCountDownTimerListener(null);
            mTimer.stop();
            mTimer = null;
        }
        // Removes the unread observer here as well, so its registration does not outlive the
        // fragment.
        if (unReadCountListener != null) {
            UnReadMessageManager.getInstance().removeObserver(unReadCountListener);
            unReadCountListener = null;
        }

    }

    /**
     * greenrobot EventBus of this version delivers events to public methods named onEvent by name,
     * with no annotation.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // A login event refreshes the header from the cached user both ways; only after a login
        // does it also re-register the unread observer and fetch data.
        if (TextUtils.equals(ConstantsFiled.LOGIN, msg)) {
            if (UserManager.IS_LOGIN) {
                addUnReadListener();
                Glide.with(this).load(UserManager.getUser().getAvatar()).into(civHead);
                tvNickname.setText(UserManager.getUser().getUsername());
                tvTel.setText(AppUtils.hidePhone(UserManager.getUser().getMobile()));
                getDataFromNet();
            } else {
                civHead.setImageResource(R.mipmap.icon_head);
                tvNickname.setText("未登录");
                tvTel.setText("");
            }
            handleBottomJuan();
        }

        // Events about payments and order lists trigger a reload of the main data and the bottom
        // coupon count.
        if (event.getMsg().equals(ConstantsFiled.ORDER_PAY_SUCUESS) ||
                event.getMsg().equals(ConstantsFiled.ORDER_PAY_CANCEL) ||
                event.getMsg().equals(ConstantsFiled.ORDER_ALI_PAY_ERROR) ||
                event.getMsg().equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL) ||
                event.getMsg().equals(ConstantsFiled.ORDER_LIST_DELETE)) {
            getDataFromNet();//刷新页面
            handleBottomJuan();
        }

        // Follows a VIP purchase: a toast, then the reload that switches the VIP area to the
        // activated view.
        if (event.getMsg().equals(ConstantsFiled.VIP_PAY_SUCUESS)) {
            //会员成功，刷新页面
            showToastShort("会员购买成功");
            getDataFromNet();
            handleBottomJuan();
        }
        // Posted by the inviter-binding flow after success; only the main data is reloaded.
        if (event.getMsg().equals(ConstantsFiled.refreshMine)) {
            getDataFromNet();
        }

    }

    /**
     * Reset to 1 by pull-to-refresh.
     */
    int pager = 1;


    //==============================接口===============================
    private List<MineBean.DataBean.BannerListBean> banner_list;


    /**
     * Sends the level-coupon request whatever the login state, then the user-centre request only
     * when logged in; the two callbacks fill separate parts of the screen.
     */
    private void getDataFromNet() {

        HashMap<String, String> params = new HashMap<>();
        // Fills the VIP area: a non-empty coupon list shows the purchase options, and an empty or
        // null one shows the activated card.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/level/LevelCoupon", params, UnactivateVipBean.class, new RequestCallBack<UnactivateVipBean>() {
            @Override
            public void requestSuccess(UnactivateVipBean json) {
                if (json.getCode() == 0) {
                    List<UnactivateVipBean.DataBean.CouponListBean> coupon_list = json.getData().getCoupon_list();
                    // Read before the list check, so a successful response must always carry
                    // data_list.
                    levelId = json.getData().getData_list().getLevel_id();

                    if (coupon_list != null && coupon_list.size() != 0) {//没有开通
                        slVipActivate.setVisibility(View.GONE);
                        layoutVipUnactivate.setVisibility(View.VISIBLE);
                        unactivateVipAdapter.setNewData(coupon_list);

                    } else {//开通
                        slVipActivate.setVisibility(View.VISIBLE);
                        layoutVipUnactivate.setVisibility(View.GONE);

                        // Activated view: the level image from data_list goes into ivUserLevel.
                        Glide.with(getContext()).load(json.getData().getData_list().getImages()).into(ivUserLevel);
                    }


                } else {
                    // A non-zero code hides both VIP views.
                    slVipActivate.setVisibility(View.GONE);
                    layoutVipUnactivate.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A failed request also hides both VIP views, leaving no VIP area on screen.
                slVipActivate.setVisibility(View.GONE);
                layoutVipUnactivate.setVisibility(View.GONE);
            }
        });

        // Logged out: the spinner stops, a toast shows and the login page opens; the level-coupon
        // request above has already been sent.
        if (!UserManager.IS_LOGIN) {
            //没有登录
            mRefreshLayout.finishRefresh();

            showToastShort("请先登录");
            openActivity(LoginActivity.class);
            return;
        }
        // User-centre response: header, cached user sync, coupon count, buttons, order countdown,
        // merchant entry, banner and coupon strip, in that order.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=user/userCenter", new HashMap<>(), MineBean.class,
                new RequestCallBack<MineBean>() {
                    @Override
                    public void requestSuccess(MineBean json) {
                        // The spinner stops before the code is checked, so a non-zero code also
                        // ends the refresh.
                        mRefreshLayout.finishRefresh();
                        if (json.getCode() == 0) {
                            // The header shows the server's avatar and name; the phone still comes
                            // from the cached user, masked by hidePhone.
                            Glide.with(getContext()).load(json.getData().getAvatar()).into(civHead);
                            tvNickname.setText(json.getData().getUsername());
                            tvTel.setText(AppUtils.hidePhone(UserManager.getUser().getMobile()));

                            // Cached user, compared field by field with the response below;
                            // getAvatar and getUsername must be non-null for the equals calls.
                            LoginBean user = UserManager.getUser();

                            // A changed avatar is written to the cached user, saved, and
                            // UserManager reloads its data before the image is drawn again from
                            // the reloaded user.
                            if (!user.getAvatar().equals(json.getData().getAvatar())) {
                                user.setAvatar(json.getData().getAvatar());
                                boolean isSaved = user.save();
                                LogUtils.i("登陆成功_头像变了", "--保存--" + isSaved);
                                UserManager.initData();
                                //换头像
                                Glide.with(getContext()).load(UserManager.getUser().getAvatar()).into(civHead);
                            }
                            // Same sync for the user name: save, reload, then show the reloaded
                            // name.
                            if (!user.getUsername().equals(json.getData().getUsername())) {
                                user.setUsername(json.getData().getUsername());
                                boolean isSaved = user.save();
                                LogUtils.i("登陆成功_名字变了", "--保存--" + isSaved);
                                UserManager.initData();
                                //换名字
                                tvNickname.setText(UserManager.getUser().getUsername());
                            }

                            // The same coupon count goes to two text views.
                            textView50.setText("" + json.getData().getCoupon());
                            tvQuanNums.setText("" + json.getData().getCoupon());

                            //功能按钮
                            addDefaultGoNengButtons();

                            // A flag value of "1" adds "我的邀请"; any other value, null included,
                            // leaves it out.
                            if ("1".equals(json.getData().getInviter_below())) {
                                mButtonGongNengAdapter.addData(new MineFragmentButtonBean("我的邀请", R.mipmap.icon_my_invite));
                            }
                            // A flag value of "1" adds "绑定邀请人", the button whose click runs the
                            // location and invite flow.
                            if ("1".equals(json.getData().getInviter())) {
                                mButtonGongNengAdapter.addData(new MineFragmentButtonBean("绑定邀请人", R.mipmap.icon_bind_yaoqingren));
                            }
                            // Appended to mButtonList directly rather than through the adapter's
                            // addData, for every successful response.
                            mButtonList.add(new MineFragmentButtonBean("分销推广", R.mipmap.icon_fenxiaotuiguang));
                            //分享按钮
                            if ("1".equals(json.getData().getDownload())) {
                                // A flag value of "1" adds "分享下载", which has no login check when
                                // clicked.
                                mButtonServiceAdapter.addData(new MineFragmentButtonBean("分享下载", R.mipmap.icon_share_download));
                            }
                            // Appended to mButtonListService directly, for every successful
                            // response.
                            mButtonListService.add(new MineFragmentButtonBean("分享海报", R.mipmap.icon_fenxiang_haibao));


                            //外卖数据

                            order = json.getData().getOrder();
                            // Both branches leave slWaimai gone; the else branch still fills its
                            // logo, title and countdown text.
                            if (ObjectUtils.allFieldIsNULL(order)) {
                                slWaimai.setVisibility(View.GONE);
                            } else {
                                //这里先隐藏外卖订单
                                slWaimai.setVisibility(View.GONE);

                                Glide.with(getContext()).load(order.getShop_logo()).into(civShopLogo);
                                tvWaimaiTitle.setText(order.getDesc0());

                                // With no desc_time the text is desc1 followed by desc2 and no
                                // countdown.
                                String desc_time = order.getDesc_time();
                                if (TextUtils.isEmpty(desc_time)) {
                                    tvWaimaiDes0.setText(order.getDesc1() + order.getDesc2());
                                } else {
                                    // desc_time is a count of seconds; one that is not an int
                                    // counts as zero. A value of 0 or less shows the plain text
                                    // with no timer.
                                    int time;
                                    try {
                                        time = Integer.parseInt(desc_time);
                                    } catch (NumberFormatException e) {
                                        time = 0;
                                    }
                                    if (time <= 0) {
                                        if (mTimer != null) {
                                            mTimer.setOnCountDownTimerListener(null);
                                            mTimer.stop();
                                            mTimer = null;
                                        }
                                        tvWaimaiDes0.setText(order.getDesc1() + order.getDesc2());
                                    } else {
                                        // Any running countdown is stopped before a new one
                                        // starts, so only one timer ever updates tvWaimaiDes0.
                                        if (mTimer != null) {
                                            mTimer.setOnCountDownTimerListener(null);
                                            mTimer.stop();
                                            mTimer = null;
                                        }
                                        // Runs for time seconds with a tick every second; time *
                                        // 1000 is int arithmetic, so above 2147483 seconds the
                                        // product overflows.
                                        mTimer = new CountDownTimerSupport(time * 1000, 1000);
                                        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                // For example, 90500 ms left gives "01:30".
                                                String s1 = mDateFormat.format(millisUntilFinished);
                                                // The text is desc1 + time + desc2; with desc1 "Left
                                                // " and 90500 ms the span covers indices 5 to 10.
                                                SpannableString t1 = new SpannableString(order.getDesc1() + s1 + order.getDesc2());
                                                // The span starts at the first match of the time
                                                // text, so if desc1 already contains that same text,
                                                // the bold and red land there instead.
                                                t1.setSpan(new StyleSpan(Typeface.BOLD), t1.toString().indexOf(s1), t1.toString().indexOf(s1) + s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                t1.setSpan(new ForegroundColorSpan(Color.RED), t1.toString().indexOf(s1), t1.toString().indexOf(s1) + s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                tvWaimaiDes0.setText(t1);
                                            }

                                            @Override
                                            public void onFinish() {
                                                // When the countdown ends the whole page reloads,
                                                // which starts a new countdown if desc_time is still
                                                // positive.
                                                getDataFromNet();
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        mTimer.start();
                                    }

                                }
                            }


                            //商家入驻
                            if (json.getData().getIs_shop() == 1) {
                                // An is_shop value of 1 shows the merchant entry; any other value
                                // hides it.
                                slShopRukou.setVisibility(View.VISIBLE);
                            } else {
                                slShopRukou.setVisibility(View.GONE);
                            }

                            //banner
                            banner_list = json.getData().getBanner_list_android();
                            // Image urls in banner_list order, so page index equals list index for
                            // the click handler in initBanner.
                            List<String> url = new ArrayList<>();
                            for (int i = 0; i < banner_list.size(); i++) {
                                url.add(banner_list.get(i).getImages_url());
                            }
                            mViewPager.refreshData(url);
                            // An empty list hides the whole banner block.
                            if (url.size() > 0) {
                                layout_banner.setVisibility(View.VISIBLE);
                            } else {
                                layout_banner.setVisibility(View.GONE);
                            }


                            // Coupon strip: shown with the list when it is non-empty, hidden when
                            // it is null or empty.
                            List<MineBean.DataBean.CouponListBean> coupon_list = json.getData().getCoupon_list();
                            if (coupon_list != null && coupon_list.size() != 0) {
                                layoutYouhuiquanRecycler.setVisibility(View.VISIBLE);
                                myQuanAdapter.setNewData(coupon_list);
                            } else {
                                layoutYouhuiquanRecycler.setVisibility(View.GONE);
                            }


                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // A failed user-centre request only stops the spinner; the screen keeps
                        // its previous content.
                        mRefreshLayout.finishRefresh();
                    }
                });


        // Reached only when logged in; with an empty token both indicators close at once, even
        // while the user-centre request is still pending.
        if (TextUtils.isEmpty(UserManager.getToken())) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }
    }

    public void getShopFavorFromNet() {
    }

    //    ===============================点击事件====================================.
    private MineBean.DataBean.OrderBean order;
    /**
     * Second countdown field, separate from mTimer.
     */
    private CountDownTimerSupport mTimerQuan;

    /**
     * ButterKnife routes the listed view ids here; an id not in this list never reaches the
     * switch.
     */
    @OnClick({R.id.iv_close, R.id.layout_youhuiquan, R.id.civ_head, R.id.btn_to_use, R.id.ll_goods_favor,
            R.id.imageView28, R.id.cl_quan, R.id.ll_shop_guanzhu, R.id.ll_shop_order, R.id.sl_waimai, R.id.sl_vip_activate,
            R.id.layout_youhuiquan_recycler, R.id.ll_setting, R.id.ll_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sl_vip_activate:
                // Level "3" opens the benefits page at index 2; levelId must already be set from
                // the level-coupon response, since parseInt throws NumberFormatException on null
                // or text.
                VipBenefitsActivity.forward(getContext(), Integer.parseInt(levelId) - 1);
                break;
            case R.id.iv_close:
                llBottomHongbao.setVisibility(View.GONE);
                break;
            case R.id.btn_to_use:
                // Posts JUMP_MAIN first and then GO_TO_USE_QUAN, in that order.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN));
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.GO_TO_USE_QUAN));
                break;
            // Header image and header row share one action: account settings when logged in, login
            // otherwise.
            case R.id.civ_head:
            case R.id.ll_head:
                if (UserManager.IS_LOGIN) {
                    openActivity(AccountSettingActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                break;
            // Three coupon views lead to the same coupon list behind the login guard.
            case R.id.layout_youhuiquan:
            case R.id.cl_quan:
            case R.id.layout_youhuiquan_recycler:
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                YouHuiQuanListActivity.forward(getContext(), YouHuiQuanListActivity.from_mine);
                break;
            // Shop follows open the favourites page with 0; ll_goods_favor below passes 1.
            case R.id.imageView28:
            case R.id.ll_shop_guanzhu:
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                MyGoodsAttentionActivity.forward(getContext(), 0);
                break;

            case R.id.ll_goods_favor:
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                MyGoodsAttentionActivity.forward(getContext(), 1);
                break;
            // Settings open without a login check.
            case R.id.ll_setting:
                openActivity(SettingActivity.class);
                break;
            // The shop order list opens with the argument "0".
            case R.id.ll_shop_order:
                if (UserManager.IS_LOGIN) {
                    ShopOrderListActivity.forward(getContext(), "0");
                } else {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                break;
            case R.id.sl_waimai:
                // With no order id the click does nothing, even when logged out, because this
                // check comes before the login check.
                if (order == null || TextUtils.isEmpty(order.getId())) {
                    return;
                }
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                TabOrderDetailsActivity.forward(getContext(), order.getId());
                break;
        }
    }

    /**
     * Sets the bottom coupon count from its own user-centre request, made in addition to the one
     * in getDataFromNet.
     */
    private void handleBottomJuan() {
        // Logged out: the bar is hidden and no request is made.
        if (!UserManager.IS_LOGIN) {
            llBottomHongbao.setVisibility(View.GONE);
            //隐藏没登录的时候的
            return;
        }


        HttpUtils.postHttpMessage("https://mall.example/api.php?s=user/userCenter", new HashMap<>(), MineBean.class,
                new RequestCallBack<MineBean>() {
                    @Override
                    public void requestSuccess(MineBean json) {
                        if (json.getCode() == 0) {

                            // The coupon count is written before the visibility check; every
                            // branch below leaves llBottomHongbao gone.
                            tvNums.setText("" + json.getData().getCoupon());

                            if (json.getData().getCoupon() > 0) {
                                llBottomHongbao.setVisibility(View.GONE);
                            } else {
                                llBottomHongbao.setVisibility(View.GONE);
                            }
                        } else {
                            llBottomHongbao.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        llBottomHongbao.setVisibility(View.GONE);
                    }
                });


    }

    /**
     * Row items for followed shops; each bind loads only the shop logo.
     */
    class ShopFavorAdapter extends BaseQuickAdapter<ShopFavorListBean.DataBean.DataBean1, BaseViewHolder> {

        public ShopFavorAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopFavorListBean.DataBean.DataBean1 item) {

            // Needs item.getShop_info() to be non-null; the logo loads through Glide with the
            // adapter's context.
            CustomShapeImageView iv = helper.getView(R.id.civ_shop_logo);
            Glide.with(mContext).load(item.getShop_info().getLogo()).into(iv);
        }
    }

    /**
     * Coupon cards with name, discount, minimum order price and either a live countdown or a fixed
     * expiry text.
     */
    class MyQuanAdapter extends BaseQuickAdapter<MineBean.DataBean.CouponListBean, BaseViewHolder> {


        public MyQuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MineBean.DataBean.CouponListBean item) {

            CountdownView countdownview = helper.getView(R.id.countdownview_daojishi);

            helper.setText(R.id.tv_1, item.getCoupon().getName());
            helper.setText(R.id.tv_2, "" + item.getCoupon().getDiscount_value());
            helper.setText(R.id.tv_3, "" + item.getCoupon().getWhere_order_price());
            // A countdown_type of "0" starts a live countdown and labels tv_4 with a fixed text;
            // any other value hides the countdown and shows the raw countdown field.
            if ("0".equals(item.getCoupon().getCountdown_type())) {
                //倒计时
                countdownview.setVisibility(View.VISIBLE);
                // getCountdown holds seconds: "3600" gives 3600000 ms. Text that is not an int
                // throws NumberFormatException, and the int multiplication overflows above 2147483
                // seconds before the value is widened to long.
                long expiration_time = Integer.parseInt(item.getCoupon().getCountdown()) * 1000;
                countdownview.start(expiration_time);
                // When any card's countdown ends, the whole page and the bottom count reload;
                // binding again replaces the listener on a recycled view.
                countdownview.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        getDataFromNet();
                        handleBottomJuan();
                    }
                });
                helper.setText(R.id.tv_4, "到期");


            } else {

                // No countdown: the view is hidden, so a recycled card does not keep the previous
                // card's timer visible.
                countdownview.setVisibility(View.GONE);
                helper.setText(R.id.tv_4, "" + item.getCoupon().getCountdown());
            }
        }
    }


}
