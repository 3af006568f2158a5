// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
 * Binds NewShopChangXianActivity's views to its fields and routes taps on toolbar_back and
 * btn_search to its onClick. unbind() reverses this.
 */
public class NewShopChangXianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to reject a second call.
   */
  private NewShopChangXianActivity target;

  /**
   * Keeps toolbar_back so unbind can remove its listener. view7f090a45 does the same for
   * btn_search.
   */
  private View view7f0909ed;

  private View view7f090a45;

  /**
   * Searches from the window's decor view, so setContentView must come first or the required
   * lookups fail and throw.
   */
  @UiThread
  public NewShopChangXianActivity_ViewBinding(NewShopChangXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist under source and match the field's type. Otherwise IllegalStateException is
   * thrown with the quoted description.
   */
  @UiThread
  public NewShopChangXianActivity_ViewBinding(final NewShopChangXianActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One untyped lookup feeds the cast into the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f0909ed = view;
    // The debounced listener drops a tap that arrives before the main thread finishes the previous
    // one. Both clickable views call the same onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.kuaiqiangshou = Utils.findRequiredViewAsType(source, R.id.kuaiqiangshou, "field 'kuaiqiangshou'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // btn_search is a ShadowLayout that takes clicks directly.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ShadowLayout.class);
    view7f090a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  /**
   * Runs once; a repeat call throws IllegalStateException. Overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewShopChangXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so later calls fail the check above.
    this.target = null;

    target.smartRefresh = null;
    target.recyclerView = null;
    target.toolbarBack = null;
    target.tvTitle = null;
    target.kuaiqiangshou = null;
    target.layoutTitle = null;
    target.main = null;
    target.btnSearch = null;
    target.toolbarBackImg = null;
    target.etSearch = null;
    target.llSearch = null;
    target.rlTitle = null;

    // Detaching both listeners stops the views from calling onClick on the unbound activity and
    // releases the activity reference they captured.
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
    view7f090a45.setOnClickListener(null);
    view7f090a45 = null;
  }
}
