/*
 * Assigns the fragment's seven annotated view fields from views found by id in the inflated
 * layout, and clears them again on unbind. Each lookup is required, so an id absent from the
 * layout, or a view of another type, fails at bind time with the field name in the message.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class CategroyHomeFragment_ViewBinding implements Unbinder {
  private CategroyHomeFragment target;

  @UiThread
  public CategroyHomeFragment_ViewBinding(CategroyHomeFragment target, View source) {
    this.target = target;

    target.iv_go_top = Utils.findRequiredViewAsType(source, R.id.iv_go_top, "field 'iv_go_top'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.recyclerChannel = Utils.findRequiredViewAsType(source, R.id.recycler_channel, "field 'recyclerChannel'", RecyclerView.class);
    target.slideIndicatorPoint = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'slideIndicatorPoint'", SeekBar.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategroyHomeFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding holds nothing
    // of the fragment afterwards.
    this.target = null;

    // Nulling each field leaves the fragment with no references to the views it was bound to.
    target.iv_go_top = null;
    target.nestedScrollView = null;
    target.mViewPager = null;
    target.recyclerChannel = null;
    target.slideIndicatorPoint = null;
    target.recyclerRecommend = null;
    target.smartRefresh = null;
  }
}
