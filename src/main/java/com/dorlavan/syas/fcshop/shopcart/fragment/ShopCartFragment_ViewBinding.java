// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.shopcart.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up each view of ShopCartFragment by id inside the given root, stores it in the target's
 * fields, and routes clicks on six of them to target.onClick. unbind reverses every step.
 */
public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopCartFragment target;

  /**
   * Each of these six fields keeps one clickable view so unbind can detach its listener later; the
   * names are used as they stand.
   */
  private View view7f090e11;

  private View view7f090a4e;

  private View view7f090a4d;

  private View view7f090e12;

  private View view7f090a48;

  private View view7f090e13;

  /**
   * Every view here is required: a missing id makes findRequiredView throw, and a view of the
   * wrong class makes castView throw. Both errors use the description string to name the field
   * involved.
   */
  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ShadowLayout.class);
    view7f090e11 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, which must tell the views apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ShadowLayout.class);
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onClick'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    view7f090a4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_message, "field 'clMessage' and method 'onClick'");
    target.clMessage = Utils.castView(view, R.id.cl_message, "field 'clMessage'", ConstraintLayout.class);
    view7f090e12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click listener, not a checked-change listener, drives the select-all box, so onClick runs
    // on user taps only, not when its checked state is set in code.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'mCheckBoxAll' and method 'onClick'");
    target.mCheckBoxAll = Utils.castView(view, R.id.checkbox_all, "field 'mCheckBoxAll'", CheckBox.class);
    view7f090a48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.llBianjiLayout = Utils.findRequiredViewAsType(source, R.id.ll_bianji_layout, "field 'llBianjiLayout'", LinearLayout.class);
    target.llJiesuanLayout = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan_layout, "field 'llJiesuanLayout'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerTuiJian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recyclerTuiJian'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view7f090e13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.unreadMessageTips = Utils.findRequiredViewAsType(source, R.id.unread_message_tips, "field 'unreadMessageTips'", ImageView.class);
  }

  /**
   * Must run at most once; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the check above catch every later call.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the views, so they can be
    // collected while the fragment object itself lives on.
    target.btnCollect = null;
    target.btnDelete = null;
    target.btnJiesuan = null;
    target.clMessage = null;
    target.mCheckBoxAll = null;
    target.llBianjiLayout = null;
    target.llJiesuanLayout = null;
    target.ll_bottom = null;
    target.recycler = null;
    target.recyclerTuiJian = null;
    target.rlTitle = null;
    target.smartRefresh = null;
    target.mTvEdit = null;
    target.tvTitle = null;
    target.tvTotalPrice = null;
    target.unreadMessageTips = null;

    // Removing each listener drops the view's reference to the target held through that listener.
    view7f090e11.setOnClickListener(null);
    view7f090e11 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a4d.setOnClickListener(null);
    view7f090a4d = null;
    view7f090e12.setOnClickListener(null);
    view7f090e12 = null;
    view7f090a48.setOnClickListener(null);
    view7f090a48 = null;
    view7f090e13.setOnClickListener(null);
    view7f090e13 = null;
  }
}
