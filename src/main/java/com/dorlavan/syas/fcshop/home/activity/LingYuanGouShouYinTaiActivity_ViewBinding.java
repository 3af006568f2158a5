/*
 * Connects LingYuanGouShouYinTaiActivity's @BindView fields to their layout views and hooks four
 * clickable views to its onClick; the activity's ButterKnife.bind(this) call in initView is what
 * triggers this. The constructor looks up every field under one root view and keeps the four click
 * targets in private fields. unbind nulls all activity fields and detaches those listeners, and
 * may run only once.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;

public class LingYuanGouShouYinTaiActivity_ViewBinding implements Unbinder {
    private LingYuanGouShouYinTaiActivity target;

    private View view2131297348;
    private View view2131297360;
    private View view2131297344;
    private View view2131296528;

    public LingYuanGouShouYinTaiActivity_ViewBinding(LingYuanGouShouYinTaiActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LingYuanGouShouYinTaiActivity_ViewBinding(final LingYuanGouShouYinTaiActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
        // field, so the layout and the field types must stay in step.
        target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view2131297348 = view;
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
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.checkboxWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'checkboxWechat'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        view2131297360 = view;
        // Every listener forwards to the same onClick, which switches on the view id, so a new
        // clickable view needs both a listener here and a case there. Debouncing ignores repeated
        // clicks until the main thread has handled the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.checkboxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkboxAlipay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
        target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        view2131297344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", ShadowLayout.class);
        view2131296528 = view;
        // On top of the debouncing here, the pay button also disables itself in onClick while its
        // request runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        LingYuanGouShouYinTaiActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.llCommonBack = null;
        target.tvTitle = null;
        target.tvRightBtn = null;
        target.ivCaidan = null;
        target.ivShare = null;
        target.rlTitle = null;
        target.tvLeftTime = null;
        target.tvPayPrice = null;
        target.tvOrderNum = null;
        target.checkboxWechat = null;
        target.llWechat = null;
        target.checkboxAlipay = null;
        target.llAlipay = null;
        target.btnPay = null;
        target.clContent = null;

        // The listeners hold the activity through target, so removing them breaks that link; after
        // this, taps on these views do nothing.
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131297360.setOnClickListener(null);
        view2131297360 = null;
        view2131297344.setOnClickListener(null);
        view2131297344 = null;
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
    }
}
