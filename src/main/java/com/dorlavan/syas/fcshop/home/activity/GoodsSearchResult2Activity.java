/*
 * Shows the shops that match a search keyword, loaded page by page from a server endpoint and
 * ordered by one of three sort modes and a distance filter. initView reads the intent extras, sets
 * up the list adapter, the refresh and loading layouts and the sort indicator, then starts the
 * first load. The fields pager, curShaiXuan and distanceKM are shared state, and getShopslist
 * builds every request from them. Each sort, distance, refresh or retry change first resets pager
 * to 1 and turns load-more back on, so the next response replaces the list instead of appending to
 * it.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.dialog.BottomDistanceShaiXuanDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.adapter.DianPuListWithGoodsAdapter;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.magic_indicator.ScaleTransitionPagerTitleView;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 商品搜索结果页
 */
public class GoodsSearchResult2Activity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.btn_xiaoliang)
    ShadowLayout btnXiaoliang;
    @BindView(R.id.btn_dianping)
    ShadowLayout btnDianping;
    @BindView(R.id.btn_juli)
    ShadowLayout btnJuli;
    @BindView(R.id.btn_shaixuan)
    ShadowLayout btnShaixuan;
    @BindView(R.id.recycler_recommend)
    RecyclerView recyclerRecommend;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private String shop_id;
    private LoadingLayout loadingLayout;
    private String searchKey;
    private DianPuListWithGoodsAdapter dianPuListAdapter;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private List<String> mDataList = new ArrayList<>();

    /**
     * Puts shop_id and searchKey into the intent as extras; initView reads them back under the
     * same key strings, so the keys must stay in step.
     */
    public static void forward(Context context, String shop_id, String searchKey) {
        Intent intent = new Intent(context, GoodsSearchResult2Activity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_goods_search_result2;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every @BindView field used below is null until this
        // call fills it.
        ButterKnife.bind(this);
        // Lays the status bar over rlTitle and switches the status-bar text to dark.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        shop_id = getIntent().getStringExtra("shop_id");
        searchKey = getIntent().getStringExtra("searchKey");
        tvTitle.setText(searchKey);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dianPuListAdapter = new DianPuListWithGoodsAdapter(R.layout.item_home_dianpu_list_with_goods);
        // The adapter gets the same keyword that getShopslist sends as "keywords".
        dianPuListAdapter.setKeywords(searchKey);
        recyclerRecommend.setAdapter(dianPuListAdapter);
        // BaseQuickAdapter shows this view while its data is empty, for example after a first page
        // that comes back with no shops.
        dianPuListAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        dianPuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shop id is turned into a String by concatenation and passed on with an empty
                // second argument and the current searchKey.
                ShopDetailActivity.forward(GoodsSearchResult2Activity.this,"" + dianPuListAdapter.getData().get(position).getId(),"",searchKey);
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so requestSuccess sees pager != 1
                // and appends rather than replaces.
                pager++;
                getShopslist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the response replaces the list, and it re-enables
                // load-more in case an earlier empty page turned it off.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
            }
        });
        // The loading layout must exist before handlePaiXu is first called, because that method
        // calls showLoading on it.
        loadingLayout = LoadingLayout.wrap(smartRefresh);
        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
            }
        });
        // Each label's position is the type passed to handlePaiXu when its title is tapped: 0, 1
        // or 2.
        mDataList.clear();
        mDataList.add("综合排序");
        mDataList.add("销量优先");
        mDataList.add("距离优先");
        initIndicator();
        // curShaiXuan starts at -1, so this call passes the early-return guard and already
        // requests page 1 with the default order.
        handlePaiXu(0);
        getShopslist();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // With no label list, the navigator shows zero titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives the indicator, so the helper moves it to the tapped
                        // index by hand before the sort changes.
                        mFragmentContainerHelper.handlePageSelected(index);
                        handlePaiXu(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line takes the fixed width set below: a 10dp by 6dp bar with
                // a 3dp corner radius, converted to pixels by dip2px.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FFDC2029"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Current sort mode: -1 until the first call to handlePaiXu, then 0, 1 or 2; getShopslist
     * reads it to pick order_by.
     */
    int curShaiXuan = -1;

    /**
     * 排序
     */
    private void handlePaiXu(int type) {
        // Choosing the sort that is already active does nothing, so repeated taps do not reload.
        if (curShaiXuan == type) return;
        // Type 1 highlights btnDianping and type 2 highlights btnJuli; any other value, including
        // 0, highlights btnXiaoliang.
        if (type == 1) {
            btnXiaoliang.setSelected(false);
            btnDianping.setSelected(true);
            btnJuli.setSelected(false);
        }else if (type == 2) {
            btnXiaoliang.setSelected(false);
            btnDianping.setSelected(false);
            btnJuli.setSelected(true);
        } else {
            btnXiaoliang.setSelected(true);
            btnDianping.setSelected(false);
            btnJuli.setSelected(false);
        }
        curShaiXuan = type;
        // A new sort starts again from page 1 at the top of the list, with the loading view shown
        // until the response arrives.
        pager = 1;
        smartRefresh.setEnableLoadMore(true);
        recyclerRecommend.scrollToPosition(0);
        smartRefresh.scrollTo(0, 0);
        loadingLayout.showLoading();
        getShopslist();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * One-based page number sent as "page"; the value 1 also tells requestSuccess to replace the
     * list instead of appending.
     */
    int pager = 1;
    /**
     * Distance filter sent as "km"; it stays "10000" until the dialog picks another value.
     */
    String distanceKM = "10000";
    /**
     * 根据关键字搜索店铺
     */
    private void getShopslist() {
        Map<String, String> map = new HashMap<>();
        // The int is sent as text, so page 3 goes out as "3".
        map.put("page", "" + pager);
        map.put("keywords", searchKey);
        map.put("km", distanceKM);
        // Longitude and latitude are read from preferences on every request, so a stored location
        // change affects the next page.
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        //排序条件 (weights:综合排序、yuexiao:销量、juli:距离)
        if (curShaiXuan == 1) {
            map.put("order_by", "yuexiao");
        } else if (curShaiXuan == 2) {
            map.put("order_by", "juli");
        } else {
            map.put("order_by", "weights");
        }
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/search/shoplist", map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
            @Override
            public void requestSuccess(ShopListBean json) {
                // Both are finished because this callback cannot tell whether a refresh or a
                // load-more started the request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A code of 0 is treated as success; any other code shows the error view and the
                // server's message.
                if (json.getCode() == 0) {
                    loadingLayout.showContent();
                    List<ShopListBean.DataBean.DataBean1> data = json.getData().getData();
                    // On page 1 the list is replaced even when data is null, which leaves the
                    // adapter empty and shows the empty view; later pages append only non-null
                    // data.
                    if (pager == 1) {
                        dianPuListAdapter.setNewData(data);
                    } else if (data != null) {
                        dianPuListAdapter.addData(data);
                    }
                } else {
                    loadingLayout.showError();
                    showToastShort(json.getMsg());
                }
                // A null or empty page switches load-more off. onRefresh, the retry listener and
                // a new sort or distance switch it back on.
                if (json.getData() == null || json.getData().getData() == null || json.getData().getData().size() == 0) {
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                loadingLayout.showError();
            }
        });

    }

    /**
     * Position of the last distance picked in the dialog, -1 if none; it is handed back so the
     * dialog can mark the current choice.
     */
    int curShaiXuanDistancePositon = -1;//当前距离筛选位置

    @OnClick({R.id.ll_common_back, R.id.btn_xiaoliang, R.id.btn_dianping, R.id.btn_shaixuan, R.id.btn_juli})
    public void onClick(View view) {
        // The three sort buttons map to the same types 0, 1 and 2 that the indicator titles use.
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_xiaoliang:
                handlePaiXu(0);
                break;
            case R.id.btn_dianping:
                handlePaiXu(1);
                break;
            case R.id.btn_juli:
                handlePaiXu(2);
                break;
            case R.id.btn_shaixuan:
                showShaixuanDialog();
                break;
        }
    }

    private void showShaixuanDialog() {
        BottomDistanceShaiXuanDialog bottomDistanceShaiXuanDialog = new BottomDistanceShaiXuanDialog();
        bottomDistanceShaiXuanDialog.setCurDistance(curShaiXuanDistancePositon);
        bottomDistanceShaiXuanDialog.setOnDialogClickListener(new BottomDistanceShaiXuanDialog.OnDistanceItemClickListener() {
            @Override
            public void onItemClick(String distanceKM, int position) {
                // The parameter shadows the field, so the field is set through the qualified this.
                GoodsSearchResult2Activity.this.distanceKM = distanceKM;
                curShaiXuanDistancePositon = position;
                // Same reset as a sort change, but curShaiXuan is kept, so the new distance is
                // combined with the current order.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                recyclerRecommend.scrollToPosition(0);
                smartRefresh.scrollTo(0, 0);
                loadingLayout.showLoading();
                getShopslist();
            }
        });
        bottomDistanceShaiXuanDialog.show(getSupportFragmentManager(), "SHANXUAN");
    }

    /**
     * Gives the indicator setup a Context, which is this activity.
     */
    private Context getContext() {
        return this;
    }
}
