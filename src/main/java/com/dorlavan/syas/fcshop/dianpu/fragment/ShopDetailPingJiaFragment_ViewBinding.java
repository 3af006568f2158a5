/*
 * Binds the views of a shop-review fragment's layout to that fragment's fields and wires its four
 * filter buttons to the fragment's click handler. The constructor looks up every view by resource
 * id in the given root view, stores it on the fragment, and attaches debounced click listeners to
 * the buttons. unbind() reverses this by clearing the fragment's fields and detaching the
 * listeners. It must be called at most once, after the fragment's views are no longer used.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopDetailPingJiaFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs; a null value marks the bindings as already cleared.
   */
  private ShopDetailPingJiaFragment target;

  /**
   * Each button view is also kept here, apart from the fragment's field, so that unbind() can
   * still remove its listener after the fragment's fields have been nulled.
   */
  private View btnQuanbuView;

  private View btnHaopingView;

  private View btnChapingView;

  private View btnYoutuView;

  /**
   * Runs the lookups in order, so the first missing or mistyped view aborts binding and leaves the
   * fields after it unset.
   */
  public ShopDetailPingJiaFragment_ViewBinding(final ShopDetailPingJiaFragment target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's lookup throws IllegalStateException if the id is absent from source or the
    // view is not a TextView; the quoted text only names the field in that message.
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
    target.scaleRatingBar = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar, "field 'scaleRatingBar'", ScaleRatingBar.class);
    target.textView52 = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'textView52'", TextView.class);
    target.textView54 = Utils.findRequiredViewAsType(source, R.id.textView54, "field 'textView54'", TextView.class);
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    target.recyclerPingjia = Utils.findRequiredViewAsType(source, R.id.recycler_pingjia, "field 'recyclerPingjia'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ridGrade = Utils.findRequiredViewAsType(source, R.id.rid_grade, "field 'ridGrade'", TextView.class);
    target.layoutPingfen = Utils.findRequiredViewAsType(source, R.id.layout_pingfen, "field 'layoutPingfen'", ConstraintLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The button is fetched as a plain View first so the same reference can be cast for the field,
    // stored for unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_quanbu, "field 'btnQuanbu' and method 'onClick'");
    target.btnQuanbu = Utils.castView(view, R.id.btn_quanbu, "field 'btnQuanbu'", ShadowLayout.class);
    btnQuanbuView = view;
    // All four filter buttons call the same target.onClick, so that method must tell them apart by
    // the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged, so onClick receives the button itself.
        target.onClick(p0);
      }
    });
    target.tvHaoping = Utils.findRequiredViewAsType(source, R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_haoping, "field 'btnHaoping' and method 'onClick'");
    target.btnHaoping = Utils.castView(view, R.id.btn_haoping, "field 'btnHaoping'", ShadowLayout.class);
    btnHaopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChaping = Utils.findRequiredViewAsType(source, R.id.tv_chaping, "field 'tvChaping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chaping, "field 'btnChaping' and method 'onClick'");
    target.btnChaping = Utils.castView(view, R.id.btn_chaping, "field 'btnChaping'", ShadowLayout.class);
    btnChapingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYoutu = Utils.findRequiredViewAsType(source, R.id.tv_youtu, "field 'tvYoutu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_youtu, "field 'btnYoutu' and method 'onClick'");
    target.btnYoutu = Utils.castView(view, R.id.btn_youtu, "field 'btnYoutu'", ShadowLayout.class);
    btnYoutuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last, but the order of these lookups only matters for which missing view is reported
    // first.
    target.slShaixuan = Utils.findRequiredViewAsType(source, R.id.sl_shaixuan, "field 'slShaixuan'", ShadowLayout.class);
    target.titlePingjiaShaixuan = Utils.findRequiredViewAsType(source, R.id.title_pingjia_shaixuan, "field 'titlePingjiaShaixuan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopDetailPingJiaFragment target = this.target;
    // A second call fails here instead of dereferencing the already cleared listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the layout's views after unbinding.
    target.textView51 = null;
    target.scaleRatingBar = null;
    target.textView52 = null;
    target.textView54 = null;
    target.view13 = null;
    target.recyclerPingjia = null;
    target.smartRefresh = null;
    target.llRoot = null;
    target.ridGrade = null;
    target.layoutPingfen = null;
    target.tvAll = null;
    target.btnQuanbu = null;
    target.tvHaoping = null;
    target.btnHaoping = null;
    target.tvChaping = null;
    target.btnChaping = null;
    target.tvYoutu = null;
    target.btnYoutu = null;
    target.slShaixuan = null;
    target.titlePingjiaShaixuan = null;

    // Removing the listeners stops the button views from keeping a reference to the fragment
    // through the anonymous listener classes.
    btnQuanbuView.setOnClickListener(null);
    btnQuanbuView = null;
    btnHaopingView.setOnClickListener(null);
    btnHaopingView = null;
    btnChapingView.setOnClickListener(null);
    btnChapingView = null;
    btnYoutuView.setOnClickListener(null);
    btnYoutuView = null;
  }
}
