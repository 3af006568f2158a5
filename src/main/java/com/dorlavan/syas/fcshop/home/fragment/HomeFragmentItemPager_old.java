/*
 * Builds one category page of the shop home screen: a banner, a horizontal channel row whose
 * scroll a SeekBar mirrors, low-price goods lists, a paged shop list and, for the "首页" category, a
 * card describing the user's current order. setInitView binds the views, wires the adapters and
 * the pull-to-refresh listener, fires the banner, goods and shop-list requests, and starts a Timer
 * whose ticks reach the Handler every 10 seconds to reload the order card. The order card also
 * reloads on selected EventBus events and when its countdown ends, and each reload replaces the
 * previous CountDownTimerSupport. The shared pager field drives both the goods and shop requests:
 * refresh resets it to 1, load-more advances it, and failed later pages step it back. onDestroy
 * stops the Timer, pending handler messages and the countdown, and unregisters from EventBus.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.FullyStaggeredGridLayoutManager;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.activity.KuangHuanMainActivity;
import com.dorlavan.syas.fcshop.home.activity.PinTuanMainActivity;
import com.dorlavan.syas.fcshop.home.adapter.DianPuListAdapter;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.bean.HomeGoodsListBean;
import com.dorlavan.syas.fcshop.home.bean.HomeIndexBean;
import com.dorlavan.syas.fcshop.home.bean.HomeOrderDescBean;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.mine.activity.RiderPeisongActivity;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.countdowntimer.CountDownTimerSupport;
import com.dorlavan.syas.fcshop.utils.countdowntimer.OnCountDownTimerListener;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Relies on BaseFragment calling setInitView to build the view. All network loading and both
 * timers start there, while lazyLoad does nothing.
 */
public class HomeFragmentItemPager_old extends BaseFragment {
    //根据分类id加载不同的数据
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys read back in onCreate. The value stored under category_id becomes mCategoryId,
     * which is sent as category_ids and also compared with "首页" to choose the home layout.
     */
    private static final String ARG_PARAM2 = "category_id";
    /**
     * ButterKnife fills the bound views below during setInitView, so they are null until that call
     * has run.
     */
    @BindView(R.id.ll_peisong)
    ConstraintLayout layoutPeisong;
    @BindView(R.id.layout_no_order)
    ConstraintLayout layoutNoOrder;
    @BindView(R.id.layout_has_order)
    ConstraintLayout layoutHasOrder;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_yuji)
    TextView tvYuji;
    @BindView(R.id.btn_chakan_gengduo_miaosha_chang)
    ImageView btnChakanGengduoMiaoshaChang;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.slide_indicator_point)
    SeekBar slideIndicatorPoint;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.btn_chakan_gengduo_miaosha)
    ImageView btnChakanGengduoMiaosha;
    @BindView(R.id.cl_dijia_kuanghuan)
    ConstraintLayout clDijiaKuanghuan;
    @BindView(R.id.guideline8)
    Guideline guideline8;
    @BindView(R.id.cl_kuaiya_waimai)
    ConstraintLayout clKuaiyaWaimai;
    @BindView(R.id.cl_chaozhi_pintuan)
    ConstraintLayout clChaozhiPintuan;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.cl_pintuan)
    ShadowLayout slPintuan;
    @BindView(R.id.recycler_channel)
    RecyclerView recyclerChannel;
    @BindView(R.id.recycler_pintuan_home)
    RecyclerView recyclerPintuanHome;
    @BindView(R.id.recycler_dijia_home)
    RecyclerView recyclerDijiaHome;
    @BindView(R.id.recycler_recommend)
    RecyclerView recyclerRecommend;
    @BindView(R.id.recycler_miaosha_duan)
    RecyclerView recyclerMiaoshaDuan;
    @BindView(R.id.recycler_miaosha_chang)
    RecyclerView recyclerMiaoshaChang;
    @BindView(R.id.iv_go_top)
    ImageView iv_go_top;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Latest banner list from a successful index response; it is read only while being turned into
     * image URLs.
     */
    private List<HomeIndexBean.DataBean.BannerListBean> banner_list;
    private DianPuListAdapter dianPuListAdapter;


    /**
     * Page number shared by getHomeRecommendList and getShopslist. It starts at 1, is reset to 1
     * on refresh, is incremented before each load-more and is decremented when a later shop page
     * fails.
     */
    int pager = 1;

    /**
     * Only place the arguments are set. mCategoryId must end up non-null, because setInitView and
     * the loaders call equals on it.
     */
    public static HomeFragmentItemPager_old newInstance(String param1, String param2) {
        HomeFragmentItemPager_old fragment = new HomeFragmentItemPager_old();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    private String mCategoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The Timer is cancelled first so no new message is queued; removeMessages then drops any
        // message already waiting, so the poll cannot call getHomeOrderDesc after destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (mTimer != null) {
            // The listener is cleared before stop, so any callback the stopped countdown still
            // makes has no listener to reach.
            mTimer.setOnCountDownTimerListener(null);
            mTimer.stop();
            mTimer = null;
        }
    }

    private HomePinTuanAdapter homePinTuanAdapter;
    private HomeDiJiaAdapter homeDiJiaAdapter;
    private LoadingLayout loadingLayout;

    /**
     * Does nothing; all loading begins in setInitView.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Built in setInitView before the first order request, so onTick can rely on it being set.
     */
    private SimpleDateFormat mDateFormat;
    private CountDownTimerSupport mTimer;

    @Override
    protected View setInitView() {
        View view = View.inflate(getContext(), R.layout.fragment_home_categroy_pager, null);

        ButterKnife.bind(this, view);
        // Wraps the refresh layout so it can switch between loading and content states.
        // getHomeOrderDesc is what later calls showContent on the home page.
        loadingLayout = LoadingLayout.wrap(smartRefresh);
        // The guard keeps a second setInitView call from registering the same subscriber twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Exact string match. Only the "首页" category shows the order card, requests order data and
        // starts in the loading state.
        if (mCategoryId.equals("首页")) {

            slPintuan.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            layoutPeisong.setVisibility(View.VISIBLE);
            // The home page stays in the loading state until getHomeOrderDesc calls showContent,
            // which it does when logged out and on both success and error.
            loadingLayout.showLoading();
        } else {
            slPintuan.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            layoutPeisong.setVisibility(View.GONE);
            // Other categories never request order data, so their content is shown at once.
            loadingLayout.showContent();
        }
        initBanner();
        iv_go_top.setVisibility(View.GONE);
        iv_go_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to the top, which also hides this button through the scroll
                // listener below.
                nestedScrollView.scrollTo(0, 0);
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动超过300时显示回到顶部按钮
                if (scrollY > 300) {
                    iv_go_top.setVisibility(View.VISIBLE);
                } else {
                    iv_go_top.setVisibility(View.GONE);
                }
            }
        });

        //拼团
        homePinTuanAdapter = new HomePinTuanAdapter(R.layout.item_pintuan_home);
        // Two vertical columns of group-buy goods.
        recyclerPintuanHome.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        recyclerPintuanHome.setAdapter(homePinTuanAdapter);
        homePinTuanAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view_pintuan, null));
        homePinTuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's current data, and the goods id opens
                // the detail page.
                GoodsDetailsActivity.forward(getContext(), homePinTuanAdapter.getData().get(position).getId());
            }
        });
        //低价
        homeDiJiaAdapter = new HomeDiJiaAdapter(R.layout.item_miaosha_home);
        recyclerDijiaHome.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        recyclerDijiaHome.setAdapter(homeDiJiaAdapter);
        // Each adapter gets its own freshly inflated empty view, because an Android view can have
        // only one parent.
        homeDiJiaAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view_pintuan, null));
        homeDiJiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeGoodsListBean.DataBean.LowpriceListBean.ListBean bean = homeDiJiaAdapter.getData().get(position);
                // Opens the item's shop, passing the shop id, the goods id and an empty third
                // argument.
                ShopDetailActivity.forward(mContext, bean.getShop_id(), bean.getId(), "");
            }
        });
        //秒杀
        recyclerMiaoshaDuan.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL));
        // One HomeDiJiaAdapter instance backs recyclerDijiaHome, recyclerMiaoshaDuan (one column)
        // and recyclerMiaoshaChang (three columns), so a single setNewData in getHomeRecommendList
        // fills all three.
        recyclerMiaoshaDuan.setAdapter(homeDiJiaAdapter);
        recyclerMiaoshaChang.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        recyclerMiaoshaChang.setAdapter(homeDiJiaAdapter);
        // 5 dp gaps across three columns, with edge spacing included.
        recyclerMiaoshaChang.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dp2px(getContext(), 5), true));

        //商店推荐
        FullyStaggeredGridLayoutManager fullyGridLayoutManager = new FullyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // Single-column layout for the shop list.
        recyclerRecommend.setLayoutManager(fullyGridLayoutManager);
        recyclerRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only vertical offsets apply: 4 dp above and below each shop, so two neighbouring
                // shops end up 8 dp apart.
                outRect.right = UIUtils.dp2px(mContext, 0);
                outRect.left = UIUtils.dp2px(mContext, 0);
                outRect.top = UIUtils.dp2px(mContext, 4);
                outRect.bottom = UIUtils.dp2px(mContext, 4);
            }
        });
        dianPuListAdapter = new DianPuListAdapter(R.layout.item_home_dianpu_list);
        recyclerRecommend.setAdapter(dianPuListAdapter);
        dianPuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shop id is turned into a string by concatenation; the other two arguments
                // are empty.
                ShopDetailActivity.forward(getContext(), "" + dianPuListAdapter.getData().get(position).getId(), "", "");
            }
        });


        // Sets up the channel row and its SeekBar indicator.
        initChannel();
        //状态栏白色适配
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the shop list pages. The page number is advanced before the request, and
                // getShopslist steps it back if that page fails.
                pager++;
                getShopslist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                // Load-more is re-enabled here because getShopslist turns it off after an empty
                // page.
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
                getHomeRecommendList();
                getShopslist();
            }
        });

        slPintuan.setVisibility(View.GONE);

        // Formats remaining milliseconds as minutes and seconds, e.g. 125000 ms gives "02:05".
        // Hours are dropped, so 3725000 ms also shows "02:05".
        mDateFormat = new SimpleDateFormat("mm:ss");
        // Durations are formatted as if they were instants. A zero offset keeps zones with
        // non-hour offsets from shifting the minutes.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        // On the home page getDataFromNet also calls getHomeOrderDesc, and the Timer's first run
        // at zero delay requests it again.
        getDataFromNet();
        getHomeRecommendList();
        getShopslist();
        // 每10秒刷新一次订单状态
        timer = new Timer();
        // TimerTask runs on the Timer's own thread, so it only posts a message and leaves the
        // request and view updates to the Handler.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // what = 1 matches both the Handler's check and removeMessages(1) in onDestroy.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 10000);
        return view;
    }

    /**
     * Ten-second poll timer started in setInitView and cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, which is
     * where getHomeOrderDesc then runs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Polls only while logged in. Without this check, getHomeOrderDesc would just show
                // the no-order layout again.
                if (UserManager.IS_LOGIN) {
                    getHomeOrderDesc();
                }
            }
        }
    };

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // The home page sends no category filter and loads the order card instead; other
        // categories send their id as category_ids.
        if (mCategoryId.equals("首页")) {
            getHomeOrderDesc();
        } else {
            map.put("category_ids", mCategoryId);
        }

        // The cache key includes the category id, so each category keeps its own cached banners.
        HttpUtils.postHttpMessage("main_homeindex" + mCategoryId, CacheMode.FIRST_CACHE_THEN_REQUEST, "https://mall.example/api.php?s=/index/HomeIndex", map, HomeIndexBean.class, new RequestCallBack<HomeIndexBean>() {
            @Override
            public void requestSuccess(HomeIndexBean json) {
                // Only code 0 updates the banner; other codes and errors leave the current images
                // in place.
                if (json.getCode() == 0) {
                    banner_list = json.getData().getBanner_list();
                    List<String> imgList = new ArrayList<>();
                    // Keeps the server's order, one image URL per banner entry.
                    for (int i = 0; i < banner_list.size(); i++) {
                        imgList.add(banner_list.get(i).getImages_url());
                    }
                    // The banner was already created in initBanner; this call only swaps in the
                    // new image list.
                    mViewPager.refreshData(imgList);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
        Map<String, String> map2 = new HashMap<>();

    }

    /**
     * Latest order from getHomeOrderDesc, read by onClick to open the rider page. It stays null
     * until the first successful response.
     */
    private HomeOrderDescBean.DataBean.OrderBean order;

    /**
     * EventBus 2 delivers posted MyEvent objects to this onEvent method by name. The event this
     * fragment posts itself, REFRESH_PAOTUI_XUANFU, is not in the list, so a reload does not
     * trigger another reload.
     */
    public void onEvent(MyEvent myEvent) {
        if (myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_SUCUESS) || myEvent.getMsg().equals(ConstantsFiled.ORDER_PAY_CANCEL) || myEvent.getMsg().equals(ConstantsFiled.ORDER_ALI_PAY_ERROR) || myEvent.getMsg().equals(ConstantsFiled.ORDER_LIST_REFRESH_ALL) || myEvent.getMsg().equals(ConstantsFiled.ORDER_LIST_DELETE) || myEvent.getMsg().equals(ConstantsFiled.LOGIN)) {
            getHomeOrderDesc();
        }
    }

    private void getHomeOrderDesc() {
        // Logged-out users see the no-order layout, and the loading state ends without any
        // request.
        if (!UserManager.IS_LOGIN) {
            layoutNoOrder.setVisibility(View.VISIBLE);
            layoutHasOrder.setVisibility(View.GONE);
            loadingLayout.showContent();
            return;
        }
        //每次请求前通知刷新跑腿悬浮入口
        EventBus.getDefault().post(new MyEvent(ConstantsFiled.REFRESH_PAOTUI_XUANFU));
        // The request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        // One fixed cache key, shared by every category and every poll.
        HttpUtils.postHttpMessage("main_OrderDesc", CacheMode.FIRST_CACHE_THEN_REQUEST, "https://mall.example/api.php?s=/index/OrderDesc", map, HomeOrderDescBean.class, new RequestCallBack<HomeOrderDescBean>() {
            @Override
            public void requestSuccess(HomeOrderDescBean json) {
                // Replaces the order that onClick reads, even when all its fields are null.
                order = json.getData().getOrder();
                // An order whose fields are all null counts as no order.
                if (ObjectUtils.allFieldIsNULL(order)) {
                    layoutNoOrder.setVisibility(View.VISIBLE);
                    layoutHasOrder.setVisibility(View.GONE);
                } else {
                    layoutNoOrder.setVisibility(View.GONE);
                    layoutHasOrder.setVisibility(View.VISIBLE);
                    // desc0 is shown as the order state line.
                    tvState.setText(order.getDesc0());
                    // desc_time that is not an integer string counts as zero. A value of
                    // zero or less means no countdown, and desc1 and desc2 are shown joined
                    // directly.
                    int i;
                    try {
                        i = Integer.parseInt(order.getDesc_time());
                    } catch (NumberFormatException e) {
                        i = 0;
                    }
                    if (i <= 0) {
                        tvYuji.setText(order.getDesc1() + order.getDesc2());
                    } else {
                        final String desc1 = order.getDesc1();
                        final String desc2 = order.getDesc2();
                        // Each poll, event or finished countdown restarts the countdown from the
                        // server's value, so the old timer is stopped first and countdowns never
                        // stack.
                        if (mTimer != null) {
                            mTimer.setOnCountDownTimerListener(null);
                            mTimer.stop();
                            mTimer = null;
                        }
                        // Seconds to milliseconds with one tick per second, e.g. desc_time "250"
                        // counts down from 250000 ms. The product is int arithmetic, so it stays
                        // exact only up to 2147483 seconds.
                        mTimer = new CountDownTimerSupport(i * 1000, 1000);
                        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // e.g. 250000 ms remaining formats as "04:10" and is placed
                                // between desc1 and desc2.
                                String time = mDateFormat.format(millisUntilFinished);
                                SpannableString spannableString = new SpannableString(desc1 + time + desc2);

                                // Bold and red cover the first occurrence of the time text. With
                                // desc1 "A " and time "04:10", the spans run from index 2 to 7; if
                                // desc1 itself contained that same text, the spans would land
                                // there instead.
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.toString().indexOf(time), spannableString.toString().indexOf(time) + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new ForegroundColorSpan(Color.RED), spannableString.toString().indexOf(time), spannableString.toString().indexOf(time) + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvYuji.setText(spannableString);
                            }

                            @Override
                            public void onFinish() {
                                // Once the countdown ends the card is reloaded, and a positive
                                // desc_time in the reply starts a new countdown.
                                getHomeOrderDesc();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        mTimer.start();
                    }
                }
                // Reached on both the no-order and the has-order paths, ending the home page's
                // loading state.
                loadingLayout.showContent();
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // On failure the loading state still ends and the card keeps whatever it showed
                // before.
                loadingLayout.showContent();
            }
        });
    }

    /**
     * Loads a page of goods; only the low-price list is used, and only on the home page.
     */
    public void getHomeRecommendList() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("page", "" + pager);
        map1.put("limit", "10");
        map1.put("category_ids", mCategoryId);
        // The cache key holds only the page number, not the category.
        HttpUtils.postHttpMessage("main_pintuantehui" + pager, CacheMode.FIRST_CACHE_THEN_REQUEST, "https://mall.example/api.php?s=/index/grouptehui", map1, HomeGoodsListBean.class, new RequestCallBack<HomeGoodsListBean>() {
            @Override
            public void requestSuccess(HomeGoodsListBean json) {
                // Ends both the refresh and the load-more indicators, whichever one started this
                // request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    // Other categories discard the response.
                    if (mCategoryId.equals("首页")) {
                        // Replaces the whole list whatever the page, so a later page would
                        // overwrite rather than append.
                        homeDiJiaAdapter.setNewData(json.getData().getLowprice_list().getList());
                    }

                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * 获取商店数据
     */
    private void getShopslist() {
        // Keyword, distance and sort filters are sent empty.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pager);
        map.put("keywords", "");
        map.put("km", "");
        // Location comes from saved preferences under the Longitude and Latitude keys.
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        map.put("order_by", "");
        // The first page uses the cached request; later pages go straight to the network.
        if (pager == 1) {
            // Cache key main_shoplist1, since this branch runs only for page 1.
            HttpUtils.postHttpMessage("main_shoplist" + pager, CacheMode.FIRST_CACHE_THEN_REQUEST, "https://mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopslist", map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
                @Override
                public void requestSuccess(ShopListBean json) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    if (json.getCode() == 0) {
                        List<ShopListBean.DataBean.DataBean1> data1 = json.getData().getData();
                        // pager is read again when the response arrives, because a load-more may
                        // have changed it in the meantime.
                        if (pager == 1) {
                            dianPuListAdapter.setNewData(data1);
                        } else {

                            dianPuListAdapter.addData(data1);
                        }
                    } else {
                        // Even with a non-zero code, page one is replaced with whatever data came
                        // back, and the server message is shown.
                        List<ShopListBean.DataBean.DataBean1> data1 = json.getData().getData();
                        if (pager == 1) {
                            dianPuListAdapter.setNewData(data1);
                        }
                        showToastShort(json.getMsg());
                    }
                    // A null or empty page turns off load-more until the next refresh turns it
                    // back on.
                    if (json.getData().getData() == null || json.getData().getData().size() == 0) {
                        smartRefresh.setEnableLoadMore(false);
                    }

                }

                @Override
                public void requestError(String errorMsg, int errorType) {

                }
            });
        } else {
            // Records which page this request is for, so a late response can be recognised.
            final int requestPage = pager;
            HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopslist", map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
                @Override
                public void requestSuccess(ShopListBean json) {
                    // Stale responses are dropped. If page 3 was requested and the user refreshed
                    // before it arrived, pager is 1 and the page-3 result is ignored.
                    if (pager != requestPage) {
                        return;
                    }
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    if (json.getCode() == 0) {
                        List<ShopListBean.DataBean.DataBean1> data2 = json.getData().getData();
                        if (pager == 1) {
                            dianPuListAdapter.setNewData(data2);
                        } else if (data2 != null) {
                            dianPuListAdapter.addData(data2);
                        }
                    } else {
                        List<ShopListBean.DataBean.DataBean1> data2 = json.getData().getData();
                        if (pager == 1) {
                            dianPuListAdapter.setNewData(data2);
                        } else {
                            // Steps back so the next load-more asks for the same page again, e.g.
                            // page 3 fails, pager returns to 2, and the next load-more requests 3.
                            pager--;
                        }
                        showToastShort(json.getMsg());
                    }
                    if (json.getData().getData() == null || json.getData().getData().size() == 0) {
                        smartRefresh.setEnableLoadMore(false);
                    }

                }

                @Override
                public void requestError(String errorMsg, int errorType) {
                    // Steps back only if no refresh or newer load-more has moved pager since.
                    if (pager == requestPage) {
                        pager--;
                    }
                    // Only the load-more footer is stopped, since this branch runs only for pages
                    // after the first.
                    smartRefresh.finishLoadMore();
                }
            });
        }
    }

    /**
     * One horizontal row of channels, with the SeekBar acting as a scroll indicator.
     */
    private void initChannel() {
        recyclerChannel.setFocusable(false);
        // 创建一个单行横向的网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        // 将布局管理器给 RecyclerView
        recyclerChannel.setLayoutManager(layoutManager);
        new ArrayList<>();

        //调节seekbar进度条
        slideIndicatorPoint.setPadding(0, 0, 0, 0);
        // Zero padding and thumb offset let progress map onto the full width of the bar.
        slideIndicatorPoint.setThumbOffset(0);

        // 获取横向可视宽度
        recyclerChannel.computeHorizontalScrollExtent();
        // 获取整个横向范围
        recyclerChannel.computeHorizontalScrollRange();
        // 获取横向的偏移量（就是已经滑出去可视视图的距离）
        recyclerChannel.computeHorizontalScrollOffset();

        //滑动时调节可见seekbar与布局滑动距离一致
        recyclerChannel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Visible width, total content width and current offset, all in pixels.
                int moveExtent = recyclerChannel.computeHorizontalScrollExtent();//横向滑动可视部分宽度
                final int scrollRange = recyclerChannel.computeHorizontalScrollRange();//横向滑动整体部分宽度
                int scrollOffset = recyclerChannel.computeHorizontalScrollOffset();//横向已滑动距离
                // The maximum is the farthest the row can scroll, e.g. content 1500 px wide with
                // 1000 px visible gives a maximum of 500.
                slideIndicatorPoint.setMax(scrollRange - moveExtent);
                //正数表示左边向右移动
                if (dx == 0) {
                    // RecyclerView also calls onScrolled with zero deltas after a layout pass, and
                    // that resets the indicator to the start.
                    slideIndicatorPoint.setProgress(0);
                } else if (dx > 0) {
                    // Progress equals the offset, e.g. 200 px scrolled out of a 500 maximum puts
                    // the thumb at 40%.
                    slideIndicatorPoint.setProgress(scrollOffset);
                } else if (dx < 0) {
                    slideIndicatorPoint.setProgress(scrollOffset);
                }
            }
        });


    }

    /**
     * Configures the banner's indicator and adapter; its images arrive later through refreshData.
     */
    private void initBanner() {

        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        mViewPager.setScrollDuration(1500);
        mViewPager.setIndicatorStyle(4);
        // This second gap setting overrides the 6 dp set above.
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        mViewPager.setIndicatorSlideMode(4);
        mViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7));

        // The indicator's two slider colors here and its two widths, dp7 and dp_15, on the next
        // line.
        mViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color));
        mViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7), getResources().getDimensionPixelOffset(R.dimen.dp_15));
        mViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(15));
        //关联lifecycle
        mViewPager.setLifecycleRegistry(getLifecycle());

        //设置指示器位置
        mViewPager.setIndicatorGravity(0);
        // Taps on banner pages do nothing.
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        });
        // Adapter is set before create; getDataFromNet supplies the image URLs.
        HomeBannerAdapter adapter = new HomeBannerAdapter();
        //设置适配器
        mViewPager.setAdapter(adapter);
        // Called last, after every setting and the adapter are in place.
        mViewPager.create();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only logs; visibility does not trigger any reload.
        LogUtils.i("fragment可见", "home");
        boolean isLogin = UserManager.IS_LOGIN;
    }

    /**
     * ButterKnife routes clicks from these five views here.
     */
    @OnClick({R.id.btn_chakan_gengduo_miaosha, R.id.btn_chakan_gengduo_miaosha_chang, R.id.cl_dijia_kuanghuan, R.id.cl_kuaiya_waimai, R.id.cl_chaozhi_pintuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_chakan_gengduo_miaosha:
            case R.id.btn_chakan_gengduo_miaosha_chang:
            case R.id.cl_dijia_kuanghuan:
                // The two more buttons and the low-price card all open the same activity.
                openActivity(KuangHuanMainActivity.class);
                break;
            case R.id.cl_chaozhi_pintuan:
                openActivity(PinTuanMainActivity.class);
                break;
            case R.id.cl_kuaiya_waimai:
                // No action until an order response has arrived, or when the order has an empty
                // id, for example the all-null order shown as no order.
                if (order != null) {
                    if (!TextUtils.isEmpty(order.getId())) {
                        RiderPeisongActivity.forward(getContext(), "", order.getId());
                    }
                } else {
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds low-price goods and is shared by the three lists set up in setInitView.
     */
    class HomeDiJiaAdapter extends BaseQuickAdapter<HomeGoodsListBean.DataBean.LowpriceListBean.ListBean, BaseViewHolder> {

        public HomeDiJiaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeGoodsListBean.DataBean.LowpriceListBean.ListBean data) {
            CustomShapeImageView imageView = helper.getView(R.id.dijia_goods1_img);
            helper.setText(R.id.dijia_goods1_title, data.getTitle());
            ;
            helper.setText(R.id.dijia_goods1_price, data.getMin_price());
            // The original price gets a "￥" prefix, while the current price is shown exactly as
            // received.
            helper.setText(R.id.dijia_goods1_price_old, "￥" + data.getOriginal_price());
            TextView priceOld = helper.getView(R.id.dijia_goods1_price_old);
            // Replaces all paint flags with strike-through plus anti-aliasing, so each bind
            // produces the same look.
            priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A current price longer than five characters hides the original price, e.g. "99.00"
            // keeps it while "1299.00" hides it.
            if (data.getMin_price().length() > 5) {
                priceOld.setVisibility(View.GONE);
            } else {
                priceOld.setVisibility(View.VISIBLE);
            }
            // Items without an image URL get an empty load, so a recycled view drops its old image.
            if (!TextUtils.isEmpty(data.getImages())) {
                Glide.with(mContext).load(data.getImages()).into(imageView);
            } else {
                Glide.with(mContext).load((String) null).into(imageView);
            }
        }
    }

    /**
     * Binds group-buy goods for the two-column list on this page.
     */
    class HomePinTuanAdapter extends BaseQuickAdapter<HomeGoodsListBean.DataBean.GroupbuyListBean.ListBean, BaseViewHolder> {

        public HomePinTuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeGoodsListBean.DataBean.GroupbuyListBean.ListBean data) {
            CustomShapeImageView imageView = helper.getView(R.id.pintuan_goods1_img);
            helper.setText(R.id.pintuan_goods1_title, data.getTitle());
            ;
            helper.setText(R.id.pintuan_goods1_price, data.getMin_price());
            // The image URL is passed to Glide as it is, with no empty-URL check.
            Glide.with(mContext).load(data.getImages()).into(imageView);
        }
    }


}
