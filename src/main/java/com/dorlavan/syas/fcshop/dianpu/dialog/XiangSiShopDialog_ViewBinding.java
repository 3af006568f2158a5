/*
 * Binds XiangSiShopDialog's close button and shop list from the given root view, and routes close
 * clicks through a debouncing listener to the dialog's onClick. unbind clears those fields and
 * detaches the listener, and it may run only once.
 */
package com.dorlavan.syas.fcshop.dianpu.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;

public class XiangSiShopDialog_ViewBinding implements Unbinder {
    private XiangSiShopDialog target;
    private View btnCloseClickView;

    public XiangSiShopDialog_ViewBinding(final XiangSiShopDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source; the quoted text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", LinearLayout.class);
        // Kept so unbind can remove the click listener afterwards.
        btnCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'recyclerShop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XiangSiShopDialog target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of working on nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.recyclerShop = null;

        btnCloseClickView.setOnClickListener(null);
        btnCloseClickView = null;
    }
}
