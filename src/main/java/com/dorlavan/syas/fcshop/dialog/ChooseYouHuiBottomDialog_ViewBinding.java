/*
 * ButterKnife binder that finds the dialog's four @BindView views by id, including the confirm
 * ShadowLayout. It assigns them to the dialog's fields, and unbind nulls each one.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class ChooseYouHuiBottomDialog_ViewBinding implements Unbinder {
  private ChooseYouHuiBottomDialog target;

  public ChooseYouHuiBottomDialog_ViewBinding(ChooseYouHuiBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or its view has a different
    // type.
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.recyclerYouhuiquan = Utils.findRequiredViewAsType(source, R.id.recycler_youhuiquan, "field 'recyclerYouhuiquan'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    ChooseYouHuiBottomDialog target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.llPopup = null;
    target.recyclerYouhuiquan = null;
    target.btnConfirm = null;
  }
}
