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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds HomeCategroyShopListActivity's title bar, search box, category lists, indicator and sort
 * buttons. Six of them forward clicks to its onClick, and unbind releases everything.
 */
public class HomeCategroyShopListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private HomeCategroyShopListActivity target;

  /**
   * Back row, kept so unbind can remove its listener.
   */
  private View view7f0909ce;

  /**
   * Search button, kept for the same reason.
   */
  private View view7f090a45;

  /**
   * view7f090a3e, view7f090a3f, view7f090a40 and view7f090a41 hold the four sort and filter
   * buttons in the order they are bound below.
   */
  private View view7f090a3e;

  private View view7f090a3f;

  private View view7f090a40;

  private View view7f090a41;

  /**
   * Looks views up from the window's decor view, so the activity must already have set its content
   * view.
   */
  @UiThread
  public HomeCategroyShopListActivity_ViewBinding(HomeCategroyShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCategroyShopListActivity_ViewBinding(final HomeCategroyShopListActivity target,
      View source) {
    // Stored before any lookup, so unbind can later clear the fields it fills.
    this.target = target;

    // Reused for each of the six clickable views.
    View view;
    // Required lookups throw IllegalStateException when the id is missing or the view's class does
    // not match, so every id here must exist in the layout.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // Clickable views are found untyped, cast into their field, and also kept in a view field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    // Every listener here is debounced and forwards to the one onClick, which must branch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerSecondCategroy = Utils.findRequiredViewAsType(source, R.id.recycler_second_categroy, "field 'recyclerSecondCategroy'", RecyclerView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The search text field is only bound, with no listener here; searching starts from btnSearch
    // below.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Tapping search goes to onClick, which reads etSearch there.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ShadowLayout.class);
    view7f090a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit layout is bound without a click listener, so taps on it never reach onClick
    // through this binding.
    target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
    // The first of four sort and filter buttons, each a ShadowLayout that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.btn_xiaoliang, "field 'btnXiaoliang' and method 'onClick'");
    target.btnXiaoliang = Utils.castView(view, R.id.btn_xiaoliang, "field 'btnXiaoliang'", ShadowLayout.class);
    view7f090a3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second button; same wiring.
    view = Utils.findRequiredView(source, R.id.btn_dianping, "field 'btnDianping' and method 'onClick'");
    target.btnDianping = Utils.castView(view, R.id.btn_dianping, "field 'btnDianping'", ShadowLayout.class);
    view7f090a3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third button; same wiring.
    view = Utils.findRequiredView(source, R.id.btn_juli, "field 'btnJuli' and method 'onClick'");
    target.btnJuli = Utils.castView(view, R.id.btn_juli, "field 'btnJuli'", ShadowLayout.class);
    view7f090a40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fourth button, the last clickable view.
    view = Utils.findRequiredView(source, R.id.btn_shaixuan, "field 'btnShaixuan' and method 'onClick'");
    target.btnShaixuan = Utils.castView(view, R.id.btn_shaixuan, "field 'btnShaixuan'", ShadowLayout.class);
    view7f090a41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain lookup with no listener.
    target.shadowLayout17 = Utils.findRequiredViewAsType(source, R.id.shadowLayout17, "field 'shadowLayout17'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once, so the checks and nulling below use a single reference.
    HomeCategroyShopListActivity target = this.target;
    // A repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields are cleared so the activity stops holding its views.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivShare = null;
    target.ivCaidan = null;
    target.rlTitle = null;
    target.recyclerRecommend = null;
    target.smartRefresh = null;
    target.recyclerSecondCategroy = null;
    target.constraintLayout2 = null;
    target.llSearch = null;
    target.etSearch = null;
    target.magicIndicator = null;
    target.btnSearch = null;
    target.btnSlSubmit = null;
    target.btnXiaoliang = null;
    target.btnDianping = null;
    target.btnJuli = null;
    target.btnShaixuan = null;
    target.shadowLayout17 = null;

    // Each of the six kept views loses its click listener, which drops its reference to the
    // activity.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090a45.setOnClickListener(null);
    view7f090a45 = null;
    view7f090a3e.setOnClickListener(null);
    view7f090a3e = null;
    view7f090a3f.setOnClickListener(null);
    view7f090a3f = null;
    view7f090a40.setOnClickListener(null);
    view7f090a40 = null;
    view7f090a41.setOnClickListener(null);
    view7f090a41 = null;
  }
}
