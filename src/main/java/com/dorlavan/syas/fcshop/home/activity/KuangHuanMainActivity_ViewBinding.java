// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds KuangHuanMainActivity's views to its fields and wires five clickable views to its onClick
 * method. unbind() undoes both, once.
 */
public class KuangHuanMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private KuangHuanMainActivity target;

  /**
   * Held so unbind can detach the listener on share. The next four fields do the same for
   * btn_to_use, iv_close, sl_seatch_layout and toolbar_back.
   */
  private View view7f0909f6;

  private View view7f090a6c;

  private View view7f090a3c;

  private View view7f0909f8;

  private View view7f0909ed;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  @UiThread
  public KuangHuanMainActivity_ViewBinding(KuangHuanMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is absent, or whose view has the wrong type, throws IllegalStateException with the
   * quoted description. Fields assigned before that point stay set.
   */
  @UiThread
  public KuangHuanMainActivity_ViewBinding(final KuangHuanMainActivity target, View source) {
    this.target = target;

    View view;
    // back is bound without a listener here, while share just below is clickable.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f0909f6 = view;
    // Debounced: a tap that arrives before the main thread finishes the previous one is dropped.
    // All five listeners call the same onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llBottomHongbao = Utils.findRequiredViewAsType(source, R.id.ll_bottom_hongbao, "field 'llBottomHongbao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_use, "field 'btnToUse' and method 'onClick'");
    target.btnToUse = Utils.castView(view, R.id.btn_to_use, "field 'btnToUse'", ShadowLayout.class);
    view7f090a6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090a3c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_seatch_layout, "field 'slSeatchLayout' and method 'onClick'");
    target.slSeatchLayout = Utils.castView(view, R.id.sl_seatch_layout, "field 'slSeatchLayout'", ShadowLayout.class);
    view7f0909f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.slRecycler = Utils.findRequiredViewAsType(source, R.id.sl_recycler, "field 'slRecycler'", ShadowLayout.class);
    target.consImageView29 = Utils.findRequiredViewAsType(source, R.id.cons_imageView29, "field 'consImageView29'", ConstraintLayout.class);
    target.recyclerKuanghuan = Utils.findRequiredViewAsType(source, R.id.recycler_kuanghuan, "field 'recyclerKuanghuan'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // toolbar_back gets a listener but no activity field, so view7f0909ed is the only reference
    // kept. unbind needs it to remove that listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view7f0909ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run once; a second call throws IllegalStateException. Subclass overrides must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    KuangHuanMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeat call trips the check above.
    this.target = null;

    // Drops the activity's references to its 16 bound fields. toolbar_back has no field and is
    // handled only through its listener below.
    target.back = null;
    target.share = null;
    target.toolbarBackImg = null;
    target.toolbar = null;
    target.imageView29 = null;
    target.appBarLayout = null;
    target.llBottomHongbao = null;
    target.btnToUse = null;
    target.ivClose = null;
    target.slSeatchLayout = null;
    target.llTitleBar = null;
    target.tvNums = null;
    target.slRecycler = null;
    target.consImageView29 = null;
    target.recyclerKuanghuan = null;
    target.smartRefresh = null;

    // Removing the listeners stops the views from calling onClick on the unbound activity. It also
    // releases the activity reference each listener captured.
    view7f0909f6.setOnClickListener(null);
    view7f0909f6 = null;
    view7f090a6c.setOnClickListener(null);
    view7f090a6c = null;
    view7f090a3c.setOnClickListener(null);
    view7f090a3c = null;
    view7f0909f8.setOnClickListener(null);
    view7f0909f8 = null;
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
  }
}
