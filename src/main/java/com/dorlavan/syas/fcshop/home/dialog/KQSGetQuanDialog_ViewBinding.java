/*
 * Connects KQSGetQuanDialog's fields to views in its layout by id, and sends clicks on the close
 * image and the join button to target.onClick. Those two views are also kept in their own fields
 * so unbind can remove their click listeners. Binding happens once in the constructor, and unbind
 * reverses it once.
 */
package com.dorlavan.syas.fcshop.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class KQSGetQuanDialog_ViewBinding implements Unbinder {
  private KQSGetQuanDialog target;

  private View imageView26View;

  private View btnLijicanyuView;

  /**
   * Each lookup throws when the id is missing or the view has the wrong type. The quoted text
   * names the field, and the method for clickable views, in that error message.
   */
  public KQSGetQuanDialog_ViewBinding(final KQSGetQuanDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView26, "field 'imageView26' and method 'onClick'");
    target.imageView26 = Utils.castView(view, R.id.imageView26, "field 'imageView26'", ImageView.class);
    imageView26View = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so one quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView33 = Utils.findRequiredViewAsType(source, R.id.imageView33, "field 'imageView33'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_lijicanyu, "field 'btnLijicanyu' and method 'onClick'");
    target.btnLijicanyu = Utils.castView(view, R.id.btn_lijicanyu, "field 'btnLijicanyu'", ImageView.class);
    btnLijicanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView83 = Utils.findRequiredViewAsType(source, R.id.textView83, "field 'textView83'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDaoqiTime = Utils.findRequiredViewAsType(source, R.id.tv_daoqi_time, "field 'tvDaoqiTime'", TextView.class);
    target.guideline14 = Utils.findRequiredViewAsType(source, R.id.guideline14, "field 'guideline14'", Guideline.class);
    target.guideline15 = Utils.findRequiredViewAsType(source, R.id.guideline15, "field 'guideline15'", Guideline.class);
  }

  /**
   * Nulls target before anything else, so a second call throws at the check. It then clears all
   * eight view fields and detaches both click listeners, which capture target.
   */
  @Override
  public void unbind() {
    KQSGetQuanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView26 = null;
    target.imageView33 = null;
    target.btnLijicanyu = null;
    target.textView83 = null;
    target.tvDesc = null;
    target.tvDaoqiTime = null;
    target.guideline14 = null;
    target.guideline15 = null;

    imageView26View.setOnClickListener(null);
    imageView26View = null;
    btnLijicanyuView.setOnClickListener(null);
    btnLijicanyuView = null;
  }
}
