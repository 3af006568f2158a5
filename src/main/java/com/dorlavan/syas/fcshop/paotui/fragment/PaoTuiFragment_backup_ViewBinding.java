/*
 * Connects the backup fragment to a view tree that the caller supplies. Every id below is looked
 * up under that root, cast to the type of the fragment's field and assigned. Fourteen clickable
 * views also get a debouncing listener that hands the click to the fragment's single onClick.
 * Those views are kept in this binding's own fields so unbind can detach their listeners after it
 * has nulled the fragment's fields. Build the binding once the layout is inflated, and call unbind
 * at most once.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.view.View;
import android.widget.ImageView;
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

/**
 * Only the two-argument constructor exists, so there is no default root: the caller decides which
 * view tree is searched.
 */
public class PaoTuiFragment_backup_ViewBinding implements Unbinder {
  /**
   * Works as the bound flag as well as the reference. unbind nulls it and refuses to run when it
   * is already null.
   */
  private PaoTuiFragment_backup target;

  /**
   * Each of these View fields holds a view that got a listener in the constructor. They exist so
   * unbind can still reach those views once the fragment's fields are cleared.
   */
  private View layoutQujianKongView;

  private View layoutQujianFilledView;

  private View layoutShoujianKongView;

  private View layoutShoujianFilledView;

  private View tvBeizhuView;

  private View layoutBeizhuView;

  private View tvBangmaiBeizhuView;

  private View layoutBangmaiBeizhuView;

  private View btnTijiaoView;

  private View slQujianView;

  private View slShoujianView;

  private View llZhidingShopView;

  private View btnPaotuiOrderView;

  private View btnMineLocationView;

  /**
   * Every lookup is required and throws IllegalStateException naming the field when the id is
   * missing or the view has another class. If a lookup throws partway, the earlier fields and
   * listeners stay in place, and no binding is returned that could unbind them.
   */
  public PaoTuiFragment_backup_ViewBinding(final PaoTuiFragment_backup target, View source) {
    this.target = target;

    // The indicator and the pager get plain typed lookups with no listener.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // Each clickable view is looked up raw, cast, saved and then given its listener, in that
    // order. A cast failure therefore throws before any listener is attached to that view.
    view = Utils.findRequiredView(source, R.id.layout_qujian_kong, "field 'layoutQujianKong' and method 'onClick'");
    target.layoutQujianKong = Utils.castView(view, R.id.layout_qujian_kong, "field 'layoutQujianKong'", LinearLayout.class);
    layoutQujianKongView = view;
    // Every listener forwards to the same onClick, so the fragment must branch on the clicked
    // view. The debouncing base drops a click that arrives before it has re-enabled itself after
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQujianAddress = Utils.findRequiredViewAsType(source, R.id.tv_qujian_address, "field 'tvQujianAddress'", TextView.class);
    target.tvQujianNameTel = Utils.findRequiredViewAsType(source, R.id.tv_qujian_name_tel, "field 'tvQujianNameTel'", TextView.class);
    // layoutQujianKong and layoutQujianFilled are separate ids with separate listeners, so onClick
    // has to handle both. The same holds for the Shoujian pair below.
    view = Utils.findRequiredView(source, R.id.layout_qujian_filled, "field 'layoutQujianFilled' and method 'onClick'");
    target.layoutQujianFilled = Utils.castView(view, R.id.layout_qujian_filled, "field 'layoutQujianFilled'", LinearLayout.class);
    layoutQujianFilledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shoujian_kong, "field 'layoutShoujianKong' and method 'onClick'");
    target.layoutShoujianKong = Utils.castView(view, R.id.layout_shoujian_kong, "field 'layoutShoujianKong'", LinearLayout.class);
    layoutShoujianKongView = view;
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
    layoutShoujianFilledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvBeizhu is clickable as well as layoutBeizhu, and so are the two Bangmai views below. Each
    // of these ids reaches onClick on its own.
    view = Utils.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu' and method 'onClick'");
    target.tvBeizhu = Utils.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    tvBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_beizhu, "field 'layoutBeizhu' and method 'onClick'");
    target.layoutBeizhu = Utils.castView(view, R.id.layout_beizhu, "field 'layoutBeizhu'", ShadowLayout.class);
    layoutBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangmai_beizhu, "field 'tvBangmaiBeizhu' and method 'onClick'");
    target.tvBangmaiBeizhu = Utils.castView(view, R.id.tv_bangmai_beizhu, "field 'tvBangmaiBeizhu'", TextView.class);
    tvBangmaiBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bangmai_beizhu, "field 'layoutBangmaiBeizhu' and method 'onClick'");
    target.layoutBangmaiBeizhu = Utils.castView(view, R.id.layout_bangmai_beizhu, "field 'layoutBangmaiBeizhu'", ShadowLayout.class);
    layoutBangmaiBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCartTotalPrice and tvPeisongfei2 are display-only and receive no listener.
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.tvPeisongfei2 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei2, "field 'tvPeisongfei2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onClick'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", ShadowLayout.class);
    btnTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shadowLayout13 is bound only as a field and carries no listener.
    target.shadowLayout13 = Utils.findRequiredViewAsType(source, R.id.shadowLayout13, "field 'shadowLayout13'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.sl_qujian, "field 'slQujian' and method 'onClick'");
    target.slQujian = Utils.castView(view, R.id.sl_qujian, "field 'slQujian'", ShadowLayout.class);
    slQujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_shoujian, "field 'slShoujian' and method 'onClick'");
    target.slShoujian = Utils.castView(view, R.id.sl_shoujian, "field 'slShoujian'", ShadowLayout.class);
    slShoujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.tvZhidingShopName = Utils.findRequiredViewAsType(source, R.id.tv_zhiding_shop_name, "field 'tvZhidingShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhiding_shop, "field 'llZhidingShop' and method 'onClick'");
    target.llZhidingShop = Utils.castView(view, R.id.ll_zhiding_shop, "field 'llZhidingShop'", LinearLayout.class);
    llZhidingShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slZhidingShop = Utils.findRequiredViewAsType(source, R.id.sl_zhiding_shop, "field 'slZhidingShop'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_paotui_order, "field 'btnPaotuiOrder' and method 'onClick'");
    target.btnPaotuiOrder = Utils.castView(view, R.id.btn_paotui_order, "field 'btnPaotuiOrder'", ImageView.class);
    btnPaotuiOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mapView is bound after most other views. Since the lookups are independent, moving it
    // changes only which fields are already set if a later lookup throws.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // Bound for its click only: no fragment field receives this view, so btnMineLocationView is
    // the only reference this binding keeps. The description string therefore names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_mine_location, "method 'onClick'");
    btnMineLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so a repeated call hits the
    // check below and throws.
    PaoTuiFragment_backup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field the constructor set. btnMineLocation has no such field, so it
    // appears only in the listener block.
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
    target.mapView = null;

    // Removing each listener releases the anonymous class that captured the fragment, so a view
    // kept alive elsewhere cannot keep the fragment reachable. Each saved view is dropped right
    // after.
    layoutQujianKongView.setOnClickListener(null);
    layoutQujianKongView = null;
    layoutQujianFilledView.setOnClickListener(null);
    layoutQujianFilledView = null;
    layoutShoujianKongView.setOnClickListener(null);
    layoutShoujianKongView = null;
    layoutShoujianFilledView.setOnClickListener(null);
    layoutShoujianFilledView = null;
    tvBeizhuView.setOnClickListener(null);
    tvBeizhuView = null;
    layoutBeizhuView.setOnClickListener(null);
    layoutBeizhuView = null;
    tvBangmaiBeizhuView.setOnClickListener(null);
    tvBangmaiBeizhuView = null;
    layoutBangmaiBeizhuView.setOnClickListener(null);
    layoutBangmaiBeizhuView = null;
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
    slQujianView.setOnClickListener(null);
    slQujianView = null;
    slShoujianView.setOnClickListener(null);
    slShoujianView = null;
    llZhidingShopView.setOnClickListener(null);
    llZhidingShopView = null;
    btnPaotuiOrderView.setOnClickListener(null);
    btnPaotuiOrderView = null;
    // This is the only place the location button's reference is released, since the fragment never
    // held it.
    btnMineLocationView.setOnClickListener(null);
    btnMineLocationView = null;
  }
}
