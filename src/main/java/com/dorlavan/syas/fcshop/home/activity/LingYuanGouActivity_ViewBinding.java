// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LingYuanGouActivity's views to its fields and routes taps on back, btn_chakanyaoqingren,
 * btn_guize and toolbar_back to its onClick. unbind() reverses this.
 */
public class LingYuanGouActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value makes later unbind calls
   * throw.
   */
  private LingYuanGouActivity target;

  /**
   * Keeps the back view so unbind can detach its listener. The following three fields serve
   * btn_chakanyaoqingren, btn_guize and toolbar_back.
   */
  private View view7f0909ee;

  private View view7f090a70;

  private View view7f090a76;

  private View view7f0909ed;

  /**
   * Uses the decor view of the activity's window as the search root, so the content must be set
   * first or the required lookups throw.
   */
  @UiThread
  public LingYuanGouActivity_ViewBinding(LingYuanGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the field, and fields filled before the failure stay set.
   */
  @UiThread
  public LingYuanGouActivity_ViewBinding(final LingYuanGouActivity target, View source) {
    this.target = target;

    View view;
    // Here back is clickable, while share, bound near the end, is lookup-only.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0909ee = view;
    // Debounced: a tap that arrives before the main thread has handled the previous one is
    // ignored. Each clickable view passes itself to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chakanyaoqingren, "field 'btnChakanyaoqingren' and method 'onClick'");
    target.btnChakanyaoqingren = Utils.castView(view, R.id.btn_chakanyaoqingren, "field 'btnChakanyaoqingren'", LinearLayout.class);
    view7f090a70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from tv_zaiyaoqing_renshu to shadowLayout24 are lookup-only and get no listener.
    target.tvZaiyaoqingRenshu = Utils.findRequiredViewAsType(source, R.id.tv_zaiyaoqing_renshu, "field 'tvZaiyaoqingRenshu'", TextView.class);
    target.tvYiduihuanrenshu = Utils.findRequiredViewAsType(source, R.id.tv_yiduihuanrenshu, "field 'tvYiduihuanrenshu'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.recyclerYaoqingren = Utils.findRequiredViewAsType(source, R.id.recycler_yaoqingren, "field 'recyclerYaoqingren'", RecyclerView.class);
    target.linearLayout23 = Utils.findRequiredViewAsType(source, R.id.linearLayout23, "field 'linearLayout23'", LinearLayout.class);
    target.shadowLayout24 = Utils.findRequiredViewAsType(source, R.id.shadowLayout24, "field 'shadowLayout24'", ShadowLayout.class);
    // btn_guize is an ImageView that takes clicks. Its reference goes to view7f090a76 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_guize, "field 'btnGuize' and method 'onClick'");
    target.btnGuize = Utils.castView(view, R.id.btn_guize, "field 'btnGuize'", ImageView.class);
    view7f090a76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerQiang = Utils.findRequiredViewAsType(source, R.id.recycler_qiang, "field 'recyclerQiang'", RecyclerView.class);
    // sl_recycler is cast to LinearLayout here, so the layout must hold a LinearLayout or a
    // subclass under this id or the cast check throws.
    target.slRecycler = Utils.findRequiredViewAsType(source, R.id.sl_recycler, "field 'slRecycler'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
    target.slSeatchLayout = Utils.findRequiredViewAsType(source, R.id.sl_seatch_layout, "field 'slSeatchLayout'", ShadowLayout.class);
    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.clShopInfo = Utils.findRequiredViewAsType(source, R.id.cl_shop_info, "field 'clShopInfo'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // toolbar_back both fills a RelativeLayout field and takes clicks, the fourth listener kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f0909ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LingYuanGouActivity target = this.target;
    // Rejects a repeat call before any of the null view fields is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its 23 bound views.
    target.back = null;
    target.btnChakanyaoqingren = null;
    target.tvZaiyaoqingRenshu = null;
    target.tvYiduihuanrenshu = null;
    target.tvEndTime = null;
    target.recyclerYaoqingren = null;
    target.linearLayout23 = null;
    target.shadowLayout24 = null;
    target.btnGuize = null;
    target.recyclerQiang = null;
    target.slRecycler = null;
    target.toolbar = null;
    target.toolbarBackImg = null;
    target.tvTitle = null;
    target.mCollapsingTooBarLayout = null;
    target.slSeatchLayout = null;
    target.imageView29 = null;
    target.clShopInfo = null;
    target.appBarLayout = null;
    target.smartRefresh = null;
    target.share = null;
    target.toolbarBack = null;
    target.llTitleBar = null;

    // Each listener is detached before its holder is nulled. Otherwise the view would still
    // forward taps to the unbound activity and keep it reachable through the captured target.
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
    view7f090a70.setOnClickListener(null);
    view7f090a70 = null;
    view7f090a76.setOnClickListener(null);
    view7f090a76 = null;
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
  }
}
