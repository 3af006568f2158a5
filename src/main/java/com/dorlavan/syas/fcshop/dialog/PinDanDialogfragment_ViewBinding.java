/*
 * Binds the views of PinDanDialogfragment into its fields and routes clicks on ll_im, ll_tel and
 * iv_close to its onClick. unbind clears both the fields and the listeners.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class PinDanDialogfragment_ViewBinding implements Unbinder {
  private PinDanDialogfragment target;

  private View llImView;

  private View llTelView;

  private View ivCloseView;

  /**
   * findRequiredView throws if an id is missing from the layout, and the string names the field in
   * that error. Clicks go through DebouncingOnClickListener, which drops a second click that
   * arrives before the first one has been handled.
   */
  public PinDanDialogfragment_ViewBinding(final PinDanDialogfragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_im, "field 'llIm' and method 'onClick'");
    target.llIm = Utils.castView(view, R.id.ll_im, "field 'llIm'", LinearLayout.class);
    llImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTelNumber = Utils.findRequiredViewAsType(source, R.id.tv_tel_number, "field 'tvTelNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onClick'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon has no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinDanDialogfragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIm = null;
    target.tvTelNumber = null;
    target.llTel = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbind.
    llImView.setOnClickListener(null);
    llImView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
