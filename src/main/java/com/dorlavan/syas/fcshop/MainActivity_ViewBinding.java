// Generated code from Butter Knife. Do not modify!
package com.dorlavan.syas.fcshop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorlavan.syas.fcshop.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven MainActivity view fields from the layout and nulls them again in unbind; it
 * attaches no listeners, so unbind has nothing to detach.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what makes a second unbind throw.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up under the window's decor view, so this must run after the activity has set
    // its content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that message.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbPaotui = Utils.findRequiredViewAsType(source, R.id.rb_paotui, "field 'rbPaotui'", RadioButton.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.rgMenutab = Utils.findRequiredViewAsType(source, R.id.rg_menutab, "field 'rgMenutab'", RadioGroup.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.tvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'tvUnreadNum'", TextView.class);
    target.rb_message = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rb_message'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.vpMain = null;
    target.tvMessageNum = null;
    target.rbOne = null;
    target.rbPaotui = null;
    target.rbOrder = null;
    target.rbFour = null;
    target.rgMenutab = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.tvUnreadNum = null;
    target.rb_message = null;
  }
}
