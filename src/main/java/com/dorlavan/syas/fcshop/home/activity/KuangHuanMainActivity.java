/*
 * Shows a paged list of discounted goods under a collapsing header image, with a bottom banner
 * showing the user's coupon count. initView sets up the loading overlay, the toolbar colour
 * changes, pull-to-refresh and load-more, and the list adapter, then requests the first page and
 * the coupon data. getDataFromNet shares the pager field with the refresh listeners: refresh
 * resets it to 1, load-more increments it before the request, and a load-more answered with a
 * non-zero code steps it back. The optional clickId extra goes with every page request. Tapping a
 * row opens the shop detail screen for that goods item.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.bean.TeHuiListBean;
import com.dorlavan.syas.fcshop.mine.bean.MineBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuangHuanMainActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;//返回
    @BindView(R.id.share)
    ImageView share;//分享
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;//返回图标
    @BindView(R.id.toolbar)
    Toolbar toolbar;//自定义toolbar
    @BindView(R.id.imageView29)
    ImageView imageView29;//顶部图片
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_bottom_hongbao)
    LinearLayout llBottomHongbao;
    @BindView(R.id.btn_to_use)
    ShadowLayout btnToUse;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Overlay wrapped around smartRefresh. It shows loading at start and on retry, content on a
     * code-0 reply, and error on a transport failure or a non-zero code for page 1.
     */
    private LoadingLayout wrap;
    @BindView(R.id.sl_seatch_layout)
    ShadowLayout slSeatchLayout;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.sl_recycler)
    ShadowLayout slRecycler;
    @BindView(R.id.cons_imageView29)
    ConstraintLayout consImageView29;
    @BindView(R.id.recycler_kuanghuan)
    RecyclerView recyclerKuanghuan;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private GoodsAdapter goodsAdapter;
    /**
     * Read from the intent extra "clickId"; when non-empty it is sent as goods_id on every page
     * request.
     */
    private String clickId;
    /**
     * 1-based page number. Page 1 replaces the adapter's rows and later pages are appended to
     * them.
     */
    int pager = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_kuang_huan_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Read before the first getDataFromNet so that the very first request already carries
        // goods_id.
        clickId = getIntent().getStringExtra("clickId");
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        // Retry requests the current pager with reloadBg true, so the header image is loaded again
        // along with the list.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet(true);
            }
        });
        UIUtils.dp2px(this, 10f);


        // Only COLLAPSED gives a white toolbar with a black back icon; EXPANDED and every other
        // state give a transparent toolbar with a white icon.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbarBackImg.setImageResource(R.mipmap.back_white);
                } else if (state == State.COLLAPSED) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbarBackImg.setImageResource(R.mipmap.back_black);
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbarBackImg.setImageResource(R.mipmap.back_white);
                }
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing first makes the request ask for the next page. Passing reloadBg
                // false keeps the header image and lets the failure branch undo this increment.
                pager++;
                getDataFromNet(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and re-enables load-more before refetching; it also re-checks
                // the coupon banner, since the coupon count may have changed.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet(true);
                handleBottomJuan();
            }
        });
        goodsAdapter = new GoodsAdapter(R.layout.item_dijiakuanghuan_list);
        recyclerKuanghuan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerKuanghuan.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds all loaded pages in
                // the order they arrived.
                TeHuiListBean.DataBean.DataListBean.DataBean1 mgoodsInfo = goodsAdapter.getData().get(position);
                ShopDetailActivity.forward(KuangHuanMainActivity.this, mgoodsInfo.getShop_id(), mgoodsInfo.getId(), "");
            }
        });


        getLayoutInflater().inflate(R.layout.dijia_kuanghuan_header, null);
        // The first load passes reloadBg true so the header image is taken from the reply's first
        // banner.
        getDataFromNet(true);
        handleBottomJuan();
    }

    //加载特惠商品列表
    private void getDataFromNet(boolean reloadBg) {
        Map<String, String> par = new HashMap<>();
        par.put("page", pager + "");
        // Location is read from preferences stored under "Longitude" and "Latitude" and sent as
        // lng and lat.
        par.put("lng", PrefUtils.getParameter("Longitude"));
        par.put("lat", PrefUtils.getParameter("Latitude"));
        if (!TextUtils.isEmpty(clickId)) {
            par.put("goods_id", clickId + "");
        }
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/index/TehuiList", par, TeHuiListBean.class, new RequestCallBack<TeHuiListBean>() {
            @Override
            public void requestSuccess(TeHuiListBean json) {
                // Both finish calls run, because the same callback serves refresh and load-more
                // and only one of them is active.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    // Only reloadBg requests (first load, refresh and retry) touch the header. A
                    // null or empty banner_list falls back to the local top background image.
                    if (reloadBg) {
                        if (json.getData().getBanner_list() != null && json.getData().getBanner_list().size() > 0) {
                            Glide.with(KuangHuanMainActivity.this).load(json.getData().getBanner_list().get(0).getImages_url()).into(imageView29);
                        } else {
                            imageView29.setImageResource(R.mipmap.icon_miaosha_top_bg);
                        }
                    }
                    wrap.showContent();
                    List<TeHuiListBean.DataBean.DataListBean.DataBean1> shopGoodsList = json.getData().getData_list().getData();
                    // Page 1 replaces the rows even when the list is null, which clears them.
                    // Later pages append only a non-null list.
                    if (pager == 1) {
                        goodsAdapter.setNewData(shopGoodsList);//新数据
                    } else if (shopGoodsList != null) {
                        goodsAdapter.addData(shopGoodsList);
                    }
                    // A null or empty page marks the end. For example, if page 3 returns 0 rows,
                    // further load-more stops while the rows from pages 1 and 2 stay.
                    if (shopGoodsList == null || shopGoodsList.size() == 0) {
                        smartRefresh.finishLoadMoreWithNoMoreData();  //最后一页
                    }
                } else {
                    // A non-zero code on a later page keeps the rows already shown, steps a
                    // load-more's page back and shows a toast.
                    if (pager == 1) {
                        wrap.showError();
                    }
                    if (!reloadBg) {
                        // Example: a load-more from page 2 to page 3 that gets a non-zero code
                        // leaves pager at 2, so the next load-more asks for page 3 again.
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A transport error shows the full error overlay over the list whatever the page,
                // and pager is not changed here.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                wrap.showError();//显示错误界面
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * btn_to_use closes the screen and posts JUMP_MAIN and then GO_TO_USE_QUAN on the default
     * EventBus; any subscribers receive them in that order.
     */
    @OnClick({R.id.toolbar_back, R.id.sl_seatch_layout, R.id.share, R.id.btn_to_use, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_use:
                finish();
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN));
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.GO_TO_USE_QUAN));//去使用优惠券
                break;
            case R.id.iv_close:
                // Hiding the banner is only local. A later refresh runs handleBottomJuan, which
                // can show the banner again when coupons are above zero.
                llBottomHongbao.setVisibility(View.GONE);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 处理底部显示拥有的优惠券
     */
    private void handleBottomJuan() {
        // Logged-out users get the banner hidden and no request is sent.
        if (!UserManager.IS_LOGIN) {
            llBottomHongbao.setVisibility(View.GONE);
            return;
        }
        HashMap<String, String> element = new HashMap<>();
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=user/userCenter", element, MineBean.class, new RequestCallBack<MineBean>() {
            @Override
            public void requestSuccess(MineBean json) {
                if (json.getCode() == 0) {
                    // The count is written even when it is zero, but the banner is visible only
                    // when the count is above zero. A non-zero code or a request error also hides
                    // it.
                    tvNums.setText(json.getData().getCoupon() + "");
                    if (json.getData().getCoupon() > 0) {
                        llBottomHongbao.setVisibility(View.VISIBLE);
                    } else {
                        llBottomHongbao.setVisibility(View.GONE);
                    }
                } else {
                    llBottomHongbao.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                llBottomHongbao.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Fills one item_dijiakuanghuan_list row per discounted goods entry; each field of the item is
     * turned into text for its TextView.
     */
    class GoodsAdapter extends BaseQuickAdapter<TeHuiListBean.DataBean.DataListBean.DataBean1, BaseViewHolder> {


        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeHuiListBean.DataBean.DataListBean.DataBean1 item) {
            CustomShapeImageView civGoodsImage = helper.getView(R.id.civ_goods_image);
            TextView tvYuanjiaPrice = helper.getView(R.id.tv_yuanjia_price);
            // Strike-through is added to the paint's existing flags.
            tvYuanjiaPrice.getPaint().setFlags(tvYuanjiaPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
            Glide.with(mContext).load(item.getImages()).into(civGoodsImage);
            LinearLayout llMashangQiang = helper.getView(R.id.ll_mashang_qiang);
            helper.setText(R.id.tv_goods_title, item.getTitle());
            helper.setText(R.id.tv_goods_spec, item.getScore() + "分");
            helper.setText(R.id.tv_yueshou, "月售" + item.getYuexiao());
            // The time and distance values share one label, separated by a space.
            helper.setText(R.id.tv_time_juli, item.getTimes() + " " + item.getJuli());
            helper.setText(R.id.tv_daoshou_price, item.getMin_price() + "");
            helper.setText(R.id.tv_yuanjia_price, "￥" + item.getOriginal_price());
            helper.setText(R.id.tv_zhekou, item.getZhekou() + "");
            helper.setText(R.id.tv_zhijiang_price, item.getZhijiang() + "");
            helper.setText(R.id.tv_min_buy_num, item.getBuy_min_number() + "件起购");
            // BaseQuickAdapter's setGone shows the view on true and sets it GONE on false. The
            // minimum-buy label therefore shows only when BigDecimalUtils.compare of the minimum
            // against "1" returns 1.
            helper.setGone(R.id.tv_min_buy_num, BigDecimalUtils.compare(item.getBuy_min_number(), "1") == 1);
        }
    }

}
