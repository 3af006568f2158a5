/*
 * Lays out RecyclerView items left to right in wrapped rows and can show only the first mMaxLines
 * rows. onLayoutChildren clears the cached line data and runs the flexbox layout. It then counts
 * rows by packing measured widths into the content width, reports the count, scraps every attached
 * view and lays out its own rows through layoutItems. setMaxLines and setExpanded change the row
 * cap and request a new layout. Expanded mode removes the cap.
 */
package com.dorlavan.syas.fcshop.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ExpandableFlexboxLayoutManager extends FlexboxLayoutManager {
    /**
     * Row cap used only while not expanded.
     */
    private int mMaxLines = Integer.MAX_VALUE; // 默认无限制
    private boolean mIsExpanded = false;
    private int mTotalLines = 0;
    /**
     * Height of each counted row, its tallest child, in row order; rebuilt on every layout pass.
     */
    private final List<Integer> mLineHeights = new ArrayList<>();
    private OnLineCountChangeListener mListener;

    public ExpandableFlexboxLayoutManager(Context context) {
        super(context);
    }

    public ExpandableFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public ExpandableFlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    /**
     * A new layout is requested only when the value changes, so repeating the same cap costs
     * nothing.
     */
    public void setMaxLines(int maxLines) {
        if (mMaxLines != maxLines) {
            mMaxLines = maxLines;
            requestLayout();
        }
    }

    /**
     * Expanded wins over mMaxLines in layoutItems, so collapsing again restores the previous cap
     * without resetting it.
     */
    public void setExpanded(boolean expanded) {
        if (mIsExpanded != expanded) {
            mIsExpanded = expanded;
            requestLayout();
        }
    }

    /**
     * Row count from the last layout pass: 0 before the first pass or when the adapter is empty.
     */
    public int getTotalLines() {
        return mTotalLines;
    }

    public void setOnLineCountChangeListener(OnLineCountChangeListener listener) {
        mListener = listener;
    }

    public interface OnLineCountChangeListener {
        void onTotalLinesChanged(int totalLines);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Delegates unchanged, so the measured size comes from the flexbox rules, not from the
        // capped row layout.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 清空缓存
        mLineHeights.clear();
        // Reset before counting so the rows from earlier passes do not add to this one.
        mTotalLines = 0;

        // 计算每行的高度和总行数
        super.onLayoutChildren(recycler, state);
        // Runs after the flexbox layout, so the row count is ready before the listener is called
        // and before the capped layout.
        calculateLinesAndHeights(recycler, state);
        // 通知总行数变化
        // The listener fires on every layout pass, even when the count is unchanged, so listeners
        // must tolerate repeated values.
        if (mListener != null) {
            mListener.onTotalLinesChanged(mTotalLines);
        }

        // 重新布局
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler, state);
    }

    // 计算行数和每行高度
    private void calculateLinesAndHeights(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int totalHeight = getPaddingTop();
        int currentLineHeight = 0;
        int currentLineWidth = 0;
        int lineCount = 0;

        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            measureChildWithMargins(child, 0, 0);

            // A new line starts at the first item, or when checkNeedToWrap finds the child does
            // not fit beside the children already counted on the current line.
            if (i == 0 || checkNeedToWrap(child, currentLineWidth)) {
                if (i != 0) {
                    // 保存上一行高度
                    mLineHeights.add(currentLineHeight);
                    lineCount++;
                }
                // The first child of a row sets the starting height and width for that row.
                currentLineHeight = getDecoratedMeasuredHeight(child);
                currentLineWidth = getDecoratedMeasuredWidth(child);
            } else {
                currentLineHeight = Math.max(currentLineHeight, getDecoratedMeasuredHeight(child));
                currentLineWidth += getDecoratedMeasuredWidth(child);
            }

            // 处理最后一行
            if (i == getItemCount() - 1) {
                mLineHeights.add(currentLineHeight);
                lineCount++;
            }
        }

        mTotalLines = lineCount;
        // Clears the recycler's scrap and cached views that were filled while measuring every
        // position.
        recycler.clear();
    }

    // 布局子项
    private void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int currentLine = 0;
        int maxHeightInLine = 0;
        int totalHeight = getPaddingTop();
        int left = getPaddingLeft();

        // 根据展开状态决定实际行数
        int actualMaxLines = mIsExpanded ? Integer.MAX_VALUE : mMaxLines;

        int i = 0;
        // Stops when items run out or the cap is reached; a cap of 0 or less places no rows.
        while (i < getItemCount() && currentLine < actualMaxLines) {
            // 确定当前行的子项范围
            int lineStartIndex = i;
            int lineEndIndex = lineStartIndex;
            int currentLineWidth = 0;
            maxHeightInLine = 0;

            // 查找表示当前行结束的索引
            for (int j = i; j < getItemCount(); j++) {
                View child = recycler.getViewForPosition(j);
                measureChildWithMargins(child, 0, 0);

                // The line ends at the first child after its first whose width would overflow the
                // content width. That child becomes the first item of the next line; a first child
                // wider than the content width takes a line of its own.
                if (j > i && currentLineWidth + getDecoratedMeasuredWidth(child) > getWidth() - getPaddingLeft() - getPaddingRight()) {
                    lineEndIndex = j;
                    break;
                }

                currentLineWidth += getDecoratedMeasuredWidth(child);
                maxHeightInLine = Math.max(maxHeightInLine, getDecoratedMeasuredHeight(child));
                // lineEndIndex is exclusive, so the row covers positions from lineStartIndex up to
                // lineEndIndex - 1.
                lineEndIndex = j + 1;
            }

            // 布局当前行的子项
            int currentX = left;
            for (int j = lineStartIndex; j < lineEndIndex; j++) {
                View child = recycler.getViewForPosition(j);
                addView(child);
                // Re-measured after addView so the decorated size used for placement is current.
                measureChildWithMargins(child, 0, 0);

                int childLeft = currentX;
                // Every child in a row is top-aligned at the row's top; x moves right by each
                // child's decorated width.
                int childTop = totalHeight;
                int childRight = childLeft + getDecoratedMeasuredWidth(child);
                int childBottom = childTop + getDecoratedMeasuredHeight(child);

                layoutDecorated(child, childLeft, childTop, childRight, childBottom);
                currentX += getDecoratedMeasuredWidth(child);
            }

            // 移动到下一行
            totalHeight += maxHeightInLine;
            i = lineEndIndex;
            currentLine++;
        }

        // 回收剩余未显示的子项
        for (int j = i; j < getItemCount(); j++) {
            View child = recycler.getViewForPosition(j);
            recycler.recycleView(child);
        }
    }

    // 检查是否需要换行
    private boolean checkNeedToWrap(View child, int lineWidth) {
        // True when the child is wider than the content width minus the width already used on the
        // current line.
        return getDecoratedMeasuredWidth(child) >
               getWidth() - getPaddingLeft() - getPaddingRight() - lineWidth;
    }
}
