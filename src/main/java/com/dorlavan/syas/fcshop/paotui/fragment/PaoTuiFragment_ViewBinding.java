/*
 * Wires PaoTuiFragment's view fields to the views in its inflated layout and sends clicks on
 * fourteen of those views to the fragment's single onClick(View). The constructor does all lookups
 * and listener setup at once, and unbind undoes it. Each clickable view is also kept in a private
 * field of this class so unbind can remove its listener. The constructor must run once on a fully
 * inflated view, and unbind may run only once after it.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PaoTuiFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PaoTuiFragment target;

  /**
   * Click-source fields: each holds a view that got a listener in the constructor and exists only
   * so unbind can detach that listener later.
   */
  private View qujianKongClick;
  private View qujianFilledClick;
  private View shoujianKongClick;
  private View shoujianFilledClick;
  private View beizhuClick;
  private View layoutBeizhuClick;
  private View bangmaiBeizhuClick;
  private View layoutBangmaiBeizhuClick;
  private View btnTijiaoClick;
  private View slQujianClick;
  private View slShoujianClick;
  private View llZhidingShopClick;
  private View btnPaotuiOrderClick;
  private View btnMineLocationClick;

  /**
   * Every lookup here is a required one, so Butter Knife throws if an id is missing from source or
   * has the wrong type; the quoted description strings only feed that error message.
   */
  public PaoTuiFragment_ViewBinding(final PaoTuiFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // Clickable views are found once and then cast, so the same object becomes both the typed
    // fragment field and the stored click source.
    view = Utils.findRequiredView(source, R.id.layout_qujian_kong, "field 'layoutQujianKong' and method 'onClick'");
    target.layoutQujianKong = Utils.castView(view, R.id.layout_qujian_kong, "field 'layoutQujianKong'", LinearLayout.class);
    qujianKongClick = view;
    // Butter Knife's debouncing listener forwards one click and ignores further clicks until it
    // re-enables itself on the next main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same onClick with the tapped view, so the fragment has
        // to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.tvQujianAddress = Utils.findRequiredViewAsType(source, R.id.tv_qujian_address, "field 'tvQujianAddress'", TextView.class);
    target.tvQujianNameTel = Utils.findRequiredViewAsType(source, R.id.tv_qujian_name_tel, "field 'tvQujianNameTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qujian_filled, "field 'layoutQujianFilled' and method 'onClick'");
    target.layoutQujianFilled = Utils.castView(view, R.id.layout_qujian_filled, "field 'layoutQujianFilled'", LinearLayout.class);
    qujianFilledClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shoujian_kong, "field 'layoutShoujianKong' and method 'onClick'");
    target.layoutShoujianKong = Utils.castView(view, R.id.layout_shoujian_kong, "field 'layoutShoujianKong'", LinearLayout.class);
    shoujianKongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoujianAddress = Utils.findRequiredViewAsType(source, R.id.tv_shoujian_address, "field 'tvShoujianAddress'", TextView.class);
    target.tvShoujianNameTel = Utils.findRequiredViewAsType(source, R.id.tv_shoujian_name_tel, "field 'tvShoujianNameTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shoujian_filled, "field 'layoutShoujianFilled' and method 'onClick'");
    target.layoutShoujianFilled = Utils.castView(view, R.id.layout_shoujian_filled, "field 'layoutShoujianFilled'", LinearLayout.class);
    shoujianFilledClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu' and method 'onClick'");
    target.tvBeizhu = Utils.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    beizhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_beizhu, "field 'layoutBeizhu' and method 'onClick'");
    // This id is cast to ShadowLayout rather than LinearLayout; if the layout used another view
    // type there, castView would throw while binding.
    target.layoutBeizhu = Utils.castView(view, R.id.layout_beizhu, "field 'layoutBeizhu'", ShadowLayout.class);
    layoutBeizhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangmai_beizhu, "field 'tvBangmaiBeizhu' and method 'onClick'");
    target.tvBangmaiBeizhu = Utils.castView(view, R.id.tv_bangmai_beizhu, "field 'tvBangmaiBeizhu'", TextView.class);
    bangmaiBeizhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bangmai_beizhu, "field 'layoutBangmaiBeizhu' and method 'onClick'");
    target.layoutBangmaiBeizhu = Utils.castView(view, R.id.layout_bangmai_beizhu, "field 'layoutBangmaiBeizhu'", ShadowLayout.class);
    layoutBangmaiBeizhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Price and fee text views are bound for display only and get no listener.
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.tvPeisongfei2 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei2, "field 'tvPeisongfei2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onClick'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", ShadowLayout.class);
    btnTijiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shadowLayout13 is bound as a field only; clicks on it are not routed to the fragment.
    target.shadowLayout13 = Utils.findRequiredViewAsType(source, R.id.shadowLayout13, "field 'shadowLayout13'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.sl_qujian, "field 'slQujian' and method 'onClick'");
    target.slQujian = Utils.castView(view, R.id.sl_qujian, "field 'slQujian'", ShadowLayout.class);
    slQujianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_shoujian, "field 'slShoujian' and method 'onClick'");
    target.slShoujian = Utils.castView(view, R.id.sl_shoujian, "field 'slShoujian'", ShadowLayout.class);
    slShoujianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutTop and tvZhidingShopName are display-only bindings between the clickable ones.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.tvZhidingShopName = Utils.findRequiredViewAsType(source, R.id.tv_zhiding_shop_name, "field 'tvZhidingShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhiding_shop, "field 'llZhidingShop' and method 'onClick'");
    target.llZhidingShop = Utils.castView(view, R.id.ll_zhiding_shop, "field 'llZhidingShop'", LinearLayout.class);
    llZhidingShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slZhidingShop = Utils.findRequiredViewAsType(source, R.id.sl_zhiding_shop, "field 'slZhidingShop'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_paotui_order, "field 'btnPaotuiOrder' and method 'onClick'");
    target.btnPaotuiOrder = Utils.castView(view, R.id.btn_paotui_order, "field 'btnPaotuiOrder'", LinearLayout.class);
    btnPaotuiOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaotuiTitle = Utils.findRequiredViewAsType(source, R.id.tv_paotui_title, "field 'tvPaotuiTitle'", TextView.class);
    // The map view is bound like any other field; this class does nothing with its own lifecycle.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // btn_mine_location is bound for its click only; the fragment has no field for it, so
    // btnMineLocationClick is the only reference kept here.
    view = Utils.findRequiredView(source, R.id.btn_mine_location, "method 'onClick'");
    btnMineLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a repeated unbind
    // throws IllegalStateException instead of clearing again.
    PaoTuiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set on the fragment is nulled, including display-only ones
    // such as shadowLayout13, so the fragment stops referencing the views.
    target.magicIndicator = null;
    target.mViewPager = null;
    target.layoutQujianKong = null;
    target.tvQujianAddress = null;
    target.tvQujianNameTel = null;
    target.layoutQujianFilled = null;
    target.layoutShoujianKong = null;
    target.tvShoujianAddress = null;
    target.tvShoujianNameTel = null;
    target.layoutShoujianFilled = null;
    target.tvBeizhu = null;
    target.layoutBeizhu = null;
    target.tvBangmaiBeizhu = null;
    target.layoutBangmaiBeizhu = null;
    target.tvCartTotalPrice = null;
    target.tvPeisongfei2 = null;
    target.btnTijiao = null;
    target.shadowLayout13 = null;
    target.slQujian = null;
    target.slShoujian = null;
    target.layoutTop = null;
    target.tvZhidingShopName = null;
    target.llZhidingShop = null;
    target.slZhidingShop = null;
    target.btnPaotuiOrder = null;
    target.tvPaotuiTitle = null;
    target.mapView = null;

    // Each stored click source gets its listener removed before the reference is dropped; these
    // fields were all set by the constructor, so no null checks are made.
    qujianKongClick.setOnClickListener(null);
    qujianKongClick = null;
    qujianFilledClick.setOnClickListener(null);
    qujianFilledClick = null;
    shoujianKongClick.setOnClickListener(null);
    shoujianKongClick = null;
    shoujianFilledClick.setOnClickListener(null);
    shoujianFilledClick = null;
    beizhuClick.setOnClickListener(null);
    beizhuClick = null;
    layoutBeizhuClick.setOnClickListener(null);
    layoutBeizhuClick = null;
    bangmaiBeizhuClick.setOnClickListener(null);
    bangmaiBeizhuClick = null;
    layoutBangmaiBeizhuClick.setOnClickListener(null);
    layoutBangmaiBeizhuClick = null;
    btnTijiaoClick.setOnClickListener(null);
    btnTijiaoClick = null;
    slQujianClick.setOnClickListener(null);
    slQujianClick = null;
    slShoujianClick.setOnClickListener(null);
    slShoujianClick = null;
    llZhidingShopClick.setOnClickListener(null);
    llZhidingShopClick = null;
    btnPaotuiOrderClick.setOnClickListener(null);
    btnPaotuiOrderClick = null;
    btnMineLocationClick.setOnClickListener(null);
    btnMineLocationClick = null;
  }
}
