// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RefundDetailsActivity's view fields and click handlers to one view tree; construct it
 * after the layout is set and call unbind exactly once, since a second call throws.
 */
public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null value as the sign that
   * bindings were already cleared.
   */
  private RefundDetailsActivity target;

  /**
   * Each view field below keeps one clickable view so unbind can detach the listener installed on
   * it; views bound without a click handler are not kept.
   */
  private View view7f0909ce;

  private View view7f090980;

  private View view7f09018d;

  private View view7f0908c0;

  private View view7f0900ca;

  @UiThread
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // Clickable views are fetched as a plain View first so the same object can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, then hands the clicked view to
    // the activity's single onClick, so that method has to tell the five clickable views apart by
    // the view it receives.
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
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tvState is a TextView that also takes clicks, unlike tvCurState below, which is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view7f090980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurState = Utils.findRequiredViewAsType(source, R.id.tv_cur_state, "field 'tvCurState'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_goods_image, "field 'civGoodsImage' and method 'onClick'");
    target.civGoodsImage = Utils.castView(view, R.id.civ_goods_image, "field 'civGoodsImage'", CustomShapeImageView.class);
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onClick'");
    target.tvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view7f0908c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.tvRefundSeason = Utils.findRequiredViewAsType(source, R.id.tv_refund_season, "field 'tvRefundSeason'", TextView.class);
    target.tvRefundBianhao = Utils.findRequiredViewAsType(source, R.id.tv_refund_bianhao, "field 'tvRefundBianhao'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // btnCancelRequest is cast to ShadowLayout, so the layout must declare btn_cancel_request with
    // that class or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_cancel_request, "field 'btnCancelRequest' and method 'onClick'");
    target.btnCancelRequest = Utils.castView(view, R.id.btn_cancel_request, "field 'btnCancelRequest'", ShadowLayout.class);
    view7f0900ca = view;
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
    // Copied to a local so the field can be nulled first while the fields below are still cleared
    // through the local.
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 bound fields so the activity keeps no view references after unbinding.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.smartRefresh = null;
    target.rlTitle = null;
    target.tvState = null;
    target.tvCurState = null;
    target.tvLeftTime = null;
    target.civGoodsImage = null;
    target.tvGoodsName = null;
    target.tvSpec = null;
    target.tvRefundMoney = null;
    target.tvRefundNum = null;
    target.tvRefundSeason = null;
    target.tvRefundBianhao = null;
    target.tvRefundTime = null;
    target.tvOrderTime = null;
    target.btnCancelRequest = null;

    // Detaches each listener; the listeners capture target, so leaving them set would keep the
    // activity reachable from its views.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090980.setOnClickListener(null);
    view7f090980 = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
    view7f0908c0.setOnClickListener(null);
    view7f0908c0 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
