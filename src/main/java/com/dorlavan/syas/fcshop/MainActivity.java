/*
 * Main screen of the app: a RadioGroup of bottom tabs drives a non-swiping ViewPager of four
 * fragments, and EventBus events posted elsewhere switch tabs or refresh state here. When the user
 * is logged in, initData and onNewIntent connect the RongIM client through handleRongYun, whose
 * success path calls addUnreadListener to register an unread-count badge, a kicked-offline
 * handler, a new-message listener that plays a sound and shows an order dialog, and a message
 * interceptor. onResume runs a one-shot invitation flow: it asks for location permission, gets one
 * location fix and posts it with the stored inviter id, or sends a logged-out invitee to the login
 * screen. The unread observer and receive listener are kept in fields so that re-registration
 * replaces them instead of stacking them, and so that onDestroy can remove them.
 */
package com.dorlavan.syas.fcshop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.dialog.ZhuLiSuccessDialog;
import com.dorlavan.syas.fcshop.home.fragment.HomeFragment;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.main.LoginBean;
import com.dorlavan.syas.fcshop.main.bean.UserInfoBean;
import com.dorlavan.syas.fcshop.message.activity.OrderMessageActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopOrderListActivity;
import com.dorlavan.syas.fcshop.mine.fragment.NewMineFragment;
import com.dorlavan.syas.fcshop.order.fragment.MainTabOrderFragment;
import com.dorlavan.syas.fcshop.paotui.fragment.PaoTuiFragment;
import com.dorlavan.syas.fcshop.rongyun.activity.MyConversationListActivity;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.NoScrollViewPager;
import com.permissionx.guolindev.PermissionX;
import com.xuexiang.xupdate.XUpdate;

import de.greenrobot.event.EventBus;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own OnCheckedChangeListener for the bottom tab group; initData registers it, so
 * every tab change in rgMenutab ends up in onCheckedChanged.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;

    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_paotui)
    RadioButton rbPaotui;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_four)
    RadioButton rbFour;

    @BindView(R.id.rg_menutab)
    RadioGroup rgMenutab;
    /**
     * Static cache of tab fragments keyed by page index, read by getShouYe before it builds a new
     * fragment; being static, it outlives any single instance of this activity.
     */
    public static Map<Integer, Fragment> map = new HashMap();
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press is always more than 2000 ms after it and only shows the hint.
     */
    private long exitTime;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.tv_unread_num)
    TextView tvUnreadNum;
    @BindView(R.id.rb_message)
    RadioButton rb_message;
    /**
     * Confirmation dialog asking about a new order, built once in initView.
     */
    private MyDialogUtils myDialogUtils;
    /**
     * Player for the new-order sound: created in initView, replaced on each incoming
     * "s_shopxiaoxi" message, and released and nulled in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Currently registered unread-count observer, kept so addUnreadListener can remove the
     * previous one before adding a new one and onDestroy can unregister it.
     */
    private UnReadMessageManager.IUnReadMessageObserver unReadMessageObserver;
    /**
     * Currently registered incoming-message listener, kept for the same replace-then-add and
     * cleanup reasons as the unread observer.
     */
    private RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener;

    /**
     * Checks only the GPS provider, not network location; if it is off, a dialog offers to open
     * the system location settings and cancel just dismisses. Nothing is returned, so the caller
     * carries on whether GPS is on or not.
     */
    private void checkGPSEnable() {
        // 检查GPS是否开启
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            MyDialogUtils dialog = new MyDialogUtils.Builder(this, true, true,
                    "快鸭外卖不能确定您的位置,您可以通过以下操作开启位置服务: " +
                            "在位置设置中打开GPS和无线网络", "去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    //跳转到手机GPS设置
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create();
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("exc", "首页onresume");
        // Logged-in users with a stored inviter id get the location-and-post flow; logged-out
        // users who arrived from an invitation are sent to login instead.
        if (UserManager.IS_LOGIN) {
            String Inviter_user_id = PrefUtils.getParameter("inviter_user_id");
            if (!TextUtils.isEmpty(Inviter_user_id)) {
                // PermissionX first explains why location is needed, then requests fine and coarse
                // location, and offers a jump to settings for permissions that can no longer be
                // requested. The result callback runs the GPS check in every case, but fetches a
                // location only when all requested permissions were granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> {
                            scope.showRequestReasonDialog(deniedList, "为了向您展示附近商家等信息,需要在首页申请快鸭外卖APP访问位置信息。" +
                                    "您可以通过系统\"设置\"进行权限管理。", "允许", "拒绝");
                        }).onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "去设置中获取使用权限", "允许", "拒绝");
                }).request((allGranted, grantedList, deniedList) -> {
                    checkGPSEnable();
                    if (allGranted) {
                        // A single GDLocation is started for one result; the listener stops it
                        // after handling that result, both when the result is null and after the
                        // post is sent.
                        GDLocation gdLocation = new GDLocation();
                        gdLocation.startLocation(new GDLocation.LocationFinishListener() {
                            //异步获取定位结果
                            public void finish(AMapLocation amapLocation) {
                                Log.i("poi地址1", "" + amapLocation);
                                // A null result stops location and drops the invitation post; a
                                // non-null result is posted even when its error code is non-zero,
                                // after the code, info and detail are logged.
                                if (amapLocation != null) {
                                    StringBuffer sb = new StringBuffer();
                                    if (amapLocation.getErrorCode() == 0) {
                                        sb.append("定位成功" + "\n");
                                    } else {
                                        sb.append("定位失败" + "\n");
                                        sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                                        sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                                        sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                                    }
                                    LogUtils.i("定位信息", sb.toString());
                                } else {
                                    LogUtils.i("定位信息_失败", "__");
                                    gdLocation.stopLocation();
                                    return;
                                }
                                // This local map shadows the static field of the same name. It
                                // carries the inviter id captured from the preference before the
                                // preference was cleared below, plus longitude and latitude
                                // converted to strings by concatenation.
                                Map<String, String> map = new HashMap<>();
                                map.put("user_id", Inviter_user_id);
                                map.put("lng", amapLocation.getLongitude() + "");
                                map.put("lat", amapLocation.getLatitude() + "");
                                HttpUtils.postHttpMessage("https://mall.example/api.php?s=/user/InviterWeixin", map, Basebean.class, new RequestCallBack<Basebean>() {
                                    @Override
                                    public void requestSuccess(Basebean json) {
                                        // Code 0 shows the ZhuLiSuccessDialog; any other code
                                        // shows the server's message as a long toast. Request
                                        // errors are ignored, so a network failure shows nothing.
                                        if (json.getCode() == 0) {
                                            ZhuLiSuccessDialog zhuLiSuccessDialog = new ZhuLiSuccessDialog();
                                            zhuLiSuccessDialog.show(getSupportFragmentManager(), "zhuli");
                                        } else {
                                            showToastLong(json.getMsg());
                                        }
                                    }

                                    @Override
                                    public void requestError(String msg, int code) {

                                    }
                                });
                                gdLocation.stopLocation();
                            }

                        });
                    }
                });
                // Clears the inviter id right after the asynchronous request starts, so a later
                // onResume does not repeat the flow even if location or the post never completes;
                // the callbacks already hold the value in Inviter_user_id.
                PrefUtils.putParameter("inviter_user_id", "");
            }
        } else {
            String from_yaoqing = PrefUtils.getParameter("from_yaoqing");
            if (!TextUtils.isEmpty(from_yaoqing)) {
                // Same one-shot rule as the inviter id: the from_yaoqing flag is cleared after
                // opening login, so the redirect happens only once.
                openActivity(LoginActivity.class);
                PrefUtils.putParameter("from_yaoqing", "");
            }
        }


    }

    @Override
    protected void initView() {
        LogUtils.i("exc", "首页onresume_initview");
        // Binding must run before any bound view is used; initData touches vpMain and rgMenutab
        // and relies on this having run first.
        ButterKnife.bind(this);
        // MediaPlayer.create returns null on failure, which is why the receive listener
        // null-checks the player before using it.
        mediaPlayer = MediaPlayer.create(this, R.raw.new_order);
        // Confirm opens ShopOrderListActivity with "0" as its argument; cancel only dismisses.
        myDialogUtils = new MyDialogUtils.Builder(this, true, true,
                "您有新的订单,是否去查看?", "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                ShopOrderListActivity.forward(MainActivity.this, "0");
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create();

        // setCompoundDrawables draws a drawable within its own bounds, which start out empty, so
        // each selector is first sized to a 29 dp square; without setBounds the icon would not
        // show. The same is done for the other three tabs.
        Drawable drawable1 = getResources().getDrawable(R.drawable.my_menu1_selector);
        drawable1.setBounds(0, 0, UIUtils.dp2px(this, 29), UIUtils.dp2px(this, 29)); //设置图片宽度和高度
        rbOne.setCompoundDrawables(null, drawable1, null, null);

        Drawable drawable1_paotui = getResources().getDrawable(R.drawable.my_menu_paotui_selector);
        drawable1_paotui.setBounds(0, 0, UIUtils.dp2px(this, 29), UIUtils.dp2px(this, 29)); //设置图片宽度和高度
        rbPaotui.setCompoundDrawables(null, drawable1_paotui, null, null);

        Drawable drawable3 = getResources().getDrawable(R.drawable.my_menu6_selector);
        drawable3.setBounds(0, 0, UIUtils.dp2px(this, 29), UIUtils.dp2px(this, 29)); //设置图片宽度和高度
        rbOrder.setCompoundDrawables(null, drawable3, null, null);

        Drawable drawable4 = getResources().getDrawable(R.drawable.my_menu4_selector);
        drawable4.setBounds(0, 0, UIUtils.dp2px(this, 29), UIUtils.dp2px(this, 29)); //设置图片宽度和高度
        rbFour.setCompoundDrawables(null, drawable4, null, null);

    }

    @Override
    protected void initListener() {
        // Asks XUpdate to check the version endpoint for an app update whenever listeners are set
        // up.
        XUpdate.newBuild(this).updateUrl("https://mall.example/api.php?s=/version/android").update();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent keeps returning the original intent, so the new one is passed explicitly; a
        // notification tapped while this activity already exists is then routed after connecting.
        super.onNewIntent(intent);
        if (UserManager.IS_LOGIN) {
            handleRongYun(intent);
        }
    }

    @Override
    protected void initData() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed and holds the
        // other pages at STARTED.
        MyBasePagerAdapter mAdapter = new MyBasePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vpMain.setAdapter(mAdapter);
        rgMenutab.setOnCheckedChangeListener(this);
        vpMain.setCurrentItem(0);
        // With only four pages, an offscreen limit of 10 keeps every page created and attached, so
        // switching tabs never recreates a fragment.
        vpMain.setOffscreenPageLimit(10);
        // The guard stops a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The two special target ids open their own screens and return true to consume the click;
        // any other conversation returns false and is left to the kit's default handling. The
        // long-click and portrait callbacks all return false.
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                String targetId = baseUiConversation.getConversationIdentifier().getTargetId();
                if ("s_dingdanxiaoxi".equals(targetId)) {
                    openActivity(OrderMessageActivity.class);
                    return true;
                } else if ("s_shopxiaoxi".equals(targetId)) {
                    ShopOrderListActivity.forward(MainActivity.this, "0");
                    return true;
                }
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }
        });
        // Avatars in both the conversation list and the conversation view are loaded through Glide
        // with a circle crop, using default_user_avatar as the placeholder and on error.
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            @Override
            public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.default_user_avatar)
                        .error(R.mipmap.default_user_avatar).into(imageView);
            }

            @Override
            public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.default_user_avatar)
                        .error(R.mipmap.default_user_avatar).into(imageView);
            }

        });
        //连接融云
        if (UserManager.IS_LOGIN) {
            // The launch intent is passed so that a start from an offline push can be routed to
            // the right screen once the connection is up.
            handleRongYun(getIntent());
        }
        // Runs on every initData, so the launcher badge is reset each time this screen is set up.
        clearBadgeStatu();
        // The kit's permission requests are matched by the list's string form: exactly
        // RECORD_AUDIO alone gives the microphone text, exactly READ_EXTERNAL_STORAGE alone gives
        // the media text, and any other list gives the short-video text. Each dialog's buttons
        // forward to callback.confirmed or callback.cancelled, which the kit waits on to continue
        // or abort.
        PermissionCheckUtil.setRequestPermissionListListener(new PermissionCheckUtil.IRequestPermissionListListener() {
            @Override
            public void onRequestPermissionList(Context activity, List<String> permissionsNotGranted, PermissionCheckUtil.IPermissionEventCallback callback) {
                Log.i("权限申请", "11" + permissionsNotGranted.toString() + "11");

                // For example, a list of RECORD_AUDIO and CAMERA prints as
                // "[android.permission.RECORD_AUDIO, android.permission.CAMERA]", which matches
                // neither string and falls through to the last branch.
                if ("[android.permission.RECORD_AUDIO]".equals(permissionsNotGranted.toString().trim())) {
                    MyDialogUtils myDialogUtils = new MyDialogUtils.Builder(activity, true, true,
                            "使用录音功能需要申请您的麦克风权限", "去申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            callback.confirmed();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            callback.cancelled();
                        }
                    }).create();
                    myDialogUtils.show();
                } else if ("[android.permission.READ_EXTERNAL_STORAGE]".equals(permissionsNotGranted.toString())) {
                    MyDialogUtils myDialogUtils = new MyDialogUtils.Builder(activity, true, true,
                            "使用图片功能需要申请您的媒体权限、相机权限", "去申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            callback.confirmed();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            callback.cancelled();
                        }
                    }).create();
                    myDialogUtils.show();
                } else {
                    MyDialogUtils myDialogUtils = new MyDialogUtils.Builder(activity, true, true,
                            "使用小视频功能需要申请您的麦克风权限、相机权限、媒体权限、文件权限", "去申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            callback.confirmed();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            callback.cancelled();
                        }
                    }).create();
                    myDialogUtils.show();
                }
            }
        });
    }

    /**
     * Registers the user info provider first, then connects with the stored ry token; the intent
     * is read only inside the connect callbacks, to route a push-launched start.
     */
    private void handleRongYun(Intent intent) {
        LoginBean user = UserManager.getUser();
        //提供用户名和头像
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                LoginBean user = UserManager.getUser();
                if (userId.equals(user.getRy_id())) {
                    return new UserInfo(user.getRy_id() + "", user.getNickname(), Uri.parse(user.getAvatar()));
                }
                Map<String, String> param = new HashMap<>();
                param.put("user_id", userId);
                HttpUtils.postHttpMessage("https://mall.example/api.php?s=/user/Userinfo", param, UserInfoBean.class, new RequestCallBack<UserInfoBean>() {
                    @Override
                    public void requestSuccess(UserInfoBean json) {
                        if (json.getCode() == 0) {
                            UserInfo userInfo = new UserInfo(userId, json.getData().getUsername(), Uri.parse(json.getData().getAvatar()));
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.RY_USERINFO_UPDATE));
                        }
                    }

                    @Override
                    public void requestError(String msg, int code) {
                    }
                });
                return null;
            }
        }, false);
        //通过 token 连接融云
        RongIM.connect(user.getRy_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // Seeds the cache with the local user's ry id, username and avatar before unread
                // tracking starts.
                UserInfo userInfo = new UserInfo(UserManager.getUser().getRy_id(), UserManager.getUser().getUsername(), Uri.parse(UserManager.getUser().getAvatar()));
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                addUnreadListener();
                LogUtils.i("消息通知", "33" + intent.getStringExtra("sendid1"));
                // Push routing on sendid1: "s_shopxiaoxi" opens the shop order list, a null or
                // empty value opens the conversation list, "s_dingdanxiaoxi" opens order messages,
                // and any other value opens a private conversation with that id. Intents without
                // type "lixiantuisong" are not routed.
                if ("lixiantuisong".equals(intent.getStringExtra("type"))) {
                    LogUtils.i("消息通知离线消息", "22" + intent.getStringExtra("sendid1"));
                    if ("s_shopxiaoxi".equals(intent.getStringExtra("sendid1"))) {
                        ShopOrderListActivity.forward(MainActivity.this, "0");
                    } else if (TextUtils.isEmpty(intent.getStringExtra("sendid1"))) {
                        openActivity(MyConversationListActivity.class);
                    } else if ("s_dingdanxiaoxi".equals(intent.getStringExtra("sendid1"))) {
                        openActivity(OrderMessageActivity.class);
                    } else {
                        RouteUtils.routeToConversationActivity(MainActivity.this, Conversation.ConversationType.PRIVATE, intent.getStringExtra("sendid1"), false);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // An expired token or a timeout only shows a toast and registers no listeners. An
                // existing connection is treated like success for routing and listener setup, but
                // the user cache is not seeded again; other error codes do nothing.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                    showToastShort("登陆失败,请稍后再试!");
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    showToastShort("连接超时,请查看网络连接情况!");
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST)) {
                    if ("lixiantuisong".equals(intent.getStringExtra("type"))) {
                        LogUtils.i("消息通知离线消息", "22" + intent.getStringExtra("sendid1"));
                        if ("s_shopxiaoxi".equals(intent.getStringExtra("sendid1"))) {
                            ShopOrderListActivity.forward(MainActivity.this, "0");
                        } else if (TextUtils.isEmpty(intent.getStringExtra("sendid1"))) {
                            openActivity(MyConversationListActivity.class);
                        } else if ("s_dingdanxiaoxi".equals(intent.getStringExtra("sendid1"))) {
                            openActivity(OrderMessageActivity.class);
                        } else {
                            RouteUtils.routeToConversationActivity(MainActivity.this, Conversation.ConversationType.PRIVATE, intent.getStringExtra("sendid1"), false);
                        }
                    }
                    addUnreadListener();
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * Can run several times: after connecting, on an existing connection, and on LOGIN events.
     * Each run swaps in a new unread observer and receive listener and sets the connection
     * listener and message interceptor again.
     */
    private void addUnreadListener() {
        //会话类型数组
        Conversation.ConversationType[] type = new Conversation.ConversationType[2];
        type[0] = Conversation.ConversationType.PRIVATE;
        type[1] = Conversation.ConversationType.SYSTEM;
        //回调接口
        UnReadMessageManager.IUnReadMessageObserver iUnReadMessageObserver = new UnReadMessageManager.IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int count) {
                // For example, a count of 7 shows "7" on tvUnreadNum, while 0 hides it with GONE
                // so it takes no layout space.
                if (count > 0) {
                    tvUnreadNum.setVisibility(View.VISIBLE);
                    tvUnreadNum.setText(count + "");
                } else {
                    tvUnreadNum.setVisibility(View.GONE);
                }
            }
        };
        // Removing the old observer first keeps a single observer per activity, so repeated calls
        // do not update the badge several times.
        if (unReadMessageObserver != null) {
            UnReadMessageManager.getInstance().removeObserver(unReadMessageObserver);
        }
        unReadMessageObserver = iUnReadMessageObserver;
        //绑定会话 添加未读数监听
        UnReadMessageManager.getInstance().addObserver(type, iUnReadMessageObserver);


        //监听连接状态,被其它设备挤下线时退出登录
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                // Only KICKED_OFFLINE_BY_OTHER_CLIENT is handled: the local session is cleared,
                // the IM client logs out, LOGOUT is posted for other subscribers, and login is
                // opened. All other statuses are ignored.
                if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    showToastShort("账号在其它设备登录");
                    UserManager.logout();
                    RongIM.getInstance().logout();
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.LOGOUT));
                    openActivity(LoginActivity.class);
                }
            }
        });

        if (receiveMessageListener != null) {
            IMCenter.getInstance().removeOnReceiveMessageListener(receiveMessageListener);
        }
        receiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                LogUtils.i("消息通知新消息", message.toString());
                if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {
                }
                // For "s_shopxiaoxi": show a toast, have the last activity in MyApplication's list
                // (the most recently added) show the order dialog, then play the new-order sound.
                if ("s_shopxiaoxi".equals(message.getTargetId())) {
                    showToastShort("您有新的订单");
                    List<Activity> list = MyApplication.getmActivity();
                    BaseActivity baseActivity = (BaseActivity) list.get(list.size() - 1);
                    baseActivity.showOrderDialog(MyApplication.context);
                    // The previous player is released and a fresh one is created from new_order;
                    // if creation returns null, one more attempt is made, and if both fail no
                    // sound plays.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.new_order);
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        mediaPlayer.start();
                    } else {
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.new_order);
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying())
                                mediaPlayer.stop();
                            mediaPlayer.start();
                        }
                    }
                }
                // "s_dingdanxiaoxi" messages post ORDER_LIST_REFRESH_ALL so order lists can
                // reload. The listener always returns false.
                if ("s_dingdanxiaoxi".equals(message.getTargetId())) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
                }
                return false;
            }
        };
        IMCenter.getInstance().addOnReceiveMessageListener(receiveMessageListener);

        IMCenter.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
                Log.i("新消息", message.toString());
                // System messages from "s_ridxiaoxi" have their messages and conversation deleted
                // and are reported as intercepted by returning true. The insert hook returns true
                // for that target id in any conversation type, while all other messages and the
                // outgoing hooks return false.
                if (message.getConversationType() == Conversation.ConversationType.SYSTEM && "s_ridxiaoxi".equals(message.getTargetId())) {
                    IMCenter.getInstance().deleteMessages(Conversation.ConversationType.SYSTEM, "s_ridxiaoxi", null);
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, "s_ridxiaoxi", null);
                    return true;
                }
                return false;
            }

            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String s2, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long l) {
                Log.i("新消息", targetId);
                if ("s_ridxiaoxi".equals(targetId)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String s1, Message.SentStatus sentStatus, MessageContent messageContent, long l) {
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                return false;
            }
        });
    }

    //清除华为消息角标
    private void clearBadgeStatu() {
        // The manufacturer is compared case-insensitively, and the launcher's badge provider is
        // called with the launch activity's class and a count of 0. Any exception, including a
        // null launch intent or a missing provider, is caught and printed, so setup continues.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            try {
                String packageName = getPackageName();
                String className = getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName();
                Bundle b = new Bundle();
                b.putString("package", packageName);
                b.putString("class", className);
                b.putInt("badgenumber", 0);
                getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, removes the receive listener and unread observer added by
        // addUnreadListener, and releases the player. Each field is nulled so it is never released
        // twice.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiveMessageListener != null) {
            IMCenter.getInstance().removeOnReceiveMessageListener(receiveMessageListener);
            receiveMessageListener = null;
        }
        if (unReadMessageObserver != null) {
            UnReadMessageManager.getInstance().removeObserver(unReadMessageObserver);
            unReadMessageObserver = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // CART_COUNT data must parse as an integer, or parseInt throws NumberFormatException.
        // Values above 99 are written as "99+": 150 becomes "99+", while 42 stays "42".
        if (TextUtils.equals(ConstantsFiled.CART_COUNT, msg)) {
            if (Integer.parseInt(event.getData()) > 0) {
                tvMessageNum.setText(event.getData());
                if (Integer.parseInt(event.getData()) > 99) {
                    tvMessageNum.setText("99+");
                }
                tvMessageNum.setVisibility(View.GONE);
            } else {
                tvMessageNum.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(ConstantsFiled.JUMP_CART, msg)) {
            // Each jump branch checks a tab button, moves the pager with no smooth scroll, and
            // reapplies dark status-bar text; checking a button also fires onCheckedChanged for
            // the ids it handles.
            rbThree.setChecked(true);
            vpMain.setCurrentItem(2, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_MIAN_PEISONGFEI, msg)) {
            rbOne.setChecked(true);
            vpMain.setCurrentItem(0, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_MAN_JIAN_HUO_DONG, msg)) {
            rbOne.setChecked(true);
            vpMain.setCurrentItem(0, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN, msg)) {
            rbOne.setChecked(true);
            vpMain.setCurrentItem(0, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_MAIN, msg)) {
            rbOne.setChecked(true);
            vpMain.setCurrentItem(0, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_30_JIAN_15, msg)) {
            rbOne.setChecked(true);
            vpMain.setCurrentItem(0, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.JUMP_ORDER, msg)) {
            rbOrder.setChecked(true);
            vpMain.setCurrentItem(2, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.JUMP_MINE, msg)) {
            rbFour.setChecked(true);
            vpMain.setCurrentItem(4, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else if (TextUtils.equals(ConstantsFiled.LOGIN, msg)) {
            if (UserManager.IS_LOGIN) {
                // Re-running addUnreadListener replaces the observer and listener rather than
                // adding duplicates, so repeated LOGIN events are harmless.
                addUnreadListener();
            }
        } else if ("新用户展示优惠券".equals(event.getMsg())) {

        } else if (TextUtils.equals(ConstantsFiled.JUMP_TUIKUAN_SHOUHOU, msg)) {
            rbOrder.setChecked(true);
            vpMain.setCurrentItem(2, false);
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Double-back exit. A press more than 2000 ms after the last hint shows the hint and records
     * the time; a press within 2000 ms calls AppUtils.AppExit. For example, with the hint at 10000
     * ms, a press at 11500 exits, while a press at 12500 shows the hint again.
     */
    private void exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToastShort("再次返回退出快鸭外卖");
            exitTime = System.currentTimeMillis();
        } else {
            AppUtils.AppExit(MainActivity.this);
        }
    }


    /**
     * Serves four pages whose fragments come from getShouYe; the resume behavior is passed in by
     * initData.
     */
    class MyBasePagerAdapter extends FragmentPagerAdapter {


        public MyBasePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public MyBasePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return getShouYe(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /**
     * Returns the cached fragment if there is one, otherwise builds a new one: 0 home, 1 PaoTui, 2
     * order tab, 3 mine; any other position yields null. FragmentPagerAdapter calls getItem only
     * when the FragmentManager holds no fragment for that position, so a new instance per call is
     * what it expects.
     */
    public static Fragment getShouYe(int position) {
        Fragment fragment = map.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new PaoTuiFragment();
                    break;
                case 2:
                    fragment = new MainTabOrderFragment();
                    break;
                case 3:
                    fragment = new NewMineFragment();
                    break;
                default:
                    break;
            }
        }
        return fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Page indices match getShouYe: rb_one is 0, rb_paotui is 1, rb_order is 2 and rb_four is
        // 3; buttons without a case change nothing here. For rb_four, a logged-out user is sent to
        // login with a toast, and the pager still moves to page 3.
        switch (i) {
            case R.id.rb_one:
                vpMain.setCurrentItem(0, false);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
            case R.id.rb_paotui:
                vpMain.setCurrentItem(1, false);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
            case R.id.rb_four:
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                vpMain.setCurrentItem(3, false);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
            case R.id.rb_order:
                vpMain.setCurrentItem(2, false);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
        }
    }

}
