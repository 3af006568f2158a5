// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZhuiJiaPingJiaActivity's eighteen view fields and two click handlers, back and submit, to
 * one view tree; unbind may run only once.
 */
public class ZhuiJiaPingJiaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value makes a second unbind throw.
   */
  private ZhuiJiaPingJiaActivity target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners.
   */
  private View view7f0909ce;

  private View view7f0909cc;

  @UiThread
  public ZhuiJiaPingJiaActivity_ViewBinding(ZhuiJiaPingJiaActivity target) {
    // Lookups start at the window's decor view, so this must run after the activity sets its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuiJiaPingJiaActivity_ViewBinding(final ZhuiJiaPingJiaActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw IllegalStateException, and
    // binding stops with the earlier fields already set.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    // Both listeners forward the clicked view to the activity's one onClick; the debouncing base
    // drops a repeat tap that comes before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.customShapeImageView5 = Utils.findRequiredViewAsType(source, R.id.customShapeImageView5, "field 'customShapeImageView5'", CustomShapeImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.shadowLayout5 = Utils.findRequiredViewAsType(source, R.id.shadowLayout5, "field 'shadowLayout5'", ShadowLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.llPingfen = Utils.findRequiredViewAsType(source, R.id.ll_pingfen, "field 'llPingfen'", LinearLayout.class);
    // scaleRatingBar, etContent and switchNimming are bound without listeners; this class does not
    // read their values.
    target.scaleRatingBar = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar, "field 'scaleRatingBar'", ScaleRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llNiming = Utils.findRequiredViewAsType(source, R.id.ll_niming, "field 'llNiming'", LinearLayout.class);
    target.switchNimming = Utils.findRequiredViewAsType(source, R.id.switch_nimming, "field 'switchNimming'", Switch.class);
    // btnSubmit is fetched as a plain View first so the same object can be cast to ShadowLayout,
    // stored in view7f0909cc and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    view7f0909cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nestedScrollView is bound last, after the submit button, and like most fields here gets no
    // listener.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be set to null before the fields are cleared through
    // the copy.
    ZhuiJiaPingJiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen bound fields so the activity keeps no view references once unbinding is
    // done.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvRightBtn = null;
    target.ivShare = null;
    target.ivCaidan = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.customShapeImageView5 = null;
    target.tvGoodsTitle = null;
    target.shadowLayout5 = null;
    target.recyclerView2 = null;
    target.llPingfen = null;
    target.scaleRatingBar = null;
    target.etContent = null;
    target.llNiming = null;
    target.switchNimming = null;
    target.btnSubmit = null;
    target.nestedScrollView = null;

    // The listeners capture target, so they are removed here to stop the views from keeping the
    // activity reachable.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
  }
}
