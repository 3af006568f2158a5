/*
 * Bottom sheet that offers payment choices and forwards the chosen one to an
 * OnDialogClickListener. On creation it requests the available payment methods and shows or hides
 * the shearTab2 option from the zfb flag in the response. setAliPayVisibility lets the caller set
 * the same option directly. Of the six bound tabs, only shearTab1 and shearTab2 lead to a
 * callback.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.shopcart.bean.PaymentWayBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;

import java.util.HashMap;

public class BottomPayDialog extends BaseBottomDialogFragment {
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.shear_tab1)
    LinearLayout shearTab1;
    @BindView(R.id.shear_tab6)
    LinearLayout shearTab6;
    @BindView(R.id.shear_tab2)
    LinearLayout shearTab2;
    @BindView(R.id.shear_tab3)
    LinearLayout shearTab3;
    @BindView(R.id.shear_tab4)
    LinearLayout shearTab4;
    @BindView(R.id.shear_tab5)
    LinearLayout shearTab5;

    private OnDialogClickListener mListener;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_bottom_menu_pay;
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        // The result is applied in the callback, so it can override an earlier setAliPayVisibility
        // call; bean.getData() is assumed to be present on success.
        HttpUtils.postHttpMessage("https://mall.example/api.php?s=goods/payment", params, PaymentWayBean.class,
                new RequestCallBack<PaymentWayBean>() {
                    @Override
                    public void requestSuccess(PaymentWayBean bean) {
                        if (bean.getData().getZfb() == 1) {
                            shearTab2.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the tab's space in the layout, whereas
                            // setAliPayVisibility uses GONE, which removes it.
                            shearTab2.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int errorCode) {

                    }
                });
    }

    @OnClick({R.id.shear_tab1, R.id.shear_tab2, R.id.shear_tab6, R.id.shear_tab3, R.id.shear_tab4, R.id.shear_tab5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shear_tab1:
                // The listener is called before dismiss and must be set beforehand; the tabs 3 to
                // 6 reach onClick but match no case.
                mListener.onClickWeChatPay();
                dismiss();
                break;

            case R.id.shear_tab2:
                mListener.onClickALiPay();
                dismiss();
                break;
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Only 1 shows the tab and any other value hides it with GONE; the bound views must exist, so
     * call this after the view is created.
     */
    public void setAliPayVisibility(int isShow) {
        if (isShow == 1) {
            shearTab2.setVisibility(View.VISIBLE);
        } else {
            shearTab2.setVisibility(View.GONE);
        }
    }

    public interface OnDialogClickListener {
        void onClickWeChatPay();

        void onClickALiPay();
    }
}
