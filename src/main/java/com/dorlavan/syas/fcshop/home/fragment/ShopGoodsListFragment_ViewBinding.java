// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.fragment;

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
 * Puts the fragment's recycler and refresh layout into its fields, looking them up in the given
 * root view. unbind clears them again. No listeners are attached, so there is nothing else to
 * undo.
 */
public class ShopGoodsListFragment_ViewBinding implements Unbinder {
  private ShopGoodsListFragment target;

  @UiThread
  public ShopGoodsListFragment_ViewBinding(ShopGoodsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the quoted field.
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsListFragment target = this.target;
    // A second unbind finds target null and throws, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerGoods = null;
    target.smartRefresh = null;
  }
}
