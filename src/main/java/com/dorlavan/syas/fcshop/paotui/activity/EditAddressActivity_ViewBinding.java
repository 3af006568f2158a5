/*
 * Connects EditAddressActivity's annotated view fields and its click handler to the inflated
 * layout, and later undoes that connection. The constructor finds each view by id inside a source
 * view, casts it to the field's type and stores it on the target. Five clickable views also get a
 * listener that forwards to target.onClick, and each is kept in its own field here. unbind nulls
 * the target's fields, detaches those five listeners, and may run only once per binding.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the target's fields. It becomes null after unbind, which marks
     * the binding as already used.
     */
    private EditAddressActivity target;

    /**
     * This field and the four below hold clickable views only so that unbind can remove their
     * listeners.
     */
    private View view7f090440;

    private View view7f090900;

    private View view7f090435;

    private View view7f090125;

    private View view7f0900e5;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set before binding.
     */
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes Utils throw. The description string names
        // the field in that error.
        target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view7f090440 = view;
        // The debouncing listener ignores repeat taps that arrive before the previous one is
        // handled. Every bound view forwards to the same onClick, which branches on the view id.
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
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_map_choose_address, "field 'tvMapChooseAddress' and method 'onClick'");
        target.tvMapChooseAddress = Utils.castView(view, R.id.tv_map_choose_address, "field 'tvMapChooseAddress'", TextView.class);
        view7f090900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_choose_map_address, "field 'llBtnChooseMapAddress' and method 'onClick'");
        target.llBtnChooseMapAddress = Utils.castView(view, R.id.ll_btn_choose_map_address, "field 'llBtnChooseMapAddress'", LinearLayout.class);
        view7f090435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMenpaihao = Utils.findRequiredViewAsType(source, R.id.et_menpaihao, "field 'etMenpaihao'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save_and_use, "field 'btnSaveAndUse' and method 'onClick'");
        target.btnSaveAndUse = Utils.castView(view, R.id.btn_save_and_use, "field 'btnSaveAndUse'", ShadowLayout.class);
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // The delete button has no field on the activity. It is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_delete_address, "method 'onClick'");
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.llCommonBack = null;
        target.tvTitle = null;
        target.tvRightBtn = null;
        target.ivCaidan = null;
        target.ivShare = null;
        target.btnSlSubmit = null;
        target.rlTitle = null;
        target.tvTitle3 = null;
        target.tvMapChooseAddress = null;
        target.llBtnChooseMapAddress = null;
        target.etMenpaihao = null;
        target.etName = null;
        target.etTel = null;
        target.btnSaveAndUse = null;
        target.smartRefresh = null;

        // Detaching the listeners drops their references to the target, and nulling the fields
        // releases the views.
        view7f090440.setOnClickListener(null);
        view7f090440 = null;
        view7f090900.setOnClickListener(null);
        view7f090900 = null;
        view7f090435.setOnClickListener(null);
        view7f090435 = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
    }
}
