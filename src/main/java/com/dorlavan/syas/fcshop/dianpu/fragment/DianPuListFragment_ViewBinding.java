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
import com.zhpan.bannerview.BannerViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the banner pager, the shop list and the refresh layout in the source view and assigns them
 * to the target's fields; unbind clears them again.
 */
public class DianPuListFragment_ViewBinding implements Unbinder {
  private DianPuListFragment target;

  @UiThread
  public DianPuListFragment_ViewBinding(DianPuListFragment target, View source) {
    this.target = target;

    // The mViewPager field is bound from banner_view and must be a BannerViewPager, or binding
    // throws and names the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.recyclerDianpu = Utils.findRequiredViewAsType(source, R.id.recycler_dianpu, "field 'recyclerDianpu'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuListFragment target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.recyclerDianpu = null;
    target.smartRefresh = null;
  }
}
