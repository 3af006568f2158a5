/*
 * Shows a paged, pull-to-refresh list of discount goods that are fetched by POST using the current
 * page number and the stored coordinates. initView sets up the views, the loading wrapper, the app
 * bar look, the refresh callbacks and the adapter, and initData then requests the first page.
 * getDataFromNet is the only fetch path. It replaces the list on page 1 and appends on later
 * pages, so everything depends on the shared pager field, which the refresh, load-more, retry and
 * failure paths move. Tapping a row or its button opens ShopDetailActivity with that row's shop id
 * and goods id. The button path first requires a login.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.bean.DiscountIndexBean;
import com.dorlavan.syas.fcshop.item_decoration.VertivalItemDecoration;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiErDanBanJiaActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.imageView29)
    ImageView imageView29;
    @BindView(R.id.cl_shop_info)
    ConstraintLayout clShopInfo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recycler_qiang)
    RecyclerView recyclerQiang;
    @BindView(R.id.sl_recycler)
    LinearLayout slRecycler;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.toolbar_share_img)
    ImageView toolbarShareImg;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.toolbar_share)
    RelativeLayout toolbarShare;
    @BindView(R.id.sl_seatch_layout)
    ShadowLayout slSeatchLayout;
    @BindView(R.id.layout_tips)
    ShadowLayout layoutTips;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;


    /**
     * Holds the rows in server order, so the click listeners read positions from its data list to
     * find the shop id and goods id.
     */
    private GoodsAdapter goodsAdapter;
    /**
     * Page to request, starting at 1: onLoadMore raises it before fetching, onRefresh resets it to
     * 1, and a non-zero code on a later page lowers it again. For example, if page 3 returns an
     * error code it drops back to 2, so the next load-more asks for 3 again.
     */
    int pager = 1;
    /**
     * Wraps the refresh layout and switches it between loading, content and error views; every
     * request callback calls it.
     */
    private LoadingLayout wrap;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The wrapper must exist before any fetch, because both request callbacks and the retry
        // listener use it.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();

        // The check stops the same subscriber from being registered a second time; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();

        //----------设置新的AppBarStateChangeListener-----start
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    imageView29.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbarBackImg.setImageResource(R.mipmap.back_white);
                    toolbarShareImg.setImageResource(R.mipmap.btn_share_white);
                    layoutTips.setLayoutBackground(getResources().getColor(R.color.transparent));
                    //展开状态

                } else if (state == State.COLLAPSED) {
                    // INVISIBLE rather than GONE keeps the banner's space in the layout while it
                    // is hidden.
                    imageView29.setVisibility(View.INVISIBLE);
                    layoutTips.setLayoutBackground(getResources().getColor(R.color.white));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbarBackImg.setImageResource(R.mipmap.back_black);
                    toolbarShareImg.setImageResource(R.mipmap.btn_share_black);
                    tvTitle.setVisibility(View.VISIBLE);
                    //折叠状态

                } else {

                    // A partly scrolled header keeps the expanded look, so only a fully collapsed
                    // bar turns white.
                    layoutTips.setLayoutBackground(getResources().getColor(R.color.transparent));
                    imageView29.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbarBackImg.setImageResource(R.mipmap.back_white);
                    toolbarShareImg.setImageResource(R.mipmap.btn_share_white);
                    tvTitle.setVisibility(View.GONE);
                    //中间状态

                }
            }
        });
        //----------设置新的AppBarStateChangeListener-----end
        toolbarShareImg.setVisibility(View.GONE);
        // Retry refetches whatever page pager currently holds, showing the loading view again
        // first.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        //----------上下拉----------start
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that getDataFromNet asks for the next page and its
                // callback knows this is not page 1.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and turns load-more back on for the new first page.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }

        });
        //----------上下拉----------end

        goodsAdapter = new GoodsAdapter(R.layout.item_dier_dan_banjia);
        recyclerQiang.setLayoutManager(new LinearLayoutManager(DiErDanBanJiaActivity.this, RecyclerView.VERTICAL, false));
        // Vertical list with a spacing decoration built from 10dp converted to pixels.
        recyclerQiang.addItemDecoration(new VertivalItemDecoration(1, UIUtils.dp2px(DiErDanBanJiaActivity.this, 10), false));
        recyclerQiang.setAdapter(goodsAdapter);
        // A row tap opens the detail screen without checking login, passing an empty string as the
        // third argument.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailActivity.forward(DiErDanBanJiaActivity.this, goodsAdapter.getData().get(position).getShop_id(), goodsAdapter.getData().get(position).getId(),"");
            }
        });

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_qianggou:
                        // The buy button is the only child view registered in convert, so this is
                        // the only case. Without a login it opens LoginActivity, shows a toast and
                        // returns before opening the detail screen.
                        if (!UserManager.IS_LOGIN) {
                            openActivity(LoginActivity.class);
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        ShopDetailActivity.forward(DiErDanBanJiaActivity.this, goodsAdapter.getData().get(position).getShop_id(), goodsAdapter.getData().get(position).getId(),"");
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // First fetch, made with pager still at its initial value of 1.
        getDataFromNet();
    }

    @Override
    protected void initListener() {

    }


    /**
     * Both back views close the screen, and the share view only shows a toast.
     */
    @OnClick({R.id.toolbar_back, R.id.back, R.id.toolbar_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_share:
                showToastShort("分享");
                break;
        }
    }


    /**
     * Describe:获取数据
     */
    private void getDataFromNet() {
        // All values are sent as strings. The page number is turned into text, and the coordinates
        // are read from preferences under the keys "Longitude" and "Latitude".
        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/Discount/Index", map, DiscountIndexBean.class, new RequestCallBack<DiscountIndexBean>() {
            @Override
            public void requestSuccess(DiscountIndexBean json) {
                // Both indicators are stopped whichever gesture started the request, so neither
                // spinner is left running.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {

                    // An empty top image URL falls back to the bundled banner image instead of
                    // loading through Glide.
                    if (TextUtils.isEmpty(json.getData().getTop_image())) {
                        imageView29.setImageResource(R.mipmap.bg_di_er_jia_ban_jia);
                    } else {
                        Glide.with(DiErDanBanJiaActivity.this).load(json.getData().getTop_image()).into(imageView29);
                    }
                    wrap.showContent();
                    tvEndTime.setText("活动截止：" + json.getData().getEnd_time());
                    List<DiscountIndexBean.DataBean.GoodsListBean> goodsList = json.getData().getGoodsList();

                    // Page 1 replaces the whole list, which covers both the first load and a
                    // refresh. Later pages are appended only when the list is not null.
                    if (pager == 1) {
                        goodsAdapter.setNewData(goodsList);
                    } else if (goodsList != null) {
                        goodsAdapter.addData(goodsList);
                    }

                    // A null or empty list marks the footer as having no more data, and pager
                    // stays at the page that came back empty. For example, if page 4 returns [],
                    // further load-more stops at 4.
                    if (goodsList == null || goodsList.size() == 0) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    }
                    // The separate title bar is hidden while content shows and made visible
                    // whenever the error view shows.
                    llTitleBar.setVisibility(View.GONE);
                } else {
                    // A non-zero code shows the error view only on the first page. Later pages
                    // keep the loaded rows, step the page back and toast the message.
                    if (pager == 1) {
                        wrap.showError();
                        llTitleBar.setVisibility(View.VISIBLE);
                    } else {
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }

            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Unlike a non-zero code, a transport error shows the error view on any page and
                // leaves pager as it is, so retry asks for the same page again.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                wrap.showError();
                llTitleBar.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Binds one list row per goods item and exposes the buy button as a child click target for the
     * activity's listener.
     */
    class GoodsAdapter extends BaseQuickAdapter<DiscountIndexBean.DataBean.GoodsListBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscountIndexBean.DataBean.GoodsListBean item) {
            CustomShapeImageView goodsImageview = helper.getView(R.id.civ_goods_image);
            Glide.with(mContext).load(item.getImages()).into(goodsImageview);

            helper.setText(R.id.shop_name, item.getShop_name());
            // Joins three values with two spaces. For example, min price 20, free text "X" and
            // times "30min" give "起送￥20  X  30min".
            helper.setText(R.id.shop_desc, "起送￥" + item.getMin_buy_price() + "  " + item.getFree_str() + "  " + item.getTimes());
            helper.setText(R.id.tv_goods_title, item.getTitle());
            helper.setText(R.id.tv_introduce, "月售" + item.getYuexiao());
            // Splits the price at a literal dot, so "12.50" gives "12" and ".50". A price with no
            // dot gives one part and hides the decimal view. In this adapter setGone(id, true)
            // makes the view visible, and false makes it gone.
            String[] split = item.getPrice().split("\\.");
            helper.setText(R.id.tv_price, split[0]);
            if (split.length > 1) {
                helper.setText(R.id.tv_price_xiaoshu, "." + split[1]);
                helper.setGone(R.id.tv_price_xiaoshu, true);
            } else {
                helper.setGone(R.id.tv_price_xiaoshu, false);
            }
            // The original price is filled in and struck through, but the view is then hidden.
            helper.setText(R.id.textView81, "￥" + item.getOriginal_price());
            TextView tv_yuanjia = helper.getView(R.id.textView81);
            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_yuanjia.setVisibility(View.GONE);

            LabelsView lable_manjian = helper.getView(R.id.lable_manjian);
            // With no discount text the label view becomes INVISIBLE, which keeps the row height
            // the same. Otherwise it shows a single label.
            if (TextUtils.isEmpty(item.getDiscount_desc())) {
                lable_manjian.setVisibility(View.INVISIBLE);
            } else {
                List<String> labels = new ArrayList<>();
                labels.add(item.getDiscount_desc());
                lable_manjian.setLabels(labels);
                lable_manjian.setVisibility(View.VISIBLE);
            }
            // Without this registration, taps on the buy button would not reach the activity's
            // child click listener.
            helper.addOnClickListener(R.id.btn_qianggou);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_di_er_dan_ban_jia;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Balances the guarded register call in initView.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onEvent(MyEvent myEvent) {
        if (myEvent.getMsg().equals(ConstantsFiled.LINGYUANGOU_SUBMIT_ORDER)) {

        }
    }
}
