/*
 * Shows a VIP level-up image loaded from a URL. The caller sets the URL with setVipImage before
 * showing the dialog, and initData loads it with Glide and hides the text view that this layout
 * shares with VipPayTipDialog. Tapping the image closes the dialog and opens the VIP benefits
 * screen; the close button only dismisses.
 */
package com.dorlavan.syas.fcshop.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.BaseCenterDialogFragment;
import com.dorlavan.syas.fcshop.mine.activity.VipBenefitsActivity;

public class VipLevelUpDialog extends BaseCenterDialogFragment {
    @BindView(R.id.guideline23)
    Guideline guideline23;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    String imageUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_vip_level_up;
    }

    @Override
    protected void initData() {
        // Loads imageUrl as it was when the views were initialised, so setVipImage must be called
        // before the dialog is shown.
        Glide.with(getContext()).load(imageUrl).into(iv);
        text.setVisibility(View.GONE);
    }

    public void setVipImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @OnClick({R.id.btn_close, R.id.iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            // Dismisses first and then opens VipBenefitsActivity through the base class's
            // openActivity.
            case R.id.iv:
                dismiss();
                openActivity(VipBenefitsActivity.class);
                break;
        }
    }
}
