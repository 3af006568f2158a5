/*
 * Binds the rider delivery screen's views into fields of RiderPeisongActivity and sends clicks
 * from twelve of those views to the activity's single onClick method. The constructor looks up
 * each view by its resource id inside a source view. For a clickable view it stores the view in
 * the target field, keeps a private reference to it, and attaches a debouncing listener. The
 * unbind method undoes this. It clears every target field, detaches each listener and drops the
 * private references. It must run exactly once, after the constructor.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;

public class RiderPeisongActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds it empty and throws.
   */
  private RiderPeisongActivity target;

  /**
   * Each of these private views is kept only so unbind can remove its click listener; three of
   * them (layoutCopyBianhao, llShangjia, llQishou) have no matching field on the activity.
   */
  private View btnBackView;

  private View btnRefreshView;

  private View btnKefuView;

  private View btnContactRiderView;

  private View btnCallRiderView;

  private View ivCopyBianhaoView;

  private View btnContactShopView;

  private View btnCallShopView;

  private View layoutShopView;

  private View layoutCopyBianhaoView;

  private View llShangjiaView;

  private View llQishouView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this constructor runs, or the required lookups below fail.
   */
  public RiderPeisongActivity_ViewBinding(RiderPeisongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one: if an id is not found in source, or the view has the wrong
   * class, ButterKnife throws an exception whose message names the field or method in the quoted
   * description.
   */
  public RiderPeisongActivity_ViewBinding(final RiderPeisongActivity target, View source) {
    this.target = target;

    View view;
    // Views that are only displayed get a single typed lookup and no listener.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // Clickable views take four steps: find the raw view, cast it into the target field, keep the
    // raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // A debouncing listener ignores further clicks until the current click has been handled, so a
    // quick double tap on a button calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the activity's onClick must tell the
        // buttons apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civRiderHead = Utils.findRequiredViewAsType(source, R.id.civ_rider_head, "field 'civRiderHead'", CustomShapeImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_rider, "field 'btnContactRider' and method 'onClick'");
    target.btnContactRider = Utils.castView(view, R.id.btn_contact_rider, "field 'btnContactRider'", ImageView.class);
    btnContactRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_rider, "field 'btnCallRider' and method 'onClick'");
    target.btnCallRider = Utils.castView(view, R.id.btn_call_rider, "field 'btnCallRider'", ImageView.class);
    btnCallRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutRider = Utils.findRequiredViewAsType(source, R.id.layout_rider, "field 'layoutRider'", LinearLayout.class);
    target.tvRiderState = Utils.findRequiredViewAsType(source, R.id.tv_rider_state, "field 'tvRiderState'", TextView.class);
    target.tvYujisongda = Utils.findRequiredViewAsType(source, R.id.tv_yujisongda, "field 'tvYujisongda'", TextView.class);
    target.tvTimeJishi = Utils.findRequiredViewAsType(source, R.id.tv_time_jishi, "field 'tvTimeJishi'", TextView.class);
    target.tvDingdanBianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_bianhao, "field 'tvDingdanBianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_bianhao, "field 'ivCopyBianhao' and method 'onClick'");
    target.ivCopyBianhao = Utils.castView(view, R.id.iv_copy_bianhao, "field 'ivCopyBianhao'", ImageView.class);
    ivCopyBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutReservation = Utils.findRequiredViewAsType(source, R.id.layout_reservation, "field 'layoutReservation'", LinearLayout.class);
    target.civShopHead = Utils.findRequiredViewAsType(source, R.id.civ_shop_head, "field 'civShopHead'", CustomShapeImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_shop, "field 'btnContactShop' and method 'onClick'");
    target.btnContactShop = Utils.castView(view, R.id.btn_contact_shop, "field 'btnContactShop'", ImageView.class);
    btnContactShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_shop, "field 'btnCallShop' and method 'onClick'");
    target.btnCallShop = Utils.castView(view, R.id.btn_call_shop, "field 'btnCallShop'", ImageView.class);
    btnCallShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop, "field 'layoutShop' and method 'onClick'");
    target.layoutShop = Utils.castView(view, R.id.layout_shop, "field 'layoutShop'", LinearLayout.class);
    layoutShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // Here the view is only found and listened to; the target has no field for it, so the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.layout_copy_bianhao, "method 'onClick'");
    layoutCopyBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangjia, "method 'onClick'");
    llShangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qishou, "method 'onClick'");
    llQishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy of the target so that the field can be cleared before the activity's
    // fields are.
    RiderPeisongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second call hit the exception above instead of clearing
    // things twice.
    this.target = null;

    // Nulling the activity's view fields means later code in the activity cannot reach views from
    // a layout that has been unbound.
    target.mapView = null;
    target.layoutBottom = null;
    target.btnBack = null;
    target.btnRefresh = null;
    target.btnKefu = null;
    target.civRiderHead = null;
    target.tvRiderName = null;
    target.btnContactRider = null;
    target.btnCallRider = null;
    target.layoutRider = null;
    target.tvRiderState = null;
    target.tvYujisongda = null;
    target.tvTimeJishi = null;
    target.tvDingdanBianhao = null;
    target.ivCopyBianhao = null;
    target.layoutReservation = null;
    target.civShopHead = null;
    target.tvShopName = null;
    target.btnContactShop = null;
    target.btnCallShop = null;
    target.layoutShop = null;
    target.llContainer = null;

    // The listeners are anonymous inner classes that hold the activity. Setting them to null, then
    // dropping the view references, breaks the link in both directions.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnContactRiderView.setOnClickListener(null);
    btnContactRiderView = null;
    btnCallRiderView.setOnClickListener(null);
    btnCallRiderView = null;
    ivCopyBianhaoView.setOnClickListener(null);
    ivCopyBianhaoView = null;
    btnContactShopView.setOnClickListener(null);
    btnContactShopView = null;
    btnCallShopView.setOnClickListener(null);
    btnCallShopView = null;
    layoutShopView.setOnClickListener(null);
    layoutShopView = null;
    layoutCopyBianhaoView.setOnClickListener(null);
    layoutCopyBianhaoView = null;
    llShangjiaView.setOnClickListener(null);
    llShangjiaView = null;
    llQishouView.setOnClickListener(null);
    llQishouView = null;
  }
}
