/*
 * Binds one coupon row. The name, discount, count, threshold, extra price and description go
 * straight to their text views. The price is split into integer and fractional parts, and the
 * original price is struck through and shown only when it differs from the price.
 */
package com.dorlavan.syas.fcshop.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.mine.bean.UnactivateVipBean;

public class UnactivateVipAdapter extends BaseQuickAdapter<UnactivateVipBean.DataBean.CouponListBean, BaseViewHolder> {
    public UnactivateVipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnactivateVipBean.DataBean.CouponListBean item) {
        helper.setText(R.id.textView90,item.getName());
        helper.setText(R.id.discount_value,item.getDiscount_value());
        helper.setText(R.id.coupon_num,item.getCoupon_num());
        helper.setText(R.id.where_order_price,item.getWhere_order_price());
        helper.setText(R.id.swell_price,item.getSwell_price());
        helper.setText(R.id.desc,item.getDesc());
        // setGone shows sl_desc when the description is non-empty and hides it when it is empty or
        // null.
        helper.setGone(R.id.sl_desc,!TextUtils.isEmpty(item.getDesc()));
        helper.setText(R.id.desc,item.getDesc());
        // The dot is escaped because split takes a regex. For "99.50" the parts are "99" and "50",
        // which display as 99 and .50. For "99" there is only one part, and the fraction view is
        // hidden. A null price throws here.
        String[] split = item.getPrice().split("\\.");
        helper.setText(R.id.tv_price,split[0]);
        if (split.length>1){
            helper.setText(R.id.tv_price_xiaoshu,"." + split[1]);
            helper.setGone(R.id.tv_price_xiaoshu,true);
        }else{
            helper.setGone(R.id.tv_price_xiaoshu,false);
        }
        helper.setText(R.id.textView81,"￥" + item.getOriginal_price());
        TextView view = helper.getView(R.id.textView81);
        // setFlags replaces all paint flags, so anti-aliasing is set with strike-through.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The prices are compared as strings, so "10" and "10.00" count as different and the
        // struck-through price is shown.
        helper.setGone(R.id.textView81,!item.getPrice().equals(item.getOriginal_price()));
    }
}
