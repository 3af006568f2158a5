/*
 * Connects the fragment's fields to views by id in the inflated layout and routes clicks on three
 * views to the fragment's single onClick method. It keeps each clicked view in a field so that
 * unbind can detach its listener later. Every lookup is required, so a missing id or wrong view
 * type fails at bind time. unbind clears the fields and the listeners, and it may run only once.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class ShopDetailIntroduceFragment_ViewBinding implements Unbinder {
  private ShopDetailIntroduceFragment target;

  private View viewTvShopAddress;
  private View viewBtnCallShop;
  private View viewLayoutChakan;

  public ShopDetailIntroduceFragment_ViewBinding(final ShopDetailIntroduceFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text names the field
    // in that error.
    target.imageView31 = Utils.findRequiredViewAsType(source, R.id.imageView31, "field 'imageView31'", ImageView.class);
    // The address view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onClick'");
    target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    viewTvShopAddress = view;
    // The debouncing listener drops rapid repeated taps before forwarding to the fragment's
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_shop, "field 'btnCallShop' and method 'onClick'");
    target.btnCallShop = Utils.castView(view, R.id.btn_call_shop, "field 'btnCallShop'", ImageView.class);
    viewBtnCallShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPeisongTime = Utils.findRequiredViewAsType(source, R.id.tv_peisong_time, "field 'tvPeisongTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclerDangan = Utils.findRequiredViewAsType(source, R.id.recycler_dangan, "field 'recyclerDangan'", RecyclerView.class);
    // This view has no field, only a click route, so only the local reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_chakan, "method 'onClick'");
    viewLayoutChakan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailIntroduceFragment target = this.target;
    // `target` is nulled first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView31 = null;
    target.tvShopAddress = null;
    target.btnCallShop = null;
    target.tvPeisongTime = null;
    target.llContent = null;
    target.recyclerDangan = null;

    // Removing the listeners drops the views' references back to the fragment through the click
    // callbacks.
    viewTvShopAddress.setOnClickListener(null);
    viewTvShopAddress = null;
    viewBtnCallShop.setOnClickListener(null);
    viewBtnCallShop = null;
    viewLayoutChakan.setOnClickListener(null);
    viewLayoutChakan = null;
  }
}
