/*
 * Connects DiErDanBanJiaGoodsDetailsActivity's view fields to views looked up by id, and routes
 * taps on nine of those views to the activity's single onClick(View), which tells them apart by
 * id. The constructor does all lookups and listener setup in one pass, keeping a reference to each
 * clickable view so that unbind can later detach its listener. unbind clears every assigned field
 * and listener and may run only once per binding; a second call throws. Every lookup is required,
 * so a layout lacking any listed id fails while the binding is built rather than later.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 商品详情
 */
public class DiErDanBanJiaGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DiErDanBanJiaGoodsDetailsActivity target;

  /**
   * One field for each view given a click listener, kept so unbind can remove those listeners.
   * btn_goods_detail and btn_goods_pingjia have no activity field, so these are the binding's only
   * references to them.
   */
  private View viewIvBack;
  private View viewToolbarBack;
  private View viewToolbarRight;
  private View viewAddBtn;
  private View viewReduceBtn;
  private View viewBtnSelectSpec;
  private View viewIvCollect;
  private View viewBtnGoodsDetail;
  private View viewBtnGoodsPingjia;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public DiErDanBanJiaGoodsDetailsActivity_ViewBinding(DiErDanBanJiaGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search from; every id below must be found somewhere under it.
   */
  public DiErDanBanJiaGoodsDetailsActivity_ViewBinding(final DiErDanBanJiaGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is missing or the view is not of the given class, so a binding error names the field
    // involved.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    // A view that is both a field and a click target is looked up once as a plain View, cast for
    // the field, then kept in viewIvBack for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before its reset has run after the
    // previous one, so a quick double tap reaches onClick once. All nine listeners forward to the
    // same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound as fields without listeners, so unbind only has to null them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", RelativeLayout.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.saleQuality = Utils.findRequiredViewAsType(source, R.id.sale_quality, "field 'saleQuality'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productPriceBox = Utils.findRequiredViewAsType(source, R.id.product_price_box, "field 'productPriceBox'", ConstraintLayout.class);
    // addBtn and reduceBtn both call the same onClick, so the activity tells increment from
    // decrement by R.id.add_btn versus R.id.reduce_btn.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduceBtn' and method 'onClick'");
    target.reduceBtn = Utils.castView(view, R.id.reduce_btn, "field 'reduceBtn'", ImageView.class);
    viewReduceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectProductQuantity = Utils.findRequiredViewAsType(source, R.id.select_product_quantity, "field 'selectProductQuantity'", TextView.class);
    target.layoutAddReduce = Utils.findRequiredViewAsType(source, R.id.layout_add_reduce, "field 'layoutAddReduce'", ConstraintLayout.class);
    // btnSelectSpec is cast to ShadowLayout, so the view with this id must inflate as a
    // ShadowLayout and the activity field must accept that type.
    view = Utils.findRequiredView(source, R.id.btn_select_spec, "field 'btnSelectSpec' and method 'onClick'");
    target.btnSelectSpec = Utils.castView(view, R.id.btn_select_spec, "field 'btnSelectSpec'", ShadowLayout.class);
    viewBtnSelectSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", ConstraintLayout.class);
    // The clicked view is passed to onClick as p0, so for this tap the handler receives the same
    // ImageView it holds in ivCollect.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // webView and the three RecyclerViews are only located here; nothing in the binding loads
    // content or sets adapters on them.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.recyclerGoodsDetails = Utils.findRequiredViewAsType(source, R.id.recycler_goods_details, "field 'recyclerGoodsDetails'", RecyclerView.class);
    target.layoutGoodsDetails = Utils.findRequiredViewAsType(source, R.id.layout_goods_details, "field 'layoutGoodsDetails'", LinearLayout.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    target.recyclerPingjia = Utils.findRequiredViewAsType(source, R.id.recycler_pingjia, "field 'recyclerPingjia'", RecyclerView.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
    // The view with this id must inflate as ShopCartView, or the type check in
    // findRequiredViewAsType throws.
    target.bottomShopcart = Utils.findRequiredViewAsType(source, R.id.bottom_shopcart, "field 'bottomShopcart'", ShopCartView.class);
    target.ivBackError = Utils.findRequiredViewAsType(source, R.id.iv_back_error, "field 'ivBackError'", ImageView.class);
    target.ivGoodsDetail = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail, "field 'ivGoodsDetail'", ImageView.class);
    target.ivGoodsPingjia = Utils.findRequiredViewAsType(source, R.id.iv_goods_pingjia, "field 'ivGoodsPingjia'", ImageView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    target.slSignName = Utils.findRequiredViewAsType(source, R.id.sl_sign_name, "field 'slSignName'", ShadowLayout.class);
    target.tvBanjiaXiangou = Utils.findRequiredViewAsType(source, R.id.tv_banjia_xiangou, "field 'tvBanjiaXiangou'", TextView.class);
    target.slBanjiaXiangou = Utils.findRequiredViewAsType(source, R.id.sl_banjia_xiangou, "field 'slBanjiaXiangou'", ShadowLayout.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.slZhekou = Utils.findRequiredViewAsType(source, R.id.sl_zhekou, "field 'slZhekou'", ShadowLayout.class);
    target.layoutBiaoqian = Utils.findRequiredViewAsType(source, R.id.layout_biaoqian, "field 'layoutBiaoqian'", LinearLayout.class);
    // Looked up only for its click; the description names just the method because there is no
    // field to assign.
    view = Utils.findRequiredView(source, R.id.btn_goods_detail, "method 'onClick'");
    viewBtnGoodsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like btn_goods_detail, this view is click-only with no activity field, so
    // viewBtnGoodsPingjia is the only place the binding keeps it.
    view = Utils.findRequiredView(source, R.id.btn_goods_pingjia, "method 'onClick'");
    viewBtnGoodsPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears the target reference, then every view field on the activity,
   * then the nine click listeners.
   */
  @Override
  public void unbind() {
    DiErDanBanJiaGoodsDetailsActivity target = this.target;
    // Throws on a second call because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind; code that reads these
    // fields afterwards gets null.
    target.mViewPager = null;
    target.ivBack = null;
    target.toolbarBack = null;
    target.title = null;
    target.more = null;
    target.toolbarRight = null;
    target.topToolbar = null;
    target.collapsingToolbar = null;
    target.AppBarLayout = null;
    target.productName = null;
    target.llInfo = null;
    target.saleQuality = null;
    target.textView7 = null;
    target.productPrice = null;
    target.productPriceBox = null;
    target.addBtn = null;
    target.reduceBtn = null;
    target.selectProductQuantity = null;
    target.layoutAddReduce = null;
    target.btnSelectSpec = null;
    target.tvNum = null;
    target.constraintLayout = null;
    target.btnGroup = null;
    target.ivCollect = null;
    target.webView = null;
    target.recyclerGoodsDetails = null;
    target.layoutGoodsDetails = null;
    target.tvPingjia = null;
    target.recyclerPingjia = null;
    target.recyclerGoods = null;
    target.clContent = null;
    target.bottomShopcart = null;
    target.ivBackError = null;
    target.ivGoodsDetail = null;
    target.ivGoodsPingjia = null;
    target.tvSignName = null;
    target.slSignName = null;
    target.tvBanjiaXiangou = null;
    target.slBanjiaXiangou = null;
    target.tvZhekou = null;
    target.slZhekou = null;
    target.layoutBiaoqian = null;

    // Each listener captures target, so it is detached before the view reference is dropped,
    // leaving no path from the views back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewReduceBtn.setOnClickListener(null);
    viewReduceBtn = null;
    viewBtnSelectSpec.setOnClickListener(null);
    viewBtnSelectSpec = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewBtnGoodsDetail.setOnClickListener(null);
    viewBtnGoodsDetail = null;
    viewBtnGoodsPingjia.setOnClickListener(null);
    viewBtnGoodsPingjia = null;
  }
}
