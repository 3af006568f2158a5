// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four WelcomeActivity fields and routes clicks on btn_start and sl_time to target.onClick;
 * unbind nulls the fields and detaches both listeners.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Holds the btn_start view so unbind can remove its click listener.
   */
  private View view7f090c2c;

  /**
   * Holds the sl_time view for the same reason.
   */
  private View view7f090c2d;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then throws if the view is not a
    // ShadowLayout.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", ShadowLayout.class);
    view7f090c2c = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_time, "field 'slTime' and method 'onClick'");
    target.slTime = Utils.castView(view, R.id.sl_time, "field 'slTime'", ShadowLayout.class);
    view7f090c2d = view;
    // Both buttons share one onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
    target.slTime = null;
    target.tvTime = null;
    target.mViewPager = null;

    // The anonymous listeners capture target, so they are removed to stop the views holding the
    // activity.
    view7f090c2c.setOnClickListener(null);
    view7f090c2c = null;
    view7f090c2d.setOnClickListener(null);
    view7f090c2d = null;
  }
}
