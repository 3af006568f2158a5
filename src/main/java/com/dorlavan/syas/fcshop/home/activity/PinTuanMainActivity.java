/*
 * Shows a paged list of group-buy goods that the user can filter by keyword, pull to refresh, and
 * extend by scrolling to load more. The pager and searchKey fields hold the query state. Every new
 * search, refresh or retry resets pager to 1 and re-enables load-more, while load-more increments
 * it, and each path then calls getDataFromNet. That method posts the page and keyword, then either
 * replaces the adapter's data for page 1 or appends it for later pages, and it drives both the
 * LoadingLayout wrapper and the refresh layout. GoodsAdapter binds one row per item and gives each
 * row its own horizontal PinGuoHeadImageAdapter of user images.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.home.bean.GroupBuyListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.qiniu.android.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinTuanMainActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.sl_seatch_layout)
    ShadowLayout slSeatchLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_pintuan)
    RecyclerView recyclerPintuan;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * Keyword sent as the wd parameter; it is empty when the query box was blank at the last
     * search.
     */
    String searchKey = "";

    /**
     * Page number of the last requested page, starting at 1. Only page 1 replaces the list; higher
     * pages append to it.
     */
    int pager = 1;
    private GoodsAdapter goodsAdapter;

    /**
     * Wraps ll_container so the screen can switch between loading, content and error views.
     */
    private LoadingLayout wrap;

    @Override
    protected int initContentView() {
        return R.layout.activity_pin_tuan_main;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(llTitleBar)
                .statusBarDarkFont(false).init();

        wrap = LoadingLayout.wrap(ll_container);
        wrap.showLoading();
        // Retry re-reads whatever is currently typed, so a retry after an error also applies an
        // edited keyword, and it restarts from page 1.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                searchKey = editQuery.getText().toString();
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }
        });


        editQuery.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only to ACTION_UP runs the search once per Enter press, instead of once
                // for the down event and once for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(PinTuanMainActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = editQuery.getText().toString();
                    // Whitespace-only input counts as blank, so typing spaces clears the keyword
                    // rather than searching for spaces. Both branches reset to page 1 and
                    // re-enable load-more, which an earlier empty page may have switched off.
                    if (StringUtils.isBlank(keyword)) {
                        searchKey = "";
                        pager = 1;
                        smartRefresh.setEnableLoadMore(true);
                        getDataFromNet();
                    } else {
                        searchKey = keyword;
                        pager = 1;
                        smartRefresh.setEnableLoadMore(true);
                        getDataFromNet();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });

        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(editQuery.getText().toString().trim())) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the search box does
                    // not shift as text appears and disappears.
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });



        // First load: page 1 with an empty keyword.
        getDataFromNet();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page. If the server answers with a nonzero code, requestSuccess steps pager
                // back again.
                pager += 1;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }
        });
        goodsAdapter = new GoodsAdapter(R.layout.item_pintuan_list);
        recyclerPintuan.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerPintuan.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which holds every loaded page in
                // order.
                GoodsDetailsActivity.forward(PinTuanMainActivity.this, goodsAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * Requests the page in pager, filtered by searchKey. Both callbacks first end any running
     * refresh or load-more animation, so neither spinner stays up after a reply.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("wd", searchKey + "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/index/GroupBuyList", map, GroupBuyListBean.class, new RequestCallBack<GroupBuyListBean>() {
            @Override
            public void requestSuccess(GroupBuyListBean json) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    List<GroupBuyListBean.DataBean.DataListBean.DataBean1> data = json.getData().getData_list().getData();
                    wrap.showContent();
                    // Page 1 replaces the list, which is what clears old results after a refresh
                    // or new search. On a later page, a null list is skipped instead of appended.
                    if (pager == 1) {
                        goodsAdapter.setNewData(data);
                    } else if (data != null) {
                        goodsAdapter.addData(data);
                    }
                    // An empty or missing page means there is no more data, so load-more stays off
                    // until a search, refresh or retry turns it back on. Example: pages 1 and 2
                    // hold items and page 3 returns none, so scrolling stops requesting after page
                    // 3.
                    if (data == null || data.size() == 0) {
                        smartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    // Example: load-more moved pager from 2 to 3 and the server answered with a
                    // nonzero code. Pager goes back to 2 and the list stays, so the next load-more
                    // asks for page 3 again. Only a failed first page swaps in the error view.
                    if (pager == 1) {
                        wrap.showError();
                    } else {
                        pager -= 1;
                    }
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A transport error shows the error view whatever page was asked for, and it
                // leaves pager unchanged.
                wrap.showError();
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.iv_clear_search, R.id.share, R.id.sl_seatch_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_search:
                // Clearing the text fires afterTextChanged, which hides this icon. It does not
                // start a new search, so the listed results stay.
                editQuery.setText("");
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    class GoodsAdapter extends BaseQuickAdapter<GroupBuyListBean.DataBean.DataListBean.DataBean1, BaseViewHolder> {


        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupBuyListBean.DataBean.DataListBean.DataBean1 item) {

            CustomShapeImageView view = helper.getView(R.id.civ_goods_image);
            Glide.with(mContext).load(item.getImages()).into(view);

            RecyclerView recyclerPinguo = helper.getView(R.id.recycler_pinguo);

            helper.setText(R.id.tv_goods_title, "" + item.getTitle());
            helper.setText(R.id.tv_pinguo_num, "" + item.getUser_count());
            helper.setText(R.id.tv_pintuan_price, "" + item.getMin_price());
            helper.setText(R.id.tv_danmai_price, "单买价￥" + item.getOriginal_price());
            helper.setText(R.id.tv_jiren_chengtuan, "" + item.getPeople_type());
            // A fresh head-image adapter is built on every bind, so a recycled row never keeps the
            // previous item's images.
            PinGuoHeadImageAdapter pinGuoHeadImageAdapter = new PinGuoHeadImageAdapter(R.layout.item_pindan_touxiang);
            pinGuoHeadImageAdapter.setNewData(item.getUser_images());
            // The last argument is reverseLayout, so the images are laid out from the end of the
            // row.
            recyclerPinguo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
            recyclerPinguo.setAdapter(pinGuoHeadImageAdapter);

        }
    }

    class PinGuoHeadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public PinGuoHeadImageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            CustomShapeImageView view = helper.getView(R.id.head);
            Glide.with(mContext).load(item).into(view);
        }
    }
}
