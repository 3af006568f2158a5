package com.dorlavan.syas.fcshop.dianpu.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺搜索：输入关键字搜索店铺，分页加载，点击进入店铺
 */
public class DianPuSearchActivity extends BaseActivity {

    private EditText editQuery;
    private SmartRefreshLayout smartRefresh;
    private ShopAdapter shopAdapter;
    private String searchKey = "";
    private int pager = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_dian_pu_search;
    }

    @Override
    protected void initView() {
        editQuery = findViewById(R.id.edit_query);
        smartRefresh = findViewById(R.id.smart_refresh);
        RecyclerView recycler = findViewById(R.id.recycler);
        shopAdapter = new ShopAdapter(R.layout.tab_dianpu_item_dianpu_list2);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(shopAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        editQuery.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                search();
            }
            return false;
        });
        shopAdapter.setOnItemClickListener((adapter, view, position) ->
                ShopDetailActivity.forward(this, shopAdapter.getData().get(position).getId(), "", ""));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                refreshLayout.setEnableLoadMore(true);
                getDataFromNet();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getDataFromNet();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void search() {
        String key = editQuery.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToastShort("请输入店铺名称");
            return;
        }
        searchKey = key;
        pager = 1;
        smartRefresh.setEnableLoadMore(true);
        shopAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        getDataFromNet();
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("keywords", searchKey);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopslist",
                map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
                    @Override
                    public void requestSuccess(ShopListBean json) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (json.getCode() != 0) {
                            showToastShort(json.getMsg());
                            return;
                        }
                        List<ShopListBean.DataBean.DataBean1> data = json.getData().getData();
                        if (pager == 1) {
                            shopAdapter.setNewData(data);
                        } else if (data != null) {
                            shopAdapter.addData(data);
                        }
                        if (data == null || data.size() == 0) {
                            smartRefresh.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }

    class ShopAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1, BaseViewHolder> {

        public ShopAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1 item) {
            helper.setText(R.id.tv_shop_name, item.getName());
            helper.setText(R.id.tv_desc, item.getDescribe());
            CustomShapeImageView ivLogo = helper.getView(R.id.customShapeImageView4);
            Glide.with(mContext).load(item.getLogo()).into(ivLogo);
        }
    }
}
