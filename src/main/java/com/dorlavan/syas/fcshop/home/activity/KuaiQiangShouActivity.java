/*
 * Shows a flash-sale shopping page. The page has an address header, a search box, a channel banner
 * filled by the TehuiList request, and a promotional banner plus category grid filled by the first
 * successful RobList response. Below them sit a five-tab sort strip and a paged, pull-to-refresh
 * product list. initView binds the views, builds adapters and listeners and registers for address
 * results and bus events, and initData starts the first requests. The fields pager, curShaiXuan,
 * curSearchText and isFirstLoad are shared by every request and callback, and they decide which
 * page, tab type, keywords and one-time banner fill each RobList response gets. handleQuanDialog
 * reuses the RobList endpoint only to show a one-time coupon dialog and the countdown coupon
 * button.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.adapter.KuaiQiangShouBannerAdapter;
import com.dorlavan.syas.fcshop.home.bean.KuaiQiangShouGoodsListBean;
import com.dorlavan.syas.fcshop.home.bean.TeHuiListBean;
import com.dorlavan.syas.fcshop.home.dialog.KQSGetQuanDialog;
import com.dorlavan.syas.fcshop.magic_indicator.ScaleTransitionPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.activity.YouHuiQuanListActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.RichTextUtil;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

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
 * Activity that owns all the views and request callbacks of the page; the two adapters are inner
 * classes because they read curShaiXuan and the activity's click handlers.
 */
public class KuaiQiangShouActivity extends BaseActivity {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_channel)
    LinearLayout ll_channel;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.indicator_view)
    IndicatorView indicatorView;
    @BindView(R.id.banner_view)
    BannerViewPager bannerChannel;
    @BindView(R.id.recycler_miaosha_chang)
    RecyclerView recyclerMiaoshaChang;
    @BindView(R.id.slide_indicator_banner)
    SeekBar slideIndicatorBanner;
    @BindView(R.id.banner_view_lunbo)
    BannerViewPager mViewPager;
    @BindView(R.id.slide_indicator_point)
    SeekBar slideIndicatorPoint;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_recommend)
    SwipeRecyclerView recyclerRecommend;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.btn_youhuiquan)
    LinearLayout btnYouhuiquan;
    @BindView(R.id.countdownview_daojishi)
    CountdownView countdownviewDaojishi;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.kuaiqiangshou)
    RelativeLayout kuaiqiangshou;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.sl_seatch_layout)
    ShadowLayout slSeatchLayout;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.btn_search)
    ShadowLayout btnSearch;
    @BindView(R.id.ll_categroy)
    LinearLayout llCategroy;
    @BindView(R.id.recycler_categroy)
    RecyclerView recyclerCategroy;
    @BindView(R.id.layout_banner)
    ConstraintLayout layoutBanner;
    @BindView(R.id.shadowLayout25)
    ShadowLayout shadowLayout25;
    @BindView(R.id.layout_kuaiqiangshou)
    ShadowLayout layoutKuaiqiangshou;
    /**
     * Keeps the tab strip's selected tab in step when a tab is chosen from code, both from a title
     * click and from the "zhekouliebiao" category item; it only works after initIndicator attaches
     * it to magicIndicator.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles in display order; the index of each title is the value stored in curShaiXuan,
     * which getGoodsList maps to the request's type and RecommendAdapter uses to pick which views
     * to fill.
     */
    private List<String> mDataList = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    private CategroyAdapter categroyAdapter;
    /**
     * loadingLayout wraps the whole refresh layout and follows getDataFromNet; wrapShopList wraps
     * only the product list and follows getGoodsList and handleQuanDialog, so a list failure does
     * not hide the header.
     */
    private LoadingLayout loadingLayout, wrapShopList;
    /**
     * Registered in initView and launched from the address views; its callback writes the chosen
     * address into PrefUtils and updates the header label.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Read from the "clickId" extra; when it is not empty it is sent as goods_id in the TehuiList
     * request, on the first load and on every refresh.
     */
    private String clickId;
    /**
     * Keywords for RobList; only doSearch changes it, and it starts empty, so the search text
     * stays in force across tab changes and refreshes until a new search.
     */
    String curSearchText = "";
    /**
     * Index of the selected sort tab, 0 to 4, starting on the first tab; handlePaiXu is the only
     * place that changes it.
     */
    int curShaiXuan = 0;
    /**
     * One-based page number shared by getGoodsList and its callback; refresh, search, tab change,
     * the page retry and the location event reset it to 1, and load-more increments it before
     * requesting.
     */
    int pager = 1;
    /**
     * Banner entries from the first successful RobList response; the banner click listener indexes
     * it by page position, so it must stay the same list whose image URLs were given to
     * mViewPager.refreshData.
     */
    private List<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean> banner_list;

    /**
     * 启动当前页面
     *
     * @param context
     */
    public static void forward(Context context, String clickID) {
        // Starts this page with the given id under "clickId"; a null id is stored as a null extra,
        // which getDataFromNet skips through TextUtils.isEmpty.
        Intent starter = new Intent(context, KuaiQiangShouActivity.class);
        starter.putExtra("clickId", clickID);
        context.startActivity(starter);
    }

    @Override
    protected int initContentView() {
        // Layout that holds every @BindView target used below.
        return R.layout.activity_kuai_qiang_shou;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the destroyed activity no longer receives
        // MyEvent posts.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initView() {
        // Binding must come first: initChannelBanner on the next lines and every later step use
        // the @BindView fields.
        ButterKnife.bind(this);
        // The isRegistered check keeps the same subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initChannelBanner();
        ImmersionBar.with(this)
                .titleBar(layoutTitle)
                .statusBarDarkFont(false) // 默认为false
                .init();
        // clickId must be set here, before initData calls getDataFromNet, because that request
        // reads it.
        clickId = getIntent().getStringExtra("clickId");
        String curAddress = PrefUtils.getParameter("address_name");
        // A missing stored address shows a fixed placeholder text instead of an empty label.
        tvAddress.setText(TextUtils.isEmpty(curAddress) ? "未获取到位置信息" : curAddress);
        //设置loadingPage
        loadingLayout = LoadingLayout.wrap(smartRefresh);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                pager = 1;
                getDataFromNet();
                getGoodsList();
                handleQuanDialog();
            }
        });
        loadingLayout.showLoading();
        // The category grid stays hidden until a RobList response brings a non-empty rob_banner
        // list.
        llCategroy.setVisibility(View.GONE);
        // Four category icons per row.
        recyclerCategroy.setLayoutManager(new GridLayoutManager(this, 4));
        categroyAdapter = new CategroyAdapter(R.layout.item_kuai_qiang_shou_categroy);
        recyclerCategroy.setAdapter(categroyAdapter);
        categroyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each category item is dispatched by its event_value first and then by
                // event_type, the same scheme used by the promotional banner clicks.
                List<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean> data = categroyAdapter.getData();
                String event_value = data.get(position).getEvent_value();
                // This value jumps to tab 3 ("折扣优惠" in mDataList): the helper moves the indicator,
                // handlePaiXu reloads the list, and collapsing the app bar brings the list into
                // view; handlePaiXu does nothing if tab 3 is already selected.
                if ("zhekouliebiao".equals(event_value)) {
                    mFragmentContainerHelper.handlePageSelected(3);
                    handlePaiXu(3);
                    appBarLayout.setExpanded(false);
                } else {
                    // Type "0" opens event_value as a web page; an empty value makes the click do
                    // nothing.
                    if ("0".equals(data.get(position).getEvent_type())) {
                        // The query string is appended with "?", or with "&" when event_value
                        // already has its own query part.
                        if (!TextUtils.isEmpty(data.get(position).getEvent_value())) {
                            // Web pages need a logged-in user; otherwise the login screen opens
                            // and the click ends there.
                            if (!UserManager.IS_LOGIN) {
                                openActivity(LoginActivity.class);
                                showToastShort("请先登录");
                                return;
                            }
                            //跳转到网页
                            BaseWebActivity.forward(KuaiQiangShouActivity.this, data.get(position).getEvent_value() + (event_value.contains("?") ? "&" : "?") + "platform=android&lng=" + PrefUtils.getParameter("Longitude") + "&lat=" + PrefUtils.getParameter("Latitude"), "banner");
                        }
                    } else if ("1".equals(data.get(position).getEvent_type())) {
                        // Type "1" starts an in-app screen by class name, so an empty value only
                        // shows an error toast.
                        if (TextUtils.isEmpty(event_value)) {
                            showToastShort("路径错误");
                            return;
                        }
                        //按类名跳转到页面，参数格式 类名?key=value,key=value

                        String[] split = event_value.split("\\?");
                        // Example: event_value "Foo?id=5,type=" gives class "Foo" and the extras
                        // id = "5" and type = "".
                        Intent start = new Intent();
                        // ComponentName with this context uses this app's package, so split[0]
                        // must be the full class name of a screen in this app.
                        start.setComponent(new ComponentName(KuaiQiangShouActivity.this, split[0]));
                        if (split.length > 1) {
                            // Parameters are separated by commas, not by "&".
                            String[] paramsArr = split[1].split(",");
                            for (int i = 0; i < paramsArr.length; i++) {
                                // A parameter without "=" gets an empty value. All extras are
                                // passed as strings.
                                String[] parmArr = paramsArr[i].split("=");
                                // Only the first two pieces of a split are used, so "a=b=c" gives
                                // key "a" with value "b".
                                start.putExtra(parmArr[0], parmArr.length > 1 ? parmArr[1] : "");
                            }
                        }

                        KuaiQiangShouActivity.this.startActivity(start);
                    } else if ("2".equals(data.get(position).getEvent_type())) {
                        // Type "2" opens a private chat with a fixed target id and an empty
                        // bundle, but only for a logged-in user.
                        if (UserManager.IS_LOGIN) {
                            //客服
                            RouteUtils.routeToConversationActivity(KuaiQiangShouActivity.this, Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                        } else {
                            // Logged-out users get the login screen, started from this activity.
                            Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                            KuaiQiangShouActivity.this.startActivity(intent);
                            ToastUtils.show("请先登录");
                        }
                    }
                }
            }
        });
        // Load-more fires automatically near the bottom, and also when a short page does not fill
        // the screen, so a one-item first page still asks for page 2.
        smartRefresh.setEnableAutoLoadMore(true);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // pager is raised before the request because getGoodsList reads it when building
                // the request and again in its callback to choose between appending and replacing.
                pager++;
                getGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts paging, clears isFirstLoad so the next RobList response
                // refills the banner and categories, and undoes the no-more-data state that
                // finishLoadMoreWithNoMoreData may have set.
                pager = 1;
                isFirstLoad = false;
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.resetNoMoreData();
                getDataFromNet();
                getGoodsList();
                handleQuanDialog();
            }
        });
        // Horizontal list whose scroll position is mirrored by the slideIndicatorPoint seek bar
        // below.
        recyclerMiaoshaChang.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerMiaoshaChang.setFocusable(false);

        // Zero padding and thumb offset let the seek bar's thumb reach both ends of its track, so
        // progress lines up with the list's scroll offset.
        slideIndicatorPoint.setPadding(0, 0, 0, 0);
        slideIndicatorPoint.setThumbOffset(0);

        // The seek bar's range is the scrollable distance, range minus extent; onScrolled
        // recomputes it, because the list's size and content can change after this point.
        int computeHorizontalScrollExtent = recyclerMiaoshaChang.computeHorizontalScrollExtent();
        int computeHorizontalScrollRange = recyclerMiaoshaChang.computeHorizontalScrollRange();
        int ccomputeHorizontalScrollOffset = recyclerMiaoshaChang.computeHorizontalScrollOffset();
        slideIndicatorPoint.setMax(computeHorizontalScrollRange - computeHorizontalScrollExtent);
        slideIndicatorPoint.setProgress(0);
        recyclerMiaoshaChang.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算滑动距离
                int computeHorizontalScrollExtent = recyclerMiaoshaChang.computeHorizontalScrollExtent();
                int computeHorizontalScrollRange = recyclerMiaoshaChang.computeHorizontalScrollRange();
                int ccomputeHorizontalScrollOffset = recyclerMiaoshaChang.computeHorizontalScrollOffset();
                //设置滑动条的最大距离
                slideIndicatorPoint.setMax(computeHorizontalScrollRange - computeHorizontalScrollExtent);
                // Example: range 1200 and extent 400 give max 800; an offset of 200 sets progress
                // 200, a quarter of the track. RecyclerView also calls onScrolled with zero deltas
                // after a layout pass, which moves the bar back to the start.
                if (dx == 0) {
                    //在起点
                    slideIndicatorPoint.setProgress(0);
                } else if (dx > 0) {
                    //向终点滑动
                    slideIndicatorPoint.setProgress(ccomputeHorizontalScrollOffset);
                } else if (dx < 0) {
                    //向起点滑动
                    slideIndicatorPoint.setProgress(ccomputeHorizontalScrollOffset);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The product list's own loading layout; its retry keeps the current pager, so after a
        // failed load-more the same page is requested again.
        wrapShopList = LoadingLayout.wrap(recyclerRecommend);
        wrapShopList.showLoading();
        wrapShopList.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrapShopList.showLoading();
                getGoodsList();
                handleQuanDialog();
            }
        });
        // Starting layout manager and adapter; getGoodsList replaces both whenever it loads page
        // 1.
        recyclerRecommend.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recommendAdapter = new RecommendAdapter(R.layout.item_kuaiqiangshou_goods);
        // Empty view with its image hidden and a "no products" text; getGoodsList builds the same
        // view again for each new adapter, because an empty view belongs to one adapter.
        View view = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        ImageView image = view.findViewById(R.id.image);
        image.setVisibility(View.GONE);
        TextView tvInfo = view.findViewById(R.id.tv_info);
        tvInfo.setText("暂无相关商品");
        recommendAdapter.setEmptyView(view);
        recyclerRecommend.setAdapter(recommendAdapter);
        // Opens the shop detail for the tapped product, passing its shop id and goods id.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KuaiQiangShouGoodsListBean.DataBean.DataListBean item = recommendAdapter.getData().get(position);
                ShopDetailActivity.forward(KuaiQiangShouActivity.this, item.getShop_id(), item.getId(), "");
            }
        });

        // banner_list is still unset here; the banner gets its images later through refreshData in
        // getGoodsList.
        initBanner();
        // Titles must be filled before initIndicator, whose adapter reads mDataList for the tab
        // count and labels.
        mDataList.clear();
        mDataList.add("秒杀特惠");
        mDataList.add("单人餐");
        mDataList.add("多人餐");
        mDataList.add("折扣优惠");
        mDataList.add("附近热卖");
        initIndicator();
        // Starts the coupon request once at start-up; initData does not call it.
        handleQuanDialog();
        // The address chooser returns one of three result codes. Each one stores a new
        // address_name, updates the header label and posts KUAI_QIANG_SHOU_CHANGE_LOCATION for
        // subscribers of that message; this class's onEvent reacts only to
        // REFRESH_AFTER_CHOOSE_LOCATION.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // Code 102 returns a saved address object, so its id is stored along with
                        // its text.
                        if (result.getResultCode() == 102) {
                            UserAddressListBean.DataBean.DataBean1 address = (UserAddressListBean.DataBean.DataBean1) result.getData().getSerializableExtra("selectedHomeAddress");
                            //去更新页面数据 切换当前页面的地址
                            PrefUtils.putParameter("address_id", address.getId());
                            PrefUtils.putParameter("address_name", address.getAddress());
                            tvAddress.setText(PrefUtils.getParameter("address_name"));
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.KUAI_QIANG_SHOU_CHANGE_LOCATION));
                        } else if (result.getResultCode() == 1001) {
                            // Code 1001 returns a map POI; address_id is cleared because the place
                            // is not a saved address, and the POI title becomes the address name.
                            PoiItem poiItem = result.getData().getParcelableExtra("selectedPOI");
                            Log.i("poi地址3", "" + poiItem.toString());
                            PrefUtils.putParameter("address_id", "");
                            PrefUtils.putParameter("address_name", poiItem.getTitle());
                            tvAddress.setText(PrefUtils.getParameter("address_name"));
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.KUAI_QIANG_SHOU_CHANGE_LOCATION));
                        } else if (result.getResultCode() == 1002) {
                            // Code 1002 returns the current location as text under "cur_dingwei";
                            // address_id is cleared in the same way.
                            String cur_location = result.getData().getStringExtra("cur_dingwei");
                            PrefUtils.putParameter("address_id", "");
                            PrefUtils.putParameter("address_name", cur_location);
                            tvAddress.setText(PrefUtils.getParameter("address_name"));
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.KUAI_QIANG_SHOU_CHANGE_LOCATION));
                        }
                    }
                });

    }


    /**
     * Sets up the promotional banner: indicator look, a 1500 ms page scroll, auto-play tied to the
     * activity lifecycle, and the click dispatch below.
     */
    private void initBanner() {
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6f)).setScrollDuration(1500)
                .setIndicatorStyle(4).setIndicatorSliderGap(BannerUtils.dp2px(4f))
                .setIndicatorSlideMode(4).setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5f))
                .setLifecycleRegistry(getLifecycle()).setIndicatorGravity(0);
        // position indexes banner_list directly, which works because getGoodsList builds the image
        // list for refreshData from banner_list in the same order.
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {

                // Same dispatch as the category grid but without the "zhekouliebiao" case, and
                // type "1" splits the value without first checking that it is empty.
                String event_value = banner_list.get(position).getEvent_value();
                if ("0".equals(banner_list.get(position).getEvent_type())) {
                    if (!TextUtils.isEmpty(banner_list.get(position).getEvent_value())) {
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }
                        //跳转到网页
                        BaseWebActivity.forward(KuaiQiangShouActivity.this, banner_list.get(position).getEvent_value() + (event_value.contains("?") ? "&" : "?") + "platform=android&lng=" + PrefUtils.getParameter("Longitude") + "&lat=" + PrefUtils.getParameter("Latitude"), "banner");
                    }
                } else if ("1".equals(banner_list.get(position).getEvent_type())) {
                    //按类名跳转到页面，参数格式 类名?key=value,key=value
                    String[] split = event_value.split("\\?");

                    // Example: "Foo?id=5" starts class "Foo" of this app with the string extra id
                    // = "5".
                    Intent start = new Intent();
                    start.setComponent(new ComponentName(KuaiQiangShouActivity.this, split[0]));
                    if (split.length > 1) {
                        String[] paramsArr = split[1].split(",");
                        for (int i = 0; i < paramsArr.length; i++) {
                            String[] parmArr = paramsArr[i].split("=");
                            start.putExtra(parmArr[0], parmArr.length > 1 ? parmArr[1] : "");
                        }
                    }

                    KuaiQiangShouActivity.this.startActivity(start);
                } else if ("2".equals(banner_list.get(position).getEvent_type())) {
                    // Type "2" opens the same private chat as the category grid for logged-in
                    // users; others are sent to the login screen.
                    if (UserManager.IS_LOGIN) {
                        //客服
                        RouteUtils.routeToConversationActivity(KuaiQiangShouActivity.this, Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                    } else {
                        Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                        KuaiQiangShouActivity.this.startActivity(intent);
                        ToastUtils.show("请先登录");
                    }
                }
            }
        });

        // HomeBannerAdapter renders the image URLs later passed to refreshData.
        mViewPager.setAdapter(new HomeBannerAdapter());
        mViewPager.create(banner_list);
    }

    /**
     * False until a RobList response succeeds; while it is false, that response also fills the
     * promotional banner and the category grid. onRefresh sets it back to false, but the location
     * event and the retries do not, so those keep the old banner.
     */
    boolean isFirstLoad = false;

    //处理领取优惠券弹框
    private void handleQuanDialog() {
        // Stored flag, true by default; it is written false right after the coupon dialog is
        // shown, so the dialog appears at most once while the stored value stays false.
        boolean recome = PrefUtils.getBoolean(MyApplication.context, ConstantsFiled.recome, true);
        // Same endpoint and parameters as getGoodsList, but type is fixed to "0" and only the
        // coupon parts of the response are used.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pager);
        map.put("keywords", curSearchText);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        map.put("type", "0");

        HttpUtils.postHttpMessage(
                "https://mall.example/api.php?s=/index/RobList",
                map,
                KuaiQiangShouGoodsListBean.class, new RequestCallBack<KuaiQiangShouGoodsListBean>() {
                    @Override
                    public void requestSuccess(KuaiQiangShouGoodsListBean json) {
                        // Any successful reply reveals the product list wrapper, even though this
                        // request does not fill the list.
                        wrapShopList.showContent();
                        if (json.getCode() == 0) {
                            // The dialog needs the flag still set, a coupon object with at least
                            // one non-null field, and a non-empty coupon id.
                            if (recome && !ObjectUtils.allFieldIsNULL(json.getData().getCoupon()) && !TextUtils.isEmpty(json.getData().getCoupon().getId())) {
                                KQSGetQuanDialog kqsGetQuanDialog = new KQSGetQuanDialog();
                                kqsGetQuanDialog.setData(json.getData().getCoupon());
                                kqsGetQuanDialog.show(getSupportFragmentManager(), "kuaiqiangshoudialog");
                                PrefUtils.putBoolean(MyApplication.context, ConstantsFiled.recome, false);
                            }
                            KuaiQiangShouGoodsListBean.DataBean.CountdownCouponBean coupon = json.getData().getCountdown_coupon();
                            // The coupon button is hidden when every field of countdown_coupon is
                            // null and shown otherwise.
                            if (ObjectUtils.allFieldIsNULL(json.getData().getCountdown_coupon())) {
                                btnYouhuiquan.setVisibility(View.GONE);
                            } else {
                                KuaiQiangShouGoodsListBean.DataBean.CountdownCouponBean countdownCoupon = json.getData().getCountdown_coupon();
                                // Countdown type "0" treats countdown as whole seconds and starts
                                // a millisecond timer, for example "90" gives 90000 ms. parseInt
                                // throws on text that is not an integer. When the timer ends, the
                                // request runs again to fetch the coupon's new state.
                                if ("0".equals(countdownCoupon.getCoupon().getCountdown_type())) {//0 倒计时
                                    countdownviewDaojishi.setVisibility(View.VISIBLE);
                                    countdownviewDaojishi.start(Integer.parseInt(countdownCoupon.getCoupon().getCountdown()) * 1000);
                                    countdownviewDaojishi.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                        @Override
                                        public void onEnd(CountdownView cv) {
                                            handleQuanDialog();
                                        }
                                    });
                                    tv4.setText("到期");
                                } else {
                                    // Any other countdown type hides the timer and shows the
                                    // countdown value as plain text in tv4.
                                    countdownviewDaojishi.setVisibility(View.GONE);
                                    tv4.setText(countdownCoupon.getCoupon().getCountdown() + "");
                                }
                                btnYouhuiquan.setVisibility(View.VISIBLE);
                            }

                        } else {
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // A failed coupon request also ends any refresh or load-more in progress
                        // and shows the list's error view, whose retry reruns this request.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        wrapShopList.showError();
                    }
                });
    }

    /**
     * Configures the channel banner: 500 ms scroll, 3000 ms auto-play interval, an external
     * indicatorView, and a page callback. The callback copies the page index into
     * slideIndicatorBanner, whose max getDataFromNet sets to the item count minus one. Example:
     * with 3 items the max is 2, and page 2 fills the bar.
     */
    private void initChannelBanner() {
        //设置banner的相关属性
        bannerChannel.setIndicatorSliderGap(BannerUtils.dp2px(6f))
                .setScrollDuration(500)
                .setInterval(3000)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4f))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_14))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5f))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setIndicatorView(indicatorView)
                .setAdapter(new KuaiQiangShouBannerAdapter(getContext()))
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
        // Enter on key-up starts a search; returning false leaves the key event to the EditText as
        // well.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    doSearch();
                }
                return false;
            }
        });

        // First load of the channel data and product page 1; the coupon request was already
        // started in initView.
        getDataFromNet();
        getGoodsList();
    }

    /**
     * Runs a search: hides the keyboard, saves the text, and restarts the list from page 1 and
     * from the top without changing the selected tab.
     */
    private void doSearch() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        curSearchText = etSearch.getText().toString();
        pager = 1;
        // Clears any no-more-data state left from the previous query so that load-more works again
        // for the new one.
        smartRefresh.resetNoMoreData();
        recyclerRecommend.scrollToPosition(0);
        getGoodsList();
    }

    /**
     * Click handler for the back buttons, search button, coupon button and address views.
     */
    @OnClick({R.id.back, R.id.btn_search, R.id.ll_address, R.id.tv_address, R.id.btn_youhuiquan, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.btn_search: {
                doSearch();
            }
            break;
            case R.id.toolbar_back: {
                finish();
            }
            break;
            // The coupon list requires login; logged-out users get the login screen and a toast
            // instead.
            case R.id.btn_youhuiquan: {//优惠券  优惠券列表
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                YouHuiQuanListActivity.forward(getContext(), YouHuiQuanListActivity.from_other);
            }
            break;
            // The address label and its container both open the address chooser; the result is
            // handled by the launcher callback registered in initView.
            case R.id.tv_address:
            case R.id.ll_address: {
                intentActivityResultLauncher.launch(new Intent(getContext(), ChooseReceiveAddressNewActivity.class));
            }
            break;
        }
    }

    /**
     * Builds the tab strip from mDataList. A title click updates the container helper and reloads
     * the list through handlePaiXu, and the helper then drives the indicator animation.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Scroll pivot for the navigator when it brings a selected tab into view.
        commonNavigator.setScrollPivotX(0.65f);

        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Guards against a null list; mDataList is set at construction, so the count is
                // normally five.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The title view is used through its SimplePagerTitleView type, so the text, size,
                // padding and color setters below come from that class.
                SimplePagerTitleView colorTransitionPagerTitleView = scaleTransitionPagerTitleView;
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.setPadding(UIUtils.dp2px(getContext(), 5), 0, UIUtils.dp2px(getContext(), 5), 0);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // "#333333" and "#FF333333" both parse to the same opaque color, so the title
                // color stays the same whether or not the tab is selected.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position captured when the title view was built; it
                        // becomes curShaiXuan in handlePaiXu.
                        mFragmentContainerHelper.handlePageSelected(index);
                        handlePaiXu(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-size indicator, 10 dp wide and 6 dp high with 3 dp rounded corners,
                // accelerating at the start and decelerating at the end of a move.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FFDC2029"));
                return indicator;
            }


        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Attaching lets handlePageSelected calls, from tab clicks or the category grid, move the
        // indicator with no ViewPager behind it.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Switches the sort tab and reloads the list from page 1; choosing the tab already selected
     * does nothing, so tapping it again does not reload.
     */
    private void handlePaiXu(int i) {
        if (curShaiXuan == i) {
            return;
        }
        curShaiXuan = i;
        recyclerRecommend.scrollToPosition(0);
        // Scrolls the refresh layout back to the top along with the list, so the new tab's first
        // rows are visible.
        smartRefresh.scrollTo(0, 0);
        wrapShopList.showLoading();
        pager = 1;
        wrapShopList.showLoading();
        smartRefresh.resetNoMoreData();//解决第一页也显示加载更多完毕问题
        getGoodsList();
    }


    /**
     * Requests one page of RobList for the current tab, keywords and stored location. Page 1
     * replaces the list, and later pages are appended or end the paging. The first success after
     * start-up or a refresh also fills the promotional banner and the category grid.
     */
    public void getGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pager);
        map.put("keywords", curSearchText);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        // Tabs map to type values 0→"0", 1→"1", 2→"2", 3→"4" and 4→"3"; for example the "附近热卖" tab
        // (index 4) sends "3". Any index outside 0 to 4 sends no type.
        if (curShaiXuan == 0) {
            map.put("type", "0");
        } else if (curShaiXuan == 1) {
            map.put("type", "1");
        } else if (curShaiXuan == 2) {
            map.put("type", "2");
        } else if (curShaiXuan == 3) {
            map.put("type", "4");
        } else if (curShaiXuan == 4) {
            map.put("type", "3");
        }
        // Page 1 always gets a new adapter and layout manager, which drops the previous tab's
        // items and item layout; later pages append to the adapter made here.
        if (pager == 1) {
            // Tab 3 uses the discount item layout, which RecommendAdapter fills through its
            // curShaiXuan == 3 branch, so curShaiXuan must be set before this runs.
            if (curShaiXuan == 3) {
                recyclerRecommend.setLayoutManager(new GridLayoutManager(getContext(), 1));
                recommendAdapter = new RecommendAdapter(R.layout.item_kuaiqiangshou_zhekouyouhui);
                View view = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
                ImageView image = view.findViewById(R.id.image);
                image.setVisibility(View.GONE);
                TextView tvInfo = view.findViewById(R.id.tv_info);
                tvInfo.setText("暂无相关商品");
                recommendAdapter.setEmptyView(view);
                recyclerRecommend.setAdapter(recommendAdapter);
                recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        KuaiQiangShouGoodsListBean.DataBean.DataListBean item = recommendAdapter.getData().get(position);
                        ShopDetailActivity.forward(KuaiQiangShouActivity.this, item.getShop_id(), item.getId(), "");
                    }
                });
            } else {
                // The other tabs use a one-column vertical staggered grid with the regular goods
                // layout and the same empty view and click behaviour.
                recyclerRecommend.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                recommendAdapter = new RecommendAdapter(R.layout.item_kuaiqiangshou_goods);
                View view = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
                ImageView image = view.findViewById(R.id.image);
                image.setVisibility(View.GONE);
                TextView tvInfo = view.findViewById(R.id.tv_info);
                tvInfo.setText("暂无相关商品");
                recommendAdapter.setEmptyView(view);
                recyclerRecommend.setAdapter(recommendAdapter);
                recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        KuaiQiangShouGoodsListBean.DataBean.DataListBean item = recommendAdapter.getData().get(position);
                        ShopDetailActivity.forward(KuaiQiangShouActivity.this, item.getShop_id(), item.getId(), "");
                    }
                });
            }
        }
        HttpUtils.postHttpMessage(
                "https://mall.example/api.php?s=/index/RobList",
                map,
                KuaiQiangShouGoodsListBean.class, new RequestCallBack<KuaiQiangShouGoodsListBean>() {
                    @Override
                    public void requestSuccess(KuaiQiangShouGoodsListBean json) {
                        // Both the refresh and the load-more indicators are stopped whatever the
                        // result, because this callback cannot tell which gesture started the
                        // request.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (json.getCode() == 0) {
                            List<KuaiQiangShouGoodsListBean.DataBean.DataListBean> data_list = json.getData().getData_list();
                            // pager is read when the reply arrives; page 1 replaces the data, and
                            // a null or empty later page stops load-more instead of appending.
                            if (pager == 1) {
                                recommendAdapter.setNewData(data_list);
                            } else {
                                if (data_list == null || data_list.size() == 0) {
                                    smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    recommendAdapter.addData(data_list);
                                }
                            }

                            if (!isFirstLoad) {
                                // The banner's image URLs are taken from banner_list in the same
                                // order, so a click at position p reads banner_list entry p; the
                                // banner area is hidden when there are no images.
                                banner_list = json.getData().getDiscount_banner().getBanner_list_android();
                                List<String> bannerList = new ArrayList<>();
                                for (int i = 0; i < banner_list.size(); i++) {
                                    bannerList.add(banner_list.get(i).getImages_url());
                                }
                                mViewPager.refreshData(bannerList);
                                if (bannerList.size() > 0) {
                                    layoutBanner.setVisibility(View.VISIBLE);
                                } else {
                                    layoutBanner.setVisibility(View.GONE);
                                }
                                // The category grid gets the rob_banner list; a null or empty list
                                // hides the whole category row.
                                List<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean> bannerListAndroid = json.getData().getRob_banner().getBanner_list_android();
                                categroyAdapter.setNewData(bannerListAndroid);
                                if (bannerListAndroid != null && bannerListAndroid.size() > 0) {
                                    llCategroy.setVisibility(View.VISIBLE);
                                } else {
                                    llCategroy.setVisibility(View.GONE);
                                }
                            }
                            // Set after any successful reply, so later pages, searches and tab
                            // changes leave the banner and categories as they are.
                            isFirstLoad = true;
                            wrapShopList.showContent();

                        } else {
                            // A non-zero code shows the list's error view, whose retry reloads the
                            // current page, and the server message as a toast.
                            wrapShopList.showError();
                            showToastShort(json.getMsg());
                        }
                        if (json.getData() != null && json.getData().getData_list() != null) {
                            json.getData().getData_list().size();
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // A failed request ends both indicators and shows the list error view;
                        // pager is not rolled back, so the retry requests the same page.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        wrapShopList.showError();
                    }
                });
    }

    /**
     * Loads page 1 of TehuiList for the stored location, plus clickId when present, and fills the
     * channel banner. This request alone decides whether the whole-page loading layout shows
     * content or an error.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        if (!TextUtils.isEmpty(clickId)) {
            map.put("goods_id", "" + clickId);
        }
        HttpUtils.postHttpMessage(
                "https://mall.example/api.php?s=/index/TehuiList",
                map,
                TeHuiListBean.class, new RequestCallBack<TeHuiListBean>() {
                    @Override
                    public void requestSuccess(TeHuiListBean json) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        if (json.getCode() == 0) {
                            loadingLayout.showContent();

                            // The list returned by AppUtils.subList(data, 3) feeds the channel
                            // banner, and its size minus one becomes the seek bar max, so the last
                            // page index reaches the end of the bar.
                            TeHuiListBean.DataBean.DataListBean dataList = json.getData().getData_list();
                            List<TeHuiListBean.DataBean.DataListBean.DataBean1> data = dataList.getData();
                            List<TeHuiListBean.DataBean.DataListBean.DataBean1> dataBean1s = AppUtils.subList(data, 3);
                            bannerChannel.refreshData(dataBean1s);
                            slideIndicatorBanner.setPadding(0, 0, 0, 0);
                            slideIndicatorBanner.setThumbOffset(0);
                            slideIndicatorBanner.setMax(dataBean1s.size() - 1);
                            if (data != null && data.size() != 0) {
                                ll_channel.setVisibility(View.GONE);
                            } else {
                                ll_channel.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero code shows the server message but leaves the page loading
                            // layout unchanged.
                            showToastShort(json.getMsg());
                        }
                    }


                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // A failed channel request puts the whole page into its error state, and
                        // its retry reruns all three requests from page 1.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        loadingLayout.showError();
                    }
                });
    }

    /**
     * Reacts only to REFRESH_AFTER_CHOOSE_LOCATION: shows the stored address and reloads
     * everything from page 1 with the new location. isFirstLoad is not reset, so the promotional
     * banner and categories keep their earlier data.
     */
    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION, msg)) {
            tvAddress.setText(PrefUtils.getParameter("address_name"));
            pager = 1;
            loadingLayout.showLoading();
            wrapShopList.showLoading();
            // Re-enables load-more in case an earlier last page turned it off.
            smartRefresh.setEnableLoadMore(true);
            getDataFromNet();
            getGoodsList();
            handleQuanDialog();
        }
    }


    /**
     * Returns the activity itself, so dialogs, layouts and intents built with it use the activity
     * context.
     */
    private Context getContext() {
        return this;
    }

    /**
     * One adapter class serves both item layouts; convert checks curShaiXuan to decide which views
     * the current layout has and how to fill them.
     */
    class RecommendAdapter extends BaseQuickAdapter<KuaiQiangShouGoodsListBean.DataBean.DataListBean, BaseViewHolder> {
        public RecommendAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, KuaiQiangShouGoodsListBean.DataBean.DataListBean item) {
            CustomShapeImageView imageView = helper.getView(R.id.civ_goods_image);
            // Loads the product image URL into the shaped image view.
            Glide.with(mContext).load(item.getImages()).into(imageView);
            helper.setText(R.id.shop_name, item.getShop_name());
            // Shop line: minimum order amount, two spaces, then the times text.
            helper.setText(R.id.shop_desc, "起送￥" + item.getMin_buy_price() + "  " + item.getTimes());
            helper.setText(R.id.shop_desc1, "  " + item.getFree_str());
            helper.setText(R.id.tv_goods_title, item.getTitle());
            // Replaces the plain title set just above with rich text: the shop name, an image
            // separator and the product title in two colors.
            RichTextUtil.setImageSeparatorText((TextView) helper.getView(R.id.tv_goods_title), item.getShop_name(), Color.parseColor("#743406"), true, 0, R.drawable.shuxian_fenge, 2, 10, item.getTitle(), Color.parseColor("#242424"), true, 0, 7, 2);
            helper.setText(R.id.tv_introduce, "" + item.getSimple_desc());
            // The introduction row is shown only when simple_desc is not empty.
            helper.setGone(R.id.linearLayout16, !TextUtils.isEmpty(item.getSimple_desc()));
            // The price is split at the dot to style the whole and fractional parts apart: "12.50"
            // shows "12" and ".50", while "12" hides the fractional view.
            String[] split = item.getPrice().split("\\.");
            helper.setText(R.id.tv_price, split[0]);
            if (split.length > 1) {
                helper.setText(R.id.tv_price_xiaoshu, "." + split[1]);
                helper.setGone(R.id.tv_price_xiaoshu, true);
            } else {
                helper.setGone(R.id.tv_price_xiaoshu, false);
            }
            // The original price is drawn with a strike-through; the tab 0 branch hides it again
            // further down.
            helper.setText(R.id.textView81, "￥" + item.getOriginal_price());
            TextView textView81 = helper.getView(R.id.textView81);
            // Anti-aliasing is set with strike-through, as setFlags replaces all paint flags.
            textView81.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            textView81.setVisibility(View.VISIBLE);
            // The discount layout of tab 3 only shows the discount name as a label, and leaves the
            // space INVISIBLE when there is no name so the row keeps its height.
            if (curShaiXuan == 3) {
                LabelsView view = helper.getView(R.id.lable_manjian);
                if (TextUtils.isEmpty(item.getDiscount_name())) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    List<String> label1 = new ArrayList<>();
                    label1.add(item.getDiscount_name());
                    view.setLabels(label1);
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                // Recycled rows may come from another item, so the level image and both tag boxes
                // are hidden first and then shown again only where the item needs them.
                helper.setGone(R.id.iv_level_name, false);
                ImageView ivLevelName = helper.getView(R.id.iv_level_name);
                ShadowLayout slBanjiaXiangou = helper.getView(R.id.sl_banjia_xiangou);
                ShadowLayout slZhekou = helper.getView(R.id.sl_zhekou);
                slBanjiaXiangou.setVisibility(View.GONE);
                slZhekou.setVisibility(View.GONE);
                // Tab 0 shows the level image when level_name is set and hides the original price.
                // The price text is shown only when price and level_price are not equal.
                if (curShaiXuan == 0) {
                    String levelName = item.getLevel_name();
                    if (!TextUtils.isEmpty(levelName)) {
                        ivLevelName.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(levelName).into(ivLevelName);
                    }

                    slBanjiaXiangou.setVisibility(View.GONE);
                    slZhekou.setVisibility(View.GONE);

                    if (BigDecimalUtils.compare(item.getPrice(), item.getLevel_price()) == 0) {
                        helper.setGone(R.id.tv_lijian, false);
                    } else {
                        helper.setGone(R.id.tv_lijian, true);
                        // A level_id that compares greater than "0" adds the member-price prefix;
                        // otherwise only the currency sign and level_price are shown.
                        if (BigDecimalUtils.compare(item.getLevel_id(), "0") == 1) {
                            helper.setText(R.id.tv_lijian, "会员价￥" + item.getLevel_price());
                        } else {
                            helper.setText(R.id.tv_lijian, "￥" + item.getLevel_price());
                        }
                    }
                    textView81.setVisibility(View.GONE);
                } else  {
                    // Other tabs show tag_name in one of two boxes: tag_style "1" uses the
                    // half-price box and any other style the discount box. Both texts are set so
                    // either box is ready.
                    if (TextUtils.isEmpty(item.getTag_name())) {
                        slBanjiaXiangou.setVisibility(View.GONE);
                        slZhekou.setVisibility(View.GONE);
                    } else {
                        helper.setText(R.id.tv_banjia_xiangou, item.getTag_name());
                        helper.setText(R.id.tv_zhekou, item.getTag_name());
                        if ("1".equals(item.getTag_style())) {//1半价购 2折扣
                            slBanjiaXiangou.setVisibility(View.VISIBLE);
                        } else {
                            slZhekou.setVisibility(View.VISIBLE);
                        }
                    }
                    // Shows the saving amount, hidden when zhijiang compares equal to "0".
                    helper.setText(R.id.tv_lijian, "立省" + item.getZhijiang() + "元");
                    helper.setGone(R.id.tv_lijian, BigDecimalUtils.compare("0", item.getZhijiang()) == 0 ? false : true);
                }
            }
        }
    }

    /**
     * Fills the four-column category grid, each item showing an icon loaded from images_url and
     * its name; clicks are handled in initView.
     */
    class CategroyAdapter extends BaseQuickAdapter<KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean, BaseViewHolder> {
        public CategroyAdapter(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(BaseViewHolder helper, KuaiQiangShouGoodsListBean.DataBean.DiscountBannerBean.BannerListBean item) {

            ImageView imageView = helper.getView(R.id.iv_icon);
            TextView tvIconName = helper.getView(R.id.tv_iconname);
            Glide.with(mContext).load(item.getImages_url()).into(imageView);
            tvIconName.setText(item.getName());
        }
    }
}
