/*
 * Shows a two-pane category browser, with a left menu of top-level categories, a right list where
 * each entry holds its own three-column grid of sub-items, and a banner carousel above. initView
 * binds the views through ButterKnife and styles the status bar. initData wires both lists, builds
 * the banner and fires two independent POST requests; their success callbacks fill the menu, the
 * right list and the banner. The menu adapter keeps the selected index, and a tap moves the
 * highlight and swaps the right list to that category's items. The back, search and nickname views
 * route to onClick.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.home.adapter.HomeBannerAdapter;
import com.dorlavan.syas.fcshop.home.bean.CategoryBannerBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsCategoryBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品分类
 */
public class CategroyActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.recycler_item)
    RecyclerView recyclerItem;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    /**
     * Left menu adapter. Its data is the category list from getDataFromNet, and its selected index
     * decides which category the right list shows.
     */
    private MenuAdapter menuAdapter;
    /**
     * Right list adapter. It holds the items of the selected category and is replaced whole on
     * each menu tap.
     */
    private RightItemAdapter rightItemAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_categroy;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires the @OnClick handler, so titleLayout on the next
        // line is null until this runs.
        ButterKnife.bind(this);
        // Pads titleLayout by the status bar height and switches to dark status-bar icons to suit
        // the light header.
        ImmersionBar.with(this)
                .titleBar(titleLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {

        /*菜单数据*/
        recyclerMenu.setLayoutManager(new LinearLayoutManager(CategroyActivity.this, RecyclerView.VERTICAL, false));
        menuAdapter = new MenuAdapter(R.layout.item_categroy_menu_left);
        recyclerMenu.setAdapter(menuAdapter);

        // Menu tap flow: move the highlight, load the tapped category's items on the right, then
        // reset the scroll.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped row first. For example, tapping row 3 while row 0 is
                // selected repaints rows 3 and 0.
                menuAdapter.setSelectItem(position);
                // Reads the tapped category from the menu's own data list, so position must index
                // that list. The right list is replaced, not appended to.
                rightItemAdapter.setNewData(menuAdapter.getData().get(position).getItems());
                // Scrolls back to the top so the newly shown category starts at its first entry
                // rather than at the previous scroll offset.
                nestedScrollView.scrollTo(0,0);
            }
        });

        /*右边数据*/
        recyclerItem.setLayoutManager(new LinearLayoutManager(CategroyActivity.this, RecyclerView.VERTICAL, false));
        rightItemAdapter = new RightItemAdapter(R.layout.item_categroy_item_right);
        recyclerItem.setAdapter(rightItemAdapter);


        /*轮播图*/
        initBanner();

        /*分类数据*/
        getDataFromNet();

        /*轮播图数据*/
        getBannerFromNet();
    }

    /**
     * Sets the indicator look, the scroll duration and the lifecycle link, then create() builds
     * the pager with no pages. Images arrive later through refreshData in getBannerFromNet.
     */
    private void initBanner() {
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6));
        mViewPager.setScrollDuration(1500);
        mViewPager.setIndicatorStyle(4);
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4));
        mViewPager.setIndicatorSlideMode(4);
        mViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7));
        mViewPager.setIndicatorSliderColor(getResources().getColor(R.color.colorLine), getResources().getColor(R.color.title_color));
        mViewPager.setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7), getResources().getDimensionPixelOffset(R.dimen.dp_15));
        mViewPager.setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(15));
        // Hands the activity's lifecycle to the pager so it can follow the screen's start and
        // stop.
        mViewPager.setLifecycleRegistry(getLifecycle());
        mViewPager.setIndicatorGravity(0);
        mViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
            }
        });

        // create() builds the pager from the adapter set here, so the adapter must be attached
        // before that call.
        mViewPager.setAdapter(new HomeBannerAdapter());
        mViewPager.create();
    }

    /**
     * Posts an empty parameter map. On code 0 it collects each banner's image URL in response
     * order and gives the list to the pager, so three entries yield three pages. Any other code,
     * or a call to requestError, leaves the carousel as it was.
     */
    private void getBannerFromNet() {
        String url = "https://shop.example/api.php?s=/Banner/BannerCustom";
        HttpUtils.postHttpMessage(url, new HashMap(), CategoryBannerBean.class, new RequestCallBack<CategoryBannerBean>() {
            @Override
            public void requestSuccess(CategoryBannerBean json) {
                if (json.getCode() == 0) {
                    List<CategoryBannerBean.DataBean> data = json.getData();

                    List<String> lists = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        lists.add(data.get(i).getImages_url());
                    }
                    // Replaces the pager's pages with the collected URLs, which HomeBannerAdapter
                    // then renders.
                    mViewPager.refreshData(lists);

                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
            }
        });
    }

    /**
     * Loads the category tree with an empty body. On code 0 the whole category list becomes the
     * menu data, and the first category's items fill the right list, matching the menu's starting
     * selection of index 0.
     */
    private void getDataFromNet() {
        String url = "https://shop.example/api.php?s=/goods/Category";
        HttpUtils.postHttpMessage(url, new HashMap(), GoodsCategoryBean.class, new RequestCallBack<GoodsCategoryBean>() {
            @Override
            public void requestSuccess(GoodsCategoryBean json) {
                if (json.getCode() == 0) {
                    List<GoodsCategoryBean.DataBean.CategoryBean> category = json.getData().getCategory();
                    menuAdapter.setNewData(category);
                    // Guards get(0). An empty category list leaves the menu empty and the right
                    // list unchanged.
                    if (!category.isEmpty()) {
                        rightItemAdapter.setNewData(category.get(0).getItems());
                    }

                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Menu adapter that paints one row as selected. selectItem starts at 0, so the first category
     * is highlighted as soon as data arrives. oldItem remembers the previous selection so its row
     * can be repainted.
     */
    class MenuAdapter extends BaseQuickAdapter<GoodsCategoryBean.DataBean.CategoryBean, BaseViewHolder> {

        private int selectItem = 0;
        private int oldItem = -1;

        public MenuAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Records the old and new index and notifies both rows, which makes convert run again for
         * each and swap their colours. Tapping the row that is already selected notifies it twice,
         * with no visible change.
         */
        public void setSelectItem(int position) {
            oldItem = selectItem;
            selectItem = position;
            notifyItemChanged(position);
            if (oldItem != -1) {
                notifyItemChanged(oldItem);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCategoryBean.DataBean.CategoryBean item) {
            helper.setText(R.id.tv_name, item.getName());
            LinearLayout llBg = helper.getView(R.id.ll_bg);

            // Compares this row's position with selectItem. Rows are recycled, so both branches
            // must set the colour and the background, or a reused view would keep the last row's
            // highlight.
            int position = helper.getLayoutPosition();

            if (selectItem == position) {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                llBg.setBackground(getResources().getDrawable(R.drawable.categroy_selected_menu_bg));
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#ff2d2d2d"));
                llBg.setBackground(null);
            }
        }
    }

    /**
     * Each right-hand row is one sub-category, made of a title and an inner RecyclerView laid out
     * as a three-column grid.
     */
    class RightItemAdapter extends BaseQuickAdapter<GoodsCategoryBean.DataBean.CategoryBean.ItemsBean, BaseViewHolder> {

        public RightItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCategoryBean.DataBean.CategoryBean.ItemsBean item) {
            helper.setText(R.id.tv_name, item.getName());
            RecyclerView recyclerView = helper.getView(R.id.recycler_categroy);
            // A fresh layout manager and adapter are attached on every bind, so a recycled row
            // never shows the grid of the row it held before. For example, seven sub-items fill
            // grid rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            RightItemItemAdapter rightItemItemAdapter = new RightItemItemAdapter(R.layout.item_categroy_item_item);
            recyclerView.setAdapter(rightItemItemAdapter);

            rightItemItemAdapter.setNewData(item.getItems());

            rightItemItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }
    }

    /**
     * Grid cell showing the name text and an icon that Glide loads from item.getIcon() using the
     * adapter's context.
     */
    class RightItemItemAdapter extends BaseQuickAdapter<GoodsCategoryBean.DataBean.CategoryBean.ItemsBean.ItemsBean1, BaseViewHolder> {

        public RightItemItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCategoryBean.DataBean.CategoryBean.ItemsBean.ItemsBean1 item) {
            helper.setText(R.id.tv_name, item.getName());
            ImageView img1 = helper.getView(R.id.imageview);
            Glide.with(mContext).load(item.getIcon()).into(img1);


        }
    }


    /**
     * Single handler for the three bound views, told apart by view id. A tap on the nickname is
     * received but does nothing.
     */
    @OnClick({R.id.ll_common_back, R.id.ll_search, R.id.tv_nickname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                 finish();
                break;
            case R.id.ll_search:
                // Opens search with an empty string and closes this screen, so leaving search does
                // not return here.
                SearchGoodsWithHistroyActivity.forward(this, "");
                finish();
                break;
            case R.id.tv_nickname:
                break;
        }
    }

}
