/*
 * Binds GoodsDetailsActivity's fields to views found by id under a source view, which defaults to
 * the window's decor view. It also routes eight clickable views to target.onClick through
 * debouncing listeners. The clickable views are kept in their own fields so that unbind can detach
 * their listeners. unbind then nulls every bound field, and it may run once only: a second call
 * throws IllegalStateException.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and unbind uses a null here to detect that bindings were already
   * cleared.
   */
  private GoodsDetailsActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners; the target's fields
   * are nulled separately.
   */
  private View btnKefuView;
  private View btnDianpuTelView;
  private View btnShopCartView;
  private View btnAddCartView;
  private View btnBuyView;
  private View backView;
  private View btnYuanjiaBuyView;
  private View btnFatuanBuyView;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Bound as a plain View, with no type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    View view;
    // Each clickable view follows the same steps: find it, cast it into the target field, keep the
    // raw view and attach a listener that forwards to target.onClick. The debouncing listener
    // drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dianpu_tel, "field 'btn_dianpu_tel' and method 'onClick'");
    target.btn_dianpu_tel = Utils.castView(view, R.id.btn_dianpu_tel, "field 'btn_dianpu_tel'", LinearLayout.class);
    btnDianpuTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_cart, "field 'btnShopCart' and method 'onClick'");
    target.btnShopCart = Utils.castView(view, R.id.btn_shop_cart, "field 'btnShopCart'", LinearLayout.class);
    btnShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'btnAddCart' and method 'onClick'");
    target.btnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'btnAddCart'", ShadowLayout.class);
    btnAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", ShadowLayout.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.llPintuanBottom = Utils.findRequiredViewAsType(source, R.id.ll_pintuan_bottom, "field 'llPintuanBottom'", LinearLayout.class);
    target.llNormalBottom = Utils.findRequiredViewAsType(source, R.id.ll_normal_bottom, "field 'llNormalBottom'", LinearLayout.class);
    // The iv_back view is stored as backView, so the view-field name differs from the id here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYuanjiaPrice = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia_price, "field 'tvYuanjiaPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yuanjia_buy, "field 'btnYuanjiaBuy' and method 'onClick'");
    target.btnYuanjiaBuy = Utils.castView(view, R.id.btn_yuanjia_buy, "field 'btnYuanjiaBuy'", ShadowLayout.class);
    btnYuanjiaBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTuangouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_price, "field 'tvTuangouPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fatuan_buy, "field 'btnFatuanBuy' and method 'onClick'");
    target.btnFatuanBuy = Utils.castView(view, R.id.btn_fatuan_buy, "field 'btnFatuanBuy'", ShadowLayout.class);
    btnFatuanBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind call hits the exception above.
    this.target = null;

    target.cl_content = null;
    target.fragmentContainer = null;
    target.view1 = null;
    target.btnKefu = null;
    target.btn_dianpu_tel = null;
    target.btnShopCart = null;
    target.btnAddCart = null;
    target.btnBuy = null;
    target.bottomLayout = null;
    target.llPintuanBottom = null;
    target.llNormalBottom = null;
    target.iv_back = null;
    target.tvYuanjiaPrice = null;
    target.btnYuanjiaBuy = null;
    target.tvTuangouPrice = null;
    target.btnFatuanBuy = null;

    // Removing the listeners drops their hold on the final target that the anonymous classes
    // captured.
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnDianpuTelView.setOnClickListener(null);
    btnDianpuTelView = null;
    btnShopCartView.setOnClickListener(null);
    btnShopCartView = null;
    btnAddCartView.setOnClickListener(null);
    btnAddCartView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnYuanjiaBuyView.setOnClickListener(null);
    btnYuanjiaBuyView = null;
    btnFatuanBuyView.setOnClickListener(null);
    btnFatuanBuyView = null;
  }
}
