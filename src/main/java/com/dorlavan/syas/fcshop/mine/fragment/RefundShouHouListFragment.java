/*
 * Shows one page-by-page list of after-sale (refund and return) records, filtered by the status
 * string passed to newInstance, and lets the user open a record, chat with the shop or submit a
 * return tracking number. setInitView builds the list, adapter, loading wrapper and listeners, and
 * the first onResume triggers the first request. Refresh, load more, retry and the refresh event
 * all go through getDataFromNet, which reads the shared pager counter. When a response arrives it
 * either replaces the rows (page 1) or appends them. A successful tracking-number submission posts
 * ORDER_LIST_REFRESH_ALL, which any registered list, this one included, answers by reloading page
 * 1.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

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
import com.dorlavan.syas.fcshop.dialog.TianXieDanHaoDialog;
import com.dorlavan.syas.fcshop.item_decoration.VertivalItemDecoration;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.RefundDetailsActivity;
import com.dorlavan.syas.fcshop.mine.bean.RefundShouHouListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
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

public class RefundShouHouListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String OrderState;
    private String mParam2;
    /**
     * One-based page number shared by every request path. Load more raises it before sending,
     * refresh and the event handler reset it to 1, and the response handler reads it when the
     * reply arrives to decide between replacing and appending.
     */
    int pager = 1;
    private LoadingLayout wrap;
    private OrderAdapter orderAdapter;


    public static RefundShouHouListFragment newInstance(String OrderState, String param2) {
        RefundShouHouListFragment fragment = new RefundShouHouListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, OrderState);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set on the first onResume, so the first load runs only once per instance. Later resumes do
     * not refetch; new data comes from pull-to-refresh, load more, retry or the refresh event.
     */
    private boolean hasVisible;


    @Override
    public void onResume() {
        super.onResume();
        if (!hasVisible) {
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
        // Pairs with the register call in setInitView, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setInitView() {
        // Inflated without a parent; the base class decides where the returned view is attached.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_order_list, null);
        ButterKnife.bind(this, inflate);
        // The guard keeps a second register call from failing if the view is built again while the
        // fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter starts empty; rows arrive only through setNewData or addData in
        // getDataFromNet.
        ArrayList<RefundShouHouListBean.DataBean.DataBean1> datas = new ArrayList<>();
        orderAdapter = new OrderAdapter(datas);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new VertivalItemDecoration(1, UIUtils.dp2px(getContext(), 10), true));
        recyclerView.setAdapter(orderAdapter);
        // The wrapper covers the refresh layout with a loading state until the first response
        // calls showContent or showError. Retry reruns the request with whatever pager holds at
        // that moment.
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
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                getDataFromNet();
            }
        });
        // The adapter shows this view instead of rows while its data list is empty, for example
        // after page 1 returns no records.
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        showToastShort("取消");
                        break;
                    case R.id.btn_contact_shop:
                        // Logged in: opens a private chat whose target id is the shop's IM user id
                        // from the tapped row's order data. Otherwise the user is sent to the
                        // login screen.
                        if (UserManager.IS_LOGIN) {
                            RouteUtils.routeToConversationActivity(getContext(),
                                    Conversation.ConversationType.PRIVATE,
                                    orderAdapter.getData().get(position).getOrder_data().getShop_im_user(),
                                    false);
                        } else {
                            showToastShort("请先登录");
                            openActivity(LoginActivity.class);
                        }
                        break;
                    case R.id.btn_sure:
                        showToastShort("确认");
                        break;

                    case R.id.btn_tuikuan:
                        showToastShort("退货");
                        break;
                    case R.id.btn_pingjia:
                        showToastShort("评价");
                        break;
                    case R.id.btn_danhao:
                        final String afterSaleId = orderAdapter.getData().get(position).getId();
                        // The dialog hands back a courier name and a code. The code is sent to the
                        // server under the key express_number.
                        TianXieDanHaoDialog tianXieDanHaoDialog = new TianXieDanHaoDialog();
                        tianXieDanHaoDialog.setOnFinishDismissListener(new TianXieDanHaoDialog.onFinishDismissListener() {
                            @Override
                            public void dialogFragmentDismiss(String express_name, String express_code) {
                                // Submit the return shipment's courier and tracking number
                                showProgressDialog(getActivity(), false);
                                Map<String, String> map = new HashMap<>();
                                // The row's id was captured when the button was clicked, so a
                                // reload while the dialog is open does not change it.
                                map.put("id", afterSaleId);
                                map.put("express_name", express_name);
                                map.put("express_number", express_code);
                                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderaftersale/delivery", map, Basebean.class, new RequestCallBack<Basebean>() {
                                    @Override
                                    public void requestSuccess(Basebean json) {
                                        stopProgressDialog();
                                        // A code of 0 means success. Only then is the refresh
                                        // event posted, but the server's message is shown in both
                                        // cases.
                                        if (json.getCode() == 0) {
                                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL));
                                        }
                                        showToastShort(json.getMsg());

                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {
                                        // On a transport error the progress dialog is closed and
                                        // nothing else is shown.
                                        stopProgressDialog();
                                    }
                                });
                            }
                        });
                        tianXieDanHaoDialog.show(getChildFragmentManager(), RefundShouHouListFragment.class.getSimpleName());
                        break;
                }
            }
        });
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the row at the tapped adapter position to open the detail screen with that
                // record's order id and order detail id.
                RefundShouHouListBean.DataBean.DataBean1 dataBean1 = orderAdapter.getData().get(position);
                RefundDetailsActivity.forward(getContext(), dataBean1.getOrder_id(), dataBean1.getOrder_detail_id());
            }
        });
        return inflate;
    }

    private void deleteOrder(String id) {
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_DELETE, id));
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    private void receiveOrder(String id) {
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/collect", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, id));
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    private void cancelOrder(String id) {
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ORDER_LIST_REFRESH_ALL, id));

                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // The status filter comes from the fragment arguments. The page is sent as text, so pager
        // 3 becomes "3".
        map.put("status", OrderState);
        map.put("page", "" + pager);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Orderaftersale/index", map,
                RefundShouHouListBean.class, new RequestCallBack<RefundShouHouListBean>() {
                    @Override
                    public void requestSuccess(RefundShouHouListBean json) {
                        // Both finish calls run because the reply may answer either a
                        // pull-to-refresh or a load more, and finishing the one that is not
                        // running has no effect.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // The content is shown before the code check, so a later-page failure
                        // keeps the rows; a page-1 failure then switches to the error view below.
                        wrap.showContent();
                        if (json.getCode() == 0) {
                            List<RefundShouHouListBean.DataBean.DataBean1> data1 = json.getData().getData();
                            // Example: a pull-to-refresh sets pager to 1, so the reply replaces
                            // all rows; a second load more sets it to 3, so that reply's rows are
                            // added after the existing ones.
                            if (pager == 1) {
                                orderAdapter.setNewData(data1);
                            } else {
                                orderAdapter.addData(data1);
                            }
                        } else {
                            // On a failed later page, the rows already loaded stay visible, the
                            // message is shown and pager steps back.
                            if (pager == 1) {
                                wrap.showError();
                            } else {
                                pager--;
                            }
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // The error view is shown and both refresh indicators are stopped; pager
                        // keeps the value it had when the request was sent.
                        wrap.showError();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * Maps view types to layouts. The overridden getItemViewType returns 1 for every row, so rows
     * are bound with the after-sale item layout.
     */
    class OrderAdapter extends BaseMultiItemQuickAdapter<RefundShouHouListBean.DataBean.DataBean1, BaseViewHolder> {

        public OrderAdapter(List<RefundShouHouListBean.DataBean.DataBean1> data) {
            super(data);
            addItemType(1, R.layout.item_tuikuan_shouhou);
            addItemType(2, R.layout.order_item_more);
            addItemType(3, R.layout.empty_view);

        }

        @Override
        public int getItemViewType(int position) {
            if (mData.size() == 0) {
                return 3;
            } else {
                return 1;
            }

        }

        @Override
        protected void convert(BaseViewHolder helper, RefundShouHouListBean.DataBean.DataBean1 item) {
            // Only type-1 rows are bound; the other registered layouts get no data here.
            if (helper.getItemViewType() == 1) {
                CustomShapeImageView civ_goods_image = ((CustomShapeImageView) helper.getView(R.id.civ_goods_image));
                // Image, title, spec, price and quantity come from the order's items object. The
                // time comes from the order data, and the status text comes from the after-sale
                // record itself.
                Glide.with(mContext).load(item.getOrder_data().getItems().getImages()).into(civ_goods_image);
                helper.setText(R.id.tv_order_time, item.getOrder_data().getAdd_time_time());
                helper.setText(R.id.tv_order_state, "" + item.getStatus_text());
                helper.setText(R.id.tv_goods_name, item.getOrder_data().getItems().getTitle());
                helper.setText(R.id.tv_spec, item.getOrder_data().getItems().getSpec_text());
                // Example: a price of "12.50" and a buy number of "2" display as "￥12.50x2".
                helper.setText(R.id.tv_price, "￥" + item.getOrder_data().getItems().getPrice() + "x" + item.getOrder_data().getItems().getBuy_number());
                //隐藏按钮和号码
                helper.addOnClickListener(R.id.btn_contact_shop, R.id.btn_cancel, R.id.btn_sure, R.id.btn_tuikuan, R.id.btn_pingjia,
                        R.id.btn_danhao);
                // With this adapter library, setGone(id, false) hides a view and setGone(id, true)
                // shows it. These four buttons therefore start hidden on every bind, so a recycled
                // row never keeps a button from its earlier record.
                helper.setGone(R.id.btn_cancel, false);
                helper.setGone(R.id.btn_sure, false);
                helper.setGone(R.id.btn_tuikuan, false);
                helper.setGone(R.id.btn_pingjia, false);
                // The tracking-number button shows only when the after-sale status is exactly "1".
                // A null status gives false, so the button is hidden.
                helper.setGone(R.id.btn_danhao,"1".equals(item.getStatus()));
                // TextUtils.equals accepts null, so a missing order status leaves the cancel
                // button hidden rather than throwing.
                if (TextUtils.equals("4", item.getOrder_data().getStatus())) {
                    helper.setGone(R.id.btn_cancel, true);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so an id follows the slot in the list, not the record in it.
            return position;
        }
    }

    /**
     * Called by the event bus for each posted MyEvent once the fragment is registered. Only
     * ORDER_LIST_REFRESH_ALL causes a reload, which always goes back to page 1 and replaces all
     * rows.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            pager = 1;
            getDataFromNet();
        }
    }

}
