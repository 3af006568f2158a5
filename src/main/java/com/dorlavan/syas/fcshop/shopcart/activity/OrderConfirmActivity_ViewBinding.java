/*
 * Binds the views of an order-confirmation layout to fields of OrderConfirmActivity and sends
 * clicks from ten of them to the activity's single onClick method. The constructor looks up each
 * view under a root view, casts it to the field's type and stores it on the target. Each clickable
 * view is also kept in a field of its own so its listener can be removed later. unbind reverses
 * all of this: it nulls every target field, drops the target and clears the ten listeners. It may
 * run only once, since a second call throws IllegalStateException.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.view.View;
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

public class OrderConfirmActivity_ViewBinding implements Unbinder {
 /**
  * The activity whose fields are filled; it is set to null by unbind, and unbind uses that null as
  * its "already cleared" marker.
  */
 private OrderConfirmActivity target;

 /**
  * Holds the iv_reduce view that got a click listener, so unbind can detach it. The nine fields
  * below do the same for the other clickable views, in the order they are bound.
  */
 private View view7f090365;

 private View view7f090336;

 private View view7f090917;

 private View view7f090440;

 private View view7f090729;

 private View view7f090464;

 private View view7f09048e;

 private View view7f090134;

 private View view7f09073b;

 private View view7f09073c;

 /**
  * Uses the window's decor view as the root, so the content view must already be set; otherwise
  * every required lookup fails.
  */
 public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
  this(target, target.getWindow().getDecorView());
 }

 /**
  * Fills every field of target from views found under source, and attaches a forwarding click
  * listener to each clickable one. Butter Knife's findRequiredView throws when an id is missing
  * from source, so binding stops at the first absent view and leaves later fields unset.
  */
 public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
  this.target = target;

  View view;
  // Finds and casts in one step. The quoted text only names the field in the error message if the
  // view is missing or has the wrong type.
  target.view_number = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'view_number'", LinearLayout.class);
  // For clickable views, lookup and cast are separate steps so the raw view can also be stored and
  // given a listener. That is why the description names both the field and the method.
  view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce' and method 'onClick'");
  target.iv_reduce = Utils.castView(view, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
  view7f090365 = view;
  // Butter Knife's debouncing listener ignores further clicks until a re-enable posted after the
  // first click has run, so a quick double tap reaches onClick only once.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    // Every clickable view forwards to this same onClick, so the activity must tell the sources
    // apart by view id.
    target.onClick(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
  target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
  view7f090336 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onClick'");
  target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
  view7f090917 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  target.tvKeyongYouhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_keyong_youhuijuan, "field 'tvKeyongYouhuijuan'", TextView.class);
  target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
  view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
  target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
  view7f090440 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
  target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
  target.receivePhone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receivePhone'", TextView.class);
  target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
  target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'imageView6'", ImageView.class);
  target.slMoren = Utils.findRequiredViewAsType(source, R.id.sl_moren, "field 'slMoren'", ShadowLayout.class);
  target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  view = Utils.findRequiredView(source, R.id.sl_receive_address, "field 'slReceiveAddress' and method 'onClick'");
  target.slReceiveAddress = Utils.castView(view, R.id.sl_receive_address, "field 'slReceiveAddress'", ConstraintLayout.class);
  view7f090729 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  // Bound as a plain View with no cast, so any view type in the layout is accepted for view5.
  target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
  target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
  target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  // The cast fails at bind time if the layout declares a different class for draw_goods than
  // CustomShapeImageView.
  target.drawGoods = Utils.findRequiredViewAsType(source, R.id.draw_goods, "field 'drawGoods'", CustomShapeImageView.class);
  view = Utils.findRequiredView(source, R.id.ll_one_goods, "field 'llOneGoods' and method 'onClick'");
  target.llOneGoods = Utils.castView(view, R.id.ll_one_goods, "field 'llOneGoods'", ConstraintLayout.class);
  view7f090464 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  // Only the RecyclerView itself is bound here; its adapter and layout manager are left for the
  // activity to set.
  target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
  target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
  target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
  view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onClick'");
  target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", RelativeLayout.class);
  view7f09048e = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
  target.tvYunfeiPrice = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_price, "field 'tvYunfeiPrice'", TextView.class);
  target.tvYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tvYouhuiPrice'", TextView.class);
  target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
  view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
  target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LinearLayout.class);
  view7f090134 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
  target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  // The note EditText is bound as a field only; reading its text is left to the activity.
  target.etUserNote = Utils.findRequiredViewAsType(source, R.id.et_user_note, "field 'etUserNote'", EditText.class);
  view = Utils.findRequiredView(source, R.id.sl_youhuiquan, "field 'slYouhuiquan' and method 'onClick'");
  target.slYouhuiquan = Utils.castView(view, R.id.sl_youhuiquan, "field 'slYouhuiquan'", ShadowLayout.class);
  view7f09073b = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  target.tvKeyongYouhuijuanShop = Utils.findRequiredViewAsType(source, R.id.tv_keyong_youhuijuan_shop, "field 'tvKeyongYouhuijuanShop'", TextView.class);
  view = Utils.findRequiredView(source, R.id.sl_youhuiquan_shop, "field 'slYouhuiquanShop' and method 'onClick'");
  target.slYouhuiquanShop = Utils.castView(view, R.id.sl_youhuiquan_shop, "field 'slYouhuiquanShop'", ShadowLayout.class);
  view7f09073c = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
  target.tvShopYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_youhui_price, "field 'tvShopYouhuiPrice'", TextView.class);
  target.ivRightBeizhu = Utils.findRequiredViewAsType(source, R.id.iv_right_beizhu, "field 'ivRightBeizhu'", ImageView.class);
 }

 /**
  * Releases everything the constructor set up. It is meant to run when the activity's views are no
  * longer used.
  */
 @Override
 public void unbind() {
  OrderConfirmActivity target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  // Clearing target before anything else means a repeated call hits the guard above instead of
  // nulling fields twice.
  this.target = null;

  // Nulling these fields drops the activity's references to views bound from the layout.
  target.view_number = null;
  target.iv_reduce = null;
  target.iv_add = null;
  target.tv_num = null;
  target.tvKeyongYouhuijuan = null;
  target.ivCommonBack = null;
  target.llCommonBack = null;
  target.tvTitle = null;
  target.tvShopName = null;
  target.ivCaidan = null;
  target.rlTitle = null;
  target.receiveName = null;
  target.receivePhone = null;
  target.receiveAddress = null;
  target.btnEdit = null;
  target.slMoren = null;
  target.tvTips = null;
  target.slReceiveAddress = null;
  target.view5 = null;
  target.tvGoodsName = null;
  target.tvGoodsCount = null;
  target.tvType = null;
  target.llType = null;
  target.tvPrice = null;
  target.llPrice = null;
  target.drawGoods = null;
  target.llOneGoods = null;
  target.recyclerGoods = null;
  target.tvYouhuiquan = null;
  target.tvTotalCount = null;
  target.llYouhuiquan = null;
  target.tvYunfei = null;
  target.tvYunfeiPrice = null;
  target.tvYouhuiPrice = null;
  target.tvRealPrice = null;
  target.btnSubmit = null;
  target.bottomLayout = null;
  target.ll_content = null;
  target.etUserNote = null;
  target.slYouhuiquan = null;
  target.tvKeyongYouhuijuanShop = null;
  target.slYouhuiquanShop = null;
  target.tvPackPrice = null;
  target.tvShopYouhuiPrice = null;
  target.ivRightBeizhu = null;

  // Each anonymous listener captured the final target parameter, so removing the listeners also
  // removes those references. These views are never null here, because the constructor assigns all
  // ten or throws before finishing.
  view7f090365.setOnClickListener(null);
  view7f090365 = null;
  view7f090336.setOnClickListener(null);
  view7f090336 = null;
  view7f090917.setOnClickListener(null);
  view7f090917 = null;
  view7f090440.setOnClickListener(null);
  view7f090440 = null;
  view7f090729.setOnClickListener(null);
  view7f090729 = null;
  view7f090464.setOnClickListener(null);
  view7f090464 = null;
  view7f09048e.setOnClickListener(null);
  view7f09048e = null;
  view7f090134.setOnClickListener(null);
  view7f090134 = null;
  view7f09073b.setOnClickListener(null);
  view7f09073b = null;
  view7f09073c.setOnClickListener(null);
  view7f09073c = null;
 }
}
