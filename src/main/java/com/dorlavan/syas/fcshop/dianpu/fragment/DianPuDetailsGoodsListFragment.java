/*
 * Shows one shop's goods for a single category as a paged, pull-to-refresh list that it loads from
 * the shop plugin's shop-detail action. newInstance puts the shop id and category id in the
 * arguments, and onCreate reads them back. setInitView builds the list, wires refresh, load-more
 * and retry to getShopslist, and makes the first request. getShopslist sends the current pager
 * value: page 1 replaces the adapter data and later pages are appended. The category id "热销" is
 * special: no shop_category_id is sent, rows come from shop_data, and load-more starts disabled.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.content.Context;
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
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表
 */
public class DianPuDetailsGoodsListFragment extends BaseFragment {

    /**
     * Argument keys, written by newInstance and read by onCreate. ARG_PARAM1 carries the shop id,
     * and ARG_PARAM2 carries the category id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "category_id";

    private String shop_id;
    private String mCategoryId;
    @BindView(R.id.recycler_dianpu)
    RecyclerView recyclerDianpu;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private LoadingLayout wrap;
    /**
     * 1-based page number sent as "page". Load-more increments it, and refresh or retry resets it
     * to 1. A failed later page (code != 0) decrements it so that the next load-more asks for the
     * same page again.
     */
    int pager = 1;
    private DianPuGListAdoodsapter dianPuGoodsListAdapter;

    public DianPuDetailsGoodsListFragment() {
        // Required empty public constructor
    }


    /**
     * Both ids go into the argument Bundle, so onCreate can read them whenever the fragment is
     * created, including when the system recreates it.
     */
    public static DianPuDetailsGoodsListFragment newInstance(String param1, String param2) {
        DianPuDetailsGoodsListFragment fragment = new DianPuDetailsGoodsListFragment();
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
            shop_id = getArguments().getString(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dianpu_details_list, null);
        ButterKnife.bind(this, view);

        // The loading layout takes the refresh layout's place for the loading, error and content
        // states, and stays on loading until the first response arrives.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from page 1 and turns load-more back on, because an earlier empty
                // page may have switched it off in requestSuccess.
                wrap.showLoading();
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
            }
        });

        recyclerDianpu.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        dianPuGoodsListAdapter = new DianPuGListAdoodsapter(R.layout.item_dianpu_goods_list);

        // The adapter shows this view in place of rows whenever its data list is empty.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        dianPuGoodsListAdapter.setEmptyView(emptyView);

        recyclerDianpu.setAdapter(dianPuGoodsListAdapter);
        getShopslist();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager ++;
                getShopslist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                // "热销" is fetched as a single list, so a refresh leaves load-more off for it and
                // turns it on for every other category.
                if (mCategoryId.equals("热销")){
                    smartRefresh.setEnableLoadMore(false);
                }else {
                    smartRefresh.setEnableLoadMore(true);
                }
                getShopslist();
            }
        });

        // Sets the starting load-more state by the same rule as onRefresh, since the first request
        // above does not go through onRefresh.
        if (mCategoryId.equals("热销")){
            smartRefresh.setEnableLoadMore(false);
        }else {
            smartRefresh.setEnableLoadMore(true);
        }

        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsActivity.forward(getContext(),dianPuGoodsListAdapter.getData().get(position).getId());
            }
        });

        dianPuGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // convert registers only btn_add_cart as a child-click view, and this check keeps
                // the handler to that button.
                if (view.getId() == R.id.btn_add_cart){
                    //获取规格列表
                    GoodsSpecificationsBean specificationsBean = HandleSpec.handleData(dianPuGoodsListAdapter.getData().get(position).getSpecifications());
                    // Casts the host activity to ShopDetailActivity, so add-to-cart needs this
                    // fragment to be hosted there; any other host makes the cast throw
                    // ClassCastException.
                    HandleSpec.addCart((ShopDetailActivity) getActivity(), specificationsBean, dianPuGoodsListAdapter.getData().get(position).getId(),"");
                }
            }
        });

        return view;
    }

    private void getShopslist() {
        Map<String, String> map = new HashMap<>();
        map.put("pluginsname","shop");
        map.put("pluginscontrol","index");
        map.put("pluginsaction","shopDetail");
        map.put("shop_id", shop_id);
        map.put("type","1");
        // Only a real category id narrows the query. For "热销" the parameter is left out, and the
        // rows are read from shop_data instead.
        if (!mCategoryId.equals("热销")){
            map.put("shop_category_id", mCategoryId);
        }
        map.put("page", pager +"");

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                // Both finish calls run on every response, because either a refresh or a load-more
                // may have started the request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    List<ShopDetailBean.DataBean.DataBean1> shop_data;
                    if (mCategoryId.equals("热销")){
                        shop_data = json.getData().getShop_data();
                    }else {
                        shop_data = json.getData().getData();
                    }
                    // Page 1 (first load, refresh or retry) replaces the rows, and higher pages
                    // are appended. For example, a refresh after reaching page 3 shows only the
                    // new page 1.
                    if (pager == 1){
                        dianPuGoodsListAdapter.setNewData(shop_data);
                    }else {
                        dianPuGoodsListAdapter.addData(shop_data);
                    }

                }else {
                    if (pager == 1){
                        wrap.showError();
                    }else {
                        // For example, if load-more moves pager from 2 to 3 and the server returns
                        // an error code, pager goes back to 2, and the next load-more requests
                        // page 3 again.
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }
                // Runs after both branches. When the response has data but its data list is null
                // or empty, load-more is switched off, so the end of the paging stops further
                // requests.
                if (json.getData() != null && (json.getData().getData() == null || json.getData().getData().size() == 0)){
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A transport failure shows the full error layout on any page, and its retry
                // restarts at page 1.
                wrap.showError();
            }
        });
    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * 商品列表适配器
     */
    class DianPuGListAdoodsapter extends BaseQuickAdapter<ShopDetailBean.DataBean.DataBean1, BaseViewHolder> {

        public DianPuGListAdoodsapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.DataBean1 item) {
            CustomShapeImageView imageView = (CustomShapeImageView) helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(imageView);
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.tv_sold, "已售"+item.getSales_count());
            helper.setText(R.id.tv_price, item.getPrice());
            helper.addOnClickListener(R.id.btn_add_cart);
        }
    }
}
