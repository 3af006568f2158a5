/*
 * Fills one shop row from a shop-list entry: the logo loaded with Glide, the name, a time line,
 * the description, address and category name, and the score shown both as a rating bar value and
 * as text. The caller chooses the row layout.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;

public class ClassifyPaiXuAdapter extends BaseQuickAdapter<ShopListBean.DataBean.DataBean1, BaseViewHolder> {

    public ClassifyPaiXuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean.DataBean1 item) {
        CustomShapeImageView logo = helper.getView(R.id.customShapeImageView4);
        Glide.with(mContext).load(item.getLogo()).into(logo);
        ScaleRatingBar scaleRatingBar = helper.getView(R.id.scaleRatingBar);
        // The score string is parsed as a float, so "4.5" sets the bar to 4.5; a null or
        // non-numeric score makes this line throw.
        scaleRatingBar.setRating(Float.parseFloat(item.getScore()));
        helper.setText(R.id.textView13, item.getName());
        // Joins the open and close times after the label, so "09:00" and "22:00" give the label
        // followed by "09:00 - 22:00".
        helper.setText(R.id.textView16, "营业时间: " + item.getOpen_time() + " - " + item.getClose_time());
        helper.setText(R.id.tv_desc, item.getDescribe());
        helper.setText(R.id.tv_location, item.getAddress());
        helper.setText(R.id.textView24, item.getScore());
        helper.setText(R.id.textView17, item.getCategory_name());
    }
}
