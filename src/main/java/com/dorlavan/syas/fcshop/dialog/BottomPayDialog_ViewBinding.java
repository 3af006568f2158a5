/*
 * Connects BottomPayDialog's seven view fields to an inflated layout and sends clicks on its six
 * tab layouts to the dialog's onClick. Each tab is looked up as a required view, cast to
 * LinearLayout, stored in its own field and given a debouncing listener; tvGuanzhu is only looked
 * up and cast. unbind reverses this once: it clears the dialog's fields, removes every tab
 * listener and drops the stored views.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class BottomPayDialog_ViewBinding implements Unbinder {
  private BottomPayDialog target;

  /**
   * The six view fields below keep each clickable tab so that unbind can remove its listener.
   */
  private View view7f0906fd;

  private View view7f0906fe;

  private View view7f090702;

  private View view7f0906ff;

  private View view7f090700;

  private View view7f090701;

  @UiThread
  public BottomPayDialog_ViewBinding(final BottomPayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView reports this description if the layout lacks shear_tab1; every bound id
    // must exist or construction fails.
    view = Utils.findRequiredView(source, R.id.shear_tab1, "field 'shearTab1' and method 'onClick'");
    target.shearTab1 = Utils.castView(view, R.id.shear_tab1, "field 'shearTab1'", LinearLayout.class);
    view7f0906fd = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onClick, which
    // decides by id whether anything happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvGuanzhu is bound without a listener because onClick does not list its id.
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shear_tab2, "field 'shearTab2' and method 'onClick'");
    target.shearTab2 = Utils.castView(view, R.id.shear_tab2, "field 'shearTab2'", LinearLayout.class);
    view7f0906fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shear_tab6 is bound in the same way as the other tabs; its position in the order has no
    // effect on behaviour.
    view = Utils.findRequiredView(source, R.id.shear_tab6, "field 'shearTab6' and method 'onClick'");
    target.shearTab6 = Utils.castView(view, R.id.shear_tab6, "field 'shearTab6'", LinearLayout.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shear_tab3, "field 'shearTab3' and method 'onClick'");
    target.shearTab3 = Utils.castView(view, R.id.shear_tab3, "field 'shearTab3'", LinearLayout.class);
    view7f0906ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shear_tab4, "field 'shearTab4' and method 'onClick'");
    target.shearTab4 = Utils.castView(view, R.id.shear_tab4, "field 'shearTab4'", LinearLayout.class);
    view7f090700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shear_tab5, "field 'shearTab5' and method 'onClick'");
    target.shearTab5 = Utils.castView(view, R.id.shear_tab5, "field 'shearTab5'", LinearLayout.class);
    view7f090701 = view;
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
    BottomPayDialog target = this.target;
    // target doubles as the bound flag: it is nulled just below, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from holding views after unbind.
    target.shearTab1 = null;
    target.tvGuanzhu = null;
    target.shearTab2 = null;
    target.shearTab6 = null;
    target.shearTab3 = null;
    target.shearTab4 = null;
    target.shearTab5 = null;

    // Each stored tab loses its listener so the view no longer references the dialog; then the
    // stored reference is dropped.
    view7f0906fd.setOnClickListener(null);
    view7f0906fd = null;
    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
    view7f0906ff.setOnClickListener(null);
    view7f0906ff = null;
    view7f090700.setOnClickListener(null);
    view7f090700 = null;
    view7f090701.setOnClickListener(null);
    view7f090701 = null;
  }
}
