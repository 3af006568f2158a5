/*
 * Connects the layout views of a QiYeJoinActivity to its fields and sends taps on eight of those
 * views to the activity's one onClick(View) handler. The constructor finds each view by id under a
 * root view and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field, so its listener can be removed later. unbind() undoes all of this: it nulls every
 * view field on the activity and detaches each kept listener. It works only once per binding,
 * because the first call drops the target reference.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.EditText;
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

public class QiYeJoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private QiYeJoinActivity target;

  /**
   * These eight fields hold the views that got a click listener in the constructor, so unbind()
   * can still reach them after the activity's own fields have been nulled.
   */
  private View llCommonBackClickView;
  private View btnShopCategoryClickView;
  private View btnAreaClickView;
  private View btnStartWeekClickView;
  private View btnEndWeekClickView;
  private View btnStartTimeClickView;
  private View btnEndTimeClickView;
  private View btnSubmitClickView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set when this runs; otherwise the required lookups below find nothing and throw.
   */
  public QiYeJoinActivity_ViewBinding(QiYeJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout that lacks any of these ids makes construction
   * throw, and the quoted description names the missing field in the error message.
   */
  public QiYeJoinActivity_ViewBinding(final QiYeJoinActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // The view is fetched as a plain View first, so the same object can be cast into the typed
    // field and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All eight listeners forward the tapped
    // view to the same target.onClick, so the activity receives the clicked view and must branch
    // on it.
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
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopIntroduce = Utils.findRequiredViewAsType(source, R.id.et_shop_introduce, "field 'etShopIntroduce'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_category, "field 'btnShopCategory' and method 'onClick'");
    target.btnShopCategory = Utils.castView(view, R.id.btn_shop_category, "field 'btnShopCategory'", TextView.class);
    btnShopCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactTel = Utils.findRequiredViewAsType(source, R.id.et_contact_tel, "field 'etContactTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onClick'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", TextView.class);
    btnAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    // The two photo lists and qiyeZhizhao below are bound as RecyclerView, so the layout elements
    // with these ids must be RecyclerViews for the cast to succeed.
    target.squarePhotoRecycler = Utils.findRequiredViewAsType(source, R.id.square_photo_recycler, "field 'squarePhotoRecycler'", RecyclerView.class);
    target.rectanglePhotoRecycler = Utils.findRequiredViewAsType(source, R.id.rectangle_photo_recycler, "field 'rectanglePhotoRecycler'", RecyclerView.class);
    target.qiyeName = Utils.findRequiredViewAsType(source, R.id.qiye_name, "field 'qiyeName'", EditText.class);
    target.qiyeDaima = Utils.findRequiredViewAsType(source, R.id.qiye_daima, "field 'qiyeDaima'", EditText.class);
    target.qiyeZhizhao = Utils.findRequiredViewAsType(source, R.id.qiye_zhizhao, "field 'qiyeZhizhao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_week, "field 'btnStartWeek' and method 'onClick'");
    target.btnStartWeek = Utils.castView(view, R.id.btn_start_week, "field 'btnStartWeek'", TextView.class);
    btnStartWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_week, "field 'btnEndWeek' and method 'onClick'");
    target.btnEndWeek = Utils.castView(view, R.id.btn_end_week, "field 'btnEndWeek'", TextView.class);
    btnEndWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onClick'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    btnStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onClick'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    btnEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    // Unlike the other buttons, submit is cast to ShadowLayout, so the layout element with this id
    // must be that type or the cast fails.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShadowLayout.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    QiYeJoinActivity target = this.target;
    // Guards against unbinding twice, which would otherwise null fields that may already belong to
    // a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this binding stops referencing the activity once
    // unbind starts.
    this.target = null;

    // Nulling the view fields releases the activity's hold on its views; any activity code that
    // reads these fields after unbind sees null.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.rlTitle = null;
    target.etShopName = null;
    target.etShopIntroduce = null;
    target.btnShopCategory = null;
    target.etContactName = null;
    target.etContactTel = null;
    target.btnArea = null;
    target.etDetailAddress = null;
    target.squarePhotoRecycler = null;
    target.rectanglePhotoRecycler = null;
    target.qiyeName = null;
    target.qiyeDaima = null;
    target.qiyeZhizhao = null;
    target.btnStartWeek = null;
    target.btnEndWeek = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.btnSubmit = null;
    target.scroll_layout = null;

    // Each listener is an anonymous class that captured the final target parameter, so it is
    // removed from its view to cut that path back to the activity before the kept view reference
    // is dropped.
    llCommonBackClickView.setOnClickListener(null);
    llCommonBackClickView = null;
    btnShopCategoryClickView.setOnClickListener(null);
    btnShopCategoryClickView = null;
    btnAreaClickView.setOnClickListener(null);
    btnAreaClickView = null;
    btnStartWeekClickView.setOnClickListener(null);
    btnStartWeekClickView = null;
    btnEndWeekClickView.setOnClickListener(null);
    btnEndWeekClickView = null;
    btnStartTimeClickView.setOnClickListener(null);
    btnStartTimeClickView = null;
    btnEndTimeClickView.setOnClickListener(null);
    btnEndTimeClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
