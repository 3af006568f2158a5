/*
 * Shows a centred dialog with the zhu li success layout; tapping btn_confirm dismisses it.
 */
package com.dorlavan.syas.fcshop.home.dialog;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;

/**
 * 助力成功弹框：打开分享链接为好友助力成功后显示，点确定关闭
 */
public class ZhuLiSuccessDialog extends BaseCenterDialogFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_zhu_li_success;
    }

    @Override
    protected void initData() {
        // Needs getView() to be non-null and the layout to contain btn_confirm; otherwise this
        // line throws a NullPointerException.
        getView().findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
    }
}
