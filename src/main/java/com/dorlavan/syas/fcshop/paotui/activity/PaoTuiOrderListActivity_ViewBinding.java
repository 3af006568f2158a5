// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.paotui.activity;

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
 * Butter Knife binding for PaoTuiOrderListActivity: it fills ten view fields of the activity and
 * attaches debounced click listeners to two of them, ll_common_back and tv_title, both forwarding
 * to the activity's onClick.
 */
public class PaoTuiOrderListActivity_ViewBinding implements Unbinder {
  private PaoTuiOrderListActivity target;

  /**
   * Kept only so unbind can remove the listeners attached to these two views.
   */
  private View view7f0909ce;

  private View view7f090990;

  @UiThread
  public PaoTuiOrderListActivity_ViewBinding(PaoTuiOrderListActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set;
    // before that the required views are absent and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaoTuiOrderListActivity_ViewBinding(final PaoTuiOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // Only the two clickable views take the findRequiredView and castView route, because each is
    // needed both as a field and as a listener host.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    // The listener suppresses rapid repeat taps and captures target, holding the activity until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is clickable here, so onClick receives either this view or ll_common_back and must
    // branch on the id.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f090990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right_btn and ll_kefu are only stored; this binding gives them no listener.
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaoTuiOrderListActivity target = this.target;
    // Nulling target before the field clearing turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.llKefu = null;
    target.ivCaidan = null;
    target.llSearch = null;
    target.rlTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Detaching the listeners drops the views' references to the captured activity.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090990.setOnClickListener(null);
    view7f090990 = null;
  }
}
