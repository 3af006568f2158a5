/*
 * Binds one new-user goods card: title, image, and the minimum price split into an integer part
 * and an optional decimal part. The original price is shown struck through after the text 优惠前￥.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.HomeBannerNavigationTeHuiBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class HomeLingYuanGouAdapter extends BaseQuickAdapter<HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean, BaseViewHolder> {

    public HomeLingYuanGouAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean item) {


        CustomShapeImageView customShapeImageView6 = (CustomShapeImageView) helper.getView(R.id.dijia_goods1_img);
        helper.setText(R.id.dijia_goods1_title,item.getTitle());
        // The dot is escaped for the regex. "0.99" gives "0" and ".99" with the decimal view
        // shown, while "5" leaves the decimal view hidden.
        String[] split = item.getMin_price().split("\\.");
        helper.setText(R.id.dijia_goods1_price,split[0]);
        if (split.length > 1) { //price是一个浮点数
            helper.setText(R.id.dijia_goods1_price_xiaoshu,"." + split[1]);
            helper.setGone(R.id.dijia_goods1_price_xiaoshu, true);//小数部分显示出来
        } else {
            helper.setGone(R.id.dijia_goods1_price_xiaoshu, false);
        }

        helper.setText(R.id.dijia_goods1_price_old,"优惠前￥" + item.getMin_original_price());
        TextView dijia_goods1_price_old = (TextView) helper.getView(R.id.dijia_goods1_price_old);
        // setFlags overwrites all existing paint flags with strike-through plus anti-aliasing,
        // rather than adding to them.
        dijia_goods1_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        // A null or empty image URL skips the Glide load.
        if (!TextUtils.isEmpty(item.getImages())){
            Glide.with(mContext)
                    .load(item.getImages())
                    .into(customShapeImageView6);
        }
    }

}
