/*
 * Shows one category of shops, with a banner at the top and a paged shop list below, wrapped in
 * loading, error and content states. newInstance puts the category id in the arguments, and
 * onCreate reads it back. setInitView sets up the banner, the loading wrapper and the list, then
 * calls getShopslist. The refresh, load-more and retry handlers adjust pager and call getShopslist
 * again. On a code of 0, page 1 replaces the banner images and the list, and later pages append to
 * the list. Any other code shows the error view on page 1 or steps pager back on later pages. A
 * page whose inner list comes back empty turns load-more off.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.home.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link DianPuListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DianPuListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    /**
     * The category id the list is filtered by. The value "全部" means no category filter is sent.
     */
    private static final String ARG_PARAM2 = "category_id";

    private String mParam1;
    private String mCategoryId;
    /**
     * Created in setInitView. The request callbacks call showContent and showError on it, so
     * getShopslist must not run before setInitView.
     */
    private LoadingLayout wrap;

    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.recycler_dianpu)
    RecyclerView recyclerDianpu;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private DianPuListAdapter dianPuListAdapter;
    /**
     * The page number for getShopslist. It starts at 1 and is reset by refresh and retry.
     */
    int pager = 1;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * category id travels in the arguments Bundle.
     */
    public DianPuListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the category id under the category_id key. The Bundle is kept when the fragment is
     * recreated, unlike plain fields.
     */
    public static DianPuListFragment newInstance(String param1, String param2) {
        DianPuListFragment fragment = new DianPuListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mCategoryId stays null. A null id is not equal to "全部", so the
        // request would then put category_id with a null value into the map.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dianpu_list, null);
        ButterKnife.bind(this, view);
        // The banner is configured and created before any data arrives, so the later refreshData
        // call has a banner that already exists.
        initBanner();
        // The wrapper takes the place of smartRefresh. Loading, error and content views swap over
        // the whole refresh area, and the loading view stays until the first response arrives.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry starts over at page 1 and turns load-more back on, because an earlier
                // empty page may have turned it off.
                wrap.showLoading();
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
            }
        });
        recyclerDianpu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dianPuListAdapter = new DianPuListAdapter(R.layout.tab_dianpu_item_dianpu_list);
        // BaseQuickAdapter shows this view whenever its data list is empty.
        dianPuListAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        recyclerDianpu.setAdapter(dianPuListAdapter);
        dianPuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and that shop's id is passed to
                // the detail screen.
                ShopDetailActivity.forward(mContext,dianPuListAdapter.getData().get(position).getId());
            }
        });
        getShopslist();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises pager without turning load-more back on. If the server then
                // answers with a non-zero code, requestSuccess steps pager back down.
                pager++;
                getShopslist();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
            }
        });
        return view;
    }

    private void initBanner() {
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        // The page-change animation takes 1500 ms.
        mViewPager.setScrollDuration(1500);
        mViewPager.setIndicatorStyle(4);
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        mViewPager.setIndicatorSlideMode(4);//显示模式  滑动的的点还是滑的底部横线
        mViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7));  //设置指示器的高度
        mViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color));//设置指示器的颜色
        mViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7), getResources().getDimensionPixelOffset(R.dimen.dp_15));//设置指示器的宽度
        mViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(15));
        // Ties the banner to the fragment's lifecycle.
        mViewPager.setLifecycleRegistry(getLifecycle());
        mViewPager.setIndicatorGravity(0);//指示器在布局中的位置
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {

            }
        });
        mViewPager.setAdapter(new HomeBannerAdapter());
        // create() runs after every setter and after the adapter is set, so the banner is built
        // from that configuration. The images arrive later through refreshData.
        mViewPager.create();
        mViewPager.setVisibility(View.VISIBLE);
    }


    @Override
    protected void lazyLoad() {

    }

    private void getShopslist() {
        Map<String, String> map = new HashMap<>();
        // The "全部" entry that NewDianPuFragment adds means all categories, so no category_id is
        // sent for it. Any other value, null included, is put into the map.
        if (!"全部".equals(mCategoryId)) {
            map.put("category_id", mCategoryId);
        }
        // Sent as a string, for example "3" on the third page.
        map.put("page", pager + "");
        String url = "https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopslist";
        HttpUtils.postHttpMessage(url, map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
            @Override
            public void requestSuccess(ShopListBean json) {
                // Both indicators are ended because this call may come from a refresh, a load-more
                // or the first load.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A code of 0 is treated as success, and only then is the content view shown.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    List<ShopListBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces everything. For example, a refresh after three pages were
                    // loaded drops pages 2 and 3 through setNewData and reloads the banner.
                    if (pager == 1) {
                        List<ShopListBean.DataBean.BannerBean> banner = json.getData().getBanner();
                        List<String> images_urls = new ArrayList<>();
                        // Collects each banner's image URL in server order, for the banner
                        // adapter.
                        for (int i = 0; i < banner.size(); i++) {
                            images_urls.add(banner.get(i).getImages_url());
                        }
                        mViewPager.refreshData(images_urls);
                        dianPuListAdapter.setNewData(data);//商家列表
                    } else {
                        // Later pages are appended after the rows already shown.
                        dianPuListAdapter.addData(data);
                    }
                } else {
                    if (pager == 1) {
                        wrap.showError();
                    } else {
                        // Steps the page back so the next load-more asks for the same page again.
                        // For example, a failed page 3 sets pager to 2, and the next load-more
                        // requests 3 again.
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }
                // Runs whatever the code is. When data is present but its inner list is null or
                // empty, load-more is turned off. When getData() is null, nothing changes here.
                if (json.getData() != null && (json.getData().getData() == null || json.getData().getData().size() == 0)) {
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // A failed request shows the error view on any page and leaves pager as it is. The
                // retry handler resets pager to 1.
                wrap.showError();
            }
        });
    }

    /**
     * Binds each shop row to its name, logo, review count, score, goods count and the two brief
     * lines.
     */
    class DianPuListAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1, BaseViewHolder> {

        public DianPuListAdapter(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1 item) {
            CustomShapeImageView logo = helper.getView(R.id.customShapeImageView4);
            TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
            tv_shop_name.setText(item.getName());
            // The count is appended to the label. For example, a comments_count of 12 shows
            // "好评12", and on the next line a goods count of 30 shows "30商品".
            helper.setText(R.id.tv_haoping, "好评" + item.getComments_count());
            helper.setText(R.id.tv_score, item.getScore());
            helper.setText(R.id.tv_shangpin_num, item.getGoods_count() + "商品");
            // Glide loads the logo URL into the shaped image view, with the request tied to
            // mContext.
            Glide.with(mContext)
                    .load(item.getLogo())
                    .into(logo);
            helper.setText(R.id.tv_brief, item.getBrief());
            helper.setText(R.id.tv_red_brief, item.getRed_brief());
        }
    }
}
