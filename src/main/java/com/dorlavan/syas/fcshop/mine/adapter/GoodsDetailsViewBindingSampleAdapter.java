/*
 * Binds each banner page of a product detail carousel. The item's image is loaded into
 * banner_image with the splash image as a placeholder, and the play icon is shown only for items
 * whose isImg flag is false.
 */
package com.dorlavan.syas.fcshop.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.GoodsDetailsBannerInfo;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GoodsDetailsViewBindingSampleAdapter extends
        BaseBannerAdapter<GoodsDetailsBannerInfo> {


    Context mContext;

    public GoodsDetailsViewBindingSampleAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<GoodsDetailsBannerInfo> holder, GoodsDetailsBannerInfo data, int position, int pageSize) {
        ImageView mImageView = holder.findViewById(R.id.banner_image);
        ImageView ivPlay = holder.findViewById(R.id.iv_play);
        Glide.with(mContext)
                .load(data.getImg())
                .placeholder(R.mipmap.splash)
                .into(mImageView);

        // The image is loaded for every item, so a non-image entry still shows its picture, with
        // the play icon visible as well.
        if (data.isImg()){
            ivPlay.setVisibility(View.GONE);
        }else{
            ivPlay.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.goods_details_banner_item;
    }
}
