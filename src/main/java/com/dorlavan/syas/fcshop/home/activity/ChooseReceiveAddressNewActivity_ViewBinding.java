/*
 * Connects ChooseReceiveAddressNewActivity to its layout. The constructor finds each view by id
 * under the given root and casts it into the matching activity field. The six views that have a
 * handler also get a debounced listener that forwards the tap to target.onClick. unbind clears
 * every field and listener it set, and a second call throws.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class ChooseReceiveAddressNewActivity_ViewBinding implements Unbinder {
  private ChooseReceiveAddressNewActivity target;

  private View llCommonBackView;
  private View tvRightBtnView;
  private View llCurCityView;
  private View llSearchLayoutView;
  private View tvDingweiNameView;
  private View llReDingweiView;

  @UiThread
  public ChooseReceiveAddressNewActivity_ViewBinding(ChooseReceiveAddressNewActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseReceiveAddressNewActivity_ViewBinding(final ChooseReceiveAddressNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. A missing id or a view of another
    // class throws an error whose message uses the quoted field name.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // Clickable views use the two-step form, because the plain View is also kept so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Every listener forwards to the same onClick, and the activity tells taps apart by view id.
    // The debounce ignores taps arriving before the main thread has posted back, which stops a
    // double tap from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCurLocationName = Utils.findRequiredViewAsType(source, R.id.tv_cur_location_name, "field 'tvCurLocationName'", TextView.class);
    // Same pattern for llCurCity: bind the field, keep the view, and forward debounced taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_cur_city, "field 'llCurCity' and method 'onClick'");
    target.llCurCity = Utils.castView(view, R.id.ll_cur_city, "field 'llCurCity'", LinearLayout.class);
    llCurCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_layout, "field 'llSearchLayout' and method 'onClick'");
    target.llSearchLayout = Utils.castView(view, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    llSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // tvDingweiName is both a bound text field and a click target, so it is stored twice: once in
    // the activity and once here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_dingwei_name, "field 'tvDingweiName' and method 'onClick'");
    target.tvDingweiName = Utils.castView(view, R.id.tv_dingwei_name, "field 'tvDingweiName'", TextView.class);
    tvDingweiNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_re_dingwei, "field 'llReDingwei' and method 'onClick'");
    target.llReDingwei = Utils.castView(view, R.id.ll_re_dingwei, "field 'llReDingwei'", LinearLayout.class);
    llReDingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining containers and lists have no handler and are only looked up and cast.
    target.layoutMyAddress = Utils.findRequiredViewAsType(source, R.id.layout_my_address, "field 'layoutMyAddress'", LinearLayout.class);
    target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
    target.fujinRecyclerAddress = Utils.findRequiredViewAsType(source, R.id.fujin_recycler_address, "field 'fujinRecyclerAddress'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseReceiveAddressNewActivity target = this.target;
    // Bindings can be cleared once. target is set to null right after this check, so a repeated
    // call fails here instead of running on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field set in the constructor so the activity no longer points at the
    // layout's views.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.rlTitle = null;
    target.tvCurLocationName = null;
    target.llCurCity = null;
    target.llSearchLayout = null;
    target.tvCancel = null;
    target.tvDingweiName = null;
    target.llReDingwei = null;
    target.layoutMyAddress = null;
    target.recyclerAddress = null;
    target.fujinRecyclerAddress = null;
    target.nestedScrollView = null;

    // Listeners are removed through the view references kept above, because the activity fields
    // that also pointed at these views are already null.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    llCurCityView.setOnClickListener(null);
    llCurCityView = null;
    llSearchLayoutView.setOnClickListener(null);
    llSearchLayoutView = null;
    tvDingweiNameView.setOnClickListener(null);
    tvDingweiNameView = null;
    llReDingweiView.setOnClickListener(null);
    llReDingweiView = null;
  }
}
