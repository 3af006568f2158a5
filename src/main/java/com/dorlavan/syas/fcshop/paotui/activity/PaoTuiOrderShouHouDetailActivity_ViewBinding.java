/*
 * Binds the activity's annotated fields to views found by id under a root view and routes clicks
 * on two of them to the activity's onClick. Each lookup is a required one; its quoted description
 * names the field in the error raised when the id is missing. The constructor fills every field,
 * and unbind later clears them and detaches both click listeners. After that, target is null, and
 * a second unbind fails.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaoTuiOrderShouHouDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private PaoTuiOrderShouHouDetailActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View llCommonBackClickView;

  private View tvTitleClickView;

  /**
   * With no root given, the window's decor view is used, so ids anywhere in the activity's window
   * are found.
   */
  public PaoTuiOrderShouHouDetailActivity_ViewBinding(PaoTuiOrderShouHouDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaoTuiOrderShouHouDetailActivity_ViewBinding(final PaoTuiOrderShouHouDetailActivity target,
      View source) {
    this.target = target;

    // Each field is looked up and then cast to its declared type in a single call.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    // One lookup serves both purposes: the view is found once, cast into the field, kept for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackClickView = view;
    // Clicks go through Butter Knife's debouncing listener, which suppresses rapid repeats. The
    // clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is bound exactly like the back container, and its clicks reach the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerLiucheng = Utils.findRequiredViewAsType(source, R.id.recycler_liucheng, "field 'recyclerLiucheng'", RecyclerView.class);
    target.tvPaotuiType2 = Utils.findRequiredViewAsType(source, R.id.tv_paotui_type2, "field 'tvPaotuiType2'", TextView.class);
    target.tvPaotuiType = Utils.findRequiredViewAsType(source, R.id.tv_paotui_type, "field 'tvPaotuiType'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    // Since the field is a plain View, no cast is needed.
    target.viewFenge = Utils.findRequiredView(source, R.id.view_fenge, "field 'viewFenge'");
    target.slQuBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_qu_biaoqian, "field 'slQuBiaoqian'", ShadowLayout.class);
    target.slShouBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_shou_biaoqian, "field 'slShouBiaoqian'", ShadowLayout.class);
    target.tvQuName = Utils.findRequiredViewAsType(source, R.id.tv_qu_name, "field 'tvQuName'", TextView.class);
    target.tvQuDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_qu_detail_address, "field 'tvQuDetailAddress'", TextView.class);
    target.llQuLayout = Utils.findRequiredViewAsType(source, R.id.ll_qu_layout, "field 'llQuLayout'", LinearLayout.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.llShouLayout = Utils.findRequiredViewAsType(source, R.id.ll_shou_layout, "field 'llShouLayout'", LinearLayout.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_price, "field 'tvTuikuanPrice'", TextView.class);
    target.nestedScrollViewContainer = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_container, "field 'nestedScrollViewContainer'", NestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaoTuiOrderShouHouDetailActivity target = this.target;
    // A second unbind is rejected instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity no longer refers to the views.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.btnSlSubmit = null;
    target.rlTitle = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.tvPrice = null;
    target.recyclerLiucheng = null;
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
    target.tvBeizhu = null;
    target.tvOrderNum = null;
    target.tvTuikuanPrice = null;
    target.nestedScrollViewContainer = null;
    target.smartRefresh = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that point at the activity.
    llCommonBackClickView.setOnClickListener(null);
    llCommonBackClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
  }
}
