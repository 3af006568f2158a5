/*
 * Centre dialog that collects a phone number and reports the outcome through a single callback.
 * Every exit path calls dialogFragmentDismiss: an empty string for the close button or any
 * dismissal, and the trimmed number for a valid submit. The callback must be registered through
 * setOnFinishDismissListener before the dialog is shown, because none of the paths checks it for
 * null.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;


public class BindInvitePersionDialog extends BaseCenterDialogFragment {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    ShadowLayout btnSubmit;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    private onFinishDismissListener listener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_bind_invite_tel;
    }

    @Override
    protected void initData() {
        Dialog dialog = getDialog();
        // Touches outside the dialog do not close it, so it ends only through its buttons or other
        // dismiss paths.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Fires on every dismissal, including one the callback itself triggers after a
                // submit, so the callback can receive the number and then an empty string.
                listener.dialogFragmentDismiss("");
            }
        });
    }

    @OnClick({R.id.btn_close, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                // Close does not dismiss the dialog here; the callback receives an empty string
                // and decides what to do.
                listener.dialogFragmentDismiss("");
                break;
            case R.id.btn_submit:
                String phone = etCode.getText().toString().trim();
                // Whitespace-only input trims to empty, shows a toast and keeps the dialog open
                // without calling back.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入邀请人电话号");
                    return;
                }
                listener.dialogFragmentDismiss(phone);
                break;
        }
    }

    public void setOnFinishDismissListener(onFinishDismissListener listener) {
        this.listener = listener;
    }

    public interface onFinishDismissListener {
        void dialogFragmentDismiss(String phone);
    }

}
