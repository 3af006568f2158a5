/*
 * Connects the layout of BottomShopCartListDialog to its fields in the ButterKnife style. The
 * constructor finds each required view, casts it into the dialog's matching field, and routes taps
 * on the price label and the clear button to the dialog's onClick. unbind reverses all of this
 * exactly once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class BottomShopCartListDialog_ViewBinding implements Unbinder {
  private BottomShopCartListDialog target;

  private View tvPackPriceView;

  private View btnClearCartView;

  public BottomShopCartListDialog_ViewBinding(final BottomShopCartListDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pack_price, "field 'tvPackPrice' and method 'onClick'");
    target.tvPackPrice = Utils.castView(view, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
    tvPackPriceView = view;
    // The debouncing listener collapses rapid repeated taps before they are passed to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_cart, "field 'btnClearCart' and method 'onClick'");
    target.btnClearCart = Utils.castView(view, R.id.btn_clear_cart, "field 'btnClearCart'", LinearLayout.class);
    btnClearCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener. They are only looked up, checked against their type and
    // assigned.
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.layoutCart = Utils.findRequiredViewAsType(source, R.id.layout_cart, "field 'layoutCart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomShopCartListDialog target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPackPrice = null;
    target.btnClearCart = null;
    target.recyclerView4 = null;
    target.layoutCart = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    tvPackPriceView.setOnClickListener(null);
    tvPackPriceView = null;
    btnClearCartView.setOnClickListener(null);
    btnClearCartView = null;
  }
}
