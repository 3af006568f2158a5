// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ivClose, tvDesc and tvMoney from the source view onto the fragment and forwards ivClose
 * clicks to its onClick. unbind clears the three fields and removes that listener.
 */
public class YouHuiQuanGetDialogfragment_ViewBinding implements Unbinder {
  private YouHuiQuanGetDialogfragment target;

  /**
   * Keeps the close view so unbind can detach its listener after ivClose on the fragment has been
   * nulled.
   */
  private View view7f090a3c;

  @UiThread
  public YouHuiQuanGetDialogfragment_ViewBinding(final YouHuiQuanGetDialogfragment target,
      View source) {
    this.target = target;

    View view;
    // Untyped lookup followed by castView. A missing id or a non-ImageView throws
    // IllegalStateException with the quoted field text.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090a3c = view;
    // Debounced: further clicks are ignored until the main thread re-enables them, so a fast
    // double tap closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiQuanGetDialogfragment target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvDesc = null;
    target.tvMoney = null;

    view7f090a3c.setOnClickListener(null);
    view7f090a3c = null;
  }
}
