package com.dorlavan.syas.fcshop.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class ShareHaiBaoDialog extends BaseBottomDialogFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.dialog_share_haibao_bottom;
    }

    /**
     * btnWechat holds btn_share_xiaochengxu and btnPengyouquan holds btn_save_pic. The binding
     * class assigns them by these field names.
     */
    @BindView(R.id.btn_share_xiaochengxu)
    LinearLayout btnWechat;
    @BindView(R.id.btn_save_pic)
    LinearLayout btnPengyouquan;
    @BindView(R.id.btn_cancel)
    ShadowLayout btnCancel;
    @BindView(R.id.imageView36)
    ImageView imageView36;

    @Override
    protected void initData() {
        // imageUrl travels in the arguments, so setData must come before this runs and a recreated
        // dialog keeps it; a later setData does not reload the image. Glide.with(this) ties the
        // load to this fragment's lifecycle.
        imageUrl = getArguments().getString("imageUrl");
        Glide.with(this).load(imageUrl).into(imageView36);
    }

    public ShareHaiBaoDialog() {
    }

    /**
     * The listener receives the share and save taps; after system recreation it is absent and the
     * buttons only close the sheet.
     */
    public ShareHaiBaoDialog(onClickButtonListener mOnClickButtonListener) {
        this.mOnClickButtonListener = mOnClickButtonListener;
    }

    onClickButtonListener mOnClickButtonListener;

    @OnClick({R.id.btn_cancel, R.id.btn_save_pic, R.id.btn_share_xiaochengxu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_save_pic:
                dismiss();
                if (mOnClickButtonListener != null) {
                    mOnClickButtonListener.clickSavePic();
                }
                break;
            case R.id.btn_share_xiaochengxu:
                dismiss();
                if (mOnClickButtonListener != null) {
                    mOnClickButtonListener.clickShare();
                }
                break;
        }
    }

    public interface onClickButtonListener {
        void clickShare();

        void clickSavePic();
    }

    String imageUrl;

    public void setData(String imageUrl) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        setArguments(args);
    }
}
