/*
 * Shows one category's home tab: one request fills a banner and a two-row channel strip, and
 * another fills a paged two-column product grid. The category id from the arguments drives both
 * requests. Pull-to-refresh resets the page counter to 1 and reloads both, while load-more
 * advances the counter and appends. A failed or rejected page rolls the counter back. Scrolling
 * drives a back-to-top button and a SeekBar that mirrors the channel strip's horizontal position.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.adapter.ItemChannelAdapter;
import com.dorlavan.syas.fcshop.home.bean.HomeGoodsListBean;
import com.dorlavan.syas.fcshop.home.bean.HomeIndexBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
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

public class CategroyHomeFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "category_id";

    private String mParam1;
    private String mCategoryId;
    @BindView(R.id.iv_go_top)
    ImageView iv_go_top;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.recycler_channel)
    RecyclerView recyclerChannel;
    @BindView(R.id.slide_indicator_point)
    SeekBar slideIndicatorPoint;
    @BindView(R.id.recycler_recommend)
    RecyclerView recyclerRecommend;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    private List<HomeIndexBean.DataBean.BannerListBean> banner_list;
    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * Page number of the goods list, starting at 1. onRefresh resets it and onLoadMore increments
     * it before the request. Failures decrement it again for pages above 1.
     */
    int pager=1;

    public CategroyHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CategroyHomeFragment.
     */
    public static CategroyHomeFragment newInstance(String param1, String param2) {
        CategroyHomeFragment fragment = new CategroyHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        // param2 is stored under the category_id key, which onCreate reads back as the category id
        // used by both requests.
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCategoryId stays null, and getDataFromNet would then throw on its
        // equals call, so the fragment must be created through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_categroy, null);
        ButterKnife.bind(this, view);
        initBanner();
        iv_go_top.setVisibility(View.GONE);
        iv_go_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nestedScrollView.scrollTo(0, 0);
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button appears only once the content has scrolled more than 300
                // px down, and tapping it jumps straight to the top.
                if (scrollY > 300) {
                    iv_go_top.setVisibility(View.VISIBLE);
                } else {
                    iv_go_top.setVisibility(View.GONE);
                }
            }
        });

        recyclerRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        recyclerRecommend.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(mContext, 10), false));
        homeRecommendAdapter = new HomeRecommendAdapter(R.layout.item_categroy_home_recommend);
        recyclerRecommend.setAdapter(homeRecommendAdapter);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the adapter's current data, and the product id is
                // passed on as a string.
                GoodsDetailsActivity.forward(getContext(),""+homeRecommendAdapter.getData().get(position).getId());
            }
        });
        initChannel();
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so getHomeGoodsList asks for the next
                // page; the error paths undo this.
                pager++;
                getHomeGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 and re-enables load-more, which an earlier empty page
                // may have turned off, then reloads the banner, the channels and the goods.
                pager=1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
                getHomeGoodsList();
            }
        });
        getDataFromNet();
        getHomeGoodsList();
        return view;
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        // The 首页 value sends no category_ids, so the home tab gets banners and navigation without
        // a category filter; any other value filters by that id.
        if (!mCategoryId.equals("首页")) {
            map.put("category_ids", mCategoryId);
        }
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/index/HomeIndex", map, HomeIndexBean.class, new RequestCallBack<HomeIndexBean>() {
            @Override
            public void requestError(String json, int type) {

            }

            @Override
            public void requestSuccess(HomeIndexBean json) {
                if (json.getCode() == 0) {
                    banner_list = json.getData().getBanner_list();
                    List<String> url = new ArrayList<>();
                    for (int i = 0; i < banner_list.size(); i++) {
                        url.add(banner_list.get(i).getImages_url());
                    }
                    mViewPager.refreshData(url);

                    List<HomeIndexBean.DataBean.NavigationBean> navigation = json.getData().getNavigation();
                    ItemChannelAdapter adapter = new ItemChannelAdapter(mContext, navigation, recyclerChannel);
                    recyclerChannel.setAdapter(adapter);
                    // With 10 or fewer navigation entries the indicator is INVISIBLE and keeps its
                    // space in the layout; with 11 or more it is shown. For example, 8 entries
                    // hide it and 12 show it.
                    slideIndicatorPoint.setVisibility(navigation.size() <= 10 ? View.INVISIBLE : View.VISIBLE);

                }
            }
        });
    }

    public void getHomeGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("limit", "10");
        map.put("category_ids", mCategoryId);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/index/GoodsList", map, HomeGoodsListBean.class, new RequestCallBack<HomeGoodsListBean>() {
            @Override
            public void requestError(String json, int type) {
                // Both finishers are called because the same callback serves refresh and
                // load-more; false marks the attempt as failed.
                smartRefresh.finishRefresh(false);
                smartRefresh.finishLoadMore(false);
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (pager > 1) {
                    pager--;
                }
            }

            @Override
            public void requestSuccess(HomeGoodsListBean json) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                   List<HomeGoodsListBean.DataBean.DataListBean.DataBean1> data= json.getData().getData_list().getData();
                   if (data!=null&&data.size()>0){
                       // Page 1 replaces the grid, so a refresh drops earlier pages; later pages
                       // append.
                       if (pager==1){
                           homeRecommendAdapter.setNewData(data);
                       }else {
                           homeRecommendAdapter.addData(data);
                       }

                   }else {
                       // Paging stops only when a page comes back empty. With a limit of 10, a
                       // final short page of 3 items still allows one more load-more, which
                       // returns nothing and turns load-more off.
                       smartRefresh.setEnableLoadMore(false);
                   }
                } else if (pager > 1) {
                    pager--;
                }
            }
        });
    }

    private void initChannel() {
        recyclerChannel.setFocusable(false);
        // A horizontal GridLayoutManager with span 2 gives two rows filled column by column; it is
        // held through its superclass LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false);
        recyclerChannel.setLayoutManager(linearLayoutManager);

        ArrayList<String> mData = new ArrayList<>();
        // Zero padding and zero thumb offset make the SeekBar's progress span its full track, so
        // it lines up with the strip's scroll range.
        slideIndicatorPoint.setPadding(0,0,0,0);
        slideIndicatorPoint.setThumbOffset(0);

        recyclerChannel.computeHorizontalScrollExtent();
        recyclerChannel.computeHorizontalScrollRange();
        recyclerChannel.computeHorizontalScrollOffset();

        recyclerChannel.addOnScrollListener(new RecyclerView.OnScrollListener() {///设置recycleview滑动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int computeHorizontalScrollExtent = recyclerChannel.computeHorizontalScrollExtent();
                int computeHorizontalScrollRange = recyclerChannel.computeHorizontalScrollRange();
                int computeHorizontalScrollOffset = recyclerChannel.computeHorizontalScrollOffset();
                // Max is the scrollable distance. With a range of 1500 px and an extent of 1080 px
                // it is 420, so an offset of 210 puts the thumb halfway. It is recomputed on each
                // scroll because the range changes when new channel data is bound.
                slideIndicatorPoint.setMax(computeHorizontalScrollRange - computeHorizontalScrollExtent);

                // RecyclerView also reports zero-delta scrolls after a layout pass, which resets
                // the indicator to the start. A scroll in either direction sets progress to the
                // current offset.
                if (dx == 0) {//未横向滚动
                    slideIndicatorPoint.setProgress(0);
                } else if (dx > 0) {
                    //向右滚动
                    slideIndicatorPoint.setProgress(computeHorizontalScrollOffset);
                } else if (dx < 0) {
                    //向左滚动
                    slideIndicatorPoint.setProgress(computeHorizontalScrollOffset);
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }


    /**
     * Sets the banner's indicator and scroll timing and hands it the fragment lifecycle and its
     * adapter. create is called last so the banner is built with these settings; image URLs arrive
     * later through refreshData.
     */
    private void initBanner() {
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        //页面切换动画时长
        mViewPager.setScrollDuration(1500);
        //指示器样式
        mViewPager.setIndicatorStyle(4);
        //指示器的间距
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        //指示器滑动模式
        mViewPager.setIndicatorSlideMode(4);
        mViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7));
        mViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color));

        mViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7), getResources().getDimensionPixelOffset(R.dimen.dp_15));
        //配置指示器的margin
        mViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(15));
        mViewPager.setLifecycleRegistry(getLifecycle());
        //设置指示器的位置
        mViewPager.setIndicatorGravity(0);
        //设置item点击事件
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        });
        mViewPager.setAdapter(new HomeBannerAdapter());
        mViewPager.create();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见", "home");
        boolean loginStatus = UserManager.IS_LOGIN;
    }

    class HomeRecommendAdapter extends BaseQuickAdapter<HomeGoodsListBean.DataBean.DataListBean.DataBean1, BaseViewHolder> {

        public HomeRecommendAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeGoodsListBean.DataBean.DataListBean.DataBean1 item) {
            CustomShapeImageView iv_img = helper.getView(R.id.customShapeImageView);
            TextView tv_old_price = helper.getView(R.id.tv_old_price);
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.tv_shop_name, item.getShop_name());
            helper.setText(R.id.tv_now_price, ""+"￥" + item.getPrice());
            helper.setText(R.id.tv_old_price, ""+"￥" + item.getOriginal_price());
            helper.setText(R.id.tv_xiaoliang,""+ "销量" + item.getSales_count());

            Glide.with(mContext).load(item.getImages()).into(iv_img);
            // setFlags replaces all paint flags with anti-alias plus strike-through, so the
            // original price is always crossed out. Setting it on each bind keeps recycled cells
            // consistent.
            tv_old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);


        }
    }
}
