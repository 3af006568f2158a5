/*
 * Drives a banner in which each page is a list of discounted goods. For every page, bindData
 * builds a new three-column grid adapter, hands it that page's list and wires taps to the shop
 * detail screen. The nested GoodsAdapter fills each cell with the image, title, shop name, a price
 * split into whole and decimal parts, and the saving text. The constructor's context builds the
 * grid layout manager and starts the detail screen.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.bean.TeHuiListBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class KuaiQiangShouBannerAdapter extends BaseBannerAdapter<List<TeHuiListBean.DataBean.DataListBean.DataBean1>> {
    Context mContext;

    public KuaiQiangShouBannerAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<List<TeHuiListBean.DataBean.DataListBean.DataBean1>> holder, List<TeHuiListBean.DataBean.DataListBean.DataBean1> data, int position, int pageSize) {
        RecyclerView recyclerView = holder.findViewById(R.id.recycler_channel);
        // A new adapter and layout manager are made on each bind, so a recycled page never keeps
        // the goods or the listener of the page it showed before.
        GoodsAdapter misaoShaAdapter = new GoodsAdapter(R.layout.item_miaosha_kuaiqiangshou);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(misaoShaAdapter);
        misaoShaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the inner adapter's own data, which setNewData fills below, so
                // position indexes the goods of this page only.
                TeHuiListBean.DataBean.DataListBean.DataBean1 dataBean = misaoShaAdapter.getData().get(position);
                //详情
                ShopDetailActivity.forward(mContext, dataBean.getShop_id(), dataBean.getId(), "");
            }
        });
        misaoShaAdapter.setNewData(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shouye_banner_kuaiqiangshou_miaosha;
    }

    /**
     * Inside this class, mContext names the field inherited from BaseQuickAdapter, not the
     * banner's constructor context.
     */
    class GoodsAdapter extends BaseQuickAdapter<TeHuiListBean.DataBean.DataListBean.DataBean1, com.chad.library.adapter.base.BaseViewHolder> {
        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, TeHuiListBean.DataBean.DataListBean.DataBean1 item) {
            CustomShapeImageView iv = helper.getView(R.id.dijia_goods1_img);
            Glide.with(mContext).load(item.getImages()).into(iv);
            helper.setText(R.id.dijia_goods1_title, item.getTitle());
            helper.setText(R.id.shopname,  item.getShop_name());
            // split takes a regex, so the dot is escaped. "12.50" gives "12" and ".50". A price
            // with no dot sets the whole part and clears the decimal part.
            String[] s=item.getMin_price().split("\\.");
            helper.setText(R.id.dijia_goods1_price,s[0]);
            if (s.length>1){
                helper.setText(R.id.dijia_goods1_price_xiaoshu,"."+s[1]);
            } else {
                helper.setText(R.id.dijia_goods1_price_xiaoshu,"");
            }
            // Appends the value of getZhijiang as it is, so 3.5 shows as 立省￥3.5.
            helper.setText(R.id.dijia_goods1_price_old, "立省￥" + item.getZhijiang());
        }
    }
}
