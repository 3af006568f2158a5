// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds civ and close on the dialog and sends clicks on either view to the same onClick, which
 * receives the clicked view and must tell the two apart by it. unbind clears both fields and both
 * listeners.
 */
public class HomeLingYuanGouDialog_ViewBinding implements Unbinder {
  private HomeLingYuanGouDialog target;

  /**
   * One kept view per clickable field, so unbind can remove each listener after the dialog's own
   * fields are nulled.
   */
  private View view7f090c70;

  private View view7f090c71;

  @UiThread
  public HomeLingYuanGouDialog_ViewBinding(final HomeLingYuanGouDialog target, View source) {
    this.target = target;

    View view;
    // The local variable is reused for both lookups. Each result is saved into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.civ, "field 'civ' and method 'onClick'");
    target.civ = Utils.castView(view, R.id.civ, "field 'civ'", CustomShapeImageView.class);
    view7f090c70 = view;
    // Debounced, so a rapid second tap is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view7f090c71 = view;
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
    HomeLingYuanGouDialog target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ = null;
    target.close = null;

    view7f090c70.setOnClickListener(null);
    view7f090c70 = null;
    view7f090c71.setOnClickListener(null);
    view7f090c71 = null;
  }
}
