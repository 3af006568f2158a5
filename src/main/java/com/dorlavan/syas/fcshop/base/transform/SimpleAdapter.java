/*
 * Banner adapter that puts each WelcomeBean drawable into a shared single-image layout;
 * CENTER_CROP fills the page and crops the overflow instead of leaving bars.
 */
package com.dorlavan.syas.fcshop.base.transform;

import android.widget.ImageView;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.WelcomeBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * 引导页适配器：每页铺满显示 WelcomeBean 里的本地图片。
 */
public class SimpleAdapter extends BaseBannerAdapter<WelcomeBean> {

    @Override
    protected void bindData(BaseViewHolder<WelcomeBean> holder, WelcomeBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(data.getImageRes());
    }

    @Override
    public int getLayoutId(int viewType) {
        // 与首页 banner 相同的单图布局，含 id 为 image 的 ImageView
        return R.layout.shouye_banner2;
    }
}
