/*
 * Connects SearchGoodsWithHistroyActivity's view fields to the views in its layout. It also sends
 * clicks on four of those views to the activity's onClick. The constructor fills every field and
 * keeps each clickable view in a private field of its own. unbind later nulls the activity's
 * fields, detaches those four listeners and may run only once per instance.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.view.flowlayout.TagFlowLayout;

/**
 * One instance serves one activity: it is live from construction until unbind, and unusable
 * afterwards.
 */
public class SearchGoodsWithHistroyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private SearchGoodsWithHistroyActivity target;

    /**
     * The clickable views are held here, apart from the activity's fields, because unbind nulls
     * the activity's references first and still needs these views to remove their listeners.
     */
    private View viewLlCommonBack;
    private View viewIvClearSearch;
    private View viewIvSearch;
    private View viewClearAllRecords;

    public SearchGoodsWithHistroyActivity_ViewBinding(SearchGoodsWithHistroyActivity target) {
        // Uses the window's decor view as the root, so a view with one of these IDs can be found
        // anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public SearchGoodsWithHistroyActivity_ViewBinding(final SearchGoodsWithHistroyActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is missing or the view has another type, and the
        // message names the field. A layout lacking one of these views therefore fails during
        // binding, not later through a null field.
        target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onClick'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        viewLlCommonBack = view;
        // The debouncing listener drops rapid repeat taps, then passes the clicked view to
        // onClick, which must tell the four clickable views apart by their IDs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onClick'");
        target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
        viewIvClearSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        // Bound as a TextView even though its field name starts with iv, so the layout must
        // declare a TextView or a subclass at this ID.
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", TextView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearLayout11 = Utils.findRequiredViewAsType(source, R.id.linearLayout11, "field 'linearLayout11'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.clear_all_records, "field 'clearAllRecords' and method 'onClick'");
        target.clearAllRecords = Utils.castView(view, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
        viewClearAllRecords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flSearchRecords = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'flSearchRecords'", TagFlowLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'llHistoryContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchGoodsWithHistroyActivity target = this.target;
        // A second unbind throws instead of silently repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.llCommonBack = null;
        target.editQuery = null;
        target.ivClearSearch = null;
        target.ivSearch = null;
        target.linearLayout11 = null;
        target.clearAllRecords = null;
        target.flSearchRecords = null;
        target.ivArrow = null;
        target.llHistoryContent = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        viewLlCommonBack.setOnClickListener(null);
        viewLlCommonBack = null;
        viewIvClearSearch.setOnClickListener(null);
        viewIvClearSearch = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewClearAllRecords.setOnClickListener(null);
        viewClearAllRecords = null;
    }
}
