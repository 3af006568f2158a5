/*
 * Looks up ten views of TestActivity's layout by id and assigns them to the activity's annotated
 * fields, with no click listeners attached. unbind nulls those same ten fields and may run only
 * once.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set before this
   * runs.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id only under source.
   */
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another class, so one bad id stops all binding.
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.tvPeisongfei1 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei1, "field 'tvPeisongfei1'", TextView.class);
    target.tvPeisongfei2 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei2, "field 'tvPeisongfei2'", TextView.class);
    target.tvChaMoneySong = Utils.findRequiredViewAsType(source, R.id.tv_cha_money_song, "field 'tvChaMoneySong'", TextView.class);
    target.btnJiesuan = Utils.findRequiredViewAsType(source, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    target.shadowLayout13 = Utils.findRequiredViewAsType(source, R.id.shadowLayout13, "field 'shadowLayout13'", ShadowLayout.class);
    target.imageView30 = Utils.findRequiredViewAsType(source, R.id.imageView30, "field 'imageView30'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.layoutDianpuCart = Utils.findRequiredViewAsType(source, R.id.layout_dianpu_cart, "field 'layoutDianpuCart'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are nulled, so a repeated call hits the null check and
    // throws instead of running twice.
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerGoods = null;
    target.tvCartTotalPrice = null;
    target.tvPeisongfei1 = null;
    target.tvPeisongfei2 = null;
    target.tvChaMoneySong = null;
    target.btnJiesuan = null;
    target.shadowLayout13 = null;
    target.imageView30 = null;
    target.tvNum = null;
    target.layoutDianpuCart = null;
  }
}
