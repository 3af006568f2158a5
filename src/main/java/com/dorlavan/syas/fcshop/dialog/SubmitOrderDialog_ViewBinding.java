/*
 * Connects a SubmitOrderDialog to its inflated view. The constructor looks up each view the dialog
 * uses, checks its type and stores it in a dialog field. It also attaches debouncing click
 * listeners to eight views, from btn_submit to layout_beizhu, and each forwards to the dialog's
 * single onClick. Those eight View references are kept here, so unbind can detach their listeners
 * after it nulls every dialog field. The binder can only be built after the layout is inflated,
 * because every lookup is required and throws on a missing id or a wrong type; unbind may run only
 * once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.mine.widget.GradientTextView;
import com.lihang.ShadowLayout;

public class SubmitOrderDialog_ViewBinding implements Unbinder {
  /**
   * This is the dialog being bound. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private SubmitOrderDialog target;

  /**
   * These hold the views that carry click listeners, one per clickable id, so unbind can reset
   * those listeners; the dialog's fields alone do not cover layout_beizhu.
   */
  private View btnSubmitView;
  private View layoutAddressView;
  private View tvKuaiyaHongbaoView;
  private View tvQuanShopView;
  private View llYouhuiView;
  private View llYouhuiquanView;
  private View llShopRongbaoView;
  private View layoutBeizhuView;

  /**
   * source is the root of the inflated layout and every lookup searches beneath it. Each step
   * writes a different field, so the order of the lookups does not change the result.
   */
  public SubmitOrderDialog_ViewBinding(final SubmitOrderDialog target, View source) {
    this.target = target;

    // view is reused for each clickable id and is read only right after its own lookup.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when source
    // lacks the id or the view is of another class, so the layout must hold every id below with a
    // matching type.
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", NestedScrollView.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Clickable views go through findRequiredView and then castView, so the same View can be
    // stored in the field and also given a listener; the quoted description then names the method
    // too.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    btnSubmitView = view;
    // The debouncing listener drops a repeat click that arrives before its posted re-enable runs,
    // so a double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", LinearLayout.class);
    target.tvNoAddressLayout = Utils.findRequiredViewAsType(source, R.id.tv_no_address_layout, "field 'tvNoAddressLayout'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onClick'");
    target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", ShadowLayout.class);
    layoutAddressView = view;
    // Each clickable id gets its own listener, but all of them pass the clicked view to the same
    // onClick, so only the view id tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView64 = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'textView64'", TextView.class);
    // et_beizhu is cast to TextView, and an EditText in the layout also passes this cast because
    // it extends TextView.
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", TextView.class);
    target.tvDabaoFei = Utils.findRequiredViewAsType(source, R.id.tv_dabao_fei, "field 'tvDabaoFei'", TextView.class);
    target.tvKuaidiFei = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_fei, "field 'tvKuaidiFei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kuaiya_hongbao, "field 'tvKuaiyaHongbao' and method 'onClick'");
    // The quoted text is used only in error messages. Here it reads tvKuaiyaHongbao although the
    // field is tv_kuaiya_hongbao, and the same holds for ll_zongzhekou and ll_youhuiquan below.
    target.tv_kuaiya_hongbao = Utils.castView(view, R.id.tv_kuaiya_hongbao, "field 'tvKuaiyaHongbao'", TextView.class);
    tvKuaiyaHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    target.textView57 = Utils.findRequiredViewAsType(source, R.id.textView57, "field 'textView57'", TextView.class);
    target.textView59 = Utils.findRequiredViewAsType(source, R.id.textView59, "field 'textView59'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView61, "field 'textView61'", TextView.class);
    target.textView63 = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'textView63'", TextView.class);
    target.textView60 = Utils.findRequiredViewAsType(source, R.id.textView60, "field 'textView60'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNameTel = Utils.findRequiredViewAsType(source, R.id.tv_name_tel, "field 'tvNameTel'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quan_shop, "field 'tvQuanShop' and method 'onClick'");
    target.tvQuanShop = Utils.castView(view, R.id.tv_quan_shop, "field 'tvQuanShop'", TextView.class);
    tvQuanShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBottomYouhui = Utils.findRequiredViewAsType(source, R.id.tv_bottom_youhui, "field 'tvBottomYouhui'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvManjianPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_manjian_price1, "field 'tvManjianPrice1'", TextView.class);
    target.tvManjianTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_manjian_tiaojian, "field 'tvManjianTiaojian'", TextView.class);
    target.tvManjianPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_manjian_price2, "field 'tvManjianPrice2'", TextView.class);
    target.layoutManjian = Utils.findRequiredViewAsType(source, R.id.layout_manjian, "field 'layoutManjian'", LinearLayout.class);
    target.ivYouhuiJiantou = Utils.findRequiredViewAsType(source, R.id.iv_youhui_jiantou, "field 'ivYouhuiJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_youhui, "field 'llYouhui' and method 'onClick'");
    target.llYouhui = Utils.castView(view, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
    llYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sl_youhui_info is cast to ShadowLayout, the class also used for btn_submit and
    // layout_address, so the layout must use that class or a subclass at this id.
    target.slYouhuiInfo = Utils.findRequiredViewAsType(source, R.id.sl_youhui_info, "field 'slYouhuiInfo'", ShadowLayout.class);
    target.llManjian = Utils.findRequiredViewAsType(source, R.id.ll_manjian, "field 'llManjian'", LinearLayout.class);
    target.tvZongzhekouPrice = Utils.findRequiredViewAsType(source, R.id.tv_zongzhekou_price, "field 'tvZongzhekouPrice'", TextView.class);
    target.ll_zongzhekou = Utils.findRequiredViewAsType(source, R.id.ll_zongzhekou, "field 'llZongzhekou'", LinearLayout.class);
    target.tvZongzhekouName = Utils.findRequiredViewAsType(source, R.id.tv_zongzhekou_name, "field 'tvZongzhekouName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onClick'");
    target.ll_youhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    llYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_rongbao, "field 'llShopRongbao' and method 'onClick'");
    target.llShopRongbao = Utils.castView(view, R.id.ll_shop_rongbao, "field 'llShopRongbao'", LinearLayout.class);
    llShopRongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView78 = Utils.findRequiredViewAsType(source, R.id.textView78, "field 'textView78'", TextView.class);
    target.imageView34 = Utils.findRequiredViewAsType(source, R.id.imageView34, "field 'imageView34'", ImageView.class);
    target.tvZengsongText = Utils.findRequiredViewAsType(source, R.id.tv_zengsong_text, "field 'tvZengsongText'", TextView.class);
    target.tvDescChaoshipei = Utils.findRequiredViewAsType(source, R.id.tv_desc_chaoshipei, "field 'tvDescChaoshipei'", TextView.class);
    // cb_chaoshipei must be an ImageView or a subclass of it in the layout; a CheckBox at this id
    // would fail the cast.
    target.cbChaoshipei = Utils.findRequiredViewAsType(source, R.id.cb_chaoshipei, "field 'cbChaoshipei'", ImageView.class);
    target.timelyShopPrice = Utils.findRequiredViewAsType(source, R.id.timely_shop_price, "field 'timelyShopPrice'", TextView.class);
    target.timelyUserPrice = Utils.findRequiredViewAsType(source, R.id.timely_user_price, "field 'timelyUserPrice'", TextView.class);
    target.layoutChaoshipei = Utils.findRequiredViewAsType(source, R.id.layout_chaoshipei, "field 'layoutChaoshipei'", ShadowLayout.class);
    // The base_progress views are looked up in this same layout, so the layout must include them
    // alongside the order views.
    target.base_progress_dialog = Utils.findRequiredViewAsType(source, R.id.base_progress_dialog, "field 'base_progress_dialog'", RelativeLayout.class);
    // The cast checks for the app's GradientTextView class, so a plain TextView at this id would
    // fail.
    target.gradientTextView = Utils.findRequiredViewAsType(source, R.id.gradientTextView, "field 'gradientTextView'", GradientTextView.class);
    target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'tvLevelDesc'", TextView.class);
    target.recyclerUnactivate = Utils.findRequiredViewAsType(source, R.id.recycler_unactivate, "field 'recyclerUnactivate'", RecyclerView.class);
    target.layoutVipUnactivate = Utils.findRequiredViewAsType(source, R.id.layout_vip_unactivate, "field 'layoutVipUnactivate'", ShadowLayout.class);
    target.baseProgressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'baseProgressBar'", ProgressBar.class);
    target.baseProgressMessage = Utils.findRequiredViewAsType(source, R.id.base_progress_message, "field 'baseProgressMessage'", TextView.class);
    // layout_beizhu has a click handler but no dialog field, so the description names only the
    // method and the View is stored only in layoutBeizhuView.
    view = Utils.findRequiredView(source, R.id.layout_beizhu, "method 'onClick'");
    layoutBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderDialog target = this.target;
    // A null target means unbind already ran; failing here keeps a second call from reaching
    // setOnClickListener on the view references that were nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the dialog's references to the old view tree. After unbind,
    // the dialog's view fields stay null until a new binder is built.
    target.scrollContainer = null;
    target.llPopup = null;
    target.recycler = null;
    target.btnSubmit = null;
    target.receiveAddress = null;
    target.tvNoAddressLayout = null;
    target.imageView6 = null;
    target.layoutAddress = null;
    target.textView64 = null;
    target.etBeizhu = null;
    target.tvDabaoFei = null;
    target.tvKuaidiFei = null;
    target.tv_kuaiya_hongbao = null;
    target.textView58 = null;
    target.textView57 = null;
    target.textView59 = null;
    target.tvMoney = null;
    target.textView61 = null;
    target.textView63 = null;
    target.textView60 = null;
    target.tvAddress = null;
    target.tvNameTel = null;
    target.tvShopName = null;
    target.tvQuanShop = null;
    target.tvBottomYouhui = null;
    target.tvSubmit = null;
    target.tvManjianPrice1 = null;
    target.tvManjianTiaojian = null;
    target.tvManjianPrice2 = null;
    target.layoutManjian = null;
    target.ivYouhuiJiantou = null;
    target.llYouhui = null;
    target.slYouhuiInfo = null;
    target.llManjian = null;
    target.tvZongzhekouPrice = null;
    target.ll_zongzhekou = null;
    target.tvZongzhekouName = null;
    target.ll_youhuiquan = null;
    target.llShopRongbao = null;
    target.textView78 = null;
    target.imageView34 = null;
    target.tvZengsongText = null;
    target.tvDescChaoshipei = null;
    target.cbChaoshipei = null;
    target.timelyShopPrice = null;
    target.timelyUserPrice = null;
    target.layoutChaoshipei = null;
    target.base_progress_dialog = null;
    target.gradientTextView = null;
    target.tvLevelDesc = null;
    target.recyclerUnactivate = null;
    target.layoutVipUnactivate = null;
    target.baseProgressBar = null;
    target.baseProgressMessage = null;

    // The listeners are detached as well, because each anonymous listener holds the dialog and
    // would keep it reachable from the views.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    tvKuaiyaHongbaoView.setOnClickListener(null);
    tvKuaiyaHongbaoView = null;
    tvQuanShopView.setOnClickListener(null);
    tvQuanShopView = null;
    llYouhuiView.setOnClickListener(null);
    llYouhuiView = null;
    llYouhuiquanView.setOnClickListener(null);
    llYouhuiquanView = null;
    llShopRongbaoView.setOnClickListener(null);
    llShopRongbaoView = null;
    // layout_beizhu has no dialog field, so this is the only place its listener is removed.
    layoutBeizhuView.setOnClickListener(null);
    layoutBeizhuView = null;
  }
}
