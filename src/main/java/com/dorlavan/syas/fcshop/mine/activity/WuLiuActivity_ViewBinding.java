/*
 * Connects WuLiuActivity to its layout; ButterKnife.bind(this) in initView is what creates it. The
 * constructor finds each view by id under a root view, casts it to the field's type and stores it
 * in the activity. It also attaches click listeners to the back area and the two copy buttons, and
 * each listener forwards to onClick. unbind clears every field and detaches those three listeners.
 * The binding must be built before the activity touches its bound fields, and it can be unbound
 * only once.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 物流信息页面
 */
public class WuLiuActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null and uses that to reject a second call.
   */
  private WuLiuActivity target;

  /**
   * Views whose listeners unbind must detach. They are kept apart from the activity's fields,
   * which unbind nulls first.
   */
  private View llCommonBackView;
  private View btnCopyDanhaoView;
  private View btnCopyBianhaoView;

  public WuLiuActivity_ViewBinding(WuLiuActivity target) {
    // Uses the decor view as root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WuLiuActivity_ViewBinding(final WuLiuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that message.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // The listener filters rapid repeat clicks and passes the view to WuLiuActivity.onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    // The field keeps its underscore name here to match its declaration in WuLiuActivity.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    // The tracking-number copy button is found as a plain View first, so the same instance fills
    // the field and is kept for detaching its listener.
    view = Utils.findRequiredView(source, R.id.btn_copy_danhao, "field 'btnCopyDanhao' and method 'onClick'");
    target.btnCopyDanhao = Utils.castView(view, R.id.btn_copy_danhao, "field 'btnCopyDanhao'", ImageView.class);
    btnCopyDanhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy_bianhao, "field 'btnCopyBianhao' and method 'onClick'");
    target.btnCopyBianhao = Utils.castView(view, R.id.btn_copy_bianhao, "field 'btnCopyBianhao'", ImageView.class);
    btnCopyBianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The id smart_refresh fills the field smartRefreshLayout. The id and the field name differ,
    // so renaming either one means updating this line.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WuLiuActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.tv_address = null;
    target.ivCaidan = null;
    target.rlTitle = null;
    target.ivImage = null;
    target.tvExpressName = null;
    target.tvExpressNum = null;
    target.btnCopyDanhao = null;
    target.imageView18 = null;
    target.textView44 = null;
    target.btnCopyBianhao = null;
    target.recycler = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners drops the path from these views back to the activity that the
    // anonymous listeners hold through target.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnCopyDanhaoView.setOnClickListener(null);
    btnCopyDanhaoView = null;
    btnCopyBianhaoView.setOnClickListener(null);
    btnCopyBianhaoView = null;
  }
}
