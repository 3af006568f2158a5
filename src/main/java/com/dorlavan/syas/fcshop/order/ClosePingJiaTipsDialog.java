/*
 * Shows a centered tip dialog with two buttons. The continue button closes the dialog. The finish
 * button hands control to a listener set from outside, which decides how to finish.
 */
package com.dorlavan.syas.fcshop.order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;
import com.lihang.ShadowLayout;

public class ClosePingJiaTipsDialog extends BaseCenterDialogFragment {
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_finish)
    ShadowLayout btnFinish;
    @BindView(R.id.btn_continue)
    ShadowLayout btnContinue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * This may be null, in which case the finish button does nothing.
     */
    private onButtonListener mOnButtonListener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_close_ping_jia_tips;
    }

    @Override
    protected void initData() {

    }


    /**
     * The finish branch does not dismiss the dialog itself; closing is left to the listener's
     * finishActivity.
     */
    @OnClick({R.id.btn_continue, R.id.btn_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                dismiss();
                break;
            case R.id.btn_finish:
                if (mOnButtonListener != null) {
                    mOnButtonListener.finishActivity();
                }
                break;
        }
    }

    public void setOnButtonListener(onButtonListener mOnButtonListener) {
        this.mOnButtonListener = mOnButtonListener;
    }

    public interface onButtonListener {
        void finishActivity();

        void dismiss();
    }
}
