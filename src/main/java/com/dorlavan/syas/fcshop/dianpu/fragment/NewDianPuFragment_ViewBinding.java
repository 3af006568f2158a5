// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the search recommendation text, an image, a layout, the search bar, the tab indicator, the
 * pager and the content container onto the target. Only the search bar's clicks go to the target's
 * onClick.
 */
public class NewDianPuFragment_ViewBinding implements Unbinder {
  private NewDianPuFragment target;

  /**
   * Holds the search bar after binding, so unbind can still reach it once target.llSearch has been
   * set to null.
   */
  private View view7f0909d0;

  @UiThread
  public NewDianPuFragment_ViewBinding(final NewDianPuFragment target, View source) {
    this.target = target;

    // Reused only for the one view that needs both a field and a click listener.
    View view;
    target.tvSearchRecommendText = Utils.findRequiredViewAsType(source, R.id.tv_search_recommend_text, "field 'tvSearchRecommendText'", TextView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.linearLayout12 = Utils.findRequiredViewAsType(source, R.id.linearLayout12, "field 'linearLayout12'", LinearLayout.class);
    // The untyped lookup is used here because the plain view is needed for setOnClickListener as
    // well as for the cast into the field.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f0909d0 = view;
    // The listener captures the final target, which is why unbind must remove it and not just null
    // the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.consContent = Utils.findRequiredViewAsType(source, R.id.cons_content, "field 'consContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDianPuFragment target = this.target;
    // Throws on a repeated unbind, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchRecommendText = null;
    target.imageView11 = null;
    target.linearLayout12 = null;
    target.llSearch = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.consContent = null;

    // Detaches the listener after every field of the target has been nulled; this uses the
    // binder's own reference, so it does not depend on those fields.
    view7f0909d0.setOnClickListener(null);
    view7f0909d0 = null;
  }
}
