// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.order;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the dialog's description, title and two button fields from the source view. Both buttons
 * send their clicks to the dialog's single onClick, which has to tell them apart by the view it
 * receives.
 */
public class ClosePingJiaTipsDialog_ViewBinding implements Unbinder {
  private ClosePingJiaTipsDialog target;

  /**
   * This field and the next hold the two button views only so that unbind can remove their click
   * listeners; the dialog's own fields are nulled separately.
   */
  private View view7f090c66;

  private View view7f090c67;

  @UiThread
  public ClosePingJiaTipsDialog_ViewBinding(final ClosePingJiaTipsDialog target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The button is looked up untyped first and cast afterwards, because the raw view is also
    // needed below to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", ShadowLayout.class);
    view7f090c66 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", ShadowLayout.class);
    view7f090c67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosePingJiaTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.btnFinish = null;
    target.btnContinue = null;
    target.tvTitle = null;

    // The listeners are removed as well as the references dropped, so the buttons can no longer
    // call into a dialog whose bindings are gone.
    view7f090c66.setOnClickListener(null);
    view7f090c66 = null;
    view7f090c67.setOnClickListener(null);
    view7f090c67 = null;
  }
}
