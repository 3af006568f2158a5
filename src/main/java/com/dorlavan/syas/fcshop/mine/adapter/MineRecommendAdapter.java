/*
 * Binds one recommended product per row: the title, the shop name, the current and original prices
 * (each prefixed with ￥), the sales count after 销量, and an image loaded by Glide into the shaped
 * image view.
 */
package com.dorlavan.syas.fcshop.mine.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.shopcart.bean.CartRecommendBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class MineRecommendAdapter extends BaseQuickAdapter<CartRecommendBean.DataBean.DataBean1, BaseViewHolder> {
    public MineRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartRecommendBean.DataBean.DataBean1 item) {
        CustomShapeImageView customShapeImageView = helper.getView(R.id.customShapeImageView);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        helper.setText(R.id.tv_goods_name,item.getTitle());
        helper.setText(R.id.tv_shop_name,item.getShop_name());
        helper.setText(R.id.tv_now_price,"￥" + item.getPrice());
        // For example, an original price of 59.9 is shown as ￥59.9.
        helper.setText(R.id.tv_old_price,"￥" + item.getOriginal_price());
        helper.setText(R.id.tv_xiaoliang,"销量" + item.getSales_count());
        Glide.with(mContext).load(item.getImages()).into(customShapeImageView);
        // setFlags replaces every paint flag, so anti-aliasing is set again along with the
        // strike-through. The flags are reapplied on each bind because row views are reused.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
