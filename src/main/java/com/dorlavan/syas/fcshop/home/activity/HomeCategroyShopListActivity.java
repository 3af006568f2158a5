/*
 * Shows a paged list of shops for one category, with a strip of child categories, three sort
 * choices, keyword search and a distance filter. Every reload path does the same reset: page 1,
 * load-more enabled again, scroll to top, loading view shown, then getShopslist. getShopslist
 * builds its request from shared fields: pager, categroyID, the search text, distanceKM,
 * curShaiXuan and the stored coordinates. Page 1 replaces the list and later pages are appended.
 * Picking a child category overwrites categroyID, so all later shop requests use the child's id.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.dialog.BottomDistanceShaiXuanDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.adapter.DianPuListAdapter;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.home.bean.ShopSecondCategroyListBean;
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
 * The screen is opened through forward, which supplies the parent category id and display name as
 * intent extras.
 */
public class HomeCategroyShopListActivity extends BaseActivity {


    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler_recommend)
    RecyclerView recyclerRecommend;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_second_categroy)
    RecyclerView recyclerSecondCategroy;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.btn_search)
    ShadowLayout btnSearch;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    @BindView(R.id.btn_xiaoliang)
    ShadowLayout btnXiaoliang;
    @BindView(R.id.btn_dianping)
    ShadowLayout btnDianping;
    @BindView(R.id.btn_juli)
    ShadowLayout btnJuli;
    @BindView(R.id.btn_shaixuan)
    ShadowLayout btnShaixuan;
    @BindView(R.id.shadowLayout17)
    ShadowLayout shadowLayout17;


    /**
     * Starts as the id passed to forward, then is replaced by the id of each child category the
     * user picks; it is sent as category_id on every shop request.
     */
    private String categroyID;
    private String categroyName;

    private DianPuListAdapter dianPuListAdapter;

    private SecondCategroyAdapter secondCategroyAdapter;
    /**
     * Index of the highlighted child category. It starts at 0, so the first child is drawn as
     * selected before any tap, even though the list was loaded with the parent id.
     */
    private int mCurSecondCategroy = 0;

    /**
     * Keeps the indicator's selected title in step when handlePageSelected is called from a title
     * click.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Titles for the sort indicator; their positions 0, 1 and 2 match the sort indexes used by
     * handlePaiXu.
     */
    private List<String> mDataList = new ArrayList<>();
    private LoadingLayout loadingLayout;

    /**
     * The extra keys written here are the ones initView reads back.
     */
    public static void forward(Context context, String categroyID, String categroyName) {
        Intent intent = new Intent(context, HomeCategroyShopListActivity.class);
        intent.putExtra("categroyID", categroyID);
        intent.putExtra("categroyName", categroyName);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_home_categroy_shop_list;
    }

    @Override
    protected void initView() {
        // Binding has to run first, because every later step in initView uses the bound views.
        ButterKnife.bind(this);
        /**
         *状态栏
         */
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();

        categroyID = getIntent().getStringExtra("categroyID");
        categroyName = getIntent().getStringExtra("categroyName");
        // An empty or missing name falls back to a fixed default title.
        if (TextUtils.isEmpty(categroyName)) {
            tvTitle.setText("店铺列表");
        } else {
            tvTitle.setText(categroyName);
        }

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard so the reloaded list is visible.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pager = 1;
                    smartRefresh.setEnableLoadMore(true);

                    recyclerRecommend.scrollToPosition(0);// 滑动到顶部
                    smartRefresh.scrollTo(0,0);
                    loadingLayout.showLoading();
                    getShopslist();
                }
                // Returning false leaves the key event to the EditText's normal handling as well.
                return false;
            }
        });
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        dianPuListAdapter = new DianPuListAdapter(R.layout.item_home_dianpu_list);
        recyclerRecommend.setAdapter(dianPuListAdapter);
        // Shown by the adapter whenever the shop list has no rows, for example after page 1 comes
        // back empty.
        dianPuListAdapter.setEmptyView(LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null));
        dianPuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转到店铺详情
                ShopDetailActivity.forward(HomeCategroyShopListActivity.this, dianPuListAdapter.getData().get(position).getId() + "","","");
            }
        });
        //刷新加载
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the response is appended as the
                // next page.
                pager++;
                getShopslist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and turns load-more back on, because an
                // earlier empty page may have switched it off.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
            }
        });

        secondCategroyAdapter = new SecondCategroyAdapter(R.layout.item_shop_second_categroy);
        recyclerSecondCategroy.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        recyclerSecondCategroy.setAdapter(secondCategroyAdapter);
        secondCategroyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the child category that is already selected does nothing and sends no
                // request.
                if (mCurSecondCategroy != position) {// 选中了其他分类
                    mCurSecondCategroy = position;
                    // Redraws every row so convert can move the selected state to the new
                    // position.
                    secondCategroyAdapter.notifyDataSetChanged();
                    changeCategroy();
                }
            }
        });

        // From this point loadingLayout controls the loading, content and error states. It must
        // exist before handlePaiXu(0) below, which calls showLoading.
        loadingLayout = LoadingLayout.wrap(smartRefresh);
        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry after an error reloads from page 1 with the current filters.
                loadingLayout.showLoading();
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getShopslist();
            }
        });

        // 请求子分类数据
        getCategroy();

        // 默认综合排序并请求店铺列表
        handlePaiXu(0);

        mDataList.clear();
        mDataList.add("综合排序");
        mDataList.add("销量优先");
        mDataList.add("距离优先");

        initIndicator();
    }

    private void initIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Controls how far the selected title scrolls toward the right when the title row is wider
        // than the screen.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero when the list is null.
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
                        // Moves the indicator line first, then applies the sort. A repeated tap on
                        // the current sort only moves the indicator.
                        mFragmentContainerHelper.handlePageSelected(index);
                        handlePaiXu(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is 6dp high and 10dp wide, and the 3dp radius is half the height, so
                // both ends are fully rounded.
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
     * Holds the active sort index (0, 1 or 2) and starts at -1 so that the first handlePaiXu call
     * always runs. getShopslist reads it to choose the order_by value.
     */
    int curShaiXuan = -1;// 0综合 1销量 2距离

    private void handlePaiXu(int index) {
        // Choosing the sort that is already active returns at once: a second handlePaiXu(1) sends
        // no request.
        if (curShaiXuan == index) {
            return;
        }
        // Only one button is highlighted at a time: index 1 selects btnDianping, index 2 selects
        // btnJuli, and 0 or any other index selects btnXiaoliang.
        switch (index) {
            case 1:// 销量优先
                btnXiaoliang.setSelected(false);
                btnDianping.setSelected(true);
                btnJuli.setSelected(false);
                break;
            case 2:// 距离优先
                btnXiaoliang.setSelected(false);
                btnDianping.setSelected(false);
                btnJuli.setSelected(true);
                break;
            default:// 综合排序
                btnXiaoliang.setSelected(true);
                btnDianping.setSelected(false);
                btnJuli.setSelected(false);
                break;
        }
        // Stored before the request, because getShopslist reads curShaiXuan to choose order_by.
        curShaiXuan = index;
        recyclerRecommend.scrollToPosition(0);// 滑动到顶部
        smartRefresh.scrollTo(0,0);
        pager = 1;
        smartRefresh.setEnableLoadMore(true);
        loadingLayout.showLoading();
        getShopslist();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    /**
     * The page number sent as "page". It starts at 1, is reset to 1 by every reload path, and only
     * onLoadMore raises it.
     */
    int pager = 1;

    private void changeCategroy() {
        // mCurSecondCategroy must already hold the tapped position, because it is used as the
        // index into the adapter's data. Tapping position 2 takes the id of the third child.
        categroyID = secondCategroyAdapter.getData().get(mCurSecondCategroy).getId();
        recyclerRecommend.scrollToPosition(0);// 滑动到顶部
        smartRefresh.scrollTo(0,0);
        pager = 1;
        smartRefresh.setEnableLoadMore(true);
        loadingLayout.showLoading();
        getShopslist();
    }

    private void getShopslist() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("category_id", categroyID + "");
        // The current text in the search box is sent with every request, including paging and sort
        // changes, not only when a search is started.
        map.put("keywords", etSearch.getText().toString().trim());
        // Stays an empty string until a distance is chosen in the filter dialog.
        map.put("km", distanceKM);
        // The coordinates are read from saved preferences on each call, so the newest stored
        // location is used.
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        // Sort index 1 maps to "yuexiao" and 2 to "juli"; index 0 and the initial -1 both map to
        // "weights".
        if (curShaiXuan == 1) {
            map.put("order_by", "yuexiao");
        } else if (curShaiXuan == 2) {
            map.put("order_by", "juli");
        } else {
            map.put("order_by", "weights");
        }

        HttpUtils.postHttpMessage("https://store.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopsListNew", map, ShopListBean.class, new RequestCallBack<ShopListBean>() {
            @Override
            public void requestSuccess(ShopListBean json) {
                // Both spinners are stopped on every successful response, whatever its code, so
                // the pull and load-more indicators never stay open.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    loadingLayout.showContent();
                    List<ShopListBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces the whole list, so results from an earlier sort, search or
                    // category are discarded. Later pages are appended only when the page is
                    // non-null.
                    if (pager == 1) {
                        dianPuListAdapter.setNewData(data);
                    } else if (data != null) {
                        dianPuListAdapter.addData(data);
                    }
                } else {
                    // A non-zero code shows the error view, whose retry reloads page 1, and also
                    // shows the server's message as a toast.
                    loadingLayout.showError();
                    showToastShort(json.getMsg());
                }
                // An empty or missing page ends load-more until a refresh, retry, search, sort,
                // distance or child category enables it again.
                if (json.getData() == null || json.getData().getData() == null || json.getData().getData().size() == 0) {
                    // 禁止加载
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A failed request shows the error view. The refresh and load-more spinners are
                // not stopped here.
                loadingLayout.showError();
            }
        });
    }


    @OnClick({R.id.ll_common_back, R.id.btn_dianping, R.id.btn_juli, R.id.btn_search, R.id.btn_shaixuan, R.id.btn_xiaoliang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            // Does the same reload as pressing Enter in the search box.
            case R.id.btn_search:
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                recyclerRecommend.scrollToPosition(0);// 滑动到顶部
                smartRefresh.scrollTo(0,0);
                loadingLayout.showLoading();
                getShopslist();
                break;
            // These three buttons share the sort indexes with the indicator titles: btnXiaoliang
            // is 0, btnDianping is 1 and btnJuli is 2.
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
                BottomDistanceShaiXuanDialog bottomDistanceAlertDialogFragment = new BottomDistanceShaiXuanDialog();
                // Opens the dialog with the last chosen position already selected, or -1 if no
                // distance has been picked yet.
                bottomDistanceAlertDialogFragment.setCurDistance(curShaiXuanDistancePositon);
                bottomDistanceAlertDialogFragment.setOnDialogClickListener(new BottomDistanceShaiXuanDialog.OnDistanceItemClickListener() {
                    @Override
                    public void onItemClick(String km, int position) {
                        // Both the distance value and its position are saved before reloading, so
                        // the next dialog shows the same choice and every later request sends the
                        // same km.
                        distanceKM = km;
                        curShaiXuanDistancePositon = position;
                        pager = 1;
                        smartRefresh.setEnableLoadMore(true);
                        recyclerRecommend.scrollToPosition(0);// 滑动到顶部
                        smartRefresh.scrollTo(0,0);
                        loadingLayout.showLoading();
                        getShopslist();
                    }
                });
                bottomDistanceAlertDialogFragment.show(HomeCategroyShopListActivity.this.getSupportFragmentManager(), "SHANXUAN");
                break;
        }
    }


    /**
     * The distance filter sent as "km". Only the filter dialog's callback changes it.
     */
    String distanceKM = "";
    /**
     * The dialog position of the last chosen distance; -1 means none has been chosen.
     */
    int curShaiXuanDistancePositon = -1;

    /**
     * An inner class, so convert can read the activity's mCurSecondCategroy to decide which row is
     * selected.
     */
    class SecondCategroyAdapter extends BaseQuickAdapter<ShopSecondCategroyListBean.DataBean, BaseViewHolder> {

        public SecondCategroyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopSecondCategroyListBean.DataBean item) {
            TextView textView = helper.getView(R.id.tv_name);
            ImageView tvIcon = helper.getView(R.id.iv_icon);
            // The icon is loaded asynchronously into the reused ImageView on each bind.
            Glide.with(mContext).load(item.getIcon()).into(tvIcon);
            textView.setText(item.getName());
            // Compares with the layout position, so rows redrawn after notifyDataSetChanged pick
            // up the new selection.
            textView.setSelected(mCurSecondCategroy == helper.getLayoutPosition());
            // Only the last row shows ll_empty: with four children, only position 3 shows it.
            helper.setVisible(R.id.ll_empty, helper.getLayoutPosition() == getData().size() - 1);
        }
    }

    /**
     * Loads the child categories of the id passed to forward. It is called once from initView,
     * before any child can replace categroyID.
     */
    public void getCategroy() { //获取子分类
        Map<String, String> map = new HashMap<>();
        map.put("id", categroyID + "");

        HttpUtils.postHttpMessage("https://store.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopCategoryIAndSon", map, ShopSecondCategroyListBean.class, new RequestCallBack<ShopSecondCategroyListBean>() {
            @Override
            public void requestSuccess(ShopSecondCategroyListBean json) {
                // Only a zero code fills the strip. A non-zero code or a failed request leaves the
                // strip as it was, and nothing retries it.
                if (json.getCode() == 0) {
                    List<ShopSecondCategroyListBean.DataBean> data = json.getData();
                    secondCategroyAdapter.setNewData(data);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * Returns the activity itself, which the layout manager and the indicator navigator use as
     * their context.
     */
    private Context getContext() {
        return this;
    }
}
