// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twenty-seven view fields of PingJiaListFragment and sends clicks on six of them to its
 * onClick. Unlike the home bindings, every clickable view here is also stored in a fragment field.
 */
public class PingJiaListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, which makes a repeat call throw.
   */
  private PingJiaListFragment target;

  /**
   * The listener views are kept here as well as in fragment fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View view7f0909ce;

  private View view7f090dec;

  private View view7f090def;

  private View view7f090df2;

  private View view7f090df5;

  private View view7f0908d0;

  /**
   * Must run on the main thread. Any missing id, or any view not of the requested class, throws
   * IllegalStateException with the quoted description, and the fields assigned so far remain set.
   */
  @UiThread
  public PingJiaListFragment_ViewBinding(final PingJiaListFragment target, View source) {
    this.target = target;

    View view;
    // The whole ll_common_back container is the click source. iv_common_back inside it is bound
    // below only as an ImageView field.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    // Clicks are debounced: repeats are ignored until the listener's posted re-enable runs on the
    // main thread. The gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass just the tapped view to the same onClick, which must use it to
        // tell back, the four filter buttons and tv_haopinglv apart.
        target.onClick(p0);
      }
    });
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllDesc = Utils.findRequiredViewAsType(source, R.id.tv_all_desc, "field 'tvAllDesc'", TextView.class);
    // The four filter buttons (btn_all, btn_tu, btn_haoping, btn_chaping) are ConstraintLayouts.
    // Each is paired with a title and a description TextView bound just before it.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", ConstraintLayout.class);
    view7f090dec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTu = Utils.findRequiredViewAsType(source, R.id.tv_tu, "field 'tvTu'", TextView.class);
    target.tvTuDesc = Utils.findRequiredViewAsType(source, R.id.tv_tu_desc, "field 'tvTuDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tu, "field 'btnTu' and method 'onClick'");
    target.btnTu = Utils.castView(view, R.id.btn_tu, "field 'btnTu'", ConstraintLayout.class);
    view7f090def = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHaoping = Utils.findRequiredViewAsType(source, R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
    target.tvHaopingDesc = Utils.findRequiredViewAsType(source, R.id.tv_haoping_desc, "field 'tvHaopingDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_haoping, "field 'btnHaoping' and method 'onClick'");
    target.btnHaoping = Utils.castView(view, R.id.btn_haoping, "field 'btnHaoping'", ConstraintLayout.class);
    view7f090df2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChaping = Utils.findRequiredViewAsType(source, R.id.tv_chaping, "field 'tvChaping'", TextView.class);
    target.tvChapingDesc = Utils.findRequiredViewAsType(source, R.id.tv_chaping_desc, "field 'tvChapingDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chaping, "field 'btnChaping' and method 'onClick'");
    target.btnChaping = Utils.castView(view, R.id.btn_chaping, "field 'btnChaping'", ConstraintLayout.class);
    view7f090df5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_haopinglv is a TextView that is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.tv_haopinglv, "field 'tvHaopinglv' and method 'onClick'");
    target.tvHaopinglv = Utils.castView(view, R.id.tv_haopinglv, "field 'tvHaopinglv'", TextView.class);
    view7f0908d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener from this class. Only its reference is provided.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.recyclerPingjia = Utils.findRequiredViewAsType(source, R.id.recycler_pingjia, "field 'recyclerPingjia'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // findRequiredView applies no type check. Any View class under view_all, view_tu, view_haoping
    // and view_chaping is accepted, and only a missing id throws.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    target.viewTu = Utils.findRequiredView(source, R.id.view_tu, "field 'viewTu'");
    target.viewHaoping = Utils.findRequiredView(source, R.id.view_haoping, "field 'viewHaoping'");
    target.viewChaping = Utils.findRequiredView(source, R.id.view_chaping, "field 'viewChaping'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holding the fragment in a local lets this.target be cleared before the fields are released.
    PingJiaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment no longer references the old views, and its code reads these fields
    // as null.
    target.llCommonBack = null;
    target.ivCommonBack = null;
    target.ivCaidan = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.rlTitle = null;
    target.tvAll = null;
    target.tvAllDesc = null;
    target.btnAll = null;
    target.tvTu = null;
    target.tvTuDesc = null;
    target.btnTu = null;
    target.tvHaoping = null;
    target.tvHaopingDesc = null;
    target.btnHaoping = null;
    target.tvChaping = null;
    target.tvChapingDesc = null;
    target.btnChaping = null;
    target.tvHaopinglv = null;
    target.checkbox = null;
    target.shadowLayout = null;
    target.recyclerPingjia = null;
    target.smartRefresh = null;
    target.viewAll = null;
    target.viewTu = null;
    target.viewHaoping = null;
    target.viewChaping = null;

    // Listeners are removed through the private references, since the fragment fields are already
    // null. Detaching them also drops each listener's captured reference to the fragment.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090dec.setOnClickListener(null);
    view7f090dec = null;
    view7f090def.setOnClickListener(null);
    view7f090def = null;
    view7f090df2.setOnClickListener(null);
    view7f090df2 = null;
    view7f090df5.setOnClickListener(null);
    view7f090df5 = null;
    view7f0908d0.setOnClickListener(null);
    view7f0908d0 = null;
  }
}
