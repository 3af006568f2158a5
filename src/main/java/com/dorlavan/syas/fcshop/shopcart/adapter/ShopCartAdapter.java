/*
 * Multi-type list adapter over ShopCartBean rows that registers one layout for cart goods and one
 * for recommendations. convert switches on the holder's view type and hands each row to a helper
 * that fetches the nested RecyclerView from that layout.
 */
package com.dorlavan.syas.fcshop.shopcart.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.shopcart.bean.ShopCartBean;

import java.util.List;

public class ShopCartAdapter extends BaseMultiItemQuickAdapter<ShopCartBean, BaseViewHolder> {

    public ShopCartAdapter(List<ShopCartBean> data) {
        super(data);
        // Maps each type constant to its layout; the base adapter inflates the layout matching the
        // value getItemViewType returns.
        addItemType(ShopCartBean.CART, R.layout.shopcart_goods);
        addItemType(ShopCartBean.RECOMMEND, R.layout.shopcart_recommend);
    }

    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty("1")){
            return ShopCartBean.CART;
        }else {
            return ShopCartBean.RECOMMEND;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item) {
        // Dispatches on the holder's type, not the item's, so the layout and the filling code
        // always agree.
        switch (helper.getItemViewType()){
            case ShopCartBean.CART:
                setCart(helper,item);
                break;
            case ShopCartBean.RECOMMEND:
                setRecommend(helper,item);
                break;
        }
    }

    private void setCart(BaseViewHolder helper, ShopCartBean item) {
        RecyclerView mRvGoods = helper.getView(R.id.recycler_goods);
    }

    private void setRecommend(BaseViewHolder helper, ShopCartBean item) {
        RecyclerView mRvRecommend = helper.getView(R.id.recycler_recommend);
    }


    /**
     * Ids equal positions, so an item's id changes whenever rows are inserted, removed or moved.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
