/*
 * Binds one VIP level page per banner item: the top background image, the growth value text, and a
 * progress bar coloured by the item's colour string. The bar's maximum and progress come from two
 * numeric strings, and the level id chooses the text colour.
 */
package com.dorlavan.syas.fcshop.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.mine.bean.VipBenefitsBean;
import com.dorlavan.syas.fcshop.mine.widget.ZzHorizontalProgressBar;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class VipBenefitsBannerAdapter extends
        BaseBannerAdapter<VipBenefitsBean.DataBean> {
    Context mContext;

    public VipBenefitsBannerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<VipBenefitsBean.DataBean> holder, VipBenefitsBean.DataBean data, int position, int pageSize) {
        final ImageView vipBg = holder.findViewById(R.id.iv_bg);
        Glide.with(mContext).load(data.getTop_bg_image()).into(vipBg);
        final TextView currentLevel = holder.findViewById(R.id.textView79);
        final ZzHorizontalProgressBar leveLProgress = holder.findViewById(R.id.progress);
        // Color.parseColor throws for a string it cannot parse, and it runs before any emptiness
        // check on the item.
        leveLProgress.setProgressColor(Color.parseColor(data.getColor()));
        // Both views are made visible on every bind because pages are reused, and an earlier bind
        // may have hidden the bar.
        currentLevel.setVisibility(View.VISIBLE);
        leveLProgress.setVisibility(View.VISIBLE);
        currentLevel.setText(data.getChengzhangzhi());
        // The bar needs both values and is hidden if either is empty or null. For jindutiao_1
        // "1000" and jindutiao_0 "250", the bar gets a max of 1000 and a progress of 250.
        // Non-numeric text makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(data.getJindutiao_1()) || TextUtils.isEmpty(data.getJindutiao_0())){
            leveLProgress.setVisibility(View.GONE);
        }else{
            leveLProgress.setMax(Integer.parseInt(data.getJindutiao_1()));
            leveLProgress.setProgress(Integer.parseInt(data.getJindutiao_0()));
            leveLProgress.setVisibility(View.VISIBLE);
        }
        // Only ids 1 to 4 set a colour. Any other id leaves the text view with the colour it
        // already had, and a null id throws when the switch evaluates it.
        switch (data.getId()){
            case "1":
                currentLevel.setTextColor(mContext.getResources().getColor(R.color.vip_text_qingtong));
                break;
            case "2":
                currentLevel.setTextColor(mContext.getResources().getColor(R.color.vip_text_baiyin));
                break;
            case "3":
                currentLevel.setTextColor(mContext.getResources().getColor(R.color.vip_text_huangjin));
                break;
            case "4":
                currentLevel.setTextColor(mContext.getResources().getColor(R.color.vip_text_zuanshi));
                break;
        }
    }

    public void setCurrentLevel(int userCurLevel,String title, int curPoint, int totalPoint) {
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_item_vip_benefits;
    }
}
