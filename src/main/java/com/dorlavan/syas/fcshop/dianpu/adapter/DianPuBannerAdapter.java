/*
 * Shows each banner page in the shouye_banner2 layout: bindData stretches the page's image to fill
 * its view and has Glide load it from the bean's images_url.
 */
package com.dorlavan.syas.fcshop.dianpu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.bean.DianPuBannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class DianPuBannerAdapter extends BaseBannerAdapter<DianPuBannerBean.DataBean.BannerListBean> {

    @Override
    protected void bindData(BaseViewHolder<DianPuBannerBean.DataBean.BannerListBean> holder, DianPuBannerBean.DataBean.BannerListBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The application context ties this load to the app's lifecycle rather than to the screen
        // showing the banner.
        Glide.with(MyApplication.context).load(data.getImages_url()).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shouye_banner2;
    }
}
