/*
 * A per-shop cart bar that sits at the bottom of a shop page, with two slide-up panels: one lists
 * the cart's goods (ShopCartAdapter) and one lists the shop's goods for adding more
 * (DianPuGoodsListAdapter). getDianpuCartState asks the server for totals and decides which
 * checkout button, threshold texts, discount labels and count badge are shown. It stores the
 * result in jsonData and categoryId. setData must run before any request or tap, because it
 * supplies the shop id, host activity, checkout callback and delivery location that every call
 * reads. Cart changes, payment results, address changes, login and clearing arrive as EventBus
 * MyEvent posts in onEvent, which refreshes the totals, the cart list or the goods rows' counts.
 */
package com.dorlavan.syas.fcshop.dianpu.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.Basebean;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailGoodsDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopGoodsListNoPageBean;
import com.dorlavan.syas.fcshop.dianpu.bean.UserShopTotalPriceBean;
import com.dorlavan.syas.fcshop.dianpu.dialog.XiangSiShopDialog;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.bean.CartSaveBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.CartListBean;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The BindView fields are filled by the ButterKnife.bind call in init, so they are null until init
 * has run. All three constructors call init, so every construction path binds them.
 */
public class ShopCartView extends FrameLayout {
    @BindView(R.id.layout_cart)
    LinearLayout layoutCart;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.layout_dianpu_cart)
    ConstraintLayout layoutDianpuCart;
    @BindView(R.id.discount_num_name)
    TextView discountNumName;
    @BindView(R.id.tv_peisongfei1)
    TextView tvPeisongfei1;
    @BindView(R.id.tv_kejian_or_qisong)
    TextView tvKejianOrQisong;
    @BindView(R.id.tv_kejian_price)
    TextView tvKejianPrice;
    @BindView(R.id.tv_zaimai_price)
    TextView tvZaimaiPrice;
    @BindView(R.id.tv_kejian_or_qisong1)
    TextView tvKejianOrQisong1;
    @BindView(R.id.tv_kejian_price1)
    TextView tvKejianPrice1;
    @BindView(R.id.tv_zaimai_price1)
    TextView tvZaimaiPrice1;
    @BindView(R.id.tv_peisongfei2)
    TextView tvPeisongfei2;
    @BindView(R.id.tv_kejian_or_qisong2)
    TextView tvKejianOrQisong2;
    @BindView(R.id.tv_kejian_price2)
    TextView tvKejianPrice2;
    @BindView(R.id.tv_zaimai_price2)
    TextView tvZaimaiPrice2;
    @BindView(R.id.imageView30)
    ImageView imageView30;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    @BindView(R.id.tv_pack_price)
    TextView tvPackPrice;
    /**
     * Backdrop behind the cart panel. Tapping it closes the cart, and it fades in and out with the
     * shared 400 ms alpha animations.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.shadowLayout13)
    ShadowLayout shadowLayout13;
    @BindView(R.id.recyclerView_coudan)
    RecyclerView recyclerViewCoudan;
    @BindView(R.id.tv_bendan_yijian)
    TextView tvBendanYijian;
    @BindView(R.id.layout_card_list_zaimai_kejian)
    LinearLayout layoutCardListZaimaiKejian;
    @BindView(R.id.layout_coudan_manjian_part)
    LinearLayout layoutCoudanManjianPart;
    @BindView(R.id.layout_coudan)
    LinearLayout layoutCoudan;
    /**
     * Backdrop behind the coudan panel. Tapping it closes both panels.
     */
    @BindView(R.id.view_coudan)
    View viewCoudan;
    @BindView(R.id.tv_bendan_yijian1)
    TextView tvBendanYijian1;
    @BindView(R.id.tv_bendan_yijian2)
    TextView tvBendanYijian2;
    /**
     * Hint strip shown above the bar while neither panel is open. The show methods hide it and the
     * hide methods restore it. handleBenDanYiJIanCouDanView may hide it again when both of its
     * labels are gone.
     */
    @BindView(R.id.layout_cart_manjian_coudan)
    ShadowLayout layoutCartManjianCoudan;
    @BindView(R.id.btn_coudan_in_layout_cart)
    ShadowLayout btnCoudanInLayoutCart;
    @BindView(R.id.btn_coudan_in_cart_list)
    ShadowLayout btnCoudanInCartList;
    @BindView(R.id.btn_jiesuan)
    ShadowLayout btnJiesuan;
    @BindView(R.id.btn_clear_cart)
    LinearLayout btnClearCart;
    @BindView(R.id.tv_cha_money_song)
    TextView tvChaMoneySong;
    @BindView(R.id.layout_xiuxizhong)
    ConstraintLayout layoutXiuxizhong;
    @BindView(R.id.coudan_layout_manjian)
    ShadowLayout coudanLayoutManjian;
    @BindView(R.id.cart_list_manjian_coudan)
    ShadowLayout cartListManjianCoudan;
    @BindView(R.id.iv_lijian_jiantou)
    ImageView ivLijianJiantou;
    @BindView(R.id.ll_yijian)
    LinearLayout llYijian;
    @BindView(R.id.layout_cart_view_zaimai_kejian)
    LinearLayout layoutCartViewZaimaiKejian;
    /**
     * Built once in init and reused by both backdrops. alphaAniShow goes from transparent to
     * opaque, alphaAniHide goes the other way, and each lasts 400 ms.
     */
    private AlphaAnimation alphaAniShow;
    private AlphaAnimation alphaAniHide;
    /**
     * Wraps the coudan goods list. It shows loading while getGoodsByCategroy runs, content on a
     * code-0 reply and error otherwise. Its retry button starts the same load again.
     */
    private LoadingLayout wrap;
    /**
     * Shop id sent with every request here and passed to the goods detail page and the
     * similar-shop dialog. It is null until setData runs.
     */
    String mShopId;
    Context mContext;
    BaseActivity baseActivity;
    /**
     * Checkout callback supplied by setData. It is only invoked from the btn_jiesuan branch of
     * onClick.
     */
    onClickJieSuan onClickJieSuan;
    /**
     * Delivery location sent only with the totals request. setData sets it first, and a
     * SUBMIT_ORDER_CHANGE_ADDRESS event replaces it.
     */
    private String address_id, lng, lat;
    /**
     * Latest code-0 totals response. It stays null until the first successful getDianpuCartState
     * reply and is read again by the tv_bendan_yijian tap.
     */
    private UserShopTotalPriceBean.DataBean jsonData;
    /**
     * Category id from the latest totals response, handed to the similar-shop dialog. It is null
     * before the first success.
     */
    private String categoryId;

    public ShopCartView(Context context) {
        super(context);
        init(context);
    }


    public ShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Stores everything later requests need, then requests totals with firstInitLyout true. That
     * way the first code-0 reply also makes the hint strip visible. Calling it again with another
     * shop id switches all later requests to that shop.
     */
    public void setData(BaseActivity baseActivity, String shopId, ShopCartView.onClickJieSuan onClickJieSuan,
                        String address_id, String lng, String lat) {
        this.mShopId = shopId;
        this.baseActivity = baseActivity;
        this.onClickJieSuan = onClickJieSuan;
        this.address_id = address_id;
        this.lng = lng;
        this.lat = lat;
        getDianpuCartState(true);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Registration happens only in init, so after detaching, the bus stops calling onEvent on
        // this view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers posted MyEvent objects to this onEvent method. Every branch
     * except ANIMA_ADD_CART refreshes the totals. Some branches also reload the cart list. Others
     * rewrite cart_num on the coudan goods rows and redraw them with the "add_cart" payload, so
     * convertPayloads updates only the quantity controls.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {
            getDianpuCartState(false);
            // getData carries the goods id and getData1 the new quantity as text. Integer.parseInt
            // throws if that text is not a whole number.
            String goods_id = event.getData();
            String num = event.getData1();
            List<ShopGoodsListNoPageBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            // Every row whose id matches is updated. The position passed to notifyItemChanged adds
            // the header count, because the adapter counts headers in layout positions. For
            // example, with one header, data index 3 is redrawn at position 4.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(goods_id)) {
                    dianPuGoodsListAdapter.getData().get(i).setCart_num(Integer.parseInt(num));
                    dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
                }
            }
        } else if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg) || ConstantsFiled.ORDER_PAY_CANCEL.equals(msg)
                || ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg) || ConstantsFiled.SUBMIT_ORDER.equals(msg)) {
            // After a payment result or an order submission, the cart is treated as emptied. The
            // cart list is reloaded and every goods row's count drops to 0.
            getDianpuCartState(false);
            getDianpuCartDataFromNet();
            List<ShopGoodsListNoPageBean.DataBean.DataBean1> data1 = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data1.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        } else if (ConstantsFiled.SUBMIT_ORDER_CHANGE_ADDRESS.equals(msg)) {
            // A new delivery address changes the totals, such as the delivery fee, so the location
            // is replaced before both refreshes run.
            address_id = event.getAddress_id();
            lng = event.getLng();
            lat = event.getLat();
            getDianpuCartState(false);
            getDianpuCartDataFromNet();
        } else if (ConstantsFiled.ANIMA_ADD_CART.equals(msg)) {
            // the add-to-cart animation event needs no refresh here
        } else if (ConstantsFiled.LOGIN.equals(msg)) {
            // After login, the server cart for this user may differ, so both totals and list are
            // reloaded.
            getDianpuCartState(false);
            getDianpuCartDataFromNet();
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            // Sent by clearShopCart on success. The totals are refreshed and every goods row is
            // reset to a count of 0.
            getDianpuCartState(false);
            List<ShopGoodsListNoPageBean.DataBean.DataBean1> data2 = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data2.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        }
    }

    private void init(Context context) {
        // Guarded so the same instance is never registered twice, even if init were reached more
        // than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.mContext = context;
        // With attachToRoot true, the layout becomes a child of this FrameLayout and inflate
        // returns this view itself. ButterKnife.bind therefore fills this view's BindView fields
        // and OnClick handler.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_shop_cart_bottom, this, true);
        ButterKnife.bind(inflate);
        alphaAniShow = new AlphaAnimation(0.0f, 1.0f);
        alphaAniShow.setDuration(400);
        alphaAniHide = new AlphaAnimation(1.0f, 0.0f);
        alphaAniHide.setDuration(400);
        // Adapter for the cart panel. It starts empty and is filled by getDianpuCartDataFromNet,
        // or by refreshDianpuCartDataFromNet after a plus or minus.
        shopCartAdapter = new ShopCartAdapter(R.layout.item_dianpu_cart_item);
        View inflate_footerview = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_cart_footerview, null);
        shopCartAdapter.addFooterView(inflate_footerview);
        recyclerView4.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView4.setAdapter(shopCartAdapter);

        // Wrapping starts in the loading state, before any goods request has been made.
        wrap = LoadingLayout.wrap(recyclerViewCoudan);
        wrap.showLoading();
        wrap.setRetryListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap.showLoading();
                getGoodsByCategroy();
            }
        });
        initGoodsList();

    }

    /**
     * Builds the coudan goods list. Row taps open the goods detail page. Plus, minus and
     * spec-button taps go through HandleSpec.addtoDianPuCart with a computed quantity.
     */
    private void initGoodsList() {
        recyclerViewCoudan.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dianPuGoodsListAdapter = new DianPuGoodsListAdapter(R.layout.widget_product_item_ho);
        // The empty view keeps its text part but hides its image.
        View inflate_empty = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        ImageView iv_empty = inflate_empty.findViewById(R.id.iv_empty);
        iv_empty.setVisibility(GONE);
        dianPuGoodsListAdapter.setEmptyView(inflate_empty);
        recyclerViewCoudan.setAdapter(dianPuGoodsListAdapter);
        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailGoodsDetailActivity.forWard(getContext(), mShopId, dianPuGoodsListAdapter.getData().get(position).getId());

            }
        });
        dianPuGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // item is the same object that the later getData().get(position) calls return, so
                // all reads in this handler see one row.
                ShopGoodsListNoPageBean.DataBean.DataBean1 item = dianPuGoodsListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.add_btn:
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        // Posts the screen position of the plus button and the goods image for an
                        // add-to-cart animation. This view's own onEvent ignores that event.
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.ANIMA_ADD_CART, location, item.getImages()));
                        GoodsSpecificationsBean specifications = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num = dianPuGoodsListAdapter.getData().get(position).getCart_num() + 1;
                        // The new count is raised to the minimum purchase when it would fall below
                        // it, treating a compare result of -1 as below. With cart 0 and minimum
                        // "3", 1 is below, so 3 is sent. With cart 4, 5 is sent.
                        int resultNum = BigDecimalUtils.compare("" + cart_num, item.getBuy_min_number()) == -1 ? Integer.parseInt(item.getBuy_min_number()) : cart_num;
                        HandleSpec.addtoDianPuCart(baseActivity, specifications, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + resultNum, dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                    case R.id.reduce_btn:
                        GoodsSpecificationsBean specifications1 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int num = dianPuGoodsListAdapter.getData().get(position).getCart_num() - 1;
                        // Dropping below the minimum purchase sends 0 instead. With cart 3 and
                        // minimum "3", 2 is below, so 0 is sent. With cart 5, 4 is sent.
                        int resultNum1 = BigDecimalUtils.compare("" + num, item.getBuy_min_number()) == -1 ? 0 : num;
                        HandleSpec.addtoDianPuCart(baseActivity, specifications1, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + resultNum1, dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                    case R.id.btn_select_spec:
                        GoodsSpecificationsBean specifications3 = dianPuGoodsListAdapter.getData().get(position).getSpecifications();
                        int cart_num2 = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        // For goods with specs, the current count minus one is sent as the
                        // quantity text. For example, a count of 2 sends "1".
                        HandleSpec.addtoDianPuCart(baseActivity, specifications3, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + (cart_num2 - 1), dianPuGoodsListAdapter.getData().get(position).getTitle(), view);
                        break;
                }
            }
        });
    }

    /**
     * btn_xiangsi_shop has no bound field but is still wired here by OnClick. The whole switch
     * runs only when AppUtils.isFastClick returns true, so other taps are dropped.
     */
    @OnClick({R.id.imageView30, R.id.view, R.id.shadowLayout13, R.id.view_coudan, R.id.btn_jiesuan, R.id.btn_coudan_in_layout_cart, R.id.btn_coudan_in_cart_list, R.id.btn_clear_cart,
            R.id.tv_bendan_yijian,R.id.btn_xiangsi_shop})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.view:
                    hideCart();
                    break;
                case R.id.view_coudan:
                    hideCart();
                    hideCouDanList();
                    break;
                case R.id.imageView30:
                case R.id.shadowLayout13:
                    // The bag icon and its shadow toggle the cart. Opening it first closes the
                    // coudan panel, so at most one panel is open at a time.
                    if (layoutCart.getVisibility() == View.VISIBLE) {
                        hideCart();
                    } else {
                        hideCouDanList();
                        showCart();
                    }
                    break;
                // Both coudan buttons close the cart before opening the goods list. This keeps the
                // two panels exclusive.
                case R.id.btn_coudan_in_layout_cart:
                case R.id.btn_coudan_in_cart_list:
                    hideCart();
                    showCouDanList();
                    break;
                // Both panels are closed before the host handles checkout, so the bar is left in
                // its collapsed state.
                case R.id.btn_jiesuan:
                    hideCart();
                    hideCouDanList();
                    onClickJieSuan.clickJieSuan();
                    break;
                case R.id.btn_clear_cart:
                    // Clearing needs a logged-in user. Otherwise a toast is shown and the login
                    // screen is opened, and no request is sent.
                    if (UserManager.IS_LOGIN) {
                        clearShopCart();
                    } else {
                        ToastUtils.show("请先登录");
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case R.id.tv_bendan_yijian:
                    if (0==BigDecimalUtils.compare("0", jsonData.getPreferential_price())) {
                       return;
                   }
                    break;
                case R.id.btn_xiangsi_shop:
                    // categoryId comes from the latest totals reply, so the dialog gets null if no
                    // reply has succeeded yet.
                    XiangSiShopDialog xiangSiShopDialog=new XiangSiShopDialog();
                    xiangSiShopDialog.setData(mShopId,categoryId);
                    xiangSiShopDialog.show(baseActivity.getSupportFragmentManager(),"xiangsishop");
                    break;
            }
        }
    }

    public void hideCart() {
        // The early return avoids replaying the slide-out and fade when the cart is already
        // hidden.
        if (layoutCart.getVisibility() == GONE) {
            return;
        }
        layoutCart.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_out));
        layoutCart.setVisibility(GONE);
        view.setAnimation(alphaAniHide);
        view.setVisibility(GONE);
        // The hint strip is restored first, then re-checked, so it stays visible only if one of
        // its labels still shows.
        layoutCartManjianCoudan.setVisibility(VISIBLE);
        handleBenDanYiJIanCouDanView();
    }

    public void showCart() {
        // There is no guard here. Every open replays the slide-in and reloads the cart list from
        // the server.
        layoutCart.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_in));
        layoutCart.setVisibility(VISIBLE);
        view.setAnimation(alphaAniShow);
        view.setVisibility(VISIBLE);
        layoutCartManjianCoudan.setVisibility(GONE);
        getDianpuCartDataFromNet();
        handleBenDanYiJIanCouDanView();
    }

    public void hideCouDanList() {
        // Same guard as hideCart, for the coudan panel and its backdrop.
        if (layoutCoudan.getVisibility() == GONE) {
            return;
        }
        layoutCoudan.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_out));
        layoutCoudan.setVisibility(GONE);
        viewCoudan.setAnimation(alphaAniHide);
        viewCoudan.setVisibility(GONE);
        layoutCartManjianCoudan.setVisibility(VISIBLE);
        handleBenDanYiJIanCouDanView();
    }

    public void showCouDanList() {
        layoutCoudan.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_in));
        layoutCoudan.setVisibility(VISIBLE);
        viewCoudan.setAnimation(alphaAniShow);
        viewCoudan.setVisibility(VISIBLE);
        layoutCartManjianCoudan.setVisibility(GONE);
        // Opening the coudan panel reloads both the cart list and the shop goods list. The loading
        // state shows until the goods reply arrives.
        getDianpuCartDataFromNet();
        wrap.showLoading();
        getGoodsByCategroy();
        handleBenDanYiJIanCouDanView();
    }

    private ShopCartAdapter shopCartAdapter;

    /**
     * Shows only the goods of the first group in the reply, data[0]. An empty group list clears
     * the rows through setNewData(null). A non-zero code shows the server message, and a network
     * error changes nothing.
     */
    private void getDianpuCartDataFromNet() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", mShopId);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/cart", params, CartListBean.class, new RequestCallBack<CartListBean>() {

            @Override
            public void requestSuccess(CartListBean json) {
                if (json.getCode() == 0) {
                    if (json.getData().getData().size() == 0) {
                        shopCartAdapter.setNewData(null);
                    } else {
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> goodsIdBeanList = json.getData().getData().get(0).getGoods_id();
                        shopCartAdapter.setNewData(goodsIdBeanList);
                    }
                } else {
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorTpe) {

            }
        });
    }

    /**
     * Same request and handling as getDianpuCartDataFromNet, but it re-enables v on success, on a
     * non-zero code and on error. Callers disable the button first, so it stays locked until this
     * reply arrives.
     */
    private void refreshDianpuCartDataFromNet(View v) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", mShopId);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/cart", params, CartListBean.class, new RequestCallBack<CartListBean>() {

            @Override
            public void requestSuccess(CartListBean json) {
                v.setClickable(true);
                if (json.getCode() == 0) {
                    if (json.getData().getData().size() == 0) {
                        shopCartAdapter.setNewData(null);
                    } else {
                        List<CartListBean.DataBean.DataBean1.GoodsIdBean> goodsIdBeanList = json.getData().getData().get(0).getGoods_id();
                        shopCartAdapter.setNewData(goodsIdBeanList);
                    }
                } else {
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorTpe) {
                v.setClickable(true);
            }
        });
    }

    /**
     * Joins the ids of all rows in the cart panel with commas and deletes them in one request. For
     * example, ids 7, 9 and 12 become "7,9,12". An empty list only shows a toast and sends
     * nothing. The server message is shown whatever the code.
     */
    public void clearShopCart() {
        List<CartListBean.DataBean.DataBean1.GoodsIdBean> cartGoodsId = shopCartAdapter.getData();
        String idList = "";
        if (cartGoodsId == null || cartGoodsId.size() == 0) {
        } else {
            for (int i = 0; i < cartGoodsId.size(); i++) {
                if (i == cartGoodsId.size() - 1) {
                    idList = idList + cartGoodsId.get(i).getId();
                } else {
                    idList = idList + cartGoodsId.get(i).getId() + ",";
                }
            }
        }
        if (TextUtils.isEmpty(idList)) {
            ToastUtils.show("购物车已清空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", idList);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/delete", params, Basebean.class, new RequestCallBack<Basebean>() {

            @Override
            public void requestSuccess(Basebean json) {

                if (json.getCode() == 0) {
                    // On success this view receives its own clear event as well, which refreshes
                    // the totals and zeroes the goods rows. The cart list is then reloaded.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_CLEAR_SHOPCART, "清空购物车", "清空购物车"));
                    getDianpuCartDataFromNet();
                }
                ToastUtils.show(json.getMsg());
            }

            @Override
            public void requestError(String errorMsg, int errorTpe) {

            }
        });
    }

    /**
     * firstInitLyout is true only from setData. It makes the hint strip visible on the first
     * successful reply. A non-zero code or a network error hides the whole bar.
     */
    private void getDianpuCartState(boolean firstInitLyout) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", mShopId);
        params.put("address_id", address_id);
        params.put("lng", lng);
        params.put("lat", lat);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/UserShopTotalPriceNew", params, UserShopTotalPriceBean.class, new RequestCallBack<UserShopTotalPriceBean>() {

            @Override
            public void requestSuccess(UserShopTotalPriceBean json) {

                if (json.getCode() == 0) {
                    layoutDianpuCart.setVisibility(VISIBLE);
                    layoutXiuxizhong.setVisibility(GONE);
                    if (firstInitLyout) {
                        layoutCartManjianCoudan.setVisibility(VISIBLE);
                    }
                    // An empty discount name makes the label INVISIBLE, so it keeps its space in
                    // the layout.
                    discountNumName.setText(json.getData().getDiscount_num_name());
                    if (TextUtils.isEmpty(json.getData().getDiscount_num_name())) {
                        discountNumName.setVisibility(INVISIBLE);
                    } else {
                        discountNumName.setVisibility(VISIBLE);
                    }
                    jsonData = json.getData();
                    categoryId = jsonData.getCategory_id();
                    // type 1 shows checkout. type 2 and any other type except 4 hide checkout and
                    // show the difference price, with a different text for type 2. type 4 replaces
                    // the whole bar with layoutXiuxizhong and hides the hint strip.
                    if (1 == jsonData.getType()) {
                        btnJiesuan.setVisibility(VISIBLE);
                        tvChaMoneySong.setVisibility(GONE);
                    } else if (2 == jsonData.getType()) {
                        btnJiesuan.setVisibility(GONE);
                        tvChaMoneySong.setVisibility(VISIBLE);
                        tvChaMoneySong.setText("差￥" + jsonData.getDifference_price() + "起送");
                    } else if (4 == jsonData.getType()) {
                        layoutDianpuCart.setVisibility(View.GONE);
                        layoutXiuxizhong.setVisibility(VISIBLE);
                        layoutCartManjianCoudan.setVisibility(View.GONE);

                    } else {
                        btnJiesuan.setVisibility(GONE);
                        tvChaMoneySong.setVisibility(VISIBLE);
                        tvChaMoneySong.setText("￥" + jsonData.getDifference_price() + "起送");
                    }

                    // type 1 shows the coupon and make-up prices, and hides all three hint rows
                    // when the coupon price compares equal to "0". Every other type, 4 included,
                    // clears the coupon price and shows the difference price with the rows
                    // visible.
                    if (1 == jsonData.getType()) {
                        tvKejianOrQisong.setText("可再减");
                        tvKejianOrQisong1.setText("可再减");
                        tvKejianOrQisong2.setText("可再减");
                        tvKejianPrice.setText("￥" + jsonData.getMakeup_coupon_price());
                        tvKejianPrice1.setText("￥" + jsonData.getMakeup_coupon_price());
                        tvKejianPrice2.setText("￥" + jsonData.getMakeup_coupon_price());

                        if (0 == BigDecimalUtils.compare(jsonData.getMakeup_coupon_price(), "0")) {
                            layoutCoudanManjianPart.setVisibility(GONE);
                            layoutCardListZaimaiKejian.setVisibility(GONE);
                            layoutCartViewZaimaiKejian.setVisibility(GONE);
                        } else {
                            layoutCoudanManjianPart.setVisibility(VISIBLE);
                            layoutCardListZaimaiKejian.setVisibility(VISIBLE);
                            layoutCartViewZaimaiKejian.setVisibility(VISIBLE);

                        }
                        tvZaimaiPrice.setText("￥" + jsonData.getMakeup_price());
                        tvZaimaiPrice1.setText("￥" + jsonData.getMakeup_price());
                        tvZaimaiPrice2.setText("￥" + jsonData.getMakeup_price());

                    } else {
                        tvKejianOrQisong.setText("可达起送");
                        tvKejianOrQisong1.setText("可达起送");
                        tvKejianOrQisong2.setText("可达起送");
                        tvKejianPrice.setText("");
                        tvKejianPrice1.setText("");
                        tvKejianPrice2.setText("");
                        tvZaimaiPrice.setText("￥" + jsonData.getDifference_price());
                        tvZaimaiPrice1.setText("￥" + jsonData.getDifference_price());
                        tvZaimaiPrice2.setText("￥" + jsonData.getDifference_price());
                        layoutCoudanManjianPart.setVisibility(VISIBLE);
                        layoutCardListZaimaiKejian.setVisibility(VISIBLE);
                        layoutCartViewZaimaiKejian.setVisibility(VISIBLE);

                    }

                    tvBendanYijian.setText("本单已减" + jsonData.getPreferential_price());
                    tvBendanYijian1.setText("本单已减" + jsonData.getPreferential_price());
                    tvBendanYijian2.setText("本单已减" + jsonData.getPreferential_price());
                    // The three already-saved labels are hidden when the preferential price
                    // compares equal to "0". handleBenDanYiJIanCouDanView reads them right after.
                    if (0 == BigDecimalUtils.compare("0", jsonData.getPreferential_price())) {
                        tvBendanYijian.setVisibility(GONE);
                        tvBendanYijian1.setVisibility(GONE);
                        tvBendanYijian2.setVisibility(GONE);
                    } else {
                        tvBendanYijian.setVisibility(VISIBLE);
                        tvBendanYijian1.setVisibility(VISIBLE);
                        tvBendanYijian2.setVisibility(VISIBLE);
                    }
                    // Must run after the label visibilities above are set, because it derives the
                    // strips' visibility from them.
                    handleBenDanYiJIanCouDanView();
                    // The badge shows the count up to 99 and caps anything larger at "99". For
                    // example, 150 shows "99". A count of 0 or less deselects the bag icon and
                    // hides the badge.
                    if (jsonData.getCart_num() > 0) {
                        imageView30.setSelected(true);
                        tvNum.setVisibility(VISIBLE);
                        if (jsonData.getCart_num() > 99) {
                            tvNum.setText("99");
                        } else {
                            tvNum.setText(jsonData.getCart_num() + "");
                        }
                    } else {
                        imageView30.setSelected(false);
                        tvNum.setVisibility(View.GONE);
                    }

                    tvCartTotalPrice.setText("￥" + jsonData.getGoods_total_price());
                    tvPeisongfei2.setText("预估另需配送费 ￥" + jsonData.getMove_price());
                    tvPackPrice.setText("￥" + jsonData.getPack_price());
                } else {
                    layoutDianpuCart.setVisibility(GONE);
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorTpe) {
                layoutDianpuCart.setVisibility(GONE);
            }
        });
    }


    /**
     * Derives each hint strip from its two child labels. The bar's strip is only ever hidden here,
     * when both labels are gone. The panel strips are set for whichever panel is visible, shown
     * when at least one label is visible and hidden when neither is.
     */
    private void handleBenDanYiJIanCouDanView() {
        if (tvBendanYijian.getVisibility() == GONE) {
            if (layoutCartViewZaimaiKejian.getVisibility() == GONE) {
                layoutCartManjianCoudan.setVisibility(GONE);
            }
        }

        if (layoutCart.getVisibility() == VISIBLE) {
            if (tvBendanYijian1.getVisibility() == GONE && layoutCardListZaimaiKejian.getVisibility() == GONE) {
                cartListManjianCoudan.setVisibility(GONE);
            } else {
                cartListManjianCoudan.setVisibility(VISIBLE);
            }
        }

        if (layoutCoudan.getVisibility() == VISIBLE) {
            if (tvBendanYijian2.getVisibility() == GONE && layoutCoudanManjianPart.getVisibility() == GONE) {
                coudanLayoutManjian.setVisibility(GONE);
            } else {
                coudanLayoutManjian.setVisibility(VISIBLE);
            }
        }
    }

    private DianPuGoodsListAdapter dianPuGoodsListAdapter;

    /**
     * Loads the shop's goods for the coudan panel, with empty keywords and goods id and not_top
     * set to "1".
     */
    public void getGoodsByCategroy() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("shop_id", mShopId);
        params.put("keywords", "");
        params.put("goods_id", "");
        params.put("not_top", "1");
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=ShopGoodsListNotPage", params, ShopGoodsListNoPageBean.class, new RequestCallBack<ShopGoodsListNoPageBean>() {

            @Override
            public void requestSuccess(ShopGoodsListNoPageBean json) {
                if (json.getCode() == 0) {
                    wrap.showContent();
                    List<ShopGoodsListNoPageBean.DataBean.DataBean1> products = json.getData().getData();
                    // The old footer is removed before the new one is added, so repeated loads
                    // keep exactly one footer under the list.
                    dianPuGoodsListAdapter.removeAllFooterView();
                    dianPuGoodsListAdapter.setNewData(products);
                    View footerview = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null);
                    dianPuGoodsListAdapter.addFooterView(footerview);
                } else {
                    wrap.showError();
                    ToastUtils.show(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorTpe) {
                wrap.showError();
            }
        });

    }

    /**
     * Non-static inner class, so rows can reach baseActivity, shopCartAdapter and
     * refreshDianpuCartDataFromNet. In these rows, item.getStock is the quantity in the cart: it
     * is what the counter shows and what plus and minus change.
     */
    public class ShopCartAdapter extends BaseQuickAdapter<CartListBean.DataBean.DataBean1.GoodsIdBean, BaseViewHolder> {

        public ShopCartAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartListBean.DataBean.DataBean1.GoodsIdBean item) {
            ShadowLayout sl = helper.getView(R.id.sl_banjia_xiangou);
            ShadowLayout sl_zhekou = helper.getView(R.id.sl_zhekou);
            // Both tag views are reset first, because recycled holders may still show the previous
            // row's tag.
            sl.setVisibility(View.GONE);
            sl_zhekou.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTag_name())) {
                sl.setVisibility(View.GONE);
                sl_zhekou.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_banjia_xiangou, item.getTag_name());
                helper.setText(R.id.tv_zhekou, item.getTag_name());
                // Tag style "1" shows the first tag view. Any other non-empty style shows the
                // discount tag.
                if ("1".equals(item.getTag_style())) {
                    sl.setVisibility(View.VISIBLE);
                } else {
                    sl_zhekou.setVisibility(View.VISIBLE);
                }
            }
            helper.setText(R.id.tv_sign_name, item.getSign_name());
            // The boolean passed to BaseViewHolder.setGone means visible. A non-empty sign name
            // shows its badge, and an empty one hides it.
            helper.setGone(R.id.sl_sign_name, !TextUtils.isEmpty(item.getSign_name()));

            CustomShapeImageView goods_img = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages())
                    .into(goods_img);
            //规格
            String curSelected = "";
            List<CartListBean.DataBean.DataBean1.GoodsIdBean.SpecBean> spec = item.getSpec();
            if (spec == null || spec.size() == 0) {

            } else {
                // Joins the chosen spec values with commas. For example, "Large" and "Spicy"
                // become "Large,Spicy". An empty result makes plus and minus send an empty spec
                // instead of the JSON list.
                for (int i = 0; i < spec.size(); i++) {
                    if (i == spec.size() - 1) {
                        curSelected = curSelected + spec.get(i).getValue();
                    } else {
                        curSelected = curSelected + spec.get(i).getValue() + ",";
                    }
                }
            }

            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, curSelected);
            helper.setText(R.id.tv_price, item.getPrice());

            //加减购部分
            ImageView reduce_btn = helper.getView(R.id.reduce_btn);
            ImageView add_btn = helper.getView(R.id.add_btn);
            TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, item.getStock() + "");

            // An effectively final copy, so the click listeners below can read the joined specs.
            String finalCurSelected = curSelected;
            // Locks the button and asks for one more than the current quantity, for example 2
            // becomes 3. On code 0 it posts SHOP_ADD_SHOPCART with the goods id and the total cart
            // count, stores the new quantity and redraws the row. It then keeps the button locked
            // until refreshDianpuCartDataFromNet re-enables it. A network error unlocks it at
            // once.
            add_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add_btn.setClickable(false);
                    int afterNum = item.getStock() + 1;
                    if (TextUtils.isEmpty(finalCurSelected)) {
                        baseActivity.showProgressDialog(true);
                        Map<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", afterNum + "");
                        params.put("spec", "");
                        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                add_btn.setClickable(true);
                                baseActivity.stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(afterNum);
                                    notifyItemChanged(helper.getLayoutPosition());
                                    add_btn.setClickable(false);
                                    refreshDianpuCartDataFromNet(add_btn);
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorTpe) {
                                add_btn.setClickable(true);
                                baseActivity.stopProgressDialog();

                            }
                        });
                    } else {
                        baseActivity.showProgressDialog(true);
                        // The row's spec list is sent as Gson JSON, so the server can tell spec
                        // variants of the same goods apart.
                        String jsonSpec = new Gson().toJson(spec);
                        Map<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", afterNum + "");
                        params.put("spec", jsonSpec);
                        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {

                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                add_btn.setClickable(true);
                                baseActivity.stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SHOP_ADD_SHOPCART, item.getGoods_id(), json.getData().getTotal_cart_goods_num() + ""));
                                    item.setStock(afterNum);
                                    notifyItemChanged(helper.getLayoutPosition());
                                    add_btn.setClickable(false);

                                    refreshDianpuCartDataFromNet(add_btn);
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorTpe) {
                                add_btn.setClickable(true);
                                baseActivity.stopProgressDialog();
                            }
                        });
                    }
                }
            });

            // Asks for one less, dropping to 0 when that would fall below the minimum purchase.
            // For example, quantity 3 with minimum "3" sends 0, and quantity 5 sends 4. On code 0
            // the row text is updated and the event is posted. The row is removed when the
            // quantity reaches 0, with any exception printed and swallowed. The button stays
            // locked until the cart list refresh returns.
            reduce_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reduce_btn.setClickable(false);
                    if (item.getStock() <= 0) {
                        return;
                    }
                    int sub_num = item.getStock() - 1;
                    int afterNum = BigDecimalUtils.compare("" + sub_num, item.getBuy_min_number()) == -1 ? 0 : sub_num;

                    if (TextUtils.isEmpty(finalCurSelected)) {
                        baseActivity.showProgressDialog(true);
                        Map<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", afterNum + "");
                        params.put("spec", "");
                        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                baseActivity.stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    item.setStock(afterNum);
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
                                    reduce_btn.setClickable(false);
                                    refreshDianpuCartDataFromNet(reduce_btn);
                                } else {
                                    reduce_btn.setClickable(true);
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorTpe) {
                                reduce_btn.setClickable(true);
                                baseActivity.stopProgressDialog();
                            }
                        });
                    } else {
                        baseActivity.showProgressDialog(true);
                        String jsonSpec = new Gson().toJson(spec);
                        Map<String, String> params = new HashMap<>();
                        params.put("goods_id", item.getGoods_id());
                        params.put("stock", afterNum + "");
                        params.put("spec", jsonSpec);
                        HttpUtils.postHttpMessage("https://api.example/api.php?s=/cart/UserShopCart", params, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                reduce_btn.setClickable(true);
                                baseActivity.stopProgressDialog();
                                ToastUtils.show(json.getMsg());
                                if (json.getCode() == 0) {
                                    item.setStock(afterNum);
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
                                    reduce_btn.setClickable(false);
                                    refreshDianpuCartDataFromNet(reduce_btn);
                                } else {
                                    reduce_btn.setClickable(true);
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorTpe) {
                                reduce_btn.setClickable(true);
                                baseActivity.stopProgressDialog();
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Product rows in the coudan panel. convert does the full bind. convertPayloads redraws only
     * the quantity controls when onEvent posts the "add_cart" payload.
     */
    class DianPuGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListNoPageBean.DataBean.DataBean1, BaseViewHolder> {

        public DianPuGoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsListNoPageBean.DataBean.DataBean1 item) {

            CustomShapeImageView goods_img = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages())
                    .into(goods_img);

            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, "月售" + item.getYuexiao() + "   " + "好评度" + item.getGoods_rate());
            helper.setText(R.id.tv_price, item.getPrice());
            helper.setText(R.id.tv_yuanjia, "￥" + item.getOriginal_price());
            ShadowLayout sl = helper.getView(R.id.sl_banjia_xiangou);
            ShadowLayout sl_zhekou = helper.getView(R.id.sl_zhekou);
            sl.setVisibility(View.GONE);
            sl_zhekou.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getTag_name())) {
                sl.setVisibility(View.GONE);
                sl_zhekou.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_banjia_xiangou, item.getTag_name());
                helper.setText(R.id.tv_zhekou, item.getTag_name());
                if ("1".equals(item.getTag_style())) {
                    sl.setVisibility(View.VISIBLE);
                } else {
                    sl_zhekou.setVisibility(View.VISIBLE);
                }
            }

            if (TextUtils.isEmpty(item.getOriginal_price())) {
                helper.setGone(R.id.tv_yuanjia, false);
            } else {
                helper.setGone(R.id.tv_yuanjia, true);
            }
            TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
            // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
            // original price is drawn crossed out.
            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            ConstraintLayout cl_addreduce = helper.getView(R.id.layout_add_reduce);
            ImageView reduce_btn = helper.getView(R.id.reduce_btn);
            TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, item.getCart_num() + "");

            ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
            TextView tv_num = helper.getView(R.id.tv_num);
            helper.setText(R.id.tv_min_buy_num, item.getBuy_min_number() + "件起购");
            // The minimum purchase label shows only when the minimum compares greater than "1".
            // For example, "3" shows it and "1" hides it.
            helper.setGone(R.id.tv_min_buy_num, 1 == BigDecimalUtils.compare(item.getBuy_min_number(), "1"));

            int cart_num = item.getCart_num();

            GoodsSpecificationsBean specifications = item.getSpecifications();
            // Goods without spec choices use the inline plus and minus controls, with minus and
            // the count hidden at 0. Goods with choices show the spec button and a count badge
            // instead, and the badge is hidden at 0.
            if (specifications == null || specifications.getChoose() == null
                    || specifications.getChoose().size() == 0) {
                if (cart_num == 0) {
                    reduce_btn.setVisibility(GONE);
                    select_product_quantity.setVisibility(GONE);
                    btn_select_spec.setVisibility(GONE);
                    cl_addreduce.setVisibility(View.VISIBLE);
                } else {
                    reduce_btn.setVisibility(View.VISIBLE);
                    select_product_quantity.setVisibility(VISIBLE);
                    btn_select_spec.setVisibility(GONE);
                    cl_addreduce.setVisibility(View.VISIBLE);
                }
                tv_num.setVisibility(GONE);
            } else {
                btn_select_spec.setVisibility(View.VISIBLE);
                tv_num.setText(cart_num + "");
                cl_addreduce.setVisibility(GONE);
                if (cart_num > 0) {
                    tv_num.setVisibility(VISIBLE);
                } else {
                    tv_num.setVisibility(GONE);
                }
            }

            // Makes these three child views report to the OnItemChildClickListener set in
            // initGoodsList.
            helper.addOnClickListener(R.id.reduce_btn, R.id.add_btn, R.id.btn_select_spec);

            helper.setText(R.id.tv_group_name, item.getShop_category_name());
            // Positions before the header count are header rows, so the group-title logic below
            // skips them.
            if (helper.getLayoutPosition() < getHeaderLayoutCount() + 0) {
                return;
            }

            // The group title shows on the first data row and after that only when the category id
            // differs from the row above. For example, categories A, A, B show titles on the first
            // and third rows.
            if (helper.getLayoutPosition() == (getHeaderLayoutCount() + 0)) {
                helper.setGone(R.id.tv_group_name, true);
            } else {
                //提取上一个类别
                if (getData().get(helper.getLayoutPosition() - getHeaderLayoutCount()).getShop_category_id()
                        .equals(getData().get(helper.getLayoutPosition() - 1 - getHeaderLayoutCount()).getShop_category_id())) {
                    helper.setGone(R.id.tv_group_name, false);
                } else {
                    helper.setGone(R.id.tv_group_name, true);
                }
            }
        }

        /**
         * Only the first payload is checked. Anything other than "add_cart" leaves the row as it
         * is. This branch repeats convert's quantity logic without rebinding the image or the
         * texts.
         */
        @Override
        protected void convertPayloads(BaseViewHolder helper, ShopGoodsListNoPageBean.DataBean.DataBean1 item, List<Object> payloads) {
            //处理增量
            if (payloads.isEmpty()) {
                return;
            }
            Object add_cart = payloads.get(0);
            if ("add_cart".equals(add_cart)) {
                ConstraintLayout cl_addreduce = helper.getView(R.id.layout_add_reduce);
                ImageView reduce_btn = helper.getView(R.id.reduce_btn);
                TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
                helper.setText(R.id.select_product_quantity, item.getCart_num() + "");

                ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
                TextView tv_num = helper.getView(R.id.tv_num);

                int cart_num = item.getCart_num();

                GoodsSpecificationsBean specifications = item.getSpecifications();
                if (specifications == null || specifications.getChoose() == null
                        || specifications.getChoose().size() == 0) {
                    if (cart_num == 0) {
                        reduce_btn.setVisibility(GONE);
                        select_product_quantity.setVisibility(GONE);
                        btn_select_spec.setVisibility(GONE);
                        cl_addreduce.setVisibility(View.VISIBLE);
                    } else {
                        reduce_btn.setVisibility(View.VISIBLE);
                        select_product_quantity.setVisibility(VISIBLE);
                        btn_select_spec.setVisibility(GONE);
                        cl_addreduce.setVisibility(View.VISIBLE);
                    }
                    tv_num.setVisibility(GONE);
                } else {
                    btn_select_spec.setVisibility(View.VISIBLE);
                    tv_num.setText(cart_num + "");
                    cl_addreduce.setVisibility(GONE);
                    if (cart_num > 0) {
                        tv_num.setVisibility(VISIBLE);
                    } else {
                        tv_num.setVisibility(GONE);
                    }
                }
            }
        }
    }


    /**
     * Implemented by the host and passed to setData. clickJieSuan is invoked after both panels
     * have been closed.
     */
    public interface onClickJieSuan {
        void clickJieSuan();
    }
}
