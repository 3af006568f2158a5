/*
 * Connects the screen's layout to ShopDetailActivity's fields. The main constructor looks up each
 * required view by id in the source view, casts it to the field's type and assigns it. Six of
 * these views also get a debouncing click listener that forwards to target.onClick. The
 * single-argument constructor searches the window's decor view. unbind clears every field and
 * listener and may run only once.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.MyNestedScrollview;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields, so unbind can still
   * detach their listeners after the target's fields are nulled.
   */
  private View rlMineBtnView;

  private View llCommonBackView;

  private View btnGuanzhuView;

  private View btnYiguanzhuView;

  private View shopHeadView;

  private View btnKefuView;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the hierarchy. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_mine_btn, "field 'rl_mine_btn' and method 'onClick'");
    target.rl_mine_btn = Utils.castView(view, R.id.rl_mine_btn, "field 'rl_mine_btn'", RelativeLayout.class);
    rlMineBtnView = view;
    // Repeated fast clicks are debounced before target.onClick receives the view, and the
    // handler's switch uses the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are found and cast in one call, and a missing id or a wrong type
    // fails at bind time.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.ivMineNum = Utils.findRequiredViewAsType(source, R.id.iv_mine_num, "field 'ivMineNum'", ImageView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_guanzhu, "field 'btnGuanzhu' and method 'onClick'");
    target.btnGuanzhu = Utils.castView(view, R.id.btn_guanzhu, "field 'btnGuanzhu'", ShadowLayout.class);
    btnGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yiguanzhu, "field 'btnYiguanzhu' and method 'onClick'");
    target.btnYiguanzhu = Utils.castView(view, R.id.btn_yiguanzhu, "field 'btnYiguanzhu'", ShadowLayout.class);
    btnYiguanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sl_xiuxi_ing = Utils.findRequiredViewAsType(source, R.id.sl_xiuxi_ing, "field 'sl_xiuxi_ing'", ShadowLayout.class);
    target.sl_yingye_ing = Utils.findRequiredViewAsType(source, R.id.sl_yingye_ing, "field 'sl_yingye_ing'", ShadowLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_shop_location, "field 'tvLocation'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_head, "field 'shopHead' and method 'onClick'");
    target.shopHead = Utils.castView(view, R.id.shop_head, "field 'shopHead'", CustomShapeImageView.class);
    shopHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tablayoutViewpager = Utils.findRequiredViewAsType(source, R.id.tablayout_viewpager, "field 'tablayoutViewpager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btn_kefu' and method 'onClick'");
    target.btn_kefu = Utils.castView(view, R.id.btn_kefu, "field 'btn_kefu'", LinearLayout.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", MyNestedScrollview.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the view tree.
    target.rl_mine_btn = null;
    target.ivCommonBack = null;
    target.ivMineNum = null;
    target.iv_banner = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.btnGuanzhu = null;
    target.btnYiguanzhu = null;
    target.sl_xiuxi_ing = null;
    target.sl_yingye_ing = null;
    target.rlTitle = null;
    target.tvShopName = null;
    target.tvLocation = null;
    target.tvIntroduce = null;
    target.shopHead = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.tablayoutViewpager = null;
    target.btn_kefu = null;
    target.nestedScrollView = null;

    // Listeners are detached separately because each one captures target. The held views are then
    // dropped as well.
    rlMineBtnView.setOnClickListener(null);
    rlMineBtnView = null;
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnGuanzhuView.setOnClickListener(null);
    btnGuanzhuView = null;
    btnYiguanzhuView.setOnClickListener(null);
    btnYiguanzhuView = null;
    shopHeadView.setOnClickListener(null);
    shopHeadView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
  }
}
