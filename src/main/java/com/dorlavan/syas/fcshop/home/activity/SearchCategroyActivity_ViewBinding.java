/*
 * Looks up the views of a SearchCategroyActivity layout, stores them in the activity's fields, and
 * sends clicks on five of them to the activity's single onClick method. The constructor does every
 * lookup under one root view. unbind then clears every field and removes the five listeners it
 * set. A binding can be unbound only once, and target doubles as the flag that records whether
 * that has happened.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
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

public class SearchCategroyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private SearchCategroyActivity target;

  /**
   * Each of the five ClickView fields keeps the exact view that got a listener, so unbind can
   * detach it after the activity's own fields are nulled.
   */
  private View btnBackClickView;

  private View slSearchClickView;

  private View btnZongheClickView;

  private View btnXiaoliangClickView;

  private View btnSwitchClickView;

  public SearchCategroyActivity_ViewBinding(SearchCategroyActivity target) {
    // Searches the whole window through its decor view, so the activity's content view has to be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCategroyActivity_ViewBinding(final SearchCategroyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws when the
    // view is not the named class. The quoted text names the field and method in that error, so
    // one missing view stops the whole binding.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // Each click passes through ButterKnife's debouncing listener before reaching target.onClick.
    // All five views share that one method, so the view passed in is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sl_seatch_layout, "field 'slSeatchLayout' and method 'onClick'");
    target.slSeatchLayout = Utils.castView(view, R.id.sl_seatch_layout, "field 'slSeatchLayout'", ShadowLayout.class);
    slSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in a ClickView
    // field.
    target.sl_title = Utils.findRequiredViewAsType(source, R.id.sl_title, "field 'sl_title'", ShadowLayout.class);
    target.recyclerCategroyOne = Utils.findRequiredViewAsType(source, R.id.recycler_categroy_one, "field 'recyclerCategroyOne'", RecyclerView.class);
    target.recyclerCategroyTwo = Utils.findRequiredViewAsType(source, R.id.recycler_categroy_two, "field 'recyclerCategroyTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_paixu_zonghe, "field 'btnPaixuZonghe' and method 'onClick'");
    target.btnPaixuZonghe = Utils.castView(view, R.id.btn_paixu_zonghe, "field 'btnPaixuZonghe'", TextView.class);
    btnZongheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paixu_xiaoliang, "field 'btnPaixuXiaoliang' and method 'onClick'");
    target.btnPaixuXiaoliang = Utils.castView(view, R.id.btn_paixu_xiaoliang, "field 'btnPaixuXiaoliang'", TextView.class);
    btnXiaoliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onClick'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", LinearLayout.class);
    btnSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchCategroyActivity target = this.target;
    // A second call throws rather than running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no view references after
    // unbinding.
    target.btnBack = null;
    target.llContainer = null;
    target.slSeatchLayout = null;
    target.sl_title = null;
    target.recyclerCategroyOne = null;
    target.recyclerCategroyTwo = null;
    target.btnPaixuZonghe = null;
    target.btnPaixuXiaoliang = null;
    target.btnSwitch = null;
    target.recyclerGoods = null;
    target.rlEmptyView = null;
    target.smartRefresh = null;

    // Clearing the listeners removes each anonymous listener, and with it that listener's
    // reference to the activity, from its view.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    slSearchClickView.setOnClickListener(null);
    slSearchClickView = null;
    btnZongheClickView.setOnClickListener(null);
    btnZongheClickView = null;
    btnXiaoliangClickView.setOnClickListener(null);
    btnXiaoliangClickView = null;
    btnSwitchClickView.setOnClickListener(null);
    btnSwitchClickView = null;
  }
}
