/*
 * Shows one shop's storefront: a header filled from the shop detail request, a three-page pager of
 * goods, reviews and shop info fragments, a promotion strip, and a per-shop cart panel with
 * checkout. initView reads the intent extras and the stored address and coordinates, wires the
 * views, builds the pager, then fires the shop detail and cart state requests, whose callbacks
 * fill the views. EventBus events from the fragments, the cart rows and other screens refresh the
 * cart totals or list, push or pop a goods detail fragment over the container, or run the
 * add-to-cart animation. The static finish flag records whether that goods detail fragment is on
 * the back stack, and onKeyDown reads it to decide between popping and closing. The subscriber is
 * registered in initView and unregistered in onDestroy, and jiesuan expects initData to have
 * created submitOrderDialog.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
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
import com.dorlavan.syas.fcshop.dianpu.adapter.RecyclerTabAdapter;
import com.dorlavan.syas.fcshop.dianpu.bean.RecyclerViewTabBean;
import com.dorlavan.syas.fcshop.dianpu.bean.UserShopTotalPriceBean;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailGoodsDetailFragment;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailGoodsNewFragment;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailIntroduceFragment;
import com.dorlavan.syas.fcshop.dianpu.fragment.ShopDetailPingJiaFragment;
import com.dorlavan.syas.fcshop.dianpu.utils.ShoppingCartUtils;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.MYFlexboxLayoutManager;
import com.dorlavan.syas.fcshop.home.bean.CartSaveBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.home.bean.ZhedieZhanKaiBean;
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
import com.dorlavan.syas.fcshop.view.LabelsView;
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
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Host screen for a single shop; shop_id from the intent keys every request it sends.
 */
public class ShopDetailActivity extends BaseActivity {

    /**
     * Container wrapped by the LoadingLayout, and the target that onEvent replaces with the goods
     * detail fragment.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Cart list panel shown and hidden by showCart and hideCart; its visibility also decides what
     * the cart icon click and the back key do.
     */
    @BindView(R.id.layout_cart)
    LinearLayout layoutCart;
    /**
     * Overlay shown behind the cart panel; a click on it hides the cart.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.shop_logo)
    CustomShapeImageView shopLogo;
    @BindView(R.id.imageView29)
    ImageView imageView29;
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.lable_manjian)
    LabelsView lableManjian;
    @BindView(R.id.tv_peisongfei1)
    TextView tvPeisongfei1;
    /**
     * Favourite icon; its selected state is set from the shop detail favourites list and from the
     * favour toggle response.
     */
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Checkout button, visible only when the cart state response has type 1.
     */
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    /**
     * Shows how much is still needed before delivery when checkout is not allowed.
     */
    @BindView(R.id.tv_cha_money_song)
    TextView tvChaMoneySong;
    /**
     * Cart icon, selected whenever the cart holds at least one item; clicking it toggles the cart
     * panel.
     */
    @BindView(R.id.imageView30)
    ImageView imageView30;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    /**
     * Item count badge, hidden at zero and capped at 99.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_clear_cart)
    LinearLayout btnClearCart;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    /**
     * Horizontal tab strip kept in step with the MagicIndicator and the pager in both directions.
     */
    @BindView(R.id.recycler_tab)
    RecyclerView recyclerTab;
    @BindView(R.id.tv_kuaiyazhuansong)
    TextView tvKuaiyazhuansong;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.layout_dianpu_cart)
    ConstraintLayout layoutDianpuCart;
    @BindView(R.id.cl_shop_info)
    ConstraintLayout clShopInfo;
    @BindView(R.id.tv_pingfen)
    TextView tvPingfen;
    @BindView(R.id.tv_yueshou)
    TextView tvYueshou;
    /**
     * Promotion chips laid out by a flexbox manager that folds them to one line.
     */
    @BindView(R.id.recycler_manjian)
    RecyclerView recyclerManjian;
    /**
     * Expand and collapse arrow for the promotion chips, shown only when the layout manager
     * reports more than fits.
     */
    @BindView(R.id.ll_jiantou)
    LinearLayout llJiantou;
    /**
     * Line showing delivery time and monthly sales, with a score view and an image tag appended.
     */
    @BindView(R.id.atv)
    AppCompatTextView atv;
    /**
     * List of cart rows inside the cart panel, driven by ShopCartAdapter.
     */
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.tv_pack_price)
    TextView tvPackPrice;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Search bar shown only while the app bar is fully collapsed.
     */
    @BindView(R.id.sl_search)
    ShadowLayout sl_search;
    /**
     * Bottom cart view with its own cart and coudan panels; the back key closes those before
     * anything on this screen.
     */
    @BindView(R.id.bottom_shopcart)
    ShopCartView bottomShopcart;
    @BindView(R.id.layout_xiuxizhong)
    ConstraintLayout layoutXiuxizhong;
    @BindView(R.id.shadowLayout14)
    ShadowLayout shadowLayout14;
    @BindView(R.id.toolbar_back_img)
    ImageView toolbarBackImg;
    /**
     * Toolbar search button, shown whenever the app bar is not fully collapsed.
     */
    @BindView(R.id.toolbar_search)
    RelativeLayout toolbarSearch;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;
    @BindView(R.id.tv_introduce)
    AppCompatTextView tvIntroduce;
    @BindView(R.id.ll_pingfen_yueshou)
    LinearLayout llPingfenYueshou;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_kefu)
    RelativeLayout toolbarKefu;
    @BindView(R.id.toolbar_collect)
    RelativeLayout toolbarCollect;
    /**
     * 1 means the shop page is on top, 2 means a goods detail fragment has been pushed; static, so
     * it is shared by every instance of this activity, and initView resets it to 1.
     */
    public static int finish = 1;

    /**
     * Tab titles, shared by reference with the pager adapter and the navigator adapter; filled
     * only when the shop detail request succeeds.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Pages in fixed order: goods at 0, reviews at 1, shop info at 2, matching the order of
     * mDataList and the tab strip.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String shop_id;
    /**
     * Goods to focus on inside the goods page; passed through to that fragment unchanged.
     */
    private String goods_id;
    private RecyclerTabAdapter recyclerTabAdapter;
    private ShopCartAdapter shopCartAdapter;
    private SubmitOrderDialog submitOrderDialog;
    /**
     * Address used for cart totals and search; replaced when a SUBMIT_ORDER_CHANGE_ADDRESS event
     * arrives.
     */
    private String address_id;
    private ManJianItemAdapter manJianItemAdapter;
    /**
     * Fold state object handed to the flexbox layout manager; its visible flag is read after
     * promotions are set to decide whether the arrow shows.
     */
    private ZhedieZhanKaiBean zhedieZhanKaiBean;
    /**
     * Coordinates from preferences, replaced with the address on the same event;
     * getShopDetailFromNet and jiesuan read preferences at call time instead of these fields.
     */
    private String lng;
    private String lat;
    /**
     * 400 ms fade in and fade out for the overlay, created in initData, so showCart and hideCart
     * need initData to have run first.
     */
    private AlphaAnimation alphaAniShow;
    private AlphaAnimation alphaAniHide;
    private LoadingLayout wrap;
    private String keywords;
    /**
     * Last shop detail payload; shopBean is also overwritten by jiesuan and must be non-null
     * before the customer service click does anything.
     */
    private ShopDetailBean.DataBean jsonData;
    private ShopDetailBean.DataBean.ShopBean shopBean;

    /**
     * Starts this screen; the extra keys must match the ones initView reads, and any of the three
     * values may be null.
     */
    public static void forward(Context context, String shop_id, String goods_id, String keywords) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_deatil;
    }

    @Override
    protected void initView() {
        // Binds the annotated views before anything below touches them.
        ButterKnife.bind(this);
        // Resets the shared flag so a stale 2 from an earlier instance does not make the back key
        // pop a fragment that is not there.
        finish = 1;

        // Guard so a repeated initView does not register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Pads the toolbar below the status bar and switches the status bar icons to dark for the
        // white toolbar.
        ImmersionBar.with(this).reset().titleBar(toolbar).statusBarDarkFont(true).init();

        shop_id = getIntent().getStringExtra("shop_id");
        goods_id = getIntent().getStringExtra("goods_id");
        keywords = getIntent().getStringExtra("keywords");
        address_id = PrefUtils.getParameter("address_id");
        lng = PrefUtils.getParameter("Longitude");
        lat = PrefUtils.getParameter("Latitude");

        //appbar滑动监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    sl_search.setVisibility(View.GONE);
                    toolbarBackImg.setImageResource(R.mipmap.back_black);
                    iv_kefu.setImageResource(R.mipmap.icon_shop_detail_kefu_gray);
                    ivCollect.setImageResource(R.drawable.guanzhu_selector_without_bg_gray);
                    llRoot.setBackgroundColor(Color.parseColor("#EFECEC"));
                    toolbarSearch.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbarSearch.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    sl_search.setVisibility(View.VISIBLE);
                    toolbarBackImg.setImageResource(R.mipmap.back_black);
                    iv_kefu.setImageResource(R.mipmap.icon_shop_detail_kefu_gray);
                    ivCollect.setImageResource(R.drawable.guanzhu_selector_without_bg_gray);
                    llRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbarSearch.setVisibility(View.VISIBLE);
                    sl_search.setVisibility(View.GONE);
                    toolbarBackImg.setImageResource(R.mipmap.back_black);
                    iv_kefu.setImageResource(R.mipmap.icon_shop_detail_kefu_gray);
                    ivCollect.setImageResource(R.drawable.guanzhu_selector_without_bg_gray);
                    llRoot.setBackgroundColor(Color.parseColor("#EFECEC"));
                }
            }
        });

        // Wraps the container in a loading layout; retry shows loading again and repeats the shop
        // detail request, whose failure callback calls showError.
        wrap = LoadingLayout.wrap(fragmentContainer);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getShopDetailFromNet();
            }
        });

        // Values of address_id, lng and lat are passed as they are at this moment, and the
        // checkout callback runs the same jiesuan as the button.
        bottomShopcart.setVisibility(View.VISIBLE);
        bottomShopcart.setData(this, shop_id, new ShopCartView.onClickJieSuan() {
            @Override
            public void clickJieSuan() {
                jiesuan();
            }
        }, address_id, lng, lat);

        // Cart rows use item_dianpu_cart_item with a fixed footer; the footer is inflated with the
        // application context and no parent.
        shopCartAdapter = new ShopCartAdapter(R.layout.item_dianpu_cart_item);
        View footerView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_cart_footerview, null);
        shopCartAdapter.addFooterView(footerView);

        recyclerView4.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView4.setAdapter(shopCartAdapter);

        recyclerTabAdapter = new RecyclerTabAdapter(R.layout.item_recycler_tab);
        recyclerTab.setAdapter(recyclerTabAdapter);
        recyclerTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Selects the tab, moves the indicator and the pager; the pager's own onPageSelected then
        // repeats the selection, which is harmless.
        recyclerTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                recyclerTabAdapter.setSelectItem(position);
                magicIndicator.onPageSelected(position);
                mViewPager.setCurrentItem(position);
            }
        });


        // Promotions start folded to one line, and the arrow stays hidden until data arrives and
        // the manager reports overflow.
        manJianItemAdapter = new ManJianItemAdapter(R.layout.item_shop_manjian);
        llJiantou.setVisibility(View.GONE);
        MYFlexboxLayoutManager flexboxLayoutManager = new MYFlexboxLayoutManager(this, RecyclerView.VERTICAL);
        flexboxLayoutManager.setMaxShowLine(1);
        zhedieZhanKaiBean = new ZhedieZhanKaiBean();
        flexboxLayoutManager.setLayoutzhedie(llJiantou, zhedieZhanKaiBean);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Swaps the arrow icon whenever the layout manager changes fold state; OPEN shows one icon
        // and every other state shows the other.
        flexboxLayoutManager.setFoldStateListener(new MYFlexboxLayoutManager.OnFoldStateListener() {
            @Override
            public void stateChange(MYFlexboxLayoutManager.State state) {
                if (state == MYFlexboxLayoutManager.State.OPEN) {
                    ivJiantou.setImageResource(R.mipmap.icon_zhankai);
                } else {
                    ivJiantou.setImageResource(R.mipmap.icon_shouqi);
                }
            }
        });
        llJiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flexboxLayoutManager.toggle();
            }
        });
        recyclerManjian.setLayoutManager(flexboxLayoutManager);
        recyclerManjian.setAdapter(manJianItemAdapter);

        // Content is shown straight away; the progress dialog covers the first load, and only a
        // failed request switches to the error view.
        wrap.showContent();

        // Pages are built before the shop detail request, so the fragments load on their own while
        // titles arrive later.
        initTabAndViewpager();
        getShopDetailFromNet();

        // Fetches cart totals for the bottom bar and makes sure the cart panel starts hidden.
        getDianpuCartState();
        hideCart();
    }

    /**
     * Loads the cart rows for this shop. Only the first group in the response is shown; an empty
     * group list clears the adapter, a non-zero code shows the message, and network errors leave
     * the list as it was.
     */
    private void getDianpuCartDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/cart", map, CartListBean.class, new RequestCallBack<CartListBean>() {
            @Override
            public void requestSuccess(CartListBean json) {
                if (json.getCode() == 0) {
                    if (json.getData().getData().size() == 0) {
                        shopCartAdapter.setNewData(null);
                    } else {
                        // Shadows the goods_id field; this is the list of cart lines, not the
                        // goods extra from the intent.
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> goods_id = json.getData().getData().get(0).getGoods_id();
                        shopCartAdapter.setNewData(goods_id);
                    }
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * Fetches cart totals for this shop at the current address and coordinates and updates the
     * checkout button, the shortfall text, the badge and the prices. layoutDianpuCart is hidden on
     * success, on a non-zero code and on a network error alike.
     */
    private void getDianpuCartState() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("address_id", address_id);
        map.put("lng", lng);
        map.put("lat", lat);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/UserShopTotalPriceNew", map, UserShopTotalPriceBean.class, new RequestCallBack<UserShopTotalPriceBean>() {
            @Override
            public void requestSuccess(UserShopTotalPriceBean json) {
                if (json.getCode() == 0) {
                    layoutDianpuCart.setVisibility(View.GONE);

                    UserShopTotalPriceBean.DataBean data = json.getData();

                    //1 可以提交  2 差多少起送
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

                    if (data.getCart_num() > 0) {
                        imageView30.setSelected(true);
                        tvNum.setVisibility(View.VISIBLE);
                        // For example cart_num 120 shows "99" and cart_num 7 shows "7".
                        if (data.getCart_num() > 99) {
                            tvNum.setText("99");
                        } else {
                            tvNum.setText("" + data.getCart_num());
                        }
                    } else {
                        imageView30.setSelected(false);
                        tvNum.setVisibility(View.GONE);
                    }
                    tvCartTotalPrice.setText("￥" + data.getGoods_total_price());
                    tvPeisongfei2.setText("预估另需配送费 ￥" + data.getMove_price());
                    tvPackPrice.setText("￥" + data.getPack_price());
                } else {
                    layoutDianpuCart.setVisibility(View.GONE);
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                layoutDianpuCart.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the shop header, tabs, favourite state and promotions. On code 0 the views are filled;
     * on a non-zero code only the message is shown; on a network error the loading layout shows
     * its retry view.
     */
    private void getShopDetailFromNet() {
        showProgressDialog(true);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                stopProgressDialog();

                if (json.getCode() == 0) {
                    wrap.showContent();
                    jsonData = json.getData();
                    shopBean = json.getData().getShop();
                    // Round logo and wide banner come from two different logo fields.
                    Glide.with(ShopDetailActivity.this).load(shopBean.getLogo()).into(shopLogo);
                    Glide.with(ShopDetailActivity.this).load(shopBean.getLogo_long()).into(imageView29);
                    textView46.setText(shopBean.getName());
                    tvIntroduce.setText(shopBean.getDescribe());
                    tvPingfen.setText(shopBean.getScore());
                    tvYueshou.setText(shopBean.getYuexiao());
                    tvKuaiyazhuansong.setText(shopBean.getRid_time());
                    // Combines delivery time and monthly sales, for example rid_time "30" and
                    // yuexiao "120" give "30 月售120".
                    atv.setText(shopBean.getRid_time() + " 月售" + shopBean.getYuexiao());
                    // Inflated without a parent so it can be added to the text as an inline view
                    // tag showing the score plus its unit.
                    View view = LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.text_view_fen, null);
                    TextView tv_score = view.findViewById(R.id.tv_score);
                    tv_score.setText(shopBean.getScore() + "分");
                    TagConfig text1 = new TagConfig(Type.TEXT);
                    text1.setText(shopBean.getScore() + "分");
                    text1.setTextColor(Color.parseColor("#FFFE2C4C"));
                    text1.setTextSize(UIUtils.dp2px(ShopDetailActivity.this, 12));
                    text1.setBackgroundColor(Color.parseColor("#00000000"));

                    // Fixed 36 by 11 dp icon with 6 dp on each side, added after the score view.
                    TagConfig image = new TagConfig(Type.IMAGE);
                    image.setImageResource(R.mipmap.icon_kuaiya_zhuansong);
                    image.setImageWidth(UIUtils.dp2px(ShopDetailActivity.this, 36));
                    image.setImageHeight(UIUtils.dp2px(ShopDetailActivity.this, 11));
                    image.setMarginRight(UIUtils.dp2px(ShopDetailActivity.this, 6));
                    image.setMarginLeft(UIUtils.dp2px(ShopDetailActivity.this, 6));
                    image.setAlign(1);

                    // Shows the shop's trade status as a pink pill; the +"" turns a null into the
                    // text "null" rather than failing.
                    TagConfig tagConfig1 = new TagConfig(Type.TEXT);
                    tagConfig1.setText(shopBean.getTrade() + "");
                    // 标签放在简介文字的末尾
                    tagConfig1.setPosition(tvIntroduce.getText().toString().length());
                    tagConfig1.setTextColor(Color.parseColor("#FFFE2C4C"));
                    tagConfig1.setTextSize(UIUtils.dp2px(ShopDetailActivity.this, 9));
                    tagConfig1.setBackgroundColor(Color.parseColor("#FFFFE0E4"));
                    tagConfig1.setMarginLeft(UIUtils.dp2px(ShopDetailActivity.this, 6));
                    tagConfig1.setTopPadding(UIUtils.dp2px(ShopDetailActivity.this, 1));
                    tagConfig1.setBottomPadding(UIUtils.dp2px(ShopDetailActivity.this, 1));
                    tagConfig1.setLeftPadding(UIUtils.dp2px(ShopDetailActivity.this, 9));
                    tagConfig1.setRightPadding(UIUtils.dp2px(ShopDetailActivity.this, 9));

                    // Tags are added in order, so the score view comes before the image in the
                    // line.
                    TextViewExKt.addTag(findViewById(R.id.atv), view);
                    TextViewExKt.addTag(findViewById(R.id.atv), image);

                    View introduceView = LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.dianpu_biaoshi, null);
                    // The introduction gets the inflated badge first, then the trade status pill.
                    TextViewExKt.addTag(findViewById(R.id.tv_introduce), introduceView);
                    TextViewExKt.addTag(findViewById(R.id.tv_introduce), tagConfig1);

                    tvDesc.setText(shopBean.getDescribe());
                    // Hides the description row when the description is null or empty.
                    if (TextUtils.isEmpty(shopBean.getDescribe())) {
                        llDesc.setVisibility(View.GONE);
                    } else {
                        llDesc.setVisibility(View.VISIBLE);
                    }

                    // Favourite is shown as selected only when the returned list contains this
                    // shop's id; null or empty means not selected.
                    List<String> shop_favor_user = json.getData().getShop_favor_user();
                    if (shop_favor_user == null || shop_favor_user.size() == 0) {
                        ivCollect.setSelected(false);
                    } else {
                        if (shop_favor_user.contains(shop_id)) {
                            ivCollect.setSelected(true);
                        } else {
                            ivCollect.setSelected(false);
                        }
                    }

                    // Tab titles in the same order as mFragments; changing one order without the
                    // other puts titles on the wrong pages.
                    mDataList.clear();
                    mDataList.add("点单");
                    mDataList.add("评价");
                    mDataList.add("商家");

                    List<RecyclerViewTabBean> list = new ArrayList<>();
                    list.add(new RecyclerViewTabBean("点单", ""));
                    // Only the reviews tab carries a badge, the shop's comment count.
                    list.add(new RecyclerViewTabBean("评价", json.getData().getShop().getComments_count() + ""));
                    list.add(new RecyclerViewTabBean("商家", ""));

                    recyclerTabAdapter.setNewData(list);
                    recyclerTabAdapter.setSelectItem(0);

                    // Builds chips in a fixed order: type 0 for the kuaiyaquan text, type 1 for
                    // the fanquan text, then one type 2 per full reduction. For example kuaiyaquan
                    // set, fanquan empty and two reductions give three chips typed 0, 2, 2.
                    List<ShopDetailBean.DataBean.ShopBean.CouponsBean> manjianList = new ArrayList<>();
                    if (!TextUtils.isEmpty(shopBean.getKuaiyaquan())) {
                        ShopDetailBean.DataBean.ShopBean.CouponsBean manjianBean = new ShopDetailBean.DataBean.ShopBean.CouponsBean();
                        manjianBean.setType(0);
                        manjianBean.setName(shopBean.getKuaiyaquan());
                        manjianList.add(manjianBean);
                    }

                    if (!TextUtils.isEmpty(shopBean.getFanquan())) {
                        ShopDetailBean.DataBean.ShopBean.CouponsBean manjianBean = new ShopDetailBean.DataBean.ShopBean.CouponsBean();
                        manjianBean.setType(1);
                        manjianBean.setName(shopBean.getFanquan());
                        manjianList.add(manjianBean);
                    }

                    List<ShopDetailBean.DataBean.ShopBean.FullReductionBean> full_reduction = shopBean.getFull_reduction();
                    if (full_reduction != null && full_reduction.size() > 0) {
                        for (int i = 0; i < full_reduction.size(); i++) {
                            ShopDetailBean.DataBean.ShopBean.FullReductionBean fullReductionBean = full_reduction.get(i);
                            ShopDetailBean.DataBean.ShopBean.CouponsBean manjianBean = new ShopDetailBean.DataBean.ShopBean.CouponsBean();
                            manjianBean.setType(2);
                            manjianBean.setName(fullReductionBean.getFull_name());
                            manjianList.add(manjianBean);
                        }
                    }
                    manJianItemAdapter.setNewData(manjianList);
                    // The visible flag in the bean is set by the layout manager, which decides
                    // whether the chips overflow one line.
                    llJiantou.setVisibility(zhedieZhanKaiBean.getVisable() ? View.VISIBLE : View.GONE);
                    if (manjianList.size() == 0) {  //没有优惠 隐藏优惠展示布局
                        llJiantou.setVisibility(View.GONE);
                    }
                } else {
                    // On a non-zero code the header keeps whatever it showed before.
                    showToastShort(json.getMsg());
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
    protected void initData() {
        // Placeholder dialog so jiesuan can call isVisible before any real dialog exists; jiesuan
        // replaces it each time.
        submitOrderDialog = new SubmitOrderDialog();

        alphaAniShow = new AlphaAnimation(0f, 1f);
        alphaAniShow.setDuration(400);
        alphaAniHide = new AlphaAnimation(1f, 0f);
        alphaAniHide.setDuration(400);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Creates the three pages and wires the indicator and tab strip to the pager. Called once from
     * initView, before any titles exist.
     */
    private void initTabAndViewpager() {
        mFragments.clear();

        int[] location = new int[2];
        layoutCart.getLocationOnScreen(location);

        // The goods page gets the goods id and keywords from the intent; the other two pages get
        // only the shop id.
        ShopDetailGoodsNewFragment shopDetailFragment = ShopDetailGoodsNewFragment.newInstance(shop_id, goods_id, keywords);
        mFragments.add(shopDetailFragment);

        mFragments.add(ShopDetailPingJiaFragment.newInstance(shop_id, ""));
        mFragments.add(ShopDetailIntroduceFragment.newInstance(shop_id, ""));

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mDataList);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every one of the three pages alive, so switching tabs never rebuilds
        // a fragment.
        mViewPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Controls where the selected title settles when the navigator scrolls: 0.65 of the width
        // from the left.
        commonNavigator.setScrollPivotX(0.65f);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the shared title list, so it is 0 until the shop detail
                // request fills it.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles switch between grey and red as the pager moves; a click jumps the pager
                // to that index.
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mDataList.get(index));
                colorFlipPagerTitleView.setTextSize(15);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FFDC2029"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Exact 10 by 6 dp red bar with 3 dp rounded corners, accelerating at the start
                // and decelerating at the end of each move.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FFDC2029"));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        //联动
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                recyclerTabAdapter.setSelectItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus does not keep this finished activity
        // alive.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back key closes things in order: the bottom view's cart panel, its coudan list, this
     * screen's cart panel, then a pushed goods detail fragment (finish == 2), and finally the
     * activity. It never reaches super for back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bottomShopcart.findViewById(R.id.layout_cart).getVisibility() == View.VISIBLE) {
                bottomShopcart.hideCart();
            } else if (bottomShopcart.findViewById(R.id.layout_coudan).getVisibility() == View.VISIBLE) {
                bottomShopcart.hideCouDanList();
            } else {
                if (layoutCart.getVisibility() == View.VISIBLE) {
                    hideCart();
                } else {
                    if (finish == 2) {
                        // Pops the goods detail fragment and marks the shop page as on top again.
                        getSupportFragmentManager().popBackStack();
                        finish = 1;
                    } else {
                        finish();
                    }
                }
            }

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Dispatches bus events by message. Most of them re-fetch cart totals, and some also reload
     * the cart rows; other branches push or pop goods detail or run the add-to-cart animation.
     */
    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // Posted by the cart rows after each add or reduce, so the bottom totals follow every
        // quantity change.
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            getDianpuCartState();
        } else if (TextUtils.equals("返回店铺详情", msg)) {
            String data = event.getData();
            if ("shop".equals(data)) {
                getSupportFragmentManager().popBackStack();
                finish = 1;
            }
        } else if (TextUtils.equals("打开商品详情", msg)) {
            finish = 2;
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_out_trans, 0, R.anim.anim_bottom_out);
            ft.replace(R.id.fragment_container, ShopDetailGoodsDetailFragment.newInstance(event.getData(), event.getData1(), "shop"), null);
            ft.addToBackStack(null); // 使得该fragment可以回到上一个fragment
            ft.commit();
        } else if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg)
                || ConstantsFiled.ORDER_PAY_CANCEL.equals(msg)
                || ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg)
                || ConstantsFiled.SUBMIT_ORDER.equals(msg)) {
            getDianpuCartState();
            getDianpuCartDataFromNet();
        } else if (ConstantsFiled.SUBMIT_ORDER_CHANGE_ADDRESS.equals(msg)) {
            address_id = event.getAddress_id();
            lng = event.getLng();
            lat = event.getLat();
            getDianpuCartState();
            getDianpuCartDataFromNet();
        } else if (ConstantsFiled.ANIMA_ADD_CART.equals(msg)) {
            int[] pressed_location = event.getPressed_location();
            int[] location = new int[2];
            bottomShopcart.findViewById(R.id.layout_dianpu_cart).getLocationOnScreen(location);
            ShoppingCartUtils.addCartAnimator(this, (ViewGroup) getWindow().getDecorView(), pressed_location, location, event.getImage_url());
        } else if (ConstantsFiled.LOGIN.equals(msg)) {
            getDianpuCartState();
            getDianpuCartDataFromNet();
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            getDianpuCartState();
        }
    }

    /**
     * Search, clear, favourite and customer service require login and otherwise show a toast and
     * open LoginActivity. Back, the overlay, the cart icon and checkout need no login.
     */
    @OnClick({R.id.btn_clear_cart, R.id.btn_jiesuan, R.id.toolbar_search, R.id.toolbar_collect, R.id.toolbar_kefu, R.id.toolbar_back,
            R.id.ll_search, R.id.imageView30, R.id.shadowLayout13, R.id.sl_search, R.id.view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_search:
            case R.id.ll_search:
            case R.id.sl_search:
                if (UserManager.IS_LOGIN) {
                    ShopSearchGoodsListActivity.forward(ShopDetailActivity.this, shop_id, address_id, lng, lat);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.view:
                hideCart();
                break;
            case R.id.btn_clear_cart:
                if (UserManager.IS_LOGIN) {
                    clearShopCart();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.toolbar_collect:
                if (UserManager.IS_LOGIN) {
                    shopFavor();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.toolbar_kefu:
                if (UserManager.IS_LOGIN) {
                    // Customer service needs the shop's IM user from a loaded shop detail; before
                    // that the click does nothing.
                    if (shopBean == null) break;
                    // Opens a private conversation with the shop's IM user in the IM kit's
                    // conversation screen.
                    RouteUtils.routeToConversationActivity(ShopDetailActivity.this, Conversation.ConversationType.PRIVATE, shopBean.getShop_im_user(),false);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.shadowLayout13:
            case R.id.imageView30:
                // The cart icon and its container toggle the cart panel.
                if (layoutCart.getVisibility() == View.VISIBLE) {
                    hideCart();
                } else {
                    showCart();
                }
                break;
            case R.id.btn_jiesuan:
                jiesuan();
                break;
            default:
                break;
        }
    }

    /**
     * Re-fetches shop detail before checkout so the trade status is current. The literal "休息中"
     * only shows a toast; otherwise a new submit dialog for this shop is shown unless one is
     * already visible. Also refreshes shopBean.
     */
    private void jiesuan() {
        showProgressDialog(true);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                stopProgressDialog();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    shopBean = json.getData().getShop();
                    if ("休息中".equals(shopBean.getTrade())) {
                        showToastShort("商家已闭店");
                    } else {
                        // Stops a second tap from stacking another dialog while the first is still
                        // visible.
                        if (submitOrderDialog.isVisible()) {
                            return;
                        }
                        submitOrderDialog = new SubmitOrderDialog();
                        submitOrderDialog.setData(shop_id);
                        submitOrderDialog.show(ShopDetailActivity.this.getSupportFragmentManager(), "jiesuan");
                    }
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
            }
        });
    }

    /**
     * 店铺收藏
     */
    private void shopFavor() {
        Map<String, String> map = new HashMap<>();
        map.put("id", shop_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=shopfavor&pluginsaction=favor", map, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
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
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    /**
     * Renders promotion chips: type 0 shows the kuaiyaquan icon and type 1 the fanquan icon; type
     * 2 changes neither icon.
     */
    class ManJianItemAdapter extends BaseQuickAdapter<ShopDetailBean.DataBean.ShopBean.CouponsBean, BaseViewHolder> {

        public ManJianItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.ShopBean.CouponsBean item) {
            helper.setText(R.id.tv_desc, item.getName());
            ImageView iv_xiadanfanquan = helper.getView(R.id.iv_xiadanfanquan);
            ImageView iv_kuaiyaquan = helper.getView(R.id.iv_kuaiyaquan);
            if (item.getType() == 0) {
                iv_kuaiyaquan.setVisibility(View.VISIBLE);
                iv_xiadanfanquan.setVisibility(View.GONE);
            } else if (item.getType() == 1) {
                iv_kuaiyaquan.setVisibility(View.GONE);
                iv_xiadanfanquan.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Renders one cart line with image, name, joined spec values, price and quantity, where the
     * stock field holds the quantity in the cart. The plus and minus buttons send the new quantity
     * to the server and update the row only on code 0.
     */
    public class ShopCartAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1.GoodsIdBean, BaseViewHolder> {

        public ShopCartAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartListBean.DataBean.DataBean1.GoodsIdBean item) {
            CustomShapeImageView goods_img = (CustomShapeImageView) helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(goods_img);

            List<CartListBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec_name_val = item.getSpec();
            String curSelected = "";
            // Joins spec values with commas, for example values "L" and "Red" give "L,Red"; a null
            // or empty spec list leaves an empty string.
            if (spec_name_val != null && spec_name_val.size() != 0) {
                for (int i = 0; i < spec_name_val.size(); i++) {
                    if (i == spec_name_val.size() - 1) {
                        curSelected = curSelected + spec_name_val.get(i).getValue();
                    } else {
                        curSelected = curSelected + spec_name_val.get(i).getValue() + ",";
                    }
                }
            }

            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, curSelected);
            helper.setText(R.id.tv_price, item.getPrice());

            final ImageView reduce_btn = (ImageView) helper.getView(R.id.reduce_btn);
            ImageView add_btn = (ImageView) helper.getView(R.id.add_btn);
            TextView select_product_quantity = (TextView) helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, item.getStock() + "");

            // An empty result means the line has no spec, so requests send an empty spec;
            // otherwise the spec list is sent as JSON.
            String finalCurSelected = curSelected;
            // Disables the button until the response arrives so quick taps cannot send overlapping
            // quantities. For example stock 2 sends 3, and on success the item and the row are
            // updated and the totals refresh through SHOP_ADD_SHOPCART.
            add_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_btn.setClickable(false);
                    int afterNum = item.getStock() + 1;
                    if (TextUtils.isEmpty(finalCurSelected)) {
                        showProgressDialog(true);
                        Map<String, String> map = new HashMap<>();
                        map.put("goods_id", item.getGoods_id());
                        map.put("stock", afterNum + "");
                        map.put("spec", "");
                        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/UserShopCart", map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                add_btn.setClickable(true);
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(afterNum);
                                    ShopCartAdapter.this.notifyItemChanged(helper.getLayoutPosition());
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                add_btn.setClickable(true);
                                stopProgressDialog();
                            }
                        });
                    } else {
                        showProgressDialog(true);
                        String curSpec = new Gson().toJson(spec_name_val);
                        Map<String, String> map = new HashMap<>();
                        map.put("goods_id", item.getGoods_id());
                        map.put("stock", afterNum + "");
                        map.put("spec", curSpec);
                        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/UserShopCart", map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                add_btn.setClickable(true);
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(afterNum);
                                    ShopCartAdapter.this.notifyItemChanged(helper.getLayoutPosition());
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                add_btn.setClickable(true);
                                stopProgressDialog();
                            }
                        });
                    }
                }
            });

            // Decrements a line; at zero or below the click is ignored. A quantity of 0 removes
            // the row after success, and any other result keeps it and re-enables the button.
            reduce_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reduce_btn.setClickable(false);
                    if (item.getStock() <= 0) {
                        return;
                    }
                    int afterNum = item.getStock() - 1;
                    // 低于起购数量时直接删除
                    if (BigDecimalUtils.compare(afterNum + "", item.getBuy_min_number()) == -1) {
                        afterNum = 0;
                    }

                    if (TextUtils.isEmpty(finalCurSelected)) {
                        showProgressDialog(true);
                        Map<String, String> map = new HashMap<>();
                        map.put("goods_id", item.getGoods_id());
                        map.put("stock", afterNum + "");
                        map.put("spec", "");
                        // Copied because afterNum is reassigned above and the callback can capture
                        // only an effectively final value.
                        int finalAfterNum = afterNum;
                        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/UserShopCart", map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    item.setStock(finalAfterNum);
                                    helper.setText(R.id.select_product_quantity, item.getStock() + "");
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));

                                    // Removal uses the current layout position; any exception from
                                    // remove is printed instead of crashing the screen.
                                    if (item.getStock() <= 0) {
                                        try {
                                            shopCartAdapter.remove(helper.getLayoutPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Re-enabled only when the row stays, since a removed
                                        // row's button is no longer shown.
                                        reduce_btn.setClickable(true);
                                    }
                                } else {
                                    reduce_btn.setClickable(true);
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                reduce_btn.setClickable(true);
                                stopProgressDialog();
                            }
                        });
                    } else {
                        showProgressDialog(true);
                        String curSpec = new Gson().toJson(spec_name_val);
                        Map<String, String> map = new HashMap<>();
                        map.put("goods_id", item.getGoods_id());
                        map.put("stock", afterNum + "");
                        map.put("spec", curSpec);
                        int finalAfterNum1 = afterNum;
                        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/UserShopCart", map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                reduce_btn.setClickable(true);
                                stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    item.setStock(finalAfterNum1);
                                    helper.setText(R.id.select_product_quantity, item.getStock() + "");
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    if (item.getStock() <= 0) {
                                        try {
                                            shopCartAdapter.remove(helper.getLayoutPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        reduce_btn.setClickable(true);
                                    }
                                } else {
                                    reduce_btn.setClickable(true);
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {
                                reduce_btn.setClickable(true);
                                stopProgressDialog();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Sets the slide-in and fade-in animations before showing the views, and reloads the rows each
     * time the panel opens.
     */
    public void showCart() {
        //父容器不能为gone，否则子控件不会显示
        layoutCart.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in));
        layoutCart.setVisibility(View.VISIBLE);
        view.setAnimation(alphaAniShow);
        view.setVisibility(View.VISIBLE);
        getDianpuCartDataFromNet();
    }

    /**
     * Mirror of showCart with slide-out and fade-out; the rows are left as they are.
     */
    public void hideCart() {
        layoutCart.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out));
        layoutCart.setVisibility(View.GONE);
        view.setAnimation(alphaAniHide);
        view.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Deletes every line shown in the cart panel by sending their ids joined by commas, for
     * example ids 11 and 12 give "11,12"; an empty list sends an empty id. On code 0 it broadcasts
     * SHOP_CLEAR_SHOPCART, then reloads rows and totals, and the message is shown either way.
     */
    public void clearShopCart() {
        List<CartListBean.DataBean.DataBean1.GoodsIdBean> data = shopCartAdapter.getData();
        String goods_id = "";
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i == data.size() - 1) {
                    goods_id = goods_id + data.get(i).getId();
                } else {
                    goods_id = goods_id + data.get(i).getId() + ",";
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", goods_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/cart/delete", map, Basebean.class, new RequestCallBack<Basebean>() {
            @Override
            public void requestSuccess(Basebean json) {
                if (json.getCode() == 0) {
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_CLEAR_SHOPCART, "清空购物车", "清空购物车"));
                    getDianpuCartDataFromNet();
                    getDianpuCartState();
                }
                showToastShort(json.getMsg());
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }
}
