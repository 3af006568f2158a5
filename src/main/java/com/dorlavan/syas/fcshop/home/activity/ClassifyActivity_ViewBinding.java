// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.MyNestedScrollview;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Wires ClassifyActivity's fields to views in its layout and sends clicks on two of them to its
 * onClick; unbind undoes both.
 */
public class ClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards means the binding has been cleared.
   */
  private ClassifyActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back row.
   */
  private View view7f0909ce;

  /**
   * Kept for the same reason, for the right-button row.
   */
  private View view7f09057d;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set.
   */
  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent from source or the
   * view has another type, so the layout and the fields must stay in step.
   */
  @UiThread
  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    // Reused for each view that also receives a click listener.
    View view;
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerViewPager'", BannerViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Found untyped first, so the same reference can be cast into the field and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending on the main thread. Both listeners forward to the single onClick, which tells views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_btn, "field 'rlRightBtn' and method 'onClick'");
    target.rlRightBtn = Utils.castView(view, R.id.rl_right_btn, "field 'rlRightBtn'", RelativeLayout.class);
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Typed as the app's own MyNestedScrollview, so the layout must use that class for this id.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", MyNestedScrollview.class);
    target.tablayoutViewpager = Utils.findRequiredViewAsType(source, R.id.tablayout_viewpager, "field 'tablayoutViewpager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity release these views.
    target.ivShare = null;
    target.ivCaidan = null;
    target.mBannerViewPager = null;
    target.magicIndicator = null;
    target.rlTitle = null;
    target.llCommonBack = null;
    target.ivCommonBack = null;
    target.tvTitle = null;
    target.rlRightBtn = null;
    target.tvCartNum = null;
    target.tvRightBtn = null;
    target.viewPager = null;
    target.nestedScrollView = null;
    target.tablayoutViewpager = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
  }
}
