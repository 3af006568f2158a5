/*
 * Builds a tab strip for fresh-food goods categories, sizing each tab to fit its name and styling
 * one selected position. setSelectItem stores the index and redraws all rows. convert then sets
 * the width, the name and the colours, and applies either the bold, larger, indicator-marked style
 * or the plain, smaller one. Both text views always use the same colour; only weight, size and
 * indicator change with selection.
 */
package com.dorlavan.syas.fcshop.dianpu.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.FreshFoodDayGodBean;
import com.dorlavan.syas.fcshop.utils.UIUtils;

public class RecyclerTabKuaiYaShengXianAdapter extends BaseQuickAdapter<FreshFoodDayGodBean.DataBean.GoodsCategoryBean, BaseViewHolder> {
    /**
     * Index compared with each row's layout position; it starts at the first tab.
     */
    private int selectItem = 0;

    /**
     * Forces a full rebind so the old and new selections both update.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public RecyclerTabKuaiYaShengXianAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreshFoodDayGodBean.DataBean.GoodsCategoryBean item) {
        // item width grows with the name length
        ConstraintLayout constraintLayout = helper.getView(R.id.constraint);
        ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
        // Width is 14dp plus 11dp per character, converted to pixels: a four-character name gives
        // 14 + 44 = 58dp. A null name throws here, before any text is set.
        params.width = UIUtils.dp2px(mContext, 14 + item.getName().length() * 11);
        constraintLayout.setLayoutParams(params);

        helper.setText(R.id.tv_name, item.getName());

        TextView tvName = helper.getView(R.id.tv_name);
        // This adapter sets only the style of the description view, never its text.
        TextView tvNameDesc = helper.getView(R.id.tv_name_desc);
        tvName.setTextColor(Color.parseColor("#1D3004"));
        tvNameDesc.setTextColor(Color.parseColor("#1D3004"));

        // Layout position is what setSelectItem is matched against.
        if (selectItem == helper.getLayoutPosition()) {

            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvName.setTextSize(13);

            tvNameDesc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvNameDesc.setTextSize(10);

            helper.setImageResource(R.id.iv_indicator, R.drawable.kuaiya_shengxian_indicator);

        } else {
            // Setting resource 0 removes any indicator left from this view's earlier use as the
            // selected row.
            helper.setImageResource(R.id.iv_indicator, 0);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvNameDesc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvName.setTextSize(10);
            tvNameDesc.setTextSize(8);
        }
    }

}
