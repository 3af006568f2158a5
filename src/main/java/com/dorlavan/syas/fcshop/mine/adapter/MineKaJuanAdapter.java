/*
 * Binds string items to rows of a layout chosen by the caller, through BaseQuickAdapter; convert
 * writes nothing, so each row shows only what that layout holds.
 */
package com.dorlavan.syas.fcshop.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的页面卡券条目，每条数据显示一张卡券，样式全部在 item 布局里
 */
public class MineKaJuanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineKaJuanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
