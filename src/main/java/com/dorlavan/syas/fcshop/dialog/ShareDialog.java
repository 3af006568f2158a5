/*
 * Bottom sheet with two share buttons and a cancel button: every tap closes the sheet, and the two
 * share taps then call the matching method of the listener passed to the constructor.
 * ShareDialog_ViewBinding attaches the views through ButterKnife and routes all three buttons to
 * onClick.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class ShareDialog extends BaseBottomDialogFragment {
    @Override
    protected int setLayoutId() {
        // The binder requires btn_wechat, btn_pengyouquan and btn_cancel in this layout and throws
        // if any of them is absent.
        return R.layout.dialog_share_bottom;
    }

    @BindView(R.id.btn_wechat)
    LinearLayout btnWechat;
    @BindView(R.id.btn_pengyouquan)
    LinearLayout btnPengyouquan;
    @BindView(R.id.btn_cancel)
    ShadowLayout btnCancel;

    @Override
    protected void initData() {

    }

    /**
     * The framework uses this no-argument form when it recreates the fragment, and it leaves the
     * listener null.
     */
    public ShareDialog() {
    }

    /**
     * The listener receives the share choice; after system recreation it is absent and the choice is ignored.
     */
    public ShareDialog(onClickButtonListener mOnClickButtonListener) {
        this.mOnClickButtonListener = mOnClickButtonListener;
    }

    onClickButtonListener mOnClickButtonListener;

    @OnClick({R.id.btn_cancel, R.id.btn_pengyouquan, R.id.btn_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            // btn_pengyouquan maps to clickWechatQuan and btn_wechat to clickWechat; dismiss comes
            // first, so the sheet closes even when there is no listener.
            case R.id.btn_pengyouquan:
                dismiss();
                if (mOnClickButtonListener != null) {
                    mOnClickButtonListener.clickWechatQuan();
                }
                break;
            case R.id.btn_wechat:
                dismiss();
                if (mOnClickButtonListener != null) {
                    mOnClickButtonListener.clickWechat();
                }
                break;
        }
    }

    public interface onClickButtonListener {
        void clickWechat();

        void clickWechatQuan();
    }
}
