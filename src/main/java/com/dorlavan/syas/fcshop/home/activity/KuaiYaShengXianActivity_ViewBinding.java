/*
 * Binds the views of a KuaiYaShengXianActivity layout onto the activity's fields by resource id,
 * and routes three clickable views to the activity's onClick through debouncing listeners. The
 * whole binding happens inside the constructor, so the activity's fields can be used as soon as it
 * returns. unbind undoes it: it nulls every field and detaches the listeners. It can run only
 * once, because a second call finds target already null and throws. The click views are kept in
 * their own fields so unbind can still reach them after the activity's fields are cleared.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public class KuaiYaShengXianActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null also marks the
   * bindings as cleared.
   */
  private KuaiYaShengXianActivity target;

  /**
   * Holds the same view object as target.toolbarBack, kept here only so unbind can remove its
   * click listener.
   */
  private View clickedToolbarBack;

  private View clickedBtnSearch;

  private View clickedBack;

  /**
   * Searches the window's decor view, which contains the activity's whole content tree, so the
   * content layout must already be set when this runs.
   */
  public KuaiYaShengXianActivity_ViewBinding(KuaiYaShengXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if the id is absent or the view has a different type; the quoted
   * description names the field in that error message.
   */
  public KuaiYaShengXianActivity_ViewBinding(final KuaiYaShengXianActivity target, View source) {
    this.target = target;

    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    View view;
    // A clickable view is fetched once as a plain View, then cast for the field and given the
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    clickedToolbarBack = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views forward to the single onClick, which must tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.kuaiqiangshou = Utils.findRequiredViewAsType(source, R.id.kuaiqiangshou, "field 'kuaiqiangshou'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ShadowLayout.class);
    clickedBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerViewPager.class);
    target.slideIndicatorBanner = Utils.findRequiredViewAsType(source, R.id.slide_indicator_banner, "field 'slideIndicatorBanner'", SeekBar.class);
    target.layoutKuaiqiangshou = Utils.findRequiredViewAsType(source, R.id.layout_kuaiqiangshou, "field 'layoutKuaiqiangshou'", ShadowLayout.class);
    target.bannerViewLunbo = Utils.findRequiredViewAsType(source, R.id.banner_view_lunbo, "field 'bannerViewLunbo'", BannerViewPager.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", ConstraintLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
    target.imageView37 = Utils.findRequiredViewAsType(source, R.id.imageView37, "field 'imageView37'", ImageView.class);
    target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // This field is bound from the id recycler_recommend, not from an id matching the field name,
    // so changing either one means updating this line.
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerGoods'", SwipeRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    clickedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slSeatchLayout = Utils.findRequiredViewAsType(source, R.id.sl_seatch_layout, "field 'slSeatchLayout'", ShadowLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.layout_category, "field 'layoutCategory'", ConstraintLayout.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.bottomShopcart = Utils.findRequiredViewAsType(source, R.id.bottom_shopcart, "field 'bottomShopcart'", ShopCartView.class);
  }

  /**
   * Releases the activity's references to the views, and the views' references to the listeners
   * that capture the activity.
   */
  @Override
  public void unbind() {
    KuaiYaShengXianActivity target = this.target;
    // Reading target into a local and nulling the field before any other work makes a second
    // unbind fail fast instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackImg = null;
    target.toolbarBack = null;
    target.tvTitle = null;
    target.kuaiqiangshou = null;
    target.rlTitle = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.llSearch = null;
    target.layoutTitle = null;
    target.bannerView = null;
    target.slideIndicatorBanner = null;
    target.layoutKuaiqiangshou = null;
    target.bannerViewLunbo = null;
    target.layoutBanner = null;
    target.indicatorView = null;
    target.mCollapsingTooBarLayout = null;
    target.imageView37 = null;
    target.recyclerTab = null;
    target.tvMore = null;
    target.llMore = null;
    target.appBarLayout = null;
    target.fragmentContainer = null;
    target.recyclerGoods = null;
    target.smartRefresh = null;
    target.back = null;
    target.slSeatchLayout = null;
    target.share = null;
    target.llTitleBar = null;
    target.layoutCategory = null;
    target.ivTopImage = null;
    target.bottomShopcart = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // leaving them attached would keep the activity reachable from the views.
    clickedToolbarBack.setOnClickListener(null);
    clickedToolbarBack = null;
    clickedBtnSearch.setOnClickListener(null);
    clickedBtnSearch = null;
    clickedBack.setOnClickListener(null);
    clickedBack = null;
  }
}
