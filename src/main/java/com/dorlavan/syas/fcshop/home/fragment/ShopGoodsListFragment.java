/*
 * Shows one shop's goods in a two-column grid that can be refreshed by pulling down. The shop id
 * and type go in through newInstance's arguments, are read back in onCreate, and are sent as form
 * fields of a POST request by getDataFromNet. A LoadingLayout wraps the refresh view. It shows a
 * loading state first, then the content on a successful response or an error view whose retry
 * button repeats the request. Each request reloads the full list, because load-more is turned off.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopGoodsListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private String shop_id;
    private String type;
    private LoadingLayout wrap;
    private ShopGoodsAdapter shopGoodsAdapter;


    /**
     * param1 is stored as the shop id and param2 as the type. Both are read in onCreate.
     */
    public static ShopGoodsListFragment newInstance(String param1, String param2) {
        ShopGoodsListFragment fragment = new ShopGoodsListFragment();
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
            // If no arguments were set, shop_id and type stay null and are sent as null map
            // values.
            shop_id = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        // No parent is passed, so the root layout params from the XML are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_goods_list, null);
        // Binding must come before initData and LoadingLayout.wrap, because both use the injected
        // views.
        ButterKnife.bind(this, view);
        initData();
        // The loading view is shown before the first request so the grid is never seen empty while
        // it waits.
        wrap = LoadingLayout.wrap(smartRefresh);//显示加载页面
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();//重新请求网络
            }
        });
        getDataFromNet();
        return view;
    }

    private void initData() {
        // The span count of 2 must match the first argument of the spacing decoration below.
        recyclerGoods.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        recyclerGoods.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(mContext, 10), false));
        shopGoodsAdapter = new ShopGoodsAdapter(R.layout.item_mine_recommend);
        recyclerGoods.setAdapter(shopGoodsAdapter);
        // The position indexes the adapter's current list, so clicks always open the item that is
        // displayed.
        shopGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsActivity.forward(getContext(), shopGoodsAdapter.getData().get(position).getId());
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // With load-more disabled, the empty onLoadMore is never reached and paging does not
        // happen.
        smartRefresh.setEnableLoadMore(false);
    }

    /**
     * This is public so the host can reload the list, which uses the shop_id and type fixed at
     * creation.
     */
    public void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("pluginsname", "shop");
        map.put("pluginscontrol", "index");
        map.put("pluginsaction", "shopDetail");
        map.put("shop_id", shop_id);
        map.put("type", type);
        HttpUtils.postHttpMessage("https://store.example/api.php?s=/plugins/index", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                // Both loaders are finished on every response so the pull-to-refresh spinner never
                // stays stuck.
                smartRefresh.finishRefresh();//下拉刷新结束
                smartRefresh.finishLoadMore();//加载更多结束
                if (json.getCode() == 0) {
                    // The content view is shown only when code is 0. Other codes show a toast
                    // and the error view with its retry button.
                    wrap.showContent();
                    // The goods list sits two levels deep, at data.data in the response.
                    List<ShopDetailBean.DataBean.DataBean1> data = json.getData().getData();
                    // When the list is null or empty, setNewData is skipped and the grid keeps
                    // whatever it showed before.
                    if (data != null && data.size() != 0) {

                        //设置数据
                        shopGoodsAdapter.setNewData(data);
                    }

                } else {
                    showToastShort(json.getMsg());
                    wrap.showError();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();//下拉刷新结束
                smartRefresh.finishLoadMore();//加载更多结束
                // The error message and type are not shown. Only the retry view appears.
                wrap.showError();
            }
        });
    }

    /**
     * Nothing loads here, because the first request is already started in setInitView.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Binds each good's title, price and image into the shared recommend item layout.
     */
    public class ShopGoodsAdapter extends BaseQuickAdapter<ShopDetailBean.DataBean.DataBean1, BaseViewHolder> {
        public ShopGoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.DataBean1 item) {
            CustomShapeImageView customShapeImageView = helper.getView(R.id.customShapeImageView);
            helper.setText(R.id.textView6, item.getTitle());
            helper.setText(R.id.textView5, item.getPrice());
            // Passing false to setGone turns off the name view, so only the title and price text
            // show.
            helper.setGone(R.id.tv_goods_name, false);
            // Glide loads the image URL from getImages into the custom-shaped image view, using
            // the adapter's context.
            Glide.with(mContext).load(item.getImages()).into(customShapeImageView);
        }
    }


}
