/*
 * Shows a fresh-food shop page: a header image, an auto-scrolling banner, foldable category tabs,
 * a search box, a bottom cart bar, and a paged two-column goods grid. initView binds the views,
 * registers the activity on EventBus and builds the adapters and listeners. initData then calls
 * getDataFromNet, which fills the header, banner, tabs and cart bar and, on success, calls
 * getGoodsList. getGoodsList builds each request from the shared fields pager, shop_category_id
 * and curSearchText, so every entry point resets or changes those fields before calling it. Cart
 * changes go out through HandleSpec and come back as EventBus events; onEvent updates cart_num and
 * redraws only the cart controls through the "add_cart" payload.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.SubmitOrderDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.DiErDanBanJiaGoodsDetailsActivity;
import com.dorlavan.syas.fcshop.dianpu.adapter.RecyclerTabKuaiYaShengXianAdapter;
import com.dorlavan.syas.fcshop.dianpu.utils.ShoppingCartUtils;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.MYFlexboxLayoutManager;
import com.dorlavan.syas.fcshop.home.adapter.KuaiYaShengXianBannerAdapter;
import com.dorlavan.syas.fcshop.home.bean.FreshFoodDayGodBean;
import com.dorlavan.syas.fcshop.home.bean.FreshfoodIndexListBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.bean.KuaiQiangShouGoodsListBean;
import com.dorlavan.syas.fcshop.home.bean.NewShopChangXianBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two LoadingLayout wrappers split the screen state: loadingLayout covers the whole refresh area
 * for header loading, and wrapShopList covers only the goods grid, so a goods error leaves the
 * header visible.
 */
public class KuaiYaShengXianActivity extends BaseActivity {


    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner_view)
    BannerViewPager bannerView;
    @BindView(R.id.slide_indicator_banner)
    SeekBar slideIndicatorBanner;
    @BindView(R.id.indicator_view)
    IndicatorView indicatorView;
    @BindView(R.id.layout_banner)
    ConstraintLayout layoutBanner;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.bottom_shopcart)
    ShopCartView bottomShopcart;
    @BindView(R.id.layout_category)
    ConstraintLayout layoutCategory;
    @BindView(R.id.recycler_recommend)
    SwipeRecyclerView recyclerGoods;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.kuaiqiangshou)
    RelativeLayout kuaiqiangshou;
    @BindView(R.id.banner_view_lunbo)
    BannerViewPager bannerViewLunbo;
    private List<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean> banner_list;
    @BindView(R.id.imageView37)
    ImageView imageView37;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Created in initView so that jiesuan's isVisible check has a dialog to ask about on the first
     * checkout; jiesuan replaces it with a new instance each time it shows one.
     */
    private SubmitOrderDialog submitOrderDialog;
    /**
     * Read once in initView and passed only to the cart bar; getDataFromNet, getGoodsList and
     * jiesuan read the coordinates from PrefUtils again on every request.
     */
    private String address_id;
    private String lng;
    private String lat;
    private LoadingLayout loadingLayout;

    /**
     * Starts the screen with no extras; everything it loads comes from stored preferences and the
     * server.
     */
    public static void forward(Context context) {

        Intent intent = new Intent(context, KuaiYaShengXianActivity.class);

        context.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // Must run before any bound field is used, because every listener and adapter set up below
        // reads those fields.
        ButterKnife.bind(this);
        // The isRegistered check keeps a second call from registering the activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        submitOrderDialog = new SubmitOrderDialog();
        address_id = PrefUtils.getParameter("address_id");
        lng = PrefUtils.getParameter("Longitude");
        lat = PrefUtils.getParameter("Latitude");

        // Only configures the banner here; its pages arrive later through refreshData in
        // getDataFromNet.
        initChannelBanner();

        //修改状态栏字体颜色为深色
        ImmersionBar.with(this)
                .titleBar(layoutTitle)
                .statusBarDarkFont(true)
                .init();

        // While the app bar is collapsed, the title and category rows turn white and both top
        // images are hidden. In the expanded state and in any other state they are transparent and
        // the images are shown, so the header image shows through.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    layoutTitle.setBackgroundColor(Color.TRANSPARENT);
                    layoutCategory.setBackgroundColor(Color.TRANSPARENT);
                    imageView37.setVisibility(View.VISIBLE);
                    ivTopImage.setVisibility(View.VISIBLE);

                } else if (state == State.COLLAPSED) {
                    layoutTitle.setBackgroundColor(Color.WHITE);
                    layoutCategory.setBackgroundColor(Color.WHITE);
                    imageView37.setVisibility(View.GONE);
                    ivTopImage.setVisibility(View.GONE);

                } else {
                    ivTopImage.setVisibility(View.VISIBLE);
                    imageView37.setVisibility(View.VISIBLE);
                    layoutCategory.setBackgroundColor(Color.TRANSPARENT);
                    layoutTitle.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

        // loadingLayout shows loading, error or content only for the header request;
        // getDataFromNet switches it to content or error.
        loadingLayout = LoadingLayout.wrap(smartRefresh);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads from page 1. getDataFromNet calls getGoodsList after it succeeds,
                // so the goods grid is reloaded as well.
                loadingLayout.showLoading();
                pager = 1;
                getDataFromNet();

            }
        });
        loadingLayout.showLoading();

        // Auto load-more fires onLoadMore when the grid is scrolled to its end. Allowing it when
        // the content does not fill the screen lets a short first page still request page 2.
        smartRefresh.setEnableAutoLoadMore(true);//开启自动加载功能
        smartRefresh.setEnableLoadMoreWhenContentNotFull(true);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //底部加载更多

                pager++;
                getGoodsList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh must undo what getGoodsList does on an empty page: load-more
                // is enabled again and the no-more-data state is cleared. The header is then
                // reloaded, and that reload fetches page 1 of the goods.
                pager = 1;
                isFirstLoad = false;
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.resetNoMoreData();
                getDataFromNet();
            }
        });

        // Retry here calls getGoodsList with the current pager and does not reset it. The header
        // request is not repeated.
        wrapShopList = LoadingLayout.wrap(recyclerGoods);
        wrapShopList.showLoading();
        wrapShopList.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrapShopList.showLoading();
                getGoodsList();
            }
        });
        // Two staggered columns with 6dp spacing; the true flag also adds the spacing at the outer
        // edges.
        recyclerGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerGoods.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(getContext(), 6), true));

        // Inflated without a parent and used as the adapter's empty view. Its image is hidden so
        // only the no-goods text shows when the list is empty.
        View view = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        image.setVisibility(View.GONE);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvInfo.setText("暂无相关商品");
        goodsAdapter = new GoodsAdapter(R.layout.item_kuaiya_shengxian_goods);
        recyclerGoods.setAdapter(goodsAdapter);

        goodsAdapter.setEmptyView(view);


        // Opens the goods detail page with the item's shop id and goods id.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FreshfoodIndexListBean.DataBean1.DataBean data = goodsAdapter.getData().get(position);
                DiErDanBanJiaGoodsDetailsActivity.forWard(KuaiYaShengXianActivity.this, data.getShop_id(), data.getId());
            }
        });

        // The footer sits after the items, so it shows below the last loaded goods.
        goodsAdapter.addFooterView(LayoutInflater.from(MyApplication.context)
                .inflate(R.layout.goods_bottom_footerview, null));

        // These child clicks reach this listener only for the ids that convert registers through
        // addOnClickListener.
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                FreshfoodIndexListBean.DataBean1.DataBean data = goodsAdapter.getData().get(position);

                switch (view.getId()) {
                    // First posts ANIMA_ADD_CART with the button's screen position and the goods
                    // image; this activity's own onEvent picks it up and animates to the cart. The
                    // target count is the current count plus one, raised to buy_min_number when
                    // compare reports -1. Example with a minimum of 3: a count of 0 gives 1, which
                    // is raised to 3; a count of 3 gives 4.
                    case R.id.add_btn: {//加号
                        int[] mPressedLocation = new int[2];
                        view.getLocationOnScreen(mPressedLocation);
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.ANIMA_ADD_CART, mPressedLocation,
                                data.getImages()));

                        GoodsSpecificationsBean specifications = goodsAdapter.getData().get(position).getSpecifications();
                        int cart_num = goodsAdapter.getData().get(position).getCart_num() + 1;

                        int newNumB = 0;
                        if (BigDecimalUtils.compare("" + cart_num, data.getBuy_min_number()) == -1) {
                            newNumB = Integer.parseInt(data.getBuy_min_number());
                        } else {
                            newNumB = cart_num;
                        }
                        // Sends the absolute target count, not a change. The row's cart_num is not
                        // modified here; in this class it changes only when onEvent receives
                        // SHOP_ADD_SHOPCART.
                        HandleSpec.addtoDianPuCart(KuaiYaShengXianActivity.this, specifications, goodsAdapter.getData().get(position).getId(), "", "" + newNumB, goodsAdapter.getData().get(position).getTitle(), view);
                    }
                    break;
                    case R.id.btn_select_spec: {
                        GoodsSpecificationsBean specifications = goodsAdapter.getData().get(position).getSpecifications();
                        int cart_num = goodsAdapter.getData().get(position).getCart_num();
                        HandleSpec.addtoDianPuCart(KuaiYaShengXianActivity.this, specifications, goodsAdapter.getData().get(position).getId(), "", "" + (cart_num - 1), goodsAdapter.getData().get(position).getTitle(), view);
                    }
                    break;
                    // The target is the current count minus one. If compare reports it below
                    // buy_min_number, 0 is sent instead, which drops the item rather than leaving
                    // a count under the minimum. With a minimum of 3, a count of 3 sends 0 and a
                    // count of 5 sends 4.
                    case R.id.reduce_btn: {//减号
                        GoodsSpecificationsBean specifications = goodsAdapter.getData().get(position).getSpecifications();
                        int cart_num = goodsAdapter.getData().get(position).getCart_num() - 1;

                        int newNumB = 0;
                        if (BigDecimalUtils.compare("" + cart_num, data.getBuy_min_number()) == -1) {
                            newNumB = 0;
                        } else {
                            newNumB = cart_num;
                        }
                        HandleSpec.addtoDianPuCart(KuaiYaShengXianActivity.this, specifications, goodsAdapter.getData().get(position).getId(), "", "" + newNumB, goodsAdapter.getData().get(position).getTitle(), view);
                    }
                    break;
                }
            }

        });

        recyclerTabKuaiYaShengXianAdapter = new RecyclerTabKuaiYaShengXianAdapter(R.layout.item_recycler__kuaiya_shengxian);
        // Tab 0 is highlighted from the start, which matches getDataFromNet choosing the first
        // category when none is set yet.
        recyclerTabKuaiYaShengXianAdapter.setSelectItem(0);

        // The flex layout wraps the tabs into rows and folds them to two lines. The item bean is
        // created only to hold the fold state object that is bound to llMore here; getDataFromNet
        // later reads the same object to decide whether llMore is shown.
        MYFlexboxLayoutManager flexboxLayoutManager = new MYFlexboxLayoutManager(this, 1);

        flexboxLayoutManager.setMaxShowLine(2);
        //创建model对象
        item = new NewShopChangXianBean.DataBean.DataListBean();
        //将折叠展开状态与控件进行绑定
        flexboxLayoutManager.setLayoutzhedie(llMore, item.getZhedieZhanKai());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式

        // Swaps the toggle label between the collapse text and the expand text to match the fold
        // state the layout manager reports.
        flexboxLayoutManager.setFoldStateListener(new MYFlexboxLayoutManager.OnFoldStateListener() {
            @Override
            public void stateChange(MYFlexboxLayoutManager.State state) {
                if (state == MYFlexboxLayoutManager.State.OPEN) {
                    tvMore.setText("收起更多");
                } else {
                    tvMore.setText("展开更多");
                }
            }
        });


        // Each click flips between the folded two-line view and the full tab list.
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换折叠/展开
                flexboxLayoutManager.toggle();
            }
        });


        recyclerTab.setLayoutManager(flexboxLayoutManager);
        recyclerTab.setAdapter(recyclerTabKuaiYaShengXianAdapter);
        // Switching tabs changes only the category. curSearchText is kept, so the new category is
        // still filtered by the last submitted search. Paging and the no-more-data state are reset
        // and the grid returns to the top before page 1 is requested.
        recyclerTabKuaiYaShengXianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                shop_category_id = recyclerTabKuaiYaShengXianAdapter.getData().get(position).getId();

                recyclerTabKuaiYaShengXianAdapter.setSelectItem(position);
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.resetNoMoreData();
                recyclerGoods.scrollToPosition(0);
                pager = 1;
                wrapShopList.showLoading();
                getGoodsList();

            }
        });
    }

    /**
     * Page changes move slideIndicatorBanner to the page index. getDataFromNet sets its max to the
     * page count minus one, so with 4 pages the max is 3 and the last page fills the bar. The
     * banner waits 3000 ms between pages, each slide takes 500 ms, and it is tied to the activity
     * lifecycle.
     */
    private void initChannelBanner() {


        bannerView.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setScrollDuration(500)
                .setInterval(3000)
                .setIndicatorStyle(4)//圆角矩形
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_14))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setIndicatorView(indicatorView)
                .setAdapter(new KuaiYaShengXianBannerAdapter(getContext()))
                .disallowParentInterceptDownEvent(true)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        slideIndicatorBanner.setProgress(position);
                        super.onPageSelected(position);


                    }
                })
                .create();
    }

    @Override
    protected void initData() {
        // Searches only when the Enter key is released, so one key press starts one search and not
        // a second one for the key-down. Returning false lets the key continue to normal handling.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    doSearch();
                }
                return false;
            }
        });

        // getDataFromNet relies on the adapters, wrappers and listeners that initView created.
        getDataFromNet();
    }

    /**
     * curSearchText is updated only here. Text typed but not submitted does not affect later pages
     * or tab switches. The category is kept, and paging restarts at page 1 from the top with
     * load-more enabled again.
     */
    private void doSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        curSearchText = etSearch.getText().toString();
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.resetNoMoreData();
        pager = 1;
        recyclerGoods.scrollToPosition(0);
        wrapShopList.showLoading();
        getGoodsList();
    }


    /**
     * Both back controls close the screen; the search button runs the same path as pressing Enter.
     */
    @OnClick({R.id.back, R.id.btn_search, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:

                this.finish();
                break;
            case R.id.btn_search:
                doSearch();

                break;
            case R.id.toolbar_back:

                this.finish();
                break;
        }
    }

    /**
     * Shared query state read by getGoodsList. Empty strings are sent as they are.
     * shop_category_id is filled with the first category the first time the header loads.
     */
    String curSearchText = "";
    String shop_category_id = "";


    @Override
    protected int initContentView() {
        return R.layout.activity_kuai_ya_sheng_xian;


    }

    @BindView(R.id.layout_kuaiqiangshou)
    ShadowLayout layoutKuaiqiangshou;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_search)
    ShadowLayout btnSearch;
    @BindView(R.id.sl_seatch_layout)
    ShadowLayout slSeatchLayout;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.recycler_tab)
    RecyclerView recyclerTab;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private LoadingLayout wrapShopList;
    private RecyclerTabKuaiYaShengXianAdapter recyclerTabKuaiYaShengXianAdapter;
    private NewShopChangXianBean.DataBean.DataListBean item;


    private GoodsAdapter goodsAdapter;

    /**
     * 1-based page number. onLoadMore raises it; refresh, retry, tab clicks and searches reset it
     * to 1; failed later pages lower it back.
     */
    int pager = 1;
    boolean isFirstLoad = false;

    /**
     * On code 0, page 1 replaces the list and later pages are appended only when non-null. A null
     * or empty page disables load-more until refresh, a tab click or a search enables it again. On
     * a non-zero code or a network error, page 1 shows the goods error view while later pages
     * lower pager. Only the non-zero code also shows the server's message.
     */
    public void getGoodsList() {
        Map<String, String> goodsPamars = new HashMap<>();
        goodsPamars.put("page", "" + pager);
        goodsPamars.put("shop_category_id", shop_category_id);
        goodsPamars.put("lng", PrefUtils.getParameter("Longitude"));
        goodsPamars.put("lat", PrefUtils.getParameter("Latitude"));
        goodsPamars.put("wd", curSearchText);


        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/freshfood/index", goodsPamars
                , FreshfoodIndexListBean.class,
                new RequestCallBack<FreshfoodIndexListBean>() {

                    @Override
                    public void requestSuccess(FreshfoodIndexListBean json) {
                        // Both finish calls are made because the request may have come from either
                        // a pull to refresh or a load-more.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        int result = json.getCode();

                        if (result == 0) {

                            wrapShopList.showContent();
                            List<FreshfoodIndexListBean.DataBean1.DataBean> data = json.getData().getData();

                            // Replacing on page 1 drops items left over from the previous category
                            // or search.
                            if (pager == 1) {
                                goodsAdapter.setNewData(data);
                            } else if (data != null) {
                                goodsAdapter.addData(data);
                            }


                            if (data == null || data.size() == 0) {
                                smartRefresh.setEnableLoadMore(false);
                            }

                        } else {
                            // The error view is shown only for page 1. A failed later page keeps
                            // the items already loaded and steps the page back.
                            if (pager == 1)
                                wrapShopList.showError();
                            else
                                pager--;
                            showToastShort(json.getMsg());
                        }


                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (pager == 1)
                            wrapShopList.showError();
                        else
                            pager--;
                    }
                });
    }


    /**
     * Requests the header data with the stored coordinates. On code 0 it fills the cart bar,
     * header image, banner and tabs, then loads goods. On a non-zero code it only shows the
     * message and does not call showContent or showError. On a network error the page error view
     * is shown, and its retry starts over here.
     */
    private void getDataFromNet() {

        Map<String, String> shopParams = new HashMap<>();

        shopParams.put("lng", PrefUtils.getParameter("Longitude"));
        shopParams.put("lat", PrefUtils.getParameter("Latitude"));

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/freshfood/daygod", shopParams, FreshFoodDayGodBean.class, new RequestCallBack<FreshFoodDayGodBean>() {
            @Override
            public void requestSuccess(FreshFoodDayGodBean json) {

                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

                int result = json.getCode();

                if (result == 0) {

                    // The checkout callback captures this response, so jiesuan always uses the
                    // shop id from the latest header load.
                    bottomShopcart.setData(KuaiYaShengXianActivity.this, json.getData().getShop_id(), new ShopCartView.onClickJieSuan() {
                        @Override
                        public void clickJieSuan() {
                            jiesuan(json.getData().getShop_id());
                        }
                    }, address_id, lng, lat);

                    Glide.with(KuaiYaShengXianActivity.this).load(json.getData().getBanner_images()).into(ivTopImage);
                    loadingLayout.showContent();
                    List<FreshFoodDayGodBean.DataBean.GoodsCategoryBean> categoryList = json.getData().getGoods_category();
                    List<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean> data_list = json.getData().getData_list();
                    // The banner gets the list returned by AppUtils.subList with 4, and the
                    // slider's range below is sized from that same list.
                    List<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean> banner_Data_list = AppUtils.subList(data_list, 4);
                    bannerView.refreshData(banner_Data_list);

                    // Padding and thumb offset are cleared so the slider's thumb runs across the
                    // full width of the track.
                    slideIndicatorBanner.setPadding(0, 0, 0, 0);
                    slideIndicatorBanner.setThumbOffset(0);
                    slideIndicatorBanner.setMax(banner_Data_list.size() - 1);

                    // The first category is used only while none is set, so a later refresh keeps
                    // the tab the user picked.
                    if (TextUtils.isEmpty(shop_category_id)) {
                        shop_category_id = categoryList.get(0).getId();
                    }
                    recyclerTabKuaiYaShengXianAdapter.setNewData(categoryList);
                    // Reads the fold state object that the flex layout manager was bound to in
                    // initView, after the new tabs are set.
                    llMore.setVisibility(item.getZhedieZhanKai().getVisable() ? View.VISIBLE : View.GONE);
                    getGoodsList();
                } else {
                    showToastShort(json.getMsg());
                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {

                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                loadingLayout.showError();
            }
        });

    }


    /**
     * Handles bus events. For SHOP_ADD_SHOPCART, getData is the goods id and getData1 the new
     * count. Every row with that id is updated, since the loop does not stop at the first match.
     * Positions are shifted by the header count because the adapter's positions include headers.
     * The "add_cart" payload sends the redraw to convertPayloads.
     */
    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();

        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            String id = event.getData();

            String newNum = event.getData1();

            List<FreshfoodIndexListBean.DataBean1.DataBean> data = goodsAdapter.getData();

            for (int i = 0; i < data.size(); i++) {

                if (data.get(i).getId().equals(id)) {

                    goodsAdapter.getData().get(i).setCart_num(Integer.parseInt(newNum));

                    goodsAdapter.notifyItemChanged(goodsAdapter.getHeaderLayoutCount() + i, "add_cart");

                }
            }

        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {

            List<FreshfoodIndexListBean.DataBean1.DataBean> data = goodsAdapter.getData();

            for (int i = 0; i < data.size(); i++) {
                goodsAdapter.getData().get(i).setCart_num(0);
                goodsAdapter.notifyItemChanged(goodsAdapter.getHeaderLayoutCount() + i, "add_cart");
            }

        } else if (ConstantsFiled.ANIMA_ADD_CART.equals(msg)) {
            int[] pressed_location = event.getPressed_location();
            int[] location = new int[2];
            View layout_dianpu_cart = bottomShopcart.findViewById(R.id.layout_dianpu_cart);

            layout_dianpu_cart.getLocationOnScreen(location);

            ShoppingCartUtils.addCartAnimator(KuaiYaShengXianActivity.this,
                    (ViewGroup) KuaiYaShengXianActivity.this.getWindow().getDecorView(),
                    pressed_location, location, event.getImage_url());
        }

        // A separate if, not part of the chain above. After any of these payment or order events,
        // every loaded row's count is reset to 0 locally.
        if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg) || ConstantsFiled.ORDER_PAY_CANCEL.equals(msg) || ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg) || ConstantsFiled.SUBMIT_ORDER.equals(msg)) {

            List<FreshfoodIndexListBean.DataBean1.DataBean> data = goodsAdapter.getData();

            for (int i = 0; i < data.size(); i++) {

                goodsAdapter.getData().get(i).setCart_num(0);
                goodsAdapter.notifyItemChanged(goodsAdapter.getHeaderLayoutCount() + i, "add_cart");
            }
        }
    }


    /**
     * convert binds a full row. convertPayloads repeats only the cart-control part for "add_cart"
     * updates, so a change to the cart display has to be made in both places.
     */
    class GoodsAdapter extends BaseQuickAdapter<FreshfoodIndexListBean.DataBean1.DataBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FreshfoodIndexListBean.DataBean1.DataBean item) {

            //图片
            CustomShapeImageView img = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(img);

            ShadowLayout slBanjiaXiangou = helper.getView(R.id.sl_banjia_xiangou);


            ShadowLayout slZhekou = helper.getView(R.id.sl_zhekou);


            // Both badges are hidden first so a recycled row does not keep the previous item's
            // badge. A tag_style of "1" shows one badge, and any other style with a non-empty tag
            // shows the other.
            slBanjiaXiangou.setVisibility(View.GONE);
            slZhekou.setVisibility(View.GONE);

            if (TextUtils.isEmpty(item.getTag_name())) {
                slBanjiaXiangou.setVisibility(View.GONE);
                slZhekou.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_banjia_xiangou, item.getTag_name());
                helper.setText(R.id.tv_zhekou, item.getTag_name());

                if ("1".equals(item.getTag_style())) {
                    slBanjiaXiangou.setVisibility(View.VISIBLE);
                } else {
                    slZhekou.setVisibility(View.VISIBLE);
                }
            }

            //名称
            helper.setText(R.id.tv_goods_name, item.getTitle());
            //月售
            helper.setText(R.id.sale_quality, "月售" + item.getYuexiao());

            ConstraintLayout addReduceLayout = helper.getView(R.id.layout_add_reduce);
            //减号
            ImageView imgReduce = helper.getView(R.id.reduce_btn);
            TextView tvCount = helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, "" + item.getCart_num());
            //选择规格按钮
            ShadowLayout btnSelectSpec = helper.getView(R.id.btn_select_spec);
            TextView tvNum = helper.getView(R.id.tv_num);


            // The price is split at the dot: "12.50" shows "12" with a visible ".50", while "12"
            // hides the decimal view. An empty price is set as it is and the decimal view is
            // hidden.
            if (TextUtils.isEmpty(item.getPrice())) {
                helper.setText(R.id.tv_price, item.getPrice());
                helper.setGone(R.id.tv_price_xiaoshu, false);
            } else {
                String[] division = item.getPrice().split("\\.");
                helper.setText(R.id.tv_price, division[0]);
                if (division.length > 1) {
                    helper.setText(R.id.tv_price_xiaoshu, "." + division[1]);
                    helper.setGone(R.id.tv_price_xiaoshu, true);
                } else {
                    helper.setGone(R.id.tv_price_xiaoshu, false);
                }
            }

            helper.setText(R.id.textView81, "￥" + item.getOriginal_price());
            TextView tvOriginalPrice = helper.getView(R.id.textView81);
            TextPaint paint = tvOriginalPrice.getPaint();

            // Strike-through marks the original price. setFlags replaces the paint's existing
            // flags, so anti-aliasing is set with it.
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The original price is shown only when it is non-empty and BigDecimalUtils.compare
            // against "0" does not report it equal.
            if (!TextUtils.isEmpty(item.getOriginal_price()) && BigDecimalUtils.compare("0", item.getOriginal_price()) != 0) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
            }

            int cartNum = item.getCart_num();

            GoodsSpecificationsBean specifications = item.getSpecifications();


            // Goods with specification choices show the spec button, plus a count badge when the
            // count is above 0, and hide the add/reduce controls. Plain goods show the add/reduce
            // controls, but at a count of 0 only the add button is visible.
            if (specifications != null && specifications.getChoose() != null && specifications.getChoose().size() != 0) {

                btnSelectSpec.setVisibility(View.VISIBLE);
                tvNum.setText("" + cartNum);
                addReduceLayout.setVisibility(View.GONE);
                if (cartNum > 0) {

                    tvNum.setVisibility(View.VISIBLE);
                } else {
                    tvNum.setVisibility(View.GONE);
                }
            } else {

                if (cartNum == 0) {
                    imgReduce.setVisibility(View.GONE);
                    tvCount.setVisibility(View.GONE);
                    btnSelectSpec.setVisibility(View.GONE);
                    addReduceLayout.setVisibility(View.VISIBLE);
                } else {
                    imgReduce.setVisibility(View.VISIBLE);

                    tvCount.setVisibility(View.VISIBLE);
                    btnSelectSpec.setVisibility(View.GONE);
                    addReduceLayout.setVisibility(View.VISIBLE);
                }
                tvNum.setVisibility(View.GONE);
            }

            // These ids are the ones the child-click listener in initView handles.
            helper.addOnClickListener(R.id.reduce_btn, R.id.add_btn, R.id.btn_select_spec);

        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, FreshfoodIndexListBean.DataBean1.DataBean item, List<Object> payloads) {
            // Only an "add_cart" payload is handled here; any other payload leaves the row as it
            // is.
            if (payloads.isEmpty() || !"add_cart".equals(payloads.get(0))) {
                return;
            }
            ConstraintLayout addReduceLayout = helper.getView(R.id.layout_add_reduce);
            //减号
            ImageView imgReduce = helper.getView(R.id.reduce_btn);
            TextView tvCount = helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, "" + item.getCart_num());
            //选择规格按钮
            ShadowLayout btnSelectSpec = helper.getView(R.id.btn_select_spec);
            TextView tvNum = helper.getView(R.id.tv_num);

            int cartNum = item.getCart_num();

            GoodsSpecificationsBean specifications = item.getSpecifications();


            if (specifications != null && specifications.getChoose() != null && specifications.getChoose().size() != 0) {

                btnSelectSpec.setVisibility(View.VISIBLE);
                tvNum.setText("" + cartNum);
                addReduceLayout.setVisibility(View.GONE);
                if (cartNum > 0) {

                    tvNum.setVisibility(View.VISIBLE);
                } else {
                    tvNum.setVisibility(View.GONE);
                }
            } else {

                if (cartNum == 0) {
                    imgReduce.setVisibility(View.GONE);
                    tvCount.setVisibility(View.GONE);
                    btnSelectSpec.setVisibility(View.GONE);
                    addReduceLayout.setVisibility(View.VISIBLE);
                } else {
                    imgReduce.setVisibility(View.VISIBLE);

                    tvCount.setVisibility(View.VISIBLE);
                    btnSelectSpec.setVisibility(View.GONE);
                    addReduceLayout.setVisibility(View.VISIBLE);
                }
                tvNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a progress dialog and asks for the shop's details before checkout. If the trade status
     * equals the fixed resting label, a closed-shop message is shown and no dialog opens. A dialog
     * that is already visible blocks a second one. On a request error only the progress dialog is
     * closed.
     */
    private void jiesuan(String shop_id) {
        showProgressDialog(true);
        Map<String, String> pamars = new HashMap<>();
        pamars.put("shop_id", shop_id);
        pamars.put("lng", PrefUtils.getParameter("Longitude"));
        pamars.put("lat", PrefUtils.getParameter("Latitude"));
        String url = "https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew";
        HttpUtils.postHttpMessage(url, pamars, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                stopProgressDialog();
                if (json.getCode() == 0) {
                    if ("休息中".equals(json.getData().getShop().getTrade())) {
                        showToastShort("商家已闭店");
                        return;
                    }
                    if (submitOrderDialog.isVisible()) return;
                    submitOrderDialog = new SubmitOrderDialog();
                    submitOrderDialog.setData(shop_id);
                    submitOrderDialog.show(getSupportFragmentManager(), "jiesuan");

                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });

    }

    /**
     * The activity itself serves as the context for the grid spacing and the banner adapter.
     */
    private Context getContext() {
        return this;
    }


}
