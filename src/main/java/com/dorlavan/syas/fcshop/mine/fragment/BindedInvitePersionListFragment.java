/*
 * Shows a paged list of invited people in a pull-to-refresh RecyclerView, fetched from the server
 * by the status passed in the fragment arguments. setInitView inflates and binds the layout,
 * registers with EventBus, builds the adapter, wraps the refresh layout in a loading state and
 * starts the first fetch. getDataFromNet posts the status and the current page, then either
 * replaces the list (page 1) or appends to it. Refresh resets the page to 1 and turns load-more
 * back on, load-more moves to the next page, and an empty page turns load-more off. The pager
 * field is shared between the listeners and the request callback, which reads it when the reply
 * arrives.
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
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.bean.UserInviterListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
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

public class BindedInvitePersionListFragment extends BaseFragment {

    /**
     * Bundle keys; the value stored under ARG_OrderState is sent to the server as the "status"
     * parameter.
     */
    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Read in onCreate; stays null when the fragment was created without arguments, and is then
     * sent as a null status.
     */
    private String OrderState;
    private String mParam2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private OrderAdapter orderAdapter;
    /**
     * 1-based page index, shared by the refresh/load-more listeners and the request callback; the
     * callback reads it when the reply arrives to choose between replacing and appending.
     */
    int pager = 1;
    /**
     * Switches the wrapped refresh layout between loading, content and error states; created in
     * setInitView, so it must exist before any response arrives.
     */
    private LoadingLayout wrap;


    public BindedInvitePersionListFragment() {
        // Required empty public constructor
    }
    /**
     * The values go into the arguments Bundle rather than fields, so they are still present when
     * the system re-creates the fragment through the empty constructor and onCreate reads them
     * again.
     */
    public static BindedInvitePersionListFragment newInstance(String param1, String param2) {
        BindedInvitePersionListFragment fragment = new BindedInvitePersionListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, param1);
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_binded_invite_persion_list, null);
        // Must run before any use of recyclerView or smartRefreshLayout, because those fields stay
        // null until ButterKnife binds them.
        ButterKnife.bind(this, view);

        // The isRegistered check keeps a second setInitView call from registering the same
        // subscriber twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


        orderAdapter = new OrderAdapter(R.layout.item_binded_invite_persion);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(orderAdapter);

        // Wrapping needs the bound smartRefreshLayout; the loading state lasts until the first
        // success or error callback calls showContent or showError.
        wrap = LoadingLayout.wrap(smartRefreshLayout);
        wrap.showLoading();
        // Retry repeats the request for the current pager value, so a failed page is fetched again
        // without changing the index.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataFromNet();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page moves forward before the request, so for example the second load-more
                // sends page 3 and its rows are appended.
                pager++;
                getDataFromNet();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posts REFRESH_MY_INVITE for other subscribers, then resets to page 1 and
                // re-enables load-more, which an earlier empty page may have switched off.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.REFRESH_MY_INVITE));
                pager = 1;
                refreshLayout.setEnableLoadMore(true);
                getDataFromNet();
            }
        });
        orderAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

        getDataFromNet();

        return view;
    }

    /**
     * EventBus delivers MyEvent posts here by the onEvent method name, including the
     * REFRESH_MY_INVITE this fragment posts itself on refresh.
     */
    public void onEvent(MyEvent myEvent) {
        String msg = myEvent.getMsg();
        ConstantsFiled.PAOTUI_ORDER_REFUND.equals(msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in setInitView so EventBus no longer holds a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {

    }

    private void getDataFromNet() {

        Map<String, String> map = new HashMap<>();
        map.put("status",OrderState);
        // The page number goes over the wire as a decimal string, for example "2".
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/user/InviterList", map, UserInviterListBean.class, new RequestCallBack<UserInviterListBean>() {
            @Override
            public void requestSuccess(UserInviterListBean json) {

                wrap.showContent();

                // Both are finished because the callback does not know whether a refresh or a
                // load-more started the request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                List<UserInviterListBean.DataBean.DataListBean> data_list = json.getData().getData_list();
                // Page 1 swaps in the new rows so a refresh drops the old list; any later page is
                // added after the rows already shown.
                if (pager == 1) {
                    orderAdapter.setNewData(data_list);
                } else {
                    orderAdapter.addData(data_list);
                }
                // an empty page means there is nothing more to load
                if (data_list == null || data_list.size() == 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Shows the error state, whose retry click calls getDataFromNet again, and stops
                // both refresh animations.
                wrap.showError();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Fills each row from one invite entry: phone number, user name and avatar image.
     */
    class OrderAdapter extends BaseQuickAdapter<UserInviterListBean.DataBean.DataListBean, BaseViewHolder> {
        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInviterListBean.DataBean.DataListBean item) {
            helper.setText(R.id.tv_tel, item.getMobile());
            helper.setText(R.id.tv_name, item.getUsername());

            CustomShapeImageView view = helper.getView(R.id.customShapeImageView10);

            // A null or empty avatar clears the image left by an earlier row.
            if (!TextUtils.isEmpty(item.getAvatar()))
                Glide.with(mContext).load(item.getAvatar()).into(view);
            else
                Glide.with(mContext).load((String) null).into(view);


        }
    }

}
