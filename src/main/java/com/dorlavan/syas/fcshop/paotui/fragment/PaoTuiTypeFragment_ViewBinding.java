/*
 * Wires the fragment's layout to its fields. The constructor looks up seventeen views by resource
 * id inside the given root view and stores each one on the target fragment. Eleven of those views
 * also get a click listener that forwards to the fragment's single onClick method. Each clickable
 * view is also kept in a private field here, so that unbind can later detach its listener. The
 * constructor runs once after the layout exists, and unbind may run only once after that, because
 * a second call throws.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class PaoTuiTypeFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind treats null here as the sign that
   * the bindings were already cleared.
   */
  private PaoTuiTypeFragment target;

  /**
   * Each of these fields holds a clickable view apart from the fragment's own field. That lets
   * unbind still reach the view to remove its listener after it has nulled the fragment's
   * references.
   */
  private View qujianKongClick;
  private View qujianFilledClick;
  private View slQujianClick;
  private View llZhidingShopClick;
  private View shoujianKongClick;
  private View shoujianFilledClick;
  private View slShoujianClick;
  private View tvBeizhuClick;
  private View layoutBeizhuClick;
  private View tvBangmaiBeizhuClick;
  private View layoutBangmaiBeizhuClick;

  public PaoTuiTypeFragment_ViewBinding(final PaoTuiTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and puts the description string in
    // the message. castView then throws if the view is not the expected class. So a layout
    // mismatch fails here, during binding, rather than on first use.
    view = Utils.findRequiredView(source, R.id.layout_qujian_kong, "field 'layoutQujianKong' and method 'onClick'");
    target.layoutQujianKong = Utils.castView(view, R.id.layout_qujian_kong, "field 'layoutQujianKong'", LinearLayout.class);
    qujianKongClick = view;
    // Every listener forwards to the same target.onClick, so the fragment must tell the views
    // apart by the clicked view's id. The Butterknife debouncing base class suppresses rapid
    // repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step, and they get no listener and no private
    // field here.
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
    view = Utils.findRequiredView(source, R.id.sl_qujian, "field 'slQujian' and method 'onClick'");
    target.slQujian = Utils.castView(view, R.id.sl_qujian, "field 'slQujian'", ShadowLayout.class);
    slQujianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // slZhidingShop is bound without a listener, unlike slQujian and slShoujian, so clicks on it
    // never reach onClick through this class.
    target.slZhidingShop = Utils.findRequiredViewAsType(source, R.id.sl_zhiding_shop, "field 'slZhidingShop'", ShadowLayout.class);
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
    view = Utils.findRequiredView(source, R.id.sl_shoujian, "field 'slShoujian' and method 'onClick'");
    target.slShoujian = Utils.castView(view, R.id.sl_shoujian, "field 'slShoujian'", ShadowLayout.class);
    slShoujianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvBeizhu and layoutBeizhu each get their own listener, so onClick can receive either id for
    // this pair. The same holds for the bangmai pair below.
    view = Utils.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu' and method 'onClick'");
    target.tvBeizhu = Utils.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    tvBeizhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_beizhu, "field 'layoutBeizhu' and method 'onClick'");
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
    tvBangmaiBeizhuClick = view;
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
  }

  /**
   * Undoes everything the constructor set up: the fragment's view fields, then the listeners and
   * the saved views.
   */
  @Override
  public void unbind() {
    PaoTuiTypeFragment target = this.target;
    // A second call finds target null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so the guard above also trips if a later step in this
    // method throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy. Fragment code that
    // reads these fields after unbind gets null.
    target.layoutQujianKong = null;
    target.tvQujianAddress = null;
    target.tvQujianNameTel = null;
    target.layoutQujianFilled = null;
    target.slQujian = null;
    target.tvZhidingShopName = null;
    target.llZhidingShop = null;
    target.slZhidingShop = null;
    target.layoutShoujianKong = null;
    target.tvShoujianAddress = null;
    target.tvShoujianNameTel = null;
    target.layoutShoujianFilled = null;
    target.slShoujian = null;
    target.tvBeizhu = null;
    target.layoutBeizhu = null;
    target.tvBangmaiBeizhu = null;
    target.layoutBangmaiBeizhu = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target. The saved field is then nulled as well.
    qujianKongClick.setOnClickListener(null);
    qujianKongClick = null;
    qujianFilledClick.setOnClickListener(null);
    qujianFilledClick = null;
    slQujianClick.setOnClickListener(null);
    slQujianClick = null;
    llZhidingShopClick.setOnClickListener(null);
    llZhidingShopClick = null;
    shoujianKongClick.setOnClickListener(null);
    shoujianKongClick = null;
    shoujianFilledClick.setOnClickListener(null);
    shoujianFilledClick = null;
    slShoujianClick.setOnClickListener(null);
    slShoujianClick = null;
    tvBeizhuClick.setOnClickListener(null);
    tvBeizhuClick = null;
    layoutBeizhuClick.setOnClickListener(null);
    layoutBeizhuClick = null;
    tvBangmaiBeizhuClick.setOnClickListener(null);
    tvBangmaiBeizhuClick = null;
    layoutBangmaiBeizhuClick.setOnClickListener(null);
    layoutBangmaiBeizhuClick = null;
  }
}
