// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the order-result screen's views by id, assigns them to the activity's fields, attaches
 * debounced click handlers to two of them, and clears everything again in unbind.
 */
public class XiaDanSuccessActivity_ViewBinding implements Unbinder {
  private XiaDanSuccessActivity target;

  /**
   * Kept so unbind can detach the listener from the menu icon.
   */
  private View view7f0909d7;

  /**
   * Kept so unbind can detach the listener from the right-hand title button.
   */
  private View view7f090969;

  @UiThread
  public XiaDanSuccessActivity_ViewBinding(XiaDanSuccessActivity target) {
    // Searches from the decor view, so this constructor must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaDanSuccessActivity_ViewBinding(final XiaDanSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The menu icon is both a field and a click source; if the id is missing, the lookup throws
    // with this description.
    view = Utils.findRequiredView(source, R.id.iv_caidan, "field 'ivCaidan' and method 'onClick'");
    target.ivCaidan = Utils.castView(view, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    view7f0909d7 = view;
    // Both clickable views forward to the same onClick, so the activity must branch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // These views are only found and type-checked; the cast fails at bind time if the layout uses
    // another type.
    target.imageView27 = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'imageView27'", ImageView.class);
    target.textView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'textView40'", TextView.class);
    // The shop logo must be a CustomShapeImageView in the layout.
    target.civShopLogo = Utils.findRequiredViewAsType(source, R.id.civ_shop_logo, "field 'civShopLogo'", CustomShapeImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-hand title button is the second click source.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view7f090969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.recyclerTuiJian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recyclerTuiJian'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaDanSuccessActivity target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.ivCaidan = null;
    target.rlTitle = null;
    target.imageView27 = null;
    target.textView40 = null;
    target.civShopLogo = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivShare = null;
    target.recyclerTuiJian = null;
    target.smartRefresh = null;

    // Listeners are cleared first so the kept views stop calling the activity's onClick.
    view7f0909d7.setOnClickListener(null);
    view7f0909d7 = null;
    view7f090969.setOnClickListener(null);
    view7f090969 = null;
  }
}
