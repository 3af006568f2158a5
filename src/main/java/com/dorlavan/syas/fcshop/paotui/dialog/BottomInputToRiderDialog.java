/*
 * Bottom dialog with one text box and a live character counter. Callers preset the message, title
 * and hint with setData before the dialog is shown, and initData copies them into the views once.
 * Confirm passes the trimmed text to the registered listener and closes the dialog, while close
 * only dismisses it.
 */
package com.dorlavan.syas.fcshop.paotui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseBottomDialogFragment;
import com.lihang.ShadowLayout;

public class BottomInputToRiderDialog extends BaseBottomDialogFragment {
    /*************************************************
     *   输入给骑手的留言
     *************************************************/

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.btn_confirm)
    ShadowLayout btnConfirm;
    @BindView(R.id.shadowLayout20)
    ShadowLayout shadowLayout20;
    @BindView(R.id.textView68)
    TextView textView68;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private BottomInputToRiderDialog.OnDialogSureClickListener mListener;

    /**
     * With these empty defaults, a caller that skips setData gets an empty box, the default title
     * and the layout's own hint.
     */
    String msg = "";
    String title = "";
    String etHint = "";

    @Override
    protected int setLayoutId() {
        return R.layout.layout_bottom_input_to_rider;
    }

    @Override
    protected void initData() {
        etInput.setText(msg);
        // TextUtils.isEmpty treats null like an empty string, so a null or empty title falls back
        // to the fixed prompt.
        if (TextUtils.isEmpty(title)) {
            textView68.setText("要对骑手说点什么");
        } else {
            textView68.setText(title);
        }
        if (!TextUtils.isEmpty(etHint)) {
            etInput.setHint(etHint);
        }
        // Shows the current length over 50; for example, a preset message of 12 characters shows
        // 12/50. This line only displays the count.
        tvNum.setText(etInput.getText().toString().length() + "/50");

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit, so the counter follows both typing and pasting.
                tvNum.setText(etInput.getText().toString().length() + "/50");
            }
        });
    }

    /**
     * Replaces only the message; the title and hint keep their earlier values.
     */
    public void setData(String msg) {
        this.msg = msg;
    }

    public void setData(String title, String msg, String etHint) {
        this.msg = msg;
        this.title = title;
        this.etHint = etHint;
    }

    public void setOnDialogSureClickListener(BottomInputToRiderDialog.OnDialogSureClickListener listener) {
        this.mListener = listener;
    }

    @OnClick({R.id.btn_close, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                // With no listener, confirm does nothing and the dialog stays open. The text
                // passed on may be empty after trimming.
                if (mListener == null) return;
                mListener.onClickSure(etInput.getText().toString().trim());
                dismiss();
                break;
        }
    }

    public interface OnDialogSureClickListener {
        void onClickSure(String callbackContent);
    }
}
