/*
 * Binds the coupon dialog's two images, its text view and its close button from the dialog's root
 * view. Both tv_text and btn_close forward clicks to the dialog's onClick through a debouncing
 * listener. The clickable views are kept so that unbind can detach their listeners after clearing
 * the dialog's fields. A second unbind call throws.
 */
package com.dorlavan.syas.fcshop.shopcart.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class PayFinishShowCouponDialog_ViewBinding implements Unbinder {
  private PayFinishShowCouponDialog target;

  private View tvTextClickView;

  private View btnCloseClickView;

  /**
   * There is no single-argument constructor, so the caller must pass the inflated root view that
   * holds every listed id.
   */
  public PayFinishShowCouponDialog_ViewBinding(final PayFinishShowCouponDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // change surfaces here.
    target.imageView40 = Utils.findRequiredViewAsType(source, R.id.imageView40, "field 'imageView40'", ImageView.class);
    target.imageView39 = Utils.findRequiredViewAsType(source, R.id.imageView39, "field 'imageView39'", ImageView.class);
    View view;
    // The text view is both a field and a click source, so a single lookup feeds castView and the
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onClick'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    tvTextClickView = view;
    // Debouncing means a rapid second tap is ignored while the first click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFinishShowCouponDialog target = this.target;
    // Null target means bindings were already cleared, so repeating the call is reported as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView40 = null;
    target.imageView39 = null;
    target.tvText = null;
    target.btnClose = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture the dialog.
    tvTextClickView.setOnClickListener(null);
    tvTextClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
  }
}
