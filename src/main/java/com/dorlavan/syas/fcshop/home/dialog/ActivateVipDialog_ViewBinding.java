/*
 * Connects ActivateVipDialog's view fields to views in the inflated layout by id, and routes
 * clicks on the close button, both plan cards and the buy button to target.onClick. The four
 * clickable views are also kept in their own fields so unbind can remove their listeners. The
 * constructor binds once, and unbind reverses it once; a second unbind throws.
 */
package com.dorlavan.syas.fcshop.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class ActivateVipDialog_ViewBinding implements Unbinder {
  private ActivateVipDialog target;

  private View btnCloseView;

  private View slYueView;

  private View slNianView;

  private View btnBuyView;

  /**
   * findRequiredView throws when the id is absent, and castView throws when the view is not of the
   * field's type. The quoted text names the field and method for that error message.
   */
  public ActivateVipDialog_ViewBinding(final ActivateVipDialog target, View source) {
    this.target = target;

    target.guideline23 = Utils.findRequiredViewAsType(source, R.id.guideline23, "field 'guideline23'", Guideline.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
    target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
    target.ivYouhuiYue = Utils.findRequiredViewAsType(source, R.id.iv_youhui_yue, "field 'ivYouhuiYue'", ImageView.class);
    target.tvYuePrice = Utils.findRequiredViewAsType(source, R.id.tv_yue_price, "field 'tvYuePrice'", TextView.class);
    target.tvBaoyue = Utils.findRequiredViewAsType(source, R.id.tv_baoyue, "field 'tvBaoyue'", TextView.class);
    target.tvYueOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_yue_original_price, "field 'tvYueOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sl_yue, "field 'slYue' and method 'onClick'");
    target.slYue = Utils.castView(view, R.id.sl_yue, "field 'slYue'", ShadowLayout.class);
    slYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivYouhuiNian = Utils.findRequiredViewAsType(source, R.id.iv_youhui_nian, "field 'ivYouhuiNian'", ImageView.class);
    target.tvNianPrice = Utils.findRequiredViewAsType(source, R.id.tv_nian_price, "field 'tvNianPrice'", TextView.class);
    target.tvBaonian = Utils.findRequiredViewAsType(source, R.id.tv_baonian, "field 'tvBaonian'", TextView.class);
    target.tvNianOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_nian_original_price, "field 'tvNianOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sl_nian, "field 'slNian' and method 'onClick'");
    target.slNian = Utils.castView(view, R.id.sl_nian, "field 'slNian'", ShadowLayout.class);
    slNianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", ImageView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZuidi = Utils.findRequiredViewAsType(source, R.id.tv_zuidi, "field 'tvZuidi'", TextView.class);
  }

  /**
   * Clears target first, so a repeated call fails at the null check instead of working on released
   * fields.
   */
  @Override
  public void unbind() {
    ActivateVipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the dialog from holding views after they are gone.
    target.guideline23 = null;
    target.btnClose = null;
    target.imageview = null;
    target.textView91 = null;
    target.textView92 = null;
    target.ivYouhuiYue = null;
    target.tvYuePrice = null;
    target.tvBaoyue = null;
    target.tvYueOriginalPrice = null;
    target.slYue = null;
    target.ivYouhuiNian = null;
    target.tvNianPrice = null;
    target.tvBaonian = null;
    target.tvNianOriginalPrice = null;
    target.slNian = null;
    target.btnBuy = null;
    target.tvZuidi = null;

    // The listeners capture target, so they are removed from the views as well as dropped from
    // this object.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    slYueView.setOnClickListener(null);
    slYueView = null;
    slNianView.setOnClickListener(null);
    slNianView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
