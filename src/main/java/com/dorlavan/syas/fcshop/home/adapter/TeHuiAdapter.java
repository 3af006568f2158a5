/*
 * Fills each shop row of a quick-adapter list with the item's brand name, street address, goods
 * title and price. It then loads the item's image into the CustomShapeImageView with Glide, using
 * the context the base adapter supplies.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.HomeIndexBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class TeHuiAdapter extends BaseQuickAdapter<HomeIndexBean.DataBean.ShopListBean, BaseViewHolder> {
    /**
     * The caller chooses the layout id, so that layout must contain all five view ids used in
     * convert.
     */
    public TeHuiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.ShopListBean item) {
        //品牌名
        helper.setText(R.id.tv_pinpai_name,item.getName());
        //街道
        helper.setText(R.id.tv_street,item.getAddress());
        //标题
        helper.setText(R.id.tv_goods_name,item.getTitle());
        //价格
        helper.setText(R.id.tv_price,item.getPrice());
        CustomShapeImageView iv=helper.getView(R.id.customShapeImageView);

        Glide.with(mContext).load(item.getImages()).into(iv);
    }
}
