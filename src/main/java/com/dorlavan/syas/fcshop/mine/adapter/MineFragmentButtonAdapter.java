/*
 * Fills each row with a button's label in tv and its image resource id in iv. The layout passed to
 * the constructor must contain both ids.
 */
package com.dorlavan.syas.fcshop.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.mine.bean.MineFragmentButtonBean;

public class MineFragmentButtonAdapter extends BaseQuickAdapter<MineFragmentButtonBean, BaseViewHolder> {
    public MineFragmentButtonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFragmentButtonBean item) {
        helper.setText(R.id.tv,item.getButtonName());
        helper.setImageResource(R.id.iv,item.getButtonImg());
    }
}
