/*
 * Connects PaoTuiRefundActivity's annotated fields and click handler to views from its layout, in
 * the form ButterKnife loads for a class using @BindView and @OnClick. The constructor looks up
 * each required id under a source view, casts it to the field's type and stores it on the target.
 * It also attaches debounced listeners to the back and submit views that forward to
 * target.onClick. unbind reverses all of this: it nulls every bound field, detaches both listeners
 * and may run only once per instance.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

/**
 * Keeps the two clickable views as well as the target so unbind can detach their listeners later.
 */
public class PaoTuiRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks an instance that has already been
   * unbound.
   */
  private PaoTuiRefundActivity target;

  /**
   * Held only so unbind can remove the listener set on the back view.
   */
  private View llCommonBackClickView;

  private View btnSubmitClickView;

  /**
   * Uses the window's decor view as the lookup root, so any id anywhere in the activity's window
   * can be found.
   */
  public PaoTuiRefundActivity_ViewBinding(PaoTuiRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaoTuiRefundActivity_ViewBinding(final PaoTuiRefundActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the description string
    // names the field in that error.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    // The back view is looked up once and used for both the field and the listener, so its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackClickView = view;
    // Drops rapid repeat clicks, then passes the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.textView71 = Utils.findRequiredViewAsType(source, R.id.textView71, "field 'textView71'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tvYoujin = Utils.findRequiredViewAsType(source, R.id.tv_youjin, "field 'tvYoujin'", TextView.class);
    target.layoutBangmai = Utils.findRequiredViewAsType(source, R.id.layout_bangmai, "field 'layoutBangmai'", ShadowLayout.class);
    target.layoutBangsong = Utils.findRequiredViewAsType(source, R.id.layout_bangsong, "field 'layoutBangsong'", ShadowLayout.class);
    target.layoutBangqu = Utils.findRequiredViewAsType(source, R.id.layout_bangqu, "field 'layoutBangqu'", ShadowLayout.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    // viewFenge is declared as a plain View, so only a lookup is needed, with no cast.
    target.viewFenge = Utils.findRequiredView(source, R.id.view_fenge, "field 'viewFenge'");
    target.slQuBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_qu_biaoqian, "field 'slQuBiaoqian'", ShadowLayout.class);
    target.slShouBiaoqian = Utils.findRequiredViewAsType(source, R.id.sl_shou_biaoqian, "field 'slShouBiaoqian'", ShadowLayout.class);
    target.tvQuName = Utils.findRequiredViewAsType(source, R.id.tv_qu_name, "field 'tvQuName'", TextView.class);
    target.tvQuDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_qu_detail_address, "field 'tvQuDetailAddress'", TextView.class);
    target.llQuLayout = Utils.findRequiredViewAsType(source, R.id.ll_qu_layout, "field 'llQuLayout'", LinearLayout.class);
    target.tvTuikuanState = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_state, "field 'tvTuikuanState'", TextView.class);
    target.layoutTuikuanState = Utils.findRequiredViewAsType(source, R.id.layout_tuikuan_state, "field 'layoutTuikuanState'", ShadowLayout.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.llShouLayout = Utils.findRequiredViewAsType(source, R.id.ll_shou_layout, "field 'llShouLayout'", LinearLayout.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.textView67 = Utils.findRequiredViewAsType(source, R.id.textView67, "field 'textView67'", TextView.class);
    target.textView69 = Utils.findRequiredViewAsType(source, R.id.textView69, "field 'textView69'", TextView.class);
    target.textView70 = Utils.findRequiredViewAsType(source, R.id.textView70, "field 'textView70'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvPaotuiLeixing = Utils.findRequiredViewAsType(source, R.id.tv_paotui_leixing, "field 'tvPaotuiLeixing'", TextView.class);
    // Same pattern as the back view: one lookup serves the submit field and its click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PaoTuiRefundActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above trip on any later call.
    this.target = null;

    // Drops the activity's references to every bound view; the list matches the assignments in the
    // constructor one for one.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.btnSlSubmit = null;
    target.rlTitle = null;
    target.textView71 = null;
    target.editText = null;
    target.tvTextNum = null;
    target.tvYoujin = null;
    target.layoutBangmai = null;
    target.layoutBangsong = null;
    target.layoutBangqu = null;
    target.tvDanhao = null;
    target.linearLayout4 = null;
    target.viewFenge = null;
    target.slQuBiaoqian = null;
    target.slShouBiaoqian = null;
    target.tvQuName = null;
    target.tvQuDetailAddress = null;
    target.llQuLayout = null;
    target.tvTuikuanState = null;
    target.layoutTuikuanState = null;
    target.tvReceiveName = null;
    target.tvReceiveAddress = null;
    target.llShouLayout = null;
    target.tvBeizhu = null;
    target.textView67 = null;
    target.textView69 = null;
    target.textView70 = null;
    target.tvRefundMoney = null;
    target.tvPaotuiLeixing = null;
    target.btnSubmit = null;
    target.nestedScrollView = null;

    // The anonymous listeners capture target, so removing them ends the views' hold on the
    // activity.
    llCommonBackClickView.setOnClickListener(null);
    llCommonBackClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
