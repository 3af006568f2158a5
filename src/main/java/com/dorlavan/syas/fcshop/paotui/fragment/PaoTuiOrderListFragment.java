/*
 * Shows a paged list of errand orders for one status value that is passed in through newInstance
 * and sent to the server with each request. Pull-down, retry and a refund EventBus message reload
 * page 1 and replace the rows; pull-up requests the next page and appends it. A shared page
 * counter plus a per-request snapshot keeps late replies from older requests out of the list.
 * Tapping a row opens an after-sales detail screen for status "5" and the normal detail screen
 * otherwise, and the row's refund button opens the refund screen. The fragment registers with
 * EventBus when its view is built and unregisters in onDestroy.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderDetilsActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderShouHouDetailActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiRefundActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiOrderListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaoTuiOrderListFragment extends BaseFragment {
    /**
     * Bundle keys; the order status is stored under "param1".
     */
    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as the "status" request value; it stays null if the fragment was created without
     * arguments.
     */
    private String OrderState;
    private String mParam2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private OrderAdapter orderAdapter;
    private LoadingLayout wrap;


    public PaoTuiOrderListFragment() {
    }

    /**
     * The values go into the arguments Bundle so they survive fragment recreation and are read
     * back in onCreate.
     */
    public static PaoTuiOrderListFragment newInstance(String orderState, String param2) {
        PaoTuiOrderListFragment fragment = new PaoTuiOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, orderState);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
    protected View setInitView() {
        // Inflated without a parent; the view is returned to BaseFragment, which places it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pao_tui_order_list, null);
        ButterKnife.bind(this, view);
        // greenrobot EventBus throws if the same subscriber registers twice, so the check covers
        // this method running again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderAdapter = new OrderAdapter(R.layout.item_paotui_order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(orderAdapter);
        // The refresh layout is wrapped in a loading state until the first reply; retry
        // re-requests with whatever pager currently holds.
        wrap = LoadingLayout.wrap(smartRefreshLayout);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves on before the request, so the reply for a page above 1 is
                // appended rather than replacing rows.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pager = 1;
                // Load-more is switched on again because an empty page switches it off in the
                // success handler.
                refreshlayout.setEnableLoadMore(true);
                getDataFromNet();
            }
        });
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data; status "5" opens the
                // after-sales detail screen.
                if ("5".equals(orderAdapter.getData().get(position).getStatus())) {
                    PaoTuiOrderShouHouDetailActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
                } else {
                    PaoTuiOrderDetilsActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
                }
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only btn_refund is registered for child clicks, through addOnClickListener in
                // convert.
                if (view.getId() == R.id.btn_refund) {
                    PaoTuiRefundActivity.forward(getContext(), orderAdapter.getData().get(position).getId());
                }

            }
        });
        getDataFromNet();

        return view;
    }

    /**
     * EventBus calls this by its method name for each posted MyEvent; only the refund message
     * reloads page 1.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (ConstantsFiled.PAOTUI_ORDER_REFUND.equals(msg)) {
            pager = 1;
            getDataFromNet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One-based page number shared by refresh, load-more, retry and the refund event.
     */
    int pager = 1;

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("status", OrderState);
        map.put("page", pager + "");
        // Snapshot of the page this request asks for. Example: load-more sends page 3, then a
        // refresh sets pager to 1 before the reply arrives, so the page-3 reply is dropped.
        final int requestPage = pager;
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=runfrontorder/list", map, PaoTuiOrderListBean.class, new RequestCallBack<PaoTuiOrderListBean>() {
            @Override
            public void requestSuccess(PaoTuiOrderListBean json) {
                // The page counter moved on after this request was sent, so a newer request
                // will fill the list.
                if (requestPage != pager) {
                    return;
                }
                wrap.showContent();

                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // json.getData() is used without a null check; only the inner list may be null.
                List<PaoTuiOrderListBean.DataBean.DataBean1> data = json.getData().getData();
                // Page 1 replaces the rows, even with null data, which clears the list and shows
                // the empty view; later pages append only non-null data.
                if (pager == 1) {
                    orderAdapter.setNewData(data);
                } else if (data != null) {
                    orderAdapter.addData(data);
                }
                // A null or empty page turns load-more off. Example: page 4 comes back with 0
                // rows, so pulling up stops until a refresh.
                if (data == null || data.size() == 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A failure shows the error view with its retry action whatever page was asked
                // for.
                wrap.showError();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Loading starts in setInitView, so nothing is done here.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Binds each order row to item_paotui_order_list and registers the refund button for child
     * clicks.
     */
    class OrderAdapter extends BaseQuickAdapter<PaoTuiOrderListBean.DataBean.DataBean1, BaseViewHolder> {

        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaoTuiOrderListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.tv_youjin, item.getPrice());
            // setGone shows the view when the flag is true, so only the section matching type "1",
            // "2" or "3" stays visible.
            helper.setGone(R.id.layout_bangmai, "3".equals(item.getType()));
            helper.setGone(R.id.layout_bangsong, "1".equals(item.getType()));
            helper.setGone(R.id.layout_bangqu, "2".equals(item.getType()));
            helper.setText(R.id.tv_danhao, "订单号:" + item.getOrder_no());
            if ("1".equals(item.getType())) {
                helper.setText(R.id.tv_paotui_type, "跑腿帮送");
            } else if ("2".equals(item.getType())) {
                helper.setText(R.id.tv_paotui_type, "跑腿帮取");
            } else {
                helper.setText(R.id.tv_paotui_type, "跑腿帮买");

            }
            // This sets tv_paotui_type again, so the text shown comes from getType_name().
            helper.setText(R.id.tv_paotui_type, "跑腿" + item.getType_name());
            helper.setText(R.id.tv_order_state, item.getStatus_name() + "");
            helper.setText(R.id.tv_refuse_reason, "拒绝原因：" + item.getRefuse_reason());

            //拒绝原因
            helper.setGone(R.id.tv_refuse_reason, !TextUtils.isEmpty(item.getRefuse_reason()));
            helper.setGone(R.id.tv_refuse_reason, false);


            //取件信息
            ShadowLayout shadowQuBiaoqian = helper.getView(R.id.sl_qu_biaoqian);
            LinearLayout llQuLayout = helper.getView(R.id.ll_qu_layout);
            shadowQuBiaoqian.setVisibility(View.VISIBLE);
            llQuLayout.setVisibility(View.VISIBLE);
            // Types "0", "1" and "2" show the sender's name and phone under the pickup address;
            // any other type hides that line.
            if ("1".equals(item.getType()) || "2".equals(item.getType()) || "0".equals(item.getType())) {
                helper.setText(R.id.tv_qu_detail_address, item.getSender_name() + " " + item.getSender_tel());
                helper.setText(R.id.tv_qu_name, item.getTake_address());
                helper.setVisible(R.id.tv_qu_detail_address, true);

            } else {
                helper.setText(R.id.tv_qu_name, item.getTake_address());

                helper.setGone(R.id.tv_qu_detail_address, false);
            }

            //下单时间
            helper.setText(R.id.tv_time, item.getAdd_time());

            //送达地址
            helper.setText(R.id.tv_receive_address, item.getName() + " " + item.getTel());

            //详细送达地址
            helper.setText(R.id.tv_receive_name, item.getAddress());

            //备注信息
            helper.setText(R.id.tv_beizhu, "备注：" + (TextUtils.isEmpty(item.getNotes()) ? "无备注" : item.getNotes()));
            helper.setGone(R.id.tv_beizhu, false);

            //退款按钮跟售后状态
            helper.addOnClickListener(R.id.btn_refund);
            // When the after-sale flag is "1", both views show; otherwise bottom_view becomes
            // INVISIBLE and keeps its space, while btn_refund is GONE.
            helper.setVisible(R.id.bottom_view, "1".equals(item.getAftersale_butttn()));
            helper.setGone(R.id.btn_refund, "1".equals(item.getAftersale_butttn()));
            helper.setGone(R.id.layout_tuikuan_state, !TextUtils.isEmpty(item.getAftersale_status_name()));
            helper.setText(R.id.tv_tuikuan_state, item.getAftersale_status_name());

            helper.setGone(R.id.layout_tuikuan_state, false);
        }
    }
}
