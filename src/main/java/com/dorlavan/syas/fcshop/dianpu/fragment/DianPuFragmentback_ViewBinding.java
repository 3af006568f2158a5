// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search bar, a text, the title layout, a recommendation list, a shaped image and a
 * refresh layout onto the target. Only the search bar sends clicks to the target's onClick.
 */
public class DianPuFragmentback_ViewBinding implements Unbinder {
  private DianPuFragmentback target;

  /**
   * Keeps the search bar view so that unbind can remove its listener after the target's llSearch
   * field has been nulled.
   */
  private View view7f0909d0;

  @UiThread
  public DianPuFragmentback_ViewBinding(final DianPuFragmentback target, View source) {
    this.target = target;

    View view;
    // Throws if ll_search is missing, with a message that names both the field and the onClick
    // binding.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f0909d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    // The cast is to CustomShapeImageView, so the layout must declare that class for imageview; a
    // plain ImageView would make binding throw.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", CustomShapeImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuFragmentback target = this.target;
    // Rejects a second unbind call; target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.text1 = null;
    target.titleLayout = null;
    target.recyclerRecommend = null;
    target.imageview = null;
    target.smartRefresh = null;

    // Removing the listener drops the anonymous listener's hold on the target.
    view7f0909d0.setOnClickListener(null);
    view7f0909d0 = null;
  }
}
