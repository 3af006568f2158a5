/*
 * Shows one product's details page: it loads the product by goods_id, hands the whole response to
 * a GoodsDeatilsFragment placed in fragment_container, and switches the bottom bar between the
 * normal layout and the is_group layout. The loaded jsonData, its specifications, tel and
 * address_id are shared state that the button and event handlers read, so the click handler
 * ignores everything but the back icon until the first successful load. Buttons and EventBus
 * events lead to chat, the cart, login, a cart-save request or OrderConfirmActivity, passing
 * through SelectMoreDialog first whenever the goods have specification choices. A finish flag
 * records whether a review list fragment sits on top, so the back key can pop it instead of
 * closing the page.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.SelectMoreDialog;
import com.dorlavan.syas.fcshop.home.bean.CartSaveBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailBean;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.fragment.GoodsDeatilsFragment;
import com.dorlavan.syas.fcshop.home.fragment.PingJiaListFragment;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.OrderConfirmActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.ShopCartActivity;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.btn_dianpu_tel)
    LinearLayout btn_dianpu_tel;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.btn_shop_cart)
    LinearLayout btnShopCart;
    @BindView(R.id.btn_add_cart)
    ShadowLayout btnAddCart;
    @BindView(R.id.btn_buy)
    ShadowLayout btnBuy;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.btn_fatuan_buy)
    ShadowLayout btnFatuanBuy;
    @BindView(R.id.btn_yuanjia_buy)
    ShadowLayout btnYuanjiaBuy;
    @BindView(R.id.tv_yuanjia_price)
    TextView tvYuanjiaPrice;
    @BindView(R.id.tv_tuangou_price)
    TextView tvTuangouPrice;
    @BindView(R.id.ll_pintuan_bottom)
    LinearLayout llPintuanBottom;
    @BindView(R.id.ll_normal_bottom)
    LinearLayout llNormalBottom;
    @BindView(R.id.cl_content)
    ConstraintLayout cl_content;
    /**
     * Filled from the shop's contacts_tel on each successful load and empty until then; while it
     * is empty the dial button shows a toast instead of opening the dialer.
     */
    private String tel = "";// 店铺电话

    /**
     * Read once from the intent extra in initView, then sent with the detail request, the cart
     * save request and every order forward.
     */
    private String goods_id;
    /**
     * Created in initView and filled by getDataFromNet through setData, so initView has to run
     * before the first load or the success callback has no fragment to fill.
     */
    private GoodsDeatilsFragment goodsDeatilsFragment;
    /**
     * Starts empty. An address-change event sets it before reloading, and each successful load
     * overwrites it with the response's address id, or with "" when the response has none, so
     * orders carry the address of the latest load.
     */
    private String address_id = "";

    /**
     * 1 while the details fragment is on top, 2 after the review list fragment has been added over
     * it; onKeyDown reads it to choose between popping the stack and finishing the activity.
     */
    int finish = 1;
    /**
     * Stays null until a load returns code 0; a later failed load leaves the previous value in
     * place, so the buttons keep working on the old data.
     */
    private GoodsDetailBean.DataBean jsonData;
    /**
     * Replaced from jsonData's goods on each successful load. Null, or a null or empty choose
     * list, means the goods have no options, and the buy and cart paths then skip
     * SelectMoreDialog.
     */
    private GoodsSpecificationsBean specifications;
    /**
     * Wraps cl_content so the loading, error and content states can be swapped over the page; the
     * retry listener set in initView reloads through it.
     */
    private LoadingLayout wrap;
    /**
     * Comma-joined values of the last confirmed specification, rebuilt inside each confirm
     * callback and handed to every new SelectMoreDialog through setCurrentSelect, so the next
     * dialog receives the previous choice.
     */
    String curSelected = "";


    @Override
    protected int initContentView() {
        return R.layout.activity_goods_details;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this page from a Context that is not an Activity.
     * The goods id is the only extra, and initView reads it back.
     */
    public static void forward(Context context, String goods_id) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void initView() {
        // Read before the fragment is created, because the fragment is built with this id.
        goods_id = getIntent().getStringExtra("goods_id");
        ButterKnife.bind(this);
        /**
         * 填充内容
         */
        goodsDeatilsFragment = GoodsDeatilsFragment.newInstance(goods_id, "");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The details fragment goes onto the back stack too, so default back handling would pop it
        // and leave the container empty; onKeyDown finishes the activity in that state instead.
        transaction.replace(R.id.fragment_container, goodsDeatilsFragment, null).addToBackStack(null).commit();
        // Registered before the first load so events posted by the fragments reach onEvent; the
        // check keeps the same subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        /**
         * 加载中布局
         */
        iv_back.setVisibility(View.GONE);
        wrap = LoadingLayout.wrap(cl_content);
        /**
         * 加载中
         */
        wrap.showLoading();
        // After an error, retry switches back to the loading view and reloads with the current
        // goods_id and address_id.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; after this point onEvent receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // First load. It relies on wrap and goodsDeatilsFragment, which initView has already set.
        getDataFromNet();
    }


    /**
     * Each buy-like branch below has the same shape: require login, else toast and open
     * LoginActivity; act directly when there are no specification choices; otherwise open
     * SelectMoreDialog with the goods' buy_min_number and act in its confirm callback.
     */
    @OnClick({R.id.btn_add_cart, R.id.btn_kefu, R.id.btn_shop_cart, R.id.btn_buy, R.id.btn_dianpu_tel, R.id.iv_back, R.id.btn_fatuan_buy, R.id.btn_yuanjia_buy})
    public void onClick(View view) {
        // Every branch below except the back icon reads jsonData or the specifications loaded with
        // it, so until the first successful load every other click here is dropped.
        if (jsonData == null && view.getId() != R.id.iv_back) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_dianpu_tel:
                if (TextUtils.isEmpty(tel)) {
                    showToastShort("商家未留下联系方式");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call.
                Uri uri = Uri.parse("tel:"+ tel);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.btn_kefu:
                //客服
                if (UserManager.IS_LOGIN) {
                    // The bundle carries the goods id, image, price and title into the private
                    // conversation opened with the shop's IM user id, all taken from the loaded
                    // jsonData.
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    bundle.putString("image", jsonData.getGoods().getImages());
                    bundle.putString("price", jsonData.getGoods().getPrice());
                    bundle.putString("title", jsonData.getGoods().getTitle());
                    RouteUtils.routeToConversationActivity(GoodsDetailsActivity.this, Conversation.ConversationType.PRIVATE, jsonData.getGoods().getShop_im_user(), bundle);
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_shop_cart:
                if (UserManager.IS_LOGIN)
                    openActivity(ShopCartActivity.class);
                else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_add_cart:
                /**
                 * 添加购物车
                 */
                if (UserManager.IS_LOGIN) {
                    // No-option test, repeated in each purchase branch and in getDataFromNet:
                    // specifications is null, or its choose list is null or empty.
                    if (specifications == null ||
                            (specifications != null && (specifications.getChoose() == null || specifications.getChoose().size() == 0))) {
                        /**
                         * 没规格时直接添加购物车
                         */
                        Map<String, String> map = new HashMap<>();
                        // Without options the request sends a quantity of "1" and an empty spec.
                        // The server's msg is shown either way, CART_REFRESH is posted only on
                        // code 0 so cart listeners reload, and network errors are ignored.
                        map.put("id", goods_id);
                        map.put("goods_id", goods_id);//商品ID
                        map.put("stock", "1");//商品购买数量
                        map.put("spec","");//商品规格
                        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/save", map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                            @Override
                            public void requestSuccess(CartSaveBean json) {
                                showToastShort(json.getMsg());
                                if (json.getCode() == 0) {
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {

                            }
                        });
                    } else {
                        SelectMoreDialog selectMoreDialog = new SelectMoreDialog(GoodsDetailsActivity.this, specifications, jsonData.getGoods().getBuy_min_number());
                        selectMoreDialog.setonConfirmListener(new SelectMoreDialog.OnConfirmListener() {
                            @Override
                            public void confirm(GoodsSpecificationsBean.SpecsGroupBean goods_spec, String num) {
                                // Pairs the i-th choose name with the i-th value of the chosen
                                // combination. For choose [颜色, 尺码] and goods_spec [红, L], specs
                                // holds {颜色, 红} and {尺码, L}, and curSelected ends as "红,L".
                                List<Spec> specs = new ArrayList();
                                curSelected = "";
                                List<GoodsSpecificationsBean.ChooseBean> choose = specifications.getChoose();
                                for (int i = 0; i < choose.size(); i++) {
                                    Spec spec = new Spec();
                                    spec.setType(choose.get(i).getName());
                                    spec.setValue(goods_spec.getGoods_spec().get(i));
                                    specs.add(spec);
                                    // The comma is left out only after the last value in
                                    // goods_spec's list, so the joined text has no trailing
                                    // separator.
                                    if (i == goods_spec.getGoods_spec().size() - 1)
                                        curSelected += goods_spec.getGoods_spec().get(i);
                                    else
                                        curSelected += goods_spec.getGoods_spec().get(i) + ",";
                                }
                                /**
                                 * 规格确认之后 直接刷新界面
                                 */
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE, curSelected));
                                // SPEC_CHANGE carries the selection text and SPEC_CHANGE_PRICE the
                                // combination's price to other subscribers; this activity's own
                                // onEvent has no branch for either key.
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE_PRICE, goods_spec.getPrice()));
                                // Group goods show both prices in the bottom bar, so those labels
                                // follow the chosen combination. The GOODS_DETAIL_SPEC_CHANGE
                                // event also comes back to this activity's onEvent, where it is
                                // ignored.
                                if (jsonData.getIs_group() == 1) {
                                    tvYuanjiaPrice.setText(goods_spec.getOriginal_price());
                                    tvTuangouPrice.setText(goods_spec.getPrice());
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE, goods_spec.getPrice(), goods_spec.getOriginal_price()));
                                }

                                Gson gson = new Gson();
                                // Gson turns the list into a JSON array of objects keyed by Spec's
                                // fields, such as
                                // [{"type":"颜色","value":"红"},{"type":"尺码","value":"L"}], and that
                                // array becomes the spec parameter.
                                String spec = gson.toJson(specs);

                                Map<String, String> map = new HashMap<>();
                                map.put("id", goods_id);
                                map.put("goods_id", goods_id);//商品ID
                                map.put("stock", num);//商品购买数量
                                map.put("spec",spec);//商品规格
                                HttpUtils.postHttpMessage("https://shop.example/api.php?s=/cart/save", map, CartSaveBean.class, new RequestCallBack<CartSaveBean>() {
                                    @Override
                                    public void requestSuccess(CartSaveBean json) {
                                        showToastShort(json.getMsg());
                                        if (json.getCode() == 0) {
                                            // The dialog closes only on code 0. On any other code
                                            // the server's message is shown and the dialog stays
                                            // open, so the user can change the choice and confirm
                                            // again.
                                            selectMoreDialog.dismiss();
                                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.CART_REFRESH));
                                        }
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {

                                    }
                                });
                            }
                        });
                        // The previous selection is passed in before show.
                        selectMoreDialog.setCurrentSelect(curSelected);
                        selectMoreDialog.show();
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_buy:
                //立即购买
                if (UserManager.IS_LOGIN) {
                    // With no options the order goes straight to OrderConfirmActivity, using
                    // buy_min_number as the quantity, an empty spec and empty strings for the last
                    // three arguments.
                    if (specifications == null ||
                            (specifications != null && (specifications.getChoose() == null || specifications.getChoose().size() == 0))) {
                        /**
                         * 没规格时直接下订单
                         */
                        OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                                goods_id, address_id, "goods", "", "" + jsonData.getGoods().getBuy_min_number(), "", "", "");
                    } else {
                        // Same dialog flow as adding to the cart, but confirm forwards the spec
                        // JSON and the chosen count to OrderConfirmActivity and closes the dialog
                        // at once instead of waiting for a server reply.
                        SelectMoreDialog selectMoreDialog = new SelectMoreDialog(GoodsDetailsActivity.this, specifications, jsonData.getGoods().getBuy_min_number());
                        selectMoreDialog.setonConfirmListener(new SelectMoreDialog.OnConfirmListener() {
                            @Override
                            public void confirm(GoodsSpecificationsBean.SpecsGroupBean goods_spec, String num) {
                                List<Spec> specs = new ArrayList();
                                curSelected = "";
                                List<GoodsSpecificationsBean.ChooseBean> choose = specifications.getChoose();
                                for (int i = 0; i < choose.size(); i++) {
                                    Spec spec = new Spec();
                                    spec.setType(choose.get(i).getName());
                                    spec.setValue(goods_spec.getGoods_spec().get(i));
                                    specs.add(spec);
                                    if (i == goods_spec.getGoods_spec().size() - 1)
                                        curSelected += goods_spec.getGoods_spec().get(i);
                                    else
                                        curSelected += goods_spec.getGoods_spec().get(i) + ",";
                                }
                                /**
                                 * 规格确认之后 直接刷新界面
                                 */
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE, curSelected));
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE_PRICE, goods_spec.getPrice()));

                                if (jsonData.getIs_group() == 1) {
                                    tvYuanjiaPrice.setText(goods_spec.getOriginal_price());
                                    tvTuangouPrice.setText(goods_spec.getPrice());
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE, goods_spec.getPrice(), goods_spec.getOriginal_price()));

                                }
                                Gson gson = new Gson();
                                String spec = gson.toJson(specs);

                                Map<String, String> map = new HashMap<>();
                                map.put("id", goods_id);
                                map.put("goods_id", goods_id);//商品ID
                                map.put("stock", num);//商品购买数量
                                map.put("spec",spec);//商品规格
                                OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                                        goods_id, address_id, "goods", spec, num, "", "", "");
                                selectMoreDialog.dismiss();
                            }
                        });
                        selectMoreDialog.setCurrentSelect(curSelected);
                        selectMoreDialog.show();
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_fatuan_buy:
                //发团购买
                if (UserManager.IS_LOGIN) {
                    // Same flow as btn_buy; the only difference in the forward calls is "0" as the
                    // last argument.
                    if (specifications == null ||
                            (specifications != null && (specifications.getChoose() == null || specifications.getChoose().size() == 0))) {
                        /**
                         * 没规格时直接下订单
                         */
                        OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                                goods_id, address_id, "goods", "", "" + jsonData.getGoods().getBuy_min_number(), "", "", "0");

                    } else {
                        SelectMoreDialog selectMoreDialog = new SelectMoreDialog(GoodsDetailsActivity.this, specifications, jsonData.getGoods().getBuy_min_number());
                        selectMoreDialog.setonConfirmListener(new SelectMoreDialog.OnConfirmListener() {
                            @Override
                            public void confirm(GoodsSpecificationsBean.SpecsGroupBean goods_spec, String num) {
                                List<Spec> specs = new ArrayList();
                                curSelected = "";
                                List<GoodsSpecificationsBean.ChooseBean> choose = specifications.getChoose();
                                for (int i = 0; i < choose.size(); i++) {
                                    Spec spec = new Spec();
                                    spec.setType(choose.get(i).getName());
                                    spec.setValue(goods_spec.getGoods_spec().get(i));
                                    specs.add(spec);
                                    if (i == goods_spec.getGoods_spec().size() - 1)
                                        curSelected += goods_spec.getGoods_spec().get(i);
                                    else
                                        curSelected += goods_spec.getGoods_spec().get(i) + ",";
                                }
                                /**
                                 * 规格确认之后 直接刷新界面
                                 */
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE, curSelected));
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE_PRICE, goods_spec.getPrice()));

                                if (jsonData.getIs_group() == 1) {
                                    tvYuanjiaPrice.setText(goods_spec.getOriginal_price());
                                    tvTuangouPrice.setText(goods_spec.getPrice());
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE, goods_spec.getPrice(), goods_spec.getOriginal_price()));

                                }
                                Gson gson = new Gson();
                                String spec = gson.toJson(specs);

                                Map<String, String> map = new HashMap<>();
                                map.put("id", goods_id);
                                map.put("goods_id", goods_id);//商品ID
                                map.put("stock", num);//商品购买数量
                                map.put("spec",spec);//商品规格
                                OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                                        goods_id, address_id, "goods", spec, num, "", "", "0");
                                selectMoreDialog.dismiss();


                            }
                        });
                        selectMoreDialog.setCurrentSelect(curSelected);
                        selectMoreDialog.show();
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;

            case R.id.btn_yuanjia_buy:
                if (UserManager.IS_LOGIN) {
                    // Same flow as btn_fatuan_buy, but the forward calls pass "1" as the last
                    // argument.
                    if (specifications == null ||
                            (specifications != null && (specifications.getChoose() == null || specifications.getChoose().size() == 0))) {
                        /**
                         * 没规格时直接下订单
                         */
                        OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                                goods_id, address_id, "goods", "", "" + jsonData.getGoods().getBuy_min_number(), "", "", "1");

                    } else {
                        SelectMoreDialog selectMoreDialog = new SelectMoreDialog(GoodsDetailsActivity.this, specifications, jsonData.getGoods().getBuy_min_number());
                        // Only this dialog gets setIsTuanGou(true); the other dialogs in this
                        // class leave it unset.
                        selectMoreDialog.setIsTuanGou(true);
                        selectMoreDialog.setonConfirmListener(new SelectMoreDialog.OnConfirmListener() {
                            @Override
                            public void confirm(GoodsSpecificationsBean.SpecsGroupBean goods_spec, String num) {
                                List<Spec> specs = new ArrayList();
                                curSelected = "";
                                List<GoodsSpecificationsBean.ChooseBean> choose = specifications.getChoose();
                                for (int i = 0; i < choose.size(); i++) {
                                    Spec spec = new Spec();
                                    spec.setType(choose.get(i).getName());
                                    spec.setValue(goods_spec.getGoods_spec().get(i));
                                    specs.add(spec);
                                    if (i == goods_spec.getGoods_spec().size() - 1)
                                        curSelected += goods_spec.getGoods_spec().get(i);
                                    else
                                        curSelected += goods_spec.getGoods_spec().get(i) + ",";
                                }
                                /**
                                 * 规格确认之后 直接刷新界面
                                 */
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE, curSelected));
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE_PRICE, goods_spec.getPrice()));

                                if (jsonData.getIs_group() == 1) {
                                    tvYuanjiaPrice.setText(goods_spec.getOriginal_price());
                                    tvTuangouPrice.setText(goods_spec.getPrice());
                                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE, goods_spec.getPrice(), goods_spec.getOriginal_price()));

                                }
                                Gson gson = new Gson();
                                String spec = gson.toJson(specs);

                                Map<String, String> map = new HashMap<>();
                                map.put("id", goods_id);
                                map.put("goods_id", goods_id);//商品ID
                                map.put("stock", num);//商品购买数量
                                map.put("spec",spec);//商品规格
                                OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                                        goods_id, address_id, "goods", spec, num, "", "", "1");
                                selectMoreDialog.dismiss();


                            }
                        });
                        selectMoreDialog.setCurrentSelect(curSelected);
                        selectMoreDialog.show();
                    }
                } else {
                    showToastShort("请先登录");
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super, so the default back handling does
        // not pop the details fragment entry as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the review list on top, only that fragment is popped and the page stays open;
            // in any other state the activity finishes.
            if (finish == 2) {
                getSupportFragmentManager().popBackStack();
                finish = 1;
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEvent(MyEvent event) {
        // Events are told apart by their msg string; TextUtils.equals also matches when both sides
        // are null.
        String key = event.getMsg();

        if (TextUtils.equals("跳转评价列表", key)) {//跳转评价列表
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            // The four arguments are enter, exit, pop-enter and pop-exit: the review list slides
            // in from the right, and on pop the details fragment reappears without animation
            // because pop-enter is 0.
            transaction.setCustomAnimations(
                    R.anim.anim_right_in, R.anim.anim_right_out_trans,
                    0,
                    R.anim.anim_right_out);
            // add rather than replace keeps the details fragment under the review list, so popping
            // returns to it with its state intact.
            transaction.add(R.id.fragment_container, PingJiaListFragment.newInstance(goods_id, ""), null).addToBackStack(null).commit();
            finish = 2;
        } else if (TextUtils.equals("返回商品详情", key)) {//返回商品详情
            // Leaves the same state as the back key does when the review list is on top.
            getSupportFragmentManager().popBackStack();
            finish = 1;
        } else if (TextUtils.equals(ConstantsFiled.SHOW_SPEC, key)) {//显示规格选择对话框
            // Opens the dialog only when options exist. Its confirm updates the selection text and
            // prices and closes the dialog, but sends no cart or order request.
            if (specifications != null && specifications.getChoose() != null && specifications.getChoose().size() != 0) {
                SelectMoreDialog selectMoreDialog = new SelectMoreDialog(GoodsDetailsActivity.this, specifications, jsonData.getGoods().getBuy_min_number());
                selectMoreDialog.setonConfirmListener(new SelectMoreDialog.OnConfirmListener() {
                    @Override
                    public void confirm(GoodsSpecificationsBean.SpecsGroupBean goods_spec, String num) {
                        List<Spec> specs = new ArrayList();
                        curSelected = "";
                        List<GoodsSpecificationsBean.ChooseBean> choose = specifications.getChoose();
                        for (int i = 0; i < choose.size(); i++) {
                            Spec spec = new Spec();
                            spec.setType(choose.get(i).getName());
                            spec.setValue(goods_spec.getGoods_spec().get(i));
                            specs.add(spec);
                            if (i == goods_spec.getGoods_spec().size() - 1)
                                curSelected += goods_spec.getGoods_spec().get(i);
                            else
                                curSelected += goods_spec.getGoods_spec().get(i) + ",";
                        }
                        Gson gson = new Gson();
                        String spec = gson.toJson(specs);

                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE, curSelected));
                        EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE_PRICE, goods_spec.getPrice()));

                        selectMoreDialog.dismiss();
                        if (jsonData.getIs_group() == 1) {
                            tvYuanjiaPrice.setText(goods_spec.getOriginal_price());
                            tvTuangouPrice.setText(goods_spec.getPrice());
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE, goods_spec.getPrice(), goods_spec.getOriginal_price()));

                        }
                    }
                });
                selectMoreDialog.setCurrentSelect(curSelected);
                selectMoreDialog.show();
            }
        } else if (TextUtils.equals(ConstantsFiled.GOODS_DETAIL_CHANGE_ADDRESS, key)) {
            // The event's data becomes the new address id; the progress dialog is shown and the
            // page reloads, and the response's address then overwrites the stored id.
            address_id = event.getData();
            showProgressDialog(true);
            getDataFromNet();
        } else if (TextUtils.equals(ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE, key)) {

        } else if (TextUtils.equals(ConstantsFiled.GOODS_DETAIL_CANTUAN, key)) {//发起参团
            // Same flow as btn_fatuan_buy with "0" as the last argument, except that the event's
            // data goes in as the eighth argument, where the buttons pass "".
            if (UserManager.IS_LOGIN) {
                if (specifications == null ||
                        (specifications != null && (specifications.getChoose() == null || specifications.getChoose().size() == 0))) {
                    /**
                     * 没规格时直接下订单
                     */
                    OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                            goods_id, address_id, "goods", "", "" + jsonData.getGoods().getBuy_min_number(), "", event.getData(), "0");

                } else {
                    SelectMoreDialog selectMoreDialog = new SelectMoreDialog(GoodsDetailsActivity.this, specifications, jsonData.getGoods().getBuy_min_number());
                    selectMoreDialog.setonConfirmListener(new SelectMoreDialog.OnConfirmListener() {
                        @Override
                        public void confirm(GoodsSpecificationsBean.SpecsGroupBean goods_spec, String num) {
                            List<Spec> specs = new ArrayList();
                            curSelected = "";
                            List<GoodsSpecificationsBean.ChooseBean> choose = specifications.getChoose();
                            for (int i = 0; i < choose.size(); i++) {
                                Spec spec = new Spec();
                                spec.setType(choose.get(i).getName());
                                spec.setValue(goods_spec.getGoods_spec().get(i));
                                specs.add(spec);
                                if (i == goods_spec.getGoods_spec().size() - 1)
                                    curSelected += goods_spec.getGoods_spec().get(i);
                                else
                                    curSelected += goods_spec.getGoods_spec().get(i) + ",";
                            }
                            /**
                             * 规格确认之后 直接刷新界面
                             */
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE, curSelected));
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.SPEC_CHANGE_PRICE, goods_spec.getPrice()));

                            if (jsonData.getIs_group() == 1) {
                                tvYuanjiaPrice.setText(goods_spec.getOriginal_price());
                                tvTuangouPrice.setText(goods_spec.getPrice());
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.GOODS_DETAIL_SPEC_CHANGE, goods_spec.getPrice(), goods_spec.getOriginal_price()));

                            }
                            Gson gson = new Gson();
                            String spec = gson.toJson(specs);

                            Map<String, String> map = new HashMap<>();
                            map.put("id", goods_id);
                            map.put("goods_id", goods_id);//商品ID
                            map.put("stock", num);//商品购买数量
                            map.put("spec",spec);//商品规格
                            OrderConfirmActivity.forward(GoodsDetailsActivity.this,
                                    goods_id, address_id, "goods", spec, num, "", event.getData(), "0");
                            selectMoreDialog.dismiss();


                        }
                    });
                    selectMoreDialog.setCurrentSelect(curSelected);
                    selectMoreDialog.show();
                }
            } else {
                showToastShort("请先登录");
                openActivity(LoginActivity.class);
            }
        } else if (TextUtils.equals(ConstantsFiled.GOODS_DETAIL_REFRESH, key)) {//刷新商品详情
            // A refresh shows the progress dialog, which the load callbacks close.
            showProgressDialog(true);
            getDataFromNet();
        }
    }


    /**
     * Posts the goods id and the current address_id; the address decides the address the response
     * returns. The callback sets the page state and the fields the handlers read.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("id", goods_id);
        map.put("address_id", address_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/goods/GoodsDetail", map, GoodsDetailBean.class, new RequestCallBack<GoodsDetailBean>() {
            @Override
            public void requestSuccess(GoodsDetailBean json) {
                // Closed before the code is checked, because the address-change and refresh paths
                // open it before calling this method.
                stopProgressDialog();
                if (json.getCode() == 0) {
                    // Code 0: switch to the content view and cache the response parts that the
                    // click and event handlers read.
                    wrap.showContent();
                    iv_back.setVisibility(View.GONE);
                    jsonData = json.getData();
                    specifications = jsonData.getGoods().getSpecifications();

                    tel = json.getData().getShop().getContacts_tel();
                    // The fragment receives the whole response and renders the details from it.
                    goodsDeatilsFragment.setData(json);
                    // A missing address object and an empty id both reset address_id to "".
                    if (json.getData().getAddress() == null || TextUtils.isEmpty(json.getData().getAddress().getId())) {
                        address_id = "";
                    } else {
                        address_id = json.getData().getAddress().getId();
                    }

                    // is_group equal to 1 swaps in the group bottom bar with both price labels;
                    // any other value shows the normal bar, and the price labels are left
                    // unchanged.
                    if (json.getData().getIs_group() == 1) {
                        llPintuanBottom.setVisibility(View.VISIBLE);
                        llNormalBottom.setVisibility(View.GONE);
                        if (specifications == null ||
                                (specifications != null && (specifications.getChoose() == null || specifications.getChoose().size() == 0))) {
                            tvYuanjiaPrice.setText(json.getData().getGoods().getOriginal_price());
                            tvTuangouPrice.setText(json.getData().getGoods().getPrice());
                        } else {
                            tvYuanjiaPrice.setText(json.getData().getGoods().getOriginal_price());
                            tvTuangouPrice.setText(json.getData().getGoods().getPrice());
                        }
                    } else {
                        llPintuanBottom.setVisibility(View.GONE);
                        llNormalBottom.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-zero code shows the error view with the server's message and makes the
                    // back icon visible; jsonData keeps whatever an earlier load set.
                    wrap.showError();
                    showToastShort(json.getMsg());
                    iv_back.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Network failure: the progress dialog is closed and the error view is shown with
                // the back icon, with no toast.
                stopProgressDialog();
                iv_back.setVisibility(View.VISIBLE);
                wrap.showError();
            }
        });
    }

    /**
     * 规格
     */
    public class Spec {
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
