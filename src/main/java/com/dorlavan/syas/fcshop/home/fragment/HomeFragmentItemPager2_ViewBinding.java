// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills a HomeFragmentItemPager2's view fields from its inflated layout in one pass and attaches a
 * click listener to twelve views, each of which calls the fragment's onClick. unbind later
 * reverses both steps.
 */
public class HomeFragmentItemPager2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind uses the null state to reject a
   * second call.
   */
  private HomeFragmentItemPager2 target;

  /**
   * Keeps each view that received a listener, so unbind can detach it. These references are needed
   * because unbind nulls the fragment's fields before it clears listeners, and because four of
   * these views (ll_address, ll_search, layout_kuaiqiangshou, layout_lingyuangou) are never stored
   * in a fragment field at all.
   */
  private View view7f090a3e;

  private View view7f090a3f;

  private View view7f090a40;

  private View view7f090a58;

  private View view7f090d8e;

  private View view7f090d8f;

  private View view7f090d94;

  private View view7f090d97;

  private View view7f090a59;

  private View view7f0909d0;

  private View view7f090a64;

  private View view7f090d9a;

  /**
   * Must run on the main thread. source must contain every id looked up below. If an id is
   * missing, or its view is not the requested class, Butter Knife's Utils throws
   * IllegalStateException naming the quoted field. Construction then stops partway, and the
   * fragment fields assigned before that point stay set.
   */
  @UiThread
  public HomeFragmentItemPager2_ViewBinding(final HomeFragmentItemPager2 target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a listener. A single
    // lookup then feeds the cast into the field, the private reference and the setOnClickListener
    // call.
    View view;
    // findRequiredViewAsType looks up and casts in one call. The quoted description appears only
    // in the exception message.
    target.recyclerMiaoshaChang = Utils.findRequiredViewAsType(source, R.id.recycler_miaosha_chang, "field 'recyclerMiaoshaChang'", RecyclerView.class);
    // Unlike the other lists, this one is cast to SwipeRecyclerView. A plain RecyclerView under
    // recycler_recommend would fail this cast.
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", SwipeRecyclerView.class);
    target.recyclerLingyuangou = Utils.findRequiredViewAsType(source, R.id.recycler_lingyuangou, "field 'recyclerLingyuangou'", RecyclerView.class);
    target.bannerLingyuangou = Utils.findRequiredViewAsType(source, R.id.banner_lingyuangou, "field 'bannerLingyuangou'", BannerViewPager.class);
    target.bannerKuaiqiangshou = Utils.findRequiredViewAsType(source, R.id.banner_kuaiqiangshou, "field 'bannerKuaiqiangshou'", BannerViewPager.class);
    // The field name does not match the id. The id banner_view is what ties mViewPager to the
    // layout, so renaming either side must keep this pairing.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.bannerChannel = Utils.findRequiredViewAsType(source, R.id.banner_channel, "field 'bannerChannel'", BannerViewPager.class);
    target.recyclerChannel = Utils.findRequiredViewAsType(source, R.id.recycler_channel, "field 'recyclerChannel'", RecyclerView.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    // The description names both the field and the method, so an error for a missing btn_xiaoliang
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_xiaoliang, "field 'btnXiaoliang' and method 'onClick'");
    // castView fails with IllegalStateException if the found view is not a ShadowLayout.
    target.btnXiaoliang = Utils.castView(view, R.id.btn_xiaoliang, "field 'btnXiaoliang'", ShadowLayout.class);
    view7f090a3e = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run. The gate is shared by every such listener, so two bound views tapped in the
    // same frame produce only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Every listener here forwards to the same onClick, so the view
        // passed in is all the fragment gets to tell the twelve click sources apart.
        target.onClick(p0);
      }
    });
    target.tvDianping = Utils.findRequiredViewAsType(source, R.id.tv_dianping, "field 'tvDianping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dianping, "field 'btnDianping' and method 'onClick'");
    target.btnDianping = Utils.castView(view, R.id.btn_dianping, "field 'btnDianping'", ShadowLayout.class);
    view7f090a3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_juli, "field 'btnJuli' and method 'onClick'");
    target.btnJuli = Utils.castView(view, R.id.btn_juli, "field 'btnJuli'", ShadowLayout.class);
    view7f090a40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Bound as a SeekBar. The layout's slide_indicator_point must be a SeekBar, or a subclass, for
    // this cast to pass.
    target.slideIndicatorPoint = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'slideIndicatorPoint'", SeekBar.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    // tv_address serves both as a TextView field and as a click source, so it follows the find,
    // cast, store and listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f090a58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.statusbar = Utils.findRequiredViewAsType(source, R.id.statusbar, "field 'statusbar'", LinearLayout.class);
    target.iv_go_top = Utils.findRequiredViewAsType(source, R.id.iv_go_top, "field 'iv_go_top'", ImageView.class);
    // Requires the app's own CustomShapeImageView, or a subclass, under this id.
    target.civXuanfuShopLogo = Utils.findRequiredViewAsType(source, R.id.civ_xuanfu_shop_logo, "field 'civXuanfuShopLogo'", CustomShapeImageView.class);
    target.civXuanfuDescTitle = Utils.findRequiredViewAsType(source, R.id.civ_xuanfu_desc_title, "field 'civXuanfuDescTitle'", TextView.class);
    target.civXuanfuEscTitleUseTimes = Utils.findRequiredViewAsType(source, R.id.civ_xuanfu_esc_title_use_times, "field 'civXuanfuEscTitleUseTimes'", TextView.class);
    // The ShadowLayout under layout_peisong_xuanfu is clickable as a whole. Taps on its child
    // views reach this listener only if those children do not consume the click themselves.
    view = Utils.findRequiredView(source, R.id.layout_peisong_xuanfu, "field 'layoutPeisongXuanfu' and method 'onClick'");
    target.layoutPeisongXuanfu = Utils.castView(view, R.id.layout_peisong_xuanfu, "field 'layoutPeisongXuanfu'", ShadowLayout.class);
    view7f090d8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_chakan, "field 'btnChakan' and method 'onClick'");
    target.btnChakan = Utils.castView(view, R.id.btn_chakan, "field 'btnChakan'", ShadowLayout.class);
    view7f090d8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shadowLayout23 and layoutHuiyuanri are ShadowLayout fields with no listener from this class,
    // unlike sl_huiyuan below.
    target.shadowLayout23 = Utils.findRequiredViewAsType(source, R.id.shadowLayout23, "field 'shadowLayout23'", ShadowLayout.class);
    target.layoutHuiyuanri = Utils.findRequiredViewAsType(source, R.id.layout_huiyuanri, "field 'layoutHuiyuanri'", ShadowLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
    target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.textView_desc, "field 'textViewDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sl_huiyuan, "field 'slHuiyuan' and method 'onClick'");
    target.slHuiyuan = Utils.castView(view, R.id.sl_huiyuan, "field 'slHuiyuan'", ShadowLayout.class);
    view7f090d94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.layoutRootLingyuangou = Utils.findRequiredViewAsType(source, R.id.layout_root_lingyuangou, "field 'layoutRootLingyuangou'", ShadowLayout.class);
    target.layoutRootKuaiqiangshou = Utils.findRequiredViewAsType(source, R.id.layout_root_kuaiqiangshou, "field 'layoutRootKuaiqiangshou'", ShadowLayout.class);
    // The cart icon is an ImageView that is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onClick'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    view7f090d97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // ll_address is bound only for its click. The description names just the method, and
    // view7f090a59 is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view7f090a59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also listener-only, so no fragment field holds ll_search in this fragment.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f0909d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_kuaiqiangshou is listener-only. Its sibling layout_root_kuaiqiangshou above is stored
    // but not clickable.
    view = Utils.findRequiredView(source, R.id.layout_kuaiqiangshou, "method 'onClick'");
    view7f090a64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same for layout_lingyuangou: it gets the listener, while layout_root_lingyuangou is only
    // stored.
    view = Utils.findRequiredView(source, R.id.layout_lingyuangou, "method 'onClick'");
    view7f090d9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied into a local before this.target is cleared, so the fragment stays
    // reachable for the nulling steps below.
    HomeFragmentItemPager2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references the old view hierarchy. Any
    // fragment code that reads these fields afterwards gets null.
    target.recyclerMiaoshaChang = null;
    target.recyclerRecommend = null;
    target.recyclerLingyuangou = null;
    target.bannerLingyuangou = null;
    target.bannerKuaiqiangshou = null;
    target.mViewPager = null;
    target.mCollapsingTooBarLayout = null;
    target.appBarLayout = null;
    target.smartRefresh = null;
    target.bannerChannel = null;
    target.recyclerChannel = null;
    target.tvXiaoliang = null;
    target.btnXiaoliang = null;
    target.tvDianping = null;
    target.btnDianping = null;
    target.tvJuli = null;
    target.btnJuli = null;
    target.fragment_container = null;
    target.magicIndicator = null;
    target.slideIndicatorPoint = null;
    target.indicatorView = null;
    target.imageView3 = null;
    target.tvAddress = null;
    target.ll_title = null;
    target.statusbar = null;
    target.iv_go_top = null;
    target.civXuanfuShopLogo = null;
    target.civXuanfuDescTitle = null;
    target.civXuanfuEscTitleUseTimes = null;
    target.layoutPeisongXuanfu = null;
    target.constraintLayout2 = null;
    target.btnChakan = null;
    target.shadowLayout23 = null;
    target.layoutHuiyuanri = null;
    target.textViewName = null;
    target.textViewDesc = null;
    target.slHuiyuan = null;
    target.rlTitle = null;
    target.layoutRootLingyuangou = null;
    target.layoutRootKuaiqiangshou = null;
    target.ivShopCart = null;
    target.rlRoot = null;

    // Listeners are removed through the private references because the fragment fields are already
    // null and four views never had one. Each anonymous listener captures target, so a listener
    // left in place would keep the fragment reachable from its views.
    view7f090a3e.setOnClickListener(null);
    view7f090a3e = null;
    view7f090a3f.setOnClickListener(null);
    view7f090a3f = null;
    view7f090a40.setOnClickListener(null);
    view7f090a40 = null;
    view7f090a58.setOnClickListener(null);
    view7f090a58 = null;
    view7f090d8e.setOnClickListener(null);
    view7f090d8e = null;
    view7f090d8f.setOnClickListener(null);
    view7f090d8f = null;
    view7f090d94.setOnClickListener(null);
    view7f090d94 = null;
    view7f090d97.setOnClickListener(null);
    view7f090d97 = null;
    view7f090a59.setOnClickListener(null);
    view7f090a59 = null;
    view7f0909d0.setOnClickListener(null);
    view7f0909d0 = null;
    view7f090a64.setOnClickListener(null);
    view7f090a64 = null;
    view7f090d9a.setOnClickListener(null);
    view7f090d9a = null;
  }
}
