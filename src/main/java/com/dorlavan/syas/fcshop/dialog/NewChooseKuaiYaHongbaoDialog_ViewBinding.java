// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven of the dialog's views from the source view. Of these, btnConfirm and llCommonBack
 * also forward their clicks to the dialog's onClick, so onClick has to tell them apart by the view
 * it receives. unbind nulls all eleven fields and then detaches both listeners through the views
 * kept here.
 */
public class NewChooseKuaiYaHongbaoDialog_ViewBinding implements Unbinder {
  private NewChooseKuaiYaHongbaoDialog target;

  /**
   * Holds the btnConfirm view so its listener can still be removed after the dialog's field is
   * nulled in unbind.
   */
  private View view7f090c65;

  /**
   * Holds the llCommonBack view for the same purpose.
   */
  private View view7f0909ce;

  @UiThread
  public NewChooseKuaiYaHongbaoDialog_ViewBinding(final NewChooseKuaiYaHongbaoDialog target,
      View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException naming the field if the id is absent from source
    // or the view is not of the stated class, so the layout must contain all eleven.
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    // Fetched as an untyped View because the same instance is cast into the field and also gets a
    // listener. castView does the type check and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", ShadowLayout.class);
    view7f090c65 = view;
    // Debounced: taps after the first are ignored until the main thread re-enables clicks, so a
    // fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shared local is overwritten here, which is why the confirm view was already copied into
    // its own field.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    target.tvYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tvYouhuiPrice'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tv_quan_type_name = Utils.findRequiredViewAsType(source, R.id.tv_quan_type_name, "field 'tv_quan_type_name'", TextView.class);
    target.recyclerYouhuiquan = Utils.findRequiredViewAsType(source, R.id.recycler_youhuiquan, "field 'recyclerYouhuiquan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChooseKuaiYaHongbaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.ivExit = null;
    target.btnConfirm = null;
    target.llCommonBack = null;
    target.llPopup = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.tvYixuan = null;
    target.tvYouhuiPrice = null;
    target.tvSure = null;
    target.tv_quan_type_name = null;
    target.recyclerYouhuiquan = null;

    // Listeners are removed from the kept views, because the dialog's fields pointing to the same
    // views were nulled just above.
    view7f090c65.setOnClickListener(null);
    view7f090c65 = null;
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
  }
}
