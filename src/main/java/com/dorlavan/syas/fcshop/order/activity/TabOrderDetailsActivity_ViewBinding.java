/*
 * Binds the order-details activity's view fields to views from its layout and routes twelve of
 * those views' clicks to the activity's single onClick(View) handler. The constructor looks up
 * each view under a root view, casts it to the field's declared type and assigns it straight into
 * the activity's fields. For the click views it also keeps a private reference and attaches a
 * debouncing listener. unbind() reverses this: it clears the activity's fields, detaches every
 * listener and drops the back-reference, and it may run only once per binding.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

/**
 * Each instance serves one activity. After the constructor returns, the activity's bound fields
 * are non-null until unbind() runs.
 */
public class TabOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Back-reference to the bound activity. unbind() sets it to null, and that null is what makes a
   * second unbind() call fail.
   */
  private TabOrderDetailsActivity target;

  /**
   * This field and the eleven like it below keep the views that got a click listener. unbind() can
   * then detach those listeners without looking the views up again, even after the activity's own
   * fields have been nulled.
   */
  private View view7f090440;

  private View view7f0900b8;

  private View view7f0900d9;

  private View view7f0900d8;

  private View view7f090116;

  private View view7f090972;

  private View view7f0900dc;

  private View view7f09084a;

  private View view7f090121;

  private View view7f090102;

  private View view7f09048d;

  private View view7f090107;

  /**
   * Uses the window's decor view as the search root. The activity's content must therefore already
   * be set, or the required lookups below find nothing and throw.
   */
  public TabOrderDetailsActivity_ViewBinding(TabOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If the layout under source lacks any of these ids, or a view
   * has a different class than its field, construction stops with an IllegalStateException. Fields
   * assigned before the failing one stay set on the activity.
   */
  public TabOrderDetailsActivity_ViewBinding(final TabOrderDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast together. The quoted description only
    // feeds the error message when the id is missing or the type does not match.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    // Clickable views take two steps: a plain lookup into the shared local view, then a cast. The
    // uncast View can then be stored and given a listener whatever the field's type. The
    // description names both the field and onClick so a failure message points at both bindings.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws IllegalStateException on a
    // mismatch rather than a ClassCastException. The description string again only serves that
    // message.
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    // The uncast reference is kept here because unbind() needs it after the activity's
    // llCommonBack field has already been set to null.
    view7f090440 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still pending on the main thread. That guard is shared across all such listeners, so a fast
    // double tap on two of these buttons runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners forward the clicked view to the same target.onClick. That method
        // must tell the sources apart, for example by the view's id, since no other information is
        // passed. The anonymous listener captures target, so the view keeps the activity reachable
        // until unbind() clears it.
        target.onClick(p0);
      }
    });
    // Views bound without a listener are only assigned to fields. The activity fills or toggles
    // them itself and the binding never touches them again until unbind().
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Same pattern as the back button: look up, cast to LinearLayout, keep the raw view, attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_again_buy, "field 'btnAgainBuy' and method 'onClick'");
    target.btnAgainBuy = Utils.castView(view, R.id.btn_again_buy, "field 'btnAgainBuy'", LinearLayout.class);
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_shop, "field 'btnContactShop' and method 'onClick'");
    target.btnContactShop = Utils.castView(view, R.id.btn_contact_shop, "field 'btnContactShop'", LinearLayout.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_rider, "field 'btnContactRider' and method 'onClick'");
    target.btnContactRider = Utils.castView(view, R.id.btn_contact_rider, "field 'btnContactRider'", LinearLayout.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pingjia, "field 'btnPingjia' and method 'onClick'");
    target.btnPingjia = Utils.castView(view, R.id.btn_pingjia, "field 'btnPingjia'", LinearLayout.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvShopName is a TextView that also takes clicks. It uses the two-step lookup rather than
    // findRequiredViewAsType so its raw view can be kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onClick'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view7f090972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView references are bound here. Adapters and layout managers are not set by
    // this class, so the activity must attach them before the lists show anything.
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.tvPackMoney = Utils.findRequiredViewAsType(source, R.id.tv_pack_money, "field 'tvPackMoney'", TextView.class);
    target.tvMovePrice = Utils.findRequiredViewAsType(source, R.id.tv_move_price, "field 'tvMovePrice'", TextView.class);
    target.tvKuaiyahongbaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_kuaiyahongbao_price, "field 'tvKuaiyahongbaoPrice'", TextView.class);
    target.tvFullReductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction_price, "field 'tvFullReductionPrice'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
    target.llDianpuManjian = Utils.findRequiredViewAsType(source, R.id.ll_dianpu_manjian, "field 'llDianpuManjian'", LinearLayout.class);
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    target.textView57 = Utils.findRequiredViewAsType(source, R.id.textView57, "field 'textView57'", TextView.class);
    target.textView59 = Utils.findRequiredViewAsType(source, R.id.textView59, "field 'textView59'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // btnCopy is cast to ShadowLayout. If the layout declares a different view class under
    // btn_copy, the cast check throws and names 'btnCopy' in the message.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", ShadowLayout.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvZhifuFangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifu_fangshi, "field 'tvZhifuFangshi'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerButton = Utils.findRequiredViewAsType(source, R.id.recycler_button, "field 'recyclerButton'", RecyclerView.class);
    // The map view is looked up like any other view. Its lifecycle calls are not made here, so the
    // activity remains responsible for driving the MapView through its own lifecycle.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayoutCompat.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    // toolbarBack is a second back-style control next to llCommonBack. Both feed the same onClick,
    // which receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f09084a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", RelativeLayout.class);
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", RelativeLayout.class);
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.textViewYiyouhui = Utils.findRequiredViewAsType(source, R.id.textView_yiyouhui, "field 'textViewYiyouhui'", TextView.class);
    target.textViewHeji = Utils.findRequiredViewAsType(source, R.id.textView_heji, "field 'textViewHeji'", TextView.class);
    target.payLeftTime = Utils.findRequiredViewAsType(source, R.id.pay_left_time, "field 'payLeftTime'", TextView.class);
    // atv is bound with the AppCompatTextView type, so the layout must declare that class or a
    // subclass at this id.
    target.atv = Utils.findRequiredViewAsType(source, R.id.atv, "field 'atv'", AppCompatTextView.class);
    target.layoutStatusDesc = Utils.findRequiredViewAsType(source, R.id.layout_status_desc, "field 'layoutStatusDesc'", LinearLayout.class);
    target.textView39 = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'textView39'", TextView.class);
    target.textView77 = Utils.findRequiredViewAsType(source, R.id.textView77, "field 'textView77'", TextView.class);
    target.layoutSongdaTime = Utils.findRequiredViewAsType(source, R.id.layout_songda_time, "field 'layoutSongdaTime'", ConstraintLayout.class);
    target.layoutWanchengTips = Utils.findRequiredViewAsType(source, R.id.layout_wancheng_tips, "field 'layoutWanchengTips'", LinearLayout.class);
    target.tvPromptDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_prompt_desc1, "field 'tvPromptDesc1'", TextView.class);
    target.tvPromptDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_prompt_desc2, "field 'tvPromptDesc2'", TextView.class);
    target.tvYixiangYouhui = Utils.findRequiredViewAsType(source, R.id.tv_yixiang_youhui, "field 'tvYixiangYouhui'", TextView.class);
    target.ivYouhuiJiantou = Utils.findRequiredViewAsType(source, R.id.iv_youhui_jiantou, "field 'ivYouhuiJiantou'", ImageView.class);
    // llYouhui is the second-to-last clickable view. Its raw reference goes to view7f09048d for
    // later detachment.
    view = Utils.findRequiredView(source, R.id.ll_youhui, "field 'llYouhui' and method 'onClick'");
    target.llYouhui = Utils.castView(view, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
    view7f09048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvManjianTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_manjian_tiaojian, "field 'tvManjianTiaojian'", TextView.class);
    target.llManjian = Utils.findRequiredViewAsType(source, R.id.ll_manjian, "field 'llManjian'", LinearLayout.class);
    target.tvZongzhekouName = Utils.findRequiredViewAsType(source, R.id.tv_zongzhekou_name, "field 'tvZongzhekouName'", TextView.class);
    target.tvZongzhekouPrice = Utils.findRequiredViewAsType(source, R.id.tv_zongzhekou_price, "field 'tvZongzhekouPrice'", TextView.class);
    target.llZongzhekou = Utils.findRequiredViewAsType(source, R.id.ll_zongzhekou, "field 'llZongzhekou'", LinearLayout.class);
    target.slYouhuiInfo = Utils.findRequiredViewAsType(source, R.id.sl_youhui_info, "field 'slYouhuiInfo'", ShadowLayout.class);
    target.layoutManjian = Utils.findRequiredViewAsType(source, R.id.layout_manjian, "field 'layoutManjian'", LinearLayout.class);
    target.tvChaobipeiPrice = Utils.findRequiredViewAsType(source, R.id.tv_chaobipei_price, "field 'tvChaobipeiPrice'", TextView.class);
    target.tvLipeiDesc = Utils.findRequiredViewAsType(source, R.id.tv_lipei_desc, "field 'tvLipeiDesc'", TextView.class);
    target.tvLipeiDaozhang = Utils.findRequiredViewAsType(source, R.id.tv_lipei_daozhang, "field 'tvLipeiDaozhang'", TextView.class);
    // btnLipei is the last of the twelve clickable views and is cast to ShadowLayout. Adding
    // another clickable view means adding a new holder field here and a matching detach step in
    // unbind().
    view = Utils.findRequiredView(source, R.id.btn_lipei, "field 'btnLipei' and method 'onClick'");
    target.btnLipei = Utils.castView(view, R.id.btn_lipei, "field 'btnLipei'", ShadowLayout.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBipei = Utils.findRequiredViewAsType(source, R.id.layout_bipei, "field 'layoutBipei'", LinearLayout.class);
    target.tvOrderChaoshiText = Utils.findRequiredViewAsType(source, R.id.tv_order_chaoshi_text, "field 'tvOrderChaoshiText'", TextView.class);
    // collect_time_date keeps its snake_case field name as written on the activity. The name in
    // the description must match it for error messages to point at the right field.
    target.collect_time_date = Utils.findRequiredViewAsType(source, R.id.collect_time_date, "field 'collect_time_date'", TextView.class);
  }

  /**
   * Call once, typically when the activity is being destroyed. Afterwards the activity's bound
   * fields are null, so code that reads them later must check for null.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the activity can still be reached for clearing after
    // this.target is nulled on the next lines.
    TabOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws. For example, two unbind() calls on the
    // same instance give "Bindings already cleared." rather than a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulls all seventy-three bound fields on the activity, in the order they were bound. This
    // releases the activity's references to the view tree, but the views themselves still hold the
    // listeners until the block below runs.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.btnSlSubmit = null;
    target.rlTitle = null;
    target.btnAgainBuy = null;
    target.btnContactShop = null;
    target.btnContactRider = null;
    target.btnPingjia = null;
    target.tvShopName = null;
    target.recyclerGoods = null;
    target.tvPackMoney = null;
    target.tvMovePrice = null;
    target.tvKuaiyahongbaoPrice = null;
    target.tvFullReductionPrice = null;
    target.tvPreferentialPrice = null;
    target.llDianpuManjian = null;
    target.textView58 = null;
    target.textView57 = null;
    target.textView59 = null;
    target.tvMoney = null;
    target.tvBeizhu = null;
    target.tvDizhi = null;
    target.tvLianxiren = null;
    target.tvPeisong = null;
    target.tvOrderNum = null;
    target.tvState = null;
    target.btnCopy = null;
    target.tvOrderTime = null;
    target.tvZhifuFangshi = null;
    target.nestedScrollView = null;
    target.recyclerButton = null;
    target.mapView = null;
    target.llContainer = null;
    target.bottomSheet = null;
    target.toolbarBackImg = null;
    target.toolbarBack = null;
    target.ivRefresh = null;
    target.btnRefresh = null;
    target.ivKefu = null;
    target.btnKefu = null;
    target.toolbar = null;
    target.textViewYiyouhui = null;
    target.textViewHeji = null;
    target.payLeftTime = null;
    target.atv = null;
    target.layoutStatusDesc = null;
    target.textView39 = null;
    target.textView77 = null;
    target.layoutSongdaTime = null;
    target.layoutWanchengTips = null;
    target.tvPromptDesc1 = null;
    target.tvPromptDesc2 = null;
    target.tvYixiangYouhui = null;
    target.ivYouhuiJiantou = null;
    target.llYouhui = null;
    target.tvManjianTiaojian = null;
    target.llManjian = null;
    target.tvZongzhekouName = null;
    target.tvZongzhekouPrice = null;
    target.llZongzhekou = null;
    target.slYouhuiInfo = null;
    target.layoutManjian = null;
    target.tvChaobipeiPrice = null;
    target.tvLipeiDesc = null;
    target.tvLipeiDaozhang = null;
    target.btnLipei = null;
    target.layoutBipei = null;
    target.tvOrderChaoshiText = null;
    target.collect_time_date = null;

    // Detaching each listener breaks the link from view to listener to activity created in the
    // constructor. Calling setOnClickListener(null) also marks each view clickable, which does not
    // matter once the views are being discarded.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090972.setOnClickListener(null);
    view7f090972 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f09084a.setOnClickListener(null);
    view7f09084a = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f09048d.setOnClickListener(null);
    view7f09048d = null;
    // This is the last of the twelve detach-and-null pairs. After it, this binding holds no
    // references to views or to the activity.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
