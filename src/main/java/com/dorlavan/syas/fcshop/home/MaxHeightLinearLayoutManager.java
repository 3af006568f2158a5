/*
 * Caps a linear RecyclerView's height at 250 dp by replacing the incoming height spec with an
 * AT_MOST spec of that size before the normal measurement.
 */
package com.dorlavan.syas.fcshop.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.utils.UIUtils;

public class MaxHeightLinearLayoutManager extends LinearLayoutManager {
    private int maxHeight;

    public MaxHeightLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // The 250 dp cap is converted to pixels once in the constructor with UIUtils.dp2px.
        int height = UIUtils.dp2px(context, 250F);
        maxHeight = height;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int height = heightSpec;
        if (maxHeight > 0) {
            // The parent's height spec is replaced, even when it is EXACTLY, so the list is never
            // measured taller than maxHeight; shorter content keeps its own height.
            height = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(recycler, state, widthSpec, height);
    }

}
