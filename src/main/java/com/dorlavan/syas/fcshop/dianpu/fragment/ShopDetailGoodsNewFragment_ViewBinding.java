/*
 * Looks up seven views of ShopDetailGoodsNewFragment's layout by id, casts each to its declared
 * type and assigns it to the fragment; no click listeners are attached. unbind nulls those seven
 * fields and throws if the bindings were already cleared.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class ShopDetailGoodsNewFragment_ViewBinding implements Unbinder {
    private ShopDetailGoodsNewFragment target;

    /**
     * A missing id or a view of another type throws at that lookup, leaving the earlier fields
     * assigned.
     */
    public ShopDetailGoodsNewFragment_ViewBinding(ShopDetailGoodsNewFragment target, View source) {
        this.target = target;


        target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
        target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
        // The view with id cl_root must be a NestedScrollView in the layout, or the cast here
        // throws.
        target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", NestedScrollView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.clBannerLayout = Utils.findRequiredViewAsType(source, R.id.cl_banner_layout, "field 'clBannerLayout'", ConstraintLayout.class);
        target.logoLong = Utils.findRequiredViewAsType(source, R.id.logo_long, "field 'logoLong'", CustomShapeImageView.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ShopDetailGoodsNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind call fails the check above.
        this.target = null;

        target.recyclerTab = null;
        target.recyclerGoods = null;
        target.cl_root = null;
        target.llGoods = null;
        target.clBannerLayout = null;
        target.logoLong = null;
        target.layoutRoot = null;

    }
}
