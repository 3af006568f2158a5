// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up recycler and btnConfirm in the source view and stores them on the dialog. No click
 * handlers are attached, so no views are kept for unbind.
 */
public class BottomOrderGenZongDialog_ViewBinding implements Unbinder {
  private BottomOrderGenZongDialog target;

  @UiThread
  public BottomOrderGenZongDialog_ViewBinding(BottomOrderGenZongDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not of the requested class,
    // so the layout and the field types must agree.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomOrderGenZongDialog target = this.target;
    // Throws when unbind is called again after a first call has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btnConfirm = null;
  }
}
