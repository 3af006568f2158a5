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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills five fields of the dialog (llContainer, llPopup, ivExit, tvTitle and recyclerPintuan) from
 * the source view. No listeners are attached, so unbind only has to null the fields.
 */
public class PinTuanListDialog_ViewBinding implements Unbinder {
  private PinTuanListDialog target;

  @UiThread
  public PinTuanListDialog_ViewBinding(PinTuanListDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view's class does
    // not match, so the layout must provide all five.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerPintuan = Utils.findRequiredViewAsType(source, R.id.recycler_pintuan, "field 'recyclerPintuan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanListDialog target = this.target;
    // Throws if unbind is called after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.llPopup = null;
    target.ivExit = null;
    target.tvTitle = null;
    target.recyclerPintuan = null;
  }
}
