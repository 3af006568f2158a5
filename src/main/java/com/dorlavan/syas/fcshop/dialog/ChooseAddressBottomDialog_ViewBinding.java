/*
 * ButterKnife binder that finds the dialog's three @BindView views by id in the inflated root and
 * assigns them to its fields. unbind clears them again.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class ChooseAddressBottomDialog_ViewBinding implements Unbinder {
  private ChooseAddressBottomDialog target;

  public ChooseAddressBottomDialog_ViewBinding(ChooseAddressBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The quoted field name is used in that error.
    target.btn_xinzeng = Utils.findRequiredViewAsType(source, R.id.btn_xinzeng, "field 'btn_xinzeng'", TextView.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.recyclerYouhuiquan = Utils.findRequiredViewAsType(source, R.id.recycler_youhuiquan, "field 'recyclerYouhuiquan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseAddressBottomDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_xinzeng = null;
    target.llPopup = null;
    target.recyclerYouhuiquan = null;
  }
}
