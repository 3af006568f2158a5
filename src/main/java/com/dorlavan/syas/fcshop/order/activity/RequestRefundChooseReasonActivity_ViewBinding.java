// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.order.activity;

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
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the reason-choice screen's title bar, reason list and two button fields. Only the back
 * area and btn_submit get click listeners here, and both pass the clicked view to the activity's
 * onClick.
 */
public class RequestRefundChooseReasonActivity_ViewBinding implements Unbinder {
  private RequestRefundChooseReasonActivity target;

  /**
   * This field and the next hold the back area and the submit button only so unbind can clear
   * their listeners.
   */
  private View view7f0909ce;

  private View view7f0909cc;

  /**
   * Looks views up under the window's decor view. The activity's layout must already be set;
   * otherwise each required lookup throws.
   */
  @UiThread
  public RequestRefundChooseReasonActivity_ViewBinding(RequestRefundChooseReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestRefundChooseReasonActivity_ViewBinding(
      final RequestRefundChooseReasonActivity target, View source) {
    this.target = target;

    View view;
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Only the view reference is stored here; nothing about the list's adapter or layout manager
    // is set up by this binding.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // btnSubmit gets a listener, while btnSlSubmit below is bound as a plain field with none, so
    // taps on it do not reach onClick through this binding.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    view7f0909cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestRefundChooseReasonActivity target = this.target;
    // Nulling target on the first call is what lets a repeated unbind be caught and rejected with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.recycler = null;
    target.btnSubmit = null;
    target.btnSlSubmit = null;

    // Listeners are detached so that the two views hold no reference back to the finished
    // activity.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
  }
}
