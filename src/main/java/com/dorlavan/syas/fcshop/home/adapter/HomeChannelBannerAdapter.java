/*
 * Each banner page receives a list of navigation entries and shows them in a vertical five-column
 * grid through ItemChannelAdapter. The context given to the constructor is used for the adapter
 * and for the grid.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.bean.HomeBannerNavigationTeHuiBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class HomeChannelBannerAdapter extends BaseBannerAdapter<List<HomeBannerNavigationTeHuiBean.DataBean.NavigationBean>> {

    Context mContext;
    public HomeChannelBannerAdapter(Context context){
        this.mContext = context;
    }
    @Override
    protected void bindData(BaseViewHolder<List<HomeBannerNavigationTeHuiBean.DataBean.NavigationBean>> holder, List<HomeBannerNavigationTeHuiBean.DataBean.NavigationBean> data, int position, int pageSize) {

        RecyclerView recyclerView = holder.findViewById(R.id.recycler_channel);
        // A new ItemChannelAdapter is built on each bind with this page's list and its
        // RecyclerView. Ten entries therefore fill two rows of five.
        ItemChannelAdapter itemChannelAdapter = new ItemChannelAdapter(mContext,data,recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5,GridLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(itemChannelAdapter);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shouye_banner_channel;
    }


}
