/*
 * Builds a shop tab screen that shows a vertical list and asks the server for a paged shop list.
 * setInitView inflates the layout, binds the views, pads the title bar below the status bar and
 * attaches the adapter. It then makes the first request with page 1 and registers pull-to-refresh
 * and load-more handlers. Each handler changes the shared pager counter before calling
 * getDataFromNet. Whether the request succeeds or fails, its callback ends both the refresh and
 * load-more animations.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.dianpu.FlexLableAdapter;
import com.dorlavan.syas.fcshop.home.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class DianPuFragmentback extends BaseFragment {


    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;

    @BindView(R.id.recycler_recommend)
    RecyclerView recyclerRecommend;
    @BindView(R.id.imageview)
    CustomShapeImageView imageview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Sent as the "page" parameter. It starts at 1, onRefresh sets it back to 1, and onLoadMore
     * raises it before the request is made.
     */
    int pager = 1;//分页页码

    @Override
    public void onResume() {
        super.onResume();
        // Only logs, and it does so on every resume. Data is loaded once from setInitView, not
        // here.
        LogUtils.i("fragment可见","店铺");
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dian_pu, null);
        // The bind must come before anything touches a @BindView field. Until then titleLayout,
        // recyclerRecommend and smartRefresh are all null.
        ButterKnife.bind(this, view);
        // ImmersionBar pads titleLayout by the status bar height and switches the status bar icons
        // to dark.
        ImmersionBar.with(this).titleBar(titleLayout).statusBarDarkFont(true).init();
        DianPuAdapter dianPuAdapter = new DianPuAdapter(R.layout.item_dianpu);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerRecommend.setAdapter(dianPuAdapter);
        // The first request goes out with pager still at 1, before the refresh listener is
        // registered.
        getDataFromNet();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request so that the next page is fetched. For
                // example, after the first load the value moves from 1 to 2.
                pager++;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();//分页加载下一页数据
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and turns load-more back on.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }
        });
        dianPuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens ShopDetailActivity with an empty id, whatever the clicked
                // position.
                ShopDetailActivity.forward(getContext(), "");
            }
        });

        return view;
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // The page number goes out as a decimal string, for example "2".
        map.put("page", String.valueOf(pager));
        String url = "https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shoplist";
        HttpUtils.postHttpMessage(url, map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                // The same request serves both refresh and load-more and does not record which one
                // started it, so both indicators are ended.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.ll_search})
    public void onClick(View view) {
        // The search layout has a case here, but the case does nothing.
        switch (view.getId()) {
            case R.id.ll_search:
                break;
        }
    }


    /**
     * A row adapter whose items are plain strings, inflated from item_dianpu.
     */
    class DianPuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DianPuAdapter(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each row bind creates a new label adapter and a flex-wrap layout manager, then adds
            // four empty-string entries to the label adapter.
            FlexLableAdapter flexLableAdapter = new FlexLableAdapter(R.layout.item_flex_shop_lable);
            new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
            flexLableAdapter.addData("");
            flexLableAdapter.addData("");
            flexLableAdapter.addData("");
            flexLableAdapter.addData("");
        }
    }
}
