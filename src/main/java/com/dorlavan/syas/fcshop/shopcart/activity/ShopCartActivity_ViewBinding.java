/*
 * Binds ShopCartActivity's views to its fields and sends clicks on six of them to the activity's
 * single onClick. The bound views include two RecyclerViews, a SmartRefreshLayout, a checkbox and
 * several ShadowLayout buttons. The constructor finds and casts each view by id inside the source
 * view. For clickable views, it stores the view in one of the private View fields and attaches a
 * DebouncingOnClickListener. unbind clears every bound field on the activity and detaches those
 * six listeners. It must run at most once per binding, because a second call throws
 * IllegalStateException.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * The cart activity receiving the views. It is set to null first in unbind, and the null check
   * there detects a repeated call.
   */
  private ShopCartActivity target;

  /**
   * This field and the five below each keep one clickable view, so unbind can detach exactly the
   * listeners the constructor set.
   */
  private View view7f0908af;

  private View view7f09017d;

  private View view7f0900ff;

  private View view7f0900d3;

  private View view7f0900e4;

  private View view7f0901a7;

  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the decor view as the lookup root, so this must run after the content view is set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws here and stops the rest of the binding, so the
    // layout must contain every view named in this constructor.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view7f0908af = view;
    // All clickable views share one DebouncingOnClickListener type, and the lock it applies is
    // global. A click on one view briefly ignores clicks on any other debounced view until the
    // main thread runs the posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Both RecyclerViews are only bound here; nothing in this binding sets adapters or layout
    // managers on them.
    target.recyclerTuiJian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recyclerTuiJian'", RecyclerView.class);
    // CheckBox toggles its own checked state before it calls the click listener, so onClick sees
    // the new state of mCheckBoxAll.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'mCheckBoxAll' and method 'onClick'");
    target.mCheckBoxAll = Utils.castView(view, R.id.checkbox_all, "field 'mCheckBoxAll'", CheckBox.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onClick'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJiesuanLayout = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan_layout, "field 'llJiesuanLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ShadowLayout.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ShadowLayout.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBianjiLayout = Utils.findRequiredViewAsType(source, R.id.ll_bianji_layout, "field 'llBianjiLayout'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The refresh layout is bound without any listener; its refresh handling is left to the
    // activity.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_message, "field 'clMessage' and method 'onClick'");
    target.clMessage = Utils.castView(view, R.id.cl_message, "field 'clMessage'", ConstraintLayout.class);
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unreadMessageTips = Utils.findRequiredViewAsType(source, R.id.unread_message_tips, "field 'unreadMessageTips'", ImageView.class);
    // The field name keeps the underscore form, matching the id; renaming it in the activity
    // requires changing this line and the matching line in unbind.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second unbind throws here, before touching any view field that the first call already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvEdit = null;
    target.recycler = null;
    target.recyclerTuiJian = null;
    target.mCheckBoxAll = null;
    target.tvTotalPrice = null;
    target.btnJiesuan = null;
    target.llJiesuanLayout = null;
    target.btnCollect = null;
    target.btnDelete = null;
    target.llBianjiLayout = null;
    target.rlTitle = null;
    target.smartRefresh = null;
    target.clMessage = null;
    target.unreadMessageTips = null;
    target.ll_bottom = null;

    // Clearing each listener drops the reference from the view back to the activity through the
    // anonymous listener. Each stored view is then nulled so the binding itself holds nothing.
    view7f0908af.setOnClickListener(null);
    view7f0908af = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
  }
}
