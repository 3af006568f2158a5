// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.EditText;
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
import cn.iwgang.countdownview.CountdownView;
import com.dorlavan.syas.fcshop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds this activity's views to its fields and sends taps on six of them to its single onClick
 * method. unbind() reverses both. Each instance serves one bind and one unbind.
 */
public class KuaiQiangShouActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it first, so a null value
   * means the bindings are already released.
   */
  private KuaiQiangShouActivity target;

  /**
   * Holds the tv_address view so unbind can remove its click listener. The five view fields below
   * do the same for ll_address, btn_youhuiquan, toolbar_back, back and btn_search.
   */
  private View view7f090a58;

  private View view7f090a59;

  private View view7f090a5a;

  private View view7f0909ed;

  private View view7f0909ee;

  private View view7f090a45;

  /**
   * Searches from the window's decor view, so it only works after the activity has set its
   * content. If it runs earlier, the required lookups fail and this constructor throws.
   */
  @UiThread
  public KuaiQiangShouActivity_ViewBinding(KuaiQiangShouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view by id under source and casts it to the type of the field it fills. A
   * missing id, or a view of another type, throws IllegalStateException with the quoted
   * description, which names the field and, for clickable views, the onClick method. Fields
   * assigned before a failed lookup stay set on the activity.
   */
  @UiThread
  public KuaiQiangShouActivity_ViewBinding(final KuaiQiangShouActivity target, View source) {
    this.target = target;

    // Reused by each clickable view in turn: it is looked up once, cast into its field, kept in a
    // view field for unbind, and then given a listener.
    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ll_channel = Utils.findRequiredViewAsType(source, R.id.ll_channel, "field 'll_channel'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    target.bannerChannel = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerChannel'", BannerViewPager.class);
    target.recyclerMiaoshaChang = Utils.findRequiredViewAsType(source, R.id.recycler_miaosha_chang, "field 'recyclerMiaoshaChang'", RecyclerView.class);
    target.slideIndicatorBanner = Utils.findRequiredViewAsType(source, R.id.slide_indicator_banner, "field 'slideIndicatorBanner'", SeekBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_lunbo, "field 'mViewPager'", BannerViewPager.class);
    target.slideIndicatorPoint = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'slideIndicatorPoint'", SeekBar.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", SwipeRecyclerView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // tv_address both fills a field and takes clicks. The untyped lookup lets one found view serve
    // castView and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f090a58 = view;
    // Butter Knife's DebouncingOnClickListener drops a tap that arrives before the main thread has
    // finished the previous one, so a quick double tap calls onClick once. Every clickable view
    // here calls the same target.onClick with the tapped view, so the activity must tell them
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener reaches the activity through the captured final parameter. That keeps the
        // activity reachable from the view until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view7f090a59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_youhuiquan, "field 'btnYouhuiquan' and method 'onClick'");
    target.btnYouhuiquan = Utils.castView(view, R.id.btn_youhuiquan, "field 'btnYouhuiquan'", LinearLayout.class);
    view7f090a5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // countdownview_daojishi and the views bound after it, up to btn_search, are lookup-only and
    // get no listener.
    target.countdownviewDaojishi = Utils.findRequiredViewAsType(source, R.id.countdownview_daojishi, "field 'countdownviewDaojishi'", CountdownView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f0909ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0909ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.kuaiqiangshou = Utils.findRequiredViewAsType(source, R.id.kuaiqiangshou, "field 'kuaiqiangshou'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.mCollapsingTooBarLayout = Utils.findRequiredViewAsType(source, R.id.m_collapsing_too_bar_layout, "field 'mCollapsingTooBarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.slSeatchLayout = Utils.findRequiredViewAsType(source, R.id.sl_seatch_layout, "field 'slSeatchLayout'", ShadowLayout.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    // btn_search is the sixth and last clickable view. Its reference goes to view7f090a45 so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ShadowLayout.class);
    view7f090a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCategroy = Utils.findRequiredViewAsType(source, R.id.ll_categroy, "field 'llCategroy'", LinearLayout.class);
    target.recyclerCategroy = Utils.findRequiredViewAsType(source, R.id.recycler_categroy, "field 'recyclerCategroy'", RecyclerView.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", ConstraintLayout.class);
    target.shadowLayout25 = Utils.findRequiredViewAsType(source, R.id.shadowLayout25, "field 'shadowLayout25'", ShadowLayout.class);
    target.layoutKuaiqiangshou = Utils.findRequiredViewAsType(source, R.id.layout_kuaiqiangshou, "field 'layoutKuaiqiangshou'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is nulled, so the field clears below can still
    // reach the activity.
    KuaiQiangShouActivity target = this.target;
    // Fails fast on a repeat call instead of dereferencing the null views held in the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so any later unbind call fails the check above.
    this.target = null;

    // Drops the activity's references to all 36 views bound in the constructor, in the same order
    // they were bound.
    target.llSearch = null;
    target.llTitleBar = null;
    target.etSearch = null;
    target.ll_channel = null;
    target.magicIndicator = null;
    target.indicatorView = null;
    target.bannerChannel = null;
    target.recyclerMiaoshaChang = null;
    target.slideIndicatorBanner = null;
    target.mViewPager = null;
    target.slideIndicatorPoint = null;
    target.smartRefresh = null;
    target.recyclerRecommend = null;
    target.fragmentContainer = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.btnYouhuiquan = null;
    target.countdownviewDaojishi = null;
    target.tv4 = null;
    target.toolbarBackImg = null;
    target.toolbarBack = null;
    target.back = null;
    target.share = null;
    target.rlTitle = null;
    target.kuaiqiangshou = null;
    target.layoutTitle = null;
    target.mCollapsingTooBarLayout = null;
    target.appBarLayout = null;
    target.slSeatchLayout = null;
    target.imageView5 = null;
    target.btnSearch = null;
    target.llCategroy = null;
    target.recyclerCategroy = null;
    target.layoutBanner = null;
    target.shadowLayout25 = null;
    target.layoutKuaiqiangshou = null;

    // Each listener is removed before its holder is nulled, because the field is the only handle
    // to that view here. Without this, the view would still call onClick on the unbound activity
    // and keep it reachable.
    view7f090a58.setOnClickListener(null);
    view7f090a58 = null;
    view7f090a59.setOnClickListener(null);
    view7f090a59 = null;
    view7f090a5a.setOnClickListener(null);
    view7f090a5a = null;
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
    view7f090a45.setOnClickListener(null);
    view7f090a45 = null;
  }
}
