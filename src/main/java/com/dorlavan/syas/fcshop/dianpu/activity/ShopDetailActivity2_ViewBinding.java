/*
 * Wires the views of an activity layout into fields of ShopDetailActivity2 and sends clicks on
 * nine of them to that activity's single onClick(View), using ButterKnife. The constructor finds
 * each view by resource ID under a source view and assigns it to the target. For each clickable
 * view it also keeps a reference in a private field of this class. unbind later nulls every target
 * field and detaches every listener through those references, so it relies on the constructor
 * having completed and may run only once.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ShopDetailActivity2 target;

  /**
   * Each *View field below keeps a clickable view only so unbind can remove its listener;
   * ll_search has no activity field at all, so this is the only reference kept for it.
   */
  private View toolbarBackView;

  private View btnJiesuanView;

  private View shadowLayout13View;

  private View imageView30View;

  private View viewClickTarget;

  private View toolbarKefuView;

  private View toolbarCollectView;

  private View btnClearCartView;

  private View llSearchView;

  /**
   * Uses the window's decor view as the search root, so every bound ID must be somewhere in the
   * activity's window hierarchy.
   */
  public ShopDetailActivity2_ViewBinding(ShopDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is absent, and each cast throws when the view is of another
   * class, so a layout change that drops or retypes a view fails here rather than later as a null
   * field. A failure part way leaves earlier fields assigned and later ones unset.
   */
  public ShopDetailActivity2_ViewBinding(final ShopDetailActivity2 target, View source) {
    this.target = target;

    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    target.shadowLayout14 = Utils.findRequiredViewAsType(source, R.id.shadowLayout14, "field 'shadowLayout14'", ShadowLayout.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    // Reused holder for clickable views: the raw view is found first, then cast for the activity
    // field, and the same reference is kept here for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores a click that arrives too soon after one it has just handled,
    // so fast repeated taps reach onClick once; p0 is the clicked view, which lets the shared
    // onClick tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.atv = Utils.findRequiredViewAsType(source, R.id.atv, "field 'atv'", AppCompatTextView.class);
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.tvPeisongfei1 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei1, "field 'tvPeisongfei1'", TextView.class);
    target.tvPeisongfei2 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei2, "field 'tvPeisongfei2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onClick'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    btnJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChaMoneySong = Utils.findRequiredViewAsType(source, R.id.tv_cha_money_song, "field 'tvChaMoneySong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shadowLayout13, "field 'shadowLayout13' and method 'onClick'");
    target.shadowLayout13 = Utils.castView(view, R.id.shadowLayout13, "field 'shadowLayout13'", ShadowLayout.class);
    shadowLayout13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView30, "field 'imageView30' and method 'onClick'");
    target.imageView30 = Utils.castView(view, R.id.imageView30, "field 'imageView30'", ImageView.class);
    imageView30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // The activity field is a plain View, so no cast is made and any view class carrying this ID
    // is accepted.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onClick'");
    target.view = view;
    viewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_kefu, "field 'toolbarKefu' and method 'onClick'");
    target.toolbarKefu = Utils.castView(view, R.id.toolbar_kefu, "field 'toolbarKefu'", RelativeLayout.class);
    toolbarKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_collect, "field 'toolbarCollect' and method 'onClick'");
    target.toolbarCollect = Utils.castView(view, R.id.toolbar_collect, "field 'toolbarCollect'", RelativeLayout.class);
    toolbarCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", CustomShapeImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.layoutDianpuCart = Utils.findRequiredViewAsType(source, R.id.layout_dianpu_cart, "field 'layoutDianpuCart'", ConstraintLayout.class);
    target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_cart, "field 'btnClearCart' and method 'onClick'");
    target.btnClearCart = Utils.castView(view, R.id.btn_clear_cart, "field 'btnClearCart'", LinearLayout.class);
    btnClearCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutCart = Utils.findRequiredViewAsType(source, R.id.layout_cart, "field 'layoutCart'", LinearLayout.class);
    // Only a click handler is bound here: the activity gets no field for this view, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the views held by the activity so they stop being reachable through it; call at most
   * once per binding.
   */
  @Override
  public void unbind() {
    ShopDetailActivity2 target = this.target;
    // A second call finds target already null and throws here, before touching the listener
    // fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the check above.
    this.target = null;

    target.imageView29 = null;
    target.textView46 = null;
    target.shadowLayout14 = null;
    target.toolbarBackImg = null;
    target.toolbarBack = null;
    target.toolbar = null;
    target.mCollapsingTooBarLayout = null;
    target.appBarLayout = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.atv = null;
    target.tvCartTotalPrice = null;
    target.tvPeisongfei1 = null;
    target.tvPeisongfei2 = null;
    target.btnJiesuan = null;
    target.tvChaMoneySong = null;
    target.shadowLayout13 = null;
    target.imageView30 = null;
    target.tvNum = null;
    target.fragmentContainer = null;
    target.view = null;
    target.recyclerView4 = null;
    target.tvIntroduce = null;
    target.toolbarKefu = null;
    target.ivCollect = null;
    target.toolbarCollect = null;
    target.shopLogo = null;
    target.coordinatorLayout = null;
    target.layoutDianpuCart = null;
    target.tvPackPrice = null;
    target.btnClearCart = null;
    target.layoutCart = null;

    // Listeners are removed through the references the constructor kept; each reference is then
    // nulled so this binding holds no views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnJiesuanView.setOnClickListener(null);
    btnJiesuanView = null;
    shadowLayout13View.setOnClickListener(null);
    shadowLayout13View = null;
    imageView30View.setOnClickListener(null);
    imageView30View = null;
    viewClickTarget.setOnClickListener(null);
    viewClickTarget = null;
    toolbarKefuView.setOnClickListener(null);
    toolbarKefuView = null;
    toolbarCollectView.setOnClickListener(null);
    toolbarCollectView = null;
    btnClearCartView.setOnClickListener(null);
    btnClearCartView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
