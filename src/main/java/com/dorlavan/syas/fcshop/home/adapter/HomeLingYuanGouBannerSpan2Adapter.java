/*
 * Banner adapter whose pages each hold a list of new-user goods, shown in a grid with the
 * constructor's span count through a new HomeLingYuanGouAdapter per bind. Both a card tap and a
 * tap on the grid's blank margin check UserManager.IS_LOGIN. Logged-out users get LoginActivity
 * and a toast, and logged-in users get KuaiYaShengXianActivity. The tapped card's data is not
 * used.
 */
package com.dorlavan.syas.fcshop.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.home.activity.KuaiYaShengXianActivity;
import com.dorlavan.syas.fcshop.home.bean.HomeBannerNavigationTeHuiBean;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.utils.RecyclerMarginClickHelper;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class HomeLingYuanGouBannerSpan2Adapter extends BaseBannerAdapter<List<HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean>> {

    Context mContext;
    int mSpanCount;
    public HomeLingYuanGouBannerSpan2Adapter(Context context, int mSpanCount){
        this.mContext = context;
        this.mSpanCount = mSpanCount;
    }
    @Override
    protected void bindData(BaseViewHolder<List<HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean>> holder, List<HomeBannerNavigationTeHuiBean.DataBean.NewPeopleListBean> data, int position, int pageSize) {
        RecyclerView recyclerView = holder.findViewById(R.id.recycler_channel);
        RelativeLayout root = holder.findViewById(R.id.root);
        HomeLingYuanGouAdapter homeLingYuanGouAdapter = new HomeLingYuanGouAdapter(R.layout.item_lingyuangou_home);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, mSpanCount));
        // Decoration is added only on the first bind of this RecyclerView, because a recycled page
        // keeps its decorations and spacing would otherwise stack.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(mSpanCount, UIUtils.dp2px(mContext, 6), true));
        }
        recyclerView.setAdapter(homeLingYuanGouAdapter);

        // Every card leads to the same screen, so the click position is ignored.
        homeLingYuanGouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserManager.IS_LOGIN == false) {
                    openActivity(LoginActivity.class);
                    ToastUtils.show("请先登录");
                } else {
                    openActivity(KuaiYaShengXianActivity.class);
                }
            }
        });

        // Data is set after the listener, so the first layout already has click handling in place.
        homeLingYuanGouAdapter.setNewData(data);

        // Only taps that hit blank grid space reach this listener. It follows the same login gate
        // as the card click.
        RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.IS_LOGIN == false) {
                    openActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                } else {
                    openActivity(KuaiYaShengXianActivity.class);
                }
            }
        });
    }

    /**
     * Launches the given activity from the constructor's context with a plain intent.
     */
    protected void openActivity(Class<?> cls) {
        Intent i = new Intent(mContext, cls);
        mContext.startActivity(i);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shouye_banner_kuaiqiangshou_miaosha;
    }


}
