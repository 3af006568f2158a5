/*
 * Centre dialog that asks for a code and hands the trimmed value to a registered callback on
 * submit. The close button dismisses directly and notifies no one. A successful submit leaves the
 * dialog open, so closing it afterwards is up to the callback.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;


public class BindTuiGuangCodeDialog extends BaseCenterDialogFragment {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    ImageView btnSubmit;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    private onFinishDismissListener listener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_bind_yaoqing_ren;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_close, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_submit:
                String code = etCode.getText().toString().trim();
                // Empty or whitespace-only input shows a toast and returns before the callback is
                // reached.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入邀请码");
                    return;
                }
                // The callback must already be set through setOnFinishDismissListener; it receives
                // the trimmed code.
                listener.dialogFragmentDismiss(code);
                break;
        }
    }

    public void setOnFinishDismissListener(onFinishDismissListener listener) {
        this.listener = listener;
    }

    public interface onFinishDismissListener {
        void dialogFragmentDismiss(String code);
    }

}
