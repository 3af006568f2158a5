/*
 * Gives every cell of a grid the same width while keeping the same gap between columns and between
 * rows. The column comes from the adapter position, so each item is taken to fill one span. The
 * edge flag adds the gap on both sides and under the last row, and the first flag adds it above
 * the first row.
 */
package com.dorlavan.syas.fcshop.mine;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距：列与列、行与行之间都是 spacing，每列宽度相同。
 * includeEdge 为 true 时左右两边和最后一行下面也留 spacing；
 * includeFirst 决定第一行上面是否留 spacing。
 */
public class GridItemDecorationFirstInclude extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean includeFirst;

    public GridItemDecorationFirstInclude(int spanCount, int spacing, boolean includeEdge, boolean includeFirst) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeFirst = includeFirst;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // 两边都有间距：n 列共 n+1 份间距，平均分给每列
            outRect.left = spacing - column * spacing / spanCount;
            // With 3 columns and spacing 30, columns get left/right 30/10, 20/20 and 10/30; every
            // gap then adds up to 30 and every column gives up 40.
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // 只有中间有间距：n 列共 n-1 份间距
            outRect.left = column * spacing / spanCount;
            // With 3 columns and spacing 30, columns get 0/20, 10/10 and 20/0; the inner gaps add
            // up to 30 and every column gives up 20.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        // Positions below spanCount make up the first row, the only row whose top gap depends on
        // includeFirst.
        if (position < spanCount) {
            outRect.top = includeFirst ? spacing : 0;
        } else {
            outRect.top = spacing;
        }
        // Integer division rounds down to the first position of the last row, e.g. 7 items in 3
        // columns give 6/3*3 = 6.
        int lastRowStart = (state.getItemCount() - 1) / spanCount * spanCount;
        if (includeEdge && position >= lastRowStart) {
            outRect.bottom = spacing;
        }
    }
}
