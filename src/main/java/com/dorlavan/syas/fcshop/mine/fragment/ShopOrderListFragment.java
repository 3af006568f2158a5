/*
 * Shows a paged list of shop orders filtered by a status string, fetched from a remote endpoint on
 * the first resume, on pull-to-refresh and on load-more. The shared pager counter decides whether
 * a response replaces the adapter's rows (page 1) or is appended to them. Tapping a row's ship
 * button posts a delivery request. On success, a MyEvent carrying the order id goes out over
 * EventBus, and each registered instance handles it in onEvent by removing matching rows or
 * reloading page 1. Each order row nests its own RecyclerView of goods lines.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.DianPuOrderDetailDialog;
import com.dorlavan.syas.fcshop.mine.bean.ShopOrderListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopOrderListFragment extends BaseFragment {
    /**
     * Bundle key for the order status; its value is sent as the "status" request parameter, and
     * the value "2" makes onEvent remove shipped rows in place instead of reloading.
     */
    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String OrderState;
    private String mParam2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private OrderAdapter orderAdapter;
    private LoadingLayout wrap;
    /**
     * Page to request next: onRefresh and onEvent reset it to 1, and onLoadMore increments it
     * before each load-more.
     */
    int pager = 1;
    /**
     * Keeps the automatic load to the first onResume, so returning to the fragment later keeps the
     * rows already shown.
     */
    private boolean hasVisible;

    public ShopOrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle so they are restored with the fragment; onCreate
     * reads them back.
     */
    public static ShopOrderListFragment newInstance(String param1, String param2) {
        ShopOrderListFragment fragment = new ShopOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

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
        // Matches the registration done in setInitView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_order_list, null);
        // Binding must happen before recyclerView and refreshLayout are used below, otherwise they
        // are still null.
        ButterKnife.bind(this, view);
        // The check means a second call to setInitView does not register the same fragment again.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        orderAdapter = new OrderAdapter(R.layout.dianpu_order_item_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(orderAdapter);
        // Wraps the refresh layout so the loading, content and error states replace it; loading
        // stays visible until the first response arrives.
        wrap = LoadingLayout.wrap(refreshLayout);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resends the request with the current pager value.
                getDataFromNet();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getDataFromNet asks for the next page, and
                // requestSuccess appends because pager is no longer 1.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the list rather than append to
                // it.
                pager = 1;
                getDataFromNet();
            }
        });
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The ship button sends a delivery request for that row's order id; any other
                // registered child click opens the order detail dialog.
                switch (view.getId()) {
                    case R.id.btn_fahuo:
                        confirmSend(orderAdapter.getData().get(position).getId());
                        break;
                    default:
                        showDetailDialog(orderAdapter.getData().get(position).getId());
                        break;
                }


            }
        });
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        return view;
    }

    private void showDetailDialog(String id) {
        DianPuOrderDetailDialog dialog = new DianPuOrderDetailDialog();
        dialog.setData(id);
        // The child fragment manager ties the dialog to this fragment; the class simple name is
        // used as its tag.
        dialog.show(getChildFragmentManager(), ShopOrderListFragment.class.getSimpleName());
    }

    private void confirmSend(String order_id) {
        // Both callbacks close this dialog.
        showProgressDialog(getActivity(), true, "操作中...");
        Map<String, String> map = new HashMap<>();
        map.put("id", order_id);
        map.put("express_id", "20");
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/shoporder/Delivery", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                stopProgressDialog();
                showToastShort(json.getMsg());
                // The server message is toasted either way, but only code 0 broadcasts the event
                // whose data is the order id that onEvent matches against rows.
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.DIANPU_ORDER_FAHUO, order_id));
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
        map.put("status", OrderState);
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/shoporder/index", map, ShopOrderListBean.class, new RequestCallBack<ShopOrderListBean>() {
            @Override
            public void requestSuccess(ShopOrderListBean json) {
                wrap.showContent();
                // One callback serves the first load, refresh and load-more, so both indicators
                // are stopped and the one that was running ends.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<ShopOrderListBean.DataBean.DataBean1> data = json.getData().getData();
                // For example, a response for page 1 replaces all rows, while a response for page
                // 3 adds its rows after those already shown.
                if (pager == 1) {
                    orderAdapter.setNewData(data);
                } else {
                    orderAdapter.addData(data);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // The error view replaces the whole list even after a failed load-more; its retry
                // listener resends the same page.
                wrap.showError();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * EventBus delivers posted MyEvent objects to this method; only the delivery message is
     * handled, and any other msg value is ignored.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.DIANPU_ORDER_FAHUO, msg)) {
            // In the status "2" list, the shipped order is dropped locally by id; any other status
            // reloads from page 1 to pick up the change.
            if ("2".equals(OrderState)) {
                List<ShopOrderListBean.DataBean.DataBean1> data = orderAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // The event data is the order id posted by confirmSend, compared with each
                    // row's id.
                    if (event.getData().equals(data.get(i).getId())) {
                        orderAdapter.remove(i);
                    }
                }
            } else {
                pager = 1;
                getDataFromNet();
            }
        }
    }

    /**
     * Binds one order row: the shared header part, then a nested goods list built fresh for each
     * bind.
     */
    class OrderAdapter extends BaseQuickAdapter<ShopOrderListBean.DataBean.DataBean1, BaseViewHolder> {
        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopOrderListBean.DataBean.DataBean1 item) {
            setPublicPart(helper, item);
            RecyclerView view = helper.getView(R.id.recycler);
            // A new layout manager and adapter on every bind mean a recycled holder never keeps
            // the previous order's goods.
            view.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            List<ShopOrderListBean.DataBean.DataBean1.ItemsBean> items = item.getItems();
            GoodsItemAdpter adpter = new GoodsItemAdpter(R.layout.item_dianpu_myorder);
            view.setAdapter(adpter);
            adpter.setNewData(items);
            adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping any goods line opens the detail dialog for the parent order,
                    // captured from the enclosing convert call.
                    showDetailDialog(item.getId());
                }
            });
        }

        private void setPublicPart(BaseViewHolder helper, ShopOrderListBean.DataBean.DataBean1 item) {
            // For example, items_count 3 produces the text "商品 (3件)".
            helper.setText(R.id.order_time, "商品" + " (" + item.getItems_count() + "件" + ")");
            helper.setText(R.id.tv_beizhu, "备注：" + item.getUser_note());
            // Registering the ship button here is what routes its taps to the fragment's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.btn_fahuo);
            // BaseViewHolder.setGone shows the view when the flag is true, so the ship button
            // appears only when is_delivery equals 1.
            helper.setGone(R.id.btn_fahuo, 1 == item.getOperate_data().getIs_delivery());
            CustomShapeImageView view = helper.getView(R.id.civ_user_head);
            Glide.with(mContext).load(item.getUser().getAvatar()).into(view);
            helper.setText(R.id.tv_user_name, item.getAddress_data().getName());
            ((ImageView) helper.getView(R.id.btn_call_user)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //联系用户
                    String phone = item.getAddress_data().getTel();
                    // ACTION_DIAL opens the dialer with the address tel number filled in and
                    // leaves placing the call to the user.
                    Uri uri = Uri.parse("tel:" + phone);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                }
            });
        }

        /**
         * Binds one goods line of an order: image, title, spec text and quantity.
         */
        class GoodsItemAdpter extends BaseQuickAdapter<ShopOrderListBean.DataBean.DataBean1.ItemsBean, BaseViewHolder> {
            public GoodsItemAdpter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, ShopOrderListBean.DataBean.DataBean1.ItemsBean item) {
                CustomShapeImageView view = helper.getView(R.id.civ_goods_pic);
                Glide.with(mContext).load(item.getImages()).into(view);
                helper.setText(R.id.tv_goods_info, item.getTitle());
                helper.setText(R.id.tv_spec, item.getSpec_text());
                // Quantity is shown with a prefix, e.g. buy_number 2 becomes "x 2".
                helper.setText(R.id.tv_num, "x " + item.getBuy_number());
            }
        }
    }
}
