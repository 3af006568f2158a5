/*
 * Shows one tab of the user's order list, filtered by the order state passed to newInstance, and
 * handles the actions on each order row. The first onResume loads page 1 through getDataFromNet.
 * Pull-to-refresh and load-more change the shared pager field and call it again, and the results
 * replace or extend OrderAdapter's data. Row buttons open confirmation dialogs or other screens.
 * Actions that change an order post a MyEvent on EventBus instead of editing the list, and onEvent
 * in each registered instance then reloads or removes rows. The claim flow spans requesLiPei, a
 * WeChat authorization round trip and onEvent, linked through curClickOrderID and
 * MainTabOrderFragment.curTab.
 */
package com.dorlavan.syas.fcshop.order.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.PingJiaGoodsActivity;
import com.dorlavan.syas.fcshop.mine.bean.MyOrderListBean;
import com.dorlavan.syas.fcshop.order.activity.RefundListDetailsActivity;
import com.dorlavan.syas.fcshop.order.activity.RequestRefundWithChooseActivity;
import com.dorlavan.syas.fcshop.order.activity.TabOrderDetailsActivity;
import com.dorlavan.syas.fcshop.order.bean.TimelytreasureSettlementClaimBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表Fragment
 * Use the {@link MainTabOrderListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainTabOrderListFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_OrderState = "param1";
    /**
     * Argument keys for the Bundle built in newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set on the first onResume so the initial page is requested only once per instance. onEvent
     * also reads it, so a tab that has never been resumed skips ORDER_LIST_REFRESH_ALL reloads.
     */
    private boolean hasVisible;

    /**
     * Order-state filter read from the arguments in onCreate and sent as the "status" parameter of
     * each list request. onEvent also compares it with MainTabOrderFragment.curTab to tell whether
     * this tab is the selected one.
     */
    private String OrderState;
    private String mParam2;
    /**
     * Page number for the next list request, starting at 1. Load-more increments it before
     * requesting, while refresh and most events reset it to 1. getDataFromNet replaces the adapter
     * data when it is 1 and appends otherwise.
     */
    int pager = 1;

    /**
     * Loading, error and content overlay built around refreshLayout in setInitView. getDataFromNet
     * switches it to content when a response arrives and to the error state on a request failure.
     * Its retry button requests the current page again.
     */
    private LoadingLayout wrap;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Row adapter created in setInitView. Click handlers read orders back from its data list by
     * position.
     */
    private OrderAdapter orderAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    String curClickOrderID;//发起理赔与微信授权关联的订单ID

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param orderState 订单状态.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainTabOrderListFragment.
     */
    public static MainTabOrderListFragment newInstance(String orderState, String param2) {
        // Values travel through the arguments Bundle rather than fields, so Android can restore
        // them when it recreates the fragment. onCreate reads them back.
        MainTabOrderListFragment fragment = new MainTabOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, orderState);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume triggers a load. Later resumes keep the list as it is and rely on
        // refresh or events to update it.
        if (!hasVisible) {
            hasVisible = true;
            LogUtils.i("fragment可见_onresume", "_  " + OrderState);
            getDataFromNet();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built without newInstance, which leaves
        // OrderState null.
        if (getArguments() != null) {
            OrderState = getArguments().getString(ARG_OrderState);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void lazyLoad() {
        // Only logs. The first load happens in onResume instead.
        LogUtils.i("fragment可见", "_  " + OrderState);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in setInitView, so the event bus stops calling onEvent on a
        // destroyed fragment.
        super.onDestroy();
        // 销毁 注册在 订阅者中的 事件
        EventBus.getDefault().unregister(this);
    }

    //创建fragment视图
    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_order_list, null);
        ButterKnife.bind(this, view);
        // The isRegistered check keeps this subscriber from being registered twice if the view is
        // built again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderAdapter = new OrderAdapter(R.layout.item_main_tab_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Empty view shown by the adapter when the list has no rows.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        TextView tv_info = emptyView.findViewById(R.id.tv_info);
        tv_info.setText("您还没有订单!");
        orderAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(orderAdapter);

        // Shows the loading state over the refresh layout until the first response or failure
        // arrives.
        wrap = LoadingLayout.wrap(refreshLayout);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pager is advanced before the request. If the response code is non-zero,
                // getDataFromNet steps it back. For example, page 3 failing leaves pager at 2, so
                // the next load-more asks for page 3 again.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //主动刷新 全部订单列表
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_REFRESH_ZHUDONG));

                // Resetting to page 1 makes the response replace the list. Load-more is turned
                // back on because an earlier empty page may have switched it off.
                pager = 1;
                refreshLayout.setEnableLoadMore(true);
                getDataFromNet();
            }
        });
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));

        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // Read once and captured as final, so the dialog callbacks below use this row's
                // order id even though they run later.
                final String tappedOrderId = orderAdapter.getData().get(position).getId();
                switch (view.getId()) {
                    case R.id.tv_shop_name:
                    case R.id.ll_shop://商户名称
                        // The shop page opens only when the row's shop_url_sign is "0". Any other
                        // value, including null, ignores the tap.
                        if ("0".equals(orderAdapter.getData().get(position).getShop_url_sign())) {
                            ShopDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getShop_id(), "", "");

                        }
                        break;
                    case R.id.btn_pinglun://评论
                        // Each action repeats this login check. When logged out it opens the login
                        // screen, shows a toast and returns without acting.
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        PingJiaGoodsActivity.forward(getContext(), orderAdapter.getData().get(position).getId(), "0");

                        break;
                    case R.id.btn_cancel://取消订单
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // Confirming dismisses the dialog and then calls cancelOrder. The other
                        // button only dismisses.
                        new MyDialogUtils.Builder(MainTabOrderListFragment.this.getContext(),
                                true,
                                true, "确认要取消这个订单么?",
                                "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                cancelOrder(tappedOrderId);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                        ).create().show();


                        break;
                    case R.id.btn_delete://删除订单
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }

                        // Same dialog shape as cancel: confirming dismisses and calls deleteOrder,
                        // which removes the row through an event.
                        new MyDialogUtils.Builder(MainTabOrderListFragment.this.getContext(),
                                true,
                                true, "确认要删除这个订单么?",
                                "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteOrder(tappedOrderId);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }
                        ).create().show();

                        break;
                    case R.id.btn_receice://确认收货
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // Confirming calls receiveOrder, which opens the review screen when the
                        // server accepts.
                        new MyDialogUtils.Builder(MainTabOrderListFragment.this.getContext(),
                                true,
                                true, "您是否已经收到货品?",
                                "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                receiveOrder(tappedOrderId);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }
                        ).create().show();

                        break;
                    case R.id.btn_cancel_refund://取消售后申请
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        new MyDialogUtils.Builder(MainTabOrderListFragment.this.getContext(),
                                true,
                                true, "您是否要取消退款申请?",
                                "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This confirm handler sends the cancel-after-sale request itself
                                // instead of calling a helper. On code 0 it posts
                                // ORDER_LIST_REFRESH_ALL so subscribed lists reload, and the
                                // server message is shown whatever the code.
                                showProgressDialog(getActivity(), true);
                                Map<String, String> map = new HashMap<>();
                                map.put("id", tappedOrderId);
                                HttpUtils.postHttpMessage("https://api.example/api.php?s=/orderspeedaftersale/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {
                                    @Override
                                    public void requestSuccess(Basebean json) {
                                        stopProgressDialog();
                                        if (json.getCode() == 0) {
                                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
                                        }
                                        showToastShort(json.getMsg());

                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {
                                        stopProgressDialog();
                                    }
                                });


                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();

                        break;
                    case R.id.btn_pay://付款
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // A payment_id of "1" goes to PayUtils.wx with the order id. Any other
                        // value, including null, goes to PayUtils.zfb with the "order_pay" type
                        // and the host activity.
                        if ("1".equals(orderAdapter.getData().get(position).getPayment_id())) {
                            PayUtils.wx(orderAdapter.getData().get(position).getId());

                        } else {
                            PayUtils.zfb(orderAdapter.getData().get(position).getId(), "order_pay", getActivity());
                        }
                        break;
                    case R.id.btn_wuliu://物流
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }

                        break;
                    case R.id.btn_tuikuan://退款
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // Opens the refund request screen for this order id.
                        RequestRefundWithChooseActivity.forward(getContext(), orderAdapter.getData().get(position).getId());

                        break;
                    case R.id.btn_kefu://咨询商家
                    {

                        if (UserManager.IS_LOGIN) {
                            // Opens a private chat with the shop's IM user id from the row. In
                            // this case the logged-out branch shows the toast before opening
                            // login.
                            RouteUtils.routeToConversationActivity
                                    (getContext(), Conversation.ConversationType.PRIVATE, orderAdapter.getData().get(position).getShop_im_user(), false);
                        } else {
                            showToastShort("请先登录");
                            openActivity(LoginActivity.class);
                        }
                        break;
                    }

                    case R.id.btn_shouhou_xiangqing://售后详情
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // Opens the after-sale details for this order with an empty second
                        // argument.
                        RefundListDetailsActivity.forward(getContext(), orderAdapter.getData().get(position).getId(), "");

                        break;
                    case R.id.btn_once_more://再来一单  zailaiyidan
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // Passes both the order id and the shop id, because a successful response
                        // opens that shop's page.
                        zailaiyidan(orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getShop_id());

                        break;
                    case R.id.btn_lipei://发起理赔
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        // Both values are stored before the request. If the server replies that
                        // WeChat is not bound, the authorization code arrives later through
                        // onEvent. There, curTab selects the tab that handles it and
                        // curClickOrderID names the order to retry.
                        MainTabOrderFragment.curTab = OrderState;
                        curClickOrderID = orderAdapter.getData().get(position).getId();
                        requesLiPei(orderAdapter.getData().get(position).getId());


                        break;

                }
            }
        });
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself, outside the registered child views, opens the order
                // details.
                TabOrderDetailsActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
            }
        });

        return view;
    }

    // 再来一单,重新下单
    private void zailaiyidan(String order_id, String shop_id) {
        // Posts the order and shop ids. On code 0 it opens that shop's page, and the server
        // message is shown either way. When logged out it shows a toast and opens login instead of
        // requesting.
        if (UserManager.IS_LOGIN) {
            showProgressDialog(getActivity(), true);
            Map<String, String> map = new HashMap<>();
            map.put("order_id", order_id);
            map.put("shop_id", shop_id);
            HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/MoreBuy", map, Basebean.class, new RequestCallBack<Basebean>() {
                @Override
                public void requestSuccess(Basebean json) {
                    stopProgressDialog();
                    if (json.getCode() == 0) {
                        // shop_id here is the method parameter captured by the callback, not a
                        // value from the response.
                        ShopDetailActivity.forward(getContext(), shop_id, "", "");
                    }
                    showToastShort(json.getMsg());
                }

                @Override
                public void requestError(String errorMsg, int errorType) {
                    stopProgressDialog();

                }
            });
        } else {
            showToastShort("请先登录");
            openActivity(LoginActivity.class);
        }
    }

    // 发起理赔
    private void requesLiPei(String order_id) {
        // Asks the server to settle a claim for order_id and branches on the response code. Code 0
        // hands the returned package_info to WeChat's merchant-transfer confirmation. Code -9999
        // starts WeChat authorization so the account can be bound first. Any other code shows the
        // server message.
        showProgressDialog(getActivity(), true);
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("order_id", order_id);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=Timelytreasure/SettlementClaim", map, TimelytreasureSettlementClaimBean.class, new RequestCallBack<TimelytreasureSettlementClaimBean>() {
            @Override
            public void requestSuccess(TimelytreasureSettlementClaimBean json) {
                stopProgressDialog();
                if (json.getCode() == 0) {
                    //拉起微信确认收款,需要微信版本支持
                    if (MyApplication.wxapi.getWXAppSupportAPI()
                            >= 620889344) {

                        // Reached only when the installed WeChat reports an API level at least the
                        // threshold above. Otherwise a long toast asks the user to upgrade WeChat.
                        WXOpenBusinessView.Req launchMiniProgramReq = new WXOpenBusinessView.Req();
                        launchMiniProgramReq.businessType = "requestMerchantTransfer";
                        String package_info = json.getData().getPackage_info();
                        String partnerId = "YOUR_MCH_ID";
                        String appId = "YOUR_WECHAT_APP_ID";
                        String encodedString = null;
                        try {
                            // package_info is URL-encoded because it becomes one value in an
                            // &-separated query string, and an unencoded & or = would split it
                            // into extra fields. Java guarantees UTF-8 support, so the catch is
                            // not expected to run.
                            encodedString = URLEncoder.encode(package_info, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        // For example, a package_info of a=b&c is sent as package=a%3Db%26c, which
                        // keeps mchId, appId and package as the only three fields.
                        String extral = "mchId=" + partnerId + "&appId=" + appId + "&package=" + encodedString;
                        launchMiniProgramReq.query = extral;
                        MyApplication.wxapi.sendReq(launchMiniProgramReq);
                    } else {
                        showToastLong("当前版本不支持,请升级微信至最新版");
                    }


                } else if (json.getCode() == -9999) {
                    showToastShort("请先绑定微信");
                    // The authorization result is not handled here. The code comes back later as a
                    // wechat_login_code event, which onEvent sends to the server before calling
                    // requesLiPei again with curClickOrderID.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    MyApplication.wxapi.sendReq(req);
                } else
                    showToastShort(json.getMsg());

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Transport failures only close the progress dialog and show nothing else.
                stopProgressDialog();
            }
        });


    }


    //删除订单
    private void deleteOrder(String order_id) {

        // On code 0 it posts ORDER_LIST_DELETE with the id instead of reloading, so each
        // subscribed list removes that row locally in onEvent. The server message is shown before
        // the code check, whatever the outcome.
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/order/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_DELETE, order_id));
                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });


    }


    //收货
    private void receiveOrder(String order_id) {

        // On code 0 it opens the review screen for the order and posts ORDER_LIST_REFRESH_ALL, so
        // subscribed lists reload their first page.
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/order/collect", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    PingJiaGoodsActivity.forward(getContext(), order_id, "0");
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, order_id));
                }


            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });


    }


    //取消订单
    private void cancelOrder(String order_id) {
        // Sends only the order id. On code 0 subscribed lists reload through
        // ORDER_LIST_REFRESH_ALL, and the server message is shown in every response case.
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/order/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, order_id));
                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });


    }


    //网络请求拿数据
    private void getDataFromNet() {
        // When logged out, the login screen opens, and the overlay plus both refresh indicators
        // are closed so no spinner stays up.
        if (!UserManager.IS_LOGIN) {
            showToastShort("请先登录");
            openActivity(LoginActivity.class);
            wrap.showContent();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        // Requests are sent only while the app is in the foreground. In the background the method
        // returns without a request and without touching the indicators.
        if (MyApplication.application.isForeground()) {//程序在前台时才请求
            Map<String, String> map = new HashMap<>();
            map.put("status", OrderState);
            map.put("page", pager + "");
            HttpUtils.postHttpMessage("https://api.example/api.php?s=/order/IndexNew", map, MyOrderListBean.class, new RequestCallBack<MyOrderListBean>() {
                @Override
                public void requestSuccess(MyOrderListBean json) {
                    // The overlay and both indicators are closed for any response code, before the
                    // data is handled.
                    wrap.showContent();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    if (json.getCode() == 0) {
                        List<MyOrderListBean.DataBean.DataBean1> data = json.getData().getData();

                        // Page 1 replaces the list, for example after a refresh, while later pages
                        // append. An empty or null page turns load-more off until the next refresh
                        // turns it back on.
                        if (pager == 1) {
                            orderAdapter.setNewData(data);
                        } else {
                            orderAdapter.addData(data);
                        }

                        if (data == null || data.size() == 0) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // A failing later page steps pager back, so the next load-more asks again.
                        if (pager > 1) {
                            pager--;
                        }
                        showToastShort(json.getMsg());
                    }

                }

                @Override
                public void requestError(String errorMsg, int errorType) {
                    // Request failures show the overlay's error state for the given error type,
                    // from which the retry button can request again.
                    wrap.showError(errorType);
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            });
        }
    }


    //订阅事件
    public void onEvent(MyEvent event) {
        // EventBus delivers posted MyEvent objects to this public method by its onEvent name.
        // Dispatch is by msg: the delete event removes matching rows, the refresh, pay and login
        // events reload page 1, the claim event reloads after a delay, and the WeChat code event
        // completes the account binding for a claim.
        String msg = event.getMsg();

        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_DELETE, msg)) {
            //删除订单

            List<MyOrderListBean.DataBean.DataBean1> data = orderAdapter.getData();
            // Compares the event data with each row id and removes matching rows from the adapter.
            for (int i = 0; i < data.size(); i++) {
                if (event.getData().equals(data.get(i).getId())) {
                    orderAdapter.remove(i);
                }
            }

        } else if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            LogUtils.i("消息通知新消息", "刷新订单列表了哈");

            // A tab that has never been resumed skips the reload, because its first onResume will
            // load page 1 anyway.
            if (hasVisible) {
                pager = 1;
                getDataFromNet();
            } else {
                LogUtils.i("消息通知新消息", "订单列表fragment未可见" + OrderState);

            }
        } else if (TextUtils.equals(ConstantsFiled.ORDER_PAY_SUCUESS, msg)) {
            //付款成功
            pager = 1;
            // Payment success and login reload page 1 whether or not the tab has been shown.
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.LOGIN, msg)) {
            //登陆成功
            pager = 1;
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.wechat_shoukuan_liperi, msg)) {
            //提交理赔
            MyApplication.handler.postDelayed(new Runnable() {
                // Runs on the main thread, 5000 ms after the claim event, and reloads from page 1.
                @Override
                public void run() {
                    pager = 1;
                    getDataFromNet();

                }
            }, 5000);
        } else if (TextUtils.equals(ConstantsFiled.wechat_login_code, msg)) {
            //微信登陆
            if (MainTabOrderFragment.curTab.equals(OrderState)) {
                //当前tab页被选中
                List<Activity> activities = MyApplication.getmActivity();
                // The loop walks the application's whole activity list and sets the flag when any
                // entry's class name matches TabOrderDetailsActivity.
                boolean isshoukuanshow = false;
                for (int i = 0; i < activities.size(); i++) {
                    String name = activities.get(i).getClass().getName();
                    LogUtils.i("当前activity", "正在运行的activity__" + name);
                    if (TabOrderDetailsActivity.class.getName().equals(name)) {
                        isshoukuanshow = true;
                    }
                }
                if (isshoukuanshow) {
                    //订单详情页已打开时不在此处理
                    return;
                }
                LogUtils.i("当前activity", "正在运行的activity__收到微信code");
                // The code is sent to the server to bind WeChat. On code 0 the claim is retried
                // for curClickOrderID, which still holds the order tapped before authorization
                // started.
                String code = event.getData();
                showProgressDialog(getActivity(), true);
                Map<String, String> map = new HashMap<>();
                map.put("code", code);
                HttpUtils.postHttpMessage("https://api.example/api.php?s=Timelytreasure/AppWeixin", map, Basebean.class, new RequestCallBack<Basebean>() {
                    @Override
                    public void requestSuccess(Basebean json) {
                        stopProgressDialog();
                        if (json.getCode() == 0) {
                            requesLiPei(curClickOrderID);
                        } else {
                            //微信授权成功,绑定失败
                            showToastShort(json.getMsg());

                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                    }
                });


            }
        }

    }


    //订单列表适配器
    class OrderAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean.DataBean1, BaseViewHolder> {
        /**
         * Row adapter for one order. The item type is MyOrderListBean's per-order entry, and each
         * row binds an inner goods list.
         */
        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyOrderListBean.DataBean.DataBean1 item) {
            // convert runs for each bound row. setPublicPart fills the shop, price and status
            // fields and the action buttons, and the goods list below is then rebuilt.
            setPublicPart(helper, item);
//            个数为1,展示一个商品图片和商品名 并隐藏商品列表
//            个数>1,展示recycler

            RecyclerView recyclerView = helper.getView(R.id.recycler);
            LinearLayout linearLayout_recyclerView = helper.getView(R.id.ll_recycler);
            // A new horizontal layout manager and GoodsItemAdpter are created on every bind, so a
            // recycled row never keeps the previous order's goods.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            List<MyOrderListBean.DataBean.DataBean1.ItemsBean> data = item.getItems();
            GoodsItemAdpter goodsItemAdpter = new GoodsItemAdpter(R.layout.item_main_tab_order_recycler_item);
            recyclerView.setAdapter(goodsItemAdpter);
            goodsItemAdpter.setNewData(data);
            // Taps on a goods thumbnail or on the goods strip open the same order details as a tap
            // on the row.
            goodsItemAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TabOrderDetailsActivity.forward(MainTabOrderListFragment.this.getContext(), item.getId());
                }
            });
            linearLayout_recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TabOrderDetailsActivity.forward(MainTabOrderListFragment.this.getContext(), item.getId());
                }
            });
            CustomShapeImageView civ_one_good_pic = helper.getView(R.id.civ_one_good_pic);
            // Exactly one item shows the single-goods layout with its image and title. The
            // recycler is set INVISIBLE rather than GONE, so it keeps its space. Zero or several
            // items show the recycler and hide the single layout.
            if (data.size() == 1) {
                //每单商品数量为1的情况,显示单个商品项,隐藏recycler
                recyclerView.setVisibility(View.INVISIBLE);
                helper.setGone(R.id.layout_one_goods, true);
                Glide.with(mContext).load(data.get(0).getImages()).into(civ_one_good_pic);
                helper.setText(R.id.tv_one_goods_name, data.get(0).getTitle());
            } else {
                //每单商品复数个
                recyclerView.setVisibility(View.VISIBLE);
                helper.setGone(R.id.layout_one_goods, false);
            }

        }

        /**
         * @param helper
         * @param item   公共赋值
         */
        private void setPublicPart(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1 item) {
            // Fills the fields shared by every order row and decides which action buttons are
            // visible from the row's operate data.
            CustomShapeImageView civ_shop_img = helper.getView(R.id.civ_shop_img);
            Glide.with(mContext).load(item.getShop_logo()).into(civ_shop_img);
            // Concatenating with "" turns a null shop name into the text "null" rather than
            // passing null to setText.
            helper.setText(R.id.tv_shop_name, "" + item.getShop_name());
            helper.setText(R.id.tv_price, "￥" + item.getTotal_price());
            helper.setText(R.id.tv_score, item.getScore() + "分");
            helper.setText(R.id.tv_yuexiao, "月售" + item.getYuexiao());
            // The monthly sales line is visible only when getYuexiao() is non-empty.
            helper.setGone(R.id.tv_yuexiao, !TextUtils.isEmpty(item.getYuexiao()));
            helper.setText(R.id.num_and_kucun, "共 " + item.getItems_count() + "件");
            helper.setText(R.id.tv_state, "" + item.getStatus_name());
            // The status colour is set in both branches because rows are recycled. Status "待付款"
            // gets one colour and every other status the other.
            if ("待付款".equals(item.getStatus_name())) {
                helper.setTextColor(R.id.tv_state,Color.parseColor("#FFFE2C4C"));
            }else
                helper.setTextColor(R.id.tv_state,Color.parseColor("#666666"));


            // Registers the child ids whose taps reach the onItemChildClick listener in
            // setInitView. Ids with no case there, such as item and linearLayout2, are registered
            // but produce no action.
            helper.addOnClickListener(R.id.btn_kefu, R.id.btn_pinglun, R.id.btn_pay, R.id.tv_shop_name, R.id.ll_shop,
                    R.id.btn_delete, R.id.btn_receice, R.id.item, R.id.btn_cancel, R.id.btn_wuliu, R.id.btn_tuikuan,
                    R.id.linearLayout2, R.id.btn_shouhou_xiangqing, R.id.btn_cancel_refund, R.id.btn_once_more,R.id.btn_lipei);

            //先全部隐藏按钮,再看要操作哪些按钮
            helper.setGone(R.id.btn_lipei, false);
            // All buttons are reset to gone first because a recycled view may still show the
            // previous order's buttons. Only flags equal to "1" below turn a button back on.
            helper.setGone(R.id.btn_pinglun, false);
            helper.setGone(R.id.btn_pay, false);
            helper.setGone(R.id.btn_delete, false);
            helper.setGone(R.id.btn_receice, false);
            helper.setGone(R.id.btn_cancel, false);
            helper.setGone(R.id.btn_wuliu, false);
            helper.setGone(R.id.btn_tuikuan, false);
            helper.setGone(R.id.btn_once_more, false);
            helper.setGone(R.id.btn_kefu, false);
            helper.setGone(R.id.btn_shouhou_xiangqing, false);
            helper.setGone(R.id.btn_cancel_refund, false);


            //按钮显示规则,按服务端来显示按钮
            if ("1".equals(item.getOperate_data().getIs_pay())) {
                // Each flag comes from the row's operate data, and a missing or other value leaves
                // its button hidden. For example, Is_pay "1" with Is_cancel "0" shows pay but not
                // cancel.
                helper.setGone(R.id.btn_pay, true);
            }
            if ("1".equals(item.getOperate_data().getIs_delete())) {
                helper.setGone(R.id.btn_delete, true);
            }
            if ("1".equals(item.getOperate_data().getIs_comments())) {
                helper.setGone(R.id.btn_pinglun, true);
            }
            if ("1".equals(item.getOperate_data().getIs_cancel())) {
                helper.setGone(R.id.btn_cancel, true);
            }
            if ("1".equals(item.getOperate_data().getIs_orderaftersale())) {
                helper.setGone(R.id.btn_tuikuan, true);
            }
            if ("1".equals(item.getOperate_data().getOnce_more())) {
                helper.setGone(R.id.btn_once_more, true);
            }
            if ("1".equals(item.getOperate_data().getIs_aftersale_detail())) {
                helper.setGone(R.id.btn_shouhou_xiangqing, true);
            }
            if ("1".equals(item.getOperate_data().getIs_orderaftersale())) {
            }

            // The claim button appears only when getIs_timely() is "1". Its tap runs requesLiPei
            // for this row.
            if ("1".equals(item.getOperate_data().getIs_timely())) {
                //及时宝订单 显示理赔按钮
                helper.setGone(R.id.btn_lipei, true);
            }
        }


        //商品项适配器
        class GoodsItemAdpter extends BaseQuickAdapter<MyOrderListBean.DataBean.DataBean1.ItemsBean, BaseViewHolder> {
            /**
             * Binds one goods thumbnail and title inside an order row's horizontal list.
             */
            public GoodsItemAdpter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1.ItemsBean item) {
                CustomShapeImageView civ_goods_pic = helper.getView(R.id.civ_goods_pic);
                // Loads the goods image into the shaped image view and sets the title text under
                // it.
                Glide.with(mContext).load(item.getImages()).into(civ_goods_pic);
                helper.setText(R.id.tv_goods_info, item.getTitle());
            }
        }
    }
}
