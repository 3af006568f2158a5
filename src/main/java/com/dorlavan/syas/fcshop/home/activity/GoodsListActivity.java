/*
 * Shows a two-column grid of goods from a paged search endpoint, with a banner above it that is
 * loaded from a second endpoint. The grid is filtered by the category id, keyword and optional
 * shop id read from the launch intent, which forward builds. The field pager is shared state:
 * load-more increments it, while refresh and retry reset it to 1. getDatFromNet replaces the grid
 * on page 1 and appends on later pages. A LoadingLayout wraps the refresh layout and shows loading
 * until the first list response, then content or an error view; its retry button reloads both the
 * banner and the list.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.adapter.MoreTeHuiAdapter;
import com.dorlavan.syas.fcshop.home.bean.GoodsListBannerrBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler_mo_tehui)
    RecyclerView recyclerMoTehui;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private LoadingLayout wrap;
    private MoreTeHuiAdapter moreTeHuiAdapter;

    /**
     * Current 1-based page number, sent as the "page" parameter and checked in the response
     * handler to choose between replacing and appending.
     */
    int pager = 1;

    String searchKey = "";//搜索关键字
    /**
     * This default is overwritten in initView by getStringExtra, which returns null when the extra
     * is absent, as it is from the three-argument forward. getDatFromNet uses TextUtils.isEmpty,
     * so null and "" both leave shop_id out of the request.
     */
    String shop_id = "";
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;

    @Override
    protected int initContentView() {
        return R.layout.activity_more_te_hui;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Unlike ClassifyActivity there is no reset(), and light status bar icons are requested to
        // suit the white title text set below.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(false).init();
        tvTitle.setText("商品列表");
        tvTitle.setTextColor(getResources().getColor(R.color.white));

        ivCommonBack.setImageResource(R.mipmap.back_white);
        // The "event_value" extra is used as the category id in every list request.
        category_id = getIntent().getStringExtra("event_value");
        searchKey = getIntent().getStringExtra("searchKey");
        shop_id = getIntent().getStringExtra("shop_id");
        // Wraps smartRefresh inside a LoadingLayout that switches between loading, content and
        // error views. It stays on loading until the first list response arrives.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        // Does the same as pull-to-refresh: back to page 1, load-more turned on again (an empty
        // page may have turned it off), then both the banner and the list are requested again.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getBannerFromNet();
                getDatFromNet();
            }
        });

    }

    /**
     * This overload puts no shop_id extra, so the list is not limited to one shop.
     */
    public static void forward(Context context, String event_value, String searchKey) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("event_value", event_value);
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    public static void forward(Context context, String event_value, String searchKey ,String shop_id) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("event_value", event_value);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("shop_id", shop_id);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
    }
    private String category_id;
    @Override
    protected void initData() {

        // Two columns. GridSpacingItemDecoration gets a span count of 2 and 10dp spacing, with
        // false meaning no spacing on the outer edges.
        recyclerMoTehui.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        recyclerMoTehui.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(this, 10), false));
        moreTeHuiAdapter = new MoreTeHuiAdapter(R.layout.item_more_tehui);
        // The adapter shows this view when its data is empty, for example after a page-1 response
        // with no items.
        moreTeHuiAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerMoTehui.setAdapter(moreTeHuiAdapter);
        moreTeHuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is used raw, so each item is cast back to DataBean1 to get the id
                // passed to the detail screen.
                GoodsDetailsActivity.forward(GoodsListActivity.this, ((GoodsListBean.DataBean.DataBean1) moreTeHuiAdapter.getData().get(position)).getId());
            }
        });
        initBanner();
    }

    /**
     * Configures the banner but does not call create here; pages are built later in
     * getBannerFromNet's success callback. It then fires the first banner and list requests and
     * registers the refresh and load-more listener.
     */
    private void initBanner() {

        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        // 设置Banner页面切换动画的时长
        mViewPager.setScrollDuration(1500);
        // 设置指示器样式
        mViewPager.setIndicatorStyle(4);

        // 设置指示器的间隙
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        // 设置指示器的滑动模式
        mViewPager.setIndicatorSlideMode(4);

        mViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7));

        // 设置指示器未选中和选中时的颜色
        mViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color));

        // 设置指示器未选中和选中时的宽度
        mViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7), getResources().getDimensionPixelOffset(R.dimen.dp_15));

        mViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(15));
        mViewPager.setLifecycleRegistry(getLifecycle());
        mViewPager.setIndicatorGravity(0);
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        });
        mViewPager.setAdapter(new HomeBannerAdapter());
        // Both requests are asynchronous, and their callbacks arrive in either order and touch
        // separate views.
        getBannerFromNet();

        getDatFromNet();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the request asks for the next
                // page.
                pager++;
                getDatFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh starts again from page 1 and turns load-more back on, because an earlier
                // empty page may have turned it off.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getBannerFromNet();
                getDatFromNet();
            }
        });

    }

    /**
     * Holds the list from the latest successful banner response; the image addresses are read from
     * it in server order.
     */
    private List<GoodsListBannerrBean.DataBean.BannerListBean> banner_list;

    /**
     * Posts with no parameters. On code 0 it rebuilds the banner from the returned image addresses
     * and shows it; any other code, or a request error, hides the banner.
     */
    private void getBannerFromNet() {
        Map<String, String> params = new HashMap<>();

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/search/goodsbannerList",
                params, GoodsListBannerrBean.class, new RequestCallBack<GoodsListBannerrBean>() {
                    @Override
                    public void requestSuccess(GoodsListBannerrBean json) {
                        if (json.getCode() == 0) {

                            banner_list = json.getData().getBanner_list();
                            List<String> images = new ArrayList<>();
                            for (int i = 0; i < banner_list.size(); i++) {
                                images.add(banner_list.get(i).getImages_url());
                            }
                            mViewPager.create(images);
                            mViewPager.setVisibility(View.VISIBLE);
                        } else {
                            mViewPager.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        mViewPager.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends category_id, page, wd and, only when non-empty, shop_id. For example, pager 1 replaces
     * the grid; pager 3 returning 10 items appends them after the earlier ones; and a page with no
     * items turns off load-more so the footer stops asking.
     */
    private void getDatFromNet() {
        Map<String, String> params = new HashMap<>();
        params.put("category_id", category_id);
        params.put("page", pager + "");
        params.put("wd", searchKey);
        if(!TextUtils.isEmpty(shop_id)){
            params.put("shop_id", shop_id);
        }
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/search/datalist",
                params, GoodsListBean.class, new RequestCallBack<GoodsListBean>() {
                    @Override
                    public void requestSuccess(GoodsListBean json) {
                        // The loading view is dismissed and both spinners are stopped before the
                        // code is checked, so every response ends the refresh or load-more state;
                        // a non-zero code then switches to the error view.
                        wrap.showContent();
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (json.getCode() == 0) {
                            List<GoodsListBean.DataBean.DataBean1> data = json.getData().getData();

                            if (pager == 1) {
                                // On page 1 the data replaces the grid even when null; the adapter
                                // then holds an empty list and shows the empty view.
                                moreTeHuiAdapter.setNewData(data);
                            } else if (data != null) {
                                moreTeHuiAdapter.addData(data);
                            }

                            // An empty or missing page is taken as the end of the results.
                            if (data == null || data.size() == 0) {
                                smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            wrap.showError();
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // The spinners are stopped here too; otherwise a failed request would
                        // leave the refresh or load-more indicator running.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        wrap.showError();
                    }
                });
    }


    @OnClick({R.id.ll_common_back, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                // Closes this screen and returns to the one that launched it.
                finish();
                break;
            case R.id.iv_share:

                break;
        }
    }
}
