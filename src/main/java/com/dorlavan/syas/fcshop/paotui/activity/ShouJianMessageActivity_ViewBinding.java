/*
 * Connects the views of the ShouJianMessageActivity layout to the activity's fields, sends clicks
 * on six of them to the activity's single onClick method, and undoes all of this in unbind. The
 * constructor looks up each view by resource id under a source root and stores it in the matching
 * target field. For each clickable view it also keeps its own reference, so the listener can be
 * removed later. unbind may run only once, because the second call finds the target already
 * cleared and throws.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.view.View;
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
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShouJianMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ShouJianMessageActivity target;

  /**
   * Each of these six fields holds a view that got a click listener. They are kept so unbind can
   * detach the listeners even after the activity's own fields have been cleared.
   */
  private View view7f090440;

  private View view7f090900;

  private View view7f090435;

  private View view7f090125;

  private View view7f090119;

  private View view7f0900d2;

  public ShouJianMessageActivity_ViewBinding(ShouJianMessageActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShouJianMessageActivity_ViewBinding(final ShouJianMessageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and the error
    // names the field. Layout ids and field types must therefore stay in step.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // Clickable views are first looked up as plain Views, so the same instance can be cast into
    // the activity field and also kept in a listener field.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f090440 = view;
    // A debouncing listener suppresses rapid repeat clicks. All six views share target.onClick,
    // which must tell them apart by view id.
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
    target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_map_choose_address, "field 'tvMapChooseAddress' and method 'onClick'");
    target.tvMapChooseAddress = Utils.castView(view, R.id.tv_map_choose_address, "field 'tvMapChooseAddress'", TextView.class);
    view7f090900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_choose_map_address, "field 'llBtnChooseMapAddress' and method 'onClick'");
    target.llBtnChooseMapAddress = Utils.castView(view, R.id.ll_btn_choose_map_address, "field 'llBtnChooseMapAddress'", LinearLayout.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMenpaihao = Utils.findRequiredViewAsType(source, R.id.et_menpaihao, "field 'etMenpaihao'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_and_use, "field 'btnSaveAndUse' and method 'onClick'");
    target.btnSaveAndUse = Utils.castView(view, R.id.btn_save_and_use, "field 'btnSaveAndUse'", ShadowLayout.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvAddressPrivous = Utils.findRequiredViewAsType(source, R.id.tv_address_privous, "field 'tvAddressPrivous'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onClick'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", ShadowLayout.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_previous, "field 'btnClosePrevious' and method 'onClick'");
    target.btnClosePrevious = Utils.castView(view, R.id.btn_close_previous, "field 'btnClosePrevious'", TextView.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPrevious = Utils.findRequiredViewAsType(source, R.id.layout_previous, "field 'layoutPrevious'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the activity's fields can still
    // be nulled after this binding stops referencing it.
    ShouJianMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity instance outlives
    // its layout.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.btnSlSubmit = null;
    target.rlTitle = null;
    target.recyclerAddress = null;
    target.tvTitle3 = null;
    target.tvMapChooseAddress = null;
    target.llBtnChooseMapAddress = null;
    target.etMenpaihao = null;
    target.etName = null;
    target.etTel = null;
    target.etSearch = null;
    target.btnSaveAndUse = null;
    target.smartRefresh = null;
    target.tvAddressPrivous = null;
    target.btnPrevious = null;
    target.btnClosePrevious = null;
    target.layoutPrevious = null;

    // The anonymous listeners capture target, so they are removed through the saved views to stop
    // the views from keeping the activity reachable.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090900.setOnClickListener(null);
    view7f090900 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
  }
}
