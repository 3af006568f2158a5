package com.dorlavan.syas.fcshop.shopcart.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

/**
 * Binds the checkout screen's views and click handlers to ShouYinTaiActivity. The listeners
 * attached here stay in place until unbind() runs.
 */
public class ShouYinTaiActivity_ViewBinding implements Unbinder {
  private ShouYinTaiActivity target;

  private View llCommonBackClickView;

  private View llWechatClickView;

  private View llAlipayClickView;

  private View btnPayClickView;

  /**
   * Binds against the activity's decor view, so the layout must already be set before this runs.
   */
  public ShouYinTaiActivity_ViewBinding(ShouYinTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouYinTaiActivity_ViewBinding(final ShouYinTaiActivity target, View source) {
    this.target = target;

    // Each findRequired* call throws if the id is missing from the layout or the view has the
    // wrong type, so layout and fields must stay in sync.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    // This reference is kept so unbind() can detach the listener even after the target's fields
    // are nulled.
    llCommonBackClickView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted past,
    // so a fast double tap reaches onClick once.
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
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.checkboxWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'checkboxWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatClickView = view;
    // The WeChat and Alipay rows and the pay button all share target.onClick, which has to tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkboxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkboxAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", ShadowLayout.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  /**
   * Can be called only once. A second call throws because target is cleared first.
   */
  @Override
  public void unbind() {
    ShouYinTaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.tvLeftTime = null;
    target.tvPayPrice = null;
    target.tvOrderNum = null;
    target.checkboxWechat = null;
    target.llWechat = null;
    target.checkboxAlipay = null;
    target.llAlipay = null;
    target.btnPay = null;
    target.clContent = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    llCommonBackClickView.setOnClickListener(null);
    llCommonBackClickView = null;
    llWechatClickView.setOnClickListener(null);
    llWechatClickView = null;
    llAlipayClickView.setOnClickListener(null);
    llAlipayClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
  }
}
