// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds etCode, btnSubmit and btnClose of BindInvitePersionDialog to the given root view, with
 * both buttons sending clicks to the same target.onClick. There is no single-argument constructor,
 * so the caller must supply the view to search.
 */
public class BindInvitePersionDialog_ViewBinding implements Unbinder {
  private BindInvitePersionDialog target;

  /**
   * Holds the btn_submit view so unbind can remove its listener.
   */
  private View view7f0909cc;

  /**
   * Holds the btn_close view for the same reason.
   */
  private View view7f090c41;

  @UiThread
  public BindInvitePersionDialog_ViewBinding(final BindInvitePersionDialog target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    // btnSubmit is a ShadowLayout here; castView throws IllegalStateException if the layout's
    // btn_submit is another class.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    view7f0909cc = view;
    // The debouncing listener drops rapid repeat taps, so one double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f090c41 = view;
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
    BindInvitePersionDialog target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnSubmit = null;
    target.btnClose = null;

    // The listeners capture target, so they are removed to stop the views holding the dialog.
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
    view7f090c41.setOnClickListener(null);
    view7f090c41 = null;
  }
}
