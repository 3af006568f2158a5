/*
 * Draws a horizontal tab strip from RecyclerViewTabBean items where exactly one position is styled
 * as selected. Each row shows a name and a description. The selected row is bold at 17sp with an
 * indicator image whose width depends on name length; every other row is normal weight at 12sp
 * with no indicator.
 */
package com.dorlavan.syas.fcshop.dianpu.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.bean.RecyclerViewTabBean;

public class RecyclerTabAdapter extends BaseQuickAdapter<RecyclerViewTabBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted tab, starting at the first one; a value that matches no
     * row leaves every tab unselected.
     */
    private int selectItem = 0;

    /**
     * Rebinds every row, so both the previously selected tab and the new one are restyled in one
     * pass.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public RecyclerTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecyclerViewTabBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_desc,item.getName_desc());

        TextView tvName=  helper.getView(R.id.tv_name);
        TextView tvNameDesc=  helper.getView(R.id.tv_name_desc);
        // Colours are reset on every bind because recycled views may still carry styling from
        // another row.
        tvName.setTextColor(Color.parseColor("#333333"));
        tvNameDesc.setTextColor(Color.parseColor("#555555"));

        if (selectItem == helper.getLayoutPosition()) {

            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvName.setTextSize(17);
            // longer names get the wide indicator
            if (item.getName().length()>3){
                // For example, a four-character name takes this drawable, while a three-character
                // name falls to the else branch.
                helper.setImageResource(R.id.iv_indicator, R.drawable.tablayout_indictor_chang);
            }else {
                helper.setImageResource(R.id.iv_indicator, R.drawable.faxian_top_bg_kuaiya_test_duan);
            }

        } else {
            // Resource id 0 clears the image, so a recycled selected row does not keep its
            // indicator.
            helper.setImageResource(R.id.iv_indicator, 0);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvName.setTextSize(12);
        }
    }

}
