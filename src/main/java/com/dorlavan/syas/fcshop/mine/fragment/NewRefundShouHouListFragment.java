/*
 * Shows one page-by-page list of after-sale records for the status passed in at creation, fetched
 * by POST from the after-sale index endpoint and drawn by the inner adapter. setInitView builds
 * the list, the loading wrapper and the listeners, and registers with EventBus; onResume then
 * starts the first load. getDataFromNet reads the shared pager field, so each trigger sets pager
 * first and then calls it. Submitting a shipment number posts ORDER_LIST_REFRESH_ALL, which this
 * fragment also receives in onEvent and uses to reload from page one.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewRefundShouHouListFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back; they must match in both places.
     */
    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Status filter from the arguments, sent unchanged as the "status" field of every list
     * request.
     */
    private String OrderState;
    private String mParam2;
    private OrderAdapter orderAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Wraps refreshLayout so that the loading, error and content states replace the list area; it
     * exists only once setInitView has run.
     */
    private LoadingLayout wrap;
    //是否可见
    private boolean hasVisible;
    /**
     * One-based page to request next; page 1 replaces the adapter data and any higher page appends
     * to it.
     */
    int pager = 1;

    public NewRefundShouHouListFragment() {
    }

    /**
     * Both strings go into the arguments Bundle rather than fields, so they are read back in
     * onCreate when the fragment is created again.
     */
    public static NewRefundShouHouListFragment newInstance(String order_type, String param2) {
        NewRefundShouHouListFragment fragment = new NewRefundShouHouListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, order_type);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after the view is created loads data; after that the list is reloaded only by
        // pull-to-refresh, the retry button or an ORDER_LIST_REFRESH_ALL event.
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

    /**
     * Pairs with the registration in setInitView, so EventBus stops holding this fragment and
     * calling onEvent once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs each time the view is built, so it resets the first-load flag and the page and creates
     * a new adapter and wrapper for the new view.
     */
    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_order_list, null);
        ButterKnife.bind(this, view);
        // Clearing the flag lets the next onResume load page 1 for this new view, even if the
        // fragment object was kept.
        hasVisible = false;
        pager = 1;

        // The check avoids registering twice when the view is rebuilt while the earlier
        // registration is still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        orderAdapter = new OrderAdapter(R.layout.item_tuikuan_shouhou);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Adds a 10dp gap between rows, converted to pixels for the current screen.
        recyclerView.addItemDecoration(new VertivalItemDecoration(1, UIUtils.dp2px(getContext(), 10), true));
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(orderAdapter);

        wrap = LoadingLayout.wrap(refreshLayout);
        // Shows the loading state until the first response calls showContent or showError.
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
                // Load-more asks for the next page; if the server then answers with a non-zero
                // code, the success handler steps pager back, so a retry asks for the same page
                // again.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, so the response replaces the list instead
                // of appending to it.
                pager = 1;
                getDataFromNet();
            }
        });

        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The position indexes straight into the adapter data, and the row's shop IM
                    // user id picks the private conversation to open.
                    case R.id.btn_contact_shop:
                        if (UserManager.IS_LOGIN) {
                            RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, orderAdapter.getData().get(position).getOrder_data().getShop_im_user(), false);
                        } else {
                            showToastShort("请先登录");
                            openActivity(LoginActivity.class);
                        }
                        break;
                    case R.id.btn_cancel:
                        showToastShort("取消");
                        break;
                    case R.id.btn_danhao:
                        // The id is read from the row when the button is pressed, so a reload
                        // while the dialog is open does not change it.
                        final String afterSaleId = orderAdapter.getData().get(position).getId();
                        // The dialog returns the courier name and number through the listener, and
                        // the request is sent only after it reports them.
                        TianXieDanHaoDialog dialog = new TianXieDanHaoDialog();
                        dialog.setOnFinishDismissListener(new TianXieDanHaoDialog.onFinishDismissListener() {
                            @Override
                            public void dialogFragmentDismiss(String name, String number) {
                                // The progress dialog is closed on both success and error, so it
                                // never stays open after the request ends.
                                showProgressDialog(getActivity(), false);
                                Map<String, String> map = new HashMap<>();
                                map.put("id", afterSaleId);
                                map.put("express_name", name);
                                map.put("express_number", number);
                                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderaftersale/delivery", map, Basebean.class, new RequestCallBack<Basebean>() {

                                    @Override
                                    public void requestSuccess(Basebean json) {
                                        stopProgressDialog();
                                        // Code 0 marks success; the refresh event reaches this
                                        // fragment's own onEvent and reloads page 1. The server
                                        // message is shown as a toast whether or not the code is
                                        // 0.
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
                        });
                        dialog.show(getChildFragmentManager(), NewRefundShouHouListFragment.class.getSimpleName());
                        break;
                    case R.id.btn_tuikuan:
                        showToastShort("退货");
                        break;
                    case R.id.btn_sure:
                        showToastShort("确认");
                        break;
                    case R.id.btn_pingjia:
                        showToastShort("评价");
                        break;
                }
            }
        });
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's order id and order detail id are passed on to the detail screen.
                RefundShouHouListBean.DataBean.DataBean1 bean = orderAdapter.getData().get(position);
                RefundDetailsActivity.forward(getContext(), bean.getOrder_id(), bean.getOrder_detail_id());
            }
        });
        return view;
    }

    /**
     * Posts ORDER_LIST_DELETE with the order id on success; onEvent here reloads only for
     * ORDER_LIST_REFRESH_ALL, so this event does not reload this list.
     */
    private void deleteOrder(String order_id) {
        showProgressDialog(getActivity(), true, "操作中...");

        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/delete", map, Basebean.class, new RequestCallBack<Basebean>() {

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

    /**
     * Posts ORDER_LIST_REFRESH_ALL on success, which makes this fragment reload from page 1.
     */
    private void receiveOrder(String order_id) {
        showProgressDialog(getActivity(), true, "操作中...");

        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/collect", map, Basebean.class, new RequestCallBack<Basebean>() {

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
     * Works the same way as receiveOrder but calls the cancel endpoint; the toast shows the server
     * message before the refresh event is posted.
     */
    private void cancelOrder(String order_id) {
        showProgressDialog(getActivity(), true, "操作中...");

        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {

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
     * The request uses the current OrderState and pager, so callers must set pager before calling.
     * For example, after page 2 the next load-more sends page "3".
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("status", OrderState);
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Orderaftersale/index", map, RefundShouHouListBean.class, new RequestCallBack<RefundShouHouListBean>() {

            @Override
            public void requestSuccess(RefundShouHouListBean json) {
                // Both finish calls are made because either a refresh or a load-more may be
                // running; finishing the one that is not running has no effect.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // The content state is shown before the code check, so a page-2 failure keeps the
                // rows already loaded on screen.
                wrap.showContent();
                if (json.getCode() == 0) {
                    List<RefundShouHouListBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces the rows, which also brings back the empty view when the
                    // list comes back empty; later pages append to what is shown.
                    if (pager == 1) {
                        orderAdapter.setNewData(data);
                    } else {
                        orderAdapter.addData(data);
                    }
                } else {
                    // A failing later page keeps the rows already shown, displays the toast and
                    // steps pager back.
                    if (pager == 1) {
                        wrap.showError();
                    } else {
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }
            }

            // A transport error shows the error layout on any page and leaves pager unchanged, so
            // the retry button asks for the same page again.
            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap.showError();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * EventBus delivers events here by method name; only ORDER_LIST_REFRESH_ALL is handled, and it
     * reloads from page 1 so the new data replaces the list.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            pager = 1;
            getDataFromNet();
        }
    }

    /**
     * Binds one after-sale record per row, taking the image, title, spec, price and quantity from
     * its order_data items.
     */
    class OrderAdapter extends BaseQuickAdapter<RefundShouHouListBean.DataBean.DataBean1, BaseViewHolder> {

        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RefundShouHouListBean.DataBean.DataBean1 item) {
            CustomShapeImageView view = helper.getView(R.id.civ_goods_image);
            Glide.with(mContext).load(item.getOrder_data().getItems().getImages()).into(view);
            helper.setText(R.id.tv_order_time, item.getOrder_data().getAdd_time_time());
            helper.setText(R.id.tv_order_state, item.getStatus_text() + "");
            helper.setText(R.id.tv_goods_name, item.getOrder_data().getItems().getTitle());
            helper.setText(R.id.tv_spec, item.getOrder_data().getItems().getSpec_text());
            // The price line joins the price and the quantity, so price 12.00 and quantity 2 show
            // as "￥12.00x2".
            helper.setText(R.id.tv_price, "￥" + item.getOrder_data().getItems().getPrice() + "x" + item.getOrder_data().getItems().getBuy_number());

            // Registering these ids sends their clicks to the item child click listener, which
            // tells them apart by view id.
            helper.addOnClickListener(R.id.btn_contact_shop, R.id.btn_cancel, R.id.btn_sure, R.id.btn_tuikuan, R.id.btn_pingjia, R.id.btn_danhao);
            // With this library, false hides a view with GONE and true shows it, so each row
            // starts with these four buttons hidden. Rows are reused, so every row must set them
            // again.
            helper.setGone(R.id.btn_cancel, false);
            helper.setGone(R.id.btn_sure, false);
            helper.setGone(R.id.btn_tuikuan, false);
            helper.setGone(R.id.btn_pingjia, false);
            // The shipment-number button is visible only when the record status is the string "1".
            helper.setGone(R.id.btn_danhao, "1".equals(item.getStatus()));

            // A row whose order status is "4" shows the cancel button again after it was hidden
            // above.
            if ("4".equals(item.getOrder_data().getStatus())) {
                helper.setGone(R.id.btn_cancel, true);
            }
        }
    }

}
