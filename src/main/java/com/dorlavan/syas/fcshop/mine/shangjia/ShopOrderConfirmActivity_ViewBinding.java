/*
 * Connects ShopOrderConfirmActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each id in a source view, checks its
 * type and assigns it to the matching activity field. For the six ids routed to onClick, it also
 * keeps the view in a private field and installs a debounced listener that forwards to
 * target.onClick. unbind nulls the activity fields first, then detaches and drops those listeners,
 * and it may run only once per instance.
 */
package com.dorlavan.syas.fcshop.mine.shangjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class ShopOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets this to null, and a null value marks the instance as
   * already unbound.
   */
  private ShopOrderConfirmActivity target;

  /**
   * This and the five fields below hold the clickable views so that unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View llCommonBackView;

  private View tvOrderBianhaoView;

  private View btnCopyBianhaoView;

  private View btnPeisongKuaiyaView;

  private View btnPeisongZipeiView;

  private View btnSubmitView;

  @UiThread
  public ShopOrderConfirmActivity_ViewBinding(ShopOrderConfirmActivity target) {
    // Binds against the window's decor view, so the layout must already be set as content;
    // otherwise every required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderConfirmActivity_ViewBinding(final ShopOrderConfirmActivity target,
      View source) {
    // Kept so unbind can reach the activity; the listeners below capture the final parameter
    // rather than this field, so they keep the activity reachable until unbind removes them.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text is used only in that error message.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // A view that also has a click handler is first found untyped, so the same instance can be
    // cast for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous debounced click, so a quick double tap calls onClick once; the clicked view is
    // passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_bianhao, "field 'tvOrderBianhao' and method 'onClick'");
    target.tvOrderBianhao = Utils.castView(view, R.id.tv_order_bianhao, "field 'tvOrderBianhao'", TextView.class);
    tvOrderBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_bianhao, "field 'btnCopyBianhao' and method 'onClick'");
    target.btnCopyBianhao = Utils.castView(view, R.id.btn_copy_bianhao, "field 'btnCopyBianhao'", ImageView.class);
    btnCopyBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slReceiveAddress = Utils.findRequiredViewAsType(source, R.id.sl_receive_address, "field 'slReceiveAddress'", ConstraintLayout.class);
    // Bound as a plain View, so no cast or type check is applied.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_peisong_kuaiya, "field 'btnPeisongKuaiya' and method 'onClick'");
    target.btnPeisongKuaiya = Utils.castView(view, R.id.btn_peisong_kuaiya, "field 'btnPeisongKuaiya'", LinearLayout.class);
    btnPeisongKuaiyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_peisong_zipei, "field 'btnPeisongZipei' and method 'onClick'");
    target.btnPeisongZipei = Utils.castView(view, R.id.btn_peisong_zipei, "field 'btnPeisongZipei'", LinearLayout.class);
    btnPeisongZipeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guideline9 = Utils.findRequiredViewAsType(source, R.id.guideline9, "field 'guideline9'", Guideline.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    target.llYouhuiquan = Utils.findRequiredViewAsType(source, R.id.ll_youhuiquan, "field 'llYouhuiquan'", RelativeLayout.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvYunfeiPrice = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_price, "field 'tvYunfeiPrice'", TextView.class);
    target.tvYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tvYouhuiPrice'", TextView.class);
    target.tvShifuJine = Utils.findRequiredViewAsType(source, R.id.tv_shifu_jine, "field 'tvShifuJine'", TextView.class);
    // btn_submit gets the same forwarding listener as the other clickable views, so what a tap
    // does depends only on the onClick switch.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LinearLayout.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three lookups are independent of the ones above, so their position after the clickable
    // views has no effect.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivPeisongKuaiya = Utils.findRequiredViewAsType(source, R.id.iv_peisong_kuaiya, "field 'ivPeisongKuaiya'", ImageView.class);
    target.ivPeisongZipei = Utils.findRequiredViewAsType(source, R.id.iv_peisong_zipei, "field 'ivPeisongZipei'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderConfirmActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field, so the instance counts as unbound even if a later step throws.
    this.target = null;

    // Dropping the view references releases the view tree; any code in the activity that
    // dereferences these fields after this point gets a NullPointerException.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.rlTitle = null;
    target.receiveAddress = null;
    target.btnEdit = null;
    target.tvNamePhone = null;
    target.tvOrderBianhao = null;
    target.btnCopyBianhao = null;
    target.slReceiveAddress = null;
    target.view5 = null;
    target.recyclerGoods = null;
    target.btnPeisongKuaiya = null;
    target.btnPeisongZipei = null;
    target.guideline9 = null;
    target.tvBeizhu = null;
    target.tvYouhuiquan = null;
    target.llYouhuiquan = null;
    target.tvYunfei = null;
    target.tvYunfeiPrice = null;
    target.tvYouhuiPrice = null;
    target.tvShifuJine = null;
    target.btnSubmit = null;
    target.llContent = null;
    target.ivPeisongKuaiya = null;
    target.ivPeisongZipei = null;

    // Removing each listener breaks its direct link to the activity, and the stored view reference
    // is then cleared as well.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    tvOrderBianhaoView.setOnClickListener(null);
    tvOrderBianhaoView = null;
    btnCopyBianhaoView.setOnClickListener(null);
    btnCopyBianhaoView = null;
    btnPeisongKuaiyaView.setOnClickListener(null);
    btnPeisongKuaiyaView = null;
    btnPeisongZipeiView.setOnClickListener(null);
    btnPeisongZipeiView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
