/*
 * Binds the order-detail activity's layout views into its fields and sends clicks from six views
 * to the activity's single onClick, then undoes all of it in unbind. The constructor looks up each
 * view by id under the given root and casts it to the field's declared type. For each clickable
 * view it also keeps its own reference, so unbind can detach the listener after the activity's
 * fields are cleared. The one-argument constructor searches the window's decor view, so it needs
 * the content view to be set first. unbind works once; a second call throws.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class PaoTuiOrderDetilsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private PaoTuiOrderDetilsActivity target;

  /**
   * Each *ClickView field holds the view that received a listener, separate from the activity's
   * fields, so unbind can still reach it after those fields are nulled.
   */
  private View commonBackClickView;

  private View requestRefundClickView;

  private View toolbarBackClickView;

  private View refreshClickView;

  private View kefuClickView;

  private View callRiderClickView;

  public PaoTuiOrderDetilsActivity_ViewBinding(PaoTuiOrderDetilsActivity target) {
    // Searching from the decor view finds ids anywhere in the window; before setContentView the
    // required lookups would throw because the ids are absent.
    this(target, target.getWindow().getDecorView());
  }

  public PaoTuiOrderDetilsActivity_ViewBinding(final PaoTuiOrderDetilsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted description names the field in that error.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // For views that take a click, the view is found once, cast into the field separately, and the
    // same instance is reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    commonBackClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onClick, which has to tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvSongdaState = Utils.findRequiredViewAsType(source, R.id.tv_songda_state, "field 'tvSongdaState'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_request_refund, "field 'btnRequestRefund' and method 'onClick'");
    target.btnRequestRefund = Utils.castView(view, R.id.btn_request_refund, "field 'btnRequestRefund'", ShadowLayout.class);
    requestRefundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaotuiType2 = Utils.findRequiredViewAsType(source, R.id.tv_paotui_type2, "field 'tvPaotuiType2'", TextView.class);
    target.tvPaotuiType = Utils.findRequiredViewAsType(source, R.id.tv_paotui_type, "field 'tvPaotuiType'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    // viewFenge is stored as a plain View, so no cast or type check is applied.
    target.viewFenge = Utils.findRequiredView(source, R.id.view_fenge, "field 'viewFenge'");
    target.slQuBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_qu_biaoqian, "field 'slQuBiaoqian'", ShadowLayout.class);
    target.slShouBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_shou_biaoqian, "field 'slShouBiaoqian'", ShadowLayout.class);
    target.tvQuName = Utils.findRequiredViewAsType(source, R.id.tv_qu_name, "field 'tvQuName'", TextView.class);
    target.tvQuDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_qu_detail_address, "field 'tvQuDetailAddress'", TextView.class);
    target.llQuLayout = Utils.findRequiredViewAsType(source, R.id.ll_qu_layout, "field 'llQuLayout'", LinearLayout.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.llShouLayout = Utils.findRequiredViewAsType(source, R.id.ll_shou_layout, "field 'llShouLayout'", LinearLayout.class);
    target.tvPaotuifei = Utils.findRequiredViewAsType(source, R.id.tv_paotuifei, "field 'tvPaotuifei'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    target.tvYiyouhui = Utils.findRequiredViewAsType(source, R.id.tv_yiyouhui, "field 'tvYiyouhui'", TextView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.nestedScrollViewContainer = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_container, "field 'nestedScrollViewContainer'", NestedScrollView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayoutCompat.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    // toolbar_back gets a listener but no activity field, so only the local click-view reference
    // keeps hold of it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    toolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    // btnRefresh and btnKefu are cast to RelativeLayout, while btnCallRider below is an ImageView;
    // the layout's view types must match these casts.
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", RelativeLayout.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", RelativeLayout.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_call_rider, "field 'btnCallRider' and method 'onClick'");
    target.btnCallRider = Utils.castView(view, R.id.btn_call_rider, "field 'btnCallRider'", ImageView.class);
    callRiderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the rest of the method
    // can still reach the activity.
    PaoTuiOrderDetilsActivity target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree, so the views
    // can be freed while the activity object lives on.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.btnSlSubmit = null;
    target.rlTitle = null;
    target.tvOrderState = null;
    target.tvSongdaState = null;
    target.textView8 = null;
    target.btnRequestRefund = null;
    target.tvPaotuiType2 = null;
    target.tvPaotuiType = null;
    target.linearLayout4 = null;
    target.viewFenge = null;
    target.slQuBiaoqian = null;
    target.slShouBiaoqian = null;
    target.tvQuName = null;
    target.tvQuDetailAddress = null;
    target.llQuLayout = null;
    target.tvReceiveName = null;
    target.tvReceiveAddress = null;
    target.llShouLayout = null;
    target.tvPaotuifei = null;
    target.tvYouhuiquan = null;
    target.tvYiyouhui = null;
    target.tvHeji = null;
    target.tvBeizhu = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.mapView = null;
    target.llContainer = null;
    target.nestedScrollViewContainer = null;
    target.bottomSheet = null;
    target.toolbarBackImg = null;
    target.ivRefresh = null;
    target.btnRefresh = null;
    target.ivKefu = null;
    target.btnKefu = null;
    target.toolbar = null;
    target.btnCallRider = null;

    // Each listener captures the activity, so setting it to null breaks the reference from the
    // view back to the activity before the cached view is released.
    commonBackClickView.setOnClickListener(null);
    commonBackClickView = null;
    requestRefundClickView.setOnClickListener(null);
    requestRefundClickView = null;
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    callRiderClickView.setOnClickListener(null);
    callRiderClickView = null;
  }
}
