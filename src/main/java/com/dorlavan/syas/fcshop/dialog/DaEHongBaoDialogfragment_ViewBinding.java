// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds layoutLinear, recyclerHongbao and btnClose from the source view onto the fragment and
 * forwards btnClose clicks to its onClick. unbind clears all three fields and detaches that
 * listener.
 */
public class DaEHongBaoDialogfragment_ViewBinding implements Unbinder {
  private DaEHongBaoDialogfragment target;

  /**
   * Holds the close view separately so unbind can remove its listener after the fragment's
   * btnClose field is nulled.
   */
  private View view7f090c41;

  @UiThread
  public DaEHongBaoDialogfragment_ViewBinding(final DaEHongBaoDialogfragment target, View source) {
    this.target = target;

    View view;
    target.layoutLinear = Utils.findRequiredViewAsType(source, R.id.layout_linear, "field 'layoutLinear'", LinearLayout.class);
    target.recyclerHongbao = Utils.findRequiredViewAsType(source, R.id.recycler_hongbao, "field 'recyclerHongbao'", RecyclerView.class);
    // Fetched untyped first, then type-checked by castView, which throws IllegalStateException if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f090c41 = view;
    // Debounced: further clicks are dropped until the main thread re-enables them, so a quick
    // double tap does not call onClick twice.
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
    DaEHongBaoDialogfragment target = this.target;
    // Fails on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLinear = null;
    target.recyclerHongbao = null;
    target.btnClose = null;

    view7f090c41.setOnClickListener(null);
    view7f090c41 = null;
  }
}
