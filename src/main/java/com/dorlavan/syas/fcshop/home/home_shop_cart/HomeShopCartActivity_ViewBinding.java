// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.home_shop_cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seventeen views of the cart screen into the activity's fields and sends clicks from five
 * of them to the activity's onClick. unbind nulls the fields and detaches those listeners.
 */
public class HomeShopCartActivity_ViewBinding implements Unbinder {
  private HomeShopCartActivity target;

  /**
   * These five fields keep each view that got a click listener, because unbind has to remove the
   * listeners after the target's own fields are already null.
   */
  private View view7f0909ce;

  private View view7f090969;

  private View view7f090a48;

  private View view7f090a4d;

  private View view7f090a4e;

  @UiThread
  public HomeShopCartActivity_ViewBinding(HomeShopCartActivity target) {
    // Searches the window's decor view, so this constructor must run after the activity has set
    // its content view; before that, the required ids are not found and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeShopCartActivity_ViewBinding(final HomeShopCartActivity target, View source) {
    this.target = target;

    View view;
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // A view that is both a field and a click source is fetched untyped first. The same View can
    // then be cast into the field, stored for unbind and given a listener. The error message names
    // both the field and onClick.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    // Clicks pass through DebouncingOnClickListener, which can drop a click that arrives right
    // after another debounced one, before doClick would forward it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so it must tell the views apart by p0, for
        // example by its id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view7f090969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    // checkboxAll is a CheckBox, whose own click handling toggles its checked state before
    // listeners run, so onClick already sees the new state.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onClick'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    view7f090a48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJiesuanLayout = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan_layout, "field 'llJiesuanLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tvYouhuiPrice'", TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onClick'");
    // The cast checks that btn_jiesuan, and btn_delete below, are ShadowLayout views in the
    // layout; any other class under these ids makes binding throw.
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", ShadowLayout.class);
    view7f090a4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ShadowLayout.class);
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBianjiLayout = Utils.findRequiredViewAsType(source, R.id.ll_bianji_layout, "field 'llBianjiLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopCartActivity target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to these views after
    // unbinding.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.rlTitle = null;
    target.llBottom = null;
    target.ivCaidan = null;
    target.checkboxAll = null;
    target.llJiesuanLayout = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.tvTotalPrice = null;
    target.tvYouhuiPrice = null;
    target.tvShopNum = null;
    target.btnJiesuan = null;
    target.btnDelete = null;
    target.llBianjiLayout = null;

    // Removing each listener drops the activity reference that the anonymous class holds, in case
    // the view outlives this binding.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090969.setOnClickListener(null);
    view7f090969 = null;
    view7f090a48.setOnClickListener(null);
    view7f090a48 = null;
    view7f090a4d.setOnClickListener(null);
    view7f090a4d = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
