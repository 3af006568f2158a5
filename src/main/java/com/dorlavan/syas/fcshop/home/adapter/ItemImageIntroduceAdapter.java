/*
 * Binds a list of strings to rows of the layout passed in, through the quick-adapter base class,
 * looking up each row's CustomShapeImageView by id.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class ItemImageIntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ItemImageIntroduceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CustomShapeImageView iv = helper.getView(R.id.civ);
    }
}
