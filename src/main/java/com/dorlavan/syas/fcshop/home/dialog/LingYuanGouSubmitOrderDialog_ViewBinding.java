// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a LingYuanGouSubmitOrderDialog to its layout for Butter Knife. The constructor fills
 * the target's view fields by id and attaches click handlers to the address and submit views;
 * unbind reverses this. The target and source must both be ready when the constructor runs, and
 * unbind may be called only once.
 */
public class LingYuanGouSubmitOrderDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private LingYuanGouSubmitOrderDialog target;

  /**
   * view7f090d01 and view7f0909cc keep the two clickable views so that unbind can detach their
   * listeners after the target's own fields are nulled.
   */
  private View view7f090d01;

  private View view7f0909cc;

  /**
   * Must run on the UI thread, and source must already contain every looked-up id; Butter Knife's
   * required lookups throw if an id is absent or its view has another type, so a layout change
   * that drops or retypes a view fails here at bind time.
   */
  @UiThread
  public LingYuanGouSubmitOrderDialog_ViewBinding(final LingYuanGouSubmitOrderDialog target,
      View source) {
    this.target = target;

    // Reused as scratch for the two views that need both a field and a click listener: each is
    // found once, cast into the field, saved, then given a listener.
    View view;
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", LinearLayout.class);
    target.tvNoAddressLayout = Utils.findRequiredViewAsType(source, R.id.tv_no_address_layout, "field 'tvNoAddressLayout'", TextView.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    // The address view is found untyped first so that the same object can be cast into
    // layoutAddress as a ShadowLayout and also kept in view7f090d01 for the listener.
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onClick'");
    target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", ShadowLayout.class);
    view7f090d01 = view;
    // DebouncingOnClickListener drops repeat taps that arrive while a previous click is still
    // being handled, which keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so while it stays attached the view
        // keeps the dialog reachable; unbind removes it for that reason.
        target.onClick(p0);
      }
    });
    target.tvNameTel = Utils.findRequiredViewAsType(source, R.id.tv_name_tel, "field 'tvNameTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvManjianPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_manjian_price1, "field 'tvManjianPrice1'", TextView.class);
    target.tvManjianTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_manjian_tiaojian, "field 'tvManjianTiaojian'", TextView.class);
    target.tvManjianPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_manjian_price2, "field 'tvManjianPrice2'", TextView.class);
    target.layoutManjian = Utils.findRequiredViewAsType(source, R.id.layout_manjian, "field 'layoutManjian'", LinearLayout.class);
    target.tvQuanShop = Utils.findRequiredViewAsType(source, R.id.tv_quan_shop, "field 'tvQuanShop'", TextView.class);
    target.llYouhuiquan = Utils.findRequiredViewAsType(source, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    target.tvKuaiyaHongbao = Utils.findRequiredViewAsType(source, R.id.tv_kuaiya_hongbao, "field 'tvKuaiyaHongbao'", TextView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvDabaoFei = Utils.findRequiredViewAsType(source, R.id.tv_dabao_fei, "field 'tvDabaoFei'", TextView.class);
    target.tvKuaidiFei = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_fei, "field 'tvKuaidiFei'", TextView.class);
    target.textView57 = Utils.findRequiredViewAsType(source, R.id.textView57, "field 'textView57'", TextView.class);
    target.llShopRongbao = Utils.findRequiredViewAsType(source, R.id.ll_shop_rongbao, "field 'llShopRongbao'", LinearLayout.class);
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    target.textView59 = Utils.findRequiredViewAsType(source, R.id.textView59, "field 'textView59'", TextView.class);
    target.textView60 = Utils.findRequiredViewAsType(source, R.id.textView60, "field 'textView60'", TextView.class);
    // Same pattern as the address view: the submit view is cast to ShadowLayout, saved in
    // view7f0909cc, and routed to the same target.onClick, which receives the clicked view so one
    // handler can serve both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    view7f0909cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, plain typed lookups follow; their order has no effect beyond which missing id
    // is reported first.
    target.base_progress_dialog = Utils.findRequiredViewAsType(source, R.id.base_progress_dialog, "field 'base_progress_dialog'", RelativeLayout.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.textView62 = Utils.findRequiredViewAsType(source, R.id.textView62, "field 'textView62'", TextView.class);
    target.textView63 = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'textView63'", TextView.class);
    target.textView64 = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'textView64'", TextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", NestedScrollView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper requires, or the fields
   * and listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    LingYuanGouSubmitOrderDialog target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure later in this method leaves the binding marked
    // as released.
    this.target = null;

    // Nulling every bound field stops the dialog from holding views from a layout that may be
    // gone.
    target.receiveAddress = null;
    target.tvNoAddressLayout = null;
    target.llPopup = null;
    target.layoutAddress = null;
    target.tvNameTel = null;
    target.tvAddress = null;
    target.tvShopName = null;
    target.recycler = null;
    target.tvManjianPrice1 = null;
    target.tvManjianTiaojian = null;
    target.tvManjianPrice2 = null;
    target.layoutManjian = null;
    target.tvQuanShop = null;
    target.llYouhuiquan = null;
    target.tvKuaiyaHongbao = null;
    target.etBeizhu = null;
    target.tvDabaoFei = null;
    target.tvKuaidiFei = null;
    target.textView57 = null;
    target.llShopRongbao = null;
    target.textView58 = null;
    target.textView59 = null;
    target.textView60 = null;
    target.btnSubmit = null;
    target.base_progress_dialog = null;
    target.imageView6 = null;
    target.textView62 = null;
    target.textView63 = null;
    target.textView64 = null;
    target.scrollContainer = null;
    target.tvMoney = null;

    // Listeners are detached through the saved views rather than the target fields, which were
    // already nulled above.
    view7f090d01.setOnClickListener(null);
    view7f090d01 = null;
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
  }
}
