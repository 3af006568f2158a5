/*
 * Shows a paged list of the user's orders for one order status, fetched from the shop server, and
 * lets the user act on each order. onCreate reads the status from the fragment arguments.
 * setInitView builds the list, wires pull-to-refresh, load-more and button taps, and registers for
 * EventBus events. The first onResume starts the first fetch. getDataFromNet sends the status and
 * the shared pager counter, then replaces the list on page 1 and appends to it otherwise. Cancel,
 * confirm-receipt and delete each send one order id after a confirmation dialog; on success they
 * post a MyEvent, and onEvent in each registered instance handles it by removing the row or
 * reloading from page 1.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dorlavan.syas.fcshop.mine.activity.ApplyForRefundActivity;
import com.dorlavan.syas.fcshop.mine.activity.OrderDetailActivity;
import com.dorlavan.syas.fcshop.mine.activity.PingJiaGoodsActivity;
import com.dorlavan.syas.fcshop.mine.activity.RiderPeisongActivity;
import com.dorlavan.syas.fcshop.mine.activity.WuLiuActivity;
import com.dorlavan.syas.fcshop.mine.bean.MyOrderListBean;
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

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMyOrderListFragment extends BaseFragment {

    /**
     * Bundle key for the order status, which every list request sends as its status field.
     */
    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Order status filter read in onCreate; it stays null if the fragment was created without
     * arguments.
     */
    private String OrderState;
    private String mParam2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page number shared by every fetch. Refresh, ORDER_LIST_REFRESH_ALL and
     * ORDER_PAY_SUCUESS reset it to 1, and load-more increments it before fetching. getDataFromNet
     * compares it with 1 to choose between replacing and appending rows.
     */
    int pager = 1;
    private OrderAdapter orderAdapter;
    /**
     * Switches the wrapped refresh layout between loading, content and error states; its retry
     * listener refetches with the current pager value.
     */
    private LoadingLayout wrap;
    /**
     * Set on the first onResume so the initial fetch runs once per fragment instance, not on every
     * resume.
     */
    private boolean hasVisible;

    public NewMyOrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Order state.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewMyOrderListFragment.
     */
    public static NewMyOrderListFragment newInstance(String param1, String param2) {
        // Both values go into the arguments Bundle so they are still available when Android
        // re-creates the fragment; onCreate reads them back.
        NewMyOrderListFragment fragment = new NewMyOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes do not refetch; the list changes only through pull-to-refresh, load-more,
        // retry or EventBus events.
        if(!hasVisible){
            hasVisible = true;
            LogUtils.i("fragment可见_onresume", "_  " + OrderState);
            getDataFromNet();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their null defaults.
        if (getArguments() != null) {
            OrderState = getArguments().getString(ARG_OrderState);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void lazyLoad() {
        // Only logs; the first fetch is started from onResume instead.
        LogUtils.i("fragment可见", "_  " + OrderState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setInitView, so a destroyed fragment stops receiving
        // order-list events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_order_list, null);
        ButterKnife.bind(this, view);
        // Guarded so that a second setInitView call does not register the same subscriber twice,
        // which EventBus treats as an error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderAdapter = new OrderAdapter(R.layout.order_item_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        //设置空布局
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(orderAdapter);
        wrap = LoadingLayout.wrap(refreshLayout);
        // The loading view stays until the first response makes getDataFromNet call showContent or
        // showError.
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
                // Any page above 1 is appended by getDataFromNet, because pager is no longer 1
                // when the response arrives.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getDataFromNet replace the whole list instead of appending
                // to it.
                pager = 1;
                getDataFromNet();
            }
        });
       orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        // Child clicks arrive only for the view ids registered with addOnClickListener in
        // setPublicPart; the clicked id selects the action for that order.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // Captured in a final local so the anonymous dialog listeners below can reach it.
               final String tappedOrderId = orderAdapter.getData().get(position).getId();
               switch (view.getId()){
                   // R.id.item and any id not listed below open the order detail screen.
                   case R.id.item:
                   default:
                       OrderDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
                       break;
                   case R.id.btn_pinglun:
                      PingJiaGoodsActivity.forward(getContext(), orderAdapter.getData().get(position).getId(), "0");
                       break;
                   case R.id.btn_wuliu:
                       // Express id "20" opens the rider delivery screen; any other value,
                       // including null, opens the logistics screen. Both screens get the order
                       // number and the order id.
                       if("20".equals(orderAdapter.getData().get(position).getExpress_id())){
                           RiderPeisongActivity.forward(getContext(), orderAdapter.getData().get(position).getOrder_no(), orderAdapter.getData().get(position).getId());
                       }else {
                           WuLiuActivity.forward(getContext(), orderAdapter.getData().get(position).getOrder_no(), orderAdapter.getData().get(position).getId());
                       }

                       break;
                   case R.id.btn_pay:
                       // Payment id "1" takes the first branch, which needs only the order id. Any
                       // other value, including null, takes the second branch, which also passes
                       // the "order_pay" type string and the host activity.
                       if("1".equals(orderAdapter.getData().get(position).getPayment_id())){//微信支付
                           PayUtils.wx(orderAdapter.getData().get(position).getId());
                       }else {//支付宝
                           PayUtils.zfb(orderAdapter.getData().get(position).getId(), "order_pay", getActivity());
                       }
                       break;
                   case R.id.btn_cancel:
                       // Cancel, confirm-receipt and delete share this pattern: a two-button
                       // dialog where only the confirm button sends the request and the other
                       // button just dismisses.
                       new MyDialogUtils.Builder(getContext(),true,true,"确认要取消这个订单么?","确认",new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                               // The order id is read when the button is tapped, so the
                               // confirmed order is the one the user chose.
                               cancelOrder(tappedOrderId);
                           }
                       },"取消",new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                           }
                       }).create().show();
                       break;
                   case R.id.btn_receice:
                       new MyDialogUtils.Builder(getContext(),true,true,"您是否已经收到货品?","确认",new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                               receiveOrder(tappedOrderId);
                           }
                       },"取消",new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                           }
                       }).create().show();
                       break;
                   case R.id.btn_delete:
                       new MyDialogUtils.Builder(getContext(),true,true,"确认要删除这个订单么?","确认",new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                               deleteOrder(tappedOrderId);
                           }
                       },"取消",new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                           }
                       }).create().show();
                       break;
                   case R.id.btn_kefu:
                       // Chat uses the order's shop_user_id as the private conversation target;
                       // users who are not logged in get a toast and are sent to the login screen.
                       if (UserManager.IS_LOGIN) {
                           RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, orderAdapter.getData().get(position).getShop_user_id(), false);
                       } else {
                           showToastShort("请先登录");
                           openActivity(LoginActivity.class);
                       }
                       break;
                   case R.id.ll_shop:
                   case R.id.tv_shop_name:
                       // Both the shop row and the shop name open the shop page keyed by
                       // shop_im_user, not by the shop_user_id used for chat.
                       ShopDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getShop_im_user(), "", "");
                       break;
               }


            }
        });
        // A tap on the card outside the registered child views also opens the order detail.
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
            }
        });
        return view;
    }

    /**
     * Sends the order id to the delete endpoint behind a progress dialog and toasts the server
     * message on any response. Code 0 counts as success; it then posts ORDER_LIST_DELETE with the
     * id, so each registered list drops that row locally without a reload.
     */
    private void deleteOrder(String order_id) {
        showProgressDialog(getActivity(),true,"操作中...");
        Map<String,String> map = new HashMap<>();
        map.put("id",order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
               stopProgressDialog();
                showToastShort(json.getMsg());
                if(0 == json.getCode()){
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_DELETE, order_id));
                }
            }

            @Override
            public void requestError(String errorMsg, int error_type) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Confirms receipt of the order using the same flow as deleteOrder. On code 0 it opens the
     * review screen for this order with "0" as the extra value. It then posts
     * ORDER_LIST_REFRESH_ALL, so each registered list reloads from page 1.
     */
    private void receiveOrder(String order_id) {
        showProgressDialog(getActivity(),true,"操作中...");
        Map<String,String> map = new HashMap<>();
        map.put("id",order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/collect", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if(0 == json.getCode()){
                    PingJiaGoodsActivity.forward(getContext(), order_id, "0");
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, order_id));
                }
            }

            @Override
            public void requestError(String errorMsg, int error_type) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Same request flow as receiveOrder, but against the cancel endpoint; success only posts
     * ORDER_LIST_REFRESH_ALL and opens no screen.
     */
    private void cancelOrder(String order_id) {
        showProgressDialog(getActivity(),true,"操作中...");
        Map<String,String> map = new HashMap<>();
        map.put("id",order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if(0 == json.getCode()){
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, order_id));
                }
            }

            @Override
            public void requestError(String errorMsg, int error_type) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Fetches one page of orders for OrderState. The check on pager happens when the response
     * arrives, not when the request is sent. After a refresh, pager is 1 and setNewData swaps in
     * the new list. After two load-mores, pager is 3 and addData appends that page below the rows
     * already shown.
     */
    private void getDataFromNet() {
        Map map = new HashMap();
        map.put("status", OrderState);
        // The page number is sent as text, like every other value in the form map.
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/index", map, MyOrderListBean.class, new RequestCallBack<MyOrderListBean>() {
            @Override
            public void requestSuccess(MyOrderListBean json) {
                wrap.showContent();
                // Both finish calls run on every response, so whichever of the refresh or
                // load-more animations is active stops.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<MyOrderListBean.DataBean.DataBean1> data = json.getData().getData();
                if (pager == 1) {
                    orderAdapter.setNewData(data);
                } else {
                    orderAdapter.addData(data);
                }
            }

            @Override
            public void requestError(String errorMsg, int error_type) {
                // The error view covers the list even when earlier pages were already shown; its
                // retry refetches with the current pager.
                wrap.showError();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Binds one order card: setPublicPart fills the shared fields and action buttons, and a nested
     * list then shows the order's goods.
     */
    class OrderAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean.DataBean1, BaseViewHolder> {
        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1 item) {
            setPublicPart(helper, item);
            RecyclerView view = helper.getView(R.id.recycler);
            // A new layout manager and GoodsItemAdpter are created on every bind, so a recycled
            // card shows only the goods of the order now bound to it.
            view.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            List<MyOrderListBean.DataBean.DataBean1.ItemsBean> items = item.getItems();
            GoodsItemAdpter adpter = new GoodsItemAdpter(R.layout.item_order_list_goods);
            view.setAdapter(adpter);
            adpter.setNewData(items);
            // Tapping any goods row opens the detail of the enclosing order, not of that single
            // item.
            adpter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderDetailActivity.forward(NewMyOrderListFragment.this.getContext(), item.getId());
                }
            });
        }

        /**
         * Fills the text fields and decides which action buttons show. All six buttons are hidden
         * first, because a recycled card may still show buttons from the previous order. Each
         * button is then shown only when its operate_data flag equals "1". For example, is_pay "1"
         * and is_cancel "1" with every other flag "0" shows only the pay and cancel buttons.
         */
        private void setPublicPart(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1 item) {
            helper.setText(com.dorlavan.syas.fcshop.R.id.order_time, "下单时间：" + item.getAdd_time());
            helper.setText(com.dorlavan.syas.fcshop.R.id.tv_shop_name, "" + item.getWarehouse_name());
            helper.setText(com.dorlavan.syas.fcshop.R.id.tv_price, "￥" + item.getTotal_price());
            helper.setText(R.id.num_and_kucun, "共" + item.getBuy_number_count()+ "件  合计");
            helper.setText(R.id.tv_state,"" + item.getPay_status_name());
            // Registers the child ids whose taps reach the fragment's OnItemChildClickListener; an
            // id left out here never triggers its switch case.
            helper.addOnClickListener(R.id.btn_kefu,R.id.btn_pinglun,R.id.btn_pay,R.id.tv_shop_name,R.id.ll_shop,R.id.btn_delete,
                    R.id.btn_receice, R.id.item, R.id.btn_cancel, R.id.btn_wuliu);
            //先隐藏所有操作按钮
            helper.setGone(R.id.btn_pinglun, false);
            helper.setGone(R.id.btn_pay, false);
            helper.setGone(R.id.btn_delete, false);
            helper.setGone(R.id.btn_receice, false);
            helper.setGone(R.id.btn_cancel, false);
            helper.setGone(R.id.btn_wuliu, false);
            if ("1".equals(item.getOperate_data().getIs_pay())) {
                helper.setGone(R.id.btn_pay, true);
            }
            if ("1".equals(item.getOperate_data().getIs_collect())) {
                helper.setGone(R.id.btn_receice, true);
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
            if ("1".equals(item.getOperate_data().getIs_express())) {
                helper.setGone(R.id.btn_wuliu, true);
            }
        }

        /**
         * Binds one goods row of an order: the picture loaded with Glide, then title, price and
         * spec, plus the after-sale button.
         */
        class GoodsItemAdpter extends BaseQuickAdapter<MyOrderListBean.DataBean.DataBean1.ItemsBean, BaseViewHolder> {

            public GoodsItemAdpter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1.ItemsBean item) {
                CustomShapeImageView view = helper.getView(com.dorlavan.syas.fcshop.R.id.civ_goods_pic);
                Glide.with(mContext).load(item.getImages()).into(view);
                helper.setText(com.dorlavan.syas.fcshop.R.id.tv_goods_info, item.getTitle());
                helper.setText(com.dorlavan.syas.fcshop.R.id.tv_price, "￥" + item.getPrice());
                helper.setText(R.id.tv_spec, item.getSpec_text());
                TextView view1 = helper.getView(R.id.btn_refund);
                // The refund button shows only when the server's after-sale label is exactly
                // 退款/退货; any other text, including null, hides it.
                if (!"退款/退货".equals(item.getOrderaftersale_btn_text())) {
                    view1.setVisibility(View.GONE);
                } else {
                    view1.setVisibility(View.VISIBLE);
                }
                // The click handler checks the label again at tap time; only the refund label
                // opens the refund form, with the order id and this goods row's id.
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("退款/退货".equals(item.getOrderaftersale_btn_text())) {
                            ApplyForRefundActivity.forward(NewMyOrderListFragment.this.getContext(), item.getOrder_id(), item.getId());
                        } else if ("追评".equals(item.getOrderaftersale_btn_text())) {

                        }
                    }
                });
            }
        }
    }

    /**
     * 接收EventBus消息,刷新列表
     *
     * @param event
     */
    public void onEvent(MyEvent event) {
        // EventBus delivers here every MyEvent posted while this fragment is registered, including
        // events posted by other order-list instances. A delete removes the matching rows, and a
        // full refresh or payment success reloads from page 1.
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_DELETE, msg)) {
            List<MyOrderListBean.DataBean.DataBean1> data = orderAdapter.getData();
            // The event data is compared with each row id, and a match is removed at its current
            // index.
            for (int i = 0; i < data.size(); i++) {
                if (event.getData().equals(data.get(i).getId())) {
                    orderAdapter.remove(i);
                }
            }
        } else if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            // pager is reset first so the reload replaces the list instead of appending to it.
            pager = 1;
            getDataFromNet();
        }else if (TextUtils.equals(ConstantsFiled.ORDER_PAY_SUCUESS, msg)) {
            pager = 1;
            getDataFromNet();
        }
    }
}
