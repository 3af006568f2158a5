/*
 * Fills each recommended-goods row of a quick-adapter list, using the layout passed to the
 * constructor. It loads the item's image with Glide and writes the title, the price and a review
 * summary into the row. The review line joins count and score, so 12 and 98 show as "12条评论
 * 98%好评率".
 */
package com.dorlavan.syas.fcshop.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.HomeGoodsListBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeGoodsListBean.DataBean.DataListBean.DataBean1, BaseViewHolder> {
    public HomeRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsListBean.DataBean.DataListBean.DataBean1 item) {
        CustomShapeImageView iv = helper.getView(R.id.customShapeImageView);
        Glide.with(mContext).load(item.getImages()).into(iv);
        //标题
        helper.setText(R.id.textView6, item.getTitle());
        //价格
        helper.setText(R.id.textView5, item.getPrice());
        //评论
        helper.setText(R.id.tv_pinglun, item.getComments_count() + "条评论  " + item.getComments_score() + "%好评率");
    }
}
