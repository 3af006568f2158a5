// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds forty-one fields of the cart view from a source view: price, delivery and discount texts,
 * two lists, several layouts and buttons. Ten views forward their clicks to the target's onClick,
 * and unbind nulls every field and removes those ten listeners.
 */
public class ShopCartView_ViewBinding implements Unbinder {
  private ShopCartView target;

  /**
   * Each of the ten view fields holds one clickable view so unbind can detach its listener. The
   * btn_xiangsi_shop view has no target field, so its field here is the only reference the binder
   * keeps to it.
   */
  private View view7f090bd4;

  private View view7f090bcc;

  private View view7f090bd5;

  private View view7f090f56;

  private View view7f090f59;

  private View view7f090f5d;

  private View view7f090f5e;

  private View view7f090a4d;

  private View view7f090bd6;

  private View view7f090f64;

  @UiThread
  public ShopCartView_ViewBinding(ShopCartView target) {
    // The view itself is the root of the search, so every id below must be found inside its own
    // subtree.
    this(target, target);
  }

  @UiThread
  public ShopCartView_ViewBinding(final ShopCartView target, View source) {
    // The target reference is what unbind tests to reject a second call.
    this.target = target;

    View view;
    // Each typed lookup throws on the first id that is missing from the layout or has the wrong
    // class. Fields after that point are then left unset.
    target.layoutCart = Utils.findRequiredViewAsType(source, R.id.layout_cart, "field 'layoutCart'", LinearLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.layoutDianpuCart = Utils.findRequiredViewAsType(source, R.id.layout_dianpu_cart, "field 'layoutDianpuCart'", ConstraintLayout.class);
    target.discountNumName = Utils.findRequiredViewAsType(source, R.id.discount_num_name, "field 'discountNumName'", TextView.class);
    // The delivery, threshold and price texts come in three sets whose ids have no suffix, the
    // suffix 1 or the suffix 2. Every one of these ids must exist in the layout.
    target.tvPeisongfei1 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei1, "field 'tvPeisongfei1'", TextView.class);
    target.tvKejianOrQisong = Utils.findRequiredViewAsType(source, R.id.tv_kejian_or_qisong, "field 'tvKejianOrQisong'", TextView.class);
    target.tvKejianPrice = Utils.findRequiredViewAsType(source, R.id.tv_kejian_price, "field 'tvKejianPrice'", TextView.class);
    target.tvZaimaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_zaimai_price, "field 'tvZaimaiPrice'", TextView.class);
    target.tvKejianOrQisong1 = Utils.findRequiredViewAsType(source, R.id.tv_kejian_or_qisong1, "field 'tvKejianOrQisong1'", TextView.class);
    target.tvKejianPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_kejian_price1, "field 'tvKejianPrice1'", TextView.class);
    target.tvZaimaiPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_zaimai_price1, "field 'tvZaimaiPrice1'", TextView.class);
    target.tvPeisongfei2 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei2, "field 'tvPeisongfei2'", TextView.class);
    target.tvKejianOrQisong2 = Utils.findRequiredViewAsType(source, R.id.tv_kejian_or_qisong2, "field 'tvKejianOrQisong2'", TextView.class);
    target.tvKejianPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_kejian_price2, "field 'tvKejianPrice2'", TextView.class);
    target.tvZaimaiPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_zaimai_price2, "field 'tvZaimaiPrice2'", TextView.class);
    // imageView30 is stored in a field and also forwards its clicks; castView requires it to be an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imageView30, "field 'imageView30' and method 'onClick'");
    target.imageView30 = Utils.castView(view, R.id.imageView30, "field 'imageView30'", ImageView.class);
    view7f090bd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
    // The id and the target field are both named view. The found view is assigned without a cast,
    // so the field takes any View type.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onClick'");
    target.view = view;
    view7f090bcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView throws unless shadowLayout13 is a ShadowLayout from the shadow layout library.
    view = Utils.findRequiredView(source, R.id.shadowLayout13, "field 'shadowLayout13' and method 'onClick'");
    target.shadowLayout13 = Utils.castView(view, R.id.shadowLayout13, "field 'shadowLayout13'", ShadowLayout.class);
    view7f090bd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewCoudan = Utils.findRequiredViewAsType(source, R.id.recyclerView_coudan, "field 'recyclerViewCoudan'", RecyclerView.class);
    // Of the three tvBendanYijian texts, only this one gets a click listener; the ones with suffix
    // 1 and 2 below are bound as fields only.
    view = Utils.findRequiredView(source, R.id.tv_bendan_yijian, "field 'tvBendanYijian' and method 'onClick'");
    target.tvBendanYijian = Utils.castView(view, R.id.tv_bendan_yijian, "field 'tvBendanYijian'", TextView.class);
    view7f090f56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutCardListZaimaiKejian = Utils.findRequiredViewAsType(source, R.id.layout_card_list_zaimai_kejian, "field 'layoutCardListZaimaiKejian'", LinearLayout.class);
    target.layoutCoudanManjianPart = Utils.findRequiredViewAsType(source, R.id.layout_coudan_manjian_part, "field 'layoutCoudanManjianPart'", LinearLayout.class);
    target.layoutCoudan = Utils.findRequiredViewAsType(source, R.id.layout_coudan, "field 'layoutCoudan'", LinearLayout.class);
    // Like view, viewCoudan is assigned uncast and still forwards its clicks.
    view = Utils.findRequiredView(source, R.id.view_coudan, "field 'viewCoudan' and method 'onClick'");
    target.viewCoudan = view;
    view7f090f59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBendanYijian1 = Utils.findRequiredViewAsType(source, R.id.tv_bendan_yijian1, "field 'tvBendanYijian1'", TextView.class);
    target.tvBendanYijian2 = Utils.findRequiredViewAsType(source, R.id.tv_bendan_yijian2, "field 'tvBendanYijian2'", TextView.class);
    target.layoutCartManjianCoudan = Utils.findRequiredViewAsType(source, R.id.layout_cart_manjian_coudan, "field 'layoutCartManjianCoudan'", ShadowLayout.class);
    // The two coudan buttons, btn_coudan_in_layout_cart and btn_coudan_in_cart_list, report to the
    // same onClick, so the handler must check which one was clicked.
    view = Utils.findRequiredView(source, R.id.btn_coudan_in_layout_cart, "field 'btnCoudanInLayoutCart' and method 'onClick'");
    target.btnCoudanInLayoutCart = Utils.castView(view, R.id.btn_coudan_in_layout_cart, "field 'btnCoudanInLayoutCart'", ShadowLayout.class);
    view7f090f5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coudan_in_cart_list, "field 'btnCoudanInCartList' and method 'onClick'");
    target.btnCoudanInCartList = Utils.castView(view, R.id.btn_coudan_in_cart_list, "field 'btnCoudanInCartList'", ShadowLayout.class);
    view7f090f5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The btn_jiesuan view must be a ShadowLayout, and its clicks reach the same shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onClick'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    view7f090a4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnClearCart is cast to a LinearLayout, not to a button class, and becomes clickable through
    // the listener set here.
    view = Utils.findRequiredView(source, R.id.btn_clear_cart, "field 'btnClearCart' and method 'onClick'");
    target.btnClearCart = Utils.castView(view, R.id.btn_clear_cart, "field 'btnClearCart'", LinearLayout.class);
    view7f090bd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChaMoneySong = Utils.findRequiredViewAsType(source, R.id.tv_cha_money_song, "field 'tvChaMoneySong'", TextView.class);
    target.layoutXiuxizhong = Utils.findRequiredViewAsType(source, R.id.layout_xiuxizhong, "field 'layoutXiuxizhong'", ConstraintLayout.class);
    target.coudanLayoutManjian = Utils.findRequiredViewAsType(source, R.id.coudan_layout_manjian, "field 'coudanLayoutManjian'", ShadowLayout.class);
    target.cartListManjianCoudan = Utils.findRequiredViewAsType(source, R.id.cart_list_manjian_coudan, "field 'cartListManjianCoudan'", ShadowLayout.class);
    target.ivLijianJiantou = Utils.findRequiredViewAsType(source, R.id.iv_lijian_jiantou, "field 'ivLijianJiantou'", ImageView.class);
    target.llYijian = Utils.findRequiredViewAsType(source, R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
    target.layoutCartViewZaimaiKejian = Utils.findRequiredViewAsType(source, R.id.layout_cart_view_zaimai_kejian, "field 'layoutCartViewZaimaiKejian'", LinearLayout.class);
    // btn_xiangsi_shop is looked up only for its click, so the description names just the method
    // and no target field receives the view.
    view = Utils.findRequiredView(source, R.id.btn_xiangsi_shop, "method 'onClick'");
    view7f090f64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same target.onClick with the clicked view.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartView target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners are removed. The removal uses the binder's own
    // view fields, so it does not depend on the target's fields.
    target.layoutCart = null;
    target.recyclerView4 = null;
    target.layoutDianpuCart = null;
    target.discountNumName = null;
    target.tvPeisongfei1 = null;
    target.tvKejianOrQisong = null;
    target.tvKejianPrice = null;
    target.tvZaimaiPrice = null;
    target.tvKejianOrQisong1 = null;
    target.tvKejianPrice1 = null;
    target.tvZaimaiPrice1 = null;
    target.tvPeisongfei2 = null;
    target.tvKejianOrQisong2 = null;
    target.tvKejianPrice2 = null;
    target.tvZaimaiPrice2 = null;
    target.imageView30 = null;
    target.tvNum = null;
    target.tvCartTotalPrice = null;
    target.tvPackPrice = null;
    // This nulls the target's field named view, not the local variable of the same name used in
    // the constructor.
    target.view = null;
    target.shadowLayout13 = null;
    target.recyclerViewCoudan = null;
    target.tvBendanYijian = null;
    target.layoutCardListZaimaiKejian = null;
    target.layoutCoudanManjianPart = null;
    target.layoutCoudan = null;
    target.viewCoudan = null;
    target.tvBendanYijian1 = null;
    target.tvBendanYijian2 = null;
    target.layoutCartManjianCoudan = null;
    target.btnCoudanInLayoutCart = null;
    target.btnCoudanInCartList = null;
    target.btnJiesuan = null;
    target.btnClearCart = null;
    target.tvChaMoneySong = null;
    target.layoutXiuxizhong = null;
    target.coudanLayoutManjian = null;
    target.cartListManjianCoudan = null;
    target.ivLijianJiantou = null;
    target.llYijian = null;
    target.layoutCartViewZaimaiKejian = null;

    view7f090bd4.setOnClickListener(null);
    view7f090bd4 = null;
    view7f090bcc.setOnClickListener(null);
    view7f090bcc = null;
    view7f090bd5.setOnClickListener(null);
    view7f090bd5 = null;
    view7f090f56.setOnClickListener(null);
    view7f090f56 = null;
    view7f090f59.setOnClickListener(null);
    view7f090f59 = null;
    view7f090f5d.setOnClickListener(null);
    view7f090f5d = null;
    view7f090f5e.setOnClickListener(null);
    view7f090f5e = null;
    view7f090a4d.setOnClickListener(null);
    view7f090a4d = null;
    view7f090bd6.setOnClickListener(null);
    view7f090bd6 = null;
    // btn_xiangsi_shop's listener is removed here even though no target field refers to that view.
    view7f090f64.setOnClickListener(null);
    // After this line the binder holds no view and no target.
    view7f090f64 = null;
  }
}
