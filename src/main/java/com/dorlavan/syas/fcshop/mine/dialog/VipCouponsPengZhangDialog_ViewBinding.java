/*
 * Connects VipCouponsPengZhangDialog to its layout with ButterKnife. The constructor looks up
 * every bound view in source, assigns it to the dialog's field, and attaches debounced click
 * listeners that forward to the dialog's onClick. unbind reverses this by clearing the fields and
 * detaching those listeners, and it may run only once.
 */
package com.dorlavan.syas.fcshop.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class VipCouponsPengZhangDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; once it is null, the bindings count as cleared.
   */
  private VipCouponsPengZhangDialog target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener without looking
   * it up again.
   */
  private View view7f0903f7;

  private View view7f0903fc;

  private View view7f0900d1;

  private View view7f09013d;

  private View view7f090114;

  public VipCouponsPengZhangDialog_ViewBinding(final VipCouponsPengZhangDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view is of another type, so every bound view must exist in the layout.
    target.guideline23 = Utils.findRequiredViewAsType(source, R.id.guideline23, "field 'guideline23'", Guideline.class);
    target.textView87 = Utils.findRequiredViewAsType(source, R.id.textView87, "field 'textView87'", TextView.class);
    // The expand-card layout is both bound to a field and wired to onClick; it is looked up once
    // and cast, so the click target and the field are the same view.
    view7f0903f7 = Utils.findRequiredView(source, R.id.layout_wei_pengzhang, "field 'layoutWeiPengzhang' and method 'onClick'");
    target.layoutWeiPengzhang = Utils.castView(view7f0903f7, R.id.layout_wei_pengzhang, "field 'layoutWeiPengzhang'", ShadowLayout.class);
    // A DebouncingOnClickListener drops clicks that come too quickly after the last one, so a fast
    // double tap reaches onClick only once.
    view7f0903f7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView88 = Utils.findRequiredViewAsType(source, R.id.textView88, "field 'textView88'", TextView.class);
    target.textView89 = Utils.findRequiredViewAsType(source, R.id.textView89, "field 'textView89'", TextView.class);
    view7f0903fc = Utils.findRequiredView(source, R.id.layout_yi_pengzhang, "field 'layoutYiPengzhang' and method 'onClick'");
    target.layoutYiPengzhang = Utils.castView(view7f0903fc, R.id.layout_yi_pengzhang, "field 'layoutYiPengzhang'", ConstraintLayout.class);
    view7f0903fc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0900d1 = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view7f0900d1, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f0900d1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f09013d = Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse' and method 'onClick'");
    target.btnUse = Utils.castView(view7f09013d, R.id.btn_use, "field 'btnUse'", ImageView.class);
    view7f09013d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    target.tvUseType2 = Utils.findRequiredViewAsType(source, R.id.tv_use_type2, "field 'tvUseType2'", TextView.class);
    target.textView93 = Utils.findRequiredViewAsType(source, R.id.textView93, "field 'textView93'", TextView.class);
    target.linearLayout27 = Utils.findRequiredViewAsType(source, R.id.linearLayout27, "field 'linearLayout27'", LinearLayout.class);
    // The expand button is wired like the others, so its requests are guarded both by this
    // debounce and by the dialog's own clickable flag.
    view7f090114 = Utils.findRequiredView(source, R.id.btn_pengzhang, "field 'btnPengzhang' and method 'onClick'");
    target.btnPengzhang = Utils.castView(view7f090114, R.id.btn_pengzhang, "field 'btnPengzhang'", ImageView.class);
    view7f090114.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPengzhanghouUserType = Utils.findRequiredViewAsType(source, R.id.tv_pengzhanghou_user_type, "field 'tvPengzhanghouUserType'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is set to null on the first call.
   */
  @Override
  public void unbind() {
    VipCouponsPengZhangDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields releases its view references once the view is destroyed.
    target.guideline23 = null;
    target.textView87 = null;
    target.layoutWeiPengzhang = null;
    target.textView88 = null;
    target.textView89 = null;
    target.layoutYiPengzhang = null;
    target.btnClose = null;
    target.btnUse = null;
    target.tvUseType = null;
    target.tvUseType2 = null;
    target.textView93 = null;
    target.linearLayout27 = null;
    target.btnPengzhang = null;
    target.tvPengzhanghouUserType = null;

    // Each listener is removed before its field is cleared, so no further click can call back into
    // the released dialog.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
