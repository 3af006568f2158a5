/*
 * Connects a ShareDialog to its inflated view. The constructor looks up the three buttons, stores
 * them in the dialog's fields and gives each one a debouncing click listener that forwards to the
 * dialog's onClick. The View references are also kept here, so unbind can detach those listeners
 * after it clears the dialog's fields. unbind may run only once.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it; a null value marks the bindings as cleared.
   */
  private ShareDialog target;

  private View btnWechatView;
  private View btnPengyouquanView;
  private View btnCancelView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names when source lacks the id, and
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onClick'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", LinearLayout.class);
    btnWechatView = view;
    // The debouncing listener drops a repeat click that arrives before its posted re-enable runs,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pengyouquan, "field 'btnPengyouquan' and method 'onClick'");
    target.btnPengyouquan = Utils.castView(view, R.id.btn_pengyouquan, "field 'btnPengyouquan'", LinearLayout.class);
    btnPengyouquanView = view;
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
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second call fails here instead of failing on a null view reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWechat = null;
    target.btnPengyouquan = null;
    target.btnCancel = null;

    btnWechatView.setOnClickListener(null);
    btnWechatView = null;
    btnPengyouquanView.setOnClickListener(null);
    btnPengyouquanView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
