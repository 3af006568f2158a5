// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SettingActivity's fields and fourteen click handlers to one view tree; unbind must run
 * exactly once, and a second call throws IllegalStateException.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private SettingActivity target;

  /**
   * The fourteen view fields below each keep one clickable view so unbind can remove its listener;
   * views bound without a listener, such as switcher and switcher1, are not kept.
   */
  private View view7f090bb8;

  private View view7f090bba;

  private View view7f090bbb;

  private View view7f090bbc;

  private View view7f0909ce;

  private View view7f090bbe;

  private View view7f090bc0;

  private View view7f09024b;

  private View view7f090bc1;

  private View view7f090bc2;

  private View view7f090bc3;

  private View view7f090bc4;

  private View view7f090bc5;

  private View view7f090bc7;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted field text when the id is
    // missing from source; castView throws the same way when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.bind_yaoqing_code, "field 'bind_yaoqing_code' and method 'onClick'");
    target.bind_yaoqing_code = Utils.castView(view, R.id.bind_yaoqing_code, "field 'bind_yaoqing_code'", RelativeLayout.class);
    view7f090bb8 = view;
    // Every listener in this class forwards the clicked view to the same target.onClick, so that
    // method must branch on the view it receives; the debouncing base class drops a second tap
    // that lands before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are fetched and cast in one step and are not kept in a view
    // field.
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.liaojie, "field 'liaojie' and method 'onClick'");
    target.liaojie = Utils.castView(view, R.id.liaojie, "field 'liaojie'", RelativeLayout.class);
    view7f090bba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onClick'");
    target.yaoqing = Utils.castView(view, R.id.yaoqing, "field 'yaoqing'", RelativeLayout.class);
    view7f090bbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijian, "field 'yijian' and method 'onClick'");
    target.yijian = Utils.castView(view, R.id.yijian, "field 'yijian'", RelativeLayout.class);
    view7f090bbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switcher is bound as a field only; no listener is attached to it here.
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", Switch.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    // The back button is bound the same way as the settings rows and reaches the shared onClick
    // rather than a dedicated listener.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0909ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // signOut is cast to RelativeLayout like the other rows; if the layout changes its type,
    // castView throws at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOut' and method 'onClick'");
    target.signOut = Utils.castView(view, R.id.sign_out, "field 'signOut'", RelativeLayout.class);
    view7f090bbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clearHuancun is a plain TextView field, while the eliminate row after it takes the clicks.
    target.clearHuancun = Utils.findRequiredViewAsType(source, R.id.clear_huancun, "field 'clearHuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eliminate, "field 'eliminate' and method 'onClick'");
    target.eliminate = Utils.castView(view, R.id.eliminate, "field 'eliminate'", RelativeLayout.class);
    view7f090bc0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // curVersionName is a TextView rather than a row, yet it is clickable and shares the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.cur_version_name, "field 'curVersionName' and method 'onClick'");
    target.curVersionName = Utils.castView(view, R.id.cur_version_name, "field 'curVersionName'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onClick'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", RelativeLayout.class);
    view7f090bc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu, "field 'yonghu' and method 'onClick'");
    target.yonghu = Utils.castView(view, R.id.yonghu, "field 'yonghu'", RelativeLayout.class);
    view7f090bc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_ques, "field 'normalQues' and method 'onClick'");
    target.normalQues = Utils.castView(view, R.id.normal_ques, "field 'normalQues'", RelativeLayout.class);
    view7f090bc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onClick'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", RelativeLayout.class);
    view7f090bc4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // destroy follows the same find, cast, store and listen sequence as every other clickable row.
    view = Utils.findRequiredView(source, R.id.destroy, "field 'destroy' and method 'onClick'");
    target.destroy = Utils.castView(view, R.id.destroy, "field 'destroy'", RelativeLayout.class);
    view7f090bc5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switcher1, like switcher, receives no listener from this binding.
    target.switcher1 = Utils.findRequiredViewAsType(source, R.id.switcher1, "field 'switcher1'", Switch.class);
    // shangjiaguize is the last clickable view; its view field is the fourteenth released in
    // unbind.
    view = Utils.findRequiredView(source, R.id.shangjiaguize, "field 'shangjiaguize' and method 'onClick'");
    target.shangjiaguize = Utils.castView(view, R.id.shangjiaguize, "field 'shangjiaguize'", RelativeLayout.class);
    view7f090bc7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so this.target can be cleared before the activity's fields are
    // nulled through the local.
    SettingActivity target = this.target;
    // Calling unbind twice stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 23 bound fields; afterwards any activity code that reads them sees null.
    target.bind_yaoqing_code = null;
    target.imgOne = null;
    target.liaojie = null;
    target.yaoqing = null;
    target.yijian = null;
    target.switcher = null;
    target.ivCaidan = null;
    target.tvTitle = null;
    target.ivCommonBack = null;
    target.tvRightBtn = null;
    target.llCommonBack = null;
    target.rlTitle = null;
    target.signOut = null;
    target.clearHuancun = null;
    target.eliminate = null;
    target.curVersionName = null;
    target.kefu = null;
    target.yonghu = null;
    target.normalQues = null;
    target.yinsi = null;
    target.destroy = null;
    target.switcher1 = null;
    target.shangjiaguize = null;

    // Removes each of the fourteen listeners; they capture target, so if left in place they would
    // keep the activity reachable from its views.
    view7f090bb8.setOnClickListener(null);
    view7f090bb8 = null;
    view7f090bba.setOnClickListener(null);
    view7f090bba = null;
    view7f090bbb.setOnClickListener(null);
    view7f090bbb = null;
    view7f090bbc.setOnClickListener(null);
    view7f090bbc = null;
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f090bbe.setOnClickListener(null);
    view7f090bbe = null;
    view7f090bc0.setOnClickListener(null);
    view7f090bc0 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090bc1.setOnClickListener(null);
    view7f090bc1 = null;
    view7f090bc2.setOnClickListener(null);
    view7f090bc2 = null;
    view7f090bc3.setOnClickListener(null);
    view7f090bc3 = null;
    view7f090bc4.setOnClickListener(null);
    view7f090bc4 = null;
    view7f090bc5.setOnClickListener(null);
    view7f090bc5 = null;
    // The view fields are nulled as well, so this binding object holds no views once unbind
    // returns.
    view7f090bc7.setOnClickListener(null);
    view7f090bc7 = null;
  }
}
