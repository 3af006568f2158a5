// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine view fields of HomeFragment_new0316 and makes four views forward their clicks to its
 * onClick. unbind clears both.
 */
public class HomeFragment_new0316_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which turns a second unbind into an IllegalStateException.
   */
  private HomeFragment_new0316 target;

  /**
   * References to the four clickable views, kept for detaching their listeners. ll_address exists
   * only here.
   */
  private View view7f0909d0;

  private View view7f090d6d;

  private View view7f090bf4;

  private View view7f090a59;

  /**
   * Must run on the main thread. A missing or mistyped id throws IllegalStateException with the
   * quoted description, leaving earlier fields assigned.
   */
  @UiThread
  public HomeFragment_new0316_ViewBinding(final HomeFragment_new0316 target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivMineNum = Utils.findRequiredViewAsType(source, R.id.iv_mine_num, "field 'ivMineNum'", ImageView.class);
    // Here ll_container is cast to ConstraintLayout, so the layout's ll_container must be a
    // ConstraintLayout or subclass. A LinearLayout under this id fails the cast.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", ConstraintLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    // Single lookup for both the llSearch field and its listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f0909d0 = view;
    // The debouncing listener suppresses repeated taps until its posted re-enable runs, and the
    // gate is shared with other such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the tapped view reaches onClick, so it must distinguish search, cart, mine and
        // address by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cart_btn, "field 'rlCartBtn' and method 'onClick'");
    target.rlCartBtn = Utils.castView(view, R.id.rl_cart_btn, "field 'rlCartBtn'", RelativeLayout.class);
    view7f090d6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_btn, "field 'rlMineBtn' and method 'onClick'");
    target.rlMineBtn = Utils.castView(view, R.id.rl_mine_btn, "field 'rlMineBtn'", RelativeLayout.class);
    view7f090bf4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearchRecommendText = Utils.findRequiredViewAsType(source, R.id.tv_search_recommend_text, "field 'tvSearchRecommendText'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // ll_address is clickable but has no field. The description therefore mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view7f090a59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * One call only: a repeat finds target null and throws. Overrides must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment_new0316 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivMineNum = null;
    target.ll_container = null;
    target.tvCartNum = null;
    target.llSearch = null;
    target.rlCartBtn = null;
    target.rlMineBtn = null;
    target.tvSearchRecommendText = null;
    target.tvAddress = null;

    // Listeners are detached via the private references, since the fragment fields were just
    // nulled. Each captured the fragment.
    view7f0909d0.setOnClickListener(null);
    view7f0909d0 = null;
    view7f090d6d.setOnClickListener(null);
    view7f090d6d = null;
    view7f090bf4.setOnClickListener(null);
    view7f090bf4 = null;
    view7f090a59.setOnClickListener(null);
    view7f090a59 = null;
  }
}
