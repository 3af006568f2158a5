/*
 * Binds PaySuccessActivity's views to its fields and sends clicks on four of them to its onClick.
 * The constructor finds each view by id inside the source view and casts it to the field's type.
 * For each clickable view, it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind reverses both steps: it clears the target's fields and
 * detaches the four listeners. unbind may run once per binding, and a second call throws
 * IllegalStateException.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PaySuccessActivity target;

  /**
   * This field and the three below hold only the clickable views, so that unbind can remove the
   * listeners the constructor attached.
   */
  private View view7f090440;

  private View view7f0900cc;

  private View view7f0900bd;

  private View view7f09037d;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when source has no view with that id or when the view is of a
    // different type. The quoted text only names the field and method in that error message.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f090440 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs its posted reset. A fast double tap therefore reaches onClick once.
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
    target.textView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'textView40'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chakan_order, "field 'btnChakanOrder' and method 'onClick'");
    target.btnChakanOrder = Utils.castView(view, R.id.btn_chakan_order, "field 'btnChakanOrder'", ShadowLayout.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onClick'");
    target.btnBackHome = Utils.castView(view, R.id.btn_back_home, "field 'btnBackHome'", ShadowLayout.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhongjiang, "field 'ivZhongjiang' and method 'onClick'");
    target.ivZhongjiang = Utils.castView(view, R.id.iv_zhongjiang, "field 'ivZhongjiang'", ImageView.class);
    view7f09037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll container is bound last and is not clickable, so unbind only needs to null it.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // This guard makes a second unbind fail immediately instead of calling setOnClickListener on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.rlTitle = null;
    target.textView40 = null;
    target.btnChakanOrder = null;
    target.btnBackHome = null;
    target.ivZhongjiang = null;
    target.nestedScrollView = null;

    // Listeners are removed from the views themselves because each anonymous listener holds the
    // activity. Nulling the activity's fields alone would leave the views still referencing it.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
  }
}
