/*
 * Builds the checkout preview for one shop's cart inside a bottom sheet, then hands the order to
 * the cashier screen. initData starts the chain: getData loads the cart rows for shop_id and joins
 * their ids, then queRenOrder posts those ids with the address, the chosen coupons and the
 * timely-delivery flag to the buy endpoint and paints the reply into the views. jsonData,
 * address_id, the two selected coupon ids and the selected state of cbChaoshipei are shared
 * between these calls. Any later change (a new address, a coupon pick, toggling timely delivery, a
 * VIP purchase event) calls queRenOrder again so the totals are recalculated. setData must be
 * called before the dialog is shown, because getData posts shop_id.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.home.bean.NewSubmitOrderBean;
import com.dorlavan.syas.fcshop.mine.adapter.UnactivateVipAdapter;
import com.dorlavan.syas.fcshop.mine.bean.DianPuOrderDetailBean;
import com.dorlavan.syas.fcshop.mine.bean.UnactivateVipBean;
import com.dorlavan.syas.fcshop.mine.widget.GradientTextView;
import com.dorlavan.syas.fcshop.paotui.dialog.BottomInputToRiderDialog;
import com.dorlavan.syas.fcshop.shopcart.activity.NewReceiveAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.ShouYinTaiActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.ALiPayBean;
import com.dorlavan.syas.fcshop.shopcart.bean.CartListBean;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.shopcart.bean.WXPayBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All network callbacks below write into the same fields. Each successful buy reply replaces
 * jsonData, while the id fields keep the user's current choices so that the next queRenOrder call
 * can post them back.
 */
public class SubmitOrderDialog extends BaseBottomDialogFragment {

    //店铺ID
    String shop_id;

    /**
     * Besides opening the address chooser on click, this view anchors the address suggestion popup
     * that queRenOrder drops below it on the first load.
     */
    @BindView(R.id.layout_address)
    ShadowLayout layoutAddress;//可点击的地址
    @BindView(R.id.tv_address)
    TextView tvAddress;//配送的地址文本
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Written only by the remark input dialog. It is read and trimmed at submit time, and an empty
     * value is sent to the cashier as 无备注.
     */
    @BindView(R.id.et_beizhu)
    TextView etBeizhu;//备注框
    @BindView(R.id.tv_dabao_fei)
    TextView tvDabaoFei;//打包费
    @BindView(R.id.tv_kuaidi_fei)
    TextView tvKuaidiFei;//快递费

    @BindView(R.id.tv_money)
    TextView tvMoney;//应付金额
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;//商家名字

    /**
     * Its selected state is the submit gate: queRenOrder selects it only when the reply's
     * is_balance is "0", and onClick forwards to the cashier only while it is selected.
     */
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;//确认的按钮
    @BindView(R.id.base_progress_bar)
    ProgressBar baseProgressBar;
    @BindView(R.id.base_progress_message)
    TextView baseProgressMessage;
    /**
     * Overlay shown while a timely-delivery toggle is being recalculated. Both the success and
     * error callbacks of queRenOrder hide it again.
     */
    @BindView(R.id.base_progress_dialog)
    RelativeLayout base_progress_dialog;//加载动画

    /**
     * Holds the reply's balance_name. The same text is shown as a toast when submit is pressed
     * while the button is not selected and the address is in range.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//配送状态文本
    @BindView(R.id.tv_level_desc)
    TextView tvLevelDesc;//会员文本

    /**
     * Clicking it collapses or expands slYouhuiInfo and swaps the arrow icon in ivYouhuiJiantou.
     */
    @BindView(R.id.ll_youhui)
    LinearLayout llYouhui;//优惠信息显示逻辑控制
    @BindView(R.id.sl_youhui_info)
    ShadowLayout slYouhuiInfo;//优惠信息的布局
    @BindView(R.id.iv_youhui_jiantou)
    ImageView ivYouhuiJiantou;
    @BindView(R.id.layout_manjian)
    LinearLayout layoutManjian;
    @BindView(R.id.ll_zongzhekou)
    LinearLayout ll_zongzhekou;

    @BindView(R.id.tv_bottom_youhui)
    TextView tvBottomYouhui;
    @BindView(R.id.textView60)
    TextView textView60;

    @BindView(R.id.imageView34)
    ImageView imageView34;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.textView58)
    TextView textView58;
    @BindView(R.id.textView63)
    TextView textView63;
    @BindView(R.id.textView78)
    TextView textView78;

    /**
     * Null until the first successful buy reply. While it is null, queRenOrder sends no coupon
     * keys and the submit branch returns early.
     */
    private NewSubmitOrderBean.DataBean jsonData;//提交的实体

    private GoodsAdapter goodsAdapter;

    @BindView(R.id.ll_popup)
    LinearLayout llPopup;

    @BindView(R.id.tv_no_address_layout)
    TextView tvNoAddressLayout;

    @BindView(R.id.receive_address)
    LinearLayout receiveAddress;

    @BindView(R.id.tv_name_tel)
    TextView tvNameTel;

    /**
     * Starts from the saved "address_id" preference. It is reset to an empty string whenever a
     * reply carries no address, and on the first load until the user confirms the suggested
     * address. An empty value blocks submit and both coupon pickers.
     */
    private String address_id = "";

    /**
     * One instance is reused for every address click. Its isVisible check stops a second show
     * while it is already open.
     */
    private ChooseAddressBottomDialog chooseAddressBottomDialog;

    private BottomInputToRiderDialog bottomInputToRiderDialog;

    //  用于红包选择的dialog
    private NewChooseKuaiYaHongbaoDialog newChooseKuaiYaHongbaoDialog;
    //店铺券
    private NewChooseShopQuanDialog newChooseShopQuanDialog;

    //当前选择的红包ID
    private String curSelectedQuanID = "";
    //当前选择的店铺券ID
    private String curSelectedShopQuanID = "";

    /**
     * Receives the result of NewReceiveAddressActivity when the user has no saved address and must
     * create one.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    //<editor-fold desc="会员">
    @BindView(R.id.layout_vip_unactivate)
    ShadowLayout layoutVipUnactivate;
    @BindView(R.id.recycler_unactivate)
    RecyclerView recyclerUnactivate;
    private UnactivateVipAdapter unactivateVipAdapter;
    //</editor-fold>

    //<editor-fold desc="超时配">
    @BindView(R.id.layout_chaoshipei)
    ShadowLayout layoutChaoshipei;
    /**
     * The selected state of this image is the only place the timely-delivery choice lives.
     * queRenOrder posts it as timely_treas "1" or "0", and the reply handler forces it on when the
     * user price is zero.
     */
    @BindView(R.id.cb_chaoshipei)
    ImageView cbChaoshipei;
    @BindView(R.id.timely_user_price)
    TextView timelyUserPrice;
    /**
     * Drawn struck through (the flag is set in initData) and shown only when the reply carries a
     * non-zero shop price.
     */
    @BindView(R.id.timely_shop_price)
    TextView timelyShopPrice;
    @BindView(R.id.tv_desc_chaoshipei)
    TextView tvDescChaoshipei;
    @BindView(R.id.textView61)
    TextView textView61;
    @BindView(R.id.textView57)
    TextView textView57;

    @BindView(R.id.textView64)
    TextView textView64;
    @BindView(R.id.tv_zengsong_text)
    TextView tvZengsongText;
    //</editor-fold>

    //<editor-fold desc="商家红包">
    @BindView(R.id.textView59)
    TextView textView59;
    @BindView(R.id.ll_shop_rongbao)
    LinearLayout llShopRongbao;
    @BindView(R.id.tv_quan_shop)
    TextView tvQuanShop;
    //</editor-fold>

    @BindView(R.id.tv_manjian_tiaojian)
    TextView tvManjianTiaojian;
    @BindView(R.id.tv_manjian_price1)
    TextView tvManjianPrice1;

    @BindView(R.id.tv_manjian_price2)
    TextView tvManjianPrice2;

    @BindView(R.id.ll_manjian)
    LinearLayout llManjian;

    /**
     * Comma-joined goods_id values from the cart, built in getData and passed to the cashier at
     * submit.
     */
    private String goodsIds;

    @BindView(R.id.tv_zongzhekou_name)
    TextView tvZongzhekouName;

    @BindView(R.id.tv_zongzhekou_price)
    TextView tvZongzhekouPrice;

    @BindView(R.id.ll_youhuiquan)
    LinearLayout ll_youhuiquan;
    @BindView(R.id.tv_kuaiya_hongbao)
    TextView tv_kuaiya_hongbao;

    @BindView(R.id.scroll_container)
    NestedScrollView scrollContainer;

    /**
     * Wraps scrollContainer so that a loading, content or error state can cover it. Its retry
     * button reruns getData from the start.
     */
    private LoadingLayout wrap;

    private DianPuOrderDetailBean.DataBean data;

    /**
     * Comma-joined cart row ids, for example "11,12". They are posted as "ids" to the buy endpoint
     * and forwarded to the cashier.
     */
    private String ids;

    // 是否是第一次进来
    private boolean isFirstTime = true;

    // 临时记录地址id，用于地址修改后提醒
    public String lastAddressId = "";

    /**
     * Sizes the window each time the dialog starts: full width and four fifths of the second entry
     * of mWidthAndHeight.
     */
    @Override
    public void onStart() {
        super.onStart();
        // -1 is MATCH_PARENT for the width. The height uses integer arithmetic, so a stored 2340
        // gives 2340 * 4 / 5 = 1872 pixels.
        mWindow.setLayout(-1, mWidthAndHeight[1] * 4 / 5);
    }

    /**
     * Stores the given id into shop_id, which getData posts as the cart filter. Call it before the
     * dialog shows.
     */
    public void setData(String order_id) {
        this.shop_id = order_id;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_submit_order;
    }

    /**
     * Sets up listeners, the loading wrapper and the adapters, then starts the load chain with
     * getData. The timely-delivery click handler and the VIP grid are wired after that call has
     * been made.
     */
    @Override
    protected void initData() {
        // greenrobot EventBus rejects a second registration of the same subscriber, so the check
        // lets initData run again without throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Returning true consumes every touch on the overlay, so nothing behind it can be tapped
        // while a recalculation is running.
        base_progress_dialog.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The remembered address is used for the first buy request. Later requests use whatever
        // the chooser, the popup or the reply leaves in address_id.
        address_id = PrefUtils.getParameter("address_id");

        chooseAddressBottomDialog = new ChooseAddressBottomDialog();

        bottomInputToRiderDialog = new BottomInputToRiderDialog();

        // The loading view stays up until queRenOrder gets a successful reply. An empty cart
        // leaves it showing, and errors replace it with the retry view.
        wrap = LoadingLayout.wrap(scrollContainer);

        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getData();
            }
        });

        // Only result code 202 counts as a new address. Its Intent must carry an "address_id"
        // extra, because getData() is dereferenced without a check.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 202) {
                    Intent intent = result.getData();
                    // Receives the new id before address_id is overwritten on the next line, then
                    // queRenOrder recalculates fees for that address.
                    showMoveAndQiSongPriceTips(intent.getStringExtra("address_id"));
                    address_id = intent.getStringExtra("address_id");
                    queRenOrder();
                }
            }
        });

        goodsAdapter = new GoodsAdapter(R.layout.item_dianpu_order_detail);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(goodsAdapter);

        // Both flags are combined so the shop price keeps anti-aliased text while showing as a
        // crossed-out original price.
        timelyShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Starts the cart then buy request chain. Its callbacks run later, after the remaining
        // setup in this method.
        getData();

        // Shows the overlay, changes or keeps the selection, and always reruns queRenOrder so that
        // the new timely_treas value is priced by the server.
        cbChaoshipei.setOnClickListener(v -> {
            base_progress_dialog.setVisibility(View.VISIBLE);
            // Reads the last buy reply, so this handler relies on queRenOrder having succeeded at
            // least once before the user taps.
            NewSubmitOrderBean.DataBean.GoodsListBean.OrderBaseBean orderBase = jsonData.getGoods_list().get(0).getOrder_base();
            // An empty or zero user price means the service is free. The box is kept selected and
            // a "gifted by the platform, cannot cancel" toast is shown instead of toggling. For
            // example, a price of "0" compares equal to "0" and takes this branch, while a price
            // of "3" toggles the box.
            if (TextUtils.isEmpty(orderBase.getTimely_user_price()) || BigDecimalUtils.compare("0", orderBase.getTimely_user_price()) == 0) {
                cbChaoshipei.setSelected(true);
                queRenOrder();
                ToastUtils.showShort("平台赠送,不可取消!");
            } else {
                cbChaoshipei.setSelected(!cbChaoshipei.isSelected());
                queRenOrder();
            }
        });

        /**
         * 设置渐变色
         */
        int[] colorArray = new int[]{
                Color.parseColor("#FF5959"),
                Color.parseColor("#FE288E")
        };
        // The second argument, 135, is passed with the two colours as the gradient angle.
        gradientTextView.setGradient(colorArray, 135);

        // The VIP grid is only configured here. Its data arrives later from getVipInfo, which
        // every queRenOrder call triggers.
        initVipRecycler();
    }

    @BindView(R.id.gradientTextView)
    GradientTextView gradientTextView;

    /**
     * greenrobot EventBus 2 finds this handler by its name onEvent. Both handled messages only
     * trigger a new price calculation, and any other message is ignored.
     */
    public void onEvent(MyEvent myEvent) {
        String msg = myEvent.getMsg();
        if (myEvent.getMsg().equals(ConstantsFiled.VIP_PAY_SUCUESS)) {
            showToastShort("会员购买成功");
            queRenOrder();
        }
        if (myEvent.getMsg().equals(ConstantsFiled.CHOOSE_COUPON_PENG_ZHANG)) {
            queRenOrder();
        }
    }

    //<editor-fold desc="会员">
    private void initVipRecycler() {
        // The grid has two columns, and the click handler below maps positions to VIP types.
        unactivateVipAdapter = new UnactivateVipAdapter(R.layout.item_huiyuan_kaitong);
        recyclerUnactivate.setAdapter(unactivateVipAdapter);
        recyclerUnactivate.setLayoutManager(new GridLayoutManager(getContext(), 2));

        unactivateVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Converts the zero-based position to a one-based type string: position 0 gives
                // "1" and position 1 gives "2".
                String type = position + 1 + "";
                List<UnactivateVipBean.DataBean.CouponListBean> mData = unactivateVipAdapter.getData();

                BottomPayDialog bottomPayDialog = new BottomPayDialog();
                bottomPayDialog.setOnDialogClickListener(new BottomPayDialog.OnDialogClickListener() {
                    @Override
                    public void onClickALiPay() {
                        // AliPay is sent as payment_id "2". The reply is handed to PayUtils.aliPay
                        // tagged "vip".
                        Map<String, String> map = new HashMap<>();
                        map.put("payment_id", "2");
                        map.put("client", "android");
                        map.put("type", type);
                        // Type "1" takes the first item's price, and every other type takes the
                        // second item's price. A tap on position 0 therefore posts type "1" with
                        // mData[0]'s price.
                        map.put("price", type.equals("1") ? mData.get(0).getPrice() : mData.get(1).getPrice());
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/level/pay",
                                map, ALiPayBean.class, new RequestCallBack<ALiPayBean>() {
                                    @Override
                                    public void requestSuccess(ALiPayBean json) {
                                        PayUtils.aliPay(json, "vip", getActivity());
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int type) {
                                    }
                                });
                    }

                    @Override
                    public void onClickWeChatPay() {
                        Map<String, String> map = new HashMap<>();
                        // WeChat Pay is sent as payment_id "1" with the same type and price rules
                        // as the AliPay branch.
                        map.put("payment_id", "1");
                        map.put("client", "android");
                        map.put("type", type);
                        map.put("price", type.equals("1") ? mData.get(0).getPrice() : mData.get(1).getPrice());
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/level/pay",
                                map, WXPayBean.class, new RequestCallBack<WXPayBean>() {
                                    @Override
                                    public void requestSuccess(WXPayBean json) {
                                        // Code 0 means the reply holds the prepay fields for a
                                        // WeChat PayReq. Any other code only shows the server
                                        // message.
                                        if (json.getCode() == 0) {
                                            PayReq request = new PayReq();
                                            request.appId = json.getData().getData().getAppid();
                                            request.partnerId = json.getData().getData().getPartnerid();
                                            request.prepayId = json.getData().getData().getPrepayid();
                                            request.nonceStr = json.getData().getData().getNoncestr();
                                            request.timeStamp = json.getData().getData().getTimestamp();
                                            // packageValue takes the constant the WeChat SDK
                                            // expects for app payments. extData "vip" is carried
                                            // through to the payment result.
                                            request.packageValue = "Sign=WXPay";
                                            request.sign = json.getData().getData().getSign();
                                            request.extData = "vip";
                                            MyApplication.wxapi.sendReq(request);
                                        } else {
                                            ToastUtils.show(json.getMsg());
                                        }
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int type) {
                                    }
                                });
                    }
                });
                // Shown with an empty tag from the child fragment manager. Each tap creates a
                // fresh BottomPayDialog.
                bottomPayDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    /**
     * Refreshes the VIP offers block. It is hidden on a non-zero code, on an empty or null coupon
     * list, and on request errors.
     */
    private void getVipInfo() {
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/level/LevelCoupon",
                new HashMap<>(), UnactivateVipBean.class, new RequestCallBack<UnactivateVipBean>() {
                    @Override
                    public void requestSuccess(UnactivateVipBean json) {
                        if (json.getCode() == 0) {
                            // The block is shown only when at least one offer exists, and the
                            // adapter then receives the full list.
                            if (json.getData().getCoupon_list() == null || json.getData().getCoupon_list().size() == 0) {
                                layoutVipUnactivate.setVisibility(View.GONE);
                            } else {
                                layoutVipUnactivate.setVisibility(View.VISIBLE);
                                unactivateVipAdapter.setNewData(json.getData().getCoupon_list());
                            }
                        } else {
                            layoutVipUnactivate.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int type) {
                        layoutVipUnactivate.setVisibility(View.GONE);
                    }
                });
    }
    //</editor-fold>

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData so the destroyed fragment no longer gets events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * First step of the load chain. It fetches the cart for shop_id, turns the first shop group
     * into ids and goodsIds, and hands over to queRenOrder.
     */
    private void getData() {
        Map<String, String> map1 = new HashMap<>();

        map1.put("shop_id", shop_id);
        // Only shop_id is sent. The server returns the cart groups for that shop.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/cart/cart", map1, CartListBean.class,
                new RequestCallBack<CartListBean>() {
                    @Override
                    public void requestSuccess(CartListBean json) {
                        if (json.getCode() == 0) {
                            // An empty cart only shows a toast, so the loading view is never
                            // replaced in that case.
                            if (json.getData().getData().size() == 0) {
                                showToastShort("没有商品");
                            } else {
                                // Only the first group is read. This local list shadows the
                                // goodsIds field, which is why the field is reached through
                                // SubmitOrderDialog.this.
                                List<CartListBean.DataBean.DataBean1.GoodsIdBean> goodsIds = json.getData().getData().get(0).getGoods_id();

                                // Both strings are cleared first so that a retry does not append
                                // to the previous result.
                                ids = "";
                                SubmitOrderDialog.this.goodsIds = "";

                                // Adds a comma after every element except the last. Rows with ids
                                // 11 and 12 give "11,12", with no trailing comma.
                                for (int i = 0; i < goodsIds.size(); i++) {
                                    if (goodsIds.size() - 1 == i) {
                                        ids += goodsIds.get(i).getId();
                                        SubmitOrderDialog.this.goodsIds += goodsIds.get(i).getGoods_id();
                                    } else {
                                        ids += goodsIds.get(i).getId() + ",";
                                        SubmitOrderDialog.this.goodsIds += goodsIds.get(i).getGoods_id() + ",";
                                    }
                                }

                                queRenOrder();
                            }
                        } else {
                            // A non-zero cart code shows the message but leaves the loading view
                            // in place.
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int type) {
                        // Shows the retry view, whose listener calls getData again.
                        wrap.showError();
                    }
                });
    }

    /**
     * Posts the current choices to the buy endpoint and redraws the whole preview from the reply.
     * Each change of address, coupon, timely delivery or VIP status comes through here.
     */
    private void queRenOrder() {
        // The VIP block is refreshed in parallel with the order, so a purchase reported through
        // onEvent also updates the offers.
        getVipInfo();
        Map<String, String> map1 = new HashMap<>();
        map1.put("address_id", address_id);
        map1.put("ids", ids);
        map1.put("is_points", "0");
        map1.put("buy_type", "cart");

        // The selected state of the checkbox is the only source of this flag. The reply handler
        // can force it to selected when timely delivery is free.
        map1.put("timely_treas", cbChaoshipei.isSelected() ? "1" : "0");

        //店铺券和红包需要按照格式拼接
        if (jsonData != null) {
            // On the very first call jsonData is null, so no coupon parameters are sent and the
            // server prices the order without coupons.
            List<NewSubmitOrderBean.DataBean.PluginsCouponDataBean> pluginsCouponData = jsonData.getPlugins_coupon_data();
            if (pluginsCouponData != null && pluginsCouponData.size() > 0) {
                //拿到仓库id，用于区分是哪个仓库的优惠券
                String warehouseId = pluginsCouponData.get(0).getWarehouse_id();

                // The key is built from the first plugin entry's warehouse id. For warehouse "5"
                // it is "coupon_id_5". An empty curSelectedQuanID is sent when nothing is
                // selected.
                map1.put("coupon_id_" + warehouseId, curSelectedQuanID);
            }

            List<NewSubmitOrderBean.DataBean.PluginsShopCouponDataBean> pluginsShopCouponData = jsonData.getPlugins_shop_coupon_data();
            if (pluginsShopCouponData != null && pluginsShopCouponData.size() > 0) {
                //拿到仓库id，用于区分是哪个仓库的优惠券
                String warehouse_id = pluginsShopCouponData.get(0).getWarehouse_id();

                // Shop coupons follow the same pattern under "shop_coupon_id_" plus the warehouse
                // id, carrying curSelectedShopQuanID.
                map1.put("shop_coupon_id_" + warehouse_id, curSelectedShopQuanID);
            }
        }

        // Every branch of both callbacks hides the overlay, so a toggle never leaves the screen
        // blocked.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/buy/index", map1, NewSubmitOrderBean.class, new RequestCallBack<NewSubmitOrderBean>() {
            @Override
            public void requestSuccess(NewSubmitOrderBean json) {
                base_progress_dialog.setVisibility(View.GONE);

                if (json.getCode() == 0) {
                    wrap.showContent();

                    // Replaces the shared reply before anything else. The coupon dialogs,
                    // handleQuanLayoutStyle and onClick all read this field.
                    jsonData = json.getData();
                    // An open platform coupon dialog gets a rebuilt list from the new reply, so
                    // amounts and availability follow the new address or selection.
                    if (newChooseKuaiYaHongbaoDialog != null && newChooseKuaiYaHongbaoDialog.isVisible()) {
                        List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> couponBeanList = new ArrayList<>();

                        //能领取的，得转换成优惠券的layout状态
                        List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean.CouponBean4> receiveCoupon = jsonData.getGoods_list().get(0).getReceive_coupon();
                        for (int i = 0; i < receiveCoupon.size(); i++) {
                            NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean.CouponBean4 couponBean4 = receiveCoupon.get(i);
                            NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean couponBean = new NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean();
                            couponBean.setCoupon(couponBean4);
                            couponBean.setId(couponBean4.getId());
                            couponBean.setLevel_name(couponBean4.getLevel_name());
                            // is_button arrives as a string and is parsed to an int, so it must
                            // hold an integer or parseInt throws.
                            couponBean.setIs_button(Integer.parseInt(couponBean4.getIs_button()));
                            couponBean.setTime_end(couponBean4.getTime_end_date());
                            couponBean.setIs_pengzhang(couponBean4.getIs_pengzhang());
                            couponBeanList.add(couponBean);
                        }

                        //能领取的（改成优惠券layout） + 能用的
                        List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> coupons1 = jsonData.getGoods_list().get(0).getCoupon();
                        // The merged order is receivable coupons first, then usable ones, then
                        // unusable ones.
                        couponBeanList.addAll(coupons1);

                        //不能使用的优惠券，会显示不可使用的几种状况
                        List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> notCoupon = jsonData.getGoods_list().get(0).getNot_coupon();
                        for (int i = 0; i < notCoupon.size(); i++) {
                            NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean couponBeanTemp = notCoupon.get(i);
                            // Unusable coupons are flagged so the list can show them as
                            // unavailable. The reply's own objects are changed in place.
                            couponBeanTemp.setBukeyong(true);
                            couponBeanList.add(couponBeanTemp);
                        }
                        // Check marks are cleared on every entry. An empty merged list leaves the
                        // open dialog with its previous entries.
                        if (couponBeanList.size() > 0) {
                            //重置所有的选中状态
                            for (int i = 0; i < couponBeanList.size(); i++) {
                                couponBeanList.get(i).setChecked(false);
                            }

                            newChooseKuaiYaHongbaoDialog.refreshData(couponBeanList);
                        }
                    }

                    // An open shop coupon dialog is refreshed the same way, but only when the new
                    // shop coupon list is non-empty.
                    if (newChooseShopQuanDialog != null && newChooseShopQuanDialog.isVisible()) {
                        List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> shopCoupon = jsonData.getGoods_list().get(0).getShop_coupon();
                        if (shopCoupon != null && shopCoupon.size() > 0) {
                            //重置所有的选中状态
                            for (int i = 0; i < shopCoupon.size(); i++) {
                                shopCoupon.get(i).setChecked(false);
                            }

                            newChooseShopQuanDialog.refreshData(shopCoupon);
                        }
                    }

                    // A reply with no goods groups ends here with the error view. Later code reads
                    // groups.get(0) without another check.
                    if (jsonData.getGoods_list() == null || jsonData.getGoods_list().size() == 0) {
                        showToastShort("结算商品数量为0");
                        wrap.showError();
                        return;
                    }

                    List<NewSubmitOrderBean.DataBean.GoodsListBean.GoodsItemsBean> goods_items = json.getData().getGoods_list().get(0).getGoods_items();
                    goodsAdapter.setNewData(goods_items);//商品列表

                    // The server's address for the order decides which address branch below is
                    // taken.
                    NewSubmitOrderBean.DataBean.GoodsListBean.OrderBaseBean.AddressBean addressBean = json.getData().getGoods_list().get(0).getOrder_base().getAddress();

                    // No address id in the reply clears address_id and puts both coupon labels
                    // into their "choose an address first" state.
                    if (ObjectUtils.allFieldIsNULL(addressBean) || TextUtils.isEmpty(addressBean.getId())) {
                        tvNoAddressLayout.setVisibility(View.VISIBLE);
                        receiveAddress.setVisibility(View.GONE);

                        address_id = "";

                        tv_kuaiya_hongbao.setText("");
                        tv_kuaiya_hongbao.setHint("填写地址后可选");
                        tv_kuaiya_hongbao.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                        tv_kuaiya_hongbao.setTextColor(getResources().getColor(R.color.font_999999));

                        tvQuanShop.setText("");
                        tvQuanShop.setHint("填写地址后可选");
                        tvQuanShop.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                        tvQuanShop.setTextColor(getResources().getColor(R.color.font_999999));
                    } else {
                        // The address layout is hidden and address_id cleared before the
                        // first-load check, so on the first load nothing counts as chosen until
                        // the popup is confirmed.
                        tvNoAddressLayout.setVisibility(View.VISIBLE);
                        receiveAddress.setVisibility(View.GONE);

                        address_id = "";

                        // The popup view is built on every pass, but it is only shown when
                        // isFirstTime is true.
                        View llPopup_address = getLayoutInflater().inflate(R.layout.popup_layout_submit_order_address, llPopup, false);
                        TextView textDetailAddress = llPopup_address.findViewById(R.id.tv_detail);
                        textDetailAddress.setText(addressBean.getAddress());
                        TextView textNameTel = llPopup_address.findViewById(R.id.tv_name_tel);
                        textNameTel.setText(addressBean.getName() + "  " + addressBean.getTel());
                        ShadowLayout shadowLayout21 = llPopup_address.findViewById(R.id.shadowLayout21);
                        LinearLayout llRoot = llPopup_address.findViewById(R.id.ll_root);
                        // On the first load the server's address is offered in a popup instead of
                        // being applied. On later loads it is applied directly in the else branch.
                        if (isFirstTime) {
                            PopupWindow popupWindow = new PopupWindow(llPopup_address, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            popupWindow.setClippingEnabled(false);
                            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popupWindow.setFocusable(true);
                            popupWindow.setOutsideTouchable(true);
                            // Drops below layoutAddress, shifted up by 20dp. It is focusable and
                            // dismissed by outside touches.
                            popupWindow.showAsDropDown(layoutAddress, 0, UIUtils.dp2px(getContext(), -20));

                            shadowLayout21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming the suggestion applies the address. lastAddressId
                                    // is set too, so the next reload does not report it as a
                                    // change.
                                    address_id = addressBean.getId();
                                    lastAddressId = address_id;
                                    tvAddress.setText(addressBean.getAddress());
                                    tvNameTel.setText(addressBean.getName() + "  " + addressBean.getTel());
                                    tvNoAddressLayout.setVisibility(View.GONE);
                                    receiveAddress.setVisibility(View.VISIBLE);
                                    handleQuanLayoutStyle(json);
                                    popupWindow.dismiss();
                                }
                            });

                            // Tapping the popup's background only closes it and leaves address_id
                            // empty.
                            llRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                        } else {
                            // Later loads show the server's address straight away and adopt its
                            // id.
                            tvNoAddressLayout.setVisibility(View.GONE);
                            receiveAddress.setVisibility(View.VISIBLE);
                            address_id = addressBean.getId();
                            tvAddress.setText(addressBean.getAddress());
                            tvNameTel.setText(addressBean.getName() + "  " + addressBean.getTel());
                        }

                        // Runs after the address branch, so the coupon labels reflect whether
                        // address_id is now empty.
                        handleQuanLayoutStyle(json);
                    }

                    tvDabaoFei.setText("￥" + jsonData.getBase().getPack_price());//打包费
                    tvKuaidiFei.setText("￥" + jsonData.getBase().getMove_price());//快递费

                    textView57.setText("已优惠￥" + jsonData.getBase().getPreferential_price());
                    // Hides the "already saved" text when the preferential price equals 0. For
                    // example, "0.00" hides it and "3.50" shows it.
                    textView57.setVisibility(BigDecimalUtils.compare("0", jsonData.getBase().getPreferential_price() + "") == 0 ? View.GONE : View.VISIBLE);

                    tvMoney.setText(jsonData.getBase().getActual_price() + "");//应付金额
                    tvShopName.setText(jsonData.getGoods_list().get(0).getName());//商家名字
                    textView60.setText(jsonData.getBase().getActual_price() + "");//合计支付

                    tvBottomYouhui.setText("已优惠 ￥" + jsonData.getBase().getPreferential_price());//底部优惠

                    // is_balance "0" alone enables submission. "1", "2" and any other value leave
                    // the button unselected.
                    if ("0".equals(jsonData.getGoods_list().get(0).getIs_balance())) {
                        btnSubmit.setSelected(true);
                    } else {
                        btnSubmit.setSelected(false);
                    }

                    // Broadcasts the current address id and the reply's coordinates, including an
                    // empty id when none is chosen.
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SUBMIT_ORDER_CHANGE_ADDRESS,
                            address_id, addressBean.getLng(), addressBean.getLat()));

                    // After the first load, a changed address id with is_balance "0" or "1" shows
                    // the notice that delivery fees changed. The first load only records the id.
                    if (!isFirstTime) {
                        if ("0".equals(jsonData.getGoods_list().get(0).getIs_balance())) {
                            if (!TextUtils.equals(lastAddressId, address_id)) {
                                showToastShort("由于地址变化，起送费运费发生变化");
                            }
                        }
                        if ("1".equals(jsonData.getGoods_list().get(0).getIs_balance())) {
                            if (!TextUtils.equals(lastAddressId, address_id)) {
                                showToastShort("由于地址变化，起送费运费发生变化");
                            }
                        }

                        // Remembering the id here means the notice appears once per change, not on
                        // every reload.
                        lastAddressId = address_id;
                    } else {
                        lastAddressId = address_id;
                    }

                    // Out of range is reported on every load, including the first, independently
                    // of the address-change notice.
                    if ("2".equals(jsonData.getGoods_list().get(0).getIs_balance())) {
                        showToastShort("当前地址超出商家配送范围");
                    }

                    tvSubmit.setText(jsonData.getGoods_list().get(0).getBalance_name());//结算的文本

                    // Cleared only after the address popup logic has run, so the popup can appear
                    // on the first successful reply only.
                    isFirstTime = false;

                    // Hidden first, then shown again below only when extension data exists.
                    layoutManjian.setVisibility(View.GONE);
                    tvManjianPrice1.setText("-" + json.getData().getGoods_list().get(0).getOrder_base().getPreferential_price());

                    List<NewSubmitOrderBean.DataBean.GoodsListBean.OrderBaseBean.ExtensionDataBean> extensionData = json.getData().getGoods_list().get(0).getOrder_base().getExtension_data();
                    // Without extension entries the discount block and its detail panel stay
                    // hidden.
                    if (extensionData == null || extensionData.size() == 0) {
                        layoutManjian.setVisibility(View.GONE);
                        slYouhuiInfo.setVisibility(View.GONE);
                    } else {
                        layoutManjian.setVisibility(View.VISIBLE);
                        slYouhuiInfo.setVisibility(View.GONE);

                        llManjian.setVisibility(View.GONE);
                        ll_zongzhekou.setVisibility(View.GONE);
                        // The first "service-full" entry fills the full-reduction row. Only one
                        // such entry is shown.
                        for (int i = 0; i < extensionData.size(); i++) {
                            if ("service-full".equals(extensionData.get(i).getBusiness())) {
                                tvManjianPrice2.setText(extensionData.get(i).getTips());
                                tvManjianTiaojian.setText(extensionData.get(i).getExt().getFull_name());
                                llManjian.setVisibility(View.VISIBLE);
                                slYouhuiInfo.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                        // Independently, the first "service-discount" entry fills the discount
                        // row. With only a discount entry, the reduction row stays hidden and the
                        // discount row shows.
                        for (int i = 0; i < extensionData.size(); i++) {
                            if ("service-discount".equals(extensionData.get(i).getBusiness())) {
                                ll_zongzhekou.setVisibility(View.VISIBLE);
                                tvZongzhekouPrice.setText(extensionData.get(i).getTips());
                                tvZongzhekouName.setText(extensionData.get(i).getName());
                                slYouhuiInfo.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }

                    //处理超配送的逻辑

                    NewSubmitOrderBean.DataBean.GoodsListBean.TimelyTreasBean timelyTreas = json.getData().getGoods_list().get(0).getTimely_treas();
                    // The timely-delivery block shows only when the reply has a timely object with
                    // a non-empty description.
                    if (ObjectUtils.allFieldIsNULL(timelyTreas) || TextUtils.isEmpty(timelyTreas.getDesc())) {
                        layoutChaoshipei.setVisibility(View.GONE);
                    } else {
                        layoutChaoshipei.setVisibility(View.VISIBLE);
                    }

                    NewSubmitOrderBean.DataBean.GoodsListBean.OrderBaseBean orderBase = json.getData().getGoods_list().get(0).getOrder_base();
                    // A non-zero user price is shown as the charge. Empty or zero shows "￥0" with
                    // the gift text.
                    if (!TextUtils.isEmpty(orderBase.getTimely_user_price()) && BigDecimalUtils.compare("0", orderBase.getTimely_user_price()) != 0) {
                        timelyUserPrice.setText("￥" + orderBase.getTimely_user_price());
                        tvZengsongText.setVisibility(View.GONE);
                    } else {
                        timelyUserPrice.setText("￥0");
                        tvZengsongText.setVisibility(View.VISIBLE);

                        // A free service is always selected. This keeps the next request's
                        // timely_treas at "1" and matches the click handler's refusal to clear it.
                        cbChaoshipei.setSelected(true);
                    }

                    // The struck-through shop price shows only when it is non-empty and non-zero.
                    if (!TextUtils.isEmpty(orderBase.getTimely_shop_price()) && BigDecimalUtils.compare("0", orderBase.getTimely_shop_price()) != 0) {
                        timelyShopPrice.setText("￥" + orderBase.getTimely_shop_price());
                        timelyShopPrice.setVisibility(View.VISIBLE);
                    } else {
                        timelyShopPrice.setVisibility(View.GONE);
                    }

                } else {
                    // A non-zero buy code swaps in the retry view, whose retry restarts from
                    // getData.
                    wrap.showError();
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int type) {
                // Network failure also shows the retry view and hides the overlay so the screen is
                // not left blocked.
                wrap.showError();

                base_progress_dialog.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the two coupon labels from address_id, the current selections and the counts in the
     * reply.
     */
    private void handleQuanLayoutStyle(NewSubmitOrderBean json) {
        if (TextUtils.isEmpty(address_id)) {
            tv_kuaiya_hongbao.setText("");
            tv_kuaiya_hongbao.setHint("填写地址后可选");
            tv_kuaiya_hongbao.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
            tv_kuaiya_hongbao.setTextColor(getResources().getColor(R.color.font_999999));

            tvQuanShop.setText("");
            tvQuanShop.setHint("填写地址后可选");
            tvQuanShop.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
            tvQuanShop.setTextColor(getResources().getColor(R.color.font_999999));
        } else {
            // With a selected platform coupon, the label shows that coupon's discount if its id is
            // still in the usable list. If the id is not found, the label text is left as it was.
            if (!TextUtils.isEmpty(curSelectedQuanID)) {
                //在可用的优惠券中找到已选中的那张，显示它的抵扣金额
                List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> coupon = jsonData.getGoods_list().get(0).getCoupon();
                for (int j = 0; j < coupon.size(); j++) {
                    if (curSelectedQuanID.equals(coupon.get(j).getId())) {
                        tv_kuaiya_hongbao.setText("-￥" + coupon.get(j).getCoupon().getDiscount_value());
                        tv_kuaiya_hongbao.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                        tv_kuaiya_hongbao.setTextColor(getResources().getColor(R.color.title_color));
                        break;
                    }
                }
            } else {
                // With no selection the label shows the usable count, for example "可选优惠券3张" in
                // white on the highlighted background. Zero shows the grey "no coupons" text.
                if (json.getData().getGoods_list().get(0).getCoupon().size() == 0) {
                    tv_kuaiya_hongbao.setText("没有可用优惠券");
                    tv_kuaiya_hongbao.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                    tv_kuaiya_hongbao.setTextColor(getResources().getColor(R.color.font_999999));
                } else {
                    tv_kuaiya_hongbao.setText("可选优惠券" + json.getData().getGoods_list().get(0).getCoupon().size() + "张");
                    tv_kuaiya_hongbao.setBackground(getResources().getDrawable(R.drawable.bg_has_youhuiquan));
                    tv_kuaiya_hongbao.setTextColor(Color.WHITE);
                }
            }

            // Shop coupons follow the same rules against the shop_coupon list.
            if (!TextUtils.isEmpty(curSelectedShopQuanID)) {
                List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> shop_coupon = jsonData.getGoods_list().get(0).getShop_coupon();
                for (int j = 0; j < shop_coupon.size(); j++) {
                    if (curSelectedShopQuanID.equals(shop_coupon.get(j).getId())) {
                        tvQuanShop.setText("-￥" + shop_coupon.get(j).getCoupon().getDiscount_value());
                        tvQuanShop.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                        tvQuanShop.setTextColor(getResources().getColor(R.color.title_color));
                        break;
                    }
                }
            } else {
                if (json.getData().getGoods_list().get(0).getShop_coupon().size() == 0) {
                    tvQuanShop.setText("没有可用店铺红包");
                    tvQuanShop.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                    tvQuanShop.setTextColor(getResources().getColor(R.color.font_999999));
                } else {
                    tvQuanShop.setText("可用店铺红包" + json.getData().getGoods_list().get(0).getShop_coupon().size() + "张");
                    tvQuanShop.setBackground(getResources().getDrawable(R.drawable.bg_has_youhuiquan));
                    tvQuanShop.setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * One handler for every clickable area. Branches that need an address or a loaded reply return
     * early without one.
     */
    @OnClick({R.id.btn_submit, R.id.layout_address, R.id.ll_youhui, R.id.ll_youhuiquan, R.id.ll_shop_rongbao, R.id.tv_quan_shop, R.id.tv_kuaiya_hongbao, R.id.layout_beizhu
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Submit needs a chosen address and a loaded reply before anything is checked.
                if (TextUtils.isEmpty(address_id)) {
                    showToastShort("请选择一个地址");
                    return;
                }
                if (jsonData == null) return;
                if (btnSubmit.isSelected()) {
                    // Clickability is switched off before forwarding, so a second tap cannot start
                    // a second cashier screen before dismiss.
                    btnSubmit.setClickable(false);

                    String couponKey = "";
                    String couponKeyShop = "";

                    //店铺券和红包需要按照格式拼接
                    if (jsonData != null) {
                        List<NewSubmitOrderBean.DataBean.PluginsCouponDataBean> pluginsCouponData = jsonData.getPlugins_coupon_data();
                        if (pluginsCouponData != null && pluginsCouponData.size() > 0) {
                            //拿到仓库id，用于区分是哪个仓库的优惠券
                            String warehouseId = pluginsCouponData.get(0).getWarehouse_id();
                            couponKey = "coupon_id_" + warehouseId;
                        }

                        List<NewSubmitOrderBean.DataBean.PluginsShopCouponDataBean> pluginsShopCouponData = jsonData.getPlugins_shop_coupon_data();
                        if (pluginsShopCouponData != null && pluginsShopCouponData.size() > 0) {
                            //拿到仓库id，用于区分是哪个仓库的优惠券
                            String warehouse_id = pluginsShopCouponData.get(0).getWarehouse_id();
                            couponKeyShop = "shop_coupon_id_" + warehouse_id;
                        }
                    }

                    // Hands the cashier the address, cart ids, actual price, remark, both coupon
                    // ids with their keys, goods ids and the timely flag. Keys stay empty strings
                    // when the reply had no plugin data.
                    ShouYinTaiActivity.forward(getContext(), "", address_id,
                            "cart", "",
                            "", ids,
                            jsonData.getBase().getActual_price(),
                            TextUtils.isEmpty(etBeizhu.getText().toString().trim()) ? "无备注" : etBeizhu.getText().toString().trim(), curSelectedQuanID,
                            "", "",
                            curSelectedShopQuanID,
                            couponKeyShop,
                            couponKey,
                            goodsIds, cbChaoshipei.isSelected() ? "1" : "0");

                    // The dialog closes once the cashier screen has been requested.
                    dismiss();
                } else {
                    // A blocked submit explains itself: out of range for is_balance "2", otherwise
                    // the server's balance_name text.
                    if (jsonData.getGoods_list().get(0).getIs_balance().equals("2")) {
                        ToastUtils.show("当前地址超出商家配送范围");
                    } else {
                        ToastUtils.show(tvSubmit.getText().toString().trim());
                    }
                }
                break;
            case R.id.layout_address:
                // Exceptions thrown while this branch builds requests or shows the chooser are
                // printed and swallowed, so the click has no visible effect.
                try {
                    if (TextUtils.isEmpty(address_id)) {
                        // Without a chosen address, the saved addresses are fetched first to
                        // decide between creating a new one and choosing from the list.
                        HttpUtils.postHttpMessage("https://mall.example/api.php?s=/useraddress/index", new HashMap<>(), UserAddressListBean.class, new RequestCallBack<UserAddressListBean>() {
                            @Override
                            public void requestSuccess(UserAddressListBean json) {
                                if (json.getCode() == 0) {
                                    // No saved address opens the creation screen. Its 202 result
                                    // comes back through intentActivityResultLauncher.
                                    if (json.getData().getData().size() == 0) {
                                        Intent intent1 = new Intent(getContext(), NewReceiveAddressActivity.class);
                                        intentActivityResultLauncher.launch(intent1);
                                    } else {
                                        if (chooseAddressBottomDialog.isVisible()) return;
                                        chooseAddressBottomDialog.setCurSelectedID(address_id);
                                        chooseAddressBottomDialog.setShopId(shop_id);
                                        chooseAddressBottomDialog.setOnShaiXuanDismissListener(new ChooseAddressBottomDialog.onShaiXuanDismissListener() {
                                            @Override
                                            public void dialogFragmentDismiss(MyEvent myEvent) {
                                                // Closing the chooser without a choice changes
                                                // nothing. A choice triggers a new price calculation
                                                // for that address.
                                                if (TextUtils.isEmpty(myEvent.getData())) return;
                                                showMoveAndQiSongPriceTips(myEvent.getData());
                                                address_id = myEvent.getData();
                                                queRenOrder();
                                            }
                                        });
                                        chooseAddressBottomDialog.show(getChildFragmentManager(), "dizhi");
                                    }
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int type) {

                            }
                        });
                    } else {
                        // With an address already chosen, the chooser opens directly with that id
                        // preselected.
                        if (chooseAddressBottomDialog.isVisible()) return;
                        chooseAddressBottomDialog.setCurSelectedID(address_id);
                        chooseAddressBottomDialog.setShopId(shop_id);
                        chooseAddressBottomDialog.setOnShaiXuanDismissListener(new ChooseAddressBottomDialog.onShaiXuanDismissListener() {
                            @Override
                            public void dialogFragmentDismiss(MyEvent myEvent) {
                                if (TextUtils.isEmpty(myEvent.getData())) return;
                                showMoveAndQiSongPriceTips(myEvent.getData());
                                address_id = myEvent.getData();
                                queRenOrder();
                            }
                        });
                        chooseAddressBottomDialog.show(getChildFragmentManager(), "dizhi");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_youhui:
                // Toggles the detail panel. The arrow icon shows the expanded or collapsed state.
                if (slYouhuiInfo.getVisibility() == View.VISIBLE) {
                    ivYouhuiJiantou.setImageResource(R.mipmap.login_right_arrow);
                    slYouhuiInfo.setVisibility(View.GONE);
                } else {
                    ivYouhuiJiantou.setImageResource(R.mipmap.icon_arrow_zhankai);
                    slYouhuiInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layout_beizhu:
                // The remark input opens only when AppUtils.isFastClick() returns true.
                if (AppUtils.isFastClick()) {
                    bottomInputToRiderDialog.setData("备注", etBeizhu.getText().toString().trim(), "请填写备注");
                    bottomInputToRiderDialog.setOnDialogSureClickListener(new BottomInputToRiderDialog.OnDialogSureClickListener() {
                        @Override
                        public void onClickSure(String s) {
                            // The entered remark is written back into etBeizhu, which submit
                            // reads.
                            etBeizhu.setText(s);
                        }
                    });
                    bottomInputToRiderDialog.show(getChildFragmentManager(), "beizhu");
                }
                break;
            case R.id.ll_youhuiquan:
            case R.id.tv_kuaiya_hongbao:
                // Coupons depend on the address, so the picker stays closed until one is chosen.
                if (TextUtils.isEmpty(address_id)) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }

                //处理优惠券逻辑
                List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> couponBeanList = new ArrayList<>();

                //得到自领取改转优惠券layout状态
                List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean.CouponBean4> receiveCoupon = jsonData.getGoods_list().get(0).getReceive_coupon();
                // Builds the same merged list as the refresh in queRenOrder: receivable entries
                // converted to coupons, then usable ones, then unusable ones.
                for (int i = 0; i < receiveCoupon.size(); i++) {
                    NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean.CouponBean4 couponBean4 = receiveCoupon.get(i);
                    NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean couponBean = new NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean();
                    couponBean.setCoupon(couponBean4);
                    couponBean.setId(couponBean4.getId());
                    couponBean.setLevel_name(couponBean4.getLevel_name());
                    couponBean.setIs_button(Integer.parseInt(couponBean4.getIs_button()));
                    couponBean.setTime_end(couponBean4.getTime_end_date());
                    couponBean.setIs_pengzhang(couponBean4.getIs_pengzhang());
                    couponBeanList.add(couponBean);
                }

                //能用的
                List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> coupons1 = jsonData.getGoods_list().get(0).getCoupon();
                couponBeanList.addAll(coupons1);

                //不能使用的优惠券，会显示不可使用的几种状况
                List<NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean> notCoupon = jsonData.getGoods_list().get(0).getNot_coupon();
                for (int i = 0; i < notCoupon.size(); i++) {
                    NewSubmitOrderBean.DataBean.GoodsListBean.CouponBean couponBeanTemp = notCoupon.get(i);
                    couponBeanTemp.setBukeyong(true);
                    couponBeanList.add(couponBeanTemp);
                }

                // An empty merged list only shows "no coupons available" and opens no dialog.
                if (couponBeanList.size() > 0) {
                    //重置所有的选中状态
                    for (int i = 0; i < couponBeanList.size(); i++) {
                        couponBeanList.get(i).setChecked(false);
                    }

                    // A new dialog is created on each open. The field keeps it so that queRenOrder
                    // can refresh it while it is visible.
                    newChooseKuaiYaHongbaoDialog = new NewChooseKuaiYaHongbaoDialog();
                    newChooseKuaiYaHongbaoDialog.setCurSelectedID(curSelectedQuanID);
                    newChooseKuaiYaHongbaoDialog.setData(couponBeanList);
                    newChooseKuaiYaHongbaoDialog.setOnShaiXuanDismissListener(new NewChooseKuaiYaHongbaoDialog.onShaiXuanDismissListener() {
                        @Override
                        public void dialogFragmentDismiss(MyEvent myEvent) {
                            // The event's msg is the chosen coupon id and its data is the discount
                            // amount, shown as "-￥" plus that amount until the new reply redraws
                            // the label.
                            curSelectedQuanID = myEvent.getMsg();

                            tv_kuaiya_hongbao.setText("-￥" + myEvent.getData());
                            tv_kuaiya_hongbao.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                            tv_kuaiya_hongbao.setTextColor(getResources().getColor(R.color.title_color));

                            // The new id is posted under coupon_id_ plus the warehouse id, so the
                            // server recalculates the total with it.
                            queRenOrder();
                        }
                    });
                    newChooseKuaiYaHongbaoDialog.show(getChildFragmentManager(), ChooseYouHuiBottomDialog.class.getSimpleName());
                } else {
                    showToastShort("暂无可用优惠券");
                }
                break;
            case R.id.ll_shop_rongbao:
            case R.id.tv_quan_shop:
                if (TextUtils.isEmpty(address_id)) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }

                // The shop coupon list is used directly, without merging, and an empty or null
                // list only shows a toast.
                List<NewSubmitOrderBean.DataBean.GoodsListBean.ShopCouponBean> shopCoupon = jsonData.getGoods_list().get(0).getShop_coupon();
                if (shopCoupon != null && shopCoupon.size() > 0) {
                    //重置所有的选中状态
                    for (int i = 0; i < shopCoupon.size(); i++) {
                        shopCoupon.get(i).setChecked(false);
                    }

                    newChooseShopQuanDialog = new NewChooseShopQuanDialog();
                    newChooseShopQuanDialog.setCurSelectedID(curSelectedShopQuanID);
                    newChooseShopQuanDialog.setData(shopCoupon);
                    newChooseShopQuanDialog.setOnShaiXuanDismissListener(new NewChooseShopQuanDialog.onShaiXuanDismissListener() {
                        @Override
                        public void dialogFragmentDismiss(MyEvent myEvent) {
                            // Same contract as the platform coupon picker: msg is the chosen id
                            // and data is the discount amount.
                            curSelectedShopQuanID = myEvent.getMsg();
                            tvQuanShop.setText("-￥" + myEvent.getData());
                            tvQuanShop.setBackground(getResources().getDrawable(R.drawable.bg_has_no_youhuiquan));
                            tvQuanShop.setTextColor(getResources().getColor(R.color.title_color));

                            queRenOrder();
                        }
                    });
                    newChooseShopQuanDialog.show(getChildFragmentManager(), ChooseYouHuiBottomDialog.class.getSimpleName());
                } else {
                    showToastShort("暂无可用店铺红包");
                }
                break;
        }
    }

    /**
     * Receives the newly chosen address id before address_id is replaced. Its body is empty, so
     * the calls to it have no effect.
     */
    private void showMoveAndQiSongPriceTips(String address_id) {
    }

    /**
     * Shows the goods of the first group in the buy reply, one row per item.
     */
    class GoodsAdapter extends BaseQuickAdapter<NewSubmitOrderBean.DataBean.GoodsListBean.GoodsItemsBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills one goods row: title, spec (hidden when empty), quantity, line total and picture.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewSubmitOrderBean.DataBean.GoodsListBean.GoodsItemsBean item) {
            helper.setText(R.id.tv_goods_info, item.getTitle());
            helper.setText(R.id.tv_spec, item.getSpec_text());
            helper.setVisible(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_text()));
            // The quantity shown is the item's stock field with an "x" prefix, for example "x2".
            helper.setText(R.id.tv_num, "x" + item.getStock());
            helper.setText(R.id.tv_price, "￥" + item.getTotal_price());
            CustomShapeImageView civ_goods_pic = helper.getView(R.id.civ_goods_pic);
            // Glide loads the picture from the item's images field into the custom shaped image
            // view.
            Glide.with(mContext).load(item.getImages()).into(civ_goods_pic);


            helper.setText(R.id.tv_banjia_xiangou,"第二单半价或者三件起");
            helper.setText(R.id.tv_zhekou,"7.58折");
            // setGone with false hides both badge containers in every row, whatever text was set
            // on them.
            helper.setGone(R.id.sl_zhekou,false);
            helper.setGone(R.id.sl_banjia_xiangou,false);

        }
    }
}
