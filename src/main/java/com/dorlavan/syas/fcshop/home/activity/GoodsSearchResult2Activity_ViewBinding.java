/*
 * Connects the activity's views and click handlers by resource id and later clears them again. The
 * constructor looks up each view in source, casts it and stores it in the matching field of
 * target. Five clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and they are kept in private fields so unbind can detach those listeners. unbind
 * works once: it nulls target, and a second call throws.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsSearchResult2Activity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null here marks the bindings as cleared.
   */
  private GoodsSearchResult2Activity target;

  /**
   * These five fields hold the clickable views, so unbind can remove their listeners after the
   * target fields are nulled.
   */
  private View view7f090440;

  private View view7f090154;

  private View view7f0900eb;

  private View view7f090100;

  private View view7f09012b;

  public GoodsSearchResult2Activity_ViewBinding(GoodsSearchResult2Activity target) {
    // Without an explicit source, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSearchResult2Activity_ViewBinding(final GoodsSearchResult2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f090440 = view;
    // The debouncing listener drops rapid repeated taps, so onClick does not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_xiaoliang, "field 'btnXiaoliang' and method 'onClick'");
    target.btnXiaoliang = Utils.castView(view, R.id.btn_xiaoliang, "field 'btnXiaoliang'", ShadowLayout.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dianping, "field 'btnDianping' and method 'onClick'");
    target.btnDianping = Utils.castView(view, R.id.btn_dianping, "field 'btnDianping'", ShadowLayout.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_juli, "field 'btnJuli' and method 'onClick'");
    target.btnJuli = Utils.castView(view, R.id.btn_juli, "field 'btnJuli'", ShadowLayout.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shaixuan, "field 'btnShaixuan' and method 'onClick'");
    target.btnShaixuan = Utils.castView(view, R.id.btn_shaixuan, "field 'btnShaixuan'", ShadowLayout.class);
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    GoodsSearchResult2Activity target = this.target;
    // Calling unbind a second time throws instead of failing later on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.btnXiaoliang = null;
    target.btnDianping = null;
    target.btnJuli = null;
    target.btnShaixuan = null;
    target.recyclerRecommend = null;
    target.smartRefresh = null;
    target.magicIndicator = null;

    // Clearing the listeners removes the views' last references to the target.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
  }
}
