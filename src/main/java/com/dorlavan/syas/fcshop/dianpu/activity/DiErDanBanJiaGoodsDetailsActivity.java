/*
 * Shows one shop item with a media banner, price, tags, ratings, a parameter list, an HTML
 * description and a two-column grid of related goods, and lets a logged-in user change cart
 * quantities for the item and for each grid entry. initView takes shop_id and goodsID from the
 * intent extras or a deep-link URI, and initData wires the adapters and banner before calling
 * getDataFromNet, which sends a detail request and a sell-list request. The item's count is kept
 * as the string cartNum and drawn by handleAddAndReduce, while each grid row keeps its own
 * cart_num; onEvent updates both from EventBus events rather than the click handlers doing it.
 * Checkout goes through jiesuan, which checks the shop's status before showing SubmitOrderDialog.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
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
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.SubmitOrderDialog;
import com.dorlavan.syas.fcshop.dianpu.utils.ShoppingCartUtils;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.FigureIndicatorView;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsVideoPreviewActivity;
import com.dorlavan.syas.fcshop.home.adapter.PingJiaImageAdapter;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailsBannerInfo;
import com.dorlavan.syas.fcshop.home.bean.GoodsFavorBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSellListBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.adapter.GoodsDetailsViewBindingSampleAdapter;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.IIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DiErDanBanJiaGoodsDetailsActivity extends BaseActivity {
  

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_group)
    ConstraintLayout btnGroup;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_price_box)
    ConstraintLayout productPriceBox;
    @BindView(R.id.sale_quality)
    TextView saleQuality;
    @BindView(R.id.select_product_quantity)
    TextView selectProductQuantity;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.cl_content)
    CoordinatorLayout clContent;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.layout_biaoqian)
    LinearLayout layoutBiaoqian;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.toolbar_right)
    RelativeLayout toolbarRight;
    @BindView(R.id.top_toolbar)
    Toolbar topToolbar;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.iv_goods_pingjia)
    ImageView ivGoodsPingjia;
    @BindView(R.id.recycler_pingjia)
    RecyclerView recyclerPingjia;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.reduce_btn)
    ImageView reduceBtn;
    @BindView(R.id.layout_add_reduce)
    ConstraintLayout layoutAddReduce;
    
    @BindView(R.id.layout_goods_details)
    LinearLayout layoutGoodsDetails;
    @BindView(R.id.iv_goods_detail)
    ImageView ivGoodsDetail;
    @BindView(R.id.recycler_goods_details)
    RecyclerView recyclerGoodsDetails;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.bottom_shopcart)
    ShopCartView bottomShopcart;
    @BindView(R.id.iv_back_error)
    ImageView ivBackError;
    @BindView(R.id.sl_banjia_xiangou)
    ShadowLayout slBanjiaXiangou;
    @BindView(R.id.sl_zhekou)
    ShadowLayout slZhekou;
    @BindView(R.id.tv_banjia_xiangou)
    TextView tvBanjiaXiangou;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_select_spec)
    ShadowLayout btnSelectSpec;
    @BindView(R.id.sl_sign_name)
    ShadowLayout slSignName;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;

    // 商家id
    private String shop_id;
    /**
     * Created in initView so that jiesuan can call isVisible on it before any dialog has been
     * shown; jiesuan replaces it with a fresh instance each time it opens the dialog.
     */
    private SubmitOrderDialog submitOrderDialog;
    private ItemIntroduceAdapter itemIntroduceAdapter;
    /**
     * Holds the data of the last successful detail response and stays null until one arrives;
     * handleAddAndReduce returns early while it is null, and onClick reads the item's
     * specifications, title, images and minimum purchase count from it.
     */
    private GoodsDetailBean.DataBean jsonData;
    private PingJIaAdapter pingJIaAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * Set in initView from the intent or deep link; sent as "id" in the detail and favor requests
     * and as "goods_id" in the sell-list request, and compared with event ids in onEvent.
     */
    private String goodsID;// 商品id
    // 购物车数量
    private String cartNum;
    /**
     * Wraps clContent in initData; the detail request's callbacks switch it between content and
     * error, and its retry listener reruns both requests.
     */
    private LoadingLayout wrap;
    // 选择地址id
    private String address_id,lat,lng;
    /**
     * Image-only preview list rebuilt with each detail response. It leaves out the video entry
     * that the banner data may begin with, which is why the banner click handler shifts its index.
     */
    private ArrayList<LocalMedia> mdata;

    /**
     * Starts this screen with the extras "shop_id" and "goods_id", the same keys initView reads;
     * if the activity is instead opened by a URI, the query parameters of those names replace
     * them.
     */
    public static void forWard(Context mContext, String shop_id, String id) {
        Intent intent = new Intent(mContext, DiErDanBanJiaGoodsDetailsActivity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("goods_id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_dier_jian_banjia_goods_details;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        shop_id = getIntent().getStringExtra("shop_id");
        goodsID = getIntent().getStringExtra("goods_id");
        // The address id and coordinates are read from saved preferences and handed once to the
        // cart view below; jiesuan and getDataFromNet read the preferences again when they send
        // their requests and do not use these fields.
        address_id = PrefUtils.getParameter("address_id");
        lng = PrefUtils.getParameter("Longitude");
        lat =PrefUtils.getParameter("Latitude");
        Uri data = getIntent().getData();
        // A deep-link URI overrides both extras. Uri.getQueryParameter returns null for a
        // parameter that is absent, and that null then replaces the extra's value.
        if (data != null) {
            // 完整的url信息
            shop_id = data.getQueryParameter("shop_id");
            goodsID = data.getQueryParameter("goods_id");
        }
        submitOrderDialog = new SubmitOrderDialog();
        // The cart view gets the shop id, the saved address and coordinates, and a callback whose
        // clickJieSuan runs jiesuan.
        bottomShopcart.setData(DiErDanBanJiaGoodsDetailsActivity.this, shop_id, new ShopCartView.onClickJieSuan() {
            @Override
            public void clickJieSuan() {
                jiesuan();
            }
        }, address_id, lng, lat);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData so that a destroyed activity stops receiving
        // MyEvent posts.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private Context getContext() {
        return this;
    }

    @Override
    protected void initData() {

        // Pads topToolbar below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .titleBar(topToolbar)
                .statusBarDarkFont(true)
                .init();
        // The check keeps a second initData call from registering the same subscriber again, which
        // EventBus does not allow.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(DiErDanBanJiaGoodsDetailsActivity.this);
        // 设置AppBarLayout.OnOffsetChangedListener监听器
        AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int OffsetLayout) {
                LogUtils.i("滑动距离", "----" + OffsetLayout + "-" + UIUtils.dp2px(getContext(), 219 + 50));
                // The toolbar title is shown only when the app bar is fully collapsed; both the
                // expanded and the in-between states hide it. The pixel value of 269 dp above is
                // computed only for the log.
                if (state == State.EXPANDED) {
                    //展开状态
                    title.setVisibility(View.GONE);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    title.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    title.setVisibility(View.GONE);

                }
            }
        });
        // The banner is built before the request starts, because the detail response calls
        // refreshData on it.
        initBanner();
        pingJIaAdapter = new PingJIaAdapter(R.layout.item_shop_detail_goods_pingjia);
        recyclerPingjia.setAdapter(pingJIaAdapter);
        recyclerPingjia.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // 详情商品信息

        itemIntroduceAdapter = new ItemIntroduceAdapter(R.layout.item_goods_details_goods_introduce);
        recyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerGoodsDetails.setAdapter(itemIntroduceAdapter);
        // The loading view covers clContent until the detail response arrives; retry shows it
        // again and reissues both requests in getDataFromNet.
        wrap = LoadingLayout.wrap(clContent);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        goodsAdapter = new GoodsAdapter(R.layout.item_dier_dan_banjia_goods);
        recyclerGoods.setAdapter(goodsAdapter);
        // Two vertical staggered columns, so grid rows of different heights pack without gaps.
        recyclerGoods.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // 添加
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsSellListBean.DataBean item = goodsAdapter.getData().get(position);
                switch (view.getId()) {

                    case R.id.btn_select_spec://选择规格

                        // For goods with specification choices the quantity passed is cart_num
                        // minus one, as text; for example a cart_num of 3 is sent as "2".
                        GoodsSpecificationsBean specifications1 = goodsAdapter.getData().get(position).getSpecifications();

                        HandleSpec.addtoDianPuCart(DiErDanBanJiaGoodsDetailsActivity.this, specifications1, goodsAdapter.getData().get(position).getId(),"",
                                (goodsAdapter.getData().get(position).getCart_num() - 1) + "",goodsAdapter.getData().get(position).getTitle(),view);
                        break;
                    case R.id.reduce_btn:
                        GoodsSpecificationsBean specifications = goodsAdapter.getData().get(position).getSpecifications();
                        // Lowering the count: if the compare result is -1, meaning the new count
                        // ranks below buy_min_number, the quantity drops straight to 0. With a
                        // minimum of 3, a count of 5 goes to 4, while a count of 3 goes to 0
                        // instead of 2.
                        int cartNum1 = goodsAdapter.getData().get(position).getCart_num() - 1;

                        int buynum = BigDecimalUtils.compare(cartNum1 + "", item.getBuy_min_number());

                        cartNum1 = buynum == -1 ? 0 : cartNum1;

                        HandleSpec.addtoDianPuCart(DiErDanBanJiaGoodsDetailsActivity.this, specifications, goodsAdapter.getData().get(position).getId(),"",
                                cartNum1 + "",goodsAdapter.getData().get(position).getTitle(),view);
                        break;
                    case R.id.add_btn:
                        // The tapped button's screen position and the item's image go into an
                        // ANIMA_ADD_CART event, which onEvent turns into an animation toward the
                        // cart view.
                        int[] xy = new int[2];
                        view.getLocationOnScreen(xy);
                        GoodsSpecificationsBean specifications2 = goodsAdapter.getData().get(position).getSpecifications();
                        int cartNum2 = goodsAdapter.getData().get(position).getCart_num() + 1;
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.ANIMA_ADD_CART, xy, item.getImages()));
                        int buynum1 = BigDecimalUtils.compare(cartNum2 + "", item.getBuy_min_number());
                        // Raising the count below the minimum jumps to the minimum: with
                        // buy_min_number "3" and a cart_num of 0, the quantity sent is 3 instead
                        // of 1. buy_min_number must hold integer text for parseInt.
                        cartNum2 = buynum1 == -1 ? Integer.parseInt(item.getBuy_min_number()) : cartNum2;
                        HandleSpec.addtoDianPuCart(DiErDanBanJiaGoodsDetailsActivity.this, specifications2, goodsAdapter.getData().get(position).getId(),"",
                                cartNum2 + "",goodsAdapter.getData().get(position).getTitle(),view);
                        break;

                }
            }
        });
        getDataFromNet();
    }

    @OnClick({R.id.iv_back, R.id.toolbar_back, R.id.iv_collect, R.id.btn_goods_pingjia,
            R.id.add_btn, R.id.btn_goods_detail, R.id.toolbar_right, R.id.reduce_btn, R.id.btn_select_spec})
    public void onClick(View view) {
        GoodsDetailBean.DataBean.GoodsBean goods = jsonData.getGoods();
        // Every cart action and the favorite toggle need UserManager.IS_LOGIN; without it a short
        // toast is shown and LoginActivity opens. cartNum is parsed with Integer.parseInt, so it
        // must hold integer text set by the detail response or an event.
        switch (view.getId()) {
            case R.id.btn_select_spec://选择规格
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications1 = jsonData.getGoods().getSpecifications();
                    // The same rule as for grid rows: the quantity sent is cartNum minus one, and
                    // no view is passed.
                    HandleSpec.addtoDianPuCart(DiErDanBanJiaGoodsDetailsActivity.this, specifications1, goodsID,"", (Integer.parseInt(cartNum) - 1) + "",jsonData.getGoods().getTitle(),null);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.toolbar_right:
                break;
            case R.id.reduce_btn://减少
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications = jsonData.getGoods().getSpecifications();
                    // The minimum here is an int turned into text for the compare. If the result
                    // is -1 the count becomes 0, so a count of 2 with a minimum of 2 falls to 0
                    // instead of 1.
                    int cartNum2 = Integer.parseInt(cartNum) - 1;
                    int buynum = BigDecimalUtils.compare(cartNum2 + "", goods.getBuy_min_number() + "");
                    cartNum2 = buynum == -1 ? 0 : cartNum2;
                    HandleSpec.addtoDianPuCart(DiErDanBanJiaGoodsDetailsActivity.this, specifications, goodsID,"", cartNum2 + "",jsonData.getGoods().getTitle(),reduceBtn);

                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.add_btn:
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications = jsonData.getGoods().getSpecifications();
                    // Adding below the minimum sends the minimum itself: cartNum "0" with a
                    // minimum of 2 sends 2.
                    int cartNum1 = Integer.parseInt(cartNum) + 1;
                    int buynum = BigDecimalUtils.compare(cartNum1 + "", goods.getBuy_min_number() + "");
                    cartNum1 = buynum == -1 ? Integer.parseInt(goods.getBuy_min_number() + "") : cartNum1;
                    int[] xy = new int[2];
                    view.getLocationOnScreen(xy);
                    // Posts the same fly-to-cart animation event that the grid's add button posts,
                    // starting from this button's screen position.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ANIMA_ADD_CART, xy, jsonData.getGoods().getImages()));
                    HandleSpec.addtoDianPuCart(DiErDanBanJiaGoodsDetailsActivity.this, specifications, goodsID,"", cartNum1 + "",jsonData.getGoods().getTitle(),addBtn);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_goods_detail: //详情显示隐藏
                // Toggles the parameter list. ivGoodsDetail shows icon_shouqi while the list is
                // hidden and icon_zhankai while it is shown.
                if (recyclerGoodsDetails.getVisibility() == View.VISIBLE) {
                    ivGoodsDetail.setImageResource(R.mipmap.icon_shouqi);
                    recyclerGoodsDetails.setVisibility(View.GONE);
                } else {
                    ivGoodsDetail.setImageResource(R.mipmap.icon_zhankai);

                    recyclerGoodsDetails.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_goods_pingjia://评价显示隐藏
                // The same toggle for the comment list and its arrow icon.
                if (recyclerPingjia.getVisibility() == View.VISIBLE) {
                    ivGoodsPingjia.setImageResource(R.mipmap.icon_shouqi);

                    recyclerPingjia.setVisibility(View.GONE);
                } else {
                    ivGoodsPingjia.setImageResource(R.mipmap.icon_zhankai);

                    recyclerPingjia.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_collect://收藏
                if (UserManager.IS_LOGIN) {
                    goodsFavor();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.iv_back://返回
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    // 收藏
    private void goodsFavor() {
        Map<String, String> map = new HashMap<>();
        map.put("id", goodsID);
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/goods/favor", map, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
            @Override
            public void requestSuccess(GoodsFavorBean json) {
                if (json.getCode() == 0) {
                    showToastShort(json.getMsg());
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

    private void initBanner() {
        // Auto-playing, looping banner with a numeric page indicator. Pages are filled later by
        // refreshData in the detail response.
        mViewPager
                .setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(4)
                .setIndicatorView(setupIndicatorView())
                .setLifecycleRegistry(getLifecycle())
                .setRoundCorner(BannerUtils.dp2px(0))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        LogUtils.i("轮播", position + "__" + mViewPager.getData().size());
                    }
                })
                .setOnPageClickListener((view, i) -> {

                })
                .setAdapter(new GoodsDetailsViewBindingSampleAdapter(getContext()))
                .setOnPageClickListener((view, i) -> {
                    // Banner data may start with a video entry (isImg false), but mdata holds only
                    // the photos, so when the first entry is a video the preview index is shifted
                    // back by one. With a video and three photos, tapping banner page 2 (the
                    // second photo) previews mdata index 1. Tapping the video opens
                    // GoodsDetailsVideoPreviewActivity with its URL.
                    List<GoodsDetailsBannerInfo> data = mViewPager.getData();
                    if (data.get(i).isImg())
                        AppUtils.previewPhotos(getContext(), data.get(0).isImg() ? i : i - 1, mdata);
                    else
                        GoodsDetailsVideoPreviewActivity.forWard(getContext(), data.get(i).getImg());
                })
                .create();
    }

    /**
     * Builds the numeric indicator: radius from dp_18, text size from sp_13, on a half-transparent
     * black background.
     */
    private IIndicator setupIndicatorView() {
        FigureIndicatorView indicatorView = new FigureIndicatorView(this);
        int radius = getResources().getDimensionPixelOffset(R.dimen.dp_18);
        int textSize = getResources().getDimensionPixelSize(R.dimen.sp_13);
        indicatorView.setRadius(radius);
        indicatorView.setTextSize(textSize);
        indicatorView.setBackgroundColor(Color.parseColor("#88000000"));
        return indicatorView;
    }

    // 获取数据
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("id", goodsID);
        map.put("address_id", PrefUtils.getParameter("address_id"));
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/goods/GoodsDetail", map, GoodsDetailBean.class, new RequestCallBack<GoodsDetailBean>() {
            @Override
            public void requestSuccess(GoodsDetailBean json) {
                // Closes any progress dialog that may be showing, whether or not the code signals
                // success.
                stopProgressDialog();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    // The sign-name badge is shown only when the server sends a non-empty sign
                    // name.
                    if (TextUtils.isEmpty(json.getData().getGoods().getSign_name())) {
                        slSignName.setVisibility(View.GONE);
                    } else {
                        slSignName.setVisibility(View.VISIBLE);
                        tvSignName.setText(json.getData().getGoods().getSign_name());
                    }
                    // 半价限购和折扣标签
                    slBanjiaXiangou.setVisibility(View.GONE);
                    slZhekou.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(json.getData().getGoods().getTag_name())) {
                        slBanjiaXiangou.setVisibility(View.GONE);
                        slZhekou.setVisibility(View.GONE);
                    } else {
                        tvBanjiaXiangou.setText(json.getData().getGoods().getTag_name());
                        tvZhekou.setText(json.getData().getGoods().getTag_name());
                        if ("1".equals(json.getData().getGoods().getTag_style())) {
                            slBanjiaXiangou.setVisibility(View.VISIBLE);
                        } else {
                            slZhekou.setVisibility(View.VISIBLE);
                        }
                    }

                    // 设置图片
                    List<GoodsDetailBean.DataBean.GoodsBean.PhotoBean> photo = json.getData().getGoods().getPhoto();
                    List<GoodsDetailsBannerInfo> data = new ArrayList<>();

                    mdata = new ArrayList<>();
                    // 购物车数量
                    cartNum = json.getData().getCart_total().getBuy_number();
                    //播放视频
                    if (!TextUtils.isEmpty(json.getData().getGoods().getVideo())) {
                        data.add(new GoodsDetailsBannerInfo(json.getData().getGoods().getVideo(), false));
                    }
                    for (int i = 0; i < photo.size(); i++) {
                        data.add(new GoodsDetailsBannerInfo(photo.get(i).getImages(), true));
                        LocalMedia media = new LocalMedia();
                        media.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(photo.get(i).getImages()));
                        media.setPath(photo.get(i).getImages());
                        mdata.add(media);
                    }
                    mViewPager.refreshData(data);
                    jsonData = json.getData();
                    ivBackError.setVisibility(View.GONE);
                    productName.setText(json.getData().getGoods().getTitle());
                    productPrice.setText(jsonData.getGoods().getPrice());
                    // The minimum-purchase note is appended only when buy_min_number is above 1;
                    // with a minimum of 1 only the monthly sales figure is shown, and with a
                    // minimum of 3 the text also notes the minimum of 3.
                    saleQuality.setText("月售" + jsonData.getGoods().getYuexiao() + (jsonData.getGoods().getBuy_min_number()>1 ? ("   " + "起购" + jsonData.getGoods().getBuy_min_number() + "份") : ""));
                    if (json.getData().getGoods().getIs_favor() == 0) {
                        ivCollect.setSelected(false);
                    } else {
                        ivCollect.setSelected(true);
                    }
                    
                    pingJIaAdapter.setNewData(jsonData.getGoods().getComments_data());
                    handleAddAndReduce();
                    // With no comments the label changes and the expand arrow is hidden, though
                    // the comment list itself is still filled above.
                    if (jsonData.getGoods().getComments_count() == 0) {
                        tvPingjia.setText("暂无评价");
                        ivGoodsPingjia.setVisibility(View.GONE);
                    } else {
                        tvPingjia.setText("商品评价");
                        ivGoodsPingjia.setVisibility(View.VISIBLE);
                    }
                    // 详情参数详情
                    List<GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean> detail = jsonData.getGoods().getParameters().getDetail();
                    itemIntroduceAdapter.setNewData(detail);
                    if (detail == null || detail.size() == 0) {
                        layoutGoodsDetails.setVisibility(View.GONE);

                    } else {
                        layoutGoodsDetails.setVisibility(View.VISIBLE);
                        // 加载图片详情
                        initVebView(jsonData.getGoods().getContent_web());
                    }
                } else {
                    // 加载错误
                    wrap.showError();
                    // On a non-zero code the error view and the server message are shown, and
                    // ivBackError appears so the user can still leave the screen.
                    showToastShort(json.getMsg());
                    ivBackError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                stopProgressDialog();
                ivBackError.setVisibility(View.VISIBLE);
                wrap.showError();
            }
        });

        // The grid list is looked up by goods id and shop id; a failed request or a non-zero code
        // leaves the grid as it was.
        Map<String, String> sellmap = new HashMap<>();
        sellmap.put("goods_id", goodsID);
        sellmap.put("shop_id", shop_id);

        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/goods/GoodsSell", sellmap, GoodsSellListBean.class, new RequestCallBack<GoodsSellListBean>() {
            @Override
            public void requestSuccess(GoodsSellListBean json) {
                if (json.getCode() == 0) {
                    List<GoodsSellListBean.DataBean> data = json.getData();
                    goodsAdapter.setNewData(data);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    // 购物车加减处理
    private void handleAddAndReduce() {
        // Two layouts depending on specifications. If the item has specification choices, the
        // select-spec button is shown with a count badge only when the count is above 0, and the
        // add/reduce row is hidden. Otherwise the add/reduce row is shown, with the reduce button
        // and count hidden at 0. For example, "2" without choices shows reduce, 2 and add; "0"
        // shows add alone.
        if (jsonData == null || cartNum == null) return;
        selectProductQuantity.setText(cartNum);
        int cartnum = Integer.parseInt(cartNum);
        GoodsSpecificationsBean specifications = jsonData.getGoods().getSpecifications();
        if (specifications != null && specifications.getChoose()!=null && specifications.getChoose().size() != 0) {
            btnSelectSpec.setVisibility(View.VISIBLE);
            tvNum.setText(cartnum + "");
            layoutAddReduce.setVisibility(View.GONE);
            if (cartnum > 0) {
                tvNum.setVisibility(View.VISIBLE);
            } else {
                tvNum.setVisibility(View.GONE);
            }

        } else {
            if (cartnum == 0) {
                reduceBtn.setVisibility(View.GONE);
                selectProductQuantity.setVisibility(View.GONE);
                btnSelectSpec.setVisibility(View.GONE);
                layoutAddReduce.setVisibility(View.VISIBLE);
            } else {
                reduceBtn.setVisibility(View.VISIBLE);
                selectProductQuantity.setVisibility(View.VISIBLE);
                btnSelectSpec.setVisibility(View.GONE);
                layoutAddReduce.setVisibility(View.VISIBLE);
            }
            tvNum.setVisibility(View.GONE);
        }

    }

    // 图文详情 进行图文混排
    private void initVebView(String content_web) {
        // Turns on JavaScript and file access, turns off zoom and its buttons, and loads the
        // rewritten description HTML.
        WebSettings webSettings = webView.getSettings();
        // 设置开启js
        webSettings.setJavaScriptEnabled(true);
        // 是否开启本地文件读取
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);//关闭缩放
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        webSettings.setSupportZoom(false);
        // String concatenation turns a null content_web into the text "null" before parsing. The
        // markup is passed as-is with an explicit UTF-8 encoding.
        webView.loadDataWithBaseURL(null, getNewData(content_web + ""), "text/html", "UTF-8", null);

    }

    /**
     * Rewrites the description HTML so its images and videos fit the screen width, using the
     * display width taken from WindowManager.
     */
    private String getNewData(String htmlData) {
        /**
         * 将图片和视频修改为自适应屏幕大小
         */

        Document document = Jsoup.parse(htmlData);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        int winWidth = metrics.widthPixels; //当前设备的宽度
        // 在head标签中放入重置边距的style
        document.getElementsByTag("head").get(0).html("<style>*,body,html,div,p,video,img{border:0;margin:0;padding:0;} </style>");

        // Paragraphs that contain an image are centered. max-width and height are added as plain
        // HTML attributes, with max-width set to the screen width in pixels.
        Elements pic = document.select("p:has(img)");
        for (Element element : pic) {
            element.attr("style", "text-align:center");
            element.attr("max-width", String.valueOf(winWidth) + "px").attr("height", "auto");
        }

        // Images get width 100% both as attributes and as an inline style. The style attribute is
        // overwritten, not merged, so any existing inline style on the tag is lost.
        Elements imgs = document.select("img");
        for (Element img : imgs) {
            img.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            img.attr("style", "max-width:100%;height:auto");
        }

        // Videos get the same full-width treatment as images.
        Elements videos = document.select("video");
        for (Element img : videos) {
            img.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            img.attr("style", "max-width:100%;height:auto");
        }

        // Logs the markup before and after the rewrite.
        Log.i("newData:", htmlData);
        Log.i("newData:", document.toString());
        return document.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One parameter row per entry, showing the name followed by a colon and then the value.
     */
    public class ItemIntroduceAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean, BaseViewHolder> {

        public ItemIntroduceAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean item) {
            helper.setText(R.id.tv_name, item.getName() + ":");
            helper.setText(R.id.tv_value, item.getValue());

        }
    }

    /**
     * Renders one comment: avatar, user name, text, time, a star rating parsed from the rating
     * text with Float.parseFloat, the rating label, attached images and an optional shop reply.
     */
    class PingJIaAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean, BaseViewHolder> {

        public PingJIaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean item) {
            CustomShapeImageView customShapeImageView2 = helper.getView(R.id.customShapeImageView2);
            Glide.with(mContext).load(item.getUser().getAvatar()).into(customShapeImageView2);
            helper.setText(R.id.textView11, item.getUser().getUser_name_view());
            helper.setText(R.id.tv_pingjia_info, item.getContent());
            helper.setText(R.id.tv_time, item.getAdd_time_time());
            ScaleRatingBar mScaleRatingBar = helper.getView(R.id.scaleRatingBar);
            mScaleRatingBar.setRating(Float.parseFloat(item.getRating()));
            helper.setText(R.id.tv_fenshu, item.getRating_text());
            ConstraintLayout cl_pic_one = helper.getView(R.id.layout_pics_one);
            ConstraintLayout cl_pic_two = helper.getView(R.id.layout_pics_two);
            ConstraintLayout layout_pics_three = helper.getView(R.id.layout_pics_three);
            RecyclerView recycler_images = helper.getView(R.id.recycler_images);
            CustomShapeImageView civ_one_one = helper.getView(R.id.civ_one_one);
            CustomShapeImageView civ_two_one = helper.getView(R.id.civ_two_one);
            CustomShapeImageView civ_two_two = helper.getView(R.id.civ_two_two);
            CustomShapeImageView civ_three_one = helper.getView(R.id.civ_three_one);
            CustomShapeImageView civ_three_two = helper.getView(R.id.civ_three_two);
            CustomShapeImageView civ_three_three = helper.getView(R.id.civ_three_three);
            // The image layout is chosen by count: none hides all four containers; 1, 2 and 3 use
            // fixed layouts loaded with Glide; 4 or more switch to a horizontal list. For example,
            // 2 images fill civ_two_one and civ_two_two and hide the rest.
            List<String> images = item.getImages();
            if (images == null || images.size() == 0) {
                cl_pic_one.setVisibility(View.GONE);
                cl_pic_two.setVisibility(View.GONE);
                layout_pics_three.setVisibility(View.GONE);
                recycler_images.setVisibility(View.GONE);
            } else if (images.size() == 1) {
                cl_pic_one.setVisibility(View.VISIBLE);
                cl_pic_two.setVisibility(View.GONE);
                layout_pics_three.setVisibility(View.GONE);
                recycler_images.setVisibility(View.GONE);
                Glide.with(mContext).load(images.get(0)).into(civ_one_one);
            } else if (images.size() == 2) {
                cl_pic_one.setVisibility(View.GONE);
                cl_pic_two.setVisibility(View.VISIBLE);
                layout_pics_three.setVisibility(View.GONE);
                recycler_images.setVisibility(View.GONE);

                Glide.with(mContext).load(images.get(0)).into(civ_two_one);
                Glide.with(mContext).load(images.get(1)).into(civ_two_two);
            } else if (images.size() == 3) {
                cl_pic_one.setVisibility(View.GONE);
                cl_pic_two.setVisibility(View.GONE);
                layout_pics_three.setVisibility(View.VISIBLE);
                recycler_images.setVisibility(View.GONE);

                Glide.with(mContext).load(images.get(0)).into(civ_three_one);
                Glide.with(mContext).load(images.get(1)).into(civ_three_two);
                Glide.with(mContext).load(images.get(2)).into(civ_three_three);
            } else {
                cl_pic_one.setVisibility(View.GONE);
                cl_pic_two.setVisibility(View.GONE);
                layout_pics_three.setVisibility(View.GONE);
                recycler_images.setVisibility(View.VISIBLE);
                // For 4 or more images, a new PingJiaImageAdapter is created on each bind, and
                // tapping an image previews that adapter's list starting at the tapped position.
                PingJiaImageAdapter pingJiaImageAdapter = new PingJiaImageAdapter(R.layout.item_pingjia_image);
                recycler_images.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                recycler_images.setAdapter(pingJiaImageAdapter);
                pingJiaImageAdapter.setNewData(item.getImages());
                pingJiaImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AppUtils.previewPhotos(getContext(), position, pingJiaImageAdapter.getData());
                    }
                });
            }
            // These listeners are set on every bind even when their layout is hidden; each
            // previews the comment's full image list from a fixed start index that matches its
            // slot.
            civ_one_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            });
            civ_two_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            });
            civ_two_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 1, images);
                }
            });
            civ_three_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            });
            civ_three_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 1, images);
                }
            });
            civ_three_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 2, images);
                }
            });
            ShadowLayout slReply = helper.getView(R.id.layout_shop_huifu);
            helper.setText(R.id.tv_replay, item.getReply());
            // The reply box is hidden when the reply is null or empty.
            slReply.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);
            // layout_bottom's visibility depends on whether this row is the last one in the
            // adapter's data.
            helper.setGone(R.id.layout_bottom, helper.getLayoutPosition() != getData().size() - 1);
        }
    }

    /**
     * Grid row for a related item. It uses the same tag-badge rule as the detail header and the
     * same quantity layout rule as handleAddAndReduce, but takes the count from the row's own
     * cart_num.
     */
    class GoodsAdapter extends BaseQuickAdapter<GoodsSellListBean.DataBean, BaseViewHolder> {
        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsSellListBean.DataBean item) {
 
            ShadowLayout sl_banjia_xiangou = helper.getView(R.id.sl_banjia_xiangou);
            ShadowLayout sl_zhekou = helper.getView(R.id.sl_zhekou);
            sl_banjia_xiangou.setVisibility(View.GONE);
            sl_zhekou.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTag_name())) {
                sl_banjia_xiangou.setVisibility(View.GONE);
                sl_zhekou.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_banjia_xiangou, item.getTag_name());
                helper.setText(R.id.tv_zhekou, item.getTag_name());
                if ("1".equals(item.getTag_style())) {
                    sl_banjia_xiangou.setVisibility(View.VISIBLE);
                } else {
                    sl_zhekou.setVisibility(View.VISIBLE);
                }
            }
            CustomShapeImageView civ_img = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(civ_img);
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, "月售" + item.getYuexiao());
            helper.setText(R.id.tv_price, item.getPrice());
            ConstraintLayout layout_add_reduce = helper.getView(R.id.layout_add_reduce);
            ImageView reduce_btn = helper.getView(R.id.reduce_btn);
            TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity,item.getCart_num()+"");
            ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
            TextView tv_num = helper.getView(R.id.tv_num);

            int cartnum = item.getCart_num();
            GoodsSpecificationsBean specifications = item.getSpecifications();
            if (specifications != null && specifications.getChoose()!=null && specifications.getChoose().size() != 0) {
                btn_select_spec.setVisibility(View.VISIBLE);
                tv_num.setText(cartnum + "");
                layout_add_reduce.setVisibility(View.GONE);
                if (cartnum > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }
            } else {
                if (cartnum == 0) {
                    reduce_btn.setVisibility(View.GONE);
                    select_product_quantity.setVisibility(View.GONE);
                    btn_select_spec.setVisibility(View.GONE);
                    layout_add_reduce.setVisibility(View.VISIBLE);
                } else {

                    reduce_btn.setVisibility(View.VISIBLE);
                    select_product_quantity.setVisibility(View.VISIBLE);
                    btn_select_spec.setVisibility(View.GONE);
                    layout_add_reduce.setVisibility(View.VISIBLE);
                }
                tv_num.setVisibility(View.GONE);
            }
             // Sends taps on these three child views to the OnItemChildClickListener set in
             // initData.
             helper.addOnClickListener(R.id.reduce_btn,R.id.add_btn,R.id.btn_select_spec);
        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, GoodsSellListBean.DataBean item, List<Object> payloads) {
            if (payloads.isEmpty()) {
            } else {
                if ("add_cart".equals(payloads.get(0))) {
                    ConstraintLayout layout_add_reduce = helper.getView(R.id.layout_add_reduce);
                    ImageView reduce_btn = helper.getView(R.id.reduce_btn);
                    TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
                    helper.setText(R.id.select_product_quantity,item.getCart_num()+"");
                    ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
                    TextView tv_num = helper.getView(R.id.tv_num);

                    int cartnum = item.getCart_num();
                    GoodsSpecificationsBean specifications = item.getSpecifications();
                    if (specifications != null && specifications.getChoose()!=null && specifications.getChoose().size() != 0) {
                        btn_select_spec.setVisibility(View.VISIBLE);
                        tv_num.setText(cartnum + "");
                        layout_add_reduce.setVisibility(View.GONE);
                        if (cartnum > 0) {
                            tv_num.setVisibility(View.VISIBLE);
                        } else {
                            tv_num.setVisibility(View.GONE);
                        }
                    } else {
                        if (cartnum == 0) {
                            reduce_btn.setVisibility(View.GONE);
                            select_product_quantity.setVisibility(View.GONE);
                            btn_select_spec.setVisibility(View.GONE);
                            layout_add_reduce.setVisibility(View.VISIBLE);
                        } else {

                            reduce_btn.setVisibility(View.VISIBLE);
                            select_product_quantity.setVisibility(View.VISIBLE);
                            btn_select_spec.setVisibility(View.GONE);
                            layout_add_reduce.setVisibility(View.VISIBLE);
                        }
                        tv_num.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onEvent(MyEvent myEvent) {

        String msg = myEvent.getMsg();
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            String id = myEvent.getData();
            String num = myEvent.getData1();
            if (TextUtils.equals(goodsID, id)) {
                cartNum = num;
            }
            handleAddAndReduce();
            List<GoodsSellListBean.DataBean> data = goodsAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(id)) {
                    goodsAdapter.getData().get(i).setCart_num(Integer.parseInt(num));
                    // Adapter positions include any header views, so the header count is added to
                    // the list index before the row is notified with the "add_cart" payload.
                    goodsAdapter.notifyItemChanged(goodsAdapter.getHeaderLayoutCount() + i, "add_cart");
                }
            }
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            // Clearing the cart zeroes this item's count and every grid row.
            cartNum = "0";
            handleAddAndReduce();
            List<GoodsSellListBean.DataBean> data = goodsAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                goodsAdapter.getData().get(i).setCart_num(0);
                goodsAdapter.notifyItemChanged(goodsAdapter.getHeaderLayoutCount() + i, "add_cart");
            }
        } else if (ConstantsFiled.SUBMIT_ORDER.equals(msg)) {
            // The match is a substring test on the event's data text, so any data text that
            // contains goodsID resets this item's count to 0.
            if (goodsID != null && myEvent.getData().contains(goodsID)) {
                cartNum = "0";
                handleAddAndReduce();
            }
        } else if (ConstantsFiled.ANIMA_ADD_CART.equals(msg)) {
            // Animates the item image from the tapped position to the cart icon inside
            // bottomShopcart, drawn over the window's decor view.
            int[] start_location = myEvent.getPressed_location();// 点击位置
            int[] end_location = new int[2];
            bottomShopcart.findViewById(R.id.layout_dianpu_cart).getLocationOnScreen(end_location);

            ShoppingCartUtils.addCartAnimator(DiErDanBanJiaGoodsDetailsActivity.this, (ViewGroup) getWindow().getDecorView(),
                    start_location, end_location, myEvent.getImage_url());
        }
        // Payment success, cancel, payment error and order submission all zero every grid row;
        // SUBMIT_ORDER therefore also runs the branch above.
        if(ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg)||
                ConstantsFiled.ORDER_PAY_CANCEL.equals(msg)||ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg)||ConstantsFiled.SUBMIT_ORDER.equals(msg)){
            // 订单提交或支付结束后重置购物车数量
            List<GoodsSellListBean.DataBean> data = goodsAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                goodsAdapter.getData().get(i).setCart_num(0);
                goodsAdapter.notifyItemChanged(goodsAdapter.getHeaderLayoutCount() + i, "add_cart");
            }
        } 
    }

    @Override
    protected void initListener() {

    }

    /**
     * Asks for the shop's details with the current saved coordinates before checkout. If the trade
     * status equals the fixed closed-status text, a toast is shown and nothing opens. If a dialog
     * is already visible, nothing happens. Otherwise a new SubmitOrderDialog for shop_id is shown.
     * A non-zero code shows the server message, and a failed request only closes the progress
     * dialog.
     */
    private void jiesuan() {
        showProgressDialog(true);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                stopProgressDialog();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    if ("休息中".equals(json.getData().getShop().getTrade())) {
                        showToastShort("商家已闭店");
                        return;
                    }
                    if (submitOrderDialog.isVisible()) return;
                    submitOrderDialog = new SubmitOrderDialog();
                    submitOrderDialog.setData(shop_id);
                    submitOrderDialog.show(getSupportFragmentManager(), "jiesuan");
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
}
