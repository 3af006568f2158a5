/*
 * Connects the layout of BottomXiaDanSuccessDialog to its fields in the ButterKnife style. The
 * constructor looks up seven required views in layout order and assigns each to the matching
 * dialog field. Four tab views also get a debouncing click listener that forwards to the dialog's
 * onClick, and their references are kept so unbind can detach them. unbind nulls every field and
 * listener once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class BottomXiaDanSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards.
   */
  private BottomXiaDanSuccessDialog target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * dialog's fields are cleared.
   */
  private View shearTab1View;

  private View shearTab2View;

  private View shearTab3View;

  private View shearTab4View;

  public BottomXiaDanSuccessDialog_ViewBinding(final BottomXiaDanSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // The description text goes into the exception that findRequiredView raises when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.shear_tab1, "field 'shearTab1' and method 'onClick'");
    target.shearTab1 = Utils.castView(view, R.id.shear_tab1, "field 'shearTab1'", LinearLayout.class);
    shearTab1View = view;
    // Rapid repeated taps are collapsed before the dialog's onClick runs, so one tap starts a
    // single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label and tabs 5 and 6 are bound without listeners, so they only become reachable from
    // the dialog.
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shear_tab2, "field 'shearTab2' and method 'onClick'");
    target.shearTab2 = Utils.castView(view, R.id.shear_tab2, "field 'shearTab2'", LinearLayout.class);
    shearTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shearTab6 = Utils.findRequiredViewAsType(source, R.id.shear_tab6, "field 'shearTab6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shear_tab3, "field 'shearTab3' and method 'onClick'");
    target.shearTab3 = Utils.castView(view, R.id.shear_tab3, "field 'shearTab3'", LinearLayout.class);
    shearTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shear_tab4, "field 'shearTab4' and method 'onClick'");
    target.shearTab4 = Utils.castView(view, R.id.shear_tab4, "field 'shearTab4'", LinearLayout.class);
    shearTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shearTab5 = Utils.findRequiredViewAsType(source, R.id.shear_tab5, "field 'shearTab5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomXiaDanSuccessDialog target = this.target;
    // A second call fails because target was cleared on the first, which stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven dialog fields are set to null so the dialog no longer points at views from a
    // destroyed layout.
    target.shearTab1 = null;
    target.tvGuanzhu = null;
    target.shearTab2 = null;
    target.shearTab6 = null;
    target.shearTab3 = null;
    target.shearTab4 = null;
    target.shearTab5 = null;

    // Detaching each listener breaks the view's reference to the dialog before the stored view is
    // dropped.
    shearTab1View.setOnClickListener(null);
    shearTab1View = null;
    shearTab2View.setOnClickListener(null);
    shearTab2View = null;
    shearTab3View.setOnClickListener(null);
    shearTab3View = null;
    shearTab4View.setOnClickListener(null);
    shearTab4View = null;
  }
}
