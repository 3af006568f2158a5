/*
 * Connects RefundListDetailsActivity's view fields and its onClick handler to the views in its
 * layout, and undoes that on unbind(). The constructor looks up each bound id under the given root
 * view, casts it to the field's type and stores it on the target. It attaches a debouncing
 * listener to the four clickable ids, each forwarding to target.onClick. unbind() may run once: it
 * nulls every field and detaches the four listeners, and a second call throws.
 */
package com.dorlavan.syas.fcshop.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefundListDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(), which uses null to mark that the bindings
     * were already cleared.
     */
    private RefundListDetailsActivity target;

    /**
     * Each view with an onClick binding is kept here so unbind() can remove its listener,
     * including the two contact-shop views that have no field on the target.
     */
    private View llCommonBackView;
    private View btnCancelRequestView;
    private View btnContactShopView;
    private View btnContactShop1View;

    /**
     * Uses the window's decor view as the root, so every id in the activity's content view can be
     * found; the content view must already be set before this runs.
     */
    public RefundListDetailsActivity_ViewBinding(RefundListDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundListDetailsActivity_ViewBinding(final RefundListDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source, and the message names the
        // field, so a layout change that drops a bound id fails right here.
        target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        View view;
        // This id is both a field and a click target: one lookup serves both, the cast fills the
        // field and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // The debouncing listener drops clicks that come too close to the previous one, so a fast
        // double tap runs target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.btnSlSubmit = Utils.findRequiredViewAsType(source, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCurState = Utils.findRequiredViewAsType(source, R.id.tv_cur_state, "field 'tvCurState'", TextView.class);
        target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
        target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
        target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
        // view7 is declared as a plain View, so it is stored as found, with no cast.
        target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
        view = Utils.findRequiredView(source, R.id.btn_cancel_request, "field 'btnCancelRequest' and method 'onClick'");
        target.btnCancelRequest = Utils.castView(view, R.id.btn_cancel_request, "field 'btnCancelRequest'", ShadowLayout.class);
        btnCancelRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
        target.tvRefundSeason = Utils.findRequiredViewAsType(source, R.id.tv_refund_season, "field 'tvRefundSeason'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
        target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        target.tvRefundBianhao = Utils.findRequiredViewAsType(source, R.id.tv_refund_bianhao, "field 'tvRefundBianhao'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
        target.tvYujiDaozhangTime = Utils.findRequiredViewAsType(source, R.id.tv_yuji_daozhang_time, "field 'tvYujiDaozhangTime'", TextView.class);
        target.textView74 = Utils.findRequiredViewAsType(source, R.id.textView74, "field 'textView74'", TextView.class);
        target.guideline19 = Utils.findRequiredViewAsType(source, R.id.guideline19, "field 'guideline19'", Guideline.class);
        target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
        target.tvMovePrice = Utils.findRequiredViewAsType(source, R.id.tv_move_price, "field 'tvMovePrice'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvCouponShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_shop_price, "field 'tvCouponShopPrice'", TextView.class);
        target.recyclerLiucheng = Utils.findRequiredViewAsType(source, R.id.recycler_liucheng, "field 'recyclerLiucheng'", RecyclerView.class);
        target.tvFullReductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction_price, "field 'tvFullReductionPrice'", TextView.class);
        target.textView741 = Utils.findRequiredViewAsType(source, R.id.textView741, "field 'textView741'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.layoutRefundReason = Utils.findRequiredViewAsType(source, R.id.layout_refund_reason, "field 'layoutRefundReason'", ShadowLayout.class);
        // The contact-shop ids are bound only to the method: the view is stored here for unbind()
        // but not set on any target field.
        view = Utils.findRequiredView(source, R.id.btn_contact_shop, "method 'onClick'");
        btnContactShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_shop1, "method 'onClick'");
        btnContactShop1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set, so the activity no longer holds references to its
     * views.
     */
    @Override
    public void unbind() {
        RefundListDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, including the ones the activity only
        // reads.
        target.ivCommonBack = null;
        target.llCommonBack = null;
        target.tvTitle = null;
        target.tvRightBtn = null;
        target.ivCaidan = null;
        target.ivShare = null;
        target.btnSlSubmit = null;
        target.rlTitle = null;
        target.tvCurState = null;
        target.tvLeftTime = null;
        target.tvState = null;
        target.linearLayout6 = null;
        target.linearLayout7 = null;
        target.linearLayout8 = null;
        target.view7 = null;
        target.btnCancelRequest = null;
        target.recyclerGoods = null;
        target.tvRefundSeason = null;
        target.tvRefundMoney = null;
        target.tvShopname = null;
        target.tvRefundNum = null;
        target.tvRefundTime = null;
        target.tvRefundBianhao = null;
        target.smartRefresh = null;
        target.tvRefundState = null;
        target.tvYujiDaozhangTime = null;
        target.textView74 = null;
        target.guideline19 = null;
        target.tvPackPrice = null;
        target.tvMovePrice = null;
        target.tvCouponPrice = null;
        target.tvCouponShopPrice = null;
        target.recyclerLiucheng = null;
        target.tvFullReductionPrice = null;
        target.textView741 = null;
        target.tvMsg = null;
        target.layoutRefundReason = null;

        // Removes the four listeners so the views no longer forward clicks to the activity, then
        // drops the stored views.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
        btnCancelRequestView.setOnClickListener(null);
        btnCancelRequestView = null;
        btnContactShopView.setOnClickListener(null);
        btnContactShopView = null;
        btnContactShop1View.setOnClickListener(null);
        btnContactShop1View = null;
    }
}
