/*
 * Drives a banner in which each page holds a list of fresh-food goods, shown four to a row.
 * bindData builds a new grid adapter for every page and passes it that page's list. A tap opens
 * the goods detail screen with the tapped item's shop id and id. Each page uses the same layout as
 * the quick-buy banner, shouye_banner_kuaiqiangshou_miaosha, and each cell uses
 * item_kuaiya_shengxian_banner.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.activity.DiErDanBanJiaGoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.bean.FreshFoodDayGodBean;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class KuaiYaShengXianBannerAdapter extends BaseBannerAdapter<List<FreshFoodDayGodBean.DataBean.DataListBean>> {
    Context mContext;

    public KuaiYaShengXianBannerAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<List<FreshFoodDayGodBean.DataBean.DataListBean>> holder, List<FreshFoodDayGodBean.DataBean.DataListBean> data, int position, int pageSize) {
        RecyclerView recyclerView = holder.findViewById(R.id.recycler_channel);
        // Created anew on each bind, so a recycled page drops the goods and the listener of the
        // page it showed before.
        GoodsAdapter misaoShaAdapter = new GoodsAdapter(R.layout.item_kuaiya_shengxian_banner);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(misaoShaAdapter);
        misaoShaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the inner adapter's data, so only goods of the page that was
                // bound can be reached.
                FreshFoodDayGodBean.DataBean.DataListBean dataBean = misaoShaAdapter.getData().get(position);
                //详情
                DiErDanBanJiaGoodsDetailsActivity.forWard(mContext, dataBean.getShop_id(), dataBean.getId());
            }
        });
        misaoShaAdapter.setNewData(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shouye_banner_kuaiqiangshou_miaosha;
    }

    /**
     * Inside this class, mContext is the field BaseQuickAdapter provides, and Glide uses it for
     * the cell images.
     */
    class GoodsAdapter extends BaseQuickAdapter<FreshFoodDayGodBean.DataBean.DataListBean, com.chad.library.adapter.base.BaseViewHolder> {
        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, FreshFoodDayGodBean.DataBean.DataListBean item) {
            CustomShapeImageView iv = helper.getView(R.id.dijia_goods1_img);
            Glide.with(mContext).load(item.getImages()).into(iv);
            helper.setText(R.id.dijia_goods1_title, item.getTitle());
            // split takes a regex, so "\\." splits on a literal dot. "8.90" gives "8" and ".90",
            // while "8" gives "8" and an empty decimal view. Parts after a second dot are not
            // shown.
            String[] s=item.getPrice().split("\\.");
            helper.setText(R.id.dijia_goods1_price,s[0]);
            if (s.length>1){
                helper.setText(R.id.dijia_goods1_price_xiaoshu,"."+s[1]);
            } else {
                helper.setText(R.id.dijia_goods1_price_xiaoshu,"");
            }
        }
    }
}
