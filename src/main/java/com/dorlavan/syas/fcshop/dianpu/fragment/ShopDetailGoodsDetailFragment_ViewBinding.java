/*
 * Looks up the views of ShopDetailGoodsDetailFragment's layout by id, casts each to its declared
 * type and assigns it to the fragment's field. Eight of them also get a debouncing click listener
 * that forwards the clicked view to the fragment's single onClick, which must tell them apart by
 * id: back, toolbar back, toolbar right, add, reduce, select spec, collect and more reviews. Each
 * of those eight views is held here so unbind can detach its listener. unbind nulls every field
 * and listener and throws if called a second time.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

public class ShopDetailGoodsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there, so it records whether the bindings are still live.
     */
    private ShopDetailGoodsDetailFragment target;
    /**
     * One reference per clickable view, assigned in the constructor and needed by unbind; a view
     * given a listener but not stored like this would keep its listener after unbind.
     */
    private View ivBackClickView;
    private View toolbarBackClickView;
    private View toolbarRightClickView;
    private View addBtnClickView;
    private View reduceBtnClickView;
    private View btnSelectSpecClickView;
    private View ivCollectClickView;
    private View tvMorePingjiaClickView;

    /**
     * Lookups run in order, and a missing id or a wrong type throws on the spot, leaving the
     * fields assigned so far in place on the fragment.
     */
    public ShopDetailGoodsDetailFragment_ViewBinding(final ShopDetailGoodsDetailFragment target, View source) {
        this.target = target;

        View view;
        // A plain lookup with no listener; findRequiredViewAsType combines the find and the cast
        // in one call.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // The listener passes the view itself to the fragment, so one onClick serves all eight
        // views; the debouncing base ignores a click that arrives too soon after an earlier one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // toolbarBack is cast to RelativeLayout, so the layout's view with this id must be that
        // type or a subclass of it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        toolbarBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", RelativeLayout.class);
        toolbarRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        // Here AppBarLayout.class names the Material type. Inside the fragment, where a field of
        // the same name exists, the simple name AppBarLayout resolves to the field first.
        target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.saleQuality = Utils.findRequiredViewAsType(source, R.id.sale_quality, "field 'saleQuality'", TextView.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
        target.productPriceBox = Utils.findRequiredViewAsType(source, R.id.product_price_box, "field 'productPriceBox'", ConstraintLayout.class);
        // Add and reduce both forward to the same onClick, which has to branch on add_btn versus
        // reduce_btn to change the quantity in the right direction.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
        addBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduceBtn' and method 'onClick'");
        target.reduceBtn = Utils.castView(view, R.id.reduce_btn, "field 'reduceBtn'", ImageView.class);
        reduceBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.selectProductQuantity = Utils.findRequiredViewAsType(source, R.id.select_product_quantity, "field 'selectProductQuantity'", TextView.class);
        // btnSelectSpec is bound as a ShadowLayout; castView throws if the view with this id is of
        // any other type.
        view = Utils.findRequiredView(source, R.id.btn_select_spec, "field 'btnSelectSpec' and method 'onClick'");
        target.btnSelectSpec = Utils.castView(view, R.id.btn_select_spec, "field 'btnSelectSpec'", ShadowLayout.class);
        btnSelectSpecClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        ivCollectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The web view, the review and detail lists and the remaining text views carry no
        // listeners, so unbind only nulls them.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.recyclerPingjia = Utils.findRequiredViewAsType(source, R.id.recycler_pingjia, "field 'recyclerPingjia'", RecyclerView.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
        target.layoutAddReduce = Utils.findRequiredViewAsType(source, R.id.layout_add_reduce, "field 'layoutAddReduce'", ConstraintLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.ivBackError = Utils.findRequiredViewAsType(source, R.id.iv_back_error, "field 'ivBackError'", ImageView.class);
        target.tvPingjiadu = Utils.findRequiredViewAsType(source, R.id.tv_pingjiadu, "field 'tvPingjiadu'", TextView.class);
        target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
        target.recyclerGoodsDetails = Utils.findRequiredViewAsType(source, R.id.recycler_goods_details, "field 'recyclerGoodsDetails'", RecyclerView.class);
        target.layoutGoodsDetails = Utils.findRequiredViewAsType(source, R.id.layout_goods_details, "field 'layoutGoodsDetails'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_more_pingjia, "field 'tvMorePingjia' and method 'onClick'");
        target.tvMorePingjia = Utils.castView(view, R.id.tv_more_pingjia, "field 'tvMorePingjia'", TextView.class);
        tvMorePingjiaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopDetailGoodsDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second call always fails the check above.
        this.target = null;

        // Nulls each bound field so the fragment keeps no references to views from this layout.
        target.mViewPager = null;
        target.ivBack = null;
        target.toolbarBack = null;
        target.title = null;
        target.more = null;
        target.toolbarRight = null;
        target.topToolbar = null;
        target.collapsingToolbar = null;
        target.AppBarLayout = null;
        target.productName = null;
        target.llInfo = null;
        target.saleQuality = null;
        target.textView7 = null;
        target.productPrice = null;
        target.productPriceBox = null;
        target.addBtn = null;
        target.reduceBtn = null;
        target.selectProductQuantity = null;
        target.btnSelectSpec = null;
        target.constraintLayout = null;
        target.btnGroup = null;
        target.ivCollect = null;
        target.webView = null;
        target.recyclerPingjia = null;
        target.clContent = null;
        target.layoutAddReduce = null;
        target.tvNum = null;
        target.ivBackError = null;
        target.tvPingjiadu = null;
        target.tvPingjia = null;
        target.recyclerGoodsDetails = null;
        target.layoutGoodsDetails = null;
        target.tvMorePingjia = null;

        // Each stored clickable view drops its listener, which holds the fragment, and then its
        // reference is cleared; these eight pairs match the eight listeners set in the
        // constructor.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        toolbarBackClickView.setOnClickListener(null);
        toolbarBackClickView = null;
        toolbarRightClickView.setOnClickListener(null);
        toolbarRightClickView = null;
        addBtnClickView.setOnClickListener(null);
        addBtnClickView = null;
        reduceBtnClickView.setOnClickListener(null);
        reduceBtnClickView = null;
        btnSelectSpecClickView.setOnClickListener(null);
        btnSelectSpecClickView = null;
        ivCollectClickView.setOnClickListener(null);
        ivCollectClickView = null;
        tvMorePingjiaClickView.setOnClickListener(null);
        tvMorePingjiaClickView = null;
    }
}
