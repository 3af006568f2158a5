/*
 * Fills each row of a goods list with the title, price and brand name, keeps the address view
 * hidden, and loads the item's image with Glide.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.GoodsListBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class MoreTeHuiAdapter extends BaseQuickAdapter<GoodsListBean.DataBean.DataBean1, BaseViewHolder> {
    public MoreTeHuiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.DataBean.DataBean1 item) {
        CustomShapeImageView iv = helper.getView(R.id.customShapeImageView);
        //标题
        helper.setText(R.id.textView6, item.getTitle());
        //价格
        helper.setText(R.id.textView5, item.getPrice());
        helper.setText(R.id.brand_name,item.getBrand_name());
        // With BaseQuickAdapter, false sets the view to GONE, so it takes no space in the row.
        helper.setGone(R.id.address,false);
        Glide.with(mContext).load(item.getImages()).into(iv);
    }
}
