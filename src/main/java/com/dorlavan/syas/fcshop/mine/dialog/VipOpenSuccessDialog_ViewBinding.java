// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up three views in a VipOpenSuccessDialog layout and stores each in the dialog's matching
 * field. Two of them, imageview and btnClose, also get a click listener that passes the tapped
 * view to the dialog's one onClick method. Those two views are kept in this class so that unbind
 * can detach their listeners later. The constructor does all the binding. unbind undoes it and may
 * run only once.
 */
public class VipOpenSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the views. unbind sets it to null, and the null check there uses that to
   * reject a second call.
   */
  private VipOpenSuccessDialog target;

  /**
   * Holds the imageview view only so that unbind can remove its listener.
   */
  private View view7f090c53;

  /**
   * Holds the btn_close view for the same reason.
   */
  private View view7f090c41;

  /**
   * Must run on the main thread. Each required lookup throws IllegalStateException if source lacks
   * the id or the view has a different class. If that happens, fields assigned earlier stay set
   * and the rest stay unbound.
   */
  @UiThread
  public VipOpenSuccessDialog_ViewBinding(final VipOpenSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.guideline23 = Utils.findRequiredViewAsType(source, R.id.guideline23, "field 'guideline23'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.imageview, "field 'imageview' and method 'onClick'");
    target.imageview = Utils.castView(view, R.id.imageview, "field 'imageview'", ImageView.class);
    view7f090c53 = view;
    // A debouncing listener drops any further click on this or any other debouncing listener until
    // a re-enable step posted to the main thread has run. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, so that method must use the view p0 to tell
        // imageview from btnClose.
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

  /**
   * Clears target first, so a repeat call throws before it can touch the already-null holders. It
   * then nulls the dialog's fields and removes both listeners, which capture the dialog through
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipOpenSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideline23 = null;
    target.imageview = null;
    target.btnClose = null;

    view7f090c53.setOnClickListener(null);
    view7f090c53 = null;
    view7f090c41.setOnClickListener(null);
    view7f090c41 = null;
  }
}
