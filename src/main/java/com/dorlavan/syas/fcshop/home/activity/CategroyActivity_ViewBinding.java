/*
 * Connects CategroyActivity to its layout. The constructor looks up each view by id under the
 * given root and casts it into the activity's field. For the three views that have an @OnClick
 * handler, it also installs a debounced listener that forwards to target.onClick. unbind reverses
 * all of this by clearing the activity's fields and the listeners, and it may run only once.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.zhpan.bannerview.BannerViewPager;

public class CategroyActivity_ViewBinding implements Unbinder {
  private CategroyActivity target;

  private View tvNicknameView;
  private View llCommonBackView;
  private View llSearchView;

  @UiThread
  public CategroyActivity_ViewBinding(CategroyActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategroyActivity_ViewBinding(final CategroyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // Kept so that unbind can remove the listener after the target's fields are cleared.
    tvNicknameView = view;
    // Ignores further taps until the main thread has posted back, so a fast double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a handler are only looked up and cast. A view of the wrong class throws an
    // error naming the field.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recyclerItem'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategroyActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.llCommonBack = null;
    target.llSearch = null;
    target.titleLayout = null;
    target.recyclerMenu = null;
    target.mViewPager = null;
    target.recyclerItem = null;
    target.nestedScrollView = null;

    // Listeners are removed through the kept view references, since the activity's fields were
    // just cleared.
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
