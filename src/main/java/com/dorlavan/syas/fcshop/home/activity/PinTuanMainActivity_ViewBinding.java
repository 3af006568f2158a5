// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds PinTuanMainActivity's views to its fields and routes taps on back, share, iv_clear_search
 * and sl_seatch_layout to its onClick. unbind() reverses this.
 */
public class PinTuanMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, which uses it to reject a second call.
   */
  private PinTuanMainActivity target;

  /**
   * Keeps back for unbind. The next three fields hold share, iv_clear_search and sl_seatch_layout
   * for the same purpose.
   */
  private View view7f0909ee;

  private View view7f0909f6;

  private View view7f090a9f;

  private View view7f0909f8;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the lookups throw.
   */
  @UiThread
  public PinTuanMainActivity_ViewBinding(PinTuanMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws IllegalStateException with the quoted
   * description. Fields assigned before the failure stay set.
   */
  @UiThread
  public PinTuanMainActivity_ViewBinding(final PinTuanMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0909ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f0909f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_clear_search takes clicks, while edit_query below is only bound, so any clearing of the
    // text must happen in onClick.
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onClick'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    view7f090a9f = view;
    // Debounced: a second tap before the main thread has handled the first is ignored. All four
    // listeners call the same onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edit_query is an EditText bound without a listener.
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    // sl_seatch_layout is a ShadowLayout that both fills a field and takes clicks.
    view = Utils.findRequiredView(source, R.id.sl_seatch_layout, "field 'slSeatchLayout' and method 'onClick'");
    target.slSeatchLayout = Utils.castView(view, R.id.sl_seatch_layout, "field 'slSeatchLayout'", ShadowLayout.class);
    view7f0909f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerPintuan = Utils.findRequiredViewAsType(source, R.id.recycler_pintuan, "field 'recyclerPintuan'", RecyclerView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeat call trips the null check.
    this.target = null;

    target.back = null;
    target.llTitleBar = null;
    target.share = null;
    target.ivClearSearch = null;
    target.editQuery = null;
    target.slSeatchLayout = null;
    target.smartRefresh = null;
    target.recyclerPintuan = null;
    target.ll_container = null;

    // Each listener is removed before its holder is nulled. Otherwise the view would still call
    // onClick on the unbound activity and keep it reachable.
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
    view7f0909f6.setOnClickListener(null);
    view7f0909f6 = null;
    view7f090a9f.setOnClickListener(null);
    view7f090a9f = null;
    view7f0909f8.setOnClickListener(null);
    view7f0909f8 = null;
  }
}
