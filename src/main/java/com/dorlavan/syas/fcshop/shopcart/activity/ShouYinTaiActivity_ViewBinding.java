/*
 * Binds the checkout activity's views from a root view into the activity's fields and routes
 * clicks on the back row, the WeChat row, the Alipay row and the pay button to the activity's
 * single onClick. The constructor performs every lookup at once, so each listed id must exist in
 * the inflated layout. Each clickable view is also kept in a private field so that unbind can
 * reach it later. unbind nulls the activity's view fields, then detaches and drops those four
 * listeners, and it may run only once per binding.
 */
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

public class ShouYinTaiActivity_ViewBinding implements Unbinder {
  private ShouYinTaiActivity target;

  private View llCommonBackClickView;

  private View llWechatClickView;

  private View llAlipayClickView;

  private View btnPayClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public ShouYinTaiActivity_ViewBinding(ShouYinTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouYinTaiActivity_ViewBinding(final ShouYinTaiActivity target, View source) {
    this.target = target;

    target.mIvCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    // One lookup serves two uses: the view becomes a typed field through castView, and it is the
    // click source below.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.mLlCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    // Kept only so unbind can remove the listener, because the activity field alone is cleared
    // first.
    llCommonBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.mIvCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // Only the two rows are clickable; the checkboxes inside them are bound as plain fields, so
    // selection changes must come from the activity's onClick.
    target.mCheckBoxWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'checkboxWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.mLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckBoxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkboxAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
    target.mLlAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    // The pay button is a ShadowLayout rather than a Button, and castView throws if the layout
    // declares a different type for this id.
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", ShadowLayout.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShouYinTaiActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so this binding stops holding the activity
    // even though the method continues on the local copy.
    this.target = null;

    target.mIvCommonBack = null;
    target.mLlCommonBack = null;
    target.mTvTitle = null;
    target.mTvRightBtn = null;
    target.mIvCaidan = null;
    target.mIvShare = null;
    target.mRlTitle = null;
    target.mTvLeftTime = null;
    target.mTvPayPrice = null;
    target.mTvOrderNum = null;
    target.mCheckBoxWechat = null;
    target.mLlWechat = null;
    target.mCheckBoxAlipay = null;
    target.mLlAlipay = null;
    target.mBtnPay = null;
    target.mClContent = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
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
