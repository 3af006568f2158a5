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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds btnSubmit, etName and etDanhao onto the dialog and forwards btnSubmit clicks to its
 * onClick. unbind clears the three fields and removes that listener.
 */
public class TianXieDanHaoDialog_ViewBinding implements Unbinder {
  private TianXieDanHaoDialog target;

  /**
   * Keeps the submit view so its listener can be removed after the dialog's btnSubmit is nulled.
   */
  private View view7f0909cc;

  @UiThread
  public TianXieDanHaoDialog_ViewBinding(final TianXieDanHaoDialog target, View source) {
    this.target = target;

    View view;
    // Fetched untyped and then cast, so one instance serves as both the field value and the
    // listener's host. A missing id or a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ImageView.class);
    view7f0909cc = view;
    // Debounced: a second tap is dropped until the main thread re-enables clicks, so one quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TianXieDanHaoDialog target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.etName = null;
    target.etDanhao = null;

    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
  }
}
