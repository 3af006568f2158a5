/*
 * The top-level shop tab, which loads shop categories and shows each one as a tab page. On the
 * first onResume, getDataFromNet fetches the categories. On success it puts a "全部" entry first,
 * appends the server categories to mDataList and calls initTabAndViewpager. That method creates
 * one DianPuListFragment per entry in the same order, so a tab's index equals its page index. The
 * tab strip and the ViewPager are then linked both ways, by title clicks and by ViewPagerHelper.
 * setInitView has to have created the loading wrapper before the request callback runs, because
 * the callback switches that wrapper to content or error.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.dianpu.activity.DianPuSearchActivity;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopCategoryDianPuBean;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipBoldPagerTitleView;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;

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

public class NewDianPuFragment extends BaseFragment {
    @BindView(R.id.tv_search_recommend_text)
    TextView tvSearchRecommendText;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.linearLayout12)
    LinearLayout linearLayout12;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.cons_content)
    ConstraintLayout consContent;
    //以下是tab部分
    private List<Fragment> mFragments = new ArrayList<>(); //viewpager中的fragment
    /**
     * The first entry is the synthetic "全部" category, followed by the server categories. This
     * order drives the fragments, the tab titles and the page titles.
     */
    private List<ShopCategoryDianPuBean.DataBean.ShopCategoryBean> mDataList = new ArrayList<>(); //category数据一级
    private LoadingLayout wrap;
    /**
     * Makes onResume start the category request only on the first resume of this instance.
     */
    boolean hasVisable = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!hasVisable) {
            LogUtils.i("fragment可见", "店铺");
            // The flag is set right after the request is started, not when it finishes. A failed
            // load is retried only through the error view's retry listener.
            getDataFromNet();
            hasVisable = true;
        }

    }

    @Override
    protected void lazyLoad() {

    }

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        String url = "https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopCategory";
        HttpUtils.postHttpMessage(url, map, ShopCategoryDianPuBean.class, new RequestCallBack<ShopCategoryDianPuBean>() {
            @Override
            public void requestSuccess(ShopCategoryDianPuBean json) {
                if (json.getCode() == 0) {
                    wrap.showContent();
                    // A synthetic category whose id and name are both "全部". DianPuListFragment
                    // sends no category filter for that id.
                    ShopCategoryDianPuBean.DataBean.ShopCategoryBean shopCategoryBean2 = new ShopCategoryDianPuBean.DataBean.ShopCategoryBean();
                    shopCategoryBean2.setName("全部");
                    shopCategoryBean2.setId("全部");
                    // Added before the server list, so it becomes tab 0 and page 0.
                    mDataList.add(shopCategoryBean2);
                    mDataList.addAll(json.getData().getShop_category());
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


    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_new_dian_pu, null);
        ButterKnife.bind(this, view);
        // Pads the search bar by the status bar height and uses dark status bar icons.
        ImmersionBar.with(this).titleBar(llSearch).statusBarDarkFont(true).init();
        // Loading, error and content states swap over consContent. The loading view stays until
        // getDataFromNet answers.
        wrap = LoadingLayout.wrap(consContent);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        return view;
    }

    @OnClick({R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // Opens DianPuSearchActivity through BaseFragment's openActivity helper.
                openActivity(DianPuSearchActivity.class);
                break;
        }
    }


    private void initTabAndViewpager() {
        for (int i = 0; i < mDataList.size(); i++) {
            // One page per category, built in mDataList order. The category id goes in as the
            // second argument, which DianPuListFragment stores as category_id.
            mFragments.add(DianPuListFragment.newInstance("", mDataList.get(i).getId()));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyPagerAdapter myadapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mDataList);
        viewPager.setAdapter(myadapter);
        // Keeps up to three pages on each side of the current one alive, so switching nearby tabs
        // does not rebuild their lists.
        viewPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // When a tab is selected, the strip scrolls so that tab sits at 65% of the navigator's
        // width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //设置总的标题数量

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            //获取每一个title是啥子样式
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //用于显示文字的样式
                //获取到需要的是文字
                final ColorFlipBoldPagerTitleView colorFlipPagerTitleView = new ColorFlipBoldPagerTitleView(context);
                // The title for index i comes from mDataList.get(i), the same entry that built
                // page i.
                colorFlipPagerTitleView.setText(mDataList.get(index).getName());
                colorFlipPagerTitleView.setTextSize(15);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#FF3E3E3E")); //默认
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#000000")); //被选中
                //设置点击的监听事件
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //把选中页面和当前页面绑定
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            //获取每一个tittle的图片或者线
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width set below, whatever the
                // title's width.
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
        //给指示器设置navigator
        magicIndicator.setNavigator(commonNavigator);
        //绑定ViewPager
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Keeps references to the same fragment and category lists that were built together, so each
     * position matches one page and one title.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private List<ShopCategoryDianPuBean.DataBean.ShopCategoryBean> typeOnes;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<ShopCategoryDianPuBean.DataBean.ShopCategoryBean> typeOnes) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED,
            // and the other kept pages stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.typeOnes = typeOnes;
        }

        @Override
        public int getCount() {
            // The count comes from the fragments list, and getPageTitle reads typeOnes at the same
            // position, so both lists must stay the same length.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeOnes.get(position).getName().toString();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Hands back the prebuilt fragment for that position. FragmentStatePagerAdapter may
            // destroy pages beyond the offscreen limit and save their state for later.
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
