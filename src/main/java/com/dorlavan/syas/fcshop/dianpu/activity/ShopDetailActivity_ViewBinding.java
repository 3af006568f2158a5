/*
 * Connects the views of a shop detail screen to fields of a ShopDetailActivity and sends taps on
 * eleven of them to that activity's onClick method. A constructor finds each view by resource id
 * under a root view. It casts the view to the field's declared type and stores it on the activity.
 * For clickable views it also keeps a private reference and installs a debouncing listener. unbind
 * reverses this: it clears every activity field, then detaches each listener through the private
 * references and drops them. Each binding can be used once: after unbind the activity reference is
 * null, and a second unbind call throws.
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
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how unbind
   * detects a repeated call.
   */
  private ShopDetailActivity target;

  /**
   * This field and the View fields below it hold the eleven views that received click listeners.
   * unbind needs them to reach those views after it has set the activity's own fields to null.
   */
  private View toolbarBackView;

  private View btnJiesuanView;

  private View shadowLayout13View;

  private View imageView30View;

  private View viewView;

  private View toolbarKefuView;

  private View toolbarCollectView;

  private View btnClearCartView;

  private View slSearchView;

  private View llSearchView;

  private View toolbarSearchView;

  /**
   * Binds against the activity's window decor view, so every id below must resolve somewhere in
   * the activity's whole window hierarchy. This must run after the content layout is inflated, or
   * the required lookups throw.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order, and the first missing id or wrong type throws. The activity then
   * keeps only the fields assigned before that point. The quoted string passed with each call
   * names the field, and the method for clickable views; it is used only in that error message.
   */
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found under source,
    // or when the found view is not an instance of the given class or a subclass. A layout change
    // that drops or retypes a view therefore fails here, not later as a null field.
    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    target.shadowLayout14 = Utils.findRequiredViewAsType(source, R.id.shadowLayout14, "field 'shadowLayout14'", ShadowLayout.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    // Clickable views are first looked up as a plain View. The same object is then cast into the
    // typed field and also kept for the listener and for unbind, so castView returns this same
    // reference, only typed.
    View view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on by posting to the main thread. A second tap on any of these eleven views before that post
    // runs is dropped rather than delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to the same onClick, which receives the tapped view. That
        // method must tell the views apart, for example by their ids, because no other information
        // is passed.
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
    // btnJiesuan is cast to ShadowLayout, so the layout must declare a ShadowLayout or a subclass
    // at btn_jiesuan. A plain button at that id would make castView throw.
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
    // The view at id view is stored without a cast, so target.view is a plain View and any widget
    // type at that id is accepted.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onClick'");
    target.view = view;
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", AppCompatTextView.class);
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

    // shopLogo requires CustomShapeImageView or a subclass at shop_logo. Replacing it in the
    // layout with an ordinary ImageView would fail the cast here.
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
    target.clShopInfo = Utils.findRequiredViewAsType(source, R.id.cl_shop_info, "field 'clShopInfo'", ConstraintLayout.class);
    target.layoutXiuxizhong = Utils.findRequiredViewAsType(source, R.id.layout_xiuxizhong, "field 'layoutXiuxizhong'", ConstraintLayout.class);
    target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
    // The description spells the field as sl_search, matching how the field is declared on the
    // activity, so a failure message names the real field.
    view = Utils.findRequiredView(source, R.id.sl_search, "field 'sl_search' and method 'onClick'");
    target.sl_search = Utils.castView(view, R.id.sl_search, "field 'sl_search'", ShadowLayout.class);
    slSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    target.lableManjian = Utils.findRequiredViewAsType(source, R.id.lable_manjian, "field 'lableManjian'", LabelsView.class);
    target.recyclerManjian = Utils.findRequiredViewAsType(source, R.id.recycler_manjian, "field 'recyclerManjian'", RecyclerView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.llJiantou = Utils.findRequiredViewAsType(source, R.id.ll_jiantou, "field 'llJiantou'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.tvYueshou = Utils.findRequiredViewAsType(source, R.id.tv_yueshou, "field 'tvYueshou'", TextView.class);
    target.tvKuaiyazhuansong = Utils.findRequiredViewAsType(source, R.id.tv_kuaiyazhuansong, "field 'tvKuaiyazhuansong'", TextView.class);
    target.llPingfenYueshou = Utils.findRequiredViewAsType(source, R.id.ll_pingfen_yueshou, "field 'llPingfenYueshou'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_search, "field 'toolbarSearch' and method 'onClick'");
    target.toolbarSearch = Utils.castView(view, R.id.toolbar_search, "field 'toolbarSearch'", RelativeLayout.class);
    toolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // bottomShopcart is the last lookup. Getting past it means every view in this constructor was
    // found with an acceptable type and every listener is installed.
    target.bottomShopcart = Utils.findRequiredViewAsType(source, R.id.bottom_shopcart, "field 'bottomShopcart'", ShopCartView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method can still reach
    // the activity after this.target is set to null.
    ShopDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other step, so a repeated call is rejected even if a
    // later step in this method throws.
    this.target = null;

    // Nulling every bound field means the activity no longer refers to these views after
    // unbinding. Activity code that uses these fields afterwards gets a NullPointerException.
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
    target.clShopInfo = null;
    target.layoutXiuxizhong = null;
    target.recyclerTab = null;
    target.sl_search = null;
    target.iv_kefu = null;
    target.lableManjian = null;
    target.recyclerManjian = null;
    target.ivJiantou = null;
    target.llJiantou = null;
    target.llSearch = null;
    target.tvPingfen = null;
    target.tvYueshou = null;
    target.tvKuaiyazhuansong = null;
    target.llPingfenYueshou = null;
    target.tvDesc = null;
    target.llDesc = null;
    target.llRoot = null;
    target.toolbarSearch = null;
    target.bottomShopcart = null;

    // Listeners are removed through the private copies because the activity fields were nulled
    // above. Each listener refers to the activity through target, so detaching it drops that
    // reference from the view. Nulling each copy afterwards means this binding no longer holds the
    // views either.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnJiesuanView.setOnClickListener(null);
    btnJiesuanView = null;
    shadowLayout13View.setOnClickListener(null);
    shadowLayout13View = null;
    imageView30View.setOnClickListener(null);
    imageView30View = null;
    viewView.setOnClickListener(null);
    viewView = null;
    toolbarKefuView.setOnClickListener(null);
    toolbarKefuView = null;
    toolbarCollectView.setOnClickListener(null);
    toolbarCollectView = null;
    btnClearCartView.setOnClickListener(null);
    btnClearCartView = null;
    slSearchView.setOnClickListener(null);
    slSearchView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    toolbarSearchView.setOnClickListener(null);
    toolbarSearchView = null;
  }
}
