/*
 * Connects KefuDialogfragment to its layout. The constructor finds ll_im, tv_tel_number and
 * ll_tel, stores them in the fragment's fields, and attaches debouncing click listeners to ll_im,
 * ll_tel and iv_close, all of which call target.onClick. unbind reverses this exactly once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class KefuDialogfragment_ViewBinding implements Unbinder {
  private KefuDialogfragment target;

  private View llImClickView;

  private View llTelClickView;

  /**
   * The only reference to the close view, because the fragment has no field for iv_close. unbind
   * needs it to remove that view's listener.
   */
  private View ivCloseClickView;

  public KefuDialogfragment_ViewBinding(final KefuDialogfragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method that needed the view, so the error message points at them.
    view = Utils.findRequiredView(source, R.id.ll_im, "field 'llIm' and method 'onClick'");
    target.llIm = Utils.castView(view, R.id.ll_im, "field 'llIm'", LinearLayout.class);
    llImClickView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTelNumber = Utils.findRequiredViewAsType(source, R.id.tv_tel_number, "field 'tvTelNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onClick'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KefuDialogfragment target = this.target;
    // target is nulled right after this check, so a second call to unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIm = null;
    target.tvTelNumber = null;
    target.llTel = null;

    // Removing the listeners also drops the anonymous classes' references to the fragment.
    llImClickView.setOnClickListener(null);
    llImClickView = null;
    llTelClickView.setOnClickListener(null);
    llTelClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
