/*
 * Connects SearchReceiveAddressActivity's bound fields to the views in its layout. Clicks on the
 * back row, the right button and the city row go to the activity's onClick. The constructor looks
 * up every view and keeps the three clickable ones in private fields. unbind nulls the activity's
 * fields, removes those listeners and may be called only once.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.main.widget.ClearEditText;

public class SearchReceiveAddressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on this.
     */
    private SearchReceiveAddressActivity target;

    /**
     * Kept apart from the activity's own fields because unbind clears those first and still has to
     * reach these views to remove their listeners.
     */
    private View viewLlCommonBack;
    private View viewTvRightBtn;
    private View viewLlCurCity;

    public SearchReceiveAddressActivity_ViewBinding(SearchReceiveAddressActivity target) {
        // Searches the window's whole decor view for the IDs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchReceiveAddressActivity_ViewBinding(final SearchReceiveAddressActivity target, View source) {
        this.target = target;

        // A missing ID or a view of another type throws here with the field named in the message,
        // so a mismatch between the layout and the activity fails at bind time.
        target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        viewLlCommonBack = view;
        // Debounced: rapid repeat taps are dropped before they reach onClick, which tells the
        // three clickable views apart by their IDs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        viewTvRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCaidan = Utils.findRequiredViewAsType(source, R.id.iv_caidan, "field 'ivCaidan'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The activity later reads this label's text as the area for its POI searches.
        target.tvCurLocationName = Utils.findRequiredViewAsType(source, R.id.tv_cur_location_name, "field 'tvCurLocationName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_cur_city, "field 'llCurCity' and method 'onClick'");
        target.llCurCity = Utils.castView(view, R.id.ll_cur_city, "field 'llCurCity'", LinearLayout.class);
        viewLlCurCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fujinRecyclerAddress = Utils.findRequiredViewAsType(source, R.id.fujin_recycler_address, "field 'fujinRecyclerAddress'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // Bound as the app's ClearEditText, so the layout must use that class or a subclass at
        // this ID.
        target.cetAddressName = Utils.findRequiredViewAsType(source, R.id.cet_address_name, "field 'cetAddressName'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        SearchReceiveAddressActivity target = this.target;
        // A second call throws rather than repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.llCommonBack = null;
        target.tvTitle = null;
        target.tvRightBtn = null;
        target.ivCaidan = null;
        target.rlTitle = null;
        target.tvCurLocationName = null;
        target.llCurCity = null;
        target.fujinRecyclerAddress = null;
        target.nestedScrollView = null;
        target.cetAddressName = null;

        // Detaching each listener drops the view's reference to it, and with it the reference to
        // the activity.
        viewLlCommonBack.setOnClickListener(null);
        viewLlCommonBack = null;
        viewTvRightBtn.setOnClickListener(null);
        viewTvRightBtn = null;
        viewLlCurCity.setOnClickListener(null);
        viewLlCurCity = null;
    }
}
