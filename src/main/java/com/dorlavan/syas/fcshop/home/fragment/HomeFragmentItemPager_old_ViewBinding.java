/*
 * Binds the views of an inflated layout to the fields of a HomeFragmentItemPager_old and connects
 * five of them to its click handler. The constructor looks up each view by resource id in source,
 * casts it to the field's type and assigns it to the target. The five clickable views are also
 * kept in private fields, each with a listener that forwards to target.onClick. unbind reverses
 * all of this: it nulls every bound field, detaches the listeners and clears the target, so it may
 * run only once per binding.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements Unbinder so the owner can release all bindings with one unbind call after its view is
 * torn down.
 */
public class HomeFragmentItemPager_old_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until unbind; null afterwards, which is how unbind detects a second
     * call.
     */
    private HomeFragmentItemPager_old target;

    /**
     * These five fields keep the views that got click listeners, so unbind can remove those
     * listeners without going back through the target's fields.
     */
    private View view7f090158;
    private View view7f09015a;
    private View view7f0900b3;
    private View view7f0900b4;
    private View view7f09015f;

    /**
     * Every lookup here is required: Utils.findRequiredView throws IllegalStateException if source
     * has no view with that id. The quoted string names the field and method, and is used only in
     * that error message.
     */
    public HomeFragmentItemPager_old_ViewBinding(final HomeFragmentItemPager_old target, View source) {
        this.target = target;

        target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
        target.guideline8 = Utils.findRequiredViewAsType(source, R.id.guideline8, "field 'guideline8'", Guideline.class);
        target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
        // The lookup and the cast are separate steps here because the raw View is needed
        // afterwards to attach the listener and to store it for unbind.
        View view = Utils.findRequiredView(source, R.id.cl_chaozhi_pintuan, "field 'clChaozhiPintuan' and method 'onClick'");
        target.clChaozhiPintuan = Utils.castView(view, R.id.cl_chaozhi_pintuan, "field 'clChaozhiPintuan'", ConstraintLayout.class);
        view7f090158 = view;
        // DebouncingOnClickListener passes a click on to doClick only if no other click from these
        // listeners is still being handled, so a fast double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target.onClick, so that method must tell the
                // views apart by their ids.
                target.onClick(p0);
            }
        });
        target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_dijia_kuanghuan, "field 'clDijiaKuanghuan' and method 'onClick'");
        target.clDijiaKuanghuan = Utils.castView(view, R.id.cl_dijia_kuanghuan, "field 'clDijiaKuanghuan'", ConstraintLayout.class);
        view7f09015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerPintuanHome = Utils.findRequiredViewAsType(source, R.id.recycler_pintuan_home, "field 'recyclerPintuanHome'", RecyclerView.class);
        target.recyclerDijiaHome = Utils.findRequiredViewAsType(source, R.id.recycler_dijia_home, "field 'recyclerDijiaHome'", RecyclerView.class);
        target.recyclerMiaoshaDuan = Utils.findRequiredViewAsType(source, R.id.recycler_miaosha_duan, "field 'recyclerMiaoshaDuan'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_chakan_gengduo_miaosha, "field 'btnChakanGengduoMiaosha' and method 'onClick'");
        target.btnChakanGengduoMiaosha = Utils.castView(view, R.id.btn_chakan_gengduo_miaosha, "field 'btnChakanGengduoMiaosha'", ImageView.class);
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutHasOrder = Utils.findRequiredViewAsType(source, R.id.layout_has_order, "field 'layoutHasOrder'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_chakan_gengduo_miaosha_chang, "field 'btnChakanGengduoMiaoshaChang' and method 'onClick'");
        target.btnChakanGengduoMiaoshaChang = Utils.castView(view, R.id.btn_chakan_gengduo_miaosha_chang, "field 'btnChakanGengduoMiaoshaChang'", ImageView.class);
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerMiaoshaChang = Utils.findRequiredViewAsType(source, R.id.recycler_miaosha_chang, "field 'recyclerMiaoshaChang'", RecyclerView.class);
        target.layoutNoOrder = Utils.findRequiredViewAsType(source, R.id.layout_no_order, "field 'layoutNoOrder'", ConstraintLayout.class);
        target.iv_go_top = Utils.findRequiredViewAsType(source, R.id.iv_go_top, "field 'iv_go_top'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // The field name and the layout id differ here; the id decides which view is bound, and
        // the class argument decides the type it is cast to.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
        target.recyclerChannel = Utils.findRequiredViewAsType(source, R.id.recycler_channel, "field 'recyclerChannel'", RecyclerView.class);
        target.slideIndicatorPoint = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'slideIndicatorPoint'", SeekBar.class);
        target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // The view with id cl_pintuan is cast to ShadowLayout; if the layout holds a view of a
        // different class at that id, castView throws IllegalStateException.
        target.slPintuan = Utils.findRequiredViewAsType(source, R.id.cl_pintuan, "field 'slPintuan'", ShadowLayout.class);
        target.tvYuji = Utils.findRequiredViewAsType(source, R.id.tv_yuji, "field 'tvYuji'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.layoutPeisong = Utils.findRequiredViewAsType(source, R.id.ll_peisong, "field 'layoutPeisong'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_kuaiya_waimai, "field 'clKuaiyaWaimai' and method 'onClick'");
        target.clKuaiyaWaimai = Utils.castView(view, R.id.cl_kuaiya_waimai, "field 'clKuaiyaWaimai'", ConstraintLayout.class);
        view7f09015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local first lets this.target be cleared before the fields are nulled, so
        // the guard below works on the next call.
        HomeFragmentItemPager_old target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view tree be collected while the target object lives on.
        target.imageView12 = null;
        target.guideline8 = null;
        target.imageView17 = null;
        target.clChaozhiPintuan = null;
        target.imageView19 = null;
        target.clDijiaKuanghuan = null;
        target.recyclerPintuanHome = null;
        target.recyclerDijiaHome = null;
        target.recyclerMiaoshaDuan = null;
        target.btnChakanGengduoMiaosha = null;
        target.layoutHasOrder = null;
        target.btnChakanGengduoMiaoshaChang = null;
        target.recyclerMiaoshaChang = null;
        target.layoutNoOrder = null;
        target.iv_go_top = null;
        target.nestedScrollView = null;
        target.mViewPager = null;
        target.recyclerChannel = null;
        target.slideIndicatorPoint = null;
        target.recyclerRecommend = null;
        target.smartRefresh = null;
        target.slPintuan = null;
        target.tvYuji = null;
        target.tvState = null;
        target.layoutPeisong = null;
        target.clKuaiyaWaimai = null;

        // Each anonymous listener holds a reference to target; removing it stops the view from
        // keeping the target reachable.
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
    }
}
