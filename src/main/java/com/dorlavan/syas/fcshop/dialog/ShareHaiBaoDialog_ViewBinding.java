/*
 * Connects a ShareHaiBaoDialog to its inflated view. btn_share_xiaochengxu, btn_save_pic and
 * btn_cancel are stored in the dialog's fields and routed to its onClick through debouncing
 * listeners, while imageView36 is only looked up and stored. unbind clears every field, detaches
 * the three listeners and may run only once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class ShareHaiBaoDialog_ViewBinding implements Unbinder {
  private ShareHaiBaoDialog target;

  private View btnShareXiaochengxuView;
  private View btnSavePicView;
  private View btnCancelView;

  public ShareHaiBaoDialog_ViewBinding(final ShareHaiBaoDialog target, View source) {
    this.target = target;

    View view;
    // The btn_share_xiaochengxu view fills the dialog field btnWechat, and btn_save_pic below
    // fills btnPengyouquan. The quoted text names the field, so an error message says btnWechat
    // rather than the id.
    view = Utils.findRequiredView(source, R.id.btn_share_xiaochengxu, "field 'btnWechat' and method 'onClick'");
    target.btnWechat = Utils.castView(view, R.id.btn_share_xiaochengxu, "field 'btnWechat'", LinearLayout.class);
    btnShareXiaochengxuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_pic, "field 'btnPengyouquan' and method 'onClick'");
    target.btnPengyouquan = Utils.castView(view, R.id.btn_save_pic, "field 'btnPengyouquan'", LinearLayout.class);
    btnSavePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ShadowLayout.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imageView36 has no click handler, so only the field is set and no View reference is kept for
    // unbind.
    target.imageView36 = Utils.findRequiredViewAsType(source, R.id.imageView36, "field 'imageView36'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareHaiBaoDialog target = this.target;
    // A null target means unbind already ran; failing here avoids calling setOnClickListener on
    // view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWechat = null;
    target.btnPengyouquan = null;
    target.btnCancel = null;
    target.imageView36 = null;

    btnShareXiaochengxuView.setOnClickListener(null);
    btnShareXiaochengxuView = null;
    btnSavePicView.setOnClickListener(null);
    btnSavePicView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
