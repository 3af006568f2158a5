/*
 * Connects DianPuOrderDetailDialog's @BindView fields and its @OnClick handler to the views of an
 * inflated layout, in ButterKnife's Unbinder form. The constructor looks up each view by id, casts
 * it to the field's type and assigns it into the dialog. The title, exit and copy views also get
 * click listeners that forward to the dialog's onClick, and these views are kept in three fields.
 * unbind reverses this by clearing the dialog's fields and those listeners, and it may succeed
 * only once per binding.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class DianPuOrderDetailDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private DianPuOrderDetailDialog target;

    /**
     * These three views carry the forwarding click listeners and are kept so that unbind can
     * remove them.
     */
    private View view7f090990;
    private View view7f090349;
    private View view7f0900dc;

    public DianPuOrderDetailDialog_ViewBinding(final DianPuOrderDetailDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field in the message. A removed view is therefore reported at bind time rather
        // than showing up later as a null field.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        // castView checks the view against the field's type and reports a mismatch with the same
        // description instead of a bare cast failure.
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view7f090990 = view;
        // DebouncingOnClickListener drops clicks repeated in quick succession, so a fast double
        // tap reaches the dialog's onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onClick'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that have no click handler are looked up and cast in a single step.
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", NestedScrollView.class);
        target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvDabaoFei = Utils.findRequiredViewAsType(source, R.id.tv_dabao_fei, "field 'tvDabaoFei'", TextView.class);
        target.tvKuaidiFei = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_fei, "field 'tvKuaidiFei'", TextView.class);
        target.tvYouhuiquanFei = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_fei, "field 'tvYouhuiquanFei'", TextView.class);
        target.tvZongji = Utils.findRequiredViewAsType(source, R.id.tv_zongji, "field 'tvZongji'", TextView.class);
        target.tvZongMoney = Utils.findRequiredViewAsType(source, R.id.tv_zong_money, "field 'tvZongMoney'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
        target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
        target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", ShadowLayout.class);
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvZhifuFangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifu_fangshi, "field 'tvZhifuFangshi'", TextView.class);
        target.tvCanjuNum = Utils.findRequiredViewAsType(source, R.id.tv_canju_num, "field 'tvCanjuNum'", TextView.class);
    }

    @Override
    public void unbind() {
        DianPuOrderDetailDialog target = this.target;
        // Reading and clearing target before touching any field means every later call to unbind
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivExit = null;
        target.scrollContainer = null;
        target.llPopup = null;
        target.recycler = null;
        target.tvDabaoFei = null;
        target.tvKuaidiFei = null;
        target.tvYouhuiquanFei = null;
        target.tvZongji = null;
        target.tvZongMoney = null;
        target.tvBeizhu = null;
        target.tvDizhi = null;
        target.tvLianxiren = null;
        target.tvPeisong = null;
        target.tvOrderNum = null;
        target.btnCopy = null;
        target.tvOrderTime = null;
        target.tvZhifuFangshi = null;
        target.tvCanjuNum = null;

        // Removing the listeners drops the views' references to the dialog, which the anonymous
        // listeners reach through the captured target.
        view7f090990.setOnClickListener(null);
        view7f090990 = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
