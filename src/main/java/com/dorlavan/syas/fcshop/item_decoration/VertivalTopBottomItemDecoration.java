/*
 * Computes offsets per child from its adapter position: the leading edge always gets space, and
 * only the last position can also get trailing space.
 */
package com.dorlavan.syas.fcshop.item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表条目间距：每个条目上面（横向时左边）都留 space，包括第一条；
 * includeLastBottom 为 true 时最后一条下面（横向时右边）也留 space。
 */
public class VertivalTopBottomItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;
    private final boolean includeLastBottom;

    public VertivalTopBottomItemDecoration(int orientation, int space, boolean includeLastBottom) {
        this.orientation = orientation;
        this.space = space;
        this.includeLastBottom = includeLastBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, returns with no offset
        // set.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 3 items, space 8 and includeLastBottom true, positions 0 to 2 each get 8 before and
        // only position 2 gets 8 after, so consecutive items sit 8 apart.
        int after = (includeLastBottom && position == state.getItemCount() - 1) ? space : 0;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(space, 0, after, 0);
        } else {
            outRect.set(0, space, 0, after);
        }
    }
}
