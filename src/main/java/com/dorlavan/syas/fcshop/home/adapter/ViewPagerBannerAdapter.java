/*
 * Supplies banner pages that each show one picture: bindData loads the banner entry's image URL
 * into the image view of shouye_banner2.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.ShopListBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ViewPagerBannerAdapter extends BaseBannerAdapter<ShopListBean.DataBean.DataBean1.BannerBean.BannerListBean> {
    @Override
    protected void bindData(BaseViewHolder<ShopListBean.DataBean.DataBean1.BannerBean.BannerListBean> holder, ShopListBean.DataBean.DataBean1.BannerBean.BannerListBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.image);
        // FIT_XY stretches the image to the view's size in both directions, so images with another
        // aspect ratio are distorted.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Using the application context ties these loads to the app's lifecycle, not to any one
        // screen.
        Glide.with(MyApplication.context).load(data.getImages_url()).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shouye_banner2;
    }
}
