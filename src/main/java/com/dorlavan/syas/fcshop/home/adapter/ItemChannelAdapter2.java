/*
 * Lays out a fixed grid of channel cells, each one fifth of the screen wide, and opens the
 * classify screen when any cell is tapped. The constructor captures the context and the inflater
 * that view-holder creation and click handling use. Binding only sets the cell container's width
 * and its click target.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.home.activity.ClassifyActivity;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;

import java.util.List;

public class ItemChannelAdapter2 extends RecyclerView.Adapter {
    LayoutInflater inflater;
    private Context mContext;
    private List<String> mStrings;
    RecyclerView mRecyclerView;

    public ItemChannelAdapter2(Context context, List<String> data, RecyclerView recyclerView) {
        mContext = context;
        mStrings = data;
        mRecyclerView = recyclerView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TViewHolder tViewHolder = (TViewHolder) holder;
        int screenWidthInPx = UIUtils.getScreenWidthInPx(MyApplication.context);
        LogUtils.i("屏幕宽度", "" + screenWidthInPx);
        // Dividing by five fits five cells per screen width: on a 1080 px screen each container is
        // 216 px wide. Integer division drops any remainder, so a few pixels can stay unfilled.
        int v = screenWidthInPx / 5;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = v;
        tViewHolder.llContainer.setLayoutParams(layoutParams);
        // Every position gets the same listener, which starts ClassifyActivity with no extras, so
        // the tapped cell's position is not passed on.
        tViewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ClassifyActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 15 and does not depend on the size of the list given to the
        // constructor.
        return 15;
    }

    class TViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView iconImg;
        private LinearLayout llContainer;

        public TViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            iconImg = itemView.findViewById(R.id.new_menu_item);
            llContainer = itemView.findViewById(R.id.ll_container);
        }
    }

}
