/*
 * Builds an order confirmation screen from purchase parameters passed in the launch Intent, posts
 * them to the server, and fills the address, coupon, price and goods views from the
 * OrderConfirmBean reply. Every user change (quantity, chosen address, platform coupon or shop
 * coupon) updates a field and calls getDataFromNet again, so the server recomputes the figures and
 * the screen is redrawn from the fresh reply. A buy_type of "goods" is shown in a fixed
 * single-goods layout with a quantity control, while other purchases are listed through
 * GoodsAdapter, which nests one GoodsListAdapter per shop. Submitting hands the current state to
 * ShouYinTaiActivity, and an ORDER_PAY_SUCUESS event received over EventBus closes the screen.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.ChooseYouHuiBottomDialog;
import com.dorlavan.syas.fcshop.popup.PopupInputCard;
import com.dorlavan.syas.fcshop.shopcart.bean.OrderConfirmBean;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单确认
 */
public class OrderConfirmActivity extends BaseActivity {


    /**
     * Views below are injected by ButterKnife.bind in initView; any access before that call sees
     * null, so the other setup and click code depends on initView having run first.
     */
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.receive_phone)
    TextView receivePhone;
    @BindView(R.id.receive_address)
    TextView receiveAddress;
    @BindView(R.id.btn_edit)
    ImageView btnEdit;
    @BindView(R.id.iv_right_beizhu)
    ImageView ivRightBeizhu;
    @BindView(R.id.et_user_note)
    EditText etUserNote;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_pack_price)
    TextView tvPackPrice;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.tv_shop_youhui_price)
    TextView tvShopYouhuiPrice;
    @BindView(R.id.tv_youhui_price)
    TextView tvYouhuiPrice;
    @BindView(R.id.tv_yunfei_price)
    TextView tvYunfeiPrice;
    @BindView(R.id.sl_receive_address)
    ConstraintLayout slReceiveAddress;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    @BindView(R.id.btn_submit)
    LinearLayout btnSubmit;
    @BindView(R.id.sl_moren)
    ShadowLayout slMoren;
    /**
     * drawGoods through tvGoodsCount belong to the single-goods block (llOneGoods), which is
     * filled only when buy_type is "goods".
     */
    @BindView(R.id.draw_goods)
    CustomShapeImageView drawGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.ll_one_goods)
    ConstraintLayout llOneGoods;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.sl_youhuiquan)
    ShadowLayout slYouhuiquan;
    @BindView(R.id.sl_youhuiquan_shop)
    ShadowLayout slYouhuiquanShop;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_keyong_youhuijuan)
    TextView tvKeyongYouhuijuan;
    @BindView(R.id.tv_keyong_youhuijuan_shop)
    TextView tvKeyongYouhuijuanShop;
    /**
     * iv_add, iv_reduce, view_number and tv_num form the quantity control; view_number is made
     * visible only when buy_type is "goods", and the click handlers change stock and re-request.
     */
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.view_number)
    LinearLayout view_number;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_youhuiquan)
    RelativeLayout llYouhuiquan;
    /**
     * buy_type 为 goods 时为直接购买单个商品
     */
    private String goods_id, address_id, buy_type, spec, stock, ids;
    /**
     * 拼团id
     */

    private String order_group_buy_id;
    /**
     * Registered in initData; its callback applies an address picked in ChooseAddressActivity.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Data of the last reply with code 0; it stays null until the first successful request, and
     * submit returns early while it is null.
     */
    private OrderConfirmBean.DataBean jsonData;

    /**
     * Shops from the last successful reply; the id of the first shop keys the per-shop coupon
     * parameters in getDataFromNet and the coupon key names passed on submit.
     */
    private List<OrderConfirmBean.DataBean.GoodsShopListBean> goods_shop_list;
    private GoodsAdapter goodsAdapter;
    /**
     * Read from the Intent and forwarded unchanged to the server and to the cashier screen.
     */
    private String price_type;
    /**
     * Wraps ll_content to switch between loading, content and error states.
     */
    private LoadingLayout wrap;
    /**
     * Platform coupons from the last reply; when null or empty the coupon picker does not open.
     */
    private List<OrderConfirmBean.DataBean.CouponBean> coupon;
    /**
     * Id of the chosen platform coupon, with "" meaning none chosen; sent as coupon_id and also as
     * coupon_id_<shop id>.
     */
    String curSelectedQuanID = "";
    /**
     * Shop coupons from the last reply, handled like coupon but with their own selection in
     * curSelectedQuanIDShop.
     */
    private List<OrderConfirmBean.DataBean.CouponBean> shop_coupon;
    /**
     * Id of the chosen shop coupon, "" when none; sent as shop_coupon_id_<shop id>.
     */
    String curSelectedQuanIDShop = "";


    @Override
    protected void initListener() {


    }

    @Override
    protected void initView() {
        // Binding must happen before any @BindView field or @OnClick handler is used.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();
        tvTitle.setText("订单确认");
        // Registration lets onEvent receive the payment success event; it is balanced by
        // unregister in onDestroy.
        EventBus.getDefault().register(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the EventBus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the screen with every purchase parameter as a String extra under its own name;
     * initData reads them back by the same keys, so a renamed key must change in both places. A
     * null argument arrives as a null field.
     */
    public static void forward(Context context, String goods_id,
                               String address_id,
                               String buy_type,
                               String spec,
                               String stock,
                               String ids,
                               String order_group_buy_id, final String price_type) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("address_id", address_id);
        intent.putExtra("buy_type", buy_type);
        intent.putExtra("spec", spec);
        intent.putExtra("stock", stock);
        intent.putExtra("ids", ids);
        intent.putExtra("order_group_buy_id", order_group_buy_id);
        intent.putExtra("price_type", price_type);

        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        // Hidden first and then set again below from buy_type, so only a "goods" purchase shows
        // the quantity control.
        view_number.setVisibility(View.GONE);
        goods_id = getIntent().getStringExtra("goods_id");
        address_id = getIntent().getStringExtra("address_id");
        buy_type = getIntent().getStringExtra("buy_type");
        spec = getIntent().getStringExtra("spec");
        stock = getIntent().getStringExtra("stock");
        ids = getIntent().getStringExtra("ids");
        order_group_buy_id = getIntent().getStringExtra("order_group_buy_id");
        price_type = getIntent().getStringExtra("price_type");
        if ("goods".equals(buy_type)) {
            view_number.setVisibility(View.VISIBLE);
        } else {
            view_number.setVisibility(View.GONE);
        }

        // The androidx API requires registration before the activity reaches STARTED, so this
        // belongs in the setup path rather than in a click handler.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 101 is acted on; any other result, such as leaving the
                        // chooser with back, keeps the current address.
                        if (result.getResultCode() == 101) {
                            Intent data = result.getData();
                            // Expects the chooser to put the picked address as a Serializable
                            // extra named "selected" of this exact type.
                            UserAddressListBean.DataBean.DataBean1 selected = (UserAddressListBean.DataBean.DataBean1) data.getSerializableExtra("selected");
                            address_id = selected.getId();
                            receiveName.setText(selected.getName());
                            receivePhone.setText(selected.getTel());
                            // Province, city, county and street are joined with no separator, the
                            // same format requestSuccess uses for the server's address.
                            receiveAddress.setText(selected.getProvince_name() + selected.getCity_name() + selected.getCounty_name() + selected.getAddress());
                            slMoren.setVisibility("1".equals(selected.getIs_default()) ? View.VISIBLE : View.GONE);
                            // Re-requests with the new address_id so the totals shown come from a
                            // reply computed for this address, then announces the new id to other
                            // EventBus subscribers.
                            getDataFromNet();
                            EventBus.getDefault().post(new MyEvent(ConstantsFiled.EXCHANGE_ADDRESS, address_id));

                        }

                    }
                });

        // The error text is cleared and the retry listener shows the loading state again before
        // re-requesting, so a failed load can be retried from the error view.
        wrap = LoadingLayout.wrap(ll_content);
        wrap.setErrorText("");
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap.showLoading();
                getDataFromNet();
            }
        });
        // Outer list with one row per shop; used only when buy_type is not "goods".
        goodsAdapter = new GoodsAdapter(R.layout.item_confirm_goods_vertical);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerGoods.setAdapter(goodsAdapter);
        // First request; with goods_shop_list still null it carries no per-shop coupon keys.
        getDataFromNet();


    }

    /**
     * Sends the full current state (ids, quantity, coupon choices) on every call, and a successful
     * reply overwrites every displayed price, address and coupon label, so callers only need to
     * change a field and call this.
     */
    public void getDataFromNet() {
        Map<String, String> param = new HashMap<>();
        param.put("goods_id", goods_id);
        param.put("address_id", address_id);
        param.put("buy_type", buy_type);
        param.put("spec", spec);
        param.put("stock", stock);
        param.put("ids", ids);
        param.put("order_group_buy_id", order_group_buy_id);
        param.put("coupon_id", curSelectedQuanID);
        param.put("price_type", price_type);
        // Per-shop coupon keys exist only after a reply has filled goods_shop_list, and only the
        // first shop is used; for a shop id "12" the keys are coupon_id_12 and shop_coupon_id_12.
        if (goods_shop_list != null && goods_shop_list.size() != 0) {
            final String shop_id = goods_shop_list.get(0).getId();
            param.put("coupon_id_" + shop_id, curSelectedQuanID);
            param.put("shop_coupon_id_" + shop_id, curSelectedQuanIDShop);
        }
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/buy/buy", param, OrderConfirmBean.class, new RequestCallBack<OrderConfirmBean>() {
            @Override
            public void requestSuccess(OrderConfirmBean json) {
                // Stops the progress dialog shown by the click handlers on both the success and
                // the error path; the first load uses the wrap loading view instead.
                stopProgressDialog();
                // A code of 0 means success; any other code shows the server message and closes
                // the screen.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    jsonData = json.getData();
                    goods_shop_list = jsonData.getGoods_shop_list();
                    OrderConfirmBean.DataBean.AddressBean address = jsonData.getAddress();
                    coupon = jsonData.getCoupon();
                    // With no platform coupons the label says none are available; with coupons and
                    // nothing chosen it shows the count, e.g. 3 coupons gives "有3张可用优惠券". When a
                    // coupon is chosen the label keeps the text set by the dialog callback.
                    if (coupon == null || coupon.size() == 0) {
                        tvKeyongYouhuijuan.setText("暂无可用优惠券");
                        tvKeyongYouhuijuan.setTextColor(Color.parseColor("#FFB3B3B3"));
                    } else {
                        if (TextUtils.isEmpty(curSelectedQuanID)) {
                            tvKeyongYouhuijuan.setTextColor(getResources().getColor(R.color.title_color));
                            tvKeyongYouhuijuan.setText("有" + coupon.size() + "张可用优惠券");
                        }

                    }
                    // Same labelling rules for shop coupons, driven by curSelectedQuanIDShop.
                    shop_coupon = jsonData.getShop_coupon();
                    if (shop_coupon == null || shop_coupon.size() == 0) {
                        tvKeyongYouhuijuanShop.setText("暂无可用优惠券");
                        tvKeyongYouhuijuanShop.setTextColor(Color.parseColor("#FFB3B3B3"));
                    } else {
                        if (TextUtils.isEmpty(curSelectedQuanIDShop)) {
                            tvKeyongYouhuijuanShop.setTextColor(getResources().getColor(R.color.title_color));
                            tvKeyongYouhuijuanShop.setText("有" + shop_coupon.size() + "张可用优惠券");
                        }
                    }
                    // When ObjectUtils.allFieldIsNULL reports the address as empty, address_id is
                    // cleared to "" and the fields blanked, which makes submit stop with the
                    // choose-an-address toast.
                    if (!ObjectUtils.allFieldIsNULL(address)) {
                        address_id = address.getId();
                        receiveName.setText(address.getName());
                        receivePhone.setText(address.getTel());
                        receiveAddress.setText(address.getProvince_name() + address.getCity_name() + address.getCounty_name() + address.getAddress());
                        slMoren.setVisibility("1".equals(address.getIs_default()) ? View.VISIBLE : View.GONE);
                    } else {
                        address_id = "";
                        receiveName.setText("");
                        receivePhone.setText("");
                        receiveAddress.setText("");
                        slMoren.setVisibility(View.GONE);
                    }
                    // The count is the number of shops in goods_shop_list, not items, and
                    // tvTotalCount is set to GONE in both branches below.
                    tvTotalCount.setText("共" + goods_shop_list.size() + "件");
                    tvRealPrice.setText("¥" + jsonData.getTotal_price());
                    tvPackPrice.setText("¥" + jsonData.getPack_price());
                    tvShopYouhuiPrice.setText("¥" + jsonData.getShop_youhui());
                    tvYouhuiPrice.setText("-￥" + jsonData.getYouhui());
                    tvYunfeiPrice.setText("￥" + jsonData.getMove_price());
                    // The single-goods branch reads the first item of the first shop, so it needs
                    // the reply to hold at least one shop with at least one item.
                    if ("goods".equals(buy_type)) {
                        llOneGoods.setVisibility(View.VISIBLE);
                        tvShopName.setVisibility(View.VISIBLE);
                        recyclerGoods.setVisibility(View.GONE);
                        tvTotalCount.setVisibility(View.GONE);
                        tvShopName.setText(goods_shop_list.get(0).getShop_name());
                        Glide.with(OrderConfirmActivity.this).load(goods_shop_list.get(0).getItem().get(0).getImages()).into(drawGoods);
                        tvGoodsName.setText(goods_shop_list.get(0).getItem().get(0).getTitle());
                        List<OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean.SpecBean> spec = goods_shop_list.get(0).getItem().get(0).getSpec();
                        String typeStr = "";
                        // Spec values are joined with a trailing space, e.g. "Red" and "L" give
                        // "Red L "; with no spec the string stays empty and the type row turns
                        // INVISIBLE, keeping its space in the layout.
                        if (spec != null && spec.size() != 0) {
                            for (int i = 0; i < spec.size(); i++) {
                                typeStr = typeStr + spec.get(i).getValue() + " ";
                            }
                        }
                        tvType.setText(typeStr);
                        llType.setVisibility(TextUtils.isEmpty(typeStr) ? View.INVISIBLE : View.VISIBLE);
                        tvPrice.setText(goods_shop_list.get(0).getItem().get(0).getPrice());
                        tvGoodsCount.setText("×" + goods_shop_list.get(0).getItem().get(0).getStock());
                        tvGoodsCount.setVisibility(View.GONE);
                        // stock is resynced from the reply, so plus and minus start from the
                        // quantity the server accepted; e.g. a reply of "2" makes the next iv_add
                        // send "3".
                        stock = goods_shop_list.get(0).getItem().get(0).getStock();
                        tv_num.setText("" + goods_shop_list.get(0).getItem().get(0).getStock());


                    } else {
                        // Other buy types list every shop through goodsAdapter; setNewData
                        // replaces the previous list on each reply.
                        llOneGoods.setVisibility(View.GONE);
                        tvShopName.setVisibility(View.GONE);
                        recyclerGoods.setVisibility(View.VISIBLE);
                        tvTotalCount.setVisibility(View.GONE);
                        goodsAdapter.setNewData(goods_shop_list);
                    }
                } else {
                    // On a failed code the screen closes after showing the message, so no retry
                    // from the error view is possible for this case.
                    wrap.showError();
                    showToastShort(json.getMsg());
                    finish();
                }
            }


            @Override
            public void requestError(String errorMsg, int errorType) {
                // A network error keeps the screen open on the error view, whose retry listener
                // requests again.
                stopProgressDialog();
                wrap.showError();
            }
        });

    }

    @OnClick({R.id.btn_submit, R.id.iv_add, R.id.ll_common_back,
            R.id.ll_youhuiquan, R.id.sl_youhuiquan, R.id.sl_receive_address,
            R.id.sl_youhuiquan_shop, R.id.tv_num, R.id.iv_reduce})
    public void onClick(View view) {
        // Every handled case either validates and forwards to the cashier, or changes one field
        // and re-requests, or opens a picker whose result does so.
        switch (view.getId()) {
            case R.id.btn_submit:
                // An address is required; address_id is "" when the server returned no address and
                // none was picked.
                if (TextUtils.isEmpty(address_id)) {
                    showToastShort("请选择一个地址");
                    return;
                }
                final String shop_youhui_id;
                final String user_youhui_id;
                // These are the parameter key names, not coupon ids, built from the first shop id
                // the same way as in getDataFromNet; e.g. shop id "12" gives "coupon_id_12" and
                // "shop_coupon_id_12". They stay "" when no shop list has arrived.
                if (goods_shop_list == null || goods_shop_list.size() == 0) {
                    shop_youhui_id = "";
                    user_youhui_id = "";
                } else {
                    final String shop_id = goods_shop_list.get(0).getId();
                    user_youhui_id = "coupon_id_" + shop_id;
                    shop_youhui_id = "shop_coupon_id_" + shop_id;
                }
                if (jsonData == null) {
                    return;
                }
                // Forwards the total price of the last reply and the note, trimmed and replaced by
                // "无备注" when blank, together with both coupon selections and their key names.
                ShouYinTaiActivity.forward(this,
                        goods_id,
                        address_id,
                        buy_type,
                        spec,
                        stock,
                        ids,
                        jsonData.getTotal_price(),
                        TextUtils.isEmpty(etUserNote.getText().toString().trim()) ? "无备注" : etUserNote.getText().toString().trim(),
                        curSelectedQuanID,
                        order_group_buy_id,
                        price_type,
                        curSelectedQuanIDShop,
                        shop_youhui_id,
                        user_youhui_id, "", "0");

                break;
            case R.id.iv_add:
                // Expects stock to hold a decimal integer; the raised value is sent with the new
                // request and then replaced by the quantity in the reply.
                stock = "" + (Integer.parseInt(stock) + 1);
                showProgressDialog(true);
                getDataFromNet();
                break;
            case R.id.iv_reduce:
                final int stock1 = Integer.parseInt(stock);
                // The quantity never drops below 1 through this button; at 1 only a toast is shown
                // and nothing is sent.
                if (stock1 <= 1) {
                    showToastShort("无法再减少啦!");
                } else {
                    stock = "" + (stock1 - 1);
                    showProgressDialog(true);
                    getDataFromNet();
                }
                break;
            case R.id.ll_common_back:
                finish();
                break;

            // Both views open the platform coupon picker; nothing happens when the last reply had
            // no platform coupons.
            case R.id.ll_youhuiquan:
            case R.id.sl_youhuiquan:
                if (coupon == null || coupon.size() == 0) {
                    return;
                }
                ChooseYouHuiBottomDialog chooseYouHuiBottomDialog = new ChooseYouHuiBottomDialog();
                chooseYouHuiBottomDialog.setCurSelectedID(curSelectedQuanID);
                chooseYouHuiBottomDialog.setData(coupon);
                chooseYouHuiBottomDialog.setOnShaiXuanDismissListener(new ChooseYouHuiBottomDialog.onShaiXuanDismissListener() {
                    @Override
                    public void dialogFragmentDismiss(MyEvent myEvent) {
                        // An empty msg means the choice was cleared, so the count label is
                        // restored; otherwise msg is the coupon id and getData is the text shown
                        // on the label. Both paths re-request so prices reflect the selection.
                        if (TextUtils.isEmpty(myEvent.getMsg())) {
                            //选择为空
                            curSelectedQuanID = myEvent.getMsg();
                            if (coupon == null || coupon.size() == 0) {
                                tvKeyongYouhuijuan.setText("暂无可用优惠券");
                                tvKeyongYouhuijuan.setTextColor(Color.parseColor("#FFB3B3B3"));
                            } else {
                                tvKeyongYouhuijuan.setTextColor(getResources().getColor(R.color.title_color));
                                tvKeyongYouhuijuan.setText("有" + coupon.size() + "张可用优惠券");
                            }
                        } else {
                            curSelectedQuanID = myEvent.getMsg();
                            tvKeyongYouhuijuan.setText(myEvent.getData());
                            tvKeyongYouhuijuan.setTextColor(getResources().getColor(R.color.title_color));
                        }
                        showProgressDialog(true);
                        getDataFromNet();
                    }
                });
                chooseYouHuiBottomDialog.show(getSupportFragmentManager(), ChooseYouHuiBottomDialog.class.getSimpleName());
                break;


            // The picked address comes back through the callback registered in initData.
            case R.id.sl_receive_address:
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                intentActivityResultLauncher.launch(intent);
                break;

            // Same flow as the platform coupon picker, but reads shop_coupon and writes
            // curSelectedQuanIDShop and the shop coupon label.
            case R.id.sl_youhuiquan_shop:
                if (shop_coupon == null || shop_coupon.size() == 0) {
                    return;
                }
                ChooseYouHuiBottomDialog chooseYouHuiBottomDialog1 = new ChooseYouHuiBottomDialog();
                chooseYouHuiBottomDialog1.setCurSelectedID(curSelectedQuanIDShop);
                chooseYouHuiBottomDialog1.setData(shop_coupon);
                chooseYouHuiBottomDialog1.setOnShaiXuanDismissListener(new ChooseYouHuiBottomDialog.onShaiXuanDismissListener() {
                    @Override
                    public void dialogFragmentDismiss(MyEvent myEvent) {
                        if (TextUtils.isEmpty(myEvent.getMsg())) {
                            //选择为空
                            curSelectedQuanIDShop = myEvent.getMsg();
                            if (shop_coupon == null || shop_coupon.size() == 0) {
                                tvKeyongYouhuijuanShop.setText("暂无可用优惠券");
                                tvKeyongYouhuijuanShop.setTextColor(Color.parseColor("#FFB3B3B3"));
                            } else {
                                tvKeyongYouhuijuanShop.setTextColor(getResources().getColor(R.color.title_color));
                                tvKeyongYouhuijuanShop.setText("有" + shop_coupon.size() + "张可用优惠券");
                            }
                        } else {
                            curSelectedQuanIDShop = myEvent.getMsg();
                            tvKeyongYouhuijuanShop.setText(myEvent.getData());
                            tvKeyongYouhuijuanShop.setTextColor(getResources().getColor(R.color.title_color));
                        }
                        showProgressDialog(true);
                        getDataFromNet();
                    }
                });
                chooseYouHuiBottomDialog1.show(getSupportFragmentManager(), ChooseYouHuiBottomDialog.class.getSimpleName());
                break;
            // Opens a numeric input prefilled with the current quantity; empty input is ignored,
            // and any other input becomes stock as typed and is sent, after which the reply
            // resyncs stock.
            case R.id.tv_num:
                PopupInputCard popupInputCard = new PopupInputCard(this);
                popupInputCard.setContent(tv_num.getText().toString().trim());
                popupInputCard.setDescription("仅限数字");
                popupInputCard.setInputType(InputType.TYPE_CLASS_NUMBER);
                popupInputCard.setTitle("设置数量");
                popupInputCard.setOnPositive(input -> {
                    if (TextUtils.isEmpty(input)) return;
                    stock = "" + input;
                    OrderConfirmActivity.this.showProgressDialog(true);
                    OrderConfirmActivity.this.getDataFromNet();
                });
                popupInputCard.show(tv_num, Gravity.BOTTOM);
                break;
        }
    }

    /**
     * Closes the screen when payment succeeds elsewhere; every event received must carry a
     * non-null msg because equals is called on it.
     */
    @Override
    public void onEvent(MyEvent event) {
        if (event.getMsg().equals(ConstantsFiled.ORDER_PAY_SUCUESS)) {
            finish();

        }
    }

    /**
     * Layout that the ButterKnife ids in this class refer to.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_order_confirm;
    }

    /**
     * 单个店铺内的商品列表
     */
    class GoodsListAdapter extends BaseQuickAdapter<OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean, BaseViewHolder> {
        /**
         * Rows for the items of one shop inside a GoodsAdapter row; each shows title, price,
         * quantity and spec values.
         */
        public GoodsListAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean itemBean) {
            helper.setText(R.id.tv_goods_name, itemBean.getTitle());
            helper.setText(R.id.tv_price, itemBean.getPrice());
            helper.setText(R.id.tv_num, itemBean.getStock());
            // The item quantity appears twice, raw in tv_num and as "x" plus the quantity in
            // tv_goods_count.
            helper.setText(R.id.tv_goods_count, "x" + itemBean.getStock());
            final CustomShapeImageView drawGoods = helper.getView(R.id.draw_goods);
            final LinearLayout view_number = helper.getView(R.id.view_number);
            // Follows the same rule as the single-goods block: the quantity control is visible
            // only when buy_type is "goods".
            if ("goods".equals(buy_type)) {
                view_number.setVisibility(View.VISIBLE);
            } else {
                view_number.setVisibility(View.GONE);
            }
            Glide.with(OrderConfirmActivity.this).load(itemBean.getImages()).into(drawGoods);
            final List<OrderConfirmBean.DataBean.GoodsShopListBean.ItemBean.SpecBean> spec = itemBean.getSpec();
            String specStr = "";
            // Spec values are joined with a trailing space after each, as in the single-goods
            // branch.
            if (spec != null && spec.size() != 0) {
                for (int i = 0; i < spec.size(); i++) {
                    specStr += spec.get(i).getValue() + " ";
                }
            }
            helper.setText(R.id.tv_type, specStr);
            final ImageView iv_add = helper.getView(R.id.iv_add);
            final ImageView iv_reduce = helper.getView(R.id.iv_reduce);
            final TextView tv_num = helper.getView(R.id.tv_num);
            iv_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * One row per shop: the shop name plus a nested vertical list of that shop's items.
     */
    class GoodsAdapter extends BaseQuickAdapter<OrderConfirmBean.DataBean.GoodsShopListBean, BaseViewHolder> {
        public GoodsAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderConfirmBean.DataBean.GoodsShopListBean goodsShopListBean) {
            helper.setText(R.id.tv_shop_name, goodsShopListBean.getShop_name());
            final RecyclerView recycler_goods = helper.getView(R.id.recycler_goods);
            // A new inner adapter and layout manager are set on every bind, so a recycled row
            // never keeps the items of the shop it showed before.
            GoodsListAdapter goodsListAdapter = new GoodsListAdapter(R.layout.item_confirm_goods_with_change_num);
            recycler_goods.setLayoutManager(new LinearLayoutManager(OrderConfirmActivity.this, LinearLayoutManager.VERTICAL, false));
            recycler_goods.setAdapter(goodsListAdapter);
            goodsListAdapter.setNewData(goodsShopListBean.getItem());
        }
    }
}
