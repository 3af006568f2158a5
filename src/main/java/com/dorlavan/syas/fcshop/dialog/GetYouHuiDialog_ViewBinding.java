// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
 * Looks up six views (ivExit, tvSure, tvTitle, llPopup, recyclerYouhuiquan and btnConfirm) in the
 * source view and assigns them to the dialog. No listeners are set here, so none of these clicks
 * is wired by this binding.
 */
public class GetYouHuiDialog_ViewBinding implements Unbinder {
  private GetYouHuiDialog target;

  @UiThread
  public GetYouHuiDialog_ViewBinding(GetYouHuiDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has another type, so the layout must keep all six ids with matching classes.
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.recyclerYouhuiquan = Utils.findRequiredViewAsType(source, R.id.recycler_youhuiquan, "field 'recyclerYouhuiquan'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetYouHuiDialog target = this.target;
    // Guard: a second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references, so the views are no longer held through
    // it.
    target.ivExit = null;
    target.tvSure = null;
    target.tvTitle = null;
    target.llPopup = null;
    target.recyclerYouhuiquan = null;
    target.btnConfirm = null;
  }
}
