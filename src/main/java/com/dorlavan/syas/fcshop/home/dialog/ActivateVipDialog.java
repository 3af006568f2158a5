/*
 * Shows a centred dialog that offers VIP plans from the list handed to setData, which must be
 * called before the dialog is shown because initData reads that list. Entry 0 fills the headings
 * and the first plan card, and an optional entry 1 fills the second card. Tapping a card sets type
 * and moves the selected state between the two cards. The buy button opens BottomPayDialog, whose
 * Alipay or WeChat callback posts the chosen type and price to the pay endpoint and passes the
 * reply to PayUtils or the WeChat API. The dialog is an EventBus subscriber from initData until
 * onDestroy: a VIP_PAY_SUCUESS event closes it, and every dismissal posts HOME_VIP_DAY.
 */
package com.dorlavan.syas.fcshop.home.dialog;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;
import com.dorlavan.syas.fcshop.dialog.BottomPayDialog;
import com.dorlavan.syas.fcshop.home.bean.HomeDialogActivateVipBean;
import com.dorlavan.syas.fcshop.shopcart.bean.ALiPayBean;
import com.dorlavan.syas.fcshop.shopcart.bean.WXPayBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.PayUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.lihang.ShadowLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivateVipDialog extends BaseCenterDialogFragment {

    @BindView(R.id.guideline23)
    Guideline guideline23;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.textView91)
    TextView textView91;
    @BindView(R.id.textView92)
    TextView textView92;
    @BindView(R.id.iv_youhui_yue)
    ImageView ivYouhuiYue;
    @BindView(R.id.tv_yue_price)
    TextView tvYuePrice;
    @BindView(R.id.tv_baoyue)
    TextView tvBaoyue;
    @BindView(R.id.tv_yue_original_price)
    TextView tvYueOriginalPrice;
    @BindView(R.id.sl_yue)
    ShadowLayout slYue;
    @BindView(R.id.iv_youhui_nian)
    ImageView ivYouhuiNian;
    @BindView(R.id.tv_nian_price)
    TextView tvNianPrice;
    @BindView(R.id.tv_baonian)
    TextView tvBaonian;
    @BindView(R.id.tv_nian_original_price)
    TextView tvNianOriginalPrice;
    @BindView(R.id.sl_nian)
    ShadowLayout slNian;
    @BindView(R.id.btn_buy)
    ImageView btnBuy;

    /**
     * Sent as the "type" request parameter, and also decides which list entry's price is charged.
     */
    String type = "1"; //1月 2年

    @BindView(R.id.tv_zuidi)
    TextView tvZuidi;

    /**
     * Index 0 must exist, because the headings and first card always read it; index 1 is optional
     * and only feeds the second card.
     */
    List<HomeDialogActivateVipBean.DataBean> mData;

    /**
     * Keeps the caller's list reference as is; nothing is read from it until initData runs.
     */
    public void setData(List<HomeDialogActivateVipBean.DataBean> data) {
        mData = data;
    }

    @Override
    protected void initData() {
        // A copy that the system recreates after a rotation has no plans and closes; the recreated
        // home screen starts its popups again.
        if (mData == null) {
            dismiss();
            return;
        }
        // EventBus throws when a subscriber that is already registered registers again, so the
        // check keeps a repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getDialog().setCanceledOnTouchOutside(false);
        // Runs on every dismissal, whether from the close button, the back key or a
        // payment-success event, so HOME_VIP_DAY is posted each time the popup ends; the listener
        // also dismisses the fragment itself.
        getDialog().setOnDismissListener(dialog -> {
            EventBus.getDefault().post(new MyEvent(ConstantsFiled.HOME_VIP_DAY));
            dismiss();
        });

        // Starts on plan "1" with the first card's views selected and the second card's cleared,
        // the same state the first-card tap produces, so the looks and type agree from the start.
        type = "1";
        slYue.setSelected(true);
        ivYouhuiYue.setSelected(true);
        tvYuePrice.setSelected(true);
        tvYueOriginalPrice.setSelected(true);
        tvBaoyue.setSelected(true);
        slNian.setSelected(false);
        ivYouhuiNian.setSelected(false);
        tvNianPrice.setSelected(false);
        tvNianOriginalPrice.setSelected(false);
        tvBaonian.setSelected(false);

        // setFlags replaces every paint flag, so anti-aliasing is set again in the same call as
        // the strike-through.
        tvNianOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvYueOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // With fewer than two entries the second card is GONE, so it cannot be tapped and type
        // stays "1".
        if (mData.size() >= 2) {
            slNian.setVisibility(View.VISIBLE);
            tvNianPrice.setText("￥" + mData.get(1).getPrice());
            tvNianOriginalPrice.setText("￥" + mData.get(1).getOriginal_price());
            tvBaonian.setText(mData.get(1).getName());
            // The prices are compared as strings: "99" against "99" hides the struck-through
            // price, "99" against "199" shows it, and "99.00" against "99" also counts as
            // different.
            if (mData.get(1).getPrice().equals(mData.get(1).getOriginal_price())) {
                tvNianOriginalPrice.setVisibility(View.GONE);
            } else {
                tvNianOriginalPrice.setVisibility(View.VISIBLE);
            }
        } else {
            slNian.setVisibility(View.GONE);
        }

        // Title and both description lines come only from entry 0, whichever card is selected.
        textView91.setText(mData.get(0).getTitle());
        textView92.setText(mData.get(0).getTitle_desc0());
        tvZuidi.setText(mData.get(0).getTitle_desc1());
        tvYuePrice.setText("￥" + mData.get(0).getPrice());
        tvYueOriginalPrice.setText("￥" + mData.get(0).getOriginal_price());
        tvBaoyue.setText(mData.get(0).getName());
        if (mData.get(0).getPrice().equals(mData.get(0).getOriginal_price())) {
            tvYueOriginalPrice.setVisibility(View.GONE);
        } else {
            tvYueOriginalPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_activate_vip;
    }

    /**
     * Pairs with the registration in initData, so the dialog stops receiving events after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers to methods named onEvent. Only the VIP payment-success message closes the
     * dialog, and any other MyEvent is ignored.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (event.getMsg().equals(ConstantsFiled.VIP_PAY_SUCUESS)) {
            dismiss();
        }
    }

    @OnClick({R.id.btn_close, R.id.sl_yue, R.id.sl_nian, R.id.btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_close:
                dismiss();
                break;
            // First card: sets type "1" and applies the same selected pattern as initData.
            case R.id.sl_yue:
                type = "1";

                slYue.setSelected(true);
                ivYouhuiYue.setSelected(true);
                tvYuePrice.setSelected(true);
                tvYueOriginalPrice.setSelected(true);
                tvBaoyue.setSelected(true);
                slNian.setSelected(false);
                ivYouhuiNian.setSelected(false);
                tvNianPrice.setSelected(false);
                tvNianOriginalPrice.setSelected(false);
                tvBaonian.setSelected(false);
                break;
            // Second card: sets type "2" and reverses the pattern, so exactly one card shows as
            // selected.
            case R.id.sl_nian:
                type = "2";

                slYue.setSelected(false);
                ivYouhuiYue.setSelected(false);
                tvYuePrice.setSelected(false);
                tvYueOriginalPrice.setSelected(false);
                tvBaoyue.setSelected(false);
                slNian.setSelected(true);
                ivYouhuiNian.setSelected(true);
                tvNianPrice.setSelected(true);
                tvNianOriginalPrice.setSelected(true);
                tvBaonian.setSelected(true);
                break;
            // Each payment callback builds its own request from type at the moment it is tapped,
            // so switching cards after opening the pay sheet still affects the charge.
            case R.id.btn_buy:
                BottomPayDialog dialog = new BottomPayDialog();
                dialog.setOnDialogClickListener(new BottomPayDialog.OnDialogClickListener() {
                    @Override
                    public void onClickALiPay() {
                        // payment_id "2" here and "1" in the WeChat branch tell the endpoint which
                        // channel to prepare. With type "2" the price comes from mData.get(1),
                        // otherwise from mData.get(0).
                        Map<String, String> map = new HashMap<>();
                        map.put("payment_id", "2");
                        map.put("client", "android");
                        map.put("type", type);
                        map.put("price", type.equals("1") ? mData.get(0).getPrice() : mData.get(1).getPrice());
                        HttpUtils.postHttpMessage(
                                "https://shop.example/api.php?s=/level/pay",
                                map,
                                ALiPayBean.class,
                                new RequestCallBack<ALiPayBean>() {
                                    @Override
                                    public void requestSuccess(ALiPayBean json) {
                                        // The Alipay reply goes straight to PayUtils, tagged "vip"
                                        // so the payment flow there can tell what was bought.
                                        PayUtils.aliPay(json, "vip", getActivity());
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {
                                    }
                                });
                    }

                    @Override
                    public void onClickWeChatPay() {
                        Map<String, String> map = new HashMap<>();
                        map.put("payment_id", "1");
                        map.put("client", "android");
                        map.put("type", type);
                        map.put("price", type.equals("1") ? mData.get(0).getPrice() : mData.get(1).getPrice());
                        HttpUtils.postHttpMessage(
                                "https://shop.example/api.php?s=/level/pay",
                                map,
                                WXPayBean.class,
                                new RequestCallBack<WXPayBean>() {
                                    @Override
                                    public void requestSuccess(WXPayBean json) {
                                        // A code of 0 means the order was prepared. Any other code
                                        // shows the server's message and starts no payment.
                                        if (json.getCode() == 0) {
                                            // Fills the WeChat PayReq from the nested reply data.
                                            // The package value is the fixed "Sign=WXPay", and
                                            // extData "vip" is carried through the WeChat round
                                            // trip to its result handler.
                                            PayReq req = new PayReq();
                                            req.appId = json.getData().getData().getAppid();
                                            req.partnerId = json.getData().getData().getPartnerid();
                                            req.prepayId = json.getData().getData().getPrepayid();
                                            req.nonceStr = json.getData().getData().getNoncestr();
                                            req.timeStamp = json.getData().getData().getTimestamp();
                                            req.packageValue = "Sign=WXPay";
                                            req.sign = json.getData().getData().getSign();
                                            req.extData = "vip";
                                            MyApplication.wxapi.sendReq(req);
                                        } else {
                                            ToastUtils.show(json.getMsg());
                                        }
                                    }

                                    @Override
                                    public void requestError(String errorMsg, int errorType) {
                                    }
                                });
                    }
                });
                // Shown with the child fragment manager, so the pay sheet belongs to this dialog.
                dialog.show(getChildFragmentManager(), "");
                break;
        }
    }
}
