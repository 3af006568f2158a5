/*
 * Connects BottomDistanceShaiXuanDialog's fields to views in an inflated layout and routes clicks
 * on three buttons to its onClick. The constructor looks up each required view, casts it to the
 * field type and installs a debouncing click listener. The clickable views are also kept in fields
 * so that unbind can detach their listeners. unbind clears the dialog's fields and listeners and
 * may run only once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.lihang.ShadowLayout;

public class BottomDistanceShaiXuanDialog_ViewBinding implements Unbinder {
  private BottomDistanceShaiXuanDialog target;

  private View view7f090103;

  private View view7f0900cf;

  private View view7f0900f2;

  @UiThread
  public BottomDistanceShaiXuanDialog_ViewBinding(final BottomDistanceShaiXuanDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks the id, so the layout
    // must contain every bound view.
    view = Utils.findRequiredView(source, R.id.btn_kuaiya_zhuansong, "field 'btnKuaiyaZhuansong' and method 'onClick'");
    target.btnKuaiyaZhuansong = Utils.castView(view, R.id.btn_kuaiya_zhuansong, "field 'btnKuaiyaZhuansong'", ShadowLayout.class);
    view7f090103 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // dialog's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // labels gets no click listener, so no view is stored for it.
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "field 'btnChongzhi' and method 'onClick'");
    target.btnChongzhi = Utils.castView(view, R.id.btn_chongzhi, "field 'btnChongzhi'", ShadowLayout.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", ShadowLayout.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDistanceShaiXuanDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields stops it from holding views after unbinding.
    target.btnKuaiyaZhuansong = null;
    target.labels = null;
    target.btnChongzhi = null;
    target.btnFinish = null;

    // Removing each listener drops the view's reference to the dialog before the stored view
    // itself is released.
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
