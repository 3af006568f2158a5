/*
 * Banner adapter whose pages each hold a list of flash-sale items, shown in a grid with the span
 * count passed to the constructor. Every bind builds a new HomeKuaiQiangShouAdapter for the page.
 * Tapping a card always opens KuaiQiangShouActivity with an empty argument. Tapping the grid's
 * blank margin first checks UserManager.IS_LOGIN and sends logged-out users to LoginActivity with
 * a toast.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.home.activity.KuaiQiangShouActivity;
import com.dorlavan.syas.fcshop.home.bean.HomeBannerNavigationTeHuiBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.utils.RecyclerMarginClickHelper;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class HomeKuaiQiangShouBannerSpan2Adapter extends BaseBannerAdapter<List<HomeBannerNavigationTeHuiBean.DataBean.RobListBean>> {

    Context mContext;
    int mSpanCount;
    public HomeKuaiQiangShouBannerSpan2Adapter(Context context, int mSpanCount){
        this.mContext = context;
        this.mSpanCount = mSpanCount;
    }
    @Override
    protected void bindData(BaseViewHolder<List<HomeBannerNavigationTeHuiBean.DataBean.RobListBean>> holder, List<HomeBannerNavigationTeHuiBean.DataBean.RobListBean> data, int position, int pageSize) {
        RecyclerView recyclerView = holder.findViewById(R.id.recycler_channel);
        HomeKuaiQiangShouAdapter misaoShaAdapter = new HomeKuaiQiangShouAdapter(R.layout.item_miaosha_home2);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, mSpanCount));
        // Pages are recycled and a RecyclerView keeps its decorations between binds. Without this
        // check, each bind would add another 6dp spacing layer.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(mSpanCount, UIUtils.dp2px(mContext, 6), true));
        }
        recyclerView.setAdapter(misaoShaAdapter);
        // This listener does not check the login state, unlike the margin listener below. It opens
        // the same screen whichever card was tapped.
        misaoShaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBannerNavigationTeHuiBean.DataBean.RobListBean robListBean = misaoShaAdapter.getData().get(position);
                KuaiQiangShouActivity.forward(mContext,"");

            }
        });

        misaoShaAdapter.setNewData(data);

        // Only taps on blank grid space reach this listener, and they are gated on the static
        // login flag.
        RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.IS_LOGIN == false) {
                    openActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                } else {
                    KuaiQiangShouActivity.forward(mContext,"");
                }
            }
        });
    }

    /**
     * Starts the given activity with a plain intent from the constructor's context.
     */
    protected void openActivity(Class<?> cls) {
        Intent i = new Intent(mContext, cls);
        mContext.startActivity(i);
    }

    @Override
    public int getLayoutId(int viewType) {
        // This adapter and HomeLingYuanGouBannerSpan2Adapter share this page layout. Both look up
        // recycler_channel in it.
        return R.layout.shouye_banner_kuaiqiangshou_miaosha;
    }


}
