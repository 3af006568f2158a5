// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.paotui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Finds the dialog's views in the given source view, assigns them to the target's fields and
 * forwards clicks on the close and confirm buttons to the target's onClick; unbind reverses all of
 * it.
 */
public class BottomInputToRiderDialog_ViewBinding implements Unbinder {
  private BottomInputToRiderDialog target;

  /**
   * Kept so unbind can detach the close button's click listener; the confirm button has its own
   * field below.
   */
  private View view7f090c41;

  private View view7f090c65;

  @UiThread
  public BottomInputToRiderDialog_ViewBinding(final BottomInputToRiderDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f090c41 = view;
    // Both buttons share the target's onClick, which must tell them apart by the clicked view; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", ShadowLayout.class);
    view7f090c65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shadowLayout20 = Utils.findRequiredViewAsType(source, R.id.shadowLayout20, "field 'shadowLayout20'", ShadowLayout.class);
    target.textView68 = Utils.findRequiredViewAsType(source, R.id.textView68, "field 'textView68'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomInputToRiderDialog target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnConfirm = null;
    target.shadowLayout20 = null;
    target.textView68 = null;
    target.etInput = null;
    target.tvNum = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep it reachable.
    view7f090c41.setOnClickListener(null);
    view7f090c41 = null;
    view7f090c65.setOnClickListener(null);
    view7f090c65 = null;
  }
}
