/*
 * Derives each child's offsets from its adapter position and the state's item count. They are
 * placed top and bottom, or left and right for HORIZONTAL.
 */
package com.dorlavan.syas.fcshop.item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表条目间距：相邻条目之间留 space；includeEdge 为 true 时第一条前面和最后一条后面也留 space。
 * orientation 取 LinearLayoutManager.VERTICAL（上下间距）或 HORIZONTAL（左右间距）。
 */
public class VertivalItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;
    private final boolean includeEdge;

    public VertivalItemDecoration(int orientation, int space, boolean includeEdge) {
        this.orientation = orientation;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offset from this
        // method.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? (includeEdge ? space : 0) : 0;
        // With 3 items, space 8 and includeEdge false, positions 0 and 1 get 8 after and position
        // 2 gets 0. With includeEdge true, position 0 also gets 8 before and position 2 gets 8
        // after.
        int after = position < count - 1 ? space : (includeEdge ? space : 0);
        // Any orientation value other than HORIZONTAL is handled as vertical.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
