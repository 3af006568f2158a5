/*
 * Shows one shop's goods detail page and keeps its cart controls in step with the shopping cart.
 * The shop and goods ids come from intent extras or, when the activity is opened through a URI,
 * from its query parameters. getDataFromNet fills the banner (an optional video first, then
 * photos), price, tag badges, reviews, parameter rows and the HTML description, and stores the
 * response in jsonData. The cart count cartNum is shared state: the response sets it, EventBus
 * events update it, and the click handlers and handleAddAndReduce read it. The cart controls only
 * work after one successful load, because they read jsonData and parse cartNum.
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
import android.view.Display;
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

/**
 * 多商家商品详情
 */
public class ShopDetailGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_price_box)
    ConstraintLayout productPriceBox;
    @BindView(R.id.sale_quality)
    TextView saleQuality;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.cl_content)
    CoordinatorLayout clContent;
    @BindView(R.id.iv_back_error)
    ImageView ivBackError;
    @BindView(R.id.reduce_btn)
    ImageView reduceBtn;
    @BindView(R.id.select_product_quantity)
    TextView selectProductQuantity;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.layout_add_reduce)
    ConstraintLayout layoutAddReduce;
    @BindView(R.id.btn_select_spec)
    ShadowLayout btnSelectSpec;
    @BindView(R.id.btn_group)
    ConstraintLayout btnGroup;
    @BindView(R.id.bottom_shopcart)
    ShopCartView bottomShopcart;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler_pingjia)
    RecyclerView recyclerPingjia;
    @BindView(R.id.layout_biaoqian)
    LinearLayout layoutBiaoqian;
    @BindView(R.id.tv_banjia_xiangou)
    TextView tvBanjiaXiangou;
    @BindView(R.id.sl_banjia_xiangou)
    ShadowLayout slBanjiaXiangou;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.sl_zhekou)
    ShadowLayout slZhekou;
    @BindView(R.id.layout_goods_details)
    LinearLayout layoutGoodsDetails;
    @BindView(R.id.recycler_goods_details)
    RecyclerView recyclerGoodsDetails;
    @BindView(R.id.top_toolbar)
    Toolbar topToolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tv_pingjiadu)
    TextView tvPingjiadu;
    @BindView(R.id.toolbar_right)
    RelativeLayout toolbarRight;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_more_pingjia)
    TextView tvMorePingjia;
    @BindView(R.id.sl_sign_name)
    ShadowLayout slSignName;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    /**
     * Id of the displayed goods; sent as the request id and compared against the goods id carried
     * by cart events.
     */
    private String goodsID;
    private ItemIntroduceAdapter itemIntroduceAdapter;
    private PingJIaAdapter pingJIaAdapter;
    private String shop_id;
    private SubmitOrderDialog submitOrderDialog;
    private String address_id;
    private String lng;
    private String lat;
    /**
     * Current cart quantity of this goods, kept as text and turned into a number with
     * Integer.parseInt wherever it is used.
     */
    private String cartNum;
    /**
     * Holds null until the first successful detail response; the click handlers and
     * handleAddAndReduce read the goods from it.
     */
    private GoodsDetailBean.DataBean jsonData;
    /**
     * Preview list of the photos only, without the video, so its indices lag the banner positions
     * by one when a video leads the banner.
     */
    private ArrayList<LocalMedia> mdata;
    /**
     * Loading/content/error switcher wrapped around clContent; its retry button runs the detail
     * request again.
     */
    private LoadingLayout wrap;

    /**
     * The Intent below carries the shop_id and goods_id extras that initView reads, but navigation
     * is delegated to DiErDanBanJiaGoodsDetailsActivity.forWard with the same two ids.
     */
    public static void forWard(Context context, String shopid, String goodsid) {
        Intent intent = new Intent(context, ShopDetailGoodsDetailActivity.class);
        intent.putExtra("shop_id", shopid);
        intent.putExtra("goods_id", goodsid);
        DiErDanBanJiaGoodsDetailsActivity.forWard(context, shopid, goodsid);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shop_detail_goods_detail;
    }

    /**
     * Reads the ids and the saved address and location, then hands the bottom cart view what it
     * needs for its own cart display and checkout.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        shop_id = getIntent().getStringExtra("shop_id");
        goodsID = getIntent().getStringExtra("goods_id");
        address_id = PrefUtils.getParameter("address_id");
        lng = PrefUtils.getParameter("Longitude");
        lat = PrefUtils.getParameter("Latitude");
        Uri mUri = getIntent().getData();
        // When the activity is opened through a URI, its query parameters replace any ids taken
        // from the extras.
        if (mUri != null) {
            shop_id = mUri.getQueryParameter("shop_id");
            goodsID = mUri.getQueryParameter("goods_id");
        }
        submitOrderDialog = new SubmitOrderDialog();
        // The cart view's checkout callback runs jiesuan, which checks whether the shop is open
        // before the order dialog appears.
        bottomShopcart.setData(this, shop_id, new ShopCartView.onClickJieSuan() {
            @Override
            public void clickJieSuan() {
                jiesuan();
            }
        }, address_id, lng, lat);
    }

    /**
     * Sets up the status bar, the event subscription, the collapsing title, the banner and both
     * lists, then shows the loading state and starts the first detail request.
     */
    @Override
    protected void initData() {
        ImmersionBar.with(this).titleBar(topToolbar).statusBarDarkFont(true).init();
        // The check keeps the activity from being registered a second time; onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int mOffset) {
                LogUtils.i("滑动距离", "----" + mOffset + "-" + UIUtils.dp2px(getContext(), 269.0F));
                // The toolbar title is visible only while the app bar is fully collapsed; the
                // expanded and in-between states hide it.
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
        initBanner();
        pingJIaAdapter = new PingJIaAdapter(R.layout.item_shop_detail_goods_pingjia);
        recyclerPingjia.setAdapter(pingJIaAdapter);
        recyclerPingjia.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        itemIntroduceAdapter = new ItemIntroduceAdapter(R.layout.item_goods_details_goods_introduce);
        recyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerGoodsDetails.setAdapter(itemIntroduceAdapter);
        // The wrapper starts in the loading state. Retry shows loading again and repeats the same
        // request, so a failed first load can be retried without leaving the page.
        wrap = LoadingLayout.wrap(clContent);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        getDataFromNet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.iv_collect, R.id.add_btn, R.id.toolbar_back, R.id.reduce_btn, R.id.more, R.id.tv_more_pingjia, R.id.btn_select_spec})
    public void onClick(View view) {
        // The goods are read before the switch, so every button here relies on jsonData from a
        // finished successful load.
        GoodsDetailBean.DataBean.GoodsBean goodsBean = jsonData.getGoods();
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
            case R.id.toolbar_back:
                finish();
                break;
            //收藏商品
            case R.id.iv_collect:
                if (UserManager.IS_LOGIN) {
                    goodsFavor();
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.more:
                break;
            //减
            case R.id.reduce_btn:
                // Removing one unit: when the lowered count drops below the minimum purchase
                // (compare gives -1), the count goes to 0 instead. Example: minimum 3 and cart 3
                // gives 2, which is below 3, so 0 is sent and the item leaves the cart.
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications1 = jsonData.getGoods().getSpecifications();
                    int cartCount = Integer.parseInt(cartNum);
                    int newCount = cartCount - 1;
                    if (BigDecimalUtils.compare("" + newCount, "" + goodsBean.getBuy_min_number()) == -1) {
                        //说明起购量比现有数量多
                        newCount = 0;
                    }
                    HandleSpec.addtoDianPuCart(this, specifications1, goodsID, "", "" + newCount, jsonData.getGoods().getTitle(), reduceBtn);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            //加
            case R.id.add_btn:
                // Adding one unit: when the raised count is still below the minimum purchase, it
                // jumps to the minimum. Example: minimum 3 and cart 0 gives 1, which is below 3,
                // so 3 is sent.
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications1 = jsonData.getGoods().getSpecifications();
                    int cartCount = Integer.parseInt(cartNum);
                    int newCount = cartCount + 1;
                    if (BigDecimalUtils.compare("" + newCount, "" + goodsBean.getBuy_min_number()) == -1) {
                        //说明起购量比现有数量多
                        newCount = goodsBean.getBuy_min_number();
                    }
                    // The button's screen position and the goods image travel in an ANIMA_ADD_CART
                    // event, which onEvent turns into the flying-to-cart animation.
                    int[] start_location = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                    view.getLocationOnScreen(start_location);
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.ANIMA_ADD_CART, start_location, jsonData.getGoods().getImages()));
                    HandleSpec.addtoDianPuCart(this, specifications1, goodsID, "", "" + newCount, jsonData.getGoods().getTitle(), addBtn);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            //选择规格
            case R.id.btn_select_spec:
                // Goods with specifications go through HandleSpec with the specification data and
                // no anchor view, and no minimum-purchase adjustment is made here.
                if (UserManager.IS_LOGIN) {
                    GoodsSpecificationsBean specifications1 = jsonData.getGoods().getSpecifications();
                    int cartCount = Integer.parseInt(cartNum);
                    int newCount = cartCount - 1;
                    HandleSpec.addtoDianPuCart(this, specifications1, goodsID, "", "" + newCount, jsonData.getGoods().getTitle(), null);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_more_pingjia:
                // Opens the full review list for this goods id.
                PingJiaListActivity.forward(getContext(), goodsID);
                break;
            default:
                break;
        }
    }

    /**
     * Updates cartNum from cart events and re-renders the controls; the ANIMA_ADD_CART branch
     * draws the add-to-cart animation.
     */
    @Override
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            String data = event.getData();
            String data1 = event.getData1();
            // Only an event for this goods changes cartNum, but the controls are redrawn for any
            // goods so they always reflect the current value.
            if (TextUtils.equals(goodsID, data)) {
                cartNum = data1;
            }
            handleAddAndReduce();
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            //清空购物车,数量设为0
            cartNum = "0";
            handleAddAndReduce();
        } else if (ConstantsFiled.SUBMIT_ORDER.equals(msg)) {
            // The order data is searched as text for this goods id; when it is found, the goods is
            // treated as removed from the cart.
            if (goodsID != null && event.getData().contains(goodsID)) {
                cartNum = "0";
                handleAddAndReduce();
            }
        } else if (ConstantsFiled.ANIMA_ADD_CART.equals(msg)) {
            int[] add_location = event.getPressed_location();//上次按压点击的位置
            int[] end_location = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
            // The animation runs from the pressed button to the cart icon inside the bottom cart
            // view. It is drawn on the window's decor view so it can pass over every other view.
            bottomShopcart.findViewById(R.id.layout_dianpu_cart).getLocationOnScreen(end_location);

            ShoppingCartUtils.addCartAnimator(this, (ViewGroup) getWindow().getDecorView(), add_location, end_location, event.getImage_url());
        }
    }

    /**
     * Toggles the favorite on the server. On code 0 the icon's selected state follows the returned
     * status: 0 means not favorited, anything else means favorited. A failed request leaves the
     * icon unchanged.
     */
    private void goodsFavor() {
        Map<String, String> map = new HashMap<>();
        map.put("id", goodsID);
        HttpUtils.postHttpMessage("https://shop.mall.example/api.php?s=/goods/favor", map, GoodsFavorBean.class, new RequestCallBack<GoodsFavorBean>() {
            @Override
            public void requestSuccess(GoodsFavorBean json) {
                if (json.getCode() == 0) {
                    showToastShort(json.getMsg());
                    if (json.getData().getStatus() == 0) {
                        //取消收藏
                        ivCollect.setSelected(false);
                    } else {
                        //收藏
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
     * Returns the activity itself, so the adapters and helpers get an activity context.
     */
    private Context getContext() {
        return this;
    }

    /**
     * Configures the banner to auto-play and loop, using a number indicator, the activity
     * lifecycle and the banner adapter; create() builds it, and refreshData in the detail response
     * supplies its items.
     */
    private void initBanner() {
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6)).setAutoPlay(true).setCanLoop(true)
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(4).setIndicatorView(setupIndicatorView())
                .setLifecycleRegistry(getLifecycle())
                .setRoundCorner(BannerUtils.dp2px(0)).
                registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
                .setOnPageClickListener((page, position) -> {
                })
                .setAdapter(new GoodsDetailsViewBindingSampleAdapter(getContext()))
                .setOnPageClickListener((page, position) -> {
                    // When a video is present it sits at banner position 0 and mdata holds only
                    // photos, so the photo index is position - 1. Example: video plus 3 photos,
                    // tapping position 2 previews mdata index 1. A video item opens the video
                    // preview with its URL.
                    List<GoodsDetailsBannerInfo> data = mViewPager.getData();
                    if (data.get(position).isImg()) {//预览图片
                        if (data.get(0).isImg()) {
                            AppUtils.previewPhotos(getContext(), position, mdata);
                        } else {
                            AppUtils.previewPhotos(getContext(), position - 1, mdata);
                        }
                    } else {
                        //预览视频
                        GoodsDetailsVideoPreviewActivity.forWard(getContext(), data.get(position).getImg());
                    }

                }).create();
    }

    /**
     * Builds the number-style indicator with a semi-transparent black background; its radius and
     * text size come from dimension resources.
     */
    private IIndicator setupIndicatorView() {
        FigureIndicatorView indicatorView = new FigureIndicatorView(getContext());  //数字轮播指示器
        indicatorView.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_18));
        indicatorView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));
        indicatorView.setBackgroundColor(Color.parseColor("#88000000"));
        return indicatorView;
    }

    /**
     * Posts the goods id and saved address id. Code 0 fills the whole page; any other code shows
     * the error layout with the server message. A network failure shows the error layout without a
     * message. Both failure paths reveal ivBackError so the page can still be left.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("id", goodsID);
        map.put("address_id", PrefUtils.getParameter("address_id"));

        HttpUtils.postHttpMessage("https://shop.mall.example/api.php?s=/goods/GoodsDetail", map, GoodsDetailBean.class, new RequestCallBack<GoodsDetailBean>() {
            @Override
            public void requestSuccess(GoodsDetailBean json) {
                stopProgressDialog();
                if (json.getCode() == 0) {

                    wrap.showContent();

                    //签名
                    if (TextUtils.isEmpty(json.getData().getGoods().getSign_name())) {
                        slSignName.setVisibility(View.GONE);
                    } else {
                        slSignName.setVisibility(View.VISIBLE);
                        tvSignName.setText(json.getData().getGoods().getSign_name());
                    }

                    // Both tag badges are hidden first so a reload never leaves a stale one. A
                    // tag_style of "1" shows the half-price badge; any other value shows the
                    // discount badge, with the same text.
                    slBanjiaXiangou.setVisibility(View.GONE);
                    slZhekou.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(json.getData().getGoods().getTag_name())) {
                        slBanjiaXiangou.setVisibility(View.GONE);
                        slZhekou.setVisibility(View.GONE);
                    } else {
                        tvBanjiaXiangou.setText(json.getData().getGoods().getTag_name());
                        tvZhekou.setText(json.getData().getGoods().getTag_name());
                        if ("1".equals(json.getData().getGoods().getTag_style())) {
                            //半价
                            slBanjiaXiangou.setVisibility(View.VISIBLE);
                        } else {
                            //折扣
                            slZhekou.setVisibility(View.VISIBLE);
                        }
                    }


                    // Banner items are the video (if any) followed by every photo; mdata is filled
                    // in parallel with the photos only, giving the offset the banner click relies
                    // on.
                    List<GoodsDetailBean.DataBean.GoodsBean.PhotoBean> bannerImages = json.getData().getGoods().getPhoto();
                    List<GoodsDetailsBannerInfo> datas = new ArrayList<>();
                    mdata = new ArrayList<>();
                    // cartNum and jsonData are both set before handleAddAndReduce is called below,
                    // so its null check passes on this path.
                    cartNum = json.getData().getCart_total().getBuy_number();
                    if (!TextUtils.isEmpty(json.getData().getGoods().getVideo())) {
                        datas.add(new GoodsDetailsBannerInfo(json.getData().getGoods().getVideo(), false));
                    }
                    for (int i = 0; i < bannerImages.size(); i++) {
                        datas.add(new GoodsDetailsBannerInfo(bannerImages.get(i).getImages(), true));
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(bannerImages.get(i).getImages()));
                        localMedia.setPath(bannerImages.get(i).getImages());
                        mdata.add(localMedia);
                    }
                    mViewPager.refreshData(datas);
                    jsonData = json.getData();
                    ivBackError.setVisibility(View.GONE);
                    productName.setText(json.getData().getGoods().getTitle());
                    productPrice.setText(jsonData.getGoods().getPrice());
                    // Example: yuexiao 20 with minimum 3 gives "月售20   起购3份"; with a minimum of 1
                    // or less, only "月售20" is shown.
                    saleQuality.setText("月售" + jsonData.getGoods().getYuexiao() + (jsonData.getGoods().getBuy_min_number() > 1 ? "   起购" + jsonData.getGoods().getBuy_min_number() + "份" : ""));
                    if (json.getData().getGoods().getIs_favor() == 0) {
                        ivCollect.setSelected(false);
                    } else {
                        ivCollect.setSelected(true);
                    }
                    pingJIaAdapter.setNewData(jsonData.getGoods().getComments_data());
                    handleAddAndReduce();
                    tvPingjiadu.setText("(好评度" + jsonData.getGoods().getComments_score() + "%)");
                    // With zero comments the section title changes to "暂无评价" and the score and
                    // more-reviews link are hidden.
                    if (jsonData.getGoods().getComments_count() == 0) {
                        tvPingjia.setText("暂无评价");
                        tvPingjiadu.setVisibility(View.GONE);
                        tvMorePingjia.setVisibility(View.GONE);
                    } else {
                        tvPingjiadu.setVisibility(View.VISIBLE);
                        tvPingjia.setText("商品评价");
                        tvMorePingjia.setVisibility(View.VISIBLE);
                    }
                    // The parameter rows and the HTML description share one section. The WebView
                    // content loads only when there is at least one parameter row; otherwise the
                    // whole section is hidden.
                    List<GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean> detail = jsonData.getGoods().getParameters().getDetail();
                    itemIntroduceAdapter.setNewData(detail);
                    if (detail == null || detail.size() == 0) {
                        layoutGoodsDetails.setVisibility(View.GONE);
                    } else {
                        layoutGoodsDetails.setVisibility(View.VISIBLE);
                        initVebView(jsonData.getGoods().getContent_web());
                    }
                } else {
                    wrap.showError();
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
    }

    /**
     * Switches the cart controls between two layouts. Without specifications, the add button is
     * always shown, and the reduce button and quantity are shown only when the count is above 0.
     * With specifications, the add/reduce group is hidden, the spec button is shown, and the tvNum
     * badge shows the count when it is above 0. Example: no specifications and count 0 shows only
     * the add button.
     */
    private void handleAddAndReduce() {
        // cartNum must be a whole-number string here. Nothing happens until jsonData is set.
        if (jsonData == null) {
            return;
        }
        selectProductQuantity.setText(cartNum);
        int cartCount = Integer.parseInt(cartNum);
        GoodsSpecificationsBean specifications1 = jsonData.getGoods().getSpecifications();
        if (specifications1 == null || specifications1.getChoose() == null || specifications1.getChoose().size() == 0) {
            if (cartCount == 0) {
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
        } else {
            btnSelectSpec.setVisibility(View.VISIBLE);
            tvNum.setText("" + cartCount);
            layoutAddReduce.setVisibility(View.GONE);
            if (cartCount > 0) {
                tvNum.setVisibility(View.VISIBLE);
            } else {
                tvNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns JavaScript on and all zoom off, then loads the rewritten description markup as inline
     * content with no base URL.
     */
    private void initVebView(String content_web) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);    //设置支持本地文件 file://android_asset/文件路径
        settings.setBuiltInZoomControls(false);  //缩放按钮
        settings.setDisplayZoomControls(false);  //缩放按钮
        settings.setSupportZoom(false); //支持放大/缩小
        String s = getNewData("" + content_web);
        // The markup is passed as-is with an explicit UTF-8 encoding.
        webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
    }

    /**
     * Rewrites the description HTML so that it fits the screen width. Jsoup.parse always builds a
     * head element, so get(0) finds one. The head's content is replaced by a style that sets
     * border, margin and padding to zero.
     */
    private String getNewData(String data) {
        Document doc = Jsoup.parse(data);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        // Screen width in pixels, written as a max-width attribute on each image paragraph.
        // Example: a 1080-pixel-wide display gives "1080px".
        int width = dm.widthPixels;
        Elements headElement = doc.getElementsByTag("head");
        Element head = headElement.get(0);
        head.html("<style>*,body,html,div,p,video,img{border:0;margin:0;padding:0;} </style>");
        Elements elements = doc.select("p:has(img)");
        // Paragraphs that contain an image are centered; setting the style attribute replaces any
        // inline style they already had.
        for (Element e : elements) {
            e.attr("style", "text-align:center");
            String mwidth = String.valueOf(width) + "px";
            e.attr("max-width", mwidth).attr("height", "auto");
        }
        elements = doc.select("img");
        // Images and videos are given a full width, a max width of 100% and an automatic height,
        // so they shrink to the WebView width and keep their aspect ratio.
        for (Element e : elements) {
            e.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto");
        }
        elements = doc.select("video");
        for (Element e : elements) {
            e.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto");
        }
        // Logs the incoming HTML and the rewritten HTML.
        Log.i("newData:", data);
        Log.i("newData:", doc.toString());
        return doc.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Before opening the order dialog, fetches the shop's status with its id and the saved
     * location. The progress dialog is closed on success and on failure.
     */
    private void jiesuan() {
        showProgressDialog(true);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));
        HttpUtils.postHttpMessage("https://shop.mall.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopDetailNew", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                stopProgressDialog();
                if (json.getCode() == 0) {
                    wrap.showContent();
                    // A shop whose trade status is "休息中" gets a closed-shop toast and no dialog.
                    if ("休息中".equals(json.getData().getShop().getTrade())) {
                        showToastShort("商家已闭店");
                    } else {
                        // When an order dialog is already visible, nothing more happens. Otherwise
                        // a new dialog is built with the shop id and shown.
                        if (submitOrderDialog.isVisible()) {
                            return;
                        }
                        submitOrderDialog = new SubmitOrderDialog();
                        submitOrderDialog.setData(shop_id);
                        submitOrderDialog.show(getSupportFragmentManager(), "jiesuan");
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

    //商品介绍
    public class ItemIntroduceAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean, BaseViewHolder> {
        /**
         * Adapter for the parameter rows of the goods description.
         */
        public ItemIntroduceAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.ParametersBean.DetailBean item) {
            helper.setText(R.id.tv_name, item.getName() + ":");
            helper.setText(R.id.tv_value, item.getValue());
        }
    }



    //评价商品列表
    class PingJIaAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean, BaseViewHolder> {

        /**
         * Adapter for the review rows shown on this page.
         */
        public PingJIaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean item) {
            CustomShapeImageView circleImageView = helper.getView(R.id.customShapeImageView2);
            Glide.with(mContext).load(item.getUser().getAvatar()).into(circleImageView);
            helper.setText(R.id.textView11, item.getUser().getUser_name_view());//用户名
            helper.setText(R.id.tv_pingjia_info, item.getContent());//评价内容
            helper.setText(R.id.tv_time, item.getAdd_time_time());//评价时间
            ScaleRatingBar scaleRatingBar = helper.getView(R.id.scaleRatingBar);
            scaleRatingBar.setRating(Float.parseFloat(item.getRating()));
            helper.setText(R.id.tv_fenshu, item.getRating_text());//分数

            ConstraintLayout layout_pics_one = helper.getView(R.id.layout_pics_one);//一张图的布局
            ConstraintLayout layout_pics_two = helper.getView(R.id.layout_pics_two);//两张图的布局
            ConstraintLayout layout_pics_three = helper.getView(R.id.layout_pics_three);//三张图的布局
            RecyclerView recycler_images = helper.getView(R.id.recycler_images);//大于3章图片布局
            CustomShapeImageView civ_1_1 = helper.getView(R.id.civ_one_one);
            CustomShapeImageView civ_2_1 = helper.getView(R.id.civ_two_one);
            CustomShapeImageView civ_2_2 = helper.getView(R.id.civ_two_two);
            CustomShapeImageView civ_3_1 = helper.getView(R.id.civ_three_one);
            CustomShapeImageView civ_3_2 = helper.getView(R.id.civ_three_two);
            CustomShapeImageView civ_3_3 = helper.getView(R.id.civ_three_three);
            List<String> images = item.getImages();//评价图片
            // One, two or three images use their own fixed layouts. More than three use a
            // horizontal list, with a new image adapter made on each bind. No images hides all
            // four layouts.
            if (images != null && images.size() != 0) {
                if (images.size() == 1) {
                    layout_pics_one.setVisibility(View.VISIBLE);
                    layout_pics_two.setVisibility(View.GONE);
                    layout_pics_three.setVisibility(View.GONE);
                    recycler_images.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civ_1_1);
                } else if (images.size() == 2) {
                    layout_pics_one.setVisibility(View.GONE);
                    layout_pics_two.setVisibility(View.VISIBLE);
                    layout_pics_three.setVisibility(View.GONE);
                    recycler_images.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civ_2_1);
                    Glide.with(mContext).load(images.get(1)).into(civ_2_2);
                } else if (images.size() == 3) {
                    layout_pics_one.setVisibility(View.GONE);
                    layout_pics_two.setVisibility(View.GONE);
                    layout_pics_three.setVisibility(View.VISIBLE);
                    recycler_images.setVisibility(View.GONE);
                    Glide.with(mContext).load(images.get(0)).into(civ_3_1);
                    Glide.with(mContext).load(images.get(1)).into(civ_3_2);
                    Glide.with(mContext).load(images.get(2)).into(civ_3_3);
                } else {
                    layout_pics_one.setVisibility(View.GONE);
                    layout_pics_two.setVisibility(View.GONE);
                    layout_pics_three.setVisibility(View.GONE);
                    recycler_images.setVisibility(View.VISIBLE);
                    PingJiaImageAdapter pingJiaImageAdapter = new PingJiaImageAdapter(R.layout.item_pingjia_image);
                    recycler_images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recycler_images.setAdapter(pingJiaImageAdapter);
                    pingJiaImageAdapter.setNewData(item.getImages());
                    // Tapping a picture in the horizontal list previews the whole list starting at
                    // that picture.
                    pingJiaImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            AppUtils.previewPhotos(getContext(), position, pingJiaImageAdapter.getData());
                        }
                    });
                }
            } else {
                layout_pics_one.setVisibility(View.GONE);
                layout_pics_two.setVisibility(View.GONE);
                layout_pics_three.setVisibility(View.GONE);
                recycler_images.setVisibility(View.GONE);
            }
            //图片预览
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 0, images);
                }
            };
            View.OnClickListener onClickListener1 = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 1, images);
                }
            };
            View.OnClickListener onClickListener2 = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.previewPhotos(getContext(), 2, images);
                }
            };
            civ_1_1.setOnClickListener(onClickListener);
            civ_2_1.setOnClickListener(onClickListener);
            civ_2_2.setOnClickListener(onClickListener1);
            civ_3_1.setOnClickListener(onClickListener);
            civ_3_2.setOnClickListener(onClickListener1);
            civ_3_3.setOnClickListener(onClickListener2);

            ShadowLayout shadow_layout = helper.getView(R.id.layout_shop_huifu);//商家回复布局
            helper.setText(R.id.tv_replay, item.getReply());//商家回复内容
            // The merchant reply box appears only when the reply text is non-empty.
            shadow_layout.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);//是否显示商家回复
            // The bottom divider is shown on every review except the last one in the list.
            helper.setGone(R.id.layout_bottom, helper.getLayoutPosition() != getData().size() - 1);//是否显示分割线
        }
    }
}
