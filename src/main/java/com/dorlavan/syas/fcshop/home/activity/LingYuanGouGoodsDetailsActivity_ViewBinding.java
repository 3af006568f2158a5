/*
 * Connects LingYuanGouGoodsDetailsActivity's view fields to the views in its layout and sends
 * clicks on five of them to the activity's onClick. The constructor looks up each id under a root
 * view and stores the result directly in the activity's fields. For the clickable views it also
 * keeps the view in a private field and attaches a debouncing listener. unbind reverses this: it
 * nulls every field it set on the activity and detaches the five listeners. It may run only once;
 * a second call throws.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class LingYuanGouGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null here is how unbind tells that it
     * has already run.
     */
    private LingYuanGouGoodsDetailsActivity target;

    /**
     * These five fields hold exactly the views that got a click listener, so unbind can remove
     * those listeners without looking the views up again.
     */
    private View view2131297310;
    private View view2131297348;
    private View view2131297321;
    private View view2131296524;
    private View view2131297436;

    /**
     * Searches from the window's decor view, so the activity's content view must already be in
     * place; otherwise every required lookup below fails.
     */
    public LingYuanGouGoodsDetailsActivity_ViewBinding(LingYuanGouGoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LingYuanGouGoodsDetailsActivity_ViewBinding(final LingYuanGouGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException if the id is missing under
        // source or the view is not of the given class; the quoted text only names the field in
        // that error message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
        target.tvQianFuhao = Utils.findRequiredViewAsType(source, R.id.tv_qian_fuhao, "field 'tvQianFuhao'", TextView.class);
        target.tvQian0 = Utils.findRequiredViewAsType(source, R.id.tv_qian0, "field 'tvQian0'", TextView.class);
        target.textView81 = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'textView81'", TextView.class);
        // Clickable views take two steps: findRequiredView gets a plain View, then castView checks
        // its type for the field, so the same instance is both stored in the field and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_yaoqing, "field 'llYaoqing' and method 'onClick'");
        target.llYaoqing = Utils.castView(view, R.id.ll_yaoqing, "field 'llYaoqing'", LinearLayout.class);
        view2131297310 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onClick once. All five listeners call the same
        // target.onClick, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutYaoqing = Utils.findRequiredViewAsType(source, R.id.layout_yaoqing, "field 'layoutYaoqing'", ConstraintLayout.class);
        target.textView82 = Utils.findRequiredViewAsType(source, R.id.textView82, "field 'textView82'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvDuihuanTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_duihuan_tiaojian, "field 'tvDuihuanTiaojian'", TextView.class);
        target.linearLayout25 = Utils.findRequiredViewAsType(source, R.id.linearLayout25, "field 'linearLayout25'", LinearLayout.class);
        target.nestedScrollView2 = Utils.findRequiredViewAsType(source, R.id.nestedScrollView2, "field 'nestedScrollView2'", NestedScrollView.class);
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
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131297321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sl_submit, "field 'btnSlSubmit' and method 'onClick'");
        // btnSlSubmit is a ShadowLayout, but the listener is attached through the View reference,
        // so the cast only decides the type the activity field receives.
        target.btnSlSubmit = Utils.castView(view, R.id.btn_sl_submit, "field 'btnSlSubmit'", ShadowLayout.class);
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvQianFuhaoBottom = Utils.findRequiredViewAsType(source, R.id.tv_qian_fuhao_bottom, "field 'tvQianFuhaoBottom'", TextView.class);
        target.tvQian0Bottom = Utils.findRequiredViewAsType(source, R.id.tv_qian0_bottom, "field 'tvQian0Bottom'", TextView.class);
        target.textView81Bottom = Utils.findRequiredViewAsType(source, R.id.textView81_bottom, "field 'textView81Bottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageView19_bottom, "field 'imageView19Bottom' and method 'onClick'");
        target.imageView19Bottom = Utils.castView(view, R.id.imageView19_bottom, "field 'imageView19Bottom'", ImageView.class);
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llMashangQiang has the same type as btnSlSubmit yet gets no listener here, so taps on it
        // reach onClick only if the activity adds a listener itself.
        target.llMashangQiang = Utils.findRequiredViewAsType(source, R.id.ll_mashang_qiang, "field 'llMashangQiang'", ShadowLayout.class);
        target.tvZaiyaoqingNumsLingyuangou = Utils.findRequiredViewAsType(source, R.id.tv_zaiyaoqing_nums_lingyuangou, "field 'tvZaiyaoqingNumsLingyuangou'", TextView.class);
        target.tvLeftTimeCountTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time_count_time, "field 'tvLeftTimeCountTime'", TextView.class);
        target.tvMianfeinaTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_mianfeina_tiaojian, "field 'tvMianfeinaTiaojian'", TextView.class);
        target.tvKeshiyongNum = Utils.findRequiredViewAsType(source, R.id.tv_keshiyong_num, "field 'tvKeshiyongNum'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        // The field is copied and cleared before any other work, so a second call to unbind fails
        // at the null check instead of clearing the views twice.
        LingYuanGouGoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the view tree be collected while the activity object
        // still exists.
        target.mViewPager = null;
        target.tvQianFuhao = null;
        target.tvQian0 = null;
        target.textView81 = null;
        target.llYaoqing = null;
        target.layoutYaoqing = null;
        target.textView82 = null;
        target.tvLeft = null;
        target.tvDuihuanTiaojian = null;
        target.linearLayout25 = null;
        target.nestedScrollView2 = null;
        target.ivCommonBack = null;
        target.llCommonBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.btnSlSubmit = null;
        target.rlTitle = null;
        target.tvQianFuhaoBottom = null;
        target.tvQian0Bottom = null;
        target.textView81Bottom = null;
        target.imageView19Bottom = null;
        target.llMashangQiang = null;
        target.tvZaiyaoqingNumsLingyuangou = null;
        target.tvLeftTimeCountTime = null;
        target.tvMianfeinaTiaojian = null;
        target.tvKeshiyongNum = null;
        target.smartRefresh = null;
        target.webView = null;

        // Each anonymous listener captured target, so it is removed here; the view fields are
        // non-null because the constructor assigned all five before it could finish.
        view2131297310.setOnClickListener(null);
        view2131297310 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131297321.setOnClickListener(null);
        view2131297321 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
    }
}
