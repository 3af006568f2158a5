/*
 * Binds each shop-list entry from the banner response to one row. The name, address, title and
 * price go into four text views, and the entry's image is loaded with Glide into the custom-shaped
 * image view; the row layout is whatever resource id the constructor receives.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.bean.DianPuBannerBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class ClassifyAdapter extends BaseQuickAdapter<DianPuBannerBean.DataBean.ShopListBean, BaseViewHolder> {
    public ClassifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianPuBannerBean.DataBean.ShopListBean item) {
        helper.setText(R.id.textView4, item.getName()); //店铺名称
        helper.setText(R.id.textView3, item.getAddress()); //店铺地址

        helper.setText(R.id.textView6, item.getTitle()); //标题
        helper.setText(R.id.textView5, item.getPrice());

        CustomShapeImageView imageView = helper.getView(R.id.customShapeImageView);
        // Glide loads asynchronously and replaces any earlier request on this view, so a recycled
        // row does not keep the previous shop's image.
        Glide.with(mContext).load(item
                .getImages()).into(imageView);
    }
}
