// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the MineFragment layout by finding each view the fragment uses by id and storing it in the
 * fragment's matching field. Eighteen of these views get a debouncing click listener that passes
 * the tapped view to the fragment's single onClick method, so onClick must tell them apart by that
 * view. Each clickable view is also kept in a private field here so that unbind can detach its
 * listener. Two of them, ll_setting and rl_kefu, have no fragment field and are reachable only
 * through this class. unbind may run once, and afterwards every fragment field set here is null.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind sets it to null, and the null check there then rejects a
   * second call.
   */
  private MineFragment target;

  /**
   * The ll_head view. Each field below plays the same role for one clickable view, listed in the
   * order the constructor binds them, and is used only by unbind.
   */
  private View view7f090d9e;

  /**
   * The ll_shop_guanzhu view.
   */
  private View view7f090d9f;

  /**
   * The ll_zhangdan view.
   */
  private View view7f090da0;

  /**
   * The ll_goods_favor view.
   */
  private View view7f090da1;

  /**
   * The cl_wait_pay view.
   */
  private View view7f090da4;

  /**
   * The cl_wait_send view.
   */
  private View view7f090da5;

  /**
   * The cl_wait_receive view.
   */
  private View view7f090da6;

  /**
   * The cl_finish view.
   */
  private View view7f090da7;

  /**
   * The btn_join view.
   */
  private View view7f090a51;

  /**
   * The iv_join_in view.
   */
  private View view7f090dab;

  /**
   * The btn_shangjia_order view.
   */
  private View view7f090dac;

  /**
   * The cl_tuikuan_shouhou view, whose fragment field is clWaitPingjia.
   */
  private View view7f090db9;

  /**
   * The sl_youhuiquan view.
   */
  private View view7f090adb;

  /**
   * The tv_all_order view.
   */
  private View view7f090dbc;

  /**
   * The sl_waimai view.
   */
  private View view7f090dbe;

  /**
   * The civ_head view.
   */
  private View view7f090dc4;

  /**
   * The ll_setting view, which has no fragment field, so this is the only reference unbind can
   * use.
   */
  private View view7f090dc8;

  /**
   * The rl_kefu view, which likewise has no fragment field.
   */
  private View view7f090dc9;

  /**
   * Must run on the main thread. Lookups run top to bottom. If any id is missing from source, or a
   * view is not the declared class, IllegalStateException stops binding there. Fields and
   * listeners from earlier steps stay in place, and later ones are never set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable view. findRequiredView returns a plain View, castView turns it
    // into the field's type, and the same reference is stored in a holder field and receives the
    // listener.
    View view;
    // Plain lookups like this one use findRequiredViewAsType, which finds and casts in one call
    // because no listener is attached.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivMineNum = Utils.findRequiredViewAsType(source, R.id.iv_mine_num, "field 'ivMineNum'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The description string names both the field and onClick, so a failure message shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view7f090d9e = view;
    // DebouncingOnClickListener drops further clicks on any debouncing listener until a re-enable
    // step posted to the main thread runs. This makes two quick taps on different items here call
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. Every listener in this constructor calls this same method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_guanzhu, "field 'llShopGuanzhu' and method 'onClick'");
    target.llShopGuanzhu = Utils.castView(view, R.id.ll_shop_guanzhu, "field 'llShopGuanzhu'", LinearLayout.class);
    view7f090d9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhangdan, "field 'llZhangdan' and method 'onClick'");
    target.llZhangdan = Utils.castView(view, R.id.ll_zhangdan, "field 'llZhangdan'", LinearLayout.class);
    view7f090da0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_favor, "field 'llGoodsFavor' and method 'onClick'");
    target.llGoodsFavor = Utils.castView(view, R.id.ll_goods_favor, "field 'llGoodsFavor'", LinearLayout.class);
    view7f090da1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTuijian and slOrder are stored as fields only, with no listener.
    target.llTuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    target.slOrder = Utils.findRequiredViewAsType(source, R.id.sl_order, "field 'slOrder'", ShadowLayout.class);
    // Cast to ConstraintLayout. The layout's cl_wait_pay view must be that class or a subclass, or
    // castView throws. This holds for the three order-state views that follow as well.
    view = Utils.findRequiredView(source, R.id.cl_wait_pay, "field 'clWaitPay' and method 'onClick'");
    target.clWaitPay = Utils.castView(view, R.id.cl_wait_pay, "field 'clWaitPay'", ConstraintLayout.class);
    view7f090da4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wait_send, "field 'clWaitSend' and method 'onClick'");
    target.clWaitSend = Utils.castView(view, R.id.cl_wait_send, "field 'clWaitSend'", ConstraintLayout.class);
    view7f090da5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wait_receive, "field 'clWaitReceive' and method 'onClick'");
    target.clWaitReceive = Utils.castView(view, R.id.cl_wait_receive, "field 'clWaitReceive'", ConstraintLayout.class);
    view7f090da6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_finish, "field 'clFinish' and method 'onClick'");
    target.clFinish = Utils.castView(view, R.id.cl_finish, "field 'clFinish'", ConstraintLayout.class);
    view7f090da7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here through ivKefu are bound only as fields.
    target.recyclerQuan = Utils.findRequiredViewAsType(source, R.id.recycler_quan, "field 'recyclerQuan'", RecyclerView.class);
    target.tvShopGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_shop_guanzhu, "field 'tvShopGuanzhu'", TextView.class);
    target.tvZhangdan = Utils.findRequiredViewAsType(source, R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    target.tvGoodsFavor = Utils.findRequiredViewAsType(source, R.id.tv_goods_favor, "field 'tvGoodsFavor'", TextView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    // btnJoin is a TextView, so a layout change to another class must update the field type too.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onClick'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", TextView.class);
    view7f090a51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name keeps the id's underscore form, iv_join_in.
    view = Utils.findRequiredView(source, R.id.iv_join_in, "field 'iv_join_in' and method 'onClick'");
    target.iv_join_in = Utils.castView(view, R.id.iv_join_in, "field 'iv_join_in'", ImageView.class);
    view7f090dab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Despite its name, btnShangjiaOrder is declared as a ConstraintLayout, and the layout view
    // must match that.
    view = Utils.findRequiredView(source, R.id.btn_shangjia_order, "field 'btnShangjiaOrder' and method 'onClick'");
    target.btnShangjiaOrder = Utils.castView(view, R.id.btn_shangjia_order, "field 'btnShangjiaOrder'", ConstraintLayout.class);
    view7f090dac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five guidelines and five image views below are plain field bindings with no click
    // handling.
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.guideline5 = Utils.findRequiredViewAsType(source, R.id.guideline5, "field 'guideline5'", Guideline.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    // The five message text views are fields only. Tapping them reaches onClick only if an
    // enclosing bound view handles the tap.
    target.tvMessagePay = Utils.findRequiredViewAsType(source, R.id.tv_message_pay, "field 'tvMessagePay'", TextView.class);
    target.tvMessageSend = Utils.findRequiredViewAsType(source, R.id.tv_message_send, "field 'tvMessageSend'", TextView.class);
    target.tvMessageReceive = Utils.findRequiredViewAsType(source, R.id.tv_message_receive, "field 'tvMessageReceive'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.tvMessagetuikuan_shouhou = Utils.findRequiredViewAsType(source, R.id.tv_message_tuikuan_shouhou, "field 'tvMessagetuikuan_shouhou'", TextView.class);
    // The view with id cl_tuikuan_shouhou is stored in the field clWaitPingjia, so a search by one
    // name will not find the other.
    view = Utils.findRequiredView(source, R.id.cl_tuikuan_shouhou, "field 'clWaitPingjia' and method 'onClick'");
    target.clWaitPingjia = Utils.castView(view, R.id.cl_tuikuan_shouhou, "field 'clWaitPingjia'", ConstraintLayout.class);
    view7f090db9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.tvquan = Utils.findRequiredViewAsType(source, R.id.tvquan, "field 'tvquan'", TextView.class);
    target.slKaquan = Utils.findRequiredViewAsType(source, R.id.sl_kaquan, "field 'slKaquan'", ShadowLayout.class);
    // slYouhuiquan is cast to LinearLayout, not ShadowLayout.
    view = Utils.findRequiredView(source, R.id.sl_youhuiquan, "field 'slYouhuiquan' and method 'onClick'");
    target.slYouhuiquan = Utils.castView(view, R.id.sl_youhuiquan, "field 'slYouhuiquan'", LinearLayout.class);
    view7f090adb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_keyong_youhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_keyong_youhuijuan, "field 'tv_keyong_youhuijuan'", TextView.class);
    // The field name keeps the id's underscore form, tv_all_order.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tv_all_order' and method 'onClick'");
    target.tv_all_order = Utils.castView(view, R.id.tv_all_order, "field 'tv_all_order'", TextView.class);
    view7f090dbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slShopRukou = Utils.findRequiredViewAsType(source, R.id.sl_shop_rukou, "field 'slShopRukou'", ShadowLayout.class);
    // sl_waimai must be a ShadowLayout for this cast to succeed.
    view = Utils.findRequiredView(source, R.id.sl_waimai, "field 'slWaimai' and method 'onClick'");
    target.slWaimai = Utils.castView(view, R.id.sl_waimai, "field 'slWaimai'", ShadowLayout.class);
    view7f090dbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWaimaiTitle = Utils.findRequiredViewAsType(source, R.id.tv_waimai_title, "field 'tvWaimaiTitle'", TextView.class);
    target.tvWaimaiNum = Utils.findRequiredViewAsType(source, R.id.tv_waimai_num, "field 'tvWaimaiNum'", TextView.class);
    target.tvWaimaiDes0 = Utils.findRequiredViewAsType(source, R.id.tv_waimai_des0, "field 'tvWaimaiDes0'", TextView.class);
    target.tvWaimaiDes1 = Utils.findRequiredViewAsType(source, R.id.tv_waimai_des1, "field 'tvWaimaiDes1'", TextView.class);
    target.tvWaimaiDes2 = Utils.findRequiredViewAsType(source, R.id.tv_waimai_des2, "field 'tvWaimaiDes2'", TextView.class);
    // civShopLogo is a field only, while civHead below also gets a listener. Both must be
    // CustomShapeImageView instances.
    target.civShopLogo = Utils.findRequiredViewAsType(source, R.id.civ_shop_logo, "field 'civShopLogo'", CustomShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onClick'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CustomShapeImageView.class);
    view7f090dc4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.recyclerMineRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_mine_recommend, "field 'recyclerMineRecommend'", RecyclerView.class);
    target.shadowLayout2 = Utils.findRequiredViewAsType(source, R.id.shadowLayout2, "field 'shadowLayout2'", ShadowLayout.class);
    target.linearLayout20 = Utils.findRequiredViewAsType(source, R.id.linearLayout20, "field 'linearLayout20'", LinearLayout.class);
    // ll_setting receives a listener but is not assigned to any fragment field. Only view7f090dc8
    // keeps it, which lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    view7f090dc8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_kefu is handled the same way, and only view7f090dc9 keeps it.
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onClick'");
    view7f090dc9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target, then clears it before doing any other work, so a second call throws at the
    // null check instead of dereferencing holders that are already null.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, including fields with no listener, so
    // the fragment stops holding views after unbind.
    target.mRefreshLayout = null;
    target.ivSetting = null;
    target.ivMineNum = null;
    target.rlTitle = null;
    target.llHead = null;
    target.llShopGuanzhu = null;
    target.llZhangdan = null;
    target.llGoodsFavor = null;
    target.llTuijian = null;
    target.slOrder = null;
    target.clWaitPay = null;
    target.clWaitSend = null;
    target.clWaitReceive = null;
    target.clFinish = null;
    target.recyclerQuan = null;
    target.tvShopGuanzhu = null;
    target.tvZhangdan = null;
    target.tvGoodsFavor = null;
    target.ivKefu = null;
    target.btnJoin = null;
    target.iv_join_in = null;
    target.btnShangjiaOrder = null;
    target.guideline1 = null;
    target.guideline2 = null;
    target.guideline3 = null;
    target.guideline4 = null;
    target.guideline5 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.tvMessagePay = null;
    target.tvMessageSend = null;
    target.tvMessageReceive = null;
    target.tvMessageNum = null;
    target.tvMessagetuikuan_shouhou = null;
    target.clWaitPingjia = null;
    target.textView8 = null;
    target.tvquan = null;
    target.slKaquan = null;
    target.slYouhuiquan = null;
    target.tv_keyong_youhuijuan = null;
    target.tv_all_order = null;
    target.slShopRukou = null;
    target.slWaimai = null;
    target.tvWaimaiTitle = null;
    target.tvWaimaiNum = null;
    target.tvWaimaiDes0 = null;
    target.tvWaimaiDes1 = null;
    target.tvWaimaiDes2 = null;
    target.civShopLogo = null;
    target.civHead = null;
    target.tvNickname = null;
    target.recyclerMineRecommend = null;
    target.shadowLayout2 = null;
    target.linearLayout20 = null;

    // Each listener captures the fragment through target. Clearing the listener stops a view that
    // outlives the binding from keeping the fragment reachable, and nulling the holder drops this
    // object's reference to the view.
    view7f090d9e.setOnClickListener(null);
    view7f090d9e = null;
    view7f090d9f.setOnClickListener(null);
    view7f090d9f = null;
    view7f090da0.setOnClickListener(null);
    view7f090da0 = null;
    view7f090da1.setOnClickListener(null);
    view7f090da1 = null;
    view7f090da4.setOnClickListener(null);
    view7f090da4 = null;
    view7f090da5.setOnClickListener(null);
    view7f090da5 = null;
    view7f090da6.setOnClickListener(null);
    view7f090da6 = null;
    view7f090da7.setOnClickListener(null);
    view7f090da7 = null;
    view7f090a51.setOnClickListener(null);
    view7f090a51 = null;
    view7f090dab.setOnClickListener(null);
    view7f090dab = null;
    view7f090dac.setOnClickListener(null);
    view7f090dac = null;
    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
    view7f090adb.setOnClickListener(null);
    view7f090adb = null;
    view7f090dbc.setOnClickListener(null);
    view7f090dbc = null;
    view7f090dbe.setOnClickListener(null);
    view7f090dbe = null;
    view7f090dc4.setOnClickListener(null);
    view7f090dc4 = null;
    // ll_setting and rl_kefu are detached here as well, even though the fragment never had fields
    // for them.
    view7f090dc8.setOnClickListener(null);
    view7f090dc8 = null;
    view7f090dc9.setOnClickListener(null);
    view7f090dc9 = null;
  }
}
