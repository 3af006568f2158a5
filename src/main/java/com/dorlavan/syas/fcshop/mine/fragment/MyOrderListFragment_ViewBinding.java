// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.mine.fragment;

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
 * Finds the recycler_view list and the refreshLayout pull-to-refresh container in a
 * MyOrderListFragment layout and assigns them to the fragment's recyclerView and refreshLayout
 * fields. No listeners are installed. unbind nulls both fields and may be called once.
 */
public class MyOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MyOrderListFragment target;

  /**
   * Main thread only. An absent id, or a view whose class does not match, throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public MyOrderListFragment_ViewBinding(MyOrderListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulls target first, so a second unbind throws, and then releases both view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
