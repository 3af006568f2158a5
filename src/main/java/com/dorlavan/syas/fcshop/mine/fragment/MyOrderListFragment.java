/*
 * Shows one page of the user's orders for a status string passed in the fragment arguments. Pages
 * load from the server with pull-to-refresh and load-more, inside a layout that switches between
 * loading, content and error states. Taps on row buttons open confirm dialogs, start payment, or
 * open the detail, shop, review, refund or chat screens. Cancel, delete and receipt requests post
 * a MyEvent on success, and every registered instance hears it: a delete removes the matching row
 * locally, while cancel, receipt and payment success reload page 1. The pager field holds the page
 * that the next request asks for.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.ApplyForRefundActivity;
import com.dorlavan.syas.fcshop.mine.activity.OrderDetailActivity;
import com.dorlavan.syas.fcshop.mine.activity.PingJiaGoodsActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderListFragment extends BaseFragment {

    /**
     * Bundle keys written in newInstance and read back in onCreate; both places must use these
     * same constants.
     */
    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as "status" with every list request; stays null if the fragment was created without
     * arguments.
     */
    private String OrderState;
    /**
     * Set on the first onResume, so the initial fetch runs once per fragment instance instead of
     * on every resume.
     */
    private boolean hasVisible;
    private String mParam2;

    private OrderAdapter orderAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LoadingLayout wrap;
    /**
     * Page number for the next list request. Page 1 replaces the adapter data and any higher page
     * is appended. Load-more increments it; pull-to-refresh and the reload events reset it to 1.
     */
    int pager = 1;

    /**
     * Stores both parameters in the arguments Bundle, so onCreate can restore them when the
     * fragment is recreated.
     */
    public static MyOrderListFragment newInstance(String OrderState, String param2) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, OrderState);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        //页面显示的时候开始拉取数据
        if (hasVisible == false) {
            // The flag is set before the request, so later resumes never start another fetch;
            // after this, reloads come only from gestures, retry or events.
            hasVisible = true;
            LogUtils.i("fragment可见_onresume", "_  " + OrderState);
            getDataFromNet();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            OrderState = getArguments().getString(ARG_OrderState);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtils.i("fragment可见", "_  " + OrderState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setInitView, so a destroyed fragment stops receiving
        // order events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_order_list, null);
        ButterKnife.bind(this, view);

        // Checked first so that a repeated setInitView on the same instance does not register it a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter starts empty; the first successful getDataFromNet fills it through
        // setNewData.
        List<MyOrderListBean.DataBean.DataBean1> data = new ArrayList<>();
        orderAdapter = new OrderAdapter(data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderAdapter);


        // The loading state stays up until the first response. Success switches to content and
        // failure to the error state. Its retry button refetches with whatever pager currently
        // holds.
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

                // Asks for the next page, which the callback appends because it is above 1.
                // Example: with page 1 shown, pager becomes 2 and the new orders go after the
                // existing rows.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Restarting at page 1 makes the response replace all rows through setNewData.
                pager = 1;
                getDataFromNet();
            }
        });

        // The adapter shows this view when its data list is empty, for example after a page-1
        // response with no orders.
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                final String tappedOrderId = orderAdapter.getData().get(position).getId();
                // The ids matched here are the child views registered in setPublicPart. Any other
                // registered id, such as the row container R.id.item, falls to default and opens
                // the order detail.
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        new MyDialogUtils.Builder(getContext(), true, true, "确认要取消这个订单么?", "确认",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The order id is read when the button is tapped, so the
                                        // confirmed order is the one the user chose.
                                        cancelOrder(tappedOrderId);
                                    }
                                }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                        break;
                    case R.id.btn_pay:

                        // A payment_id of "1" goes to PayUtils.wx. Any other value, including
                        // null, goes to PayUtils.zfb with the "order_pay" tag and the host
                        // activity.
                        if ("1".equals(orderAdapter.getData().get(position).getPayment_id())) {
                            PayUtils.wx(orderAdapter.getData().get(position).getId());
                        } else {
                            // 调用支付宝支付
                            PayUtils.zfb(orderAdapter.getData().get(position).getId(), "order_pay", getActivity());

                        }
                        break;
                    case R.id.btn_pinglun:
                        PingJiaGoodsActivity.forward(getContext(), orderAdapter.getData().get(position).getId());

                        break;
                    case R.id.btn_delete:
                        new MyDialogUtils.Builder(getContext(), true, true, "确认要删除这个订单么?", "确认",
                                new DialogInterface.OnClickListener() {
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
                        }).create().show();
                        break;
                    case R.id.btn_receice:

                        new MyDialogUtils.Builder(getContext(), true, true, "您是否已经收到货品?", "确认",
                                new DialogInterface.OnClickListener() {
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
                        }).create().show();


                        break;
                    case R.id.btn_kefu:
                        // Chat needs a logged-in user. Without one, the user is sent to login and
                        // this tap is not resumed afterwards. The conversation target is the shop
                        // user id with an "s_" prefix.
                        if (UserManager.IS_LOGIN) {
                            RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "s_" + orderAdapter.getData().get(position).getShop_user_id(), false);
                        } else {
                            showToastShort("请先登录");
                            openActivity(LoginActivity.class);
                        }
                        break;
                    case R.id.tv_shop_name:
                        // The shop name opens the shop screen by shop_id, although the label
                        // itself shows the warehouse name set in setPublicPart.
                        ShopDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getShop_id());
                        break;

                    default:
                        OrderDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
                        break;
                }

            }
        });


        // Row taps that miss every registered child view also open the order detail for that
        // position.
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
            }
        });


        return view;
    }

    /**
     * Posts the order id with a progress dialog shown and always toasts the server message. Only
     * code 0 posts ORDER_LIST_DELETE, which removes the row from every listening list. On a
     * request error the dialog is closed and nothing else changes.
     */
    private void deleteOrder(String order_id) {
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://mall-backend.example/api.php?s=/order/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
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

    private void receiveOrder(String order_id) {
        // Uses the same request pattern as deleteOrder. Success posts ORDER_LIST_REFRESH_ALL, so
        // every listening list reloads from page 1 rather than dropping a single row.
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://mall-backend.example/api.php?s=/order/collect", map, Basebean.class, new RequestCallBack<Basebean>() {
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


    /**
     * 更改订单状态为取消
     */
    private void cancelOrder(String order_id) {
        // Follows the same pattern as receiveOrder: code 0 makes every listening list reload page
        // 1 for its own status.
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://mall-backend.example/api.php?s=/order/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {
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

    private void getDataFromNet() {

        // Requests one page of orders for OrderState and pager. The response's nested data list
        // becomes the adapter rows.
        Map<String, String> map = new HashMap<>();
        map.put("status", OrderState);
        // The page is copied before the asynchronous call. The callback then chooses replace or
        // append by the page this request actually asked for, even if pager changes while the
        // request is in flight.
        final int requestPage = pager;
        map.put("page", requestPage + "");
        HttpUtils.postHttpMessage("https://mall-backend.example/api.php?s=/order/index", map, MyOrderListBean.class, new RequestCallBack<MyOrderListBean>() {
            @Override
            public void requestSuccess(MyOrderListBean json) {
                wrap.showContent();
                // Both finish calls run on every response. The same callback serves refresh,
                // load-more, retry and events, and the code does not track which one started it.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<MyOrderListBean.DataBean.DataBean1> data = json.getData().getData();


                // Page 1 replaces the whole list and later pages are appended. Example: a 10-order
                // page 2 after a 10-order page 1 leaves 20 rows.
                if (requestPage == 1) {
                    orderAdapter.setNewData(data);
                } else {
                    orderAdapter.addData(data);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // An error on any page switches the whole wrapper to the error state, hiding rows
                // already loaded. Pager is not rolled back, so retry asks for the same page that
                // failed.
                wrap.showError();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * EventBus calls this for each posted MyEvent, including events posted by this instance or by
     * other instances showing other statuses.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // The event data must be the order id string, as posted by deleteOrder; rows with an equal
        // id are removed from the adapter.
        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_DELETE, msg)) {
            List<MyOrderListBean.DataBean.DataBean1> data = orderAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (event.getData().equals(data.get(i).getId())) {
                    orderAdapter.remove(i);
                }
            }
        } else if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            pager = 1;
            getDataFromNet();

        } else if (TextUtils.equals(ConstantsFiled.ORDER_PAY_SUCUESS, msg)) {
            // Payment success is handled like a refresh-all: page 1 of this fragment's status is
            // fetched again.
            pager = 1;
            getDataFromNet();
        }

    }

    /**
     * A multi-type adapter whose view type comes from getItemViewType rather than from each item;
     * convert binds only type 2.
     */
    class OrderAdapter extends BaseMultiItemQuickAdapter<MyOrderListBean.DataBean.DataBean1, BaseViewHolder> {


        public OrderAdapter(List<MyOrderListBean.DataBean.DataBean1> data) {
            super(data);
            addItemType(1, R.layout.order_item_one);
            addItemType(2, R.layout.order_item_more);
            addItemType(3, R.layout.empty_view);
        }

        /**
         * Returns 3 when the data list is empty and 2 for every row otherwise, whatever the item
         * count.
         */
        @Override
        public int getItemViewType(int position) {
            if (mData.size() == 0 || mData == null) {
                return 3;
            } else {
                if (mData.get(position).getItems().size() <= 1) {

                }
                return 2;
            }

        }


        @Override
        protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1 item) {

            // Type 3 rows get no binding here.
            if (helper.getItemViewType() == 2) {
                setPublicPart(helper, item);


                // Each bind builds a new nested adapter for this order's goods. Tapping a goods
                // line opens the same order detail as the row.
                RecyclerView view1 = helper.getView(R.id.recycler);
                view1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                List<MyOrderListBean.DataBean.DataBean1.ItemsBean> items = item.getItems();

                GoodsItemAdpter adpter = new GoodsItemAdpter(R.layout.item_order_list_goods);
                view1.setAdapter(adpter);
                adpter.setNewData(items);
                adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        OrderDetailActivity.forward(MyOrderListFragment.this.getContext(), item.getId());
                    }
                });

            }


        }

        /**
         * Fills the shared header and totals and registers the child ids that reach
         * onItemChildClick. It then hides all five action buttons before showing those whose
         * operate_data flag is "1". The reset is needed because a recycled view keeps the button
         * visibility from the order it showed before.
         */
        private void setPublicPart(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.order_time, "下单时间：" + item.getAdd_time());
            helper.setText(R.id.tv_shop_name, "" + item.getWarehouse_name());
            helper.setText(R.id.tv_price, "￥" + item.getTotal_price());
            helper.setText(R.id.num_and_kucun, "共" + item.getBuy_number_count() + "件  合计");
            helper.setText(R.id.tv_state, "" + item.getPay_status_name());

            helper.addOnClickListener(R.id.btn_kefu, R.id.btn_pinglun, R.id.btn_pay, R.id.tv_shop_name, R.id.btn_delete, R.id.btn_receice, R.id.item,
                    R.id.btn_cancel);


            helper.setGone(R.id.btn_pinglun, false);
            helper.setGone(R.id.btn_pay, false);
            helper.setGone(R.id.btn_delete, false);
            helper.setGone(R.id.btn_receice, false);
            helper.setGone(R.id.btn_cancel, false);
            // Example: with is_pay and is_cancel set to "1" and the other flags "0", only the pay
            // and cancel buttons are visible. operate_data must be present for every item.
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
        }

        @Override
        public long getItemId(int position) {
            // The adapter position is returned as the item id, so ids follow positions rather than
            // orders.
            return position;
        }


        /**
         * 同一个订单多个商品的列表
         */
        class GoodsItemAdpter extends BaseQuickAdapter<MyOrderListBean.DataBean.DataBean1.ItemsBean, BaseViewHolder> {
            public GoodsItemAdpter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.DataBean1.ItemsBean item) {

                CustomShapeImageView imageView = helper.getView(R.id.civ_goods_pic);
                // Glide loads the goods image URL into the shaped image view; rows reuse views, so
                // every bind sets a new load.
                Glide.with(mContext).load(item.getImages()).into(imageView);
                helper.setText(R.id.tv_goods_info, item.getTitle());
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
                helper.setText(R.id.tv_spec, item.getSpec_text());

                TextView tv = helper.getView(R.id.btn_refund);

                // The refund button shows only when the server label exactly equals the
                // refund/return text. Any other label, including null, hides it.
                if (!"退款/退货".equals(item.getOrderaftersale_btn_text())) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(item.getOrderaftersale_btn_text());
                }

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same label is checked again on click, so a view that was rebound to
                        // a goods line without that label does nothing.
                        if ("退款/退货".equals(item.getOrderaftersale_btn_text())) {
                            // Passes the parent order id and this goods line's own id to the
                            // refund screen.
                            ApplyForRefundActivity.forward(MyOrderListFragment.this.getContext(), item.getOrder_id(), item.getId());
                        }
                    }
                });
            }
        }

    }


}
