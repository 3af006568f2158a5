/*
 * Binds the views of the order detail layout into fields of an OrderDetailActivity and sends
 * clicks from 18 of them to that activity's single onClick method. The constructors look up each
 * view by resource ID under a root view and cast it to the field's declared type. They also keep
 * their own reference to every view that gets a listener. unbind() is the one teardown step and
 * may run only once. It clears the activity's fields, then removes each stored listener, leaving
 * neither side holding the other.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.lihang.ShadowLayout;

/**
 * Acts as the Unbinder for one activity instance; the activity is expected to keep the returned
 * object and call unbind() when its views are torn down.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses its null state to tell a second call
   * from the first.
   */
  private OrderDetailActivity target;

  /**
   * Each View field from here down duplicates a clickable view that is also stored on the
   * activity. unbind() nulls the activity's copies before it detaches listeners, so it needs these
   * private references to reach the views.
   */
  private View llCommonBackView;

  private View ivShareView;

  private View btnCancelOrderView;

  private View btnToPayView;

  private View btnCancelOrder1View;

  private View btnTixingSendView;

  private View btnCuidanView;

  private View btnConfirmReceivedView;

  private View btnDeleteOrderView;

  private View btnBuyAgainView;

  /**
   * Unlike its neighbours this one holds a ConstraintLayout container rather than a button, but it
   * is wired to onClick the same way.
   */
  private View clWaitReceiveCurLoactionView;

  private View btnKefuView;

  private View btnPinglunView;

  private View btnPayView;

  private View btnDeleteView;

  private View btnReceiceView;

  private View btnCancelView;

  private View btnWuliuView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise every required lookup fails and the first one throws.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source can be any view that contains all the listed IDs. If a lookup or cast throws partway
   * through, fields and listeners bound before that point stay in place and no Unbinder is
   * returned to clear them.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Combines the required lookup with the type cast; the quoted description is used only to
    // build the exception message when the ID is absent or the view has another type.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // One local is reused for every clickable view, so it holds the view only until the next
    // clickable view is looked up.
    View view;
    // The description names both the field and the method, so a missing ID reports that the click
    // binding failed too.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
    // The cast is checked against LinearLayout; if the layout declares another type here, Butter
    // Knife throws IllegalStateException naming the ID instead of a raw ClassCastException.
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    // Stored before the listener is attached, so unbind() can later find this exact view even
    // after target.llCommonBack has been cleared.
    llCommonBackView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still pending re-enable on the main thread. For example, tapping back and share in the same
    // frame delivers only the first tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives all 18 bound views, so onClick must branch on p0's ID; a new
        // clickable ID needs a case there as well as a binding here.
        target.onClick(p0);
      }
    });
    // Plain view bindings like this one attach no listener and need no cleanup beyond nulling the
    // field in unbind().
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.payLeftTime = Utils.findRequiredViewAsType(source, R.id.pay_left_time, "field 'payLeftTime'", TextView.class);
    // The four ConstraintLayout panels bound in this stretch get no listeners; any switching
    // between them happens in the activity, not here.
    target.layoutWaitPay = Utils.findRequiredViewAsType(source, R.id.layout_wait_pay, "field 'layoutWaitPay'", ConstraintLayout.class);
    target.tvWaitsend = Utils.findRequiredViewAsType(source, R.id.tv_waitsend, "field 'tvWaitsend'", TextView.class);
    target.layoutWaitSend = Utils.findRequiredViewAsType(source, R.id.layout_wait_send, "field 'layoutWaitSend'", ConstraintLayout.class);
    target.tvWaitreceive = Utils.findRequiredViewAsType(source, R.id.tv_waitreceive, "field 'tvWaitreceive'", TextView.class);
    target.layoutWaitReceive = Utils.findRequiredViewAsType(source, R.id.layout_wait_receive, "field 'layoutWaitReceive'", ConstraintLayout.class);
    target.tvOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_order_finish, "field 'tvOrderFinish'", TextView.class);
    target.layoutOrderFinish = Utils.findRequiredViewAsType(source, R.id.layout_order_finish, "field 'layoutOrderFinish'", ConstraintLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The ShadowLayout cast means the layout must declare this ID with that exact view type or
    // binding fails at creation time.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onClick'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'", ShadowLayout.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onClick'");
    target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", ShadowLayout.class);
    btnToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtnWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_btn_wait_pay, "field 'llBtnWaitPay'", LinearLayout.class);
    // btn_cancel_order1 is a separate ID from btn_cancel_order and btn_cancel; each of the three
    // has its own stored View and reaches onClick on its own.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order1, "field 'btnCancelOrder1' and method 'onClick'");
    target.btnCancelOrder1 = Utils.castView(view, R.id.btn_cancel_order1, "field 'btnCancelOrder1'", ShadowLayout.class);
    btnCancelOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tixing_send, "field 'btnTixingSend' and method 'onClick'");
    target.btnTixingSend = Utils.castView(view, R.id.btn_tixing_send, "field 'btnTixingSend'", ShadowLayout.class);
    btnTixingSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtnWaitSend = Utils.findRequiredViewAsType(source, R.id.ll_btn_wait_send, "field 'llBtnWaitSend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cuidan, "field 'btnCuidan' and method 'onClick'");
    target.btnCuidan = Utils.castView(view, R.id.btn_cuidan, "field 'btnCuidan'", ShadowLayout.class);
    btnCuidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_received, "field 'btnConfirmReceived' and method 'onClick'");
    target.btnConfirmReceived = Utils.castView(view, R.id.btn_confirm_received, "field 'btnConfirmReceived'", ShadowLayout.class);
    btnConfirmReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtnWaitReceive = Utils.findRequiredViewAsType(source, R.id.ll_btn_wait_receive, "field 'llBtnWaitReceive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_order, "field 'btnDeleteOrder' and method 'onClick'");
    // Bound as a TextView while the other action buttons are ShadowLayouts; changing the view type
    // in the layout requires changing this class argument to match.
    target.btnDeleteOrder = Utils.castView(view, R.id.btn_delete_order, "field 'btnDeleteOrder'", TextView.class);
    btnDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_again, "field 'btnBuyAgain' and method 'onClick'");
    target.btnBuyAgain = Utils.castView(view, R.id.btn_buy_again, "field 'btnBuyAgain'", ShadowLayout.class);
    btnBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtnOrderFinish = Utils.findRequiredViewAsType(source, R.id.ll_btn_order_finish, "field 'llBtnOrderFinish'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    target.locationTime = Utils.findRequiredViewAsType(source, R.id.location_time, "field 'locationTime'", TextView.class);
    // The description string keeps the field's spelling, so messages and field names stay in step
    // with the ID as written.
    view = Utils.findRequiredView(source, R.id.cl_wait_receive_cur_loaction, "field 'clWaitReceiveCurLoaction' and method 'onClick'");
    target.clWaitReceiveCurLoaction = Utils.castView(view, R.id.cl_wait_receive_cur_loaction, "field 'clWaitReceiveCurLoaction'", ConstraintLayout.class);
    clWaitReceiveCurLoactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receivePhone'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
    target.slReceiveAddress = Utils.findRequiredViewAsType(source, R.id.sl_receive_address, "field 'slReceiveAddress'", ShadowLayout.class);
    target.slGoods = Utils.findRequiredViewAsType(source, R.id.sl_goods, "field 'slGoods'", ShadowLayout.class);
    // RecyclerViews are only located here; adapters and layout managers must be set by the
    // activity afterwards.
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderPayWay = Utils.findRequiredViewAsType(source, R.id.order_pay_way, "field 'orderPayWay'", TextView.class);
    target.orderPayState = Utils.findRequiredViewAsType(source, R.id.order_pay_state, "field 'orderPayState'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.slPayInfo = Utils.findRequiredViewAsType(source, R.id.sl_pay_info, "field 'slPayInfo'", ShadowLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvIncreasePrice = Utils.findRequiredViewAsType(source, R.id.tv_increase_price, "field 'tvIncreasePrice'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
    // CustomShapeImageView is a project class; the layout must inflate that class, not a plain
    // ImageView, for the cast to pass.
    target.civGoodsPic = Utils.findRequiredViewAsType(source, R.id.civ_goods_pic, "field 'civGoodsPic'", CustomShapeImageView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    // Field names mix camel case and underscores; the quoted description must match the activity
    // field's actual name to make error messages accurate.
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tvGoodsWuliuName = Utils.findRequiredViewAsType(source, R.id.tv_goods_wuliu_name, "field 'tvGoodsWuliuName'", TextView.class);
    target.tvGoodsWuliuPhone = Utils.findRequiredViewAsType(source, R.id.tv_goods_wuliu_phone, "field 'tvGoodsWuliuPhone'", TextView.class);
    target.tvGoodsWuliuDanhao = Utils.findRequiredViewAsType(source, R.id.tv_goods_wuliu_danhao, "field 'tvGoodsWuliuDanhao'", TextView.class);
    target.order_user_note = Utils.findRequiredViewAsType(source, R.id.order_user_note, "field 'order_user_note'", TextView.class);
    // A second RecyclerView with its own ShadowLayout wrapper on the next line, independent of
    // recyclerGoods.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.sl_recycler = Utils.findRequiredViewAsType(source, R.id.sl_recycler, "field 'sl_recycler'", ShadowLayout.class);
    // From here on the activity fields use underscore names while the stored references use camel
    // case, e.g. target.btn_kefu pairs with btnKefuView.
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btn_kefu' and method 'onClick'");
    target.btn_kefu = Utils.castView(view, R.id.btn_kefu, "field 'btn_kefu'", ShadowLayout.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pinglun, "field 'btn_pinglun' and method 'onClick'");
    target.btn_pinglun = Utils.castView(view, R.id.btn_pinglun, "field 'btn_pinglun'", ShadowLayout.class);
    btnPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", ShadowLayout.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", ShadowLayout.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receice, "field 'btn_receice' and method 'onClick'");
    target.btn_receice = Utils.castView(view, R.id.btn_receice, "field 'btn_receice'", ShadowLayout.class);
    btnReceiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", ShadowLayout.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wuliu, "field 'btn_wuliu' and method 'onClick'");
    target.btn_wuliu = Utils.castView(view, R.id.btn_wuliu, "field 'btn_wuliu'", ShadowLayout.class);
    btnWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only binding after the final listener block; it is plain, so unbind() clears it only on
    // the activity side.
    target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
  }

  /**
   * Must be called at most once; it drops every view reference held by either object so the view
   * tree can be released with the activity.
   */
  @Override
  public void unbind() {
    // Copies the target into a local because the field is cleared before the activity's view
    // fields are nulled.
    OrderDetailActivity target = this.target;
    // A repeated call finds target already null and fails here before touching any listener, so
    // double unbinding never reaches the setOnClickListener(null) calls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call to unbind() fails at the check above even if the rest of this
    // method throws.
    this.target = null;

    // Nulling each field keeps the activity from holding views past unbinding; any field added to
    // the constructor needs a matching line here.
    target.ivCommonBack = null;
    target.llCommonBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.ivCaidan = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.textView15 = null;
    target.textView14 = null;
    target.payLeftTime = null;
    target.layoutWaitPay = null;
    target.tvWaitsend = null;
    target.layoutWaitSend = null;
    target.tvWaitreceive = null;
    target.layoutWaitReceive = null;
    target.tvOrderFinish = null;
    target.layoutOrderFinish = null;
    target.llState = null;
    target.llWuliu = null;
    target.nestedScrollView = null;
    target.btnCancelOrder = null;
    target.btnToPay = null;
    target.llBtnWaitPay = null;
    target.btnCancelOrder1 = null;
    target.btnTixingSend = null;
    target.llBtnWaitSend = null;
    target.btnCuidan = null;
    target.btnConfirmReceived = null;
    target.llBtnWaitReceive = null;
    target.btnDeleteOrder = null;
    target.btnBuyAgain = null;
    target.llBtnOrderFinish = null;
    target.bottomLayout = null;
    target.locationName = null;
    target.locationTime = null;
    target.clWaitReceiveCurLoaction = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveAddress = null;
    target.slReceiveAddress = null;
    target.slGoods = null;
    target.recyclerGoods = null;
    target.orderNum = null;
    target.orderTime = null;
    target.orderPayWay = null;
    target.orderPayState = null;
    target.tvPayMoney = null;
    target.tvMoney = null;
    target.slPayInfo = null;
    target.layoutContent = null;
    target.tvGoodsNum = null;
    target.tvIncreasePrice = null;
    target.tvPreferentialPrice = null;
    target.civGoodsPic = null;
    target.tvGoodsState = null;
    target.tv_shop_name = null;
    target.tvGoodsWuliuName = null;
    target.tvGoodsWuliuPhone = null;
    target.tvGoodsWuliuDanhao = null;
    target.order_user_note = null;
    target.recycler = null;
    target.sl_recycler = null;
    target.btn_kefu = null;
    target.btn_pinglun = null;
    target.btn_pay = null;
    target.btn_delete = null;
    target.btn_receice = null;
    target.btn_cancel = null;
    target.btn_wuliu = null;
    target.tvPackPrice = null;

    // Each anonymous listener captures the final target, so a view that kept its listener would
    // keep the activity reachable; clearing it breaks the view to listener to activity chain.
    llCommonBackView.setOnClickListener(null);
    // Nulling the stored reference after removing the listener leaves this binding object holding
    // no views, repeated for every pair below.
    llCommonBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    btnToPayView.setOnClickListener(null);
    btnToPayView = null;
    btnCancelOrder1View.setOnClickListener(null);
    btnCancelOrder1View = null;
    btnTixingSendView.setOnClickListener(null);
    btnTixingSendView = null;
    btnCuidanView.setOnClickListener(null);
    btnCuidanView = null;
    btnConfirmReceivedView.setOnClickListener(null);
    btnConfirmReceivedView = null;
    btnDeleteOrderView.setOnClickListener(null);
    btnDeleteOrderView = null;
    btnBuyAgainView.setOnClickListener(null);
    btnBuyAgainView = null;
    // The clickable container is detached like the buttons; skipping it would leave one listener
    // still reaching the activity.
    clWaitReceiveCurLoactionView.setOnClickListener(null);
    clWaitReceiveCurLoactionView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnPinglunView.setOnClickListener(null);
    btnPinglunView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnReceiceView.setOnClickListener(null);
    btnReceiceView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    // This is the last pair; after it, neither the activity fields nor this object refer to any
    // bound view.
    btnWuliuView.setOnClickListener(null);
    btnWuliuView = null;
  }
}
