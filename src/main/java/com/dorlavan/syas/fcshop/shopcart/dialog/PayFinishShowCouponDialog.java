/*
 * Centered dialog that shows a text supplied beforehand and posts a VIP level-up event when it
 * closes. The caller must call setText before the dialog builds its view, because initData copies
 * mText into the TextView only once. A tap outside does not close it, and the close button
 * dismisses it.
 */
package com.dorlavan.syas.fcshop.shopcart.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;

import de.greenrobot.event.EventBus;

public class PayFinishShowCouponDialog extends BaseCenterDialogFragment {
    @BindView(R.id.imageView40)
    ImageView imageView40;
    @BindView(R.id.imageView39)
    ImageView imageView39;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    String mText;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pay_finish_show_coupon;
    }

    @Override
    protected void initData() {
        // Calling setText after this point changes only mText and leaves the displayed text as it
        // was.
        tvText.setText(mText);
        Dialog dialog = getDialog();
        // This blocks only outside touches; the back key can still cancel the dialog, and that
        // route also reaches the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Posted on the default EventBus on every dismissal path, whether the close button
                // or the back key.
                EventBus.getDefault().post(new MyEvent(ConstantsFiled.VIP_LEVEL_UP));
                dismiss();
            }
        });
    }

    public void setText(String text){
        this.mText = text;
    }

    @OnClick({R.id.tv_text, R.id.btn_close})
    public void onClick(View view) {
        // Clicks on tv_text also arrive here through the binding, but only the close button acts.
        if (view.getId() == R.id.btn_close) {
            dismiss();
        }
    }
}
