// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DiErDanBanJiaActivity's toolbar, collapsing header, list and share views. Clicks on three
 * views go to its onClick, and unbind reverses all of it.
 */
public class DiErDanBanJiaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private DiErDanBanJiaActivity target;

  /**
   * Back row, kept so unbind can detach its listener.
   */
  private View view7f0909ed;

  /**
   * Back image, kept for the same reason.
   */
  private View view7f0909ee;

  /**
   * Share row, kept for the same reason.
   */
  private View view7f0909f7;

  /**
   * Looks views up from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public DiErDanBanJiaActivity_ViewBinding(DiErDanBanJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiErDanBanJiaActivity_ViewBinding(final DiErDanBanJiaActivity target, View source) {
    // Stored first, because unbind later reads this field to detect a second call.
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException if the id is absent or the view's class does
    // not match the field type.
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    // Two back controls exist, the toolbar_back row and the back image. Both forward to onClick,
    // which must handle each id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f0909ed = view;
    // The debouncing wrapper ignores a click that comes while a previous debounced click is still
    // pending on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This back view is an ImageView, unlike the RelativeLayout row above, yet it uses the same
    // handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0909ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.clShopInfo = Utils.findRequiredViewAsType(source, R.id.cl_shop_info, "field 'clShopInfo'", ConstraintLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.recyclerQiang = Utils.findRequiredViewAsType(source, R.id.recycler_qiang, "field 'recyclerQiang'", RecyclerView.class);
    target.slRecycler = Utils.findRequiredViewAsType(source, R.id.sl_recycler, "field 'slRecycler'", LinearLayout.class);
    target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
    target.toolbarShareImg = Utils.findRequiredViewAsType(source, R.id.toolbar_share_img, "field 'toolbarShareImg'", ImageView.class);
    // The share image is only looked up; clicks are taken by the toolbar_share row below.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // The third clickable view; onClick receives it by id like the two back controls.
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onClick'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", RelativeLayout.class);
    view7f0909f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both this and layoutTips must be ShadowLayout views in the layout, or the lookup throws.
    target.slSeatchLayout = Utils.findRequiredViewAsType(source, R.id.sl_seatch_layout, "field 'slSeatchLayout'", ShadowLayout.class);
    target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", ShadowLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiErDanBanJiaActivity target = this.target;
    // Throws if bindings were already cleared, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // All nineteen bound fields are nulled so the activity stops holding these views.
    target.toolbarBackImg = null;
    target.toolbarBack = null;
    target.back = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.smartRefresh = null;
    target.llTitleBar = null;
    target.imageView29 = null;
    target.clShopInfo = null;
    target.tvEndTime = null;
    target.recyclerQiang = null;
    target.slRecycler = null;
    target.mCollapsingTooBarLayout = null;
    target.toolbarShareImg = null;
    target.share = null;
    target.toolbarShare = null;
    target.slSeatchLayout = null;
    target.layoutTips = null;
    target.appBarLayout = null;

    // Each of the three kept views loses its listener, and with it the reference to the activity.
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
    view7f0909f7.setOnClickListener(null);
    view7f0909f7 = null;
  }
}
