/*
 * Shows review pictures in rows of the layout chosen by the caller. Each item is an image path or
 * URL, handed straight to Glide, which loads it into the row's CustomShapeImageView.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class PingJiaImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PingJiaImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CustomShapeImageView iv = helper.getView(R.id.civ_pingjia_pic);
        Glide.with(mContext).load(item).into(iv);
    }
}
