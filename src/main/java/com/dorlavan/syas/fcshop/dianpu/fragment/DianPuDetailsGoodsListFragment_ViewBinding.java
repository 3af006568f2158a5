// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the goods list and its refresh layout in the source view and stores them in the
 * target's fields. No click handlers are wired, so unbind only nulls the fields.
 */
public class DianPuDetailsGoodsListFragment_ViewBinding implements Unbinder {
  private DianPuDetailsGoodsListFragment target;

  @UiThread
  public DianPuDetailsGoodsListFragment_ViewBinding(DianPuDetailsGoodsListFragment target,
      View source) {
    this.target = target;

    // Throws if recycler_dianpu is missing or is not a RecyclerView, and the message names the
    // field.
    target.recyclerDianpu = Utils.findRequiredViewAsType(source, R.id.recycler_dianpu, "field 'recyclerDianpu'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuDetailsGoodsListFragment target = this.target;
    // Guards against a second unbind, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDianpu = null;
    target.smartRefresh = null;
  }
}
