/*
 * Fills each row by giving the ShadowLayout sl_hongbao the background colour #ffeeed and setting
 * tv_honngbao to the literal text hongbao. The same values are applied whatever string sits at
 * that position.
 */
package com.dorlavan.syas.fcshop.dianpu;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class FlexLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FlexLableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ShadowLayout shadowLayout = helper.getView(R.id.sl_hongbao);
        shadowLayout.setLayoutBackground(Color.parseColor("#ffeeed"));
        TextView tv_name = helper.getView(R.id.tv_honngbao);
        tv_name.setText("hongbao");
    }
}
