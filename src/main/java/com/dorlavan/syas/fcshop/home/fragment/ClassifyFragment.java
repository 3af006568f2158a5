/*
 * Shows, for one shop category, a horizontal row of RenQi entries and a vertical, paged list of
 * shops with pull-to-refresh and load-more. The category id from the fragment arguments goes into
 * both requests. setInitView binds the views, builds both adapters, then starts both requests, so
 * the callbacks find their adapters in place. The pager field is shared by the refresh listener
 * and getShopslist: refresh resets it to 1, load-more advances it before the request, and a failed
 * page steps it back.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.bean.DianPuBannerBean;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsListActivity;
import com.dorlavan.syas.fcshop.home.adapter.ClassifyAdapter;
import com.dorlavan.syas.fcshop.home.adapter.ClassifyPaiXuAdapter;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.item_decoration.VertivalItemDecoration;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "category_id";

    private String mParam1;
    private String mCategoryId;

    @BindView(R.id.recycler_renqi)
    RecyclerView recyclerRenqi;
    @BindView(R.id.recycler_paixu)
    RecyclerView recyclerPaixu;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.ll_tehui)
    LinearLayout llTehui;

    private ClassifyPaiXuAdapter classifyPaiXuAdapter;
    private ClassifyAdapter renQiAdapter;

    /**
     * param2 is the category id, which onCreate reads into mCategoryId and both requests send;
     * param1 is stored beside it.
     */
    public static ClassifyFragment newInstance(String param1, String param2) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCategoryId stays null and goes into the request maps as a null value.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_classify, null);
        // Binding must come first, because initRenQi and initPaiXu use the bound RecyclerViews.
        ButterKnife.bind(this, inflate);
        initRenQi();
        initPaiXu();
        // Requests start after both adapters exist, because their callbacks write straight into
        // them.
        getRenQi();
        getShopslist();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so getShopslist sends the next page
                // number; its callbacks step it back if that page fails.
                pager += 1;
                getShopslist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                // Load-more is turned back on here because an empty page in getShopslist turns it
                // off, and nothing else re-enables it.
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
                getRenQi();
            }
        });
        return inflate;
    }

    @Override
    protected void lazyLoad() {

    }

    //初始化排序
    private void initPaiXu() {
        recyclerPaixu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        classifyPaiXuAdapter = new ClassifyPaiXuAdapter(R.layout.item_dianpu);
        // Spacing between shop rows is 10dp converted to pixels for the current screen.
        recyclerPaixu.addItemDecoration(new VertivalItemDecoration(LinearLayoutManager.VERTICAL, UIUtils.dp2px(getContext(), 10), true));
        recyclerPaixu.setAdapter(classifyPaiXuAdapter);
        classifyPaiXuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which holds every page loaded so
                // far. The shop id opens the shop detail screen, with empty strings for the other
                // two arguments.
                ShopListBean.DataBean.DataBean1 dataBean = classifyPaiXuAdapter.getData().get(position);
                ShopDetailActivity.forward(getContext(), dataBean.getId(), "", "");
            }
        });
    }

    //初始化人气推荐
    private void initRenQi() {
        recyclerRenqi.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        renQiAdapter = new ClassifyAdapter(R.layout.item_home_classify);
        recyclerRenqi.setAdapter(renQiAdapter);
        renQiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row entries come from the DianPuBannerBean response, and the clicked entry's id
                // opens the goods details screen.
                DianPuBannerBean.DataBean.ShopListBean shopListBean = renQiAdapter.getData().get(position);
                GoodsDetailsActivity.forward(getContext(), shopListBean.getId());
            }
        });
    }

    //人气推荐
    private void getRenQi() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_category_id", mCategoryId);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shop", map, DianPuBannerBean.class, new RequestCallBack<DianPuBannerBean>() {
            @Override
            public void requestSuccess(DianPuBannerBean mModel) {
                // A code of 0 puts the shop list into the row and shows shadowLayout. Any other
                // code, or a failed request, hides it and leaves the row's data as it was.
                if (mModel.getCode() == 0) {
                    List<DianPuBannerBean.DataBean.ShopListBean> shop_list = mModel.getData().getShop_List();
                    renQiAdapter.setNewData(shop_list);
                    shadowLayout.setVisibility(View.VISIBLE);
                } else {
                    shadowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestError(String errorMsg, int state) {
                shadowLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Page number sent by getShopslist; 1 means the result replaces the list, and higher values
     * mean it is appended.
     */
    int pager = 1;

    //商户列表
    private void getShopslist() {
        Map<String, String> map = new HashMap<>();
        map.put("category_id", mCategoryId);
        // Sent as a string, so after two load-mores from a fresh list this is "3".
        map.put("page", pager + "");
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopslist", map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
            @Override
            public void requestSuccess(ShopListBean mModel) {
                // Both are finished on every response, since the call may have come from either a
                // refresh or a load-more.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (mModel.getCode() == 0) {
                    List<ShopListBean.DataBean.DataBean1> data = mModel.getData().getData();
                    // Page 1 replaces the list and later pages append: refresh sets pager to 1 and
                    // calls setNewData, and the next load-more sets it to 2 and calls addData.
                    if (pager == 1) {
                        classifyPaiXuAdapter.setNewData(data);
                    } else {
                        classifyPaiXuAdapter.addData(data);
                    }
                } else {
                    // On a non-zero code, page 1 still replaces the list, possibly emptying it.
                    // Later pages leave it unchanged and step the page back, and the message is
                    // shown as a toast.
                    List<ShopListBean.DataBean.DataBean1> data = mModel.getData().getData();
                    if (pager == 1) {
                        classifyPaiXuAdapter.setNewData(data);
                    } else {
                        pager -= 1;
                    }
                    showToastShort(mModel.getMsg());
                }
                // A null or empty page, whatever the code, disables load-more until the next
                // refresh.
                if (mModel.getData().getData() == null || mModel.getData().getData().size() == 0) {
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int state) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Rolls back only above page 1, so pager never goes below 1. A failed load of page
                // 3 returns it to 2, and the next load-more asks for page 3 again.
                if (pager > 1) {
                    pager -= 1;
                }
            }

        });
    }

    @OnClick({R.id.ll_tehui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tehui:
                GoodsListActivity.forward(getContext(), "", "");
                break;
        }
    }
}
