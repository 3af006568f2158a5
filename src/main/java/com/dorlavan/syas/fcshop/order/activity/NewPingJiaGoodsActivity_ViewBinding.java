/*
 * Butter Knife view binding for NewPingJiaGoodsActivity. The constructor looks up each view by id
 * under a root view, casts it to the field's type and assigns it to the activity. Three of the
 * views also get click listeners that all forward to the activity's single onClick. unbind
 * reverses this by nulling every field and removing those listeners, and it may run only once per
 * binding.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.LabelsView;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;
import com.lihang.ShadowLayout;

public class NewPingJiaGoodsActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which marks the binding as cleared.
   */
  private NewPingJiaGoodsActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners later.
   */
  private View llCommonBackClickView;

  private View tvTitleClickView;

  private View btnSlSubmitClickView;

  /**
   * This uses the window's decor view as the lookup root, so the activity's layout must already be
   * set when the binding is created.
   */
  public NewPingJiaGoodsActivity_ViewBinding(NewPingJiaGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPingJiaGoodsActivity_ViewBinding(final NewPingJiaGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description becomes part of that error message.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    // The view is looked up and cast in two steps, so the raw View can be kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackClickView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks. target.onClick receives the clicked
    // view and must tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sl_submit, "field 'btnSlSubmit' and method 'onClick'");
    target.btnSlSubmit = Utils.castView(view, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
    btnSlSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);

    // These are the controls with the "Shop" ids: checkbox, image, title, rating bar, its
    // description, labels, text input, image list and their containers.
    target.cbNimingShop = Utils.findRequiredViewAsType(source, R.id.cb_niming_shop, "field 'cbNimingShop'", CheckBox.class);
    target.customShapeImageView5 = Utils.findRequiredViewAsType(source, R.id.customShapeImageView5, "field 'customShapeImageView5'", CustomShapeImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.scaleRatingBarShop = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar_shop, "field 'scaleRatingBarShop'", ScaleRatingBar.class);
    // This field is bound as a TextView, not a rating bar.
    target.scaleRatingBarShopDesc = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar_shop_desc, "field 'scaleRatingBarShopDesc'", TextView.class);
    target.llPingfen = Utils.findRequiredViewAsType(source, R.id.ll_pingfen, "field 'llPingfen'", LinearLayout.class);
    target.labelsShop = Utils.findRequiredViewAsType(source, R.id.labels_shop, "field 'labelsShop'", LabelsView.class);
    target.etContentShop = Utils.findRequiredViewAsType(source, R.id.et_content_shop, "field 'etContentShop'", EditText.class);
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop, "field 'recyclerViewShop'", RecyclerView.class);
    target.shadowLayout5 = Utils.findRequiredViewAsType(source, R.id.shadowLayout5, "field 'shadowLayout5'", ShadowLayout.class);
    target.layoutShopPingjiaContent = Utils.findRequiredViewAsType(source, R.id.layout_shop_pingjia_content, "field 'layoutShopPingjiaContent'", LinearLayout.class);

    // This is a parallel group of controls using the "Qishou" ids. It has no image list of its
    // own.
    target.cbNimingQishou = Utils.findRequiredViewAsType(source, R.id.cb_niming_qishou, "field 'cbNimingQishou'", CheckBox.class);
    target.scaleRatingBarQishou = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar_qishou, "field 'scaleRatingBarQishou'", ScaleRatingBar.class);
    target.scaleRatingBarQishouDesc = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar_qishou_desc, "field 'scaleRatingBarQishouDesc'", TextView.class);
    target.llPingfenQishou = Utils.findRequiredViewAsType(source, R.id.ll_pingfen_qishou, "field 'llPingfenQishou'", LinearLayout.class);
    target.labelsQishou = Utils.findRequiredViewAsType(source, R.id.labels_qishou, "field 'labelsQishou'", LabelsView.class);
    target.etContentQishou = Utils.findRequiredViewAsType(source, R.id.et_content_qishou, "field 'etContentQishou'", EditText.class);
    target.layoutQishouPingjiaContent = Utils.findRequiredViewAsType(source, R.id.layout_qishou_pingjia_content, "field 'layoutQishouPingjiaContent'", LinearLayout.class);

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewPingJiaGoodsActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the state counts as unbound even if a later step
    // throws.
    this.target = null;

    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.btnSlSubmit = null;
    target.rlTitle = null;
    target.main = null;

    target.cbNimingShop = null;
    target.customShapeImageView5 = null;
    target.tvGoodsTitle = null;
    target.scaleRatingBarShop = null;
    target.scaleRatingBarShopDesc = null;
    target.llPingfen = null;
    target.labelsShop = null;
    target.etContentShop = null;
    target.recyclerViewShop = null;
    target.shadowLayout5 = null;
    target.layoutShopPingjiaContent = null;

    target.cbNimingQishou = null;
    target.scaleRatingBarQishou = null;
    target.scaleRatingBarQishouDesc = null;
    target.llPingfenQishou = null;
    target.labelsQishou = null;
    target.etContentQishou = null;
    target.layoutQishouPingjiaContent = null;

    target.layoutContent = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity. The stored references are then dropped.
    llCommonBackClickView.setOnClickListener(null);
    llCommonBackClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    btnSlSubmitClickView.setOnClickListener(null);
    btnSlSubmitClickView = null;
  }
}
