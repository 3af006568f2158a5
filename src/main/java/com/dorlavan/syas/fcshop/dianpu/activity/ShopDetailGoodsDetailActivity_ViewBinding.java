// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires 41 view fields of ShopDetailGoodsDetailActivity from its layout and sends the clicks of
 * eight of them to the activity's single onClick(View); unbind reverses both steps.
 */
public class ShopDetailGoodsDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailGoodsDetailActivity target;

  /**
   * Keeps the iv_back view so unbind can detach its listener; the seven fields after it do the
   * same for iv_collect, more, reduce_btn, add_btn, btn_select_spec, toolbar_back and
   * tv_more_pingjia, in that order.
   */
  private View view7f090a00;

  private View view7f090a0c;

  private View view7f090a09;

  private View view7f090a12;

  private View view7f090a11;

  private View view7f090a1f;

  private View view7f0909ed;

  private View view7f090bf6;

  @UiThread
  public ShopDetailGoodsDetailActivity_ViewBinding(ShopDetailGoodsDetailActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run; any
    // required id missing from that tree makes the two-argument constructor throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it; those captured references
   * are why unbind must clear the listeners.
   */
  @UiThread
  public ShopDetailGoodsDetailActivity_ViewBinding(final ShopDetailGoodsDetailActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view: each is found once, cast into the activity field, saved in
    // its holder field, then given a listener, so the saved view and the field refer to the same
    // object.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class, so layout and field types must change
    // together.
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    // The description names both the field and onClick, so an error message points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090a00 = view;
    // Butter Knife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it by posting to the main thread, so a second tap on any of these eight views
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the activity has to tell the source apart
        // from the passed view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f090a0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    view7f090a09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The field mViewPager is bound to R.id.banner_view; field and id names differ here, so
    // renaming either side must keep this pairing.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productPriceBox = Utils.findRequiredViewAsType(source, R.id.product_price_box, "field 'productPriceBox'", ConstraintLayout.class);
    target.saleQuality = Utils.findRequiredViewAsType(source, R.id.sale_quality, "field 'saleQuality'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
    target.ivBackError = Utils.findRequiredViewAsType(source, R.id.iv_back_error, "field 'ivBackError'", ImageView.class);
    // reduce_btn, select_product_quantity and add_btn are found in that order; the order does not
    // change the result, only which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.reduce_btn, "field 'reduceBtn' and method 'onClick'");
    target.reduceBtn = Utils.castView(view, R.id.reduce_btn, "field 'reduceBtn'", ImageView.class);
    view7f090a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectProductQuantity = Utils.findRequiredViewAsType(source, R.id.select_product_quantity, "field 'selectProductQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f090a11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAddReduce = Utils.findRequiredViewAsType(source, R.id.layout_add_reduce, "field 'layoutAddReduce'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_spec, "field 'btnSelectSpec' and method 'onClick'");
    // btnSelectSpec is cast to ShadowLayout rather than a plain View, so the element at
    // btn_select_spec must be that class or castView throws.
    target.btnSelectSpec = Utils.castView(view, R.id.btn_select_spec, "field 'btnSelectSpec'", ShadowLayout.class);
    view7f090a1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", ConstraintLayout.class);
    // bottomShopcart is the project's ShopCartView; the cast requires the layout to declare that
    // class or a subclass of it.
    target.bottomShopcart = Utils.findRequiredViewAsType(source, R.id.bottom_shopcart, "field 'bottomShopcart'", ShopCartView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerPingjia = Utils.findRequiredViewAsType(source, R.id.recycler_pingjia, "field 'recyclerPingjia'", RecyclerView.class);
    target.layoutBiaoqian = Utils.findRequiredViewAsType(source, R.id.layout_biaoqian, "field 'layoutBiaoqian'", LinearLayout.class);
    target.tvBanjiaXiangou = Utils.findRequiredViewAsType(source, R.id.tv_banjia_xiangou, "field 'tvBanjiaXiangou'", TextView.class);
    target.slBanjiaXiangou = Utils.findRequiredViewAsType(source, R.id.sl_banjia_xiangou, "field 'slBanjiaXiangou'", ShadowLayout.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.slZhekou = Utils.findRequiredViewAsType(source, R.id.sl_zhekou, "field 'slZhekou'", ShadowLayout.class);
    target.layoutGoodsDetails = Utils.findRequiredViewAsType(source, R.id.layout_goods_details, "field 'layoutGoodsDetails'", LinearLayout.class);
    target.recyclerGoodsDetails = Utils.findRequiredViewAsType(source, R.id.recycler_goods_details, "field 'recyclerGoodsDetails'", RecyclerView.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // The listener sits on the RelativeLayout container itself.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f0909ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPingjiadu = Utils.findRequiredViewAsType(source, R.id.tv_pingjiadu, "field 'tvPingjiadu'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", RelativeLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_pingjia, "field 'tvMorePingjia' and method 'onClick'");
    // tvMorePingjia is the only clickable TextView among the eight; it is bound and wired like the
    // image buttons.
    target.tvMorePingjia = Utils.castView(view, R.id.tv_more_pingjia, "field 'tvMorePingjia'", TextView.class);
    view7f090bf6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slSignName = Utils.findRequiredViewAsType(source, R.id.sl_sign_name, "field 'slSignName'", ShadowLayout.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
  }

  /**
   * Clears the 41 fields first and the eight listeners after; both steps are needed, since the
   * fields point from the activity to views and the listeners point from views back to the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopDetailGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes this binding one-shot: a repeated unbind fails at
    // the check above instead of touching views twice.
    this.target = null;

    target.AppBarLayout = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.title = null;
    target.more = null;
    target.collapsingToolbar = null;
    target.mViewPager = null;
    target.productName = null;
    target.productPrice = null;
    target.productPriceBox = null;
    target.saleQuality = null;
    target.webView = null;
    target.constraintLayout = null;
    target.llInfo = null;
    target.clContent = null;
    target.ivBackError = null;
    target.reduceBtn = null;
    target.selectProductQuantity = null;
    target.addBtn = null;
    target.layoutAddReduce = null;
    target.btnSelectSpec = null;
    target.btnGroup = null;
    target.bottomShopcart = null;
    target.tvNum = null;
    target.recyclerPingjia = null;
    target.layoutBiaoqian = null;
    target.tvBanjiaXiangou = null;
    target.slBanjiaXiangou = null;
    target.tvZhekou = null;
    target.slZhekou = null;
    target.layoutGoodsDetails = null;
    target.recyclerGoodsDetails = null;
    target.topToolbar = null;
    target.toolbarBack = null;
    target.tvPingjiadu = null;
    target.toolbarRight = null;
    target.textView7 = null;
    target.tvPingjia = null;
    target.tvMorePingjia = null;
    target.slSignName = null;
    target.tvSignName = null;

    // Removing the listener drops the anonymous object that captured target, so this view no
    // longer references the activity.
    view7f090a00.setOnClickListener(null);
    // The holder reference is released as well; without the guard at the top, a second unbind
    // would throw NullPointerException on these calls.
    view7f090a00 = null;
    view7f090a0c.setOnClickListener(null);
    view7f090a0c = null;
    view7f090a09.setOnClickListener(null);
    view7f090a09 = null;
    view7f090a12.setOnClickListener(null);
    view7f090a12 = null;
    view7f090a11.setOnClickListener(null);
    view7f090a11 = null;
    view7f090a1f.setOnClickListener(null);
    view7f090a1f = null;
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
    // tv_more_pingjia is the last of the eight; any clickable view added to the constructor needs
    // a matching pair of lines here.
    view7f090bf6.setOnClickListener(null);
    view7f090bf6 = null;
  }
}
