// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
 * Binds the dialog's title, close button and two lists from the source view onto fields of the
 * target. Clicks on the title and the close button both go to the target's single onClick, and
 * unbind reverses all of it.
 */
public class ChooseReservationTimeDialog_ViewBinding implements Unbinder {
  private ChooseReservationTimeDialog target;

  /**
   * Holds the title view so that unbind can still detach its click listener after the target's
   * tvTitle field has been nulled.
   */
  private View view7f090990;

  private View view7f090c41;

  @UiThread
  public ChooseReservationTimeDialog_ViewBinding(final ChooseReservationTimeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if tv_title is absent, so a layout that lacks
    // it fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f090990 = view;
    // The title and the close button share one onClick, so the target has to tell them apart by
    // the view it is passed, for example by its id.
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
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseReservationTimeDialog target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnClose = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;

    // Clearing the listeners removes the anonymous listeners, which capture the target, so the
    // views no longer reach it.
    view7f090990.setOnClickListener(null);
    view7f090990 = null;
    view7f090c41.setOnClickListener(null);
    view7f090c41 = null;
  }
}
