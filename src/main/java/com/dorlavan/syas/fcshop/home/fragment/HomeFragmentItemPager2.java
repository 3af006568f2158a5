/*
 * Builds one page of a shop home screen: a collapsing header with an image banner, channel
 * navigation, two promotional carousels and a floating order card, above sort tabs and a paged
 * shop list. setInitView binds and configures the views, then getDataFromNet loads the header and
 * calls getTabs, whose reply picks a sort through handlePaiXu or getShopslist. The fields pager,
 * hasMoreData, curShaiXuan and scrollDy are shared by the scroll listener, load-more, refresh,
 * sort changes and EventBus events. A Timer posts to handler every 20 seconds to refresh the order
 * card until onDestroy stops it.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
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
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.activity.ChooseReceiveAddressNewActivity;
import com.dorlavan.syas.fcshop.home.activity.KuaiQiangShouActivity;
import com.dorlavan.syas.fcshop.home.activity.KuaiYaShengXianActivity;
import com.dorlavan.syas.fcshop.home.activity.KuangHuanMainActivity;
import com.dorlavan.syas.fcshop.home.activity.SearchGoodsWithHistroyActivity;
import com.dorlavan.syas.fcshop.home.adapter.DianPuListAdapter;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.adapter.HomeChannelBannerAdapter;
import com.dorlavan.syas.fcshop.home.adapter.HomeKuaiQiangShouBannerSpan2Adapter;
import com.dorlavan.syas.fcshop.home.adapter.HomeLingYuanGouAdapter;
import com.dorlavan.syas.fcshop.home.adapter.HomeLingYuanGouBannerSpan2Adapter;
import com.dorlavan.syas.fcshop.home.adapter.ItemChannelAdapter;
import com.dorlavan.syas.fcshop.home.bean.HomeBannerNavigationTeHuiBean;
import com.dorlavan.syas.fcshop.home.bean.HomeOrderXuanFuBean;
import com.dorlavan.syas.fcshop.home.bean.IndexWeekWindowsBean;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.home.bean.ShopTabIndexBean;
import com.dorlavan.syas.fcshop.home.home_shop_cart.HomeShopCartActivity;
import com.dorlavan.syas.fcshop.magic_indicator.ScaleTransitionPagerTitleView;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.order.activity.TabOrderDetailsActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.sputils.MyPreferences;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.GDLocation;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.countdowntimer.CountDownTimerSupport;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeFragmentItemPager2 extends BaseFragment {

    /**
     * Adapter of the vertical shop list in recyclerRecommend; getShopslist replaces its data when
     * page 1 arrives and appends rows for later pages.
     */
    private DianPuListAdapter dianPuListAdapter;
    /**
     * Loading, error and content overlay around recyclerRecommend alone, so the shop list can show
     * its own state while the header stays visible; its retry reloads the current page only.
     */
    private LoadingLayout wrapShopList;
    /**
     * Horizontal list in recyclerMiaoshaChang; a tap opens KuaiQiangShouActivity with the tapped
     * item's id.
     */
    private HomeDiJiaAdapter homeDiJiaAdapter;
    private HomeLingYuanGouAdapter homeLingYuanGouAdapter;

    @BindView(R.id.recycler_miaosha_chang)
    RecyclerView recyclerMiaoshaChang;
    //recommendation 推荐
    @BindView(R.id.recycler_recommend)
    SwipeRecyclerView recyclerRecommend;
    @BindView(R.id.recycler_lingyuangou)
    RecyclerView recyclerLingyuangou;
    /**
     * This carousel and bannerKuaiqiangshou start with span-2 adapters from handleKuaiQiangShou;
     * getDataFromNet replaces the adapters with span 2 or 4 depending on which promotional lists
     * came back.
     */
    @BindView(R.id.banner_lingyuangou)
    BannerViewPager bannerLingyuangou;
    @BindView(R.id.banner_kuaiqiangshou)
    BannerViewPager bannerKuaiqiangshou;
    /**
     * Top image banner; its pages are the image URLs taken from banner_list in order, and a page
     * click reads banner_list at the same position.
     */
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Channel navigation carousel filled by getDataFromNet; it draws its page indicator in
     * indicatorView.
     */
    @BindView(R.id.banner_channel)
    BannerViewPager bannerChannel;
    /**
     * Receives a grid adapter on each header load but is hidden straight after, so navigation is
     * shown through bannerChannel.
     */
    @BindView(R.id.recycler_channel)
    RecyclerView recyclerChannel;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.btn_xiaoliang)
    ShadowLayout btnXiaoliang;
    @BindView(R.id.tv_dianping)
    TextView tvDianping;
    @BindView(R.id.btn_dianping)
    ShadowLayout btnDianping;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.btn_juli)
    ShadowLayout btnJuli;
    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Scroll position bar for recyclerChannel, driven by the listener set in initChannel.
     */
    @BindView(R.id.slide_indicator_point)
    SeekBar slideIndicatorPoint;
    @BindView(R.id.indicator_view)
    IndicatorView indicatorView;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.statusbar)
    LinearLayout statusbar;
    @BindView(R.id.iv_go_top)
    ImageView iv_go_top;
    @BindView(R.id.civ_xuanfu_shop_logo)
    CustomShapeImageView civXuanfuShopLogo;
    @BindView(R.id.civ_xuanfu_desc_title)
    TextView civXuanfuDescTitle;
    @BindView(R.id.civ_xuanfu_esc_title_use_times)
    TextView civXuanfuEscTitleUseTimes;
    /**
     * Floating card for the user's current order, shown or hidden only by getHomeOrderDesc.
     */
    @BindView(R.id.layout_peisong_xuanfu)
    ShadowLayout layoutPeisongXuanfu;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.btn_chakan)
    ShadowLayout btnChakan;
    @BindView(R.id.shadowLayout23)
    ShadowLayout shadowLayout23;
    /**
     * Member-day popup; showVipDay and hideVipDay animate it in and out.
     */
    @BindView(R.id.layout_huiyuanri)
    ShadowLayout layoutHuiyuanri;
    @BindView(R.id.textView_name)
    TextView textViewName;
    @BindView(R.id.textView_desc)
    TextView textViewDesc;
    @BindView(R.id.sl_huiyuan)
    ShadowLayout slHuiyuan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Roots of the two carousels; getDataFromNet hides whichever has no data, and
     * onConfigurationChanged reads this one's visibility to choose the span for the height.
     */
    @BindView(R.id.layout_root_lingyuangou)
    ShadowLayout layoutRootLingyuangou;
    @BindView(R.id.layout_root_kuaiqiangshou)
    ShadowLayout layoutRootKuaiqiangshou;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private CountDownTimerSupport mTimer;//秒杀计时器
    private String mParam1;
    /**
     * The value "首页" marks the main home page, which refreshes the order card and sends no
     * category filter; any other value is sent to the server as category_ids.
     */
    private String mCategoryId;

    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key under which newInstance stores the category id.
     */
    private static final String ARG_PARAM2 = "category_id";

    /**
     * Formats minutes and seconds in GMT+0, so a duration in milliseconds prints as elapsed time
     * without the device's zone offset; 90000 ms gives "01:30".
     */
    private SimpleDateFormat mDateFormat;

    /**
     * Vertical pixels scrolled in recyclerRecommend since the last reset; the scroll listener
     * compares it with a per-page threshold, and it returns to 0 on the top button and whenever
     * page 1 arrives.
     */
    long scrollDy = 0;
    /**
     * Keeps magicIndicator's selection in step with handlePageSelected calls once initIndicator
     * attaches it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Sort tabs from getTabs; curShaiXuan indexes this list and getShopslist sends that entry's
     * order_by. getTabs swaps in a new list object, and the navigator adapter reads this field on
     * every call, so it follows the swap.
     */
    private List<ShopTabIndexBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Whole-page overlay around smartRefresh; its retry repeats the full header load.
     */
    private LoadingLayout loadingLayout;
    /**
     * Replaced on each successful header load; the banner click listener indexes it by page
     * position, so it must be set before a page can be tapped.
     */
    private List<HomeBannerNavigationTeHuiBean.DataBean.BannerListBean> banner_list;
    /**
     * Fires on a background thread; it only posts a message so the real work runs on handler's
     * thread.
     */
    private Timer timer;

    /**
     * Order id behind the floating card; when empty the card is hidden and its click does nothing.
     */
    private String order_id_xuanfu;
    /**
     * Built without a Looper argument, so it runs on the thread that creates the fragment. Message
     * 1 comes from timer, and the order card is refreshed only when logged in and the app is in
     * the foreground, so ticks in the background send no request. The delayed member-day close
     * also runs here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {//更新订单状态

                if (UserManager.IS_LOGIN && MyApplication.application.isForeground()) {
                    getHomeOrderDesc();
                }
            }
        }
    };
    /**
     * 1-based page of the shop list last requested; raised by the scroll listener and load-more
     * before the request, reset to 1 by refresh, sort and location changes, and lowered again when
     * a later page fails.
     */
    int pager = 1;//分页默认第一页
    /**
     * Cleared when a reply has no rows; while false the scroll listener stops asking for pages.
     */
    boolean hasMoreData = true;//是否还有下一页

    /**
     * Index of the selected sort, shared by the tabs and the three sort buttons; -1 means none
     * yet, and handlePaiXu ignores a repeat of the same index.
     */
    int curShaiXuan = -1;//当前筛选类型   默认-1
    int curShaiXuanDistancePositon = -1;//当前的默认距离选择
    /**
     * Sent as the km parameter of every shop list request.
     */
    String distanceKM = "";//距离筛选，默认为空

    public HomeFragmentItemPager2() {
        // Required empty public constructor
    }

    /**
     * param2 becomes mCategoryId and must be non-null, for example "首页" for the main page.
     */
    public static HomeFragmentItemPager2 newInstance(String param1, String param2) {
        HomeFragmentItemPager2 fragment = new HomeFragmentItemPager2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments both fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Undoes what setInitView set up: leaves EventBus, cancels the timer so no further ticks are
     * posted, and removes a queued message 1 so it cannot call getHomeOrderDesc after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }


    /**
     * Returns the root view after binding and configuring every view, starting the header load,
     * the 20-second timer and the address-result launcher, and finally resolving the shown
     * address. The location part runs only after the splash permission step; when neither location
     * permission is granted it shows a notice and returns early, after all other setup has already
     * run.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_categroy_pager_new, null);
        ButterKnife.bind(this, view);
        // Sizes the status bar spacer to the real status bar height so the title sits below it.
        ViewGroup.LayoutParams layoutParams = statusbar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);//获取状态栏高度
        statusbar.setLayoutParams(layoutParams);

        // Wrapped here because showLoading and showContent are called on it just below.
        loadingLayout = LoadingLayout.wrap(smartRefresh);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingLayout.showLoading();
                getDataFromNet();
            }
        });
        // Returning true consumes touches that reach the title bar itself, so they do not fall
        // through to the scrolling content beneath.
        ll_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        smartRefresh.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        smartRefresh.setEnableLoadMoreWhenContentNotFull(true);//内容不满一页时也允许加载更多
        // The isRegistered check keeps a rebuilt view from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Both branches show the banner; the main page starts behind the loading overlay until
        // getDataFromNet answers, while other categories show content at once.
        if (mCategoryId.equals("首页")) {
            mViewPager.setVisibility(View.VISIBLE);

            loadingLayout.showLoading();
        } else {
            mViewPager.setVisibility(View.VISIBLE);
            loadingLayout.showContent();
        }

        // The banners get their style and adapters before any data, so refreshData in
        // getDataFromNet has something to fill.
        initBanner();
        initChannelBanner();
        iv_go_top.setVisibility(View.GONE);
        iv_go_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting scrollDy makes the paging threshold count from the top again, as after
                // a page-1 load.
                scrollDy = 0;
                smartRefresh.closeHeaderOrFooter();
                recyclerRecommend.scrollToPosition(0);
                appBarLayout.setExpanded(true);
            }
        });
        // Both the expanded and the collapsed state hide the top button; collapsing also closes
        // the member-day popup.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                LogUtils.i("滑动距离", "----" + verticalOffset + "-" + UIUtils.dp2px(getContext(), 269));
                if (state == State.EXPANDED) {
                    //展开状态
                    iv_go_top.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    iv_go_top.setVisibility(View.GONE);
                    hideVipDay();
                }
            }
        });

        // The empty view is shown while the list has no items.
        homeDiJiaAdapter = new HomeDiJiaAdapter(R.layout.item_miaosha_home);
        homeDiJiaAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view_pintuan, null));
        homeDiJiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBannerNavigationTeHuiBean.DataBean.LowpriceListBean.ListBean dataBean = (HomeBannerNavigationTeHuiBean.DataBean.LowpriceListBean.ListBean) homeDiJiaAdapter.getData().get(position);
                KuaiQiangShouActivity.forward(getContext(), dataBean.getId());
            }
        });


        // Sets up both promotional carousels before getDataFromNet may swap their adapters.
        handleKuaiQiangShou();
        recyclerMiaoshaChang.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerMiaoshaChang.setAdapter(homeDiJiaAdapter);

        LinearLayoutManager linearLayoutManagerRecommend = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerRecommend.setLayoutManager(linearLayoutManagerRecommend);
        homeLingYuanGouAdapter = new HomeLingYuanGouAdapter(R.layout.item_miaosha_home);
        homeLingYuanGouAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view_pintuan, null));
        homeLingYuanGouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerLingyuangou.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerLingyuangou.setAdapter(homeLingYuanGouAdapter);

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                // Delete item
                int b = getResources().getColor(R.color.titlePink);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackgroundColor(b)
                        .setImage(R.mipmap.ic_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);

                // Pin-to-top item
                SwipeMenuItem topItem = new SwipeMenuItem(mContext)
                        .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                        .setImage(R.mipmap.ic_delete)
                        .setText("置顶")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
            }
        };

        // Only direction -1 is handled: menu position 0 shows the delete toast and 1 the pin
        // toast, and every other direction or position does nothing.
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                if (direction == -1) {
                    switch (menuPosition) {
                        case 0:
                            showToastShort("删除");
                            break;
                        case 1:
                            showToastShort("置顶");
                            break;
                    }
                }
            }
        };
        recyclerRecommend.setSwipeMenuCreator(mSwipeMenuCreator);

        recyclerRecommend.setOnItemMenuClickListener(mItemMenuClickListener);


        // Estimated row height in pixels, used by the paging threshold below.
        int h = UIUtils.dp2px(getContext(), 135);
        dianPuListAdapter = new DianPuListAdapter(R.layout.item_home_dianpu_list);
        //设置此属性则不会随着adapter中数据的改变而变化（RecyclerView的高度）
        recyclerRecommend.setHasFixedSize(true);
        recyclerRecommend.setAdapter(dianPuListAdapter);

        // The empty state hides its image and shows a no-shops-nearby message instead.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        ImageView imageView = emptyView.findViewById(R.id.image);
        imageView.setVisibility(View.GONE);
        TextView textView = emptyView.findViewById(R.id.tv_info);
        textView.setText("附近暂未发现店铺");
        dianPuListAdapter.setEmptyView(emptyView);
        recyclerRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.i("home_scroll", "---dy: " + dy);
                try {
                    scrollDy += dy;//一轮置顶后的距离，方便计算下一次分页加载
                    // Each page allows 30 estimated rows before the next is asked for. With h at
                    // 405 px, page 2 is requested once scrollDy passes 405, page 3 once it passes
                    // 405 + 1 × 405 × 30 = 12555, page 4 past 24705. pager is raised before the
                    // call, so getShopslist sends the new number.
                    if (hasMoreData && (h + (pager - 1) * h * 30) < scrollDy) {//分页滑动一页，存在下一页
                        Log.i("home_scroll", "onScrolled: " + scrollDy);
                        pager += 1;
                        getShopslist();
                    }
                    // Any scroll of the shop list closes the member-day popup.
                    hideVipDay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        dianPuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shop id is passed as a string, with two empty extra arguments.
                ShopDetailActivity.forward(getContext(), dianPuListAdapter.getData().get(position).getId()+"","","");
            }
        });

        initChannel();

        // Pads rlTitle for the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Load-more moves to the next page directly, independent of the scroll threshold.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pager += 1;
                getShopslist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                hasMoreData = true;
                wrapShopList.showLoading();
                getDataFromNet();
            }
        });
        LinearLayout linearLayout = view.findViewById(R.id.ll_shop_list);
        // Created after the refresh listener above, which reads it only when a refresh happens
        // later.
        wrapShopList = LoadingLayout.wrap(recyclerRecommend);
        wrapShopList.showLoading();
        wrapShopList.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrapShopList.showLoading();
                getShopslist();
            }
        });

        mDateFormat = new SimpleDateFormat("mm:ss");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        getDataFromNet();
        // A previous timer is cancelled first so a rebuilt view does not leave two timers posting.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first tick comes at once, then every 20 seconds.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 20 * 1000);

        // Handles the address chooser's result codes: 102 and 1001 read the returned address or
        // place, and 1002 puts the stored address_name back on the label. Each of these cases
        // expects a result Intent to be present.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == 102) {//默认收货地址
                            UserAddressListBean.DataBean.DataBean1 poi = (UserAddressListBean.DataBean.DataBean1) result.getData().getSerializableExtra("selectedHomeAddress");

                        } else if (result.getResultCode() == 1001) {
                            //接收返回的位置poi信息
                            PoiItem poi = result.getData().getParcelableExtra("selectedPOI");
                            Log.i("poi地址3", "" + poi.toString());
                        } else if (result.getResultCode() == 1002) {//返回当前定位信息
                            String cur_dingwei = result.getData().getStringExtra("cur_dingwei");

                            tvAddress.setText(PrefUtils.getParameter("address_name"));

                        }
                    }
                });

        // Location is resolved only after the splash screen's permission step has run.
        if (MyPreferences.getInstance(getActivity()).hasInitSplashPermission()) {

            // The location lookup is skipped only when both the fine and the coarse location
            // permission are missing; if either is granted it goes on.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //未授权位置权限
                tvAddress.setText("未授权位置权限");
                return view;
            }

            // A location lookup runs only when no saved address is chosen; otherwise the saved
            // name is shown.
            if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                GDLocation gdLocation = new GDLocation();
                gdLocation.startLocation(new GDLocation.LocationFinishListener() {
                    @Override
                    public void finish(AMapLocation aMapLocation) {//地址无内容，使用当前定位
                        // address_id is checked again inside the callback because a saved address
                        // may have been picked while the lookup ran; then the saved name wins over
                        // the located one.
                        if (aMapLocation != null) {
                            if (aMapLocation.getErrorCode() == 0) {
                                // Coordinates are stored as decimal strings and read back by
                                // getShopslist and the banner web link as lng and lat.
                                PrefUtils.putParameter("Latitude", "" + aMapLocation.getLatitude());
                                PrefUtils.putParameter("Longitude", "" + aMapLocation.getLongitude());
                                if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                                    // City and place name are joined without a separator and also
                                    // saved as address_name for later labels.
                                    tvAddress.setText(aMapLocation.getCity() + aMapLocation.getPoiName());
                                    PrefUtils.putParameter("address_name", aMapLocation.getCity() + aMapLocation.getPoiName());
                                } else {
                                    tvAddress.setText(PrefUtils.getParameter("address_name"));
                                }

                            } else {
                                // On a failed fix the stored coordinates and name are cleared only
                                // when no saved address exists; shop requests then send empty lng
                                // and lat.
                                if (TextUtils.isEmpty(PrefUtils.getParameter("address_id"))) {
                                    //定位信息未更新
                                    tvAddress.setText("未获取到定位信息");
                                    PrefUtils.putParameter("Latitude", "");
                                    PrefUtils.putParameter("Longitude", "");
                                    PrefUtils.putParameter("address_name", "");

                                }else {
                                    tvAddress.setText(PrefUtils.getParameter("address_name"));
                                }
                            }


                        } else {
                            LogUtils.i("定位信息_失败", "__");
                            //定位信息未更新
                            tvAddress.setText("未获取到定位信息");
                            PrefUtils.putParameter("Latitude", "");
                            PrefUtils.putParameter("Longitude", "");
                            PrefUtils.putParameter("address_name", "");
                        }
                        // Whatever the result, the lookup stops and REFRESH_AFTER_CHOOSE_LOCATION
                        // is posted; onEvent then resets paging and reloads with the new
                        // coordinates.
                        gdLocation.stopLocation();
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION));
                    }
                });
            } else {
                tvAddress.setText(PrefUtils.getParameter("address_name"));
            }
        }
        return view;
    }


    /**
     * Shows a dialog only when the GPS provider is off; its positive button opens the system
     * location settings.
     */
    private void checkGPSEnable() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            new MyDialogUtils.Builder(getContext(), true, true, "飞燕外卖不能确定您的位置,您可以通过以下操作开启位置服务: 在位置设置中打开GPS和无线网络", "去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();

        }

    }

    /**
     * Loads the sort tabs, rebuilds the indicator and restores the selection. A stored index
     * beyond the new tab count, or -1, selects tab 0 through handlePaiXu; otherwise the same index
     * is re-selected and page 1 is requested with getShopslist directly, since handlePaiXu returns
     * early for an unchanged index. A failed request changes nothing.
     */
    private void getTabs() {
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopTab", new HashMap<String, String>(), ShopTabIndexBean.class, new RequestCallBack<ShopTabIndexBean>() {

            @Override
            public void requestSuccess(ShopTabIndexBean json) {

                if (json.getCode() == 0) {
                    HomeFragmentItemPager2.this.mDataList.clear();
                    HomeFragmentItemPager2.this.mDataList = json.getData();
                    initIndicator();

                    // Example: the tabs shrink from 5 to 2 while index 3 was selected, so it falls
                    // back to tab 0. Setting -1 first keeps handlePaiXu(0) from being skipped when
                    // index 0 was selected and the list came back empty.
                    if (curShaiXuan > mDataList.size() - 1) {
                        curShaiXuan = -1;
                        mFragmentContainerHelper.handlePageSelected(0);
                        handlePaiXu(0);
                    } else {
                        if (curShaiXuan == -1) {
                            mFragmentContainerHelper.handlePageSelected(0);
                            handlePaiXu(0);
                        } else {
                            magicIndicator.onPageSelected(curShaiXuan);
                            mFragmentContainerHelper.handlePageSelected(curShaiXuan);
                            getShopslist();
                        }
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });


    }


    /**
     * Builds a new navigator each time the tabs load. Its adapter reads mDataList on every call,
     * so count and titles follow the current list, and each title tap selects its tab and loads
     * that sort.
     */
    private void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getName());
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setPadding(UIUtils.dp2px(getContext(), 5), 0, UIUtils.dp2px(getContext(), 0), 0);

                // Tabs whose order_by is "coupon" are red in both states and the rest dark grey;
                // every tab needs a non-null order_by here.
                if (mDataList.get(index).getOrder_by().equals("coupon")) {
                    simplePagerTitleView.setNormalColor(Color.parseColor("#df0022"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#df0022"));
                } else {
                    simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                }

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        handlePaiXu(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-size line under the selected title: 10 dp wide, 6 dp high, with 3 dp
                // corners.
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
        });

        magicIndicator.setNavigator(commonNavigator);

        // Attaching lets handlePageSelected move this indicator without any ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);

    }

    /**
     * Loads the header for this page, then asks for the tabs. The main page also refreshes the
     * order card and sends no parameters; other pages send their category. On success the banner,
     * channel navigation and both carousels are refilled; a non-zero code or a failed request
     * shows the page error with retry.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        if (mCategoryId.equals("首页")) {

            getHomeOrderDesc();
        } else {
            map.put("category_ids", mCategoryId);

        }

        //首页
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/index/Appindex", map, HomeBannerNavigationTeHuiBean.class, new RequestCallBack<HomeBannerNavigationTeHuiBean>() {
            @Override
            public void requestSuccess(HomeBannerNavigationTeHuiBean json) {
                // Ends any running refresh or load-more animation before the result is applied.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    loadingLayout.showContent();
                    banner_list = json.getData().getBanner_list_android();
                    List<String> imgs = new ArrayList<>();
                    // The images keep banner_list's order, so a click on page n reads entry n.
                    for (int i = 0; i < banner_list.size(); i++) {
                        imgs.add(banner_list.get(i).getImages_url());
                    }
                    mViewPager.refreshData(imgs);

                    List<HomeBannerNavigationTeHuiBean.DataBean.NavigationBean> navigation = json.getData().getNavigation();

                    ItemChannelAdapter itemChannelAdapter = new ItemChannelAdapter(mContext, navigation, recyclerChannel);
                    // Two grid rows when there are more than 5 entries, otherwise one.
                    GridLayoutManager gridLayoutManagerChannel = new GridLayoutManager(mContext, navigation.size() > 5 ? 2 : 1, GridLayoutManager.HORIZONTAL, false);
                    recyclerChannel.setLayoutManager(gridLayoutManagerChannel);
                    recyclerChannel.setAdapter(itemChannelAdapter);
                    slideIndicatorPoint.setVisibility(navigation.size() > 10 ? View.VISIBLE : View.INVISIBLE);

                    // Both are hidden right after being set up, overriding the visibility just
                    // chosen from the entry count; navigation is shown through bannerChannel,
                    // given the list from AppUtils.subList with a limit of 10.
                    recyclerChannel.setVisibility(View.GONE);
                    slideIndicatorPoint.setVisibility(View.GONE);
                    List<HomeBannerNavigationTeHuiBean.DataBean.NavigationBean> navigationSubList = AppUtils.subList(navigation, 10);
                    bannerChannel.refreshData(navigationSubList);

                    //快抢手与菜场的数据
                    List<HomeBannerNavigationTeHuiBean.DataBean.RobListBean> rob_list = json.getData().getRob_list();//快抢手的数据
                    List<HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean> new_people_list = json.getData().getNew_people_list();


                    // Four cases by which promotional lists have items: both gives two per
                    // carousel at the span-2 height; only the rob list or only the new-people list
                    // gives four in the one carousel shown, at the span-4 height; neither hides
                    // both. Both lists must be non-null. Each branch sets a new adapter and calls
                    // create again because the span count changes.
                    if (new_people_list.size() > 0 && rob_list.size() > 0) {

                        List<HomeBannerNavigationTeHuiBean.DataBean.RobListBean> subList = AppUtils.subList(rob_list, 2);
                        bannerKuaiqiangshou.setAdapter(new HomeKuaiQiangShouBannerSpan2Adapter(getContext(), 2)).create();
                        bannerKuaiqiangshou.refreshData(subList);
                        layoutRootKuaiqiangshou.setVisibility(View.VISIBLE);

                        List<HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean> newPeopleListBeans = AppUtils.subList(new_people_list, 2);
                        bannerLingyuangou.setAdapter(new HomeLingYuanGouBannerSpan2Adapter(getContext(), 2)).create();
                        bannerLingyuangou.refreshData(newPeopleListBeans);
                        handleBannerHeight(2);
                        layoutRootLingyuangou.setVisibility(View.VISIBLE);

                    } else if (new_people_list.size() == 0 && rob_list.size() > 0) {
                        bannerKuaiqiangshou.setAdapter(new HomeKuaiQiangShouBannerSpan2Adapter(getContext(), 4)).create();
                        List<HomeBannerNavigationTeHuiBean.DataBean.RobListBean> subList = AppUtils.subList(rob_list, 4);
                        bannerKuaiqiangshou.refreshData(subList);
                        layoutRootKuaiqiangshou.setVisibility(View.VISIBLE);
                        handleBannerHeight(4);
                        layoutRootLingyuangou.setVisibility(View.GONE);
                    } else if (new_people_list.size() > 0 && rob_list.size() == 0) {
                        layoutRootKuaiqiangshou.setVisibility(View.GONE);
                        handleBannerHeight(4);
                        bannerLingyuangou.setAdapter(new HomeLingYuanGouBannerSpan2Adapter(getContext(), 4)).create();
                        List<HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean> newPeopleListBeans = AppUtils.subList(new_people_list, 4);
                        bannerLingyuangou.refreshData(newPeopleListBeans);
                        layoutRootLingyuangou.setVisibility(View.VISIBLE);

                    } else {
                        layoutRootKuaiqiangshou.setVisibility(View.GONE);
                        layoutRootLingyuangou.setVisibility(View.GONE);
                    }
                } else {
                    loadingLayout.showError();

                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

                loadingLayout.showError();
            }
        });

        // Sent without waiting for the header reply; the two requests answer independently, and
        // the tab reply, not this one, starts the shop list.
        getTabs();

    }


    /**
     * EventBus delivers to this method by its onEvent name. Order and login events refresh the
     * order card; a chosen location resets paging and both overlays and reloads the page; the jump
     * events collapse the header, scroll the list up and pick a sort tab; the change-location
     * event only updates the label.
     */
    public void onEvent(MyEvent myEvent) {
        if (myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_SUCUESS)
                || myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_CANCEL)
                || myEvent.getMsg().equals(ConstantsFiled.ORDER_ALI_PAY_ERROR)
                || myEvent.getMsg().equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL)
                || myEvent.getMsg().equals(ConstantsFiled.ORDER_LIST_DELETE)
                || myEvent.getMsg().equals(ConstantsFiled.LOGIN)) {
            getHomeOrderDesc();
        } else if (myEvent.getMsg().equals(ConstantsFiled.REFRESH_AFTER_CHOOSE_LOCATION)) {
            // The same reset as pull-to-refresh, plus the whole-page overlay and the new address
            // label.
            pager = 1;
            smartRefresh.closeHeaderOrFooter();
            smartRefresh.setEnableLoadMore(true);
            hasMoreData = true;
            wrapShopList.showLoading();
            loadingLayout.showLoading();
            tvAddress.setText(PrefUtils.getParameter("address_name"));
            recyclerRecommend.scrollToPosition(0);
            getDataFromNet();

        } else if (myEvent.getMsg().equals(ConstantsFiled.GO_TO_USE_QUAN)) {
            recyclerRecommend.scrollToPosition(0);
            appBarLayout.setExpanded(false);

        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_MIAN_PEISONGFEI, myEvent.getMsg())) {
            recyclerRecommend.scrollToPosition(0);
            appBarLayout.setExpanded(false);
            // Every tab whose order_by is "free" is selected in turn and each starts a request;
            // with two such tabs at 2 and 4, the indicator ends on 4 and two page-1 requests go
            // out, the list showing whichever reply lands last.
            for (int i = 0; i < mDataList.size(); i++) {
                if ("free".equals(mDataList.get(i).getOrder_by())) {
                    mFragmentContainerHelper.handlePageSelected(i);
                    handlePaiXu(i);
                }
            }

        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_MAIN, myEvent.getMsg())) {
            recyclerRecommend.scrollToPosition(0);
            appBarLayout.setExpanded(false);
            // The helper always moves to tab 0, but the list reloads only if another sort was
            // selected, since handlePaiXu skips an unchanged index.
            mFragmentContainerHelper.handlePageSelected(0);
            handlePaiXu(0);

        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_30_JIAN_15, myEvent.getMsg())) {
            recyclerRecommend.scrollToPosition(0);
            appBarLayout.setExpanded(false);
            // Same as the free case, for tabs whose order_by is "coupon".
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getOrder_by().equals("coupon")) {
                    mFragmentContainerHelper.handlePageSelected(i);
                    handlePaiXu(i);
                }
            }

        } else if (TextUtils.equals(ConstantsFiled.JUMP_MAIN_MAN_JIAN_HUO_DONG, myEvent.getMsg())) {

        } else if (TextUtils.equals(ConstantsFiled.KUAI_QIANG_SHOU_CHANGE_LOCATION, myEvent.getMsg())) {
            tvAddress.setText(PrefUtils.getParameter("address_name"));
        }
        // Not part of the else-if chain above, so it is checked for every event. The popup is
        // shown only when the response has a non-empty name, and it is closed 3 seconds later by
        // posting HOME_VIP_DAY_CLOSE through the main-thread handler.
        if (TextUtils.equals(ConstantsFiled.HOME_VIP_DAY, myEvent.getMsg())) {
            //会员日弹窗
            HttpUtils.postHttpMessage("https://mall.example/api.php?s=level/IndexWeekWindows", new HashMap<String, String>(), IndexWeekWindowsBean.class, new RequestCallBack<IndexWeekWindowsBean>() {
                @Override
                public void requestSuccess(IndexWeekWindowsBean json) {

                    if (json.getCode() == 0) {
                        if (!TextUtils.isEmpty(json.getData().getName())) {
                            textViewName.setText(json.getData().getName());
                            textViewDesc.setText(json.getData().getDesc());

                            showVipDay();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_VIP_DAY_CLOSE));
                                }
                            }, 3 * 1000);//3秒后自动关闭会员日
                        }

                    }
                }

                @Override
                public void requestError(String errorMsg, int errorType) {
                }
            });
        }
        // Arrives from the delayed post above or from any other poster, and only hides the popup.
        if (TextUtils.equals(ConstantsFiled.HOME_VIP_DAY_CLOSE, myEvent.getMsg())) {
            hideVipDay();
        }

    }


    /**
     * Returns early when already visible, so a second member-day event does not replay the
     * slide-in animation.
     */
    public void showVipDay() {
        if (layoutHuiyuanri.getVisibility() == View.VISIBLE) {
            return;
        }

        layoutHuiyuanri.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_top_in_duration400));
        layoutHuiyuanri.setVisibility(View.VISIBLE);

    }

    /**
     * Called on every list scroll and on collapse; once hidden, further calls return at once
     * without restarting the animation.
     */
    public void hideVipDay() {
        if (layoutHuiyuanri.getVisibility() == View.GONE) {
            return;
        }

        layoutHuiyuanri.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_top_out_duration400));
        layoutHuiyuanri.setVisibility(View.GONE);

    }

    /**
     * Shows the floating order card for a logged-in user. Logged out, the card is hidden without a
     * request. It stays hidden on a non-zero code, a failed request, data whose fields are all
     * null, or an empty order id; otherwise it shows the logo when present, the title, and
     * desc_times followed by use_times. The timer repeats this every 20 seconds.
     */
    private void getHomeOrderDesc() {
        if (!UserManager.IS_LOGIN) {
            layoutPeisongXuanfu.setVisibility(View.GONE);
            return;
        }
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/index/OrderIndexWindow", new HashMap<String, String>(), HomeOrderXuanFuBean.class, new RequestCallBack<HomeOrderXuanFuBean>() {

            @Override
            public void requestSuccess(HomeOrderXuanFuBean json) {
                HomeOrderXuanFuBean.DataBean data = json.getData();

                if (json.getCode() == 0) {
                    if (ObjectUtils.allFieldIsNULL(data)) {
                        layoutPeisongXuanfu.setVisibility(View.GONE);
                    } else {
                        // Assigned before the empty check, so an empty id also clears the previous
                        // click target.
                        order_id_xuanfu = data.getOrder_id();
                        if (TextUtils.isEmpty(order_id_xuanfu)) {
                            layoutPeisongXuanfu.setVisibility(View.GONE);

                        } else {
                            layoutPeisongXuanfu.setVisibility(View.VISIBLE);

                            if (!TextUtils.isEmpty(data.getShop_logo())) {
                                Glide.with(getContext()).load(data.getShop_logo()).into(civXuanfuShopLogo);
                            }
                            civXuanfuDescTitle.setText(data.getDesc_title());
                            civXuanfuEscTitleUseTimes.setText(data.getDesc_times() + data.getUse_times());
                        }
                    }

                } else {
                    layoutPeisongXuanfu.setVisibility(View.GONE);

                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                layoutPeisongXuanfu.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Requests page pager of the shop list with the current sort, distance and stored coordinates;
     * page 1 replaces the rows and scrolls to the top, later pages append. It reports the end of
     * data to smartRefresh and hasMoreData.
     */
    private void getShopslist() {
        Map<String, String> map = new HashMap<>();
        // The page is sent as a decimal string, and keywords is always empty here.
        map.put("page", pager + "");
        map.put("keywords", "");
        map.put("km", distanceKM);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        // curShaiXuan comes from handlePaiXu or the tab reload; before the tabs load, or for a sort
        // button beyond the tab count, it indexes no tab and no order is sent.
        map.put("order_by", curShaiXuan >= 0 && curShaiXuan < mDataList.size() ? mDataList.get(curShaiXuan).getOrder_by() : "");


        //店铺列表
        final int requestPage = pager;
        // requestPage holds the page this call asked for, since pager may change before the reply
        // arrives.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=IndexShopListNew", map, ShopListBean.class, new RequestCallBack<ShopListBean>() {

            @Override
            public void requestSuccess(ShopListBean json) {
                // A later page that answers after paging went back to page 1 is dropped.
                if (requestPage > 1 && pager == 1) {
                    // Example: page 4 is in flight when a pull refresh sets pager to 1; the late
                    // page 4 reply is ignored so it is not appended to the fresh list, and the
                    // page 1 reply ends the refresh.
                    return;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    wrapShopList.showContent();

                    List<ShopListBean.DataBean.DataBean1> data = json.getData().getData();
                    //首页下拉刷新要对高度置顶，
                    if (pager == 1) {
                        dianPuListAdapter.setNewData(data);
                        // Resetting scrollDy restarts the paging threshold for the new first page.
                        scrollDy = (long) 0; smartRefresh.closeHeaderOrFooter();
                        recyclerRecommend.scrollToPosition(0);
                    } else if (data != null) {
                        dianPuListAdapter.addData(data);
                    }
                } else {
                    showToastShort(json.getMsg());
                    wrapShopList.showError();
                }
                // Runs for any code: a reply without rows, including an error reply with no data,
                // ends load-more with no more data and stops scroll paging until the next reset.
                if (json.getData() == null || json.getData().getData() == null || json.getData().getData().size() == 0) {//没有更多数据
                    smartRefresh.finishLoadMoreWithNoMoreData();
                    hasMoreData = false;
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A later page that fails puts pager back so the next load-more asks for it again:
                // pager 3 fails, becomes 2, then load-more raises it to 3. A failed page 1 shows
                // the list error with its retry.
                if (pager == requestPage && pager > 1) {
                    pager--;
                } else if (requestPage == 1) {
                    wrapShopList.showError();
                }
            }
        });

    }


    /**
     * Keeps slideIndicatorPoint in step with the horizontal scroll of recyclerChannel.
     */
    private void initChannel() {
        recyclerChannel.setFocusable(false);
//接受recyclerview的滑动通知 并对seekbar进行显示
        slideIndicatorPoint.setPadding(0, 0, 0, 0);
        slideIndicatorPoint.setThumbOffset(0);
        //设置recyclerview的滑动
        int extent = recyclerChannel.computeHorizontalScrollExtent();
        int range = recyclerChannel.computeHorizontalScrollRange();
        //最大滑动距离=总长度最-可视长度
        int offset = recyclerChannel.computeHorizontalScrollOffset();//移动距离


        recyclerChannel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取水平滚动条相关值
                int extent = recyclerChannel.computeHorizontalScrollExtent();
                int range = recyclerChannel.computeHorizontalScrollRange();
//最大滑动距离=总长度最-可视长度
                int offset = recyclerChannel.computeHorizontalScrollOffset();//移动距离
                // The bar's maximum is the scrollable distance: with a content range of 1500 px
                // and 1000 px visible, max is 500, and an offset of 250 puts the thumb half way. A
                // dx of 0, as on a layout pass, resets progress to 0.
                slideIndicatorPoint.setMax(range - extent);
                if (dx == 0) {//初始化状态
                    slideIndicatorPoint.setProgress(0);

                } else if (dx > 0) {//向右滑动

                    slideIndicatorPoint.setProgress(offset);

                } else if (dx < 0) {//向左滑动

                    slideIndicatorPoint.setProgress(offset);

                }


            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }

    /**
     * Styles the top banner's indicator and sets its click handling, then sets the adapter and
     * calls create last so the banner is built with these settings; the lifecycle link ties the
     * banner to this fragment's lifecycle.
     */
    private void initBanner() {
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setScrollDuration(1500)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0);


        // Acts on the entry's event_type: "0" opens event_value as a web page for logged-in users,
        // "1" starts an activity named in event_value, "2" opens a private chat with a fixed
        // target for logged-in users; any other type does nothing. Users who are not logged in are
        // sent to login with a toast.
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                String event_value = banner_list.get(position).getEvent_value();
                if ("0".equals(banner_list.get(position).getEvent_type())) {
                    // An empty web value is ignored.
                    if (!TextUtils.isEmpty(banner_list.get(position).getEvent_value())) {
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            showToastShort("请先登录");
                            return;
                        }

                        // Platform and location are appended starting with "?", or with "&" when
                        // event_value already carries a query string of its own.
                        BaseWebActivity.forward(getContext(), banner_list.get(position).getEvent_value() + (event_value.contains("?") ? "&" : "?") + "platform=android&lng=" + PrefUtils.getParameter("Longitude") + "&lat=" + PrefUtils.getParameter("Latitude"), "banner");
                    }
                } else if ("1".equals(banner_list.get(position).getEvent_type())) {

                    //路由到目标界面
                    String[] s = event_value.split("\\?");
                    // event_value has the form "class?key=value,key=value": pairs are split on
                    // commas and then on "=", and a key without "=" gets an empty string. For
                    // "a.b.FooActivity?id=5,tab" the intent targets a.b.FooActivity with id "5"
                    // and tab "". The ComponentName uses this app's package, so the class must
                    // belong to this app.
                    Intent intent = new Intent();
                    ComponentName componentName = new ComponentName(getContext(), s[0]);
                    intent.setComponent(componentName);
                    if (s.length > 1) {
                        String[] split = s[1].split(",");
                        for (int i = 0; i < split.length; i++) {
                            String[] split1 = split[i].split("=");
                            intent.putExtra(split1[0], split1.length > 1 ? split1[1] : "");
                        }
                    }
                    startActivity(intent);
                } else if ("2".equals(banner_list.get(position).getEvent_type())) {
                    //融云客服

                    if (UserManager.IS_LOGIN) {
                        RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE, "s_7", new Bundle());
                    } else {
                        Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                        startActivity(intent);
                        ToastUtils.show("请先登录");
                    }
                }
            }


        });
        mViewPager.setAdapter(new HomeBannerAdapter());
        mViewPager.create();
    }

    /**
     * 分类 导航banner
     */
    private void initChannelBanner() {
        // Same styling as the top banner but with a 14 dp selected slider drawn in indicatorView;
        // getDataFromNet fills it with navigation entries.
        bannerChannel.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setScrollDuration(1500)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_14))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setIndicatorView(indicatorView);
        bannerChannel.setAdapter(new HomeChannelBannerAdapter(getContext()));
        bannerChannel.create();
    }

    /**
     * Does nothing beyond logging; both login branches are empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见", "home");
        if (UserManager.IS_LOGIN) {

        } else {

        }

    }


    /**
     * The three sort buttons call handlePaiXu with 0, 1 and 2, the same index space as the tabs,
     * so each sends the order_by of the tab at that index, if any. The cart and layout_lingyuangou
     * require login; the address row opens the chooser through intentActivityResultLauncher, whose
     * result the callback in setInitView handles.
     */
    @OnClick({R.id.btn_xiaoliang, R.id.btn_dianping, R.id.btn_juli, R.id.iv_shop_cart, R.id.tv_address, R.id.ll_address, R.id.ll_search, R.id.layout_kuaiqiangshou, R.id.layout_lingyuangou, R.id.btn_chakan, R.id.sl_huiyuan, R.id.layout_peisong_xuanfu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_cart:
                if (UserManager.IS_LOGIN) {
                    openActivity(HomeShopCartActivity.class);

                } else {
                    startActivity(new Intent(MyApplication.context, LoginActivity.class));

                    showToastShort("请先登录");
                }
                break;
            case R.id.btn_xiaoliang:
                handlePaiXu(0);
                break;
            case R.id.btn_juli:
                handlePaiXu(2);
                break;
            case R.id.btn_dianping:

                handlePaiXu(1);
                break;
            case R.id.ll_address: //选择地址按钮
                //打开地址管理页面
                Intent intentOpenAddress = new Intent(getContext(), ChooseReceiveAddressNewActivity.class);
                intentActivityResultLauncher.launch(intentOpenAddress);

                break;

            case R.id.ll_search:
                SearchGoodsWithHistroyActivity.forward(getContext(), "");
                break;
            case R.id.layout_kuaiqiangshou://快抢手

                KuaiQiangShouActivity.forward(getContext(), "");
                break;

            case R.id.layout_lingyuangou://菜场
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                openActivity(KuaiYaShengXianActivity.class);
                break;
            case R.id.btn_chakan:
            // Both views close the member-day popup before opening the member-day page.
            case R.id.sl_huiyuan://会员日
                hideVipDay();
                openActivity(KuangHuanMainActivity.class);
                break;

            case R.id.layout_peisong_xuanfu://跳转这个订单的详情页面
                if (TextUtils.isEmpty(order_id_xuanfu)) {
                    return;
                }
                TabOrderDetailsActivity.forward(getContext(), order_id_xuanfu);
                break;
        }



    }

    /**
     * Starts sort i from page 1: resets hasMoreData and pager, scrolls the list and refresh layout
     * to the top, shows the list overlay and requests. A repeat of the current index is ignored,
     * so callers that must reload the same sort call getShopslist themselves. scrollDy is left for
     * the page-1 reply to reset.
     */
    private void handlePaiXu(int i) {
        if (curShaiXuan == i) {
            return;
        }
        hasMoreData = true;//重新开始分页，loadMore的时候还有数据
        curShaiXuan = i;
        recyclerRecommend.scrollToPosition(0);
        smartRefresh.scrollTo(0, 0);
        pager = 1;
        wrapShopList.showLoading();
        getShopslist();
    }



    @Override
    protected void lazyLoad() {
    }

    /**
     * Registered in setInitView and null before it, so the address click needs the view to be
     * built.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Adapter for the low-price row: title, price split into whole and decimal parts,
     * struck-through original price and image.
     */
    class HomeDiJiaAdapter extends BaseQuickAdapter<HomeBannerNavigationTeHuiBean.DataBean.LowpriceListBean.ListBean, BaseViewHolder> {

        public HomeDiJiaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeBannerNavigationTeHuiBean.DataBean.LowpriceListBean.ListBean item) {
            CustomShapeImageView cim = helper.getView(R.id.dijia_goods1_img);

            helper.setText(R.id.dijia_goods1_title, item.getTitle());

            // Price is split at the dot for separate integer and decimal styling: "12.50" shows
            // "12" and ".50". With no dot the decimal view is cleared.
            String[] split = item.getMin_price().split("\\.");
            helper.setText(R.id.dijia_goods1_price, split[0]);
            if (split.length > 1) {
                helper.setText(R.id.dijia_goods1_price_xiaoshu, "."+split[1]);
            } else {
                helper.setText(R.id.dijia_goods1_price_xiaoshu, "");
            }


            helper.setText(R.id.dijia_goods1_price_old, "￥" + item.getOriginal_price());
            TextView tv = helper.getView(R.id.dijia_goods1_price_old);
            // Setting the flags replaces any other paint flags with strike-through and
            // anti-aliasing.
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            // Length counts the whole string: "123.45" has 6 characters and hides the old price,
            // while "99.90" has 5 and keeps it.
            if (item.getMin_price().length() > 5) {//价格过长时隐藏原价
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(item.getImages())) {
                Glide.with(mContext).load(item.getImages()).into(cim);
            } else {
                // Loading null clears the image, so a recycled row does not keep the previous
                // item's picture.
                Glide.with(mContext).load((String) null).into(cim);
            }

        }
    }

    /**
     * Styles both promotional carousels: 500 ms page scrolls every 3000 ms, no indicator, and
     * parents are kept from taking the swipe at touch-down. Both start with span-2 adapters that
     * getDataFromNet may replace. Only bannerLingyuangou reacts to page taps, opening
     * KuaiYaShengXianActivity after a login check.
     */
    public void handleKuaiQiangShou() {
        bannerKuaiqiangshou.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setScrollDuration(500)
                .setInterval(3000)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_14))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setIndicatorVisibility(View.GONE)//不显示
                .disallowParentInterceptDownEvent(true)
                .setAdapter(new HomeKuaiQiangShouBannerSpan2Adapter(getContext(), 2))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .create();

        bannerLingyuangou.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setScrollDuration(500)
                .setInterval(3000)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_14))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(5))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setIndicatorVisibility(View.GONE)//不显示
                .disallowParentInterceptDownEvent(true)
                .setAdapter(new HomeLingYuanGouBannerSpan2Adapter(getContext(), 2))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                }).setOnPageClickListener(new BannerViewPager.OnPageClickListener() {


            @Override
            public void onPageClick(View clickedView, int position) {
                if (!UserManager.IS_LOGIN) {
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                    return;
                }
                openActivity(KuaiYaShengXianActivity.class);

            }
        })
                .create();

    }

    /**
     * Gives both carousels one height from the screen width: width minus 24 dp margins and (num +
     * 1) gaps of 6 dp, divided by 4, scaled by 60/75, plus 45 dp, then minus 3 dp for num 2 or
     * plus 2 dp otherwise. At 1080 px and 3 px per dp, num 4 gives (1080 − 72 − 90) / 4 × 0.8 +
     * 135 + 6 = 324.6, cut to 324; num 2 gives (1080 − 72 − 54) / 4 × 0.8 + 135 − 9 = 316.8, cut
     * to 316.
     */
    private void handleBannerHeight(int num) {
        float widthPx = UIUtils.getScreenWidthInPx(getContext());

        //匹配banner
        float heightPx = (widthPx - UIUtils.dp2px(getContext(), 24) - (UIUtils.dp2px(getContext(), 6) * (num + 1))) / 4 / 75 * 60 + UIUtils.dp2px(getContext(), 45) + (num == 2 ? -UIUtils.dp2px(getContext(), 3) : UIUtils.dp2px(getContext(), 2));
        ViewGroup.LayoutParams layoutParams = bannerKuaiqiangshou.getLayoutParams();
        layoutParams.height = (int) heightPx;
        bannerKuaiqiangshou.setLayoutParams(layoutParams);
        // requestLayout makes the new height take effect on the next layout pass.
        bannerKuaiqiangshou.requestLayout();

        ViewGroup.LayoutParams layoutParams1 = bannerLingyuangou.getLayoutParams();
        layoutParams1.height = (int) (heightPx);
        bannerLingyuangou.setLayoutParams(layoutParams1);
        bannerLingyuangou.requestLayout();
    }

    /**
     * 当屏幕旋转时，
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Runs only when the host activity handles configuration changes itself; the carousel
        // heights are then recomputed for the new width, with span 2 when bannerLingyuangou's root
        // is visible and 4 otherwise.
        super.onConfigurationChanged(newConfig);
        float widthDp = UIUtils.getScreenWidthDp(getContext());

        Log.i("config", "newConfig.screenHeightDp:" + newConfig.screenHeightDp + ", newConfig.screenWidthDp" + newConfig.screenWidthDp + ",屏幕宽 :" + widthDp);

        if (layoutRootLingyuangou.getVisibility() == View.VISIBLE) {
            handleBannerHeight(2);
        } else {
            handleBannerHeight(4);
        }

    }

}
