/*
 * Shows a VIP opening success picture chosen by level. setCurrentLevel must be called before the
 * dialog is shown, because initData reads vipLevel only once to choose the picture. Levels 0 to 3
 * each map to their own card image, and any other value leaves the image set in the layout. Only
 * the close button does anything when tapped.
 */
package com.dorlavan.syas.fcshop.mine.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;

public class VipOpenSuccessDialog extends BaseCenterDialogFragment {
    @BindView(R.id.guideline23)
    Guideline guideline23;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    /**
     * Defaults to 0, so without a call to setCurrentLevel the level 0 image is shown.
     */
    int vipLevel;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_vip_open_success;
    }

    @Override
    protected void initData() {
        switch (vipLevel) {
            case 0://青铜卡
                imageview.setImageResource(R.mipmap.icon_open_vip_success_qingtong);
                break;
            case 1://白银卡
                imageview.setImageResource(R.mipmap.icon_open_vip_success_baiyin);
                break;
            case 2://黄金卡
                imageview.setImageResource(R.mipmap.icon_open_vip_success_huangjin);
                break;
            case 3://钻石卡
                imageview.setImageResource(R.mipmap.icon_open_vip_success_zuanshi);
                break;
            // Levels outside 0 to 3, such as -1 or 4, leave the ImageView with whatever image the
            // layout defines.
            default:
                break;
        }
    }

    public void setCurrentLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @OnClick({R.id.btn_close, R.id.imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            // Taps on the image land here and do nothing, leaving the dialog open.
            default:
                break;
        }
    }
}
