// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the dialog's recyclerReason and btnConfirm from the given root view and sends btnConfirm
 * clicks to the dialog's onClick. unbind undoes both steps and may run only once.
 */
public class BottomChooseRefundReasonDialog_ViewBinding implements Unbinder {
  private BottomChooseRefundReasonDialog target;

  /**
   * Keeps the confirm button so unbind can still remove its click listener after the dialog's own
   * btnConfirm field has been nulled.
   */
  private View view7f090c65;

  @UiThread
  public BottomChooseRefundReasonDialog_ViewBinding(final BottomChooseRefundReasonDialog target,
      View source) {
    this.target = target;

    View view;
    target.recyclerReason = Utils.findRequiredViewAsType(source, R.id.recycler_reason, "field 'recyclerReason'", RecyclerView.class);
    // Looked up as a plain View because the same instance is both cast into the field and given a
    // listener. A missing id throws IllegalStateException quoting the text given.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", ShadowLayout.class);
    view7f090c65 = view;
    // Repeated taps are ignored until the main thread re-enables clicks, so a fast double tap
    // reaches onClick once.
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
    BottomChooseRefundReasonDialog target = this.target;
    // The first unbind nulls target, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerReason = null;
    target.btnConfirm = null;

    view7f090c65.setOnClickListener(null);
    view7f090c65 = null;
  }
}
