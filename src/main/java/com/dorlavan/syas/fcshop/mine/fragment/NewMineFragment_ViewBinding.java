/*
 * Binds the views of an inflated layout to the fields of a NewMineFragment and sends clicks on
 * selected views to that fragment's onClick. The constructor finds every view by id, casts it to
 * the field's type and, for clickable views, installs a debounced listener and keeps the view in a
 * private field. unbind reverses this: it clears the target, nulls every bound field on the
 * fragment and removes each listener it installed. The constructor must run before unbind, and
 * unbind may run only once per instance.
 */
package com.dorlavan.syas.fcshop.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.mine.widget.GradientTextView;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; kept so unbind can null them, and set to null by unbind
   * to mark the binding as cleared.
   */
  private NewMineFragment target;

  /**
   * Views that received a click listener, kept here and not read back from the fragment so unbind
   * can detach listeners even from views that have no fragment field.
   */
  private View civHeadClickView;
  private View llHeadClickView;
  private View llSettingClickView;
  private View layoutYouhuiquanClickView;
  private View slWaimaiClickView;
  private View llShopGuanzhuClickView;
  private View llGoodsFavorClickView;
  private View imageView28ClickView;
  private View llShopOrderClickView;
  private View btnToUseClickView;
  private View ivCloseClickView;
  private View layoutYouhuiquanRecyclerClickView;
  private View slVipActivateClickView;
  private View clQuanClickView;

  /**
   * Each lookup is required: if an id is missing from source, Utils throws and includes the quoted
   * description in the message, so the fragment cannot run with a partly bound layout.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView only checks that the view exists; the cast to the field type is done
    // separately on the next line so the same view can also get a listener.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onClick'");
    // castView throws when the view is not a CustomShapeImageView, and names the field in the
    // message, rather than failing later at first use.
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CustomShapeImageView.class);
    civHeadClickView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a reset it posts
    // to the main thread has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one onClick on the fragment, which must tell them apart by the
        // passed view's id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that only need a
    // field and no listener.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // The head container gets the same handler as the avatar above, so a tap on either reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.slYouhuiquan = Utils.findRequiredViewAsType(source, R.id.sl_youhuiquan, "field 'slYouhuiquan'", ConstraintLayout.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
    // The coupon layout is both a field and a click source; its listener is removed in unbind
    // through layoutYouhuiquanClickView.
    view = Utils.findRequiredView(source, R.id.layout_youhuiquan, "field 'layoutYouhuiquan' and method 'onClick'");
    target.layoutYouhuiquan = Utils.castView(view, R.id.layout_youhuiquan, "field 'layoutYouhuiquan'", ConstraintLayout.class);
    layoutYouhuiquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civShopLogo = Utils.findRequiredViewAsType(source, R.id.civ_shop_logo, "field 'civShopLogo'", CustomShapeImageView.class);
    target.tvWaimaiTitle = Utils.findRequiredViewAsType(source, R.id.tv_waimai_title, "field 'tvWaimaiTitle'", TextView.class);
    target.tvWaimaiDes0 = Utils.findRequiredViewAsType(source, R.id.tv_waimai_des0, "field 'tvWaimaiDes0'", TextView.class);
    target.tvWaimaiDes1 = Utils.findRequiredViewAsType(source, R.id.tv_waimai_des1, "field 'tvWaimaiDes1'", TextView.class);
    target.tvWaimaiDes2 = Utils.findRequiredViewAsType(source, R.id.tv_waimai_des2, "field 'tvWaimaiDes2'", TextView.class);
    target.linearLayout20 = Utils.findRequiredViewAsType(source, R.id.linearLayout20, "field 'linearLayout20'", LinearLayout.class);
    // The ShadowLayout card for the takeaway entry is bound as a field and also forwards clicks.
    view = Utils.findRequiredView(source, R.id.sl_waimai, "field 'slWaimai' and method 'onClick'");
    target.slWaimai = Utils.castView(view, R.id.sl_waimai, "field 'slWaimai'", ShadowLayout.class);
    slWaimaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Despite its name this view is cast to TextView, so the layout must declare a TextView under
    // ll_shop_guanzhu or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_shop_guanzhu, "field 'llShopGuanzhu' and method 'onClick'");
    target.llShopGuanzhu = Utils.castView(view, R.id.ll_shop_guanzhu, "field 'llShopGuanzhu'", TextView.class);
    llShopGuanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_favor, "field 'llGoodsFavor' and method 'onClick'");
    target.llGoodsFavor = Utils.castView(view, R.id.ll_goods_favor, "field 'llGoodsFavor'", TextView.class);
    llGoodsFavorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageView28, "field 'imageView28' and method 'onClick'");
    target.imageView28 = Utils.castView(view, R.id.imageView28, "field 'imageView28'", ImageView.class);
    imageView28ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView53 = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'textView53'", TextView.class);
    // Only a listener is installed here: the view is not stored on the fragment, so
    // llShopOrderClickView is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.ll_shop_order, "field 'llShopOrder' and method 'onClick'");
    llShopOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineGongneng = Utils.findRequiredViewAsType(source, R.id.mine_gongneng, "field 'mineGongneng'", TextView.class);
    target.mineFuwu = Utils.findRequiredViewAsType(source, R.id.mine_fuwu, "field 'mineFuwu'", TextView.class);
    // The refresh layout and the recycler views below are bound as plain fields; the fragment sets
    // up their adapters and listeners itself.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.slShopRukou = Utils.findRequiredViewAsType(source, R.id.sl_shop_rukou, "field 'slShopRukou'", ShadowLayout.class);
    target.layoutGuanzhudianpu = Utils.findRequiredViewAsType(source, R.id.layout_guanzhudianpu, "field 'layoutGuanzhudianpu'", ShadowLayout.class);
    target.tvQuanNums = Utils.findRequiredViewAsType(source, R.id.tv_quan_nums, "field 'tvQuanNums'", TextView.class);
    target.recyclerButtonGongneng = Utils.findRequiredViewAsType(source, R.id.recycler_button_gongneng, "field 'recyclerButtonGongneng'", RecyclerView.class);
    target.recyclerButtonService = Utils.findRequiredViewAsType(source, R.id.recycler_button_service, "field 'recyclerButtonService'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.layout_banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layout_banner'", ConstraintLayout.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    // The "to use" button forwards clicks like the other entries and is detached through
    // btnToUseClickView.
    view = Utils.findRequiredView(source, R.id.btn_to_use, "field 'btnToUse' and method 'onClick'");
    target.btnToUse = Utils.castView(view, R.id.btn_to_use, "field 'btnToUse'", ShadowLayout.class);
    btnToUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon is bound as a field and also forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomHongbao = Utils.findRequiredViewAsType(source, R.id.ll_bottom_hongbao, "field 'llBottomHongbao'", LinearLayout.class);
    target.recyclerQuan = Utils.findRequiredViewAsType(source, R.id.recycler_quan, "field 'recyclerQuan'", RecyclerView.class);
    // A second coupon container that shares the onClick handler; the fragment separates it from
    // layout_youhuiquan by id.
    view = Utils.findRequiredView(source, R.id.layout_youhuiquan_recycler, "field 'layoutYouhuiquanRecycler' and method 'onClick'");
    target.layoutYouhuiquanRecycler = Utils.castView(view, R.id.layout_youhuiquan_recycler, "field 'layoutYouhuiquanRecycler'", ConstraintLayout.class);
    layoutYouhuiquanRecyclerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gradientTextView = Utils.findRequiredViewAsType(source, R.id.gradientTextView, "field 'gradientTextView'", GradientTextView.class);
    target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'tvLevelDesc'", TextView.class);
    target.layoutVipUnactivate = Utils.findRequiredViewAsType(source, R.id.layout_vip_unactivate, "field 'layoutVipUnactivate'", ShadowLayout.class);
    // The VIP activation card is bound as a field and also forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.sl_vip_activate, "field 'slVipActivate' and method 'onClick'");
    target.slVipActivate = Utils.castView(view, R.id.sl_vip_activate, "field 'slVipActivate'", ShadowLayout.class);
    slVipActivateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerUnactivate = Utils.findRequiredViewAsType(source, R.id.recycler_unactivate, "field 'recyclerUnactivate'", RecyclerView.class);
    target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
    // Like ll_shop_order, cl_quan is bound only for its click, so its description names the method
    // and no field.
    view = Utils.findRequiredView(source, R.id.cl_quan, "method 'onClick'");
    clQuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: clears the target reference first, then the fragment's fields, then
   * the listeners, so that no view keeps the fragment reachable through a listener afterwards.
   */
  @Override
  public void unbind() {
    NewMineFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the local copy is the only remaining path to the
    // fragment in this method.
    this.target = null;

    // Every view field assigned in the constructor is reset here; a field added to the binding
    // must be added to this list too.
    target.civHead = null;
    target.tvNickname = null;
    target.tvTel = null;
    target.llHead = null;
    target.ivSetting = null;
    target.llSetting = null;
    target.rlTitle = null;
    target.textView45 = null;
    target.imageView16 = null;
    target.textView49 = null;
    target.slYouhuiquan = null;
    target.imageView17 = null;
    target.textView50 = null;
    target.layoutYouhuiquan = null;
    target.civShopLogo = null;
    target.tvWaimaiTitle = null;
    target.tvWaimaiDes0 = null;
    target.tvWaimaiDes1 = null;
    target.tvWaimaiDes2 = null;
    target.linearLayout20 = null;
    target.slWaimai = null;
    target.llShopGuanzhu = null;
    target.llGoodsFavor = null;
    target.recyclerView3 = null;
    target.imageView28 = null;
    target.textView53 = null;
    target.mineGongneng = null;
    target.mineFuwu = null;
    target.mRefreshLayout = null;
    target.slShopRukou = null;
    target.layoutGuanzhudianpu = null;
    target.tvQuanNums = null;
    target.recyclerButtonGongneng = null;
    target.recyclerButtonService = null;
    target.mViewPager = null;
    target.layout_banner = null;
    target.tvNums = null;
    target.btnToUse = null;
    target.ivClose = null;
    target.llBottomHongbao = null;
    target.recyclerQuan = null;
    target.layoutYouhuiquanRecycler = null;
    target.gradientTextView = null;
    target.tvLevelDesc = null;
    target.layoutVipUnactivate = null;
    target.slVipActivate = null;
    target.recyclerUnactivate = null;
    target.ivUserLevel = null;

    // Each listener is removed before the stored view is dropped, since the listener's closure
    // holds the fragment as target.
    civHeadClickView.setOnClickListener(null);
    civHeadClickView = null;
    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;
    llSettingClickView.setOnClickListener(null);
    llSettingClickView = null;
    layoutYouhuiquanClickView.setOnClickListener(null);
    layoutYouhuiquanClickView = null;
    slWaimaiClickView.setOnClickListener(null);
    slWaimaiClickView = null;
    llShopGuanzhuClickView.setOnClickListener(null);
    llShopGuanzhuClickView = null;
    llGoodsFavorClickView.setOnClickListener(null);
    llGoodsFavorClickView = null;
    imageView28ClickView.setOnClickListener(null);
    imageView28ClickView = null;
    llShopOrderClickView.setOnClickListener(null);
    llShopOrderClickView = null;
    btnToUseClickView.setOnClickListener(null);
    btnToUseClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    layoutYouhuiquanRecyclerClickView.setOnClickListener(null);
    layoutYouhuiquanRecyclerClickView = null;
    slVipActivateClickView.setOnClickListener(null);
    slVipActivateClickView = null;
    // cl_quan has no fragment field, so this stored view is the only place its listener can be
    // removed.
    clQuanClickView.setOnClickListener(null);
    clQuanClickView = null;
  }
}
