// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single view field of PingJiaListActivity and clears it again; one instance serves
 * exactly one bind followed by one unbind.
 */
public class PingJiaListActivity_ViewBinding implements Unbinder {
  private PingJiaListActivity target;

  @UiThread
  public PingJiaListActivity_ViewBinding(PingJiaListActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set, or
    // the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaListActivity_ViewBinding(PingJiaListActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaListActivity target = this.target;
    // A second call throws here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
