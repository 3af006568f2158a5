/*
 * Binds the goods-detail fragment's views with ButterKnife. The constructor looks up each view in
 * the inflated layout `source` by resource id, casts it to the expected widget type and writes it
 * into a field of the fragment. Nine of those views also get a debounced click listener that
 * forwards to the fragment's single `onClick`. Those nine are also kept in this object's own
 * fields, because `unbind` detaches their listeners after it has already nulled the fragment's
 * fields. `unbind` may run only once per binding; a second call throws.
 */
package com.dorlavan.syas.fcshop.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

public class GoodsDeatilsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value here means the
   * bindings were already released.
   */
  private GoodsDeatilsFragment target;

  /**
   * Plain View handle to the back button, kept only so unbind can remove its click listener; the
   * eight similar fields below do the same for the other clickable views.
   */
  private View toolbarBackView;

  private View toolbarRightView;

  private View llLingquanView;

  private View llGoodsShuxingView;

  private View llPingjiaView;

  private View toolbarCollectView;

  private View llAddressView;

  private View slGoShopView;

  private View btnAllPintuanView;

  /**
   * source is the root of the fragment's inflated layout. Each required lookup throws
   * IllegalStateException if the id is absent or the view has the wrong class. The quoted
   * description (e.g. "field 'mViewPager'") is only used to build that error message, so a layout
   * missing any one id fails here at bind time rather than later with a null field.
   */
  public GoodsDeatilsFragment_ViewBinding(final GoodsDeatilsFragment target, View source) {
    this.target = target;

    // For views that only need a field, lookup and cast happen in one call.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Single local reused for every clickable view: it holds the untyped View between lookup, cast
    // and listener registration.
    View view;
    // Clickable views are looked up and cast in two steps because the same instance is needed
    // twice, once typed for the fragment field and once as a plain View stored here for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener instances share one enabled flag. After any of them fires, further
    // clicks on any bound view are dropped until the flag is reset on a later main-thread pass, so
    // a fast double tap opens at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. All nine listeners call the same onClick, so the fragment must
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    // Only llPingjia below is clickable. This "more reviews" text view is bound for display alone
    // and has no listener of its own.
    target.tvMorePingjia = Utils.findRequiredViewAsType(source, R.id.tv_more_pingjia, "field 'tvMorePingjia'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAddressPrompt = Utils.findRequiredViewAsType(source, R.id.tv_address_prompt, "field 'tvAddressPrompt'", TextView.class);
    target.tv_cur_shuxing = Utils.findRequiredViewAsType(source, R.id.tv_cur_shuxing, "field 'tv_cur_shuxing'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", RelativeLayout.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsShuoming = Utils.findRequiredViewAsType(source, R.id.tv_goods_shuoming, "field 'tvGoodsShuoming'", TextView.class);
    target.tv_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.slTongyongQuan = Utils.findRequiredViewAsType(source, R.id.sl_tongyong_quan, "field 'slTongyongQuan'", ShadowLayout.class);
    target.slDianpuQuan = Utils.findRequiredViewAsType(source, R.id.sl_dianpu_quan, "field 'slDianpuQuan'", ShadowLayout.class);
    // Coupon row: bound as a LinearLayout field and routed through the shared onClick like the
    // toolbar buttons.
    view = Utils.findRequiredView(source, R.id.ll_lingquan, "field 'llLingquan' and method 'onClick'");
    target.llLingquan = Utils.castView(view, R.id.ll_lingquan, "field 'llLingquan'", LinearLayout.class);
    llLingquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_shuxing, "field 'llGoodsShuxing' and method 'onClick'");
    target.llGoodsShuxing = Utils.castView(view, R.id.ll_goods_shuxing, "field 'llGoodsShuxing'", LinearLayout.class);
    llGoodsShuxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPingjiaNum = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_num, "field 'tvPingjiaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'llPingjia' and method 'onClick'");
    target.llPingjia = Utils.castView(view, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    llPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerPingjia = Utils.findRequiredViewAsType(source, R.id.recycler_pingjia, "field 'recyclerPingjia'", RecyclerView.class);
    target.recyclerMember = Utils.findRequiredViewAsType(source, R.id.recycler_member, "field 'recyclerMember'", RecyclerView.class);
    // The WebView is only stored here. Loading content and releasing it are left to the fragment,
    // since unbind merely drops the field reference.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMovePrice = Utils.findRequiredViewAsType(source, R.id.tv_move_price, "field 'tvMovePrice'", TextView.class);
    target.llYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    target.llPeisongfanwei = Utils.findRequiredViewAsType(source, R.id.ll_peisongfanwei, "field 'llPeisongfanwei'", LinearLayout.class);
    target.civShopImage = Utils.findRequiredViewAsType(source, R.id.civ_shop_image, "field 'civShopImage'", CustomShapeImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.scaleRatingBar = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar, "field 'scaleRatingBar'", ScaleRatingBar.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // slGoShop is both a typed ShadowLayout field and a clickable view, unlike the two
    // ShadowLayout coupon views bound above without listeners.
    view = Utils.findRequiredView(source, R.id.sl_go_shop, "field 'slGoShop' and method 'onClick'");
    target.slGoShop = Utils.castView(view, R.id.sl_go_shop, "field 'slGoShop'", ShadowLayout.class);
    slGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPintuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_price, "field 'tvPintuanPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.tvTuangouNum = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_num, "field 'tvTuangouNum'", TextView.class);
    target.tvYipin = Utils.findRequiredViewAsType(source, R.id.tv_yipin, "field 'tvYipin'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    // The group-buy "all" entry is a LinearLayout despite its btn prefix; the cast class must
    // match the layout's actual widget or binding throws.
    view = Utils.findRequiredView(source, R.id.btn_all_pintuan, "field 'btnAllPintuan' and method 'onClick'");
    target.btnAllPintuan = Utils.castView(view, R.id.btn_all_pintuan, "field 'btnAllPintuan'", LinearLayout.class);
    btnAllPintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookups; after the constructor returns, every fragment field listed here is non-null
    // until unbind runs.
    target.llPintuanTitle = Utils.findRequiredViewAsType(source, R.id.ll_pintuan_title, "field 'llPintuanTitle'", LinearLayout.class);
    target.slNormalTitle = Utils.findRequiredViewAsType(source, R.id.sl_normal_title, "field 'slNormalTitle'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears this.target before doing any work. A repeated unbind
    // then hits the null check instead of nulling fields twice or calling setOnClickListener on
    // already-cleared handles.
    GoodsDeatilsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the 48 fragment fields the constructor assigned is nulled, so the fragment
    // keeps no references to a view hierarchy that may be destroyed while the fragment instance
    // lives on.
    target.mViewPager = null;
    target.ivBack = null;
    target.tvMorePingjia = null;
    target.title = null;
    target.tvAddressPrompt = null;
    target.tv_cur_shuxing = null;
    target.more = null;
    target.topToolbar = null;
    target.collapsingToolbar = null;
    target.AppBarLayout = null;
    target.tvPrice = null;
    target.tvGoodsShuoming = null;
    target.tv_desc2 = null;
    target.tvGoodsName = null;
    target.tvKucun = null;
    target.slTongyongQuan = null;
    target.slDianpuQuan = null;
    target.tvPingjiaNum = null;
    target.recyclerPingjia = null;
    target.recyclerMember = null;
    target.webView = null;
    target.cl_content = null;
    target.ivCollect = null;
    target.tvAddress = null;
    target.tvMovePrice = null;
    target.llYunfei = null;
    target.llPeisongfanwei = null;
    target.civShopImage = null;
    target.tvShopName = null;
    target.scaleRatingBar = null;
    target.tvDesc = null;
    // Clickable fields are nulled in this list too (here and from toolbarBack onward). Their
    // listeners are still attached at this point and are removed below through this class's own
    // handles.
    target.slGoShop = null;
    target.tvPintuanPrice = null;
    target.tvNormalPrice = null;
    target.tvTuangouNum = null;
    target.tvYipin = null;
    target.tvGoodsTitle = null;
    target.tvGoodsDesc = null;
    target.btnAllPintuan = null;
    target.llPintuanTitle = null;
    target.slNormalTitle = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.llLingquan = null;
    target.llGoodsShuxing = null;
    target.llPingjia = null;
    target.toolbarCollect = null;
    target.llAddress = null;

    // Listener removal must use the saved View handles because the fragment's fields were nulled
    // above. Clearing the listener drops the anonymous class's reference to the fragment, which
    // would otherwise stay reachable from the view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    llLingquanView.setOnClickListener(null);
    llLingquanView = null;
    llGoodsShuxingView.setOnClickListener(null);
    llGoodsShuxingView = null;
    llPingjiaView.setOnClickListener(null);
    llPingjiaView = null;
    toolbarCollectView.setOnClickListener(null);
    toolbarCollectView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    slGoShopView.setOnClickListener(null);
    slGoShopView = null;
    // The last of the nine listeners. Afterwards this binding holds no views and no target, and
    // any further unbind call throws "Bindings already cleared."
    btnAllPintuanView.setOnClickListener(null);
    btnAllPintuanView = null;
  }
}
