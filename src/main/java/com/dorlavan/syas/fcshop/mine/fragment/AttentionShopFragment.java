/*
 * Shows the user's favorited shops as a paged, pull-to-refresh list in which each row can
 * unfavorite its shop. setInitView binds the views and sets up the adapter with an item decoration
 * and an empty view. It then wraps the refresh layout in a loading layout, wires the refresh and
 * click listeners, and finally loads page 1. getDataFromNet sends the shared pager field, which
 * onRefresh resets to 1 and onLoadMore raises by one. Page 1 replaces the rows, later pages are
 * appended, and a page shorter than 10 rows stops further loading. Row taps open the shop detail
 * screen by shop id, and the cancel button posts an unfavorite request that removes the row when
 * the reply's status is 0.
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
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.item_decoration.VertivalTopBottomItemDecoration;
import com.dorlavan.syas.fcshop.mine.bean.ShopFavorListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionShopFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Loading, content and error wrapper placed around smartRefresh; its retry button calls
     * getDataFromNet again with the current pager.
     */
    private LoadingLayout wrap;
    /**
     * 1-based page number shared by refresh, load-more, retry and the fetch; a failing code on a
     * later page decrements it again.
     */
    int pager = 1;

    /**
     * Stores both strings in the arguments bundle, where onCreate reads them back.
     */
    public static AttentionShopFragment newInstance(String param1, String param2) {
        AttentionShopFragment fragment = new AttentionShopFragment();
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
        // Uses the same layout as the goods list; only the adapter and the row layout differ.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_attention_shop, null);
        ButterKnife.bind(this,inflate);
        shopAdapter = new ShopAdapter(R.layout.item_acttention_shop);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The spacing value is given as 14dp and converted to pixels for the current screen
        // density through UIUtils.dp2px.
        recyclerView.addItemDecoration(new VertivalTopBottomItemDecoration(1, UIUtils.dp2px(getContext(), 14), false));
        recyclerView.setAdapter(shopAdapter);
        shopAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        // smartRefresh is bound by ButterKnife just above, so it can be wrapped here; the list
        // stays under the loading view until the first reply arrives.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet();
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising pager before the fetch makes the reply append to the existing rows;
                // load-more is re-enabled in case a short page turned it off.
                pager += 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the reply replace every row, and load-more is switched back on for
                // the fresh list.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();

            }
        });

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen using the nested shop id rather than an id on the
                // favorite entry itself.
                ShopDetailActivity.forward(getContext(),shopAdapter.getData().get(position).getShop_info().getId()
                ,"","");
            }
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.btn_cancel_atten:
                        Map<String, String> params = new HashMap<>();
                        // Keeps the tapped row so that the reply can locate it by identity;
                        // positions may shift while the request is in flight, and indexOf
                        // returning -1 means the row is already gone.
                        final ShopFavorListBean.DataBean.DataBean1 cancelItem = shopAdapter.getData().get(position);
                        // The unfavorite request is keyed by the shop's id from shop_info.
                        params.put("id", shopAdapter.getData().get(position).getShop_info().getId());
                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=shopfavor&pluginsaction=favor", params, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
                            @Override
                            public void requestSuccess(GoodsFavorBean json) {
                                if (json.getCode() == 0) {
                                    showToastShort(json.getMsg());
                                    // A reply with code 0 always shows its message, but only
                                    // status 0 removes the row.
                                    if(json.getData().getStatus() == 0){
                                        int index = shopAdapter.getData().indexOf(cancelItem);
                                        if (index >= 0) {
                                            shopAdapter.remove(index);
                                        }
                                    }
                                }
                            }

                            // On failure nothing changes: the row stays and no message is shown.
                            @Override
                            public void requestError(String errorMsg, int errorType) {

                            }
                        });
                        break;
                }
            }
        });
        getDataFromNet();

        return inflate;
    }

    private ShopAdapter shopAdapter;

    public void getDataFromNet() {

        Map<String, String> params = new HashMap<>();
        // The current page is sent as a string, so pager 2 sends "2".
        params.put("page",""+pager);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=shopfavor&pluginsaction=index", params, ShopFavorListBean.class, new RequestCallBack<ShopFavorListBean>() {
            @Override
            public void requestSuccess(ShopFavorListBean json) {
                // Both refresh and load-more spinners are stopped first, since either gesture may
                // have triggered this request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {

                    List<ShopFavorListBean.DataBean.DataBean1> data = json.getData().getData();
                    wrap.showContent();
                    if (pager == 1) {
                        shopAdapter.setNewData(data);
                    } else {
                        shopAdapter.addData(data);
                    }
                    // A page with fewer than 10 shops, or with no list at all, is taken as the
                    // last one. For example, page 2 with 7 rows appends them and disables
                    // load-more until the next gesture.
                    if(data == null || data.size() < 10){
                        smartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    showToastShort(json.getMsg());
                    // A failing code on a later page keeps the loaded shops, shows the toast and
                    // steps the page back. On page 1 the error view is shown instead.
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
                // A network failure shows the error view whatever page was requested; its retry
                // reuses the current pager.
                wrap.showError();
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Data loading is triggered from setInitView instead, so this hook stays empty.
     */
    @Override
    protected void lazyLoad() {

    }


    class ShopAdapter extends BaseQuickAdapter<ShopFavorListBean.DataBean.DataBean1, BaseViewHolder> {

        public ShopAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopFavorListBean.DataBean.DataBean1 item) {
            // Builds one line from the opening and closing week-day names joined by a separator
            // character, followed by two spaces and the open and close times joined by " - ".
            helper.setText(R.id.textView16, item.getShop_info().getOpen_week_name() + "到" + item.getShop_info().getClose_week_name() + "  " +
                    item.getShop_info().getOpen_time() + " - " + item.getShop_info().getClose_time());
            CustomShapeImageView imageView = helper.getView(R.id.customShapeImageView4);
            // Glide fetches the shop logo from its address into the shaped image view.
            Glide.with(mContext).load(item.getShop_info().getLogo()).into(imageView);
            helper.setText(R.id.tv_xiaoshou,"月售"+"100"+"+");
            helper.setGone(R.id.tv_xiaoshou,false);
            helper.setText(R.id.textView13, item.getShop_info().getName());
            helper.setText(R.id.tv_desc, item.getShop_info().getDescribe());
            helper.setText(R.id.tv_location, item.getShop_info().getAddress());
            // The score is shown with a unit character appended directly after the value.
            helper.setText(R.id.textView24, item.getScore()+"分");
            // Makes taps on the cancel button reach onItemChildClick in the fragment, where the
            // unfavorite request is sent.
            helper.addOnClickListener(R.id.btn_cancel_atten);
        }
    }


}
