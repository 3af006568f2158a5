/*
 * Binds one flash-sale goods card: title, image, and the minimum price split into an integer part
 * and an optional decimal part. It also sets a struck-through subsidy line built from getZhijiang.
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

public class HomeKuaiQiangShouAdapter extends BaseQuickAdapter<HomeBannerNavigationTeHuiBean.DataBean.RobListBean, BaseViewHolder> {

    public HomeKuaiQiangShouAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerNavigationTeHuiBean.DataBean.RobListBean item) {
        CustomShapeImageView customShapeImageView6 = (CustomShapeImageView) helper.getView(R.id.dijia_goods1_img);
        helper.setText(R.id.dijia_goods1_title,item.getTitle());
        // The dot is escaped because split takes a regex. "12.50" gives "12" and ".50" with the
        // decimal view shown, while "12" gives one part and the decimal view is hidden.
        String[] split = item.getMin_price().split("\\.");
        helper.setText(R.id.dijia_goods1_price,split[0]);
        if (split.length > 1) { //price是一个浮点数
            helper.setText(R.id.dijia_goods1_price_xiaoshu,"." + split[1]);
            helper.setGone(R.id.dijia_goods1_price_xiaoshu, true);//小数部分显示出来
        } else {
            helper.setGone(R.id.dijia_goods1_price_xiaoshu, false);
        }

        helper.setText(R.id.tv_lijian,"立减￥" + item.getZhijiang()+"元");
        // The instant-discount text is filled in but the view is then hidden with GONE.
        helper.setGone(R.id.tv_lijian, false);
        helper.setText(R.id.dijia_goods1_price_old,"已补￥" + item.getZhijiang());
        TextView dijia_goods1_price_old = (TextView) helper.getView(R.id.dijia_goods1_price_old);
        // setFlags replaces every paint flag, so only strike-through and anti-aliasing remain.
        dijia_goods1_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The image load is skipped when the URL is null or empty.
        if (!TextUtils.isEmpty(item.getImages())){
            Glide.with(mContext)
                    .load(item.getImages())
                    .into(customShapeImageView6);
        }
    }
}
