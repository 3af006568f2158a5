/*
 * Binds a banner of plain image strings. Each page inflates item_slide_mode, and Glide loads the
 * string into banner_image, showing the splash image until the load finishes. Glide requests are
 * tied to the Context given to the constructor.
 */
package com.dorlavan.syas.fcshop.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ViewBindingSampleAdapter extends
        BaseBannerAdapter<String> {


    Context mContext;

    public ViewBindingSampleAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView mImageView = holder.findViewById(R.id.banner_image);
        Glide.with(mContext)
                .load(data)
                .placeholder(R.mipmap.splash)
                .into(mImageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }
}
