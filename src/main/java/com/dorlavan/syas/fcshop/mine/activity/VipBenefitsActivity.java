/*
 * Shows a membership-benefits screen: a paged banner of membership levels loaded from the server,
 * and below it a coupon list and a two-column goods grid for the selected level. initView binds
 * views, sets up both adapters and the loading wrapper, then requests the level list; a successful
 * reply fills the banner. Each page selection loads that level's description image, goods and
 * coupons. The fields data, level, curShow and goodsPosition are shared between the network
 * callbacks, the page callback and the click handlers. The coupon/goods toggle appears only on the
 * first page; other pages show goods alone.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.mine.GridItemDecorationFirstInclude;
import com.dorlavan.syas.fcshop.mine.adapter.VipBenefitsBannerAdapter;
import com.dorlavan.syas.fcshop.mine.bean.LevelCouponListBean;
import com.dorlavan.syas.fcshop.mine.bean.VipBenefitsBean;
import com.dorlavan.syas.fcshop.mine.bean.VipBenefitsGoodsListBean;
import com.dorlavan.syas.fcshop.mine.dialog.VipCouponsPengZhangDialog;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.RichTextUtil;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives a single screen whose content depends on the banner page the user is on. Coupon rows can
 * trigger further requests that reload the coupon list in place.
 */
public class VipBenefitsActivity extends BaseActivity {

    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.banner_vip)
    BannerViewPager bannerVip;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.recycler_coupon)
    SwipeRecyclerView recyclerCoupon;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_recommend)
    SwipeRecyclerView recyclerRecommend;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_vip_desc)
    ImageView ivVipDesc;
    @BindView(R.id.layout_coupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.btn_coupon)
    TextView btnCoupon;
    @BindView(R.id.btn_goods)
    TextView btnGoods;
    @BindView(R.id.layout_coupon_goods)
    LinearLayout layoutCouponGoods;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;

    @BindView(R.id.layout_goods)
    RelativeLayout layoutGoods;


    private VipBenefitsBannerAdapter vipBenefitsBannerAdapter;
    /**
     * Level entries from the benefits request, indexed by banner position in onPageSelected and
     * getGoodsList. Stays null until the first successful reply.
     */
    private List<VipBenefitsBean.DataBean> data;
    /**
     * Wraps smartRefresh so the whole screen can switch between loading, content and error states.
     * Every failed request in this class ends in showError.
     */
    private LoadingLayout wrap;
    private VipGoodsAdapter vipGoodsAdapter;
    private QuanAdapter quanAdapter;
    /**
     * Starts as the intent extra and is replaced by the value derived from the benefits reply. It
     * is the argument to getCoupons after a coupon is claimed or the dialog finishes.
     */
    private int level;


    /**
     * Passes the level as the "level" extra, which initView reads back with 0 as the default.
     */
    public static void forward(Context context, int level) {
        Intent intent = new Intent(context, VipBenefitsActivity.class);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_vip_benefits;
    }

    @Override
    protected void initView() {

        // Read before anything else so the field holds a value even if the benefits request never
        // succeeds.
        level = getIntent().getIntExtra("level", 0);

        // Must run before initBanner and every view access below, because the @BindView fields
        // stay null until bound.
        ButterKnife.bind(this, view);
        initBanner();

        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(false)
                .init();
        // White icons and text suit the dark-font-off status bar set just above.
        ivCommonBack.setImageResource(R.mipmap.back_white);

        tvRightBtn.setText("规则");
        tvRightBtn.setTextColor(Color.WHITE);
        tvRightBtn.setTextSize(12);

        tvTitle.setText("会员权益");
        tvTitle.setTextColor(Color.WHITE);

        // The grid's own empty view is inflated with its image hidden and its text blank. The
        // visible "no goods" message is the separate tvInfo view, which getGoodsList shows or
        // hides.
        vipGoodsAdapter = new VipGoodsAdapter(R.layout.item_goods_vip_benefits);
        recyclerRecommend.setHasFixedSize(true);
        recyclerRecommend.setAdapter(vipGoodsAdapter);
        View view = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        ImageView image = view.findViewById(R.id.image);
        image.setVisibility(View.GONE);
        TextView textView = view.findViewById(R.id.tv_info);
        textView.setText("");
        tvInfo.setText("暂未发现商品");
        vipGoodsAdapter.setEmptyView(view);

        // Two columns with 12dp spacing supplied by GridItemDecorationFirstInclude.
        recyclerRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerRecommend.addItemDecoration(new GridItemDecorationFirstInclude(2, UIUtils.dp2px(this, 12), true, false));
        vipGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current list, so the click opens whatever
                // goods item is bound there. It passes the shop id, the goods id and an empty
                // string.
                VipBenefitsGoodsListBean.DataBean.DataListBean dataListBean = vipGoodsAdapter.getData().get(position);
                ShopDetailActivity.forward(VipBenefitsActivity.this, dataListBean.getShop_id(), dataListBean.getId(), "");
            }
        });

        // Vertical coupon list whose empty view keeps its text but hides the image.
        quanAdapter = new QuanAdapter(R.layout.item_coupon_vip_everyday);
        recyclerCoupon.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        View view1 = LayoutInflater.from(MyApplication.context).inflate(R.layout.empty_view, null);
        ImageView image1 = view1.findViewById(R.id.image);
        image1.setVisibility(View.GONE);
        TextView textView1 = view1.findViewById(R.id.tv_info);
        textView1.setText("暂无优惠券");
        quanAdapter.setEmptyView(view1);
        recyclerCoupon.setAdapter(quanAdapter);

        // Loading stays visible until getBenefits answers. Retry only re-requests the level list.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getBenefits();
            }
        });
        // Pull gestures are turned off; the layout is used here as the container that
        // LoadingLayout wraps.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);

        // Sets the initial tab state, curShow = 1, before any data arrives, so the first page
        // opens on coupons.
        showCoupon();
        getBenefits();
    }

    /**
     * Records curShow = 1 so onPageSelected can restore the coupon tab when the user returns to
     * the first page.
     */
    private void showCoupon() {
        btnCoupon.setSelected(true);
        btnGoods.setSelected(false);
        curShow = 1;

        layoutCoupon.setVisibility(View.VISIBLE);
        layoutGoods.setVisibility(View.GONE);
    }

    /**
     * Records curShow = 2. The goods tab is then remembered across page swipes in the same way.
     */
    private void showGoods() {
        btnCoupon.setSelected(false);
        btnGoods.setSelected(true);
        curShow = 2;

        layoutCoupon.setVisibility(View.GONE);
        layoutGoods.setVisibility(View.VISIBLE);
    }

    /**
     * Posts an empty parameter map. A reply with code 0 fills the banner and reveals the content.
     * Any other code, or a network error, shows the error view with retry.
     */
    private void getBenefits() {

        HashMap<String, String> map = new HashMap<>();
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/level/QuanYi",
                map, VipBenefitsBean.class, new RequestCallBack<VipBenefitsBean>() {
                    @Override
                    public void requestSuccess(VipBenefitsBean json) {
                        if (json.getCode() == 0) {
                            // The level comes from the reply's msg text parsed as an integer minus
                            // one; for example, msg "3" gives level 2.
                            level = Integer.parseInt(json.getMsg()) - 1;
                            data = json.getData();
                            // Data is stored before refreshData because onPageSelected reads this
                            // list by position.
                            bannerVip.refreshData(data);
                            vipBenefitsBannerAdapter.notifyDataSetChanged();
                            wrap.showContent();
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

    /**
     * Posts an empty parameter map. On code 0 the coupon list is replaced wholesale. Other codes
     * leave the current list as it was. A network error switches the whole screen to the error
     * view.
     */
    private void getCoupons(int position) {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=LevelCouponList",
                map, LevelCouponListBean.class, new RequestCallBack<LevelCouponListBean>() {
                    @Override
                    public void requestSuccess(LevelCouponListBean json) {
                        // stopProgressDialog runs on every outcome. This request and the goods
                        // request are fired together from onPageSelected, so whichever callback
                        // arrives first closes the dialog.
                        stopProgressDialog();
                        if (json.getCode() == 0) {
                            List<LevelCouponListBean.DataBean> data = json.getData();
                            quanAdapter.setNewData(data);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        stopProgressDialog();
                        wrap.showError();
                    }
                });
    }

    @Override
    protected void initListener() {

    }


    /**
     * Configures the banner as non-looping with a 1500 ms scroll. Neighbouring pages reveal 7dp at
     * the sides with a 9dp gap between them. The indicator is styled but then hidden with
     * setIndicatorVisibility(GONE). create() comes last so it runs with the adapter and callbacks
     * already set.
     */
    private void initBanner() {
        vipBenefitsBannerAdapter = new VipBenefitsBannerAdapter(this);
        bannerVip.setScrollDuration(1500)
                .setCanLoop(false)
                .setRevealWidth(BannerUtils.dp2px( 7))
                .setPageMargin(BannerUtils.dp2px( 9))
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7))
                .setIndicatorSliderColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7), getResources().getDimensionPixelOffset(R.dimen.dp_15))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(4))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                    }
                })
                .setAdapter(vipBenefitsBannerAdapter)
                .setIndicatorVisibility(View.GONE)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        LogUtils.i("联网vip权益", "onPageSelected__" + position);
                        // Relies on data having been set by getBenefits before any page can be
                        // selected. Glide loads the level's description image into ivVipDesc.
                        Glide.with(VipBenefitsActivity.this).load(data.get(position).getJianjie_image()).into(ivVipDesc);

                        // Both requests fire on every selection; the goods callback discards
                        // replies for pages the user has already left.
                        getGoodsList(position);
                        getCoupons(position);

                        // The first page restores whichever tab curShow remembers. Other pages
                        // hide the toggle and the coupon section but leave curShow untouched. For
                        // example: pick goods on page 0 (curShow 2), swipe to page 1, then back,
                        // and showGoods runs again.
                        if (position == 0) {
                            layoutCouponGoods.setVisibility(View.VISIBLE);
                            if (curShow == 1) {
                                showCoupon();
                            } else {
                                showGoods();
                            }
                        } else {
                            layoutCouponGoods.setVisibility(View.GONE);
                            layoutCoupon.setVisibility(View.GONE);
                            layoutGoods.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }
                })
                .create();
    }


    /**
     * Shows the progress dialog and records goodsPosition before sending, then sends the level's
     * id as level_id.
     */
    public void getGoodsList(int position) {
        showProgressDialog(true);
        goodsPosition = position;
        HashMap<String, String> map = new HashMap<>();
        map.put("level_id", "" + data.get(position).getId());
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/level/GoodsList",
                map, VipBenefitsGoodsListBean.class, new RequestCallBack<VipBenefitsGoodsListBean>() {
                    @Override
                    public void requestSuccess(VipBenefitsGoodsListBean json) {
                        stopProgressDialog();
                        // Drops replies for pages the user has already left. For example, select
                        // page 1 then page 2: goodsPosition becomes 2, so a late reply for page 1
                        // fails position == goodsPosition and is ignored.
                        if (json.getCode() == 0 && position == goodsPosition) {
                            List<VipBenefitsGoodsListBean.DataBean.DataListBean> data_list = json.getData().getData_list();
                            vipGoodsAdapter.setNewData(data_list);
                            // A null or empty list shows tvInfo in place of the grid's blank empty
                            // view.
                            if (data_list == null || data_list.size() == 0) {
                                tvInfo.setVisibility(View.VISIBLE);
                            } else {
                                tvInfo.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorType) {
                        // A goods failure replaces the whole screen with the error view, not just
                        // the grid.
                        stopProgressDialog();
                        wrap.showError();
                    }
                });
    }

    /**
     * Binds one goods cell: image, shop name and title joined with a separator drawable, the split
     * level price, and a struck-through original price.
     */
    class VipGoodsAdapter extends BaseQuickAdapter<VipBenefitsGoodsListBean.DataBean.DataListBean, BaseViewHolder> {

        public VipGoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipBenefitsGoodsListBean.DataBean.DataListBean item) {
            CustomShapeImageView civ_goods_image = helper.getView(R.id.civ_goods_image);

            Glide.with(mContext).load(item.getImages()).into(civ_goods_image);

            String shopName = item.getShop_name();
            String goodsName = item.getTitle();
            TextView textView = helper.getView(R.id.tv_goods_title);
            RichTextUtil.setImageSeparatorText2(textView, shopName, Color.parseColor("#091432"), true,
                    0, R.drawable.shuxian_fenge_vip, 1, 9, goodsName, Color.parseColor("#333333"),
                    true, 0, 4, 1);


            // The dot is escaped because split takes a regex, where a bare "." matches any
            // character. "12.50" shows "12" and ".50"; "12" shows "12" and hides the decimal view.
            // In this adapter, setGone's boolean means visible.
            String[] split = item.getLevel_price().split("\\.");
            helper.setText(R.id.tv_price, split[0]);
            if (split.length > 1) {
                helper.setText(R.id.tv_price_xiaoshu, "." + split[1]);
                helper.setGone(R.id.tv_price_xiaoshu, true);
            } else {
                helper.setGone(R.id.tv_price_xiaoshu, false);
            }
            helper.setText(R.id.textView81, "￥" + item.getOriginal_price());

            TextView tvPriceOld = helper.getView(R.id.textView81);
            // setFlags replaces all paint flags, so anti-aliasing is set again together with
            // strike-through.
            tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线

        }
    }


    boolean firstInit = true;
    /**
     * Remembers the first page's tab: 1 means coupons, 2 means goods.
     */
    public int curShow = 1;
    /**
     * The page whose goods were requested most recently, compared against in the goods callback.
     */
    private int goodsPosition;

    /**
     * ButterKnife routes these four views here. The right title button opens the rules page in
     * BaseWebActivity.
     */
    @OnClick({R.id.btn_coupon, R.id.btn_goods, R.id.ll_common_back, R.id.tv_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_coupon:
                showCoupon();
                break;
            case R.id.btn_goods:
                showGoods();
                break;
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_right_btn:
                BaseWebActivity.forward(this, ConstantsFiled.vip_benefits_rules, "会员规则");
                break;
        }
    }


    /**
     * Binds one coupon row. Every branch sets visibility explicitly, because recycled rows would
     * otherwise keep the state of the coupon bound before.
     */
    class QuanAdapter extends BaseQuickAdapter<LevelCouponListBean.DataBean, BaseViewHolder> {

        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LevelCouponListBean.DataBean item) {
            ShadowLayout sl_item = helper.getView(R.id.sl_item);
            ShadowLayout shadowLayout22 = helper.getView(R.id.shadowLayout22);
            helper.setText(R.id.tv_time, "有效期限至: " + item.getTime_end_date());
            helper.setText(R.id.tv_desc, item.getName());
            helper.setText(R.id.tv_type, item.getDesc());

            helper.setText(R.id.qian, item.getDiscount_value());

            // setVisible keeps the view's space when hidden. The text is set even when empty,
            // where a null count renders as "null" inside the hidden layout.
            helper.setVisible(R.id.layout_coupon_num, !TextUtils.isEmpty(item.getCoupon_num()));
            helper.setText(R.id.coupon_num, "" + item.getCoupon_num());

            // A coupon whose order threshold compares equal to "0" gets the no-threshold label;
            // any other threshold gets the plain coupon label.
            if (BigDecimalUtils.compare("0", item.getWhere_order_price()) == 0) {
                helper.setText(R.id.tv_danwei, "无门槛券(元)");
            } else {
                helper.setText(R.id.tv_danwei, "优惠券(元)");
            }

            // Two known date types each pick their own corner badge; empty or unrecognised values
            // hide the badge.
            if (TextUtils.isEmpty(item.getDate_type())) {
                helper.setVisible(R.id.iv_new, false);
            } else {
                if ("每日券".equals(item.getDate_type())) {
                    helper.setImageResource(R.id.iv_new, R.mipmap.icon_jiaobiao_meirijuan);
                    helper.setVisible(R.id.iv_new, true);
                } else if ("每月券".equals(item.getDate_type())) {
                    helper.setImageResource(R.id.iv_new, R.mipmap.icon_jiaobiao_meiyuejuan);
                    helper.setVisible(R.id.iv_new, true);
                } else {
                    helper.setVisible(R.id.iv_new, false);
                }
            }

            // Shows the marker icon only when Is_pengzhang is exactly "1".
            if ("1".equals(item.getIs_pengzhang())) {
                //已碰撞
                helper.setImageResource(R.id.iv_biaozhi, R.mipmap.icon_coupon_yipengzhang);
                helper.setVisible(R.id.iv_biaozhi, true);

            } else {
                helper.setVisible(R.id.iv_biaozhi, false);
            }

            // Each bind resets the description to expanded with the up arrow, then attaches a
            // listener that toggles it. A recycled row therefore never keeps another coupon's
            // collapsed state.
            LinearLayout ll_shuoming = helper.getView(R.id.ll_shuoming);
            helper.setImageResource(R.id.iv_jiantou, R.mipmap.shangjiantou);
            TextView tv_type = helper.getView(R.id.tv_type);
            tv_type.setVisibility(View.VISIBLE);
            ll_shuoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_type.getVisibility() == View.VISIBLE) {
                        tv_type.setVisibility(View.GONE);
                        helper.setImageResource(R.id.iv_jiantou, R.mipmap.xiajiantou);
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_jiantou, R.mipmap.shangjiantou);
                    }
                }
            });

            // All four action views are hidden first. Is_button then reveals one: "1" shows the
            // claim button, "2" the button for VipCouponsPengZhangDialog, and "3" the use button.
            // Any other value leaves all hidden.
            helper.setGone(R.id.tv_bukeyong_tips, false);
            helper.setGone(R.id.btn_to_use, false);
            helper.setGone(R.id.btn_lingqu, false);
            helper.setGone(R.id.btn_qupengzhang, false);

            if ("1".equals(item.getIs_button())) {
                helper.setGone(R.id.btn_lingqu, true);
            } else if ("2".equals(item.getIs_button())) {
                helper.setGone(R.id.btn_qupengzhang, true);
            } else if ("3".equals(item.getIs_button())) {
                helper.setGone(R.id.btn_to_use, true);
            }

            // Opens the dialog with the discount, threshold and coupon user id. When it reports
            // completion, the coupon list is reloaded with getCoupons.
            helper.getView(R.id.btn_qupengzhang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipCouponsPengZhangDialog dialog = new VipCouponsPengZhangDialog();
                    dialog.setData(item.getDiscount_value(), item.getWhere_order_price(), item.getCoupon_user_id());
                    dialog.setOnFinishPengZListener(new VipCouponsPengZhangDialog.finishPengZhang() {
                        @Override
                        public void finishPengZ() {
                            getCoupons(level);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "pangzhang");
                }
            });

            // Posts an EventBus event chosen by Index_type ("1" or anything else) before starting
            // MainActivity, so the event is already posted when that screen is brought up.
            helper.getView(R.id.btn_to_use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    if ("1".equals(item.getIndex_type())) {
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_30_JIAN_15));
                    } else {
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.JUMP_MAIN_MAIN));
                    }
                    startActivity(intent);
                }
            });
            // Claims the coupon by coupon_id. On code 0 the list reloads, and the server's message
            // is toasted whatever the code. A network error switches the entire screen to the
            // error view.
            helper.getView(R.id.btn_lingqu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog(false);
                    Map<String, String> map = new HashMap<>();
                    map.put("coupon_id", item.getId());
                    HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=coupon&pluginscontrol=coupon&pluginsaction=UserReceiveCoupon",
                            map, Basebean.class, new RequestCallBack<Basebean>() {
                        @Override
                        public void requestSuccess(Basebean json) {
                            stopProgressDialog();
                            if (json.getCode() == 0) {
                                getCoupons(level);
                            }
                            showToastShort(json.getMsg());
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            stopProgressDialog();
                            wrap.showError();
                        }
                    });
                }
            });

        }
    }


}
