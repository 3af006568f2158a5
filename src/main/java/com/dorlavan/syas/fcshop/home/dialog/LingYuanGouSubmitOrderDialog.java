/*
 * A bottom-sheet dialog that confirms a one-item order for a single goods id. On creation it
 * requests the order preview from the points/buy endpoint, then fills in the goods list, fees and
 * totals. The shared state is address_id: it is first read from preferences and cleared after the
 * first preview until the user confirms the server's address in a drop-down popup. On later
 * previews it is taken straight from the response, and picks from the address chooser or the
 * new-address screen replace it and reload the preview. Submitting needs an address: a zero actual
 * price posts addbuy and then pay directly, while any other price forwards to the cashier
 * activity.
 */
package com.dorlavan.syas.fcshop.home.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BaseBottomDialogFragment;
import com.dorlavan.syas.fcshop.dialog.ChooseAddressBottomDialog;
import com.dorlavan.syas.fcshop.home.activity.LingYuanGouShouYinTaiActivity;
import com.dorlavan.syas.fcshop.home.bean.NewSubmitOrderBean;
import com.dorlavan.syas.fcshop.shopcart.activity.NewReceiveAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.PaySuccessActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.BuyAddBean;
import com.dorlavan.syas.fcshop.shopcart.bean.LingYuanGouPayBean;
import com.dorlavan.syas.fcshop.shopcart.bean.UserAddressListBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.AppUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.ObjectUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LingYuanGouSubmitOrderDialog extends BaseBottomDialogFragment {

    @BindView(R.id.receive_address)
    LinearLayout receiveAddress;
    @BindView(R.id.tv_no_address_layout)
    TextView tvNoAddressLayout;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.layout_address)
    ShadowLayout layoutAddress;
    @BindView(R.id.tv_name_tel)
    TextView tvNameTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_manjian_price1)
    TextView tvManjianPrice1;
    @BindView(R.id.tv_manjian_tiaojian)
    TextView tvManjianTiaojian;
    @BindView(R.id.tv_manjian_price2)
    TextView tvManjianPrice2;
    @BindView(R.id.layout_manjian)
    LinearLayout layoutManjian;
    @BindView(R.id.tv_quan_shop)
    TextView tvQuanShop;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.tv_kuaiya_hongbao)
    TextView tvKuaiyaHongbao;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_dabao_fei)
    TextView tvDabaoFei;
    @BindView(R.id.tv_kuaidi_fei)
    TextView tvKuaidiFei;
    @BindView(R.id.textView57)
    TextView textView57;
    @BindView(R.id.ll_shop_rongbao)
    LinearLayout llShopRongbao;
    @BindView(R.id.textView58)
    TextView textView58;
    @BindView(R.id.textView59)
    TextView textView59;
    @BindView(R.id.textView60)
    TextView textView60;
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;
    @BindView(R.id.base_progress_dialog)
    RelativeLayout base_progress_dialog;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.textView62)
    TextView textView62;
    @BindView(R.id.textView63)
    TextView textView63;
    @BindView(R.id.textView64)
    TextView textView64;
    @BindView(R.id.scroll_container)
    NestedScrollView scrollContainer;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Wraps the scroll container so it can switch between loading, content and error states; it is
     * created in initData before the first request.
     */
    private LoadingLayout wrap;
    private GoodsAdapter goodsAdapter;
    /**
     * Set through setData and sent as goods_id in every request, so it is expected to be set
     * before initData runs.
     */
    String goods_id;
    /**
     * Current delivery address; empty means none is confirmed, and submitting is then refused with
     * a toast.
     */
    private String address_id = "";
    private ChooseAddressBottomDialog chooseAddressBottomDialog;
    /**
     * Data from the last successful preview; the address chooser reads the shop id of its first
     * goods group, and submit reads its actual price.
     */
    private NewSubmitOrderBean.DataBean jsonData;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * True until the first successful preview with goods; it decides between showing the confirm
     * popup and adopting the server address directly.
     */
    private boolean isFirstTime = true;
    /**
     * Address id in effect after the previous preview; comparing against it detects an address
     * change so the fee-change toast can be shown.
     */
    public String lastAddressId = "";

    public void setData(String goods_id) {
        this.goods_id = goods_id;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to full width with wrap-content height once the window
        // exists.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initData() {
        // The saved id is only sent with the first preview request, because that preview clears
        // address_id until the popup is confirmed.
        address_id = PrefUtils.getParameter("address_id");
        chooseAddressBottomDialog = new ChooseAddressBottomDialog();
        wrap = LoadingLayout.wrap(scrollContainer);
        wrap.showLoading();
        // Retry from the error state shows loading again and repeats the preview request.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                queRenOrder();
            }
        });
        // The launcher is registered here, during setup, because AndroidX requires registration
        // before the fragment is started.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Only result code 202 is treated as a returned address id; it replaces address_id
                // and reloads the preview, and any other result leaves everything unchanged.
                if (o.getResultCode() == 202) {
                    Intent intent = o.getData();
                    address_id = intent.getStringExtra("address_id");
                    queRenOrder();
                }
            }
        });

        goodsAdapter = new GoodsAdapter(R.layout.item_dianpu_order_detail);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(goodsAdapter);

        // Returning true consumes every touch, so the controls underneath cannot be tapped while
        // the submit overlay is visible.
        base_progress_dialog.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // First preview load; content appears only when it succeeds.
        queRenOrder();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_ling_yuan_gou_submit_order;
    }

    @OnClick({R.id.layout_address, R.id.btn_submit})
    public void onClick(View view) {
        // Taps rejected by AppUtils.isFastClick are ignored, which keeps double taps from sending
        // duplicate requests.
        if (!AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_address:
                try {
                    // With no address, the list is fetched first: an empty list opens the
                    // new-address screen, whose 202 result reloads the preview, and a non-empty
                    // list opens the chooser. A non-zero code or a request error does nothing.
                    if (TextUtils.isEmpty(address_id)) {
                        Map<String, String> param = new HashMap<>();
                        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/useraddress/index", param, UserAddressListBean.class, new RequestCallBack<UserAddressListBean>() {
                            @Override
                            public void requestSuccess(UserAddressListBean json) {
                                if (json.getCode() == 0) {
                                    if (json.getData().getData().size() == 0) {
                                        Intent intent = new Intent(getContext(), NewReceiveAddressActivity.class);
                                        intentActivityResultLauncher.launch(intent);
                                    } else {
                                        // Prevents a second show call while the chooser is already
                                        // visible.
                                        if (chooseAddressBottomDialog.isVisible()) {
                                            return;
                                        }
                                        chooseAddressBottomDialog.setCurSelectedID(address_id);
                                        // The chooser receives the shop id of the first goods
                                        // group, the only group this dialog displays.
                                        chooseAddressBottomDialog.setShopId(jsonData.getGoods_list().get(0).getShop_id());
                                        chooseAddressBottomDialog.setOnShaiXuanDismissListener(new ChooseAddressBottomDialog.onShaiXuanDismissListener() {
                                            @Override
                                            public void dialogFragmentDismiss(MyEvent event) {
                                                // Empty event data means the chooser was closed
                                                // without a pick, so the current address and preview
                                                // stay as they are.
                                                if (TextUtils.isEmpty(event.getData())) {
                                                    return;
                                                }
                                                address_id = event.getData();
                                                queRenOrder();
                                            }
                                        });
                                        chooseAddressBottomDialog.show(getChildFragmentManager(), "dizhi");
                                    }
                                }
                            }

                            @Override
                            public void requestError(String errorMsg, int errorType) {

                            }
                        });
                    } else {
                        // Same chooser path as above, used when an address id is already set, so
                        // no list request is needed.
                        if (chooseAddressBottomDialog.isVisible()) {
                            return;
                        }
                        chooseAddressBottomDialog.setCurSelectedID(address_id);
                        chooseAddressBottomDialog.setShopId(jsonData.getGoods_list().get(0).getShop_id());
                        chooseAddressBottomDialog.setOnShaiXuanDismissListener(new ChooseAddressBottomDialog.onShaiXuanDismissListener() {
                            @Override
                            public void dialogFragmentDismiss(MyEvent event) {
                                if (TextUtils.isEmpty(event.getData())) {
                                    return;
                                }
                                address_id = event.getData();
                                queRenOrder();
                            }
                        });
                        chooseAddressBottomDialog.show(getChildFragmentManager(), "dizhi");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.btn_submit:
                if (TextUtils.isEmpty(address_id)) {
                    showToastShort("请选择一个地址");
                    return;
                }
                // A compare result of 0 means the actual price equals zero, so the order is placed
                // and paid here instead of going through the cashier screen.
                if (BigDecimalUtils.compare(jsonData.getBase().getActual_price(),"0")==0) {
                    // Shows the touch-blocking overlay for the duration of the addbuy request.
                    base_progress_dialog.setVisibility(View.VISIBLE);
                    Map<String, String> param = new HashMap<>();
                    param.put("address_id", address_id);
                    param.put("goods_id", goods_id);
                    // Quantity and payment method are fixed at 1 for this order type.
                    param.put("stock", "1");
                    param.put("payment_id", "1");
                    HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/points/addbuy", param, BuyAddBean.class, new RequestCallBack<BuyAddBean>() {
                        @Override
                        public void requestSuccess(BuyAddBean json) {
                            // The button is re-enabled and the overlay hidden before the result
                            // code is checked, so every success outcome leaves the dialog usable.
                            btnSubmit.setClickable(true);
                            stopProgressDialog();
                            if (json.getCode() == 0) {
                                // Tells EventBus subscribers that the order was created, before
                                // payment is attempted.
                                EventBus.getDefault().post(new MyEvent(ConstantsFiled.LINGYUANGOU_SUBMIT_ORDER));
                                String order_id = json.getData().getOrder_id();
                                Map<String, String> param = new HashMap<>();
                                // The new order id is sent as ids to the pay endpoint, and android
                                // as the client.
                                param.put("ids", order_id);
                                param.put("client", "android");
                                HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/points/pay", param, LingYuanGouPayBean.class, new RequestCallBack<LingYuanGouPayBean>() {
                                    @Override
                                    public void requestSuccess(LingYuanGouPayBean json) {
                                        if (json.getCode() == 0) {
                                            ToastUtils.show( json.getMsg());
                                            // The dialog closes and the success screen opens only
                                            // when is_success is 1; otherwise the server message
                                            // is the only feedback.
                                            if (json.getData().getIs_success() == 1) {
                                                dismiss();
                                                PaySuccessActivity.forward(getContext(), order_id);
                                            }
                                        } else {
                                            ToastUtils.show( json.getMsg());
                                        }
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {
                                        ToastUtils.show( "链接服务器失败");
                                    }
                                });
                            } else if (json.getCode() == -10) {
                                dismiss();
                                showToastShort("订单已生成,请去订单页支付!");
                            } else {
                                stopProgressDialog();
                                showToastShort(json.getMsg());
                            }

                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {

                            // A failed request only hides the overlay; no message is shown.
                            stopProgressDialog();
                        }
                    });
                } else {
                    // A non-zero price hands the goods id, address and price to the cashier
                    // activity, and the dialog closes.
                    LingYuanGouShouYinTaiActivity.forward(getContext(),goods_id,address_id,jsonData.getBase().getActual_price());
                    dismiss();
                }

                break;
        }
    }

    private void stopProgressDialog() {
        base_progress_dialog.setVisibility(View.GONE);
    }

    /**
     * Requests the order preview for goods_id with quantity 1 and the current address_id, then
     * redraws the dialog from the response. It is called on start, on retry and after every
     * address change.
     */
    private void queRenOrder() {
        Map<String, String> param = new HashMap<>();
        param.put("address_id", address_id);
        param.put("stock", "1");
        param.put("goods_id", goods_id);
        HttpUtils.postHttpMessage("https://api.shop.example/api.php?s=/points/buy", param, NewSubmitOrderBean.class, new RequestCallBack<NewSubmitOrderBean>() {
            @Override
            public void requestSuccess(NewSubmitOrderBean json) {
                if (json.getCode() == 0) {
                    wrap.showContent();
                    jsonData = json.getData();
                    // A code-0 response with no goods groups is still shown as an error.
                    if (jsonData.getGoods_list() == null || jsonData.getGoods_list().size() == 0) {
                        showToastShort("结算商品数量为0");
                        wrap.showError();
                        return;
                    }
                    // Only the first goods group is used for items, address, shop name and the
                    // balance flag.
                    List<NewSubmitOrderBean.DataBean.GoodsListBean.GoodsItemsBean> goods_items = json.getData().getGoods_list().get(0).getGoods_items();
                    goodsAdapter.setNewData(goods_items);
                    NewSubmitOrderBean.DataBean.GoodsListBean.OrderBaseBean.AddressBean address = json.getData().getGoods_list().get(0).getOrder_base().getAddress();
                    // The address counts as missing when every field of the bean is null or its id
                    // is empty.
                    if (ObjectUtils.allFieldIsNULL(address) || TextUtils.isEmpty(address.getId())) {
                        tvNoAddressLayout.setVisibility(View.VISIBLE);
                        receiveAddress.setVisibility(View.GONE);
                        // Clearing the id keeps submit blocked until the user picks an address.
                        address_id = "";
                    } else {
                        //地址需在悬浮框中确认后才生效
                        tvNoAddressLayout.setVisibility(View.VISIBLE);
                        receiveAddress.setVisibility(View.GONE);
                        // The server address is shown only through the popup, so address_id stays
                        // empty until the user confirms it.
                        address_id = "";
                        //第一次进入需要显示悬浮窗
                        if (isFirstTime) {
                            // Inflated against llPopup for layout params only; it is not attached
                            // to llPopup.
                            View popup = getLayoutInflater().inflate(R.layout.popup_layout_submit_order_address, llPopup, false);
                            TextView address_content = popup.findViewById(R.id.tv_detail);
                            address_content.setText(address.getAddress());
                            TextView addres_name = popup.findViewById(R.id.tv_name_tel);
                            addres_name.setText(address.getName() + "  " + address.getTel());
                            ShadowLayout shadowLayout = popup.findViewById(R.id.shadowLayout21);
                            //取消按钮,点击外部可取消悬浮框
                            LinearLayout ll_root = popup.findViewById(R.id.ll_root);

                            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, so
                            // the popup is full width and as tall as its content.
                            PopupWindow popupWindow = new PopupWindow(popup, -1, -2);
                            // Without clipping the popup may extend past the screen edges; the
                            // transparent background together with focus lets outside touches
                            // reach the popup.
                            popupWindow.setClippingEnabled(false);
                            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popupWindow.setFocusable(true);
                            //设置出了悬浮框后其他区域的监听事件,点击可以取消弹窗
                            popupWindow.setOutsideTouchable(true);
                            //显示悬浮框

                            popupWindow.showAsDropDown(layoutAddress, 0, UIUtils.dp2px(getContext(), -20));

                            // Confirming adopts the server address and also sets lastAddressId, so
                            // the next reload does not treat this as a change.
                            shadowLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    address_id = address.getId();
                                    lastAddressId=address_id;
                                    tvAddress.setText(address.getAddress());
                                    tvNameTel.setText(address.getName() + "  " + address.getTel());
                                    tvNoAddressLayout.setVisibility(View.GONE);
                                    receiveAddress.setVisibility(View.VISIBLE);
                                    popupWindow.dismiss();
                                }
                            });

                            // Tapping the popup root only dismisses it, leaving address_id empty
                            // and submit blocked.
                            ll_root.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                }
                            });
                        } else {
                            // On reloads the address returned by the server is adopted directly.
                            // For example, after the chooser returns id 7, the request sends 7 and
                            // the response address fills these views.
                            tvNoAddressLayout.setVisibility(View.GONE);
                            receiveAddress.setVisibility(View.VISIBLE);
                            address_id = address.getId();
                            tvAddress.setText(address.getAddress());
                            tvNameTel.setText(address.getName() + "  " + address.getTel());
                        }
                    }

                    // Packing and delivery fees get a yuan sign; the discount and totals are set
                    // as plain text.
                    tvDabaoFei.setText("￥" + jsonData.getBase().getPack_price());
                    tvKuaidiFei.setText("￥" + jsonData.getBase().getMove_price());
                    textView63.setText(jsonData.getBase().getPreferential_price());

                    tvMoney.setText(""+jsonData.getBase().getActual_price());
                    tvShopName.setText(jsonData.getGoods_list().get(0).getName());
                    textView60.setText("" + jsonData.getBase().getActual_price());
                    // Marks the submit button as selected for its visual state once the preview
                    // has loaded.
                    btnSubmit.setSelected(true);
                    //发送地址更改事件
                    EventBus.getDefault().post(new MyEvent(ConstantsFiled.SUBMIT_ORDER_CHANGE_ADDRESS, address_id, address.getLng(), address.getLat()));



                    // On reloads with is_balance 0 or 1, a changed address triggers the fee-change
                    // toast. For example, if lastAddressId is 5 and the chooser returns 7, the
                    // toast shows and lastAddressId becomes 7.
                    if (!isFirstTime) {
                        if ("0".equals(jsonData.getGoods_list().get(0).getIs_balance())) {
                            if (!TextUtils.equals(lastAddressId,address_id)){
                                showToastShort("由于地址变化，起送费运费发生变化");
                            }

                        }
                        if ("1".equals(jsonData.getGoods_list().get(0).getIs_balance())) {
                            if (!TextUtils.equals(lastAddressId,address_id)){
                                showToastShort("由于地址变化，起送费运费发生变化");
                            }
                        }
                        lastAddressId=address_id;
                    } else {
                        // On the first load address_id is empty here, because the popup has not
                        // been confirmed yet.
                        lastAddressId=address_id;
                    }

                    // Balance flag 2 means out of delivery range; this is checked on every load,
                    // including the first.
                    if ("2".equals(jsonData.getGoods_list().get(0).getIs_balance())) {
                        showToastShort("当前地址超出商家配送范围");
                    }
                    // The flag flips only after a successful preview with goods, so a failed first
                    // load still shows the popup on the next success.
                    isFirstTime = false;
                } else {
                    // A non-zero code shows the error state, whose retry repeats this request,
                    // along with the server message.
                    wrap.showError();
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A network failure shows only the error state, with retry available.
                wrap.showError();
            }
        });
    }

    /**
     * Binds each goods item of the first group: title, spec text, quantity as x plus the stock
     * value, the newpeople price with a yuan sign, and the image loaded through Glide.
     */
    class GoodsAdapter extends BaseQuickAdapter<NewSubmitOrderBean.DataBean.GoodsListBean.GoodsItemsBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewSubmitOrderBean.DataBean.GoodsListBean.GoodsItemsBean item) {
            //商品名称
            helper.setText(R.id.tv_goods_info, item.getTitle());
            //商品规格
            helper.setText(R.id.tv_spec, item.getSpec_text());
            // The spec line is hidden when the item has no spec text.
            helper.setVisible(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_text()));
            //购物车数量
            helper.setText(R.id.tv_num, "x" + item.getStock());
            //商品价格
            helper.setText(R.id.tv_price, "￥" + item.getNewpeople_price());

            //商品图片
            CustomShapeImageView imageView = helper.getView(R.id.civ_goods_pic);
            Glide.with(mContext).load(item.getImages()).into(imageView);
        }
    }

}
