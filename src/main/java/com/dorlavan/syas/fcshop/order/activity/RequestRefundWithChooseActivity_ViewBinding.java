/*
 * Ties the fields of RequestRefundWithChooseActivity to views in its layout and sends clicks on
 * six of those views to the activity's onClick. The constructor looks up each view by ID, stores
 * it in the matching activity field and, for the clickable ones, also keeps the view in a field of
 * this class and attaches a debouncing listener. unbind reverses this: it clears the activity
 * reference, sets every bound field back to null and detaches the six listeners. The activity
 * reference in target is the state both methods share, and unbind may run only once.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

public class RequestRefundWithChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks that unbind has already run.
   */
  private RequestRefundWithChooseActivity target;

  /**
   * The six views with click listeners are kept here only so unbind can remove those listeners
   * later.
   */
  private View llCommonBackView;
  private View btnImShopView;
  private View btnPhoneShopView;
  private View clRefundReasonView;
  private View btnSubmitView;
  private View llYouhuiView;

  /**
   * Uses the window's decor view as the root, so every ID is searched in the activity's whole view
   * tree.
   */
  public RequestRefundWithChooseActivity_ViewBinding(RequestRefundWithChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at construction if its view is absent or not of the given type; the quoted
   * text names the field and, where present, the click method in that error.
   */
  public RequestRefundWithChooseActivity_ViewBinding(final RequestRefundWithChooseActivity target,
      View source) {
    this.target = target;

    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // One local reused for each view that needs both a field and a click listener.
    View view;
    // The lookup and the cast are split here because the plain View is needed again for the
    // listener and for llCommonBackView.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, and doClick hands the tapped view to
    // target.onClick, which can tell the sources apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Typed as the project's CustomShapeImageView, so the layout must use that class at this ID.
    target.civShopHead = Utils.findRequiredViewAsType(source, R.id.civ_shop_head, "field 'civShopHead'", CustomShapeImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The shop chat icon and the phone icon below are both ImageViews that route to the same
    // onClick as the back button.
    view = Utils.findRequiredView(source, R.id.btn_im_shop, "field 'btnImShop' and method 'onClick'");
    target.btnImShop = Utils.castView(view, R.id.btn_im_shop, "field 'btnImShop'", ImageView.class);
    btnImShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_shop, "field 'btnPhoneShop' and method 'onClick'");
    target.btnPhoneShop = Utils.castView(view, R.id.btn_phone_shop, "field 'btnPhoneShop'", ImageView.class);
    btnPhoneShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.tvRefundSeason = Utils.findRequiredViewAsType(source, R.id.tv_refund_season, "field 'tvRefundSeason'", TextView.class);
    // The whole reason row is clickable, not just its text, and it also forwards to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.cl_refund_reason, "field 'clRefundReason' and method 'onClick'");
    target.clRefundReason = Utils.castView(view, R.id.cl_refund_reason, "field 'clRefundReason'", ConstraintLayout.class);
    clRefundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentNum = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'contentNum'", TextView.class);
    // Two separate lists are bound: mRecyclerView at recycler_view and recyclerGoods at
    // recycler_goods.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.tvPackMoney = Utils.findRequiredViewAsType(source, R.id.tv_pack_money, "field 'tvPackMoney'", TextView.class);
    target.tvMovePrice = Utils.findRequiredViewAsType(source, R.id.tv_move_price, "field 'tvMovePrice'", TextView.class);
    target.tvKuaiyahongbaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_kuaiyahongbao_price, "field 'tvKuaiyahongbaoPrice'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
    target.llDianpuManjian = Utils.findRequiredViewAsType(source, R.id.ll_dianpu_manjian, "field 'llDianpuManjian'", LinearLayout.class);
    // The submit ShadowLayout is bound to btn_submit and gets a listener, while btnSlSubmit above
    // is only stored.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Despite its name this field is typed as RelativeLayout, so the view at this ID must be one
    // or the cast fails.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", RelativeLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // Bound as a CheckBox with no listener here; any change handling must be set up by the
    // activity itself.
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_price, "field 'tvTuikuanPrice'", TextView.class);
    target.tvFullReductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction_price, "field 'tvFullReductionPrice'", TextView.class);
    target.tvRefundBianhao = Utils.findRequiredViewAsType(source, R.id.tv_refund_bianhao, "field 'tvRefundBianhao'", TextView.class);
    target.tvYixiangYouhui = Utils.findRequiredViewAsType(source, R.id.tv_yixiang_youhui, "field 'tvYixiangYouhui'", TextView.class);
    target.ivYouhuiJiantou = Utils.findRequiredViewAsType(source, R.id.iv_youhui_jiantou, "field 'ivYouhuiJiantou'", ImageView.class);
    // The last of the six click targets; its view is kept in llYouhuiView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_youhui, "field 'llYouhui' and method 'onClick'");
    target.llYouhui = Utils.castView(view, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
    llYouhuiView = view;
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
    // The ShadowLayout at sl_youhui_info is bound only as a field, with no click handling.
    target.slYouhuiInfo = Utils.findRequiredViewAsType(source, R.id.sl_youhui_info, "field 'slYouhuiInfo'", ShadowLayout.class);
    target.layoutManjian = Utils.findRequiredViewAsType(source, R.id.layout_manjian, "field 'layoutManjian'", LinearLayout.class);
    target.tvServiceTimely = Utils.findRequiredViewAsType(source, R.id.tv_service_timely, "field 'tvServiceTimely'", TextView.class);
  }

  /**
   * Must be called at most once, after which the activity's bound fields are all null and must not
   * be used.
   */
  @Override
  public void unbind() {
    RequestRefundWithChooseActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of failing
    // later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a failure partway through still makes any later call fail fast.
    this.target = null;

    // Nulling each field stops the activity from holding on to views after unbinding.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.btnSlSubmit = null;
    target.rlTitle = null;
    target.civShopHead = null;
    target.tvShopName = null;
    target.btnImShop = null;
    target.btnPhoneShop = null;
    target.textView30 = null;
    target.tvRefundSeason = null;
    target.clRefundReason = null;
    target.contentNum = null;
    target.mRecyclerView = null;
    target.recyclerGoods = null;
    target.tvPackMoney = null;
    target.tvMovePrice = null;
    target.tvKuaiyahongbaoPrice = null;
    target.tvPreferentialPrice = null;
    target.llDianpuManjian = null;
    target.btnSubmit = null;
    target.etContent = null;
    target.nestedScrollView = null;
    target.tvPayPrice = null;
    target.checkboxAll = null;
    target.tvTuikuanPrice = null;
    target.tvFullReductionPrice = null;
    target.tvRefundBianhao = null;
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
    target.tvServiceTimely = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnImShopView.setOnClickListener(null);
    btnImShopView = null;
    btnPhoneShopView.setOnClickListener(null);
    btnPhoneShopView = null;
    clRefundReasonView.setOnClickListener(null);
    clRefundReasonView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llYouhuiView.setOnClickListener(null);
    // After this line every field of this object is null and it can no longer reach the activity
    // or its views.
    llYouhuiView = null;
  }
}
