/*
 * Shows one paged list of after-sale/refund records, filtered by the status string passed as
 * "param1". setInitView builds the RecyclerView and adapter, wraps the refresh layout in a
 * LoadingLayout and registers on EventBus. The first onResume starts the first request, and
 * pull-to-refresh, load-more, retry and ORDER_LIST_REFRESH_ALL events all call getDataFromNet,
 * which reads the shared pager counter. Row buttons cancel a refund after confirmation, request a
 * re-buy and then open the shop, or open the detail screen. A successful cancel posts
 * ORDER_LIST_REFRESH_ALL, so every registered list reloads from page 1.
 */
package com.dorlavan.syas.fcshop.order.fragment;

import android.content.Context;
import android.content.DialogInterface;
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
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.item_decoration.VertivalItemDecoration;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.order.activity.RefundListDetailsActivity;
import com.dorlavan.syas.fcshop.order.bean.OrderSpeedListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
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

public class NewRefundListFragment extends BaseFragment {
    /**
     * The value stored under this key is sent to the server as "status".
     */
    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String  OrderState;
    private String mParam2;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OrderAdapter orderAdapter;
    /**
     * A 1-based page number. It is reset to 1 on refresh or event, raised before a load-more, and
     * lowered back when a later page returns a nonzero code.
     */
    int pager = 1;
    /**
     * Created in setInitView; it switches the list between its loading, content and error states.
     */
    private LoadingLayout wrap;
    /**
     * Once this is true, later onResume calls skip the fetch.
     */
    private boolean hasVisible;

    public NewRefundListFragment() {
        // Required empty public constructor
    }

    public static NewRefundListFragment newInstance(String orderState, String param2) {

        NewRefundListFragment fragment = new NewRefundListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, orderState);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // For example, the first resume fetches page 1, while returning from a detail activity
        // resumes again without reloading.
        if(!hasVisible){
            hasVisible=true;
            LogUtils.i("fragment可见_onresume","_  "+OrderState);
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
        // Here lazyLoad only logs; the data load is driven from onResume.
        LogUtils.i("fragment可见","_  "+OrderState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_order_list, null);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each row is bound by OrderAdapter.convert using the item_refund_list layout.
        orderAdapter = new OrderAdapter(R.layout.item_refund_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Adds 10dp of vertical spacing between rows.
        recyclerView.addItemDecoration(new VertivalItemDecoration(LinearLayoutManager.VERTICAL, UIUtils.dp2px(getContext(), 10), true));
        // The adapter shows this view when its data list is empty.
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(orderAdapter);
        wrap = LoadingLayout.wrap(refreshLayout);
        // The loading view covers the list until a response shows either the content or the error
        // view, which has a retry listener.
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, so requestSuccess replaces the data
                // instead of appending.
                pager = 1;
                getDataFromNet();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the response carries a nonzero code,
                // requestSuccess lowers it back.
                pager++;
                getDataFromNet();
            }
        });
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These ids are made clickable per row by addOnClickListener in setPublicPart.
                switch (view.getId()) {
                    case R.id.btn_cancel_refund:
                        // The id is read at click time and kept final, so the confirm callback
                        // cancels that record.
                        final String refundId = orderAdapter.getData().get(position).getId();
                        new MyDialogUtils.Builder(getContext(),
                                true, true, "您是否要取消退款申请?", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The progress dialog is stopped in both the success and the error
                                // callback.
                                showProgressDialog(getActivity(), true);
                                Map<String, String> map = new HashMap<String, String>();
                                // The record id was read when the row's button was clicked.
                                map.put("id", refundId);
                                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderspeedaftersale/cancel", map, Basebean.class, new RequestCallBack<Basebean>() {
                                    @Override
                                    public void requestSuccess(Basebean json) {
                                        stopProgressDialog();
                                        // A code of 0 counts as success; the posted event reloads
                                        // this list and any other registered list. The server
                                        // message is shown as a toast in every case.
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
                    case R.id.btn_xiangqing:
                        //点击进入详情
                        OrderSpeedListBean.DataBean.DataBean1 bean = orderAdapter.getData().get(position);
                        RefundListDetailsActivity.forward(getContext(), bean.getOrder_id(),bean.getId());

                        break;
                    case R.id.btn_zailai:
                        // Re-buying needs a logged-in user; others get a toast and the login
                        // screen.
                        if (UserManager.IS_LOGIN) {
                            showProgressDialog(getActivity(), true);
                            Map<String, String> map = new HashMap<String, String>();
                            // The order id and shop id come from the clicked row and are sent to
                            // the re-buy request.
                            map.put("order_id", orderAdapter.getData().get(position).getOrder_id());
                            map.put("shop_id", orderAdapter.getData().get(position).getOrder_data().getShop_id());
                            HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/MoreBuy", map, Basebean.class, new RequestCallBack<Basebean>() {
                                @Override
                                public void requestSuccess(Basebean json) {
                                    stopProgressDialog();
                                    if (json.getCode() == 0) {
                                        // On code 0 the shop page is opened with the shop id read
                                        // from the row at that position.
                                        ShopDetailActivity.forward(getActivity(), orderAdapter.getData().get(position).getOrder_data().getShop_id(), "", "");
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
                        break;
                }
            }
        });

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //得跳到详情页
                OrderSpeedListBean.DataBean.DataBean1 bean = orderAdapter.getData().get(position);
                // Tapping a row opens the same detail screen as the details button, with both the
                // order id and the record id.
                RefundListDetailsActivity.forward(getContext(), bean.getOrder_id(),bean.getId());
            }
        });
        return view;
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // The request carries the status filter and the current 1-based page.
        map.put("status", OrderState);
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/orderspeedaftersale/Index", map, OrderSpeedListBean.class, new RequestCallBack<OrderSpeedListBean>() {
            @Override
            public void requestSuccess(OrderSpeedListBean json) {
                // Both are finished because the callback cannot tell whether a refresh or a
                // load-more started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                wrap.showContent();
                if (json.getCode() == 0) {
                    List<OrderSpeedListBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces the list and later pages append. For example, a refresh sets
                    // pager to 1 and calls setNewData, while the third load-more has pager 3 and
                    // calls addData.
                    if (pager == 1) {
                        orderAdapter.setNewData(data);
                    } else {
                        orderAdapter.addData(data);
                    }
                } else {
                    //访问是成功,但是服务器 返回的code和msg也要处理
                    if (pager == 1) {
                        // A nonzero code on the first page shows the error view with its retry. On
                        // a later page pager is lowered, so with pager at 3 it drops to 2 and the
                        // next load-more asks for page 3 again.
                        wrap.showError();
                    } else {
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A failed request shows the error view whichever page was asked for.
                wrap.showError();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // Any ORDER_LIST_REFRESH_ALL message reloads page 1, including the one this fragment posts
        // after a successful cancel.
        if (TextUtils.equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL, msg)) {
            pager = 1;
            getDataFromNet();
        }
    }

    /**
     * The adapter is an inner class, so its listeners can reach the fragment's context.
     */
    class OrderAdapter extends BaseQuickAdapter<OrderSpeedListBean.DataBean.DataBean1, BaseViewHolder> {

        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderSpeedListBean.DataBean.DataBean1  item) {
            // The header fields come from the record's order data, and a fresh horizontal goods
            // adapter is created on every bind.
            setPublicPart(helper, item.getOrder_data());
            RecyclerView recyclerView = helper.getView(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            List<OrderSpeedListBean.DataBean.DataBean1.OrderDataBean.ItemsBean> items = item.getOrder_data().getItems();
            GoodsItemAdpter goodsItemAdpter = new GoodsItemAdpter(R.layout.item_main_tab_order_recycler_item);
            recyclerView.setAdapter(goodsItemAdpter);
            goodsItemAdpter.setNewData(items);
            goodsItemAdpter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping any goods image opens the detail screen of the enclosing refund
                    // record, not of that goods item.
                    RefundListDetailsActivity.forward(NewRefundListFragment.this.getContext(), item.getOrder_id(),item.getId());
                }
            });
        }

        private void setPublicPart(BaseViewHolder helper, OrderSpeedListBean.DataBean.DataBean1.OrderDataBean item) {
            CustomShapeImageView ivHead = helper.getView(R.id.civ_shop_img);
            Glide.with(mContext).load(item.getShop_logo()).into(ivHead);
            // Appending "" turns the value into text for setText.
            helper.setText(R.id.tv_shop_name, item.getWarehouse_name() + "");
            helper.setText(R.id.tv_price, "￥" + item.getTotal_price());
            helper.setText(R.id.num_and_kucun, "共 " + item.getBuy_number_count() + "件");
            helper.setText(R.id.tv_state, item.getStatus_name() + "");
            // Registers the three button ids so that their clicks reach onItemChildClick with the
            // row position.
            helper.addOnClickListener(R.id.btn_xiangqing, R.id.btn_zailai, R.id.btn_cancel_refund);
            // setGone with false hides the cancel-refund button in each row.
            helper.setGone(R.id.btn_cancel_refund, false);

        }

        /**
         * Binds the goods of one order, showing each one's image and title.
         */
        class GoodsItemAdpter extends BaseQuickAdapter<OrderSpeedListBean.DataBean.DataBean1.OrderDataBean.ItemsBean, BaseViewHolder> {

            public GoodsItemAdpter(int layoutResId) {
                super(layoutResId);
            }


            @Override
            protected void convert(BaseViewHolder helper, OrderSpeedListBean.DataBean.DataBean1.OrderDataBean.ItemsBean  item) {
                CustomShapeImageView ivHead = helper.getView(R.id.civ_goods_pic);
                Glide.with(mContext).load(item.getImages()).into(ivHead);
                helper.setText(R.id.tv_goods_info, item.getTitle());
            }
        }

    }
}
