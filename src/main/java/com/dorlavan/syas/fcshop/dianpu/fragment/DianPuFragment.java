/*
 * Shop tab screen with a banner above a category tab strip and a ViewPager that holds one
 * ClassifyFragment per shop category. setInitView inflates the layout, sets up the immersion title
 * bar, registers with EventBus, wraps the content in a loading layout and starts the banner
 * request. The category request runs on the first onResume after the view is built, or from retry.
 * A successful category response sizes the tab-and-pager container to the scroll view's measured
 * height and rebuilds the pages and tab titles from mDataList. EventBus cart-count events update
 * the badge, and the right button posts a jump-to-cart event.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.adapter.DianPuBannerAdapter;
import com.dorlavan.syas.fcshop.dianpu.bean.DianPuBannerBean;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopCategoryDianPuBean;
import com.dorlavan.syas.fcshop.home.fragment.ClassifyFragment;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.MyNestedScrollview;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DianPuFragment extends BaseFragment {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.rl_right_btn)
    RelativeLayout rlRightBtn;
    @BindView(R.id.cons_content)
    ConstraintLayout consContent;
    private LoadingLayout wrap;
    @BindView(R.id.banner_view)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.tablayout_viewpager)
    LinearLayout tablayoutViewpager;
    @BindView(R.id.nestedScrollView)
    MyNestedScrollview nestedScrollView;

    /**
     * Categories for the tabs, replaced with the list from each successful category response. The
     * page adapter and the title navigator both read it by index.
     */
    private List<ShopCategoryDianPuBean.DataBean.ShopCategoryBean> mDataList = new ArrayList<>();//tab
    /**
     * Rebuilt on every category load, so that index i holds the page for mDataList index i.
     */
    private List<Fragment> mFragments = new ArrayList<>();//fragment

    public DianPuFragment() {
    }

    /**
     * Only the first onResume after the view is created fetches the categories. Later resumes keep
     * the tabs already built, and refetching happens only through the retry button.
     */
    boolean hasVisable = false;

    /**
     * 首次可见时加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hasVisable) {
            LogUtils.i("fragment可见", "店铺");
            getDataFromNet();
            hasVisable = true;
        }
    }

    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_classify, null);
        ButterKnife.bind(this, view);

        //沉浸状态栏
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();

        ivCommonBack.setVisibility(View.GONE);

        // The check stops a rebuilt view from registering this fragment on the default bus a
        // second time; onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        wrap = LoadingLayout.wrap(consContent);
        wrap.showLoading();
        // Reset with each new view, so that the next onResume fetches categories again for it.
        hasVisable = false;
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        //初始化banner
        initBanner();

        return view;
    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopCategory", map, ShopCategoryDianPuBean.class, new RequestCallBack<ShopCategoryDianPuBean>() {
            @Override
            public void requestSuccess(ShopCategoryDianPuBean json) {
                if (json.getCode() == 0) {
                    wrap.showContent();
                    //设置高度
                    tablayoutViewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            tablayoutViewpager.getLayoutParams().height = nestedScrollView.getMeasuredHeight();
                            tablayoutViewpager.requestLayout();
                        }
                    });
                    // Assigned before initTabAndViewpager, which builds both the pages and the
                    // titles from this list.
                    mDataList = json.getData().getShop_category();
                    initTabAndViewpager();
                } else {
                    wrap.showError();
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                wrap.showError();
            }
        });
    }

    private void initBanner() {
        mBannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        mBannerViewPager.setScrollDuration(1500);
        //indicator
        mBannerViewPager.setIndicatorStyle(4);
        mBannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        mBannerViewPager.setIndicatorSlideMode(4);
        mBannerViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7));
        mBannerViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine),getResources().getColor(R.color.title_color));
        mBannerViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7),getResources().getDimensionPixelOffset(R.dimen.dp_15));
        mBannerViewPager.setIndicatorMargin(0,0,0,BannerUtils.dp2px(15));
        mBannerViewPager.setLifecycleRegistry(getLifecycle());
        mBannerViewPager.setIndicatorGravity(0);
        mBannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                DianPuBannerBean.DataBean.BannerListBean bannerListBean = (DianPuBannerBean.DataBean.BannerListBean) mBannerViewPager.getData().get(position);
            }
        });

        // The adapter is set before getBanner, so that create(list) in the response callback has
        // an adapter to use.
        mBannerViewPager.setAdapter(new DianPuBannerAdapter());
        getBanner();
    }

    private void getBanner() {
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shop", new HashMap<>(), DianPuBannerBean.class, new RequestCallBack<DianPuBannerBean>() {
            @Override
            public void requestSuccess(DianPuBannerBean json) {
                // Only code 0 fills the banner. A non-zero code or a transport failure leaves it
                // empty without changing the loading layout.
                if (json.getCode() == 0){
                    List<DianPuBannerBean.DataBean.BannerListBean> list = json.getData().getBanner_list();
                    mBannerViewPager.create(list);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * 初始化Tab和ViewPager
     */
    private void initTabAndViewpager() {
        // Cleared so that a second successful load (after retry) does not add pages on top of the
        // old ones. For example, 5 categories give exactly 5 pages.
        mFragments.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            mFragments.add(ClassifyFragment.newInstance("", mDataList.get(i).getId()));
        }

        // The child fragment manager is used because the pages live inside this fragment. The
        // adapter keeps references to both lists, so they must stay the same length.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mDataList);
        viewPager.setAdapter(adapter);
        //这个属性是缓存viewpager中的page数
        viewPager.setOffscreenPageLimit(3);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 tabs when the list is null.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5951"));
                simplePagerTitleView.setPadding(UIUtils.dp2px(getContext(), 20), 0, UIUtils.dp2px(getContext(), 20), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title jumps to its own page when tapped.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width instead of the title width.
                // The 3dp radius is half of the 6dp height, which gives the line fully rounded
                // ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FF5951"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the tab
        // strip follows page swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Serves pre-built pages: getCount comes from the fragment list and titles come from the
     * category list, so the two lists must correspond index for index.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to resumed, and other
     * attached pages stay at started.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<ShopCategoryDianPuBean.DataBean.ShopCategoryBean> typeOnes;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<ShopCategoryDianPuBean.DataBean.ShopCategoryBean> ones) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = mFragments;
            this.typeOnes = ones;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * 设置tab的标题
         *
         * @param position
         * @return
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return typeOnes.get(position).getName().toString();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initTabAndViewpager instead of creating a new one, so
            // each page keeps the category id it was given.
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.iv_share, R.id.rl_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                break;
            case R.id.rl_right_btn:
                // Posts a JUMP_CART event on the default bus for whichever subscriber handles it.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_CART));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in setInitView, so this fragment stops receiving events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The de.greenrobot EventBus delivers MyEvent to this method by its onEvent name. For
     * CART_COUNT the data is parsed as an integer: "5" shows 5, "120" shows "99+", and "0" or less
     * hides the badge.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (TextUtils.equals(ConstantsFiled.CART_COUNT, msg)) {
            if (Integer.parseInt(event.getData()) > 0) {
                tvCartNum.setText(event.getData());
                if (Integer.parseInt(event.getData()) > 99){
                    tvCartNum.setText("99+");
                }
                tvCartNum.setVisibility(View.VISIBLE);
            } else {
                tvCartNum.setVisibility(View.GONE);
            }
        }
    }
}
