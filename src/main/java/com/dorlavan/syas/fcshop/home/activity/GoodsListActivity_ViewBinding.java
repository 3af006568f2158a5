// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GoodsListActivity's banner, list, refresh layout and title views. Clicks on the share icon
 * and the back row go to its onClick.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to reject a second call.
   */
  private GoodsListActivity target;

  /**
   * Share icon, kept so unbind can remove its listener.
   */
  private View view7f0909e5;

  /**
   * Back row, kept for the same reason.
   */
  private View view7f0909ce;

  /**
   * Uses the decor view as root, so it needs the content view already in place.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    // The field mViewPager is filled from the banner_view id and must be a BannerViewPager there.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    // Looked up untyped first, so the view can be both cast into ivShare and stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0909e5 = view;
    // Clicks are debounced across the main thread and passed to onClick, which tells the share
    // icon apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerMoTehui = Utils.findRequiredViewAsType(source, R.id.recycler_mo_tehui, "field 'recyclerMoTehui'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Second clickable view; it shares the same onClick and debouncing.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second call throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the ten fields is cleared so the activity no longer holds its views.
    target.ivCaidan = null;
    target.mViewPager = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.recyclerMoTehui = null;
    target.smartRefresh = null;
    target.llCommonBack = null;
    target.ivCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;

    // Listeners are detached so neither view keeps a path back to the activity.
    view7f0909e5.setOnClickListener(null);
    view7f0909e5 = null;
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
  }
}
