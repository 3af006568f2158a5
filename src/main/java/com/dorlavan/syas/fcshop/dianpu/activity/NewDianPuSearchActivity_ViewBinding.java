/*
 * Connects NewDianPuSearchActivity's annotated fields and its onClick method to views under a
 * given root. The constructor finds each view by id and fails with the quoted field name if a
 * required view is missing or has the wrong type. For the five clickable views it also keeps a
 * reference and installs a DebouncingOnClickListener that forwards to target.onClick. unbind
 * reverses this by clearing every field on the activity and removing each stored listener. A
 * second call to unbind throws because target is already null.
 */
package com.dorlavan.syas.fcshop.dianpu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewDianPuSearchActivity_ViewBinding implements Unbinder {
  private NewDianPuSearchActivity target;

  /**
   * Holds the ll_common_back view so unbind can remove its click listener. The four fields below
   * do the same for the other clickable views.
   */
  private View view7f09033f;

  private View view7f0902a7;

  private View view7f090115;

  private View view7f090111;

  private View view7f0900d9;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public NewDianPuSearchActivity_ViewBinding(NewDianPuSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDianPuSearchActivity_ViewBinding(final NewDianPuSearchActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one step. The quoted text names the field in the
    // exception if the lookup fails.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // Clickable views are found first and cast separately, so the same View both fills the field
    // and is kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f09033f = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onClick'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.linearLayout11 = Utils.findRequiredViewAsType(source, R.id.linearLayout11, "field 'linearLayout11'", LinearLayout.class);
    target.recyclerDianpu = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerDianpu'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zonghe, "field 'btnZonghe' and method 'onClick'");
    target.btnZonghe = Utils.castView(view, R.id.btn_zonghe, "field 'btnZonghe'", LinearLayout.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xiaoliang, "field 'btnXiaoliang' and method 'onClick'");
    target.btnXiaoliang = Utils.castView(view, R.id.btn_xiaoliang, "field 'btnXiaoliang'", LinearLayout.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.ivJiageUp = Utils.findRequiredViewAsType(source, R.id.iv_jiage_up, "field 'ivJiageUp'", ImageView.class);
    target.ivJiageDown = Utils.findRequiredViewAsType(source, R.id.iv_jiage_down, "field 'ivJiageDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiage, "field 'btnJiage' and method 'onClick'");
    target.btnJiage = Utils.castView(view, R.id.btn_jiage, "field 'btnJiage'", LinearLayout.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDianPuSearchActivity target = this.target;
    // This check makes a second unbind fail loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.editQuery = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.linearLayout11 = null;
    target.recyclerDianpu = null;
    target.nestedScrollView = null;
    target.smartRefresh = null;
    target.tvZonghe = null;
    target.btnZonghe = null;
    target.tvXiaoliang = null;
    target.btnXiaoliang = null;
    target.tvJiage = null;
    target.ivJiageUp = null;
    target.ivJiageDown = null;
    target.btnJiage = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity through target.
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
