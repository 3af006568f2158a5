/*
 * Collects a courier name and a tracking number in a centred dialog and hands both, trimmed, to a
 * listener on submit. The listener is set through setOnFinishDismissListener before the dialog is
 * shown.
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

public class TianXieDanHaoDialog extends BaseCenterDialogFragment {
    /**
     * Receives the validated pair. While it is null, a valid submit does nothing and the dialog
     * stays open.
     */
    private TianXieDanHaoDialog.onFinishDismissListener listener;

    @BindView(R.id.btn_submit)
    ImageView btnSubmit;

    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The name is checked before the number, so with both blank only the name prompt
                // appears. Whitespace-only input counts as empty after trim.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请填写快递名称");
                    return;
                }
                String danhao = etDanhao.getText().toString().trim();
                if (TextUtils.isEmpty(danhao)){
                    ToastUtils.show("请填写快递单号");
                    return;
                }
                // The dialog closes itself only after the listener has been called with both
                // values.
                if (listener != null) {
                    listener.dialogFragmentDismiss(name, danhao);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_danhao)
    EditText etDanhao;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_tianxie_danhao;
    }

    @Override
    protected void initData() {

    }

    public void setOnFinishDismissListener(onFinishDismissListener dismissListener) {
        this.listener = dismissListener;
    }

    public interface onFinishDismissListener {
        void dialogFragmentDismiss(String name, String danhao);
    }
}
