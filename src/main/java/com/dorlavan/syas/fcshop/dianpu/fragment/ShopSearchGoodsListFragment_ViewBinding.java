/*
 * Binds the views of a fragment that shows a shop's searched goods list with a cart summary bar,
 * and routes three clickable views to the fragment's single click handler. The constructor
 * resolves each view by id from the root view into the fragment's fields and sets debounced
 * listeners. unbind() clears those fields and listeners and may run only once per binding.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSearchGoodsListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means unbind() has already run.
   */
  private ShopSearchGoodsListFragment target;

  /**
   * These three references outlive the fragment's own fields so unbind() can detach the listeners
   * afterwards.
   */
  private View btnJiesuanView;

  private View shadowLayout13View;

  private View imageView30View;

  public ShopSearchGoodsListFragment_ViewBinding(final ShopSearchGoodsListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.tvPeisongfei1 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei1, "field 'tvPeisongfei1'", TextView.class);
    target.tvPeisongfei2 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei2, "field 'tvPeisongfei2'", TextView.class);
    target.tvChaMoneySong = Utils.findRequiredViewAsType(source, R.id.tv_cha_money_song, "field 'tvChaMoneySong'", TextView.class);
    // A missing id or a view that is not a ShadowLayout makes Butter Knife throw
    // IllegalStateException, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onClick'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    btnJiesuanView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap cannot trigger onClick
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadowLayout13, "field 'shadowLayout13' and method 'onClick'");
    target.shadowLayout13 = Utils.castView(view, R.id.shadowLayout13, "field 'shadowLayout13'", ShadowLayout.class);
    shadowLayout13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other two clickable views, this one is cast to ImageView, so the layout must use
    // an ImageView for this id.
    view = Utils.findRequiredView(source, R.id.imageView30, "field 'imageView30' and method 'onClick'");
    target.imageView30 = Utils.castView(view, R.id.imageView30, "field 'imageView30'", ImageView.class);
    imageView30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here reaches the same target.onClick, so that method must branch on
        // the clicked view.
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.layoutDianpuCart = Utils.findRequiredViewAsType(source, R.id.layout_dianpu_cart, "field 'layoutDianpuCart'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShopSearchGoodsListFragment target = this.target;
    // Guards against a repeated call, which would otherwise call methods on listener views that
    // have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerGoods = null;
    target.smartRefresh = null;
    target.tvCartTotalPrice = null;
    target.tvPeisongfei1 = null;
    target.tvPeisongfei2 = null;
    target.tvChaMoneySong = null;
    target.btnJiesuan = null;
    target.shadowLayout13 = null;
    target.imageView30 = null;
    target.tvNum = null;
    target.layoutDianpuCart = null;

    // Removing each listener breaks the link from the view back to the fragment.
    btnJiesuanView.setOnClickListener(null);
    btnJiesuanView = null;
    shadowLayout13View.setOnClickListener(null);
    shadowLayout13View = null;
    imageView30View.setOnClickListener(null);
    imageView30View = null;
  }
}
