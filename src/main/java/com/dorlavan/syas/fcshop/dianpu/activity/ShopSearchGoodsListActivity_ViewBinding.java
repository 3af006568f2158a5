/*
 * Looks up the views of ShopSearchGoodsListActivity's layout by id, stores them in the activity's
 * fields, and wires five of them to the activity's single onClick method. The constructor does
 * every lookup in one pass and fails on the first missing or mistyped view. Each clickable view is
 * also kept in a private field of this class, so that unbind can later detach its listener. unbind
 * undoes both halves: it nulls every field it filled on the activity, then removes and forgets the
 * five listeners. It may run only once per binding.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dianpu.view.ShopCartView;
import com.dorlavan.syas.fcshop.view.flowlayout.TagFlowLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopSearchGoodsListActivity_ViewBinding implements Unbinder {
  private ShopSearchGoodsListActivity target;

  /**
   * Holds the clickable views only so unbind can remove their listeners. The activity's own fields
   * are nulled first, so unbind cannot reach the views through the activity.
   */
  private View llCommonBackView;

  private View btnSearchView;

  private View btnJiesuanView;

  private View clearAllRecordsView;

  private View ivClearSearchView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public ShopSearchGoodsListActivity_ViewBinding(ShopSearchGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; each lookup below searches only inside source.
   */
  public ShopSearchGoodsListActivity_ViewBinding(final ShopSearchGoodsListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted text names the field in that error.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    // A view that is both a field and a click target is fetched once as a plain View. That way the
    // same instance can be cast into the field, remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // The debouncing listener drops a second click that lands before its posted re-enable runs, so
    // a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick and pass the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ShadowLayout.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout11 = Utils.findRequiredViewAsType(source, R.id.linearLayout11, "field 'linearLayout11'", LinearLayout.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.tvCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_price, "field 'tvCartTotalPrice'", TextView.class);
    target.tvPeisongfei1 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei1, "field 'tvPeisongfei1'", TextView.class);
    target.tvPeisongfei2 = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei2, "field 'tvPeisongfei2'", TextView.class);
    target.tvChaMoneySong = Utils.findRequiredViewAsType(source, R.id.tv_cha_money_song, "field 'tvChaMoneySong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onClick'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    btnJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shadowLayout13 = Utils.findRequiredViewAsType(source, R.id.shadowLayout13, "field 'shadowLayout13'", ShadowLayout.class);
    target.imageView30 = Utils.findRequiredViewAsType(source, R.id.imageView30, "field 'imageView30'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.bottomShopcart = Utils.findRequiredViewAsType(source, R.id.bottom_shopcart, "field 'bottomShopcart'", ShopCartView.class);
    target.layoutDianpuCart = Utils.findRequiredViewAsType(source, R.id.layout_dianpu_cart, "field 'layoutDianpuCart'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_all_records, "field 'clearAllRecords' and method 'onClick'");
    target.clearAllRecords = Utils.castView(view, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    clearAllRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flSearchRecords = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'flSearchRecords'", TagFlowLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'llHistoryContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onClick'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and the five click listeners, so nothing here keeps the
   * views reachable after the activity is done with them.
   */
  @Override
  public void unbind() {
    ShopSearchGoodsListActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.editQuery = null;
    target.btnSearch = null;
    target.linearLayout11 = null;
    target.recyclerGoods = null;
    target.smartRefresh = null;
    target.fragmentContainer = null;
    target.tvCartTotalPrice = null;
    target.tvPeisongfei1 = null;
    target.tvPeisongfei2 = null;
    target.tvChaMoneySong = null;
    target.btnJiesuan = null;
    target.shadowLayout13 = null;
    target.imageView30 = null;
    target.tvNum = null;
    target.bottomShopcart = null;
    target.layoutDianpuCart = null;
    target.clearAllRecords = null;
    target.flSearchRecords = null;
    target.ivArrow = null;
    target.llHistoryContent = null;
    target.ivClearSearch = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnJiesuanView.setOnClickListener(null);
    btnJiesuanView = null;
    clearAllRecordsView.setOnClickListener(null);
    clearAllRecordsView = null;
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
  }
}
