/*
 * Binds each product review row: the reviewer's avatar and name, the text, the time, the star
 * rating and the score label. It also fills a nested horizontal strip of the review's images and
 * hides that strip when there are none.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;

public class PingJIaAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean, BaseViewHolder> {
    public PingJIaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.GoodsBean.CommentsDataBean item) {
        CustomShapeImageView imageView = helper.getView(R.id.customShapeImageView2);
        Glide.with(mContext).load(item.getUser().getAvatar()).into(imageView);
        helper.setText(R.id.textView11, item.getUser().getUser_name_view());
        helper.setText(R.id.tv_pingjia_info, item.getContent());
        helper.setText(R.id.tv_time, item.getAdd_time_time());
        ScaleRatingBar ratingBar = helper.getView(R.id.scaleRatingBar);
        // The rating arrives as a string, and Float.parseFloat throws if it is null or not
        // numeric, so a malformed rating fails the whole bind.
        ratingBar.setRating(Float.parseFloat(item.getRating()));
        helper.setText(R.id.tv_fenshu, item.getRating_text());

        RecyclerView mRecyclerImage = helper.getView(R.id.recycler_image);

        // A fresh image adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous review's images.
        PingJiaImageAdapter adapter = new PingJiaImageAdapter(R.layout.item_pingjia_image);
        mRecyclerImage.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL, false));
        mRecyclerImage.setAdapter(adapter);
        adapter.setNewData(item.getImages());

        // Null and empty image lists both collapse the strip with GONE, so it takes no space in
        // the row.
        if (item.getImages()==null||item.getImages().size() == 0){
            mRecyclerImage.setVisibility(View.GONE);
        }else {
            mRecyclerImage.setVisibility(View.VISIBLE);
        }
    }
}
