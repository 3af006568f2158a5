// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ClassifyFragment's two RecyclerViews, refresh layout, shadow layout and the clickable
 * llTehui view by id, and unbind releases them; a missing or retyped id throws during
 * construction.
 */
public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * Keeps the llTehui view so that unbind can remove its listener after the fragment's field has
   * been nulled.
   */
  private View view7f090d52;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerRenqi = Utils.findRequiredViewAsType(source, R.id.recycler_renqi, "field 'recyclerRenqi'", RecyclerView.class);
    target.recyclerPaixu = Utils.findRequiredViewAsType(source, R.id.recycler_paixu, "field 'recyclerPaixu'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    // Found once, cast to LinearLayout for the field, then given a debounced listener that passes
    // the clicked view to target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_tehui, "field 'llTehui' and method 'onClick'");
    target.llTehui = Utils.castView(view, R.id.ll_tehui, "field 'llTehui'", LinearLayout.class);
    view7f090d52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRenqi = null;
    target.recyclerPaixu = null;
    target.smartRefresh = null;
    target.shadowLayout = null;
    target.llTehui = null;

    // The listener captures the fragment, so detaching it keeps the view from holding the fragment
    // after release.
    view7f090d52.setOnClickListener(null);
    view7f090d52 = null;
  }
}
