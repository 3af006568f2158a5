// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.order.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Butter Knife binding for MainTabOrderFragment: the constructor finds views under source and
 * writes them into the fragment's fields, and unbind nulls them again. It also keeps one reference
 * per view that got a click listener, so unbind can detach those listeners.
 */
public class MainTabOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private MainTabOrderFragment target;

  /**
   * These five fields hold every view given a listener, including btn_to_use and iv_close, which
   * are not stored on the fragment; without them unbind could not reach those two views.
   */
  private View view7f090969;

  private View view7f0909ce;

  private View view7f090a9d;

  private View view7f090a6c;

  private View view7f090a3c;

  @UiThread
  public MainTabOrderFragment_ViewBinding(final MainTabOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent under source or
    // the view has another type, so the layout must contain every id used here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView followed by castView is used here because this view is needed both as a
    // typed fragment field and as the host of a listener.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view7f090969 = view;
    // The debouncing listener suppresses rapid repeat clicks, and the anonymous class captures
    // target, so the view keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick, so that method has to tell the views
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomHongbao = Utils.findRequiredViewAsType(source, R.id.ll_bottom_hongbao, "field 'llBottomHongbao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onClick'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    view7f090a9d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_to_use, "method 'onClick'");
    view7f090a6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f090a3c = view;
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
    MainTabOrderFragment target = this.target;
    // Reading into a local and nulling this.target before the clearing makes a repeated unbind
    // throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.llSearch = null;
    target.tvNums = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.llBottomHongbao = null;
    target.llKefu = null;

    // Removing the listeners drops the views' references to the captured fragment.
    view7f090969.setOnClickListener(null);
    view7f090969 = null;
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090a9d.setOnClickListener(null);
    view7f090a9d = null;
    view7f090a6c.setOnClickListener(null);
    view7f090a6c = null;
    view7f090a3c.setOnClickListener(null);
    view7f090a3c = null;
  }
}
