// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title bar, background image, btnHujiao button and refresh layout of the fragment from
 * the source view, and routes clicks on btnHujiao to the fragment's onClick.
 */
public class PaoTuiTempFragment_ViewBinding implements Unbinder {
  private PaoTuiTempFragment target;

  /**
   * Holds the btnHujiao view only so unbind can take its click listener off.
   */
  private View view7f090de9;

  @UiThread
  public PaoTuiTempFragment_ViewBinding(final PaoTuiTempFragment target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_hujiao, "field 'btnHujiao' and method 'onClick'");
    target.btnHujiao = Utils.castView(view, R.id.btn_hujiao, "field 'btnHujiao'", ImageView.class);
    view7f090de9 = view;
    // Repeated taps in quick succession are debounced before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This fragment looks up refresh_layout rather than refreshLayout, so its layout must define
    // that id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaoTuiTempFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivBackground = null;
    target.btnHujiao = null;
    target.smartRefreshLayout = null;

    // Clearing the listener after the target fields drops the anonymous listener's hold on the
    // fragment.
    view7f090de9.setOnClickListener(null);
    view7f090de9 = null;
  }
}
