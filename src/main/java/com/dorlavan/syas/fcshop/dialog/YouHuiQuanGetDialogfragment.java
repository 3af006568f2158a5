/*
 * Shows a coupon dialog whose description and amount are read from preferences under the keys
 * juan_desc and juan_discount_value. Both a close tap and any dismissal are reported to one
 * listener. setOnDismissListener has to be called before the dialog can close or the icon is
 * tapped, because the listener is invoked without a null check.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;

public class YouHuiQuanGetDialogfragment extends BaseCenterDialogFragment {
    OnDismissListener mOnDismissListener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_youhui_quan_get;
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void initData() {
        Dialog dialog = getDialog();
        // Outside taps do not close the dialog, and the dialog's own dismiss listener forwards
        // every dismissal to mOnDismissListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mOnDismissListener.dismiss();
            }
        });
        String juan_desc = PrefUtils.getParameter("juan_desc");
        String juan_discount_value = PrefUtils.getParameter("juan_discount_value");
        tvDesc.setText(juan_desc);
        tvMoney.setText(juan_discount_value);
    }

    public interface OnDismissListener {
        void dismiss();
    }

    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows a success toast and notifies the listener. The dialog is not dismissed here,
            // so if the listener dismisses it, the listener is called a second time through the
            // dismiss hook above.
            case R.id.iv_close:
                ToastUtils.show("领取成功");
                mOnDismissListener.dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }
}
