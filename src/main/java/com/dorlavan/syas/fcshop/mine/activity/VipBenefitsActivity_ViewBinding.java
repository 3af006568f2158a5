/*
 * Connects VipBenefitsActivity to its layout. The constructor looks up each view by resource id
 * under a root view, casts it to the declared widget type and stores it in the activity's fields.
 * It also attaches click listeners to four of those views, and each listener forwards the click to
 * the activity's onClick. unbind reverses this by clearing every field and detaching those
 * listeners, so the activity no longer holds its views after teardown. The constructor must run
 * before the activity reads any of these fields, and unbind may run only once per binding.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public class VipBenefitsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind clears it and uses it as the marker that the binding is
     * still live.
     */
    private VipBenefitsActivity target;

    /**
     * The four clickable views are kept here, apart from the activity's fields, so unbind can
     * still remove their listeners after it has nulled the activity's references.
     */
    private View llCommonBackView;
    private View tvRightBtnView;
    private View btnCouponView;
    private View btnGoodsView;

    /**
     * Binds against the window's decor view, so every id is searched for across the activity's
     * whole window hierarchy.
     */
    public VipBenefitsActivity_ViewBinding(VipBenefitsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source or the view has another type. The quoted
     * text names the field (and click method) in that exception, so a layout mismatch points at
     * the right member.
     */
    public VipBenefitsActivity_ViewBinding(final VipBenefitsActivity target, View source) {
        this.target = target;

        target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        View view;
        // A clickable view is first found as a plain View and then cast for the field. The same
        // instance both fills the field and is kept here so its listener can be detached.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // The debouncing listener filters rapid repeat clicks before calling the activity's
        // onClick with the clicked view, so the activity must tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        tvRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These views get no listener here; the activity only uses them through its fields.
        target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.bannerVip = Utils.findRequiredViewAsType(source, R.id.banner_vip, "field 'bannerVip'", BannerViewPager.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
        target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", SwipeRecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.ivVipDesc = Utils.findRequiredViewAsType(source, R.id.iv_vip_desc, "field 'ivVipDesc'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layoutGoods'", RelativeLayout.class);
        target.recyclerCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_coupon, "field 'recyclerCoupon'", SwipeRecyclerView.class);
        target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", RelativeLayout.class);
        // btnCoupon and btnGoods route to the same onClick as the two title-bar views above.
        view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onClick'");
        target.btnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'btnCoupon'", TextView.class);
        btnCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods, "field 'btnGoods' and method 'onClick'");
        target.btnGoods = Utils.castView(view, R.id.btn_goods, "field 'btnGoods'", TextView.class);
        btnGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.layoutCouponGoods = Utils.findRequiredViewAsType(source, R.id.layout_coupon_goods, "field 'layoutCouponGoods'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying into a local before nulling the field lets the method mark the binding spent
        // first and still clear the activity's references afterwards.
        VipBenefitsActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.llCommonBack = null;
        target.tvTitle = null;
        target.tvRightBtn = null;
        target.ivCaidan = null;
        target.ivShare = null;
        target.btnSlSubmit = null;
        target.rlTitle = null;
        target.bannerVip = null;
        target.main = null;
        target.mCollapsingTooBarLayout = null;
        target.appBarLayout = null;
        target.recyclerRecommend = null;
        target.smartRefresh = null;
        target.ivVipDesc = null;
        target.tvInfo = null;
        target.layoutGoods = null;
        target.recyclerCoupon = null;
        target.layoutCoupon = null;
        target.btnCoupon = null;
        target.btnGoods = null;
        target.layoutCouponGoods = null;

        // The listeners are removed as well as the references dropped, because each anonymous
        // listener captures target and would otherwise keep the views pointing back at the
        // activity.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        btnCouponView.setOnClickListener(null);
        btnCouponView = null;
        btnGoodsView.setOnClickListener(null);
        btnGoodsView = null;
    }
}
