/*
 * Binds four views of a goods list layout to fields of ShopDetailGoodsNewFragment3 with
 * ButterKnife and nulls them in unbind; no listeners are attached.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopDetailGoodsNewFragment3_ViewBinding implements Unbinder {
  private ShopDetailGoodsNewFragment3 target;

  /**
   * Each ID must be present under source with the named class, or binding throws and later fields
   * stay unset.
   */
  public ShopDetailGoodsNewFragment3_ViewBinding(ShopDetailGoodsNewFragment3 target, View source) {
    this.target = target;

    target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.logoLongZhanwei = Utils.findRequiredViewAsType(source, R.id.logo_long_zhanwei, "field 'logoLongZhanwei'", CustomShapeImageView.class);
  }

  /**
   * Usable once per binding: target is cleared first, so a repeat call fails at the null check.
   */
  @Override
  public void unbind() {
    ShopDetailGoodsNewFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTab = null;
    target.recyclerGoods = null;
    target.smartRefresh = null;
    target.logoLongZhanwei = null;
  }
}
