/*
 * Binds ten views of a shop goods layout to fields of ShopDetailGoodsNewFragment2 with
 * ButterKnife, and clears them again in unbind. No click listeners are attached, so the only state
 * kept here is the target reference.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopDetailGoodsNewFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound, or null once unbind has run.
   */
  private ShopDetailGoodsNewFragment2 target;

  /**
   * All ten IDs must exist under source, each as the class named in its call, or the lookup throws
   * and the fields after it stay unset.
   */
  public ShopDetailGoodsNewFragment2_ViewBinding(ShopDetailGoodsNewFragment2 target, View source) {
    this.target = target;

    target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.civ_logo_long = Utils.findRequiredViewAsType(source, R.id.civ_logo_long, "field 'civ_logo_long'", CustomShapeImageView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
    target.logoLong = Utils.findRequiredViewAsType(source, R.id.logo_long, "field 'logoLong'", ConstraintLayout.class);
    target.layoutRecycler = Utils.findRequiredViewAsType(source, R.id.layout_recycler, "field 'layoutRecycler'", LinearLayout.class);
    // These three share IDs with the activity binding but are searched only under source, not in
    // the activity's window.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  /**
   * Nulls the fragment's view fields so they stop holding the views; a second call throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    ShopDetailGoodsNewFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTab = null;
    target.recyclerGoods = null;
    target.smartRefresh = null;
    target.civ_logo_long = null;
    target.layoutRoot = null;
    target.logoLong = null;
    target.layoutRecycler = null;
    target.coordinatorLayout = null;
    target.mCollapsingTooBarLayout = null;
    target.appBarLayout = null;
  }
}
