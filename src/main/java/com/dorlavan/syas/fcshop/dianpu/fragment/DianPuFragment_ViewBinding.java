// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Binds fifteen views of the layout to the target's fields. Only the share icon and the right
 * button also forward clicks to the target's onClick, and unbind nulls every field and removes
 * those two listeners.
 */
public class DianPuFragment_ViewBinding implements Unbinder {
  private DianPuFragment target;

  /**
   * Kept apart from the target's ivShare field because unbind nulls that field before it detaches
   * the click listener.
   */
  private View view7f0909e5;

  private View view7f09057d;

  @UiThread
  public DianPuFragment_ViewBinding(final DianPuFragment target, View source) {
    // Apart from the two click views, the target reference is the binder's only state, and unbind
    // tests it to detect a repeated call.
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llCommonBack = Utils.findRequiredViewAsType(source, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so an error for a missing iv_share
    // shows that both bindings depend on it.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    // castView throws if the view found is not an ImageView. The same object is then used for the
    // listener.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0909e5 = view;
    // Clicks on the share icon and on rl_right_btn reach the same onClick, which has to branch on
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain typed lookups like this one attach no listener, so the binder does not keep the view
    // and unbind only nulls the field.
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_btn, "field 'rlRightBtn' and method 'onClick'");
    target.rlRightBtn = Utils.castView(view, R.id.rl_right_btn, "field 'rlRightBtn'", RelativeLayout.class);
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consContent = Utils.findRequiredViewAsType(source, R.id.cons_content, "field 'consContent'", ConstraintLayout.class);
    // The field mBannerViewPager is filled from the id banner_view; the two names differ, so
    // searching the layout by the field's name will not find it.
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerViewPager'", BannerViewPager.class);
    target.tablayoutViewpager = Utils.findRequiredViewAsType(source, R.id.tablayout_viewpager, "field 'tablayoutViewpager'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", MyNestedScrollview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuFragment target = this.target;
    // The target is cleared before anything else, so any later unbind fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.llCommonBack = null;
    target.ivCommonBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivCaidan = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.tvCartNum = null;
    target.tvRightBtn = null;
    target.rlRightBtn = null;
    target.consContent = null;
    target.mBannerViewPager = null;
    target.tablayoutViewpager = null;
    target.nestedScrollView = null;

    // Each click view drops its listener, which releases the captured target along with the view.
    view7f0909e5.setOnClickListener(null);
    view7f0909e5 = null;
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
  }
}
