/*
 * Shows the user's favorited goods as a paged, pull-to-refresh list and lets each row be
 * unfavorited. setInitView binds the views, wraps the refresh layout in a loading layout, wires
 * the adapter and listeners, then fetches page 1. getDataFromNet sends the shared pager field,
 * which onRefresh resets to 1 and onLoadMore raises, so each request fetches whichever page the
 * last gesture picked. Page 1 results replace the adapter data, later pages are appended, and a
 * short page turns load-more off. Tapping a row opens the goods detail screen, and tapping its
 * cancel button posts an unfavorite request that removes the row when the server reports status 0.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.mine.bean.GoodsFavorListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionGoodsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Loading, content and error wrapper around smartRefresh; it starts in the loading state, and
     * its retry button refetches whatever page pager currently holds.
     */
    private LoadingLayout wrap;
    /**
     * 1-based page number sent with every list request; onRefresh resets it to 1, onLoadMore adds
     * 1, and a failing code on a later page steps it back.
     */
    int pager = 1;
    /**
     * Packs both strings into the arguments bundle so that onCreate can read them back, including
     * after the fragment is recreated.
     */
    public static AttentionGoodsFragment newInstance(String param1, String param2) {
        AttentionGoodsFragment fragment = new AttentionGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_attention_shop, null);
        ButterKnife.bind(this,inflate);
        // Wrapping has to come after ButterKnife.bind, because smartRefresh is still null until
        // then; the loading state covers the list until the first reply arrives.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });
        shopAdapter = new GoodsAdapter(R.layout.item_acttention_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(shopAdapter);
        // The adapter shows this view whenever its data list is empty, for example when page 1
        // comes back with no favorites.
        shopAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null)); //设置空布局

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the goods id comes from the
                // row that was tapped.
                GoodsDetailsActivity.forward(getContext(), shopAdapter.getData().get(position).getGoods_id());
            }
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.btn_cancel_atten:
                        Map<String, String> params = new HashMap<>();
                        // The row object is captured so the reply can find it again. A refresh or
                        // another removal may shift positions before the reply arrives, so indexOf
                        // looks the row up afresh, and a result of -1 (row already gone) skips the
                        // removal.
                        final GoodsFavorListBean.DataBean.DataBean1 item = shopAdapter.getData().get(position);
                        params.put("id", item.getGoods_id());
                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/favor", params, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
                            @Override
                            public void requestSuccess(GoodsFavorBean json) {
                                if (json.getCode() == 0) {
                                    showToastShort(json.getMsg());
                                    // Only status 0 removes the row; code 0 with any other status
                                    // just shows the toast and leaves the list as it is.
                                    if(json.getData().getStatus() == 0){
                                        int index = shopAdapter.getData().indexOf(item);
                                        if (index >= 0) {
                                            shopAdapter.remove(index);
                                        }
                                    }
                                }
                            }

                            // A failed unfavorite request leaves the row in place and shows
                            // nothing.
                            @Override
                            public void requestError(String errorMsg, int errorType) {

                            }
                        });
                        break;
                }
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager += 1;
                // Turned back on before each request, because an earlier short page may have
                // switched it off.
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list instead of being appended to it.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();

            }
        });


        getDataFromNet();

        return inflate;
    }

    private GoodsAdapter shopAdapter;

    public void getDataFromNet() {

        Map<String, String> params = new HashMap<>();
        // The page goes as a decimal string, so pager 3 sends "3".
        params.put("page",""+pager);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/usergoodsfavor/index", params, GoodsFavorListBean.class, new RequestCallBack<GoodsFavorListBean>() {
            @Override
            public void requestSuccess(GoodsFavorListBean json) {
                // Both spinners are stopped on every reply, whichever gesture started the request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {

                    List<GoodsFavorListBean.DataBean.DataBean1> data = json.getData().getData();
                    wrap.showContent();
                    if (pager == 1) {
                        shopAdapter.setNewData(data);
                    } else {
                        shopAdapter.addData(data);
                    }
                    // Fewer than 10 rows is treated as the last page. For example, page 3
                    // returning 4 rows appends them and turns load-more off until the next refresh
                    // or load-more gesture turns it back on.
                    if(data == null || data.size() < 10){
                        smartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    showToastShort(json.getMsg());
                    // A failing code on a later page only toasts, keeps the rows already
                    // loaded and steps the page back. On page 1 the error view replaces the list.
                    if (pager == 1) {
                        wrap.showError();
                    } else {
                        pager -= 1;
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                // A transport failure on any page replaces the list with the error view; retry
                // then refetches the page in pager.
                wrap.showError();
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Fetching starts from setInitView, so this hook does nothing here.
     */
    @Override
    protected void lazyLoad() {

    }


    class GoodsAdapter extends BaseQuickAdapter<GoodsFavorListBean.DataBean.DataBean1, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsFavorListBean.DataBean.DataBean1 item) {
            CustomShapeImageView imageView = helper.getView(R.id.customShapeImageView4);
            helper.setText(R.id.textView25,item.getTitle());
            helper.setText(R.id.tv_price,item.getPrice());
            // Glide loads the item's image address into the shaped image view.
            Glide.with(mContext).load(item.getImages()).into(imageView);

            ShadowLayout shadowLayout = helper.getView(R.id.btn_cancel_atten);
            // Registering the cancel button routes its taps to the fragment's onItemChildClick
            // instead of onItemClick.
            helper.addOnClickListener(R.id.btn_cancel_atten);
        }
    }


}
