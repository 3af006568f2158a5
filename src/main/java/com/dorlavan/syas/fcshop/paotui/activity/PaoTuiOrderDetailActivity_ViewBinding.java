/*
 * Wires the order detail activity to its inflated layout. The constructor looks up each view id
 * under a root view, casts it to the type of the matching activity field and stores it there. The
 * clickable views also get a debouncing listener that forwards to the activity's single onClick.
 * Those views are kept again in this object's own fields, because unbind first nulls the
 * activity's fields and still needs them afterwards to detach the listeners. Build the binding
 * after the layout exists, and call unbind at most once.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

/**
 * Binds the order detail screen's views into the activity's fields and routes eight of them to its
 * onClick. Only unbind releases these references.
 */
public class PaoTuiOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. Its null value is what makes a second unbind throw instead of touching views
   * whose listeners are already gone.
   */
  private PaoTuiOrderDetailActivity target;

  /**
   * This field and the View fields below it hold the views that carry listeners. They are kept
   * apart from the activity's fields so unbind can still reach them to remove listeners after
   * those fields are nulled.
   */
  private View btnBackView;

  private View btnRefreshView;

  private View ivCopyBianhaoView;

  private View layoutCopyBianhaoView;

  private View civRiderHeadView;

  private View btnCallRiderView;

  private View btnCallQuView;

  private View btnCallSongView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the first required lookup finds nothing and throws.
   */
  public PaoTuiOrderDetailActivity_ViewBinding(PaoTuiOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws
   * IllegalStateException, and the message quotes the description string, such as field 'mapView'.
   * The lookups do not depend on each other, so their order only decides which fields are already
   * assigned when one throws.
   */
  public PaoTuiOrderDetailActivity_ViewBinding(final PaoTuiOrderDetailActivity target,
      View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    View view;
    // Clickable views take two steps, lookup then cast, because the same raw View is needed both
    // for the typed field and for the saved listener reference.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The anonymous listener captures target, which is why unbind must remove it. Every listener
    // here calls the same onClick, so the activity tells the views apart by the one passed in. The
    // debouncing base drops a click that arrives before it has re-enabled itself after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get the one-step typed lookup and no listener, so unbind has nothing to
    // detach for them.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvDingdanBianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_bianhao, "field 'tvDingdanBianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_bianhao, "field 'ivCopyBianhao' and method 'onClick'");
    target.ivCopyBianhao = Utils.castView(view, R.id.iv_copy_bianhao, "field 'ivCopyBianhao'", ImageView.class);
    ivCopyBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both ivCopyBianhao and layoutCopyBianhao forward to onClick, so onClick has to handle each
    // of their ids.
    view = Utils.findRequiredView(source, R.id.layout_copy_bianhao, "field 'layoutCopyBianhao' and method 'onClick'");
    target.layoutCopyBianhao = Utils.castView(view, R.id.layout_copy_bianhao, "field 'layoutCopyBianhao'", LinearLayout.class);
    layoutCopyBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_rider_head, "field 'civRiderHead' and method 'onClick'");
    target.civRiderHead = Utils.castView(view, R.id.civ_rider_head, "field 'civRiderHead'", CustomShapeImageView.class);
    civRiderHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_rider, "field 'btnCallRider' and method 'onClick'");
    target.btnCallRider = Utils.castView(view, R.id.btn_call_rider, "field 'btnCallRider'", ImageView.class);
    btnCallRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lauoutRiderMessage = Utils.findRequiredViewAsType(source, R.id.lauout_rider_message, "field 'lauoutRiderMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_call_qu, "field 'btnCallQu' and method 'onClick'");
    target.btnCallQu = Utils.castView(view, R.id.btn_call_qu, "field 'btnCallQu'", ImageView.class);
    btnCallQuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQuAddress = Utils.findRequiredViewAsType(source, R.id.tv_qu_address, "field 'tvQuAddress'", TextView.class);
    target.slQuBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_qu_biaoqian, "field 'slQuBiaoqian'", ShadowLayout.class);
    target.layoutQu = Utils.findRequiredViewAsType(source, R.id.layout_qu, "field 'layoutQu'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_call_song, "field 'btnCallSong' and method 'onClick'");
    target.btnCallSong = Utils.castView(view, R.id.btn_call_song, "field 'btnCallSong'", ImageView.class);
    btnCallSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups bind display views only. rlLayout comes last, so it is set only when
    // every earlier lookup has succeeded.
    target.tvSongAddress = Utils.findRequiredViewAsType(source, R.id.tv_song_address, "field 'tvSongAddress'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.slSongBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_song_biaoqian, "field 'slSongBiaoqian'", ShadowLayout.class);
    target.layoutSong = Utils.findRequiredViewAsType(source, R.id.layout_song, "field 'layoutSong'", ConstraintLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ShadowLayout.class);
    target.tvQuNameTel = Utils.findRequiredViewAsType(source, R.id.tv_qu_name_tel, "field 'tvQuNameTel'", TextView.class);
    target.tvSongNameTel = Utils.findRequiredViewAsType(source, R.id.tv_song_name_tel, "field 'tvSongNameTel'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the rest of the method can still
    // clear the activity's fields.
    PaoTuiOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity holds no views after
    // unbind.
    target.mapView = null;
    target.btnBack = null;
    target.btnRefresh = null;
    target.tvOrderState = null;
    target.tvDingdanBianhao = null;
    target.ivCopyBianhao = null;
    target.layoutCopyBianhao = null;
    target.civRiderHead = null;
    target.tvRiderName = null;
    target.btnCallRider = null;
    target.lauoutRiderMessage = null;
    target.btnCallQu = null;
    target.tvQuAddress = null;
    target.slQuBiaoqian = null;
    target.layoutQu = null;
    target.btnCallSong = null;
    target.tvSongAddress = null;
    target.tvBeizhu = null;
    target.slSongBiaoqian = null;
    target.layoutSong = null;
    target.layoutBottom = null;
    target.tvQuNameTel = null;
    target.tvSongNameTel = null;
    target.rlLayout = null;

    // Detaching each listener breaks the chain from view to listener to activity, and then the
    // saved view is dropped. None of these fields is null here, because the constructor returns
    // only after assigning all of them.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    ivCopyBianhaoView.setOnClickListener(null);
    ivCopyBianhaoView = null;
    layoutCopyBianhaoView.setOnClickListener(null);
    layoutCopyBianhaoView = null;
    civRiderHeadView.setOnClickListener(null);
    civRiderHeadView = null;
    btnCallRiderView.setOnClickListener(null);
    btnCallRiderView = null;
    btnCallQuView.setOnClickListener(null);
    btnCallQuView = null;
    btnCallSongView.setOnClickListener(null);
    btnCallSongView = null;
  }
}
