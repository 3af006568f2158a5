/*
 * Shows a row of category shortcuts, each with a name and an icon loaded by Glide, and opens that
 * category's goods list when an entry is tapped. onCreateViewHolder inflates item_channel into a
 * TViewHolder, which caches the row's three views. onBindViewHolder fills those views from the
 * list entry at the same position and sizes the container to a fifth of the screen width.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.activity.HomeCategroyShopListActivity;
import com.dorlavan.syas.fcshop.home.bean.HomeBannerNavigationTeHuiBean;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;

import java.util.List;

public class ItemChannelAdapter extends RecyclerView.Adapter{
    /**
     * Held as passed in, not copied, and getItemCount reads its size directly, so the caller must
     * notify the adapter after changing it.
     */
    private List<HomeBannerNavigationTeHuiBean.DataBean.NavigationBean> mDatas;
    RecyclerView mRecyclerView;
    LayoutInflater inflater;

    private Context mContext;
    //特卖分类跳转
    public ItemChannelAdapter(Context context, List<HomeBannerNavigationTeHuiBean.DataBean.NavigationBean> datas,
                              RecyclerView recyclerView) {
        mContext=context;
        mDatas=datas;
        mRecyclerView = recyclerView;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_channel, parent, false);
        return new TViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeBannerNavigationTeHuiBean.DataBean.NavigationBean item = mDatas.get(position);
        TViewHolder viewHolder = (TViewHolder) holder;
        viewHolder.title.setText(item.getName());
        //动态设置item大小
        Glide.with(mContext).load(item.getImages_url()).into(viewHolder.iconImg);
        int screenWidth = UIUtils.getScreenWidthInPx(MyApplication.context);
        LogUtils.i("屏幕宽度", screenWidth + "");
        //平均分配每个子项, 每行放 5 个
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth / 15,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The screenWidth / 15 given to the constructor is replaced here, so each entry ends up a
        // fifth of the screen wide: a 1080 px screen gives 216 px.
        layoutParams.width=screenWidth / 5;
        viewHolder.llContainer.setLayoutParams(layoutParams);
        // The listener captures the final item, so a tap passes the id and name of the entry last
        // bound to this holder.
        viewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeCategroyShopListActivity.forward(mContext, item.getId(), item.getName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the title, icon and container views once per inflated row, so each bind skips the
     * findViewById calls.
     */
    class TViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView iconImg;
        private LinearLayout llContainer;

        public TViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            iconImg = (ImageView) itemView.findViewById(R.id.new_menu_item);
            llContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }
}
