/*
 * Turns each banner entry, an image URL, into a page built from shouye_banner2. Glide loads the
 * URL into the page's image, stretched with FIT_XY. The application context is used, so loads
 * follow the app's lifecycle rather than a screen's.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(MyApplication.context)
                .load(data)
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shouye_banner2;
    }
}
