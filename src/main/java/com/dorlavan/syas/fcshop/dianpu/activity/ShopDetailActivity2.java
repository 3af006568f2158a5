/*
 * Shows one shop's storefront and a cart panel for that shop. initView reads shop_id, goods_id and
 * keywords from the Intent, then loads the shop detail (header text, rating tags, favourite state,
 * three tab pages) and the cart totals. The cart panel is a RecyclerView of ShopCartAdapter rows
 * whose plus and minus buttons write quantities to the server and post SHOP_ADD_SHOPCART. onEvent
 * handles that event by refreshing the totals. Shared state is shop_id (sent in every request),
 * shopBean (null until the first successful detail load) and the finish flag, which tells
 * onKeyDown whether a goods-detail fragment is on the back stack. The flag is set by the "打开商品详情"
 * event.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.SubmitOrderDialog;
import com.dorlavan.syas.fcshop.dianpu.bean.UserShopTotalPriceBean;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailGoodsDetailFragment;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailGoodsNewFragment2;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailIntroduceFragment;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailPingJiaFragment;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.bean.CartSaveBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.magic_indicator.ColorFlipPagerTitleView;
import com.dorlavan.syas.fcshop.magic_indicator.MyPagerAdapter;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.CartListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.view.text.TextViewExKt;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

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

/**
 * The Intent needs the shop_id extra, because every request sends it; forward() is the helper that
 * builds such an Intent.
 */
public class ShopDetailActivity2 extends BaseActivity {

    @BindView(R.id.shop_logo)
    CustomShapeImageView shopLogo;
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.atv)
    AppCompatTextView atv;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.toolbar_collect)
    RelativeLayout toolbarCollect;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_kefu)
    RelativeLayout toolbarKefu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    @BindView(R.id.imageView29)
    ImageView imageView29;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.imageView30)
    ImageView imageView30;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_peisongfei1)
    TextView tvPeisongfei1;
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    @BindView(R.id.btn_clear_cart)
    LinearLayout btnClearCart;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.layout_cart)
    LinearLayout layoutCart;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    @BindView(R.id.shadowLayout14)
    ShadowLayout shadowLayout14;
    @BindView(R.id.layout_dianpu_cart)
    ConstraintLayout layoutDianpuCart;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.tv_cha_money_song)
    TextView tvChaMoneySong;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_pack_price)
    TextView tvPackPrice;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Tab titles, refilled on each successful detail load; index i names page i in mFragments and
     * is read by the navigator adapter.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Pager pages, appended by initTabAndViewpager in the same order as the titles in mDataList.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private LoadingLayout wrap;//多种状态切换的view 重试
    private ShopCartAdapter shopCartAdapter;
    /**
     * Stays null until getShopDetailFromNet or the checkout re-check succeeds; the
     * customer-service click checks it before use.
     */
    private ShopDetailBean.DataBean.ShopBean shopBean;
    /**
     * Comes from the Intent extra and is sent as shop_id or id in every request this screen makes.
     */
    private String shop_id;
    private String goods_id;
    private String keywords;
    /**
     * Both fades are built once in initData and reused by showCart and hideCart on the dim overlay
     * view.
     */
    private AlphaAnimation alphaAniShow;
    private AlphaAnimation alphaAniHide;

    /**
     * The extra keys must match the ones read back in initView. goodsId and keywords go only to
     * the goods tab fragment and may be whatever the caller passes.
     */
    public static void forward(Context context, String shopId, String goodsId, String keywords) {
        Intent intent = new Intent(context, ShopDetailActivity2.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_deatil2;
    }

    @Override
    protected void initView() {

        // Binding must come first so every @BindView field is set before the calls below touch it.
        ButterKnife.bind(this);
        // Registering twice throws in EventBus, so registration is skipped if the object is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this)
                .reset()
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();

        // The extras must be read before the requests below, because both put shop_id into their
        // parameters.
        shop_id = getIntent().getStringExtra("shop_id");
        goods_id = getIntent().getStringExtra("goods_id");
        keywords = getIntent().getStringExtra("keywords");

        initAppBar();


        // The wrapper is created before the detail request because that request's callbacks call
        // wrap.showContent and wrap.showError.
        wrap = LoadingLayout.wrap(fragmentContainer);
        wrap.showLoading();
        // The retry view appears only after requestError. Retrying shows the spinner again and
        // repeats the same detail request.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getShopDetailFromNet();
            }
        });


        // The footer is inflated with the application context and no parent. It stays under the
        // cart rows even when setNewData(null) empties the list.
        shopCartAdapter = new ShopCartAdapter(R.layout.item_dianpu_cart_item);
        shopCartAdapter.addFooterView(LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null));
        recyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView4.setAdapter(shopCartAdapter);

        // The detail and cart-total requests are independent, so their callbacks may arrive in
        // either order.
        getShopDetailFromNet();

        getDianpuCartState();

        // The panel starts hidden; only the cart icon, shadowLayout13 or showCart opens it.
        hideCart();

    }

    private void initAppBar() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state != State.EXPANDED) {
                } else if (state == State.COLLAPSED) {
                }
            }
        });
    }

    /**
     * Loads this shop's cart lines into shopCartAdapter; showCart, clearShopCart and the order and
     * payment events call it.
     */
    private void getDianpuCartDataFromNet() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shop_id);

        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/cart", params, CartListBean.class, new RequestCallBack<CartListBean>() {
            @Override
            public void requestSuccess(CartListBean json) {
                // Code 0 means success; any other code only shows the server message and leaves
                // the list as it was.
                if (json.getCode() == 0) {
                    if (json.getData().getData().size() == 0) {
                        // An empty outer list means no cart for this shop, so the rows are
                        // cleared.
                        shopCartAdapter.setNewData(null);
                    } else {
                        // Only the first group's goods list is shown. For example, with two groups
                        // the second group's items never appear here.
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> items = json.getData().getData().get(0).getGoods_id();
                        shopCartAdapter.setNewData(items);
                    }
                } else {
                    showToastShort(json.getMsg());
                }
            }

            // Network failures are ignored, so the panel keeps its previous rows.
            @Override
            public void requestError(String errorMsg, int ErrorCode) {

            }
        });

    }

    /**
     * Fetches the totals and delivery threshold for this shop. The address id and coordinates are
     * read from PrefUtils, so they reflect the last saved location.
     */
    private void getDianpuCartState() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shop_id);
        params.put("address_id", PrefUtils.getParameter("address_id"));
        params.put("lng", PrefUtils.getParameter("Longitude"));
        params.put("lat", PrefUtils.getParameter("Latitude"));

        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/UserShopTotalPrice", params, UserShopTotalPriceBean.class, new RequestCallBack<UserShopTotalPriceBean>() {
            @Override
            public void requestSuccess(UserShopTotalPriceBean json) {
                if (json.getCode() == 0) {
                    UserShopTotalPriceBean.DataBean data = json.getData();

                    // type picks the footer: 1 shows the checkout button, 2 shows the shortfall
                    // text, and any other value shows the minimum text. For example, type 2 with
                    // difference_price 5.5 displays 差￥5.5起送.
                    if (1 == data.getType()) {
                        btnJiesuan.setVisibility(View.VISIBLE);
                        tvChaMoneySong.setVisibility(View.GONE);
                    } else if (2 == data.getType()) {
                        btnJiesuan.setVisibility(View.GONE);
                        tvChaMoneySong.setVisibility(View.VISIBLE);
                        tvChaMoneySong.setText("差￥" + data.getDifference_price() + "起送");
                    } else {
                        btnJiesuan.setVisibility(View.GONE);
                        tvChaMoneySong.setVisibility(View.VISIBLE);
                        tvChaMoneySong.setText("￥" + data.getDifference_price() + "起送");
                    }

                    // The badge and the selected icon state follow cart_num; a count of 0 or below
                    // hides the badge.
                    if (data.getCart_num() > 0) {
                        imageView30.setSelected(true);
                        tvNum.setVisibility(View.VISIBLE);
                        // Counts above 99 are capped for display, so 150 shows 99 while 99 itself
                        // shows 99 unchanged.
                        if (data.getCart_num()>99){
                            tvNum.setText("99");
                        }else {
                            tvNum.setText("" + data.getCart_num());
                        }

                    } else {
                        imageView30.setSelected(false);
                        tvNum.setVisibility(View.GONE);
                    }
                    // The prices are shown as the server sends them, with only a currency prefix
                    // and no local rounding.
                    tvCartTotalPrice.setText("￥"+data.getGoods_total_price());
                    tvPeisongfei2.setText("预估另需配送费 ￥"+data.getMove_price());
                    tvPackPrice.setText("￥"+data.getPack_price());
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int ErrorCode) {

            }
        });

    }

    /**
     * Loads the shop detail, then fills the header, the rating and status tags, the favourite icon
     * and the tab pager. The checkout click repeats the same request.
     */
    private void getShopDetailFromNet() {

        Map<String, String> params = new HashMap<>();

        // These three routing parameters pick the shop-detail action on the plugin endpoint; the
        // checkout re-check sends the same set.
        params.put("pluginsname", "shop");
        params.put("pluginscontrol", "index");
        params.put("pluginsaction", "shopDetail");

        params.put("shop_id", shop_id);
        params.put("type", "1");
        params.put("lng", PrefUtils.getParameter("Longitude"));
        params.put("lat", PrefUtils.getParameter("Latitude"));

        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index", params, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                if (json.getCode() == 0) {
                    // Content is shown only for code 0. A non-zero code only shows a toast, so the
                    // wrapper keeps showing loading without a retry button.
                    wrap.showContent();
                    shopBean = json.getData().getShop();
                    Glide.with(ShopDetailActivity2.this).load(shopBean.getLogo()).into(shopLogo);
                    Glide.with(ShopDetailActivity2.this).load(shopBean.getBanner()).into(imageView29);
                    textView46.setText(shopBean.getName());
                    tvIntroduce.setText(shopBean.getDescribe());
                    // The base text is the delivery time followed by monthly sales; the four tags
                    // below are added on top of it.
                    atv.setText(shopBean.getRid_time() + " 月售" + shopBean.getYuexiao());

                    //评分
                    TagConfig config = new TagConfig(Type.IMAGE);
                    // A 10dp star image placed before the score text tag.
                    config.setImageResource(R.mipmap.icon_xing);
                    config.setImageWidth(UIUtils.dp2px(ShopDetailActivity2.this, 10));
                    config.setImageHeight(UIUtils.dp2px(ShopDetailActivity2.this, 10));
                    config.setAlign(ImageSpan.ALIGN_BASELINE);

                    // The score string from the server, drawn in red on a transparent background.
                    TagConfig config2 = new TagConfig(Type.TEXT);
                    config2.setText(shopBean.getScore());
                    config2.setTextColor(Color.parseColor("#FFCB131B"));
                    config2.setTextSize(UIUtils.dp2px(ShopDetailActivity2.this, 10));
                    config2.setBackgroundColor(Color.parseColor("#00000000"));

                    //配送方式
                    TagConfig config3 = new TagConfig(Type.IMAGE);
                    config3.setImageResource(R.mipmap.icon_kuaiya_zhuansong);
                    config3.setImageWidth(UIUtils.dp2px(ShopDetailActivity2.this, 44));
                    config3.setImageHeight(UIUtils.dp2px(ShopDetailActivity2.this, 14));
                    config3.setAlign(ImageSpan.ALIGN_BASELINE);

                    //营业状态
                    TagConfig config4 = new TagConfig(Type.TEXT);
                    config4.setText(shopBean.getTrade());
                    // The position is the length of atv's text measured before any tag is added,
                    // so it refers to the end of the base text. For example, a 12-character base
                    // text gives position 12.
                    config4.setPosition(atv.getText().toString().length());

                    config4.setTextColor(Color.parseColor("#ffffff"));
                    config4.setTextSize(UIUtils.dp2px(ShopDetailActivity2.this, 7));
                    config4.setBackgroundColor(Color.parseColor("#000000"));
                    config4.setMarginLeft(UIUtils.dp2px(ShopDetailActivity2.this, 2));

                    // The four tags are added in this order: star, score, delivery badge, trading
                    // status. findViewById(R.id.atv) returns the same view bound to atv.
                    TextViewExKt.addTag((TextView) findViewById(R.id.atv), config);
                    TextViewExKt.addTag((TextView) findViewById(R.id.atv), config2);
                    TextViewExKt.addTag((TextView) findViewById(R.id.atv), config3);
                    TextViewExKt.addTag((TextView) findViewById(R.id.atv), config4);

                    // The favourite icon is selected only when the returned list contains this
                    // shop_id; a null or empty list leaves it unselected.
                    List<String> shopCollectList = json.getData().getShop_favor_user();
                    if (shopCollectList != null && shopCollectList.size() != 0) {
                        if (shopCollectList.contains(shop_id)) {
                            ivCollect.setSelected(true);
                        } else {
                            ivCollect.setSelected(false);
                        }
                    } else {
                        ivCollect.setSelected(false);
                    }

                    // Clearing first keeps exactly three titles even if this success path runs
                    // again; the pages are then built from them.
                    mDataList.clear();
                    mDataList.add("点单");
                    mDataList.add("评价");
                    mDataList.add("商家");
                    initTabAndViewpager();

                } else {
                    showToastShort(json.getMsg());
                }
            }

            // Only transport errors show the error view, which has the retry listener set in
            // initView.
            @Override
            public void requestError(String errorMsg, int ErrorCode) {
                wrap.showError();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // A 0 to 1 alpha fade over 400 ms and its reverse, used by showCart and hideCart on the
        // overlay view.
        alphaAniShow = new AlphaAnimation(0, 1f);
        alphaAniShow.setDuration(400);

        alphaAniHide = new AlphaAnimation(1f, 0);
        alphaAniHide.setDuration(400);
    }

    /**
     * Builds the three pages in title order, hands them and the titles to MyPagerAdapter, and
     * links the MagicIndicator tab strip to the ViewPager.
     */
    private void initTabAndViewpager() {
        // Only the goods page receives goods_id, keywords and the app bar; the other two pages get
        // shop_id and an empty second argument.
        mFragments.add(ShopDetailGoodsNewFragment2.newInstance(shop_id, goods_id, keywords,appBarLayout));
        mFragments.add(ShopDetailPingJiaFragment.newInstance(shop_id,""));
        mFragments.add(ShopDetailIntroduceFragment.newInstance(shop_id,""));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page in memory once it has loaded.
        mViewPager.setOffscreenPageLimit(3);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        //自定义
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows mDataList, so the strip shows one title per entry.
                return (mDataList == null ? 0 : mDataList.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FFDC2029"));
                // index is final so each title's listener switches to its own page.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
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
        // Binding makes swipes on the pager move the indicator, and tab taps move the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in initView.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key priority: an open cart panel closes first; otherwise an open goods-detail
        // fragment is popped; otherwise the activity finishes. For the back key, super is not
        // called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutCart.getVisibility() == View.VISIBLE){
                //购物车可见,关闭购物车
                hideCart();
            }else {
                if (finish==2){
                    //当前显示了商品详情页,关闭
                    getSupportFragmentManager().popBackStack();
                    finish = 1;
                }else {
                    //没有显示附加页面,直接关闭该activity
                    finish();
                }
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Holds 1 by default. It is set to 2 when the open-goods-detail event replaces
     * fragment_container, and reset to 1 whenever that entry is popped. It is a field, separate
     * from the finish() method.
     */
    int finish = 1;//2 表示正在显示商品详情页

    @Override
    public void onEvent(MyEvent mEvent) {
        String msg = mEvent.getMsg();
        // The cart adapter's plus and minus buttons post this event, so each quantity change
        // refreshes the totals and badge; the row list itself is updated locally.
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            getDianpuCartState();
        } else if (TextUtils.equals("返回店铺详情", msg)) {
            // Only data "search" pops the back stack and resets the flag; other data values leave
            // both untouched.
            if ("search".equals(mEvent.getData())) {
                getSupportFragmentManager().popBackStack();
                finish = 1;
            }
        } else if (TextUtils.equals("打开商品详情", msg)) {
            // The flag is set before the transaction so a later back press pops the fragment. The
            // custom animations are enter, exit, no pop-enter, and pop-exit. addToBackStack lets
            // popBackStack restore the previous content of fragment_container.
            finish =2;
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_out_trans, 0, R.anim.anim_bottom_out)
                    .replace(R.id.fragment_container, ShopDetailGoodsDetailFragment.newInstance(mEvent.getData(),mEvent.getData1(),"shop"), null)
                    .addToBackStack(null)
                    .commit();
        }else if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg)||ConstantsFiled.ORDER_PAY_CANCEL.equals(msg)||ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg)||ConstantsFiled.SUBMIT_ORDER.equals(msg)){
            // Order and payment outcomes may change the cart on the server, so both the totals and
            // the row list are reloaded.
            getDianpuCartState();
            getDianpuCartDataFromNet();
        }
    }


    /**
     * One handler serves every listed view and branches on the clicked view's id.
     */
    @OnClick({R.id.shadowLayout13, R.id.btn_jiesuan, R.id.btn_clear_cart, R.id.view, R.id.toolbar_back, R.id.toolbar_collect, R.id.ll_search, R.id.toolbar_kefu,R.id.imageView30})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_collect:
                // Favourite, customer service, search and clear-cart all use the same rule: when
                // not logged in, show a toast and open LoginActivity.
                if (UserManager.IS_LOGIN) {
                    shopFavor();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.toolbar_kefu:
                if (UserManager.IS_LOGIN) {
                    // Before the first successful detail load shopBean is null, so this tap does
                    // nothing.
                    if (shopBean != null) {
                        RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, shopBean.getShop_im_user(), false);
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_search:
                if (UserManager.IS_LOGIN) {
                    // Search receives the same address id and coordinates that getDianpuCartState
                    // sends.
                    ShopSearchGoodsListActivity.forward(this, shop_id, PrefUtils.getParameter("address_id"), PrefUtils.getParameter("Longitude"), PrefUtils.getParameter("Latitude"));
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            // The cart icon and shadowLayout13 both toggle the panel according to its current
            // visibility.
            case R.id.shadowLayout13:
            case R.id.imageView30:
                if (layoutCart.getVisibility() == View.VISIBLE) {
                    hideCart();
                } else {
                    showCart();
                }
                break;
            // view is the dim overlay shown behind the panel; tapping it closes the panel.
            case R.id.view:
                hideCart();
                break;
            case R.id.btn_jiesuan:
                //结算前重新请求店铺信息，店铺休息中时不能下单
                showProgressDialog(true);
                Map<String, String> params = new HashMap<>();
                params.put("pluginsname", "shop");
                params.put("pluginscontrol", "index");
                params.put("pluginsaction", "shopDetail");
                params.put("shop_id", shop_id);
                params.put("type", "1");
                params.put("lng", PrefUtils.getParameter("Longitude"));
                params.put("lat", PrefUtils.getParameter("Latitude"));
                HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index", params, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
                    @Override
                    public void requestSuccess(ShopDetailBean json) {
                        stopProgressDialog();
                        if (json.getCode() == 0) {
                            // This also refreshes shopBean, so the customer-service click uses the
                            // newest shop data.
                            wrap.showContent();
                            shopBean = json.getData().getShop();
                            // The newly fetched trading status decides the outcome: if it equals
                            // 休息中, only a closed-shop toast appears and no order dialog opens.
                            if("休息中".equals(shopBean.getTrade())){
                                showToastShort("商家已闭店");
                            }else {
                                SubmitOrderDialog submitOrderDialog = new SubmitOrderDialog();
                                // The order dialog receives only shop_id and must load its own
                                // order data.
                                submitOrderDialog.setData(shop_id);
                                submitOrderDialog.show(getSupportFragmentManager(), "jiesuan");
                            }
                        } else {
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int ErrorCode) {
                        stopProgressDialog();
                    }
                });
                break;
            case R.id.btn_clear_cart:
                if (UserManager.IS_LOGIN) {
                    clearShopCart();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Toggles the favourite on the server. The icon follows the returned status (0 means
     * unselected, anything else selected), and the server message is shown whatever the code.
     */
    private void shopFavor() {
        Map<String, String> params = new HashMap<>();
        params.put("id", shop_id);
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=shopfavor&pluginsaction=favor", params, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
            @Override
            public void requestSuccess(GoodsFavorBean json) {
                showToastShort(json.getMsg());
                if (json.getCode() == 0) {
                    if (json.getData().getStatus() == 0) {
                        ivCollect.setSelected(false);
                    } else {
                        ivCollect.setSelected(true);
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int ErrorCode) {

            }
        });
    }


    /**
     * Opens the panel with a slide-in and fades in the overlay. The rows are fetched again on
     * every open, so the list reflects the server at that moment.
     */
    public void showCart() {
        layoutCart.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in));
        layoutCart.setVisibility(View.VISIBLE);
        view.setAnimation(alphaAniShow);
        view.setVisibility(View.VISIBLE);
        getDianpuCartDataFromNet();
    }

    /**
     * Closing makes no request; the rows stay as they are until the next open.
     */
    public void hideCart() {
        layoutCart.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out));
        layoutCart.setVisibility(View.GONE);
        view.setAnimation(alphaAniHide);
        view.setVisibility(View.GONE);
    }

    /**
     * Sends every row id currently in the adapter as one comma-separated string. For example, ids
     * 4, 7 and 9 become "4,7,9"; an empty adapter sends an empty string.
     */
    public void clearShopCart() {
        List<CartListBean.DataBean.DataBean1.GoodsIdBean> items = shopCartAdapter.getData();
        String ids = "";
        if (items != null && items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                if (i == items.size() - 1) {
                    ids += items.get(i).getId();
                } else {
                    ids += items.get(i).getId() + ",";
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", ids);
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/delete", params, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                // On success, SHOP_CLEAR_SHOPCART is posted for other listeners, and both the rows
                // and the totals are reloaded. The toast is shown for any code.
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_CLEAR_SHOPCART, "清空购物车", "清空购物车"));
                    getDianpuCartDataFromNet();
                    getDianpuCartState();
                }
                showToastShort(json.getMsg());

            }

            @Override
            public void requestError(String errorMsg, int ErrorCode) {

            }
        });
    }

    /**
     * An inner, non-static class, so its rows can use the activity's progress dialog and the
     * shopCartAdapter field.
     */
    public class ShopCartAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1.GoodsIdBean, BaseViewHolder> {

        public ShopCartAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartListBean.DataBean.DataBean1.GoodsIdBean item) {
            CustomShapeImageView shapeImageView = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(shapeImageView);

            //商品购物车规格选择
            List<CartListBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec = item.getSpec();
            // The spec values are joined with commas in list order. For example, values Large and
            // Spicy give "Large,Spicy"; a null or empty spec gives an empty string.
            String curSelected = "";
            if (spec != null && spec.size() != 0) {
                for (int i = 0; i < spec.size(); i++) {
                    if (i == spec.size() - 1) {
                        curSelected += spec.get(i).getValue();
                    } else {
                        curSelected += spec.get(i).getValue() + ",";
                    }
                }
            }

            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, curSelected);
            helper.setText(R.id.tv_price, item.getPrice());

            ImageView reduceBtn = helper.getView(R.id.reduce_btn);
            ImageView addBtn = helper.getView(R.id.add_btn);
            //輸入框
            TextView quantity = helper.getView(R.id.select_product_quantity);
            // For a cart line, the quantity shown is the item's stock field.
            helper.setText(R.id.select_product_quantity, "" + item.getStock());

            // An effectively final copy, so the click listeners below can read it.
            String finalCurSelected = curSelected;
            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new quantity is based on the row's current local stock, which is updated
                    // only after a successful response.
                    int afterNum = item.getStock() + 1;
                    // Goods without specs send spec as an empty string; otherwise the spec list is
                    // sent as Gson JSON. Apart from that, the two requests are identical.
                    if (TextUtils.isEmpty(finalCurSelected)) {
                        showProgressDialog(true);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", "" + afterNum);
                        params.put("spec", "");
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    // On success the event triggers a totals refresh in onEvent;
                                    // then the local stock is updated and the row is redrawn at
                                    // its current position.
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), "" + afterNum));
                                    item.setStock(afterNum);
                                    notifyItemChanged(helper.getLayoutPosition());
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int ErrorCode) {
                                stopProgressDialog();
                            }
                        });
                    } else {
                        showProgressDialog(true);
                        String specJson = new Gson().toJson(spec);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", "" + afterNum);
                        params.put("spec", specJson);
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), "" + afterNum));
                                    item.setStock(afterNum);
                                    notifyItemChanged(helper.getLayoutPosition());
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int ErrorCode) {
                                stopProgressDialog();
                            }
                        });
                    }
                }
            });

            reduceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new quantity is one less than the current local stock before the
                    // minimum-purchase check below.
                    int afterNum = item.getStock() - 1;
                    // 低于起购数量时直接删除
                    if (BigDecimalUtils.compare("" + afterNum, item.getBuy_min_number()) == -1) {
                        // For example, with stock 3 and buy_min_number "3", afterNum becomes 2 and
                        // compares as -1, so 0 is sent and the line is deleted.
                        afterNum = 0;
                    }

                    if (TextUtils.isEmpty(finalCurSelected)) {
                        showProgressDialog(true);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", "" + afterNum);
                        params.put("spec", "");
                        // afterNum may have been reassigned, so it is not effectively final; this
                        // copy lets the callback use it.
                        int finalAfterNum = afterNum;
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), "" + finalAfterNum));
                                    item.setStock(finalAfterNum);
                                    notifyItemChanged(helper.getLayoutPosition());

                                    // A stock of 0 or below removes the row after it has been
                                    // redrawn, so the panel drops the deleted line without
                                    // reloading.
                                    if (item.getStock() <= 0) {
                                        shopCartAdapter.remove(helper.getLayoutPosition());
                                    }
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int ErrorCode) {
                                stopProgressDialog();
                            }
                        });
                    } else {
                        showProgressDialog(true);
                        String specJson = new Gson().toJson(spec);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", "" + afterNum);
                        params.put("spec", specJson);
                        // Same copy as in the branch without specs; this one serves the branch
                        // that sends the spec JSON.
                        int finalAfterNum1 = afterNum;
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), "" + finalAfterNum1));
                                    item.setStock(finalAfterNum1);
                                    notifyItemChanged(helper.getLayoutPosition());

                                    // As in the branch without specs, a line whose quantity
                                    // reaches zero is removed from the adapter locally.
                                    if (item.getStock() <= 0) {
                                        shopCartAdapter.remove(helper.getLayoutPosition());
                                    }
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int ErrorCode) {
                                stopProgressDialog();
                            }
                        });
                    }
                }
            });

        }
    }


}
