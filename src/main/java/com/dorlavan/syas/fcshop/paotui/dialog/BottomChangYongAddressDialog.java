/*
 * Supplies its layout resource to the base bottom dialog fragment and does no setup in initData. A
 * confirm listener that takes a string can be registered through the setter.
 */
package com.dorlavan.syas.fcshop.paotui.dialog;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseBottomDialogFragment;

public class BottomChangYongAddressDialog extends BaseBottomDialogFragment {
    /*************************************************
     * 常用地址底部弹窗
     *************************************************/

    private BottomChangYongAddressDialog.OnDialogSureClickListener mListener;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_bottom_changyong_address_dialog;
    }

    @Override
    protected void initData() {

    }

    public void setOnDialogSureClickListener(BottomChangYongAddressDialog.OnDialogSureClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Contract for handing a confirmed string back to the caller.
     */
    public interface OnDialogSureClickListener {
        void onClickSure(String callbackContent);
    }
}
