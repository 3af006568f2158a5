// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.paotui.fragment;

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
 * Binds the order list fragment's recycler view and refresh layout from the source view, and
 * clears them again in unbind.
 */
public class PaoTuiOrderListFragment_ViewBinding implements Unbinder {
  private PaoTuiOrderListFragment target;

  @UiThread
  public PaoTuiOrderListFragment_ViewBinding(PaoTuiOrderListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is found by id refreshLayout although the field is named
    // smartRefreshLayout; both lookups throw if the view is absent or of another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaoTuiOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind throw above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
