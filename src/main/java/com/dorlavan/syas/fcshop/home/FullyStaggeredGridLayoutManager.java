/*
 * Measures a staggered grid to fit its content when the width and height specs are not both
 * EXACTLY. Each item is measured through measureChild with one column's share of the width. Its
 * height is stored, and the grid's placement is then simulated: the first row fills columns by
 * index, and each later item goes to the shortest column. The tallest column becomes the content
 * height. In horizontal mode widths are summed instead. measureChild uses makeInsetsDirty so item
 * decoration insets are recalculated around each measurement, and a failed reflective lookup turns
 * that off for every instance.
 */
package com.dorlavan.syas.fcshop.home;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Indexes into childDimensions and the dimensions array filled by measureChild.
     */
    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;
    private static final int DEFAULT_CHILD_SIZE = 100;
    private final int[] childDimensions = new int[2];
    /**
     * Estimated size along the scroll axis, used by initChildDimensions when childDimensions is
     * still unset.
     */
    private int childSize = DEFAULT_CHILD_SIZE;
    /**
     * When true, children are not measured and the values already in childDimensions are used for
     * every item.
     */
    private boolean hasChildSize;
    private final Rect tmpRect = new Rect();

    /**
     * Column count kept from the constructors; used as the divisor for column width and for column
     * placement.
     */
    private int spanCount = 0;
    /**
     * Measured height of each item, indexed by adapter position, rebuilt on each measure pass.
     */
    private int[] childColumnDimensions;

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.spanCount = getSpanCount();
    }

    public static int makeUnspecifiedSpec() {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so this spec carries no size limit.
        return View.MeasureSpec.makeMeasureSpec(0, 0);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        final boolean hasWidthSize = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean hasHeightSize = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean isExactWidth = widthMode == View.MeasureSpec.EXACTLY;
        final boolean isExactHeight = heightMode == View.MeasureSpec.EXACTLY;
        int childWidthSpec = FullyStaggeredGridLayoutManager.makeUnspecifiedSpec();
        int childHeightSpec = FullyStaggeredGridLayoutManager.makeUnspecifiedSpec();
        // With both sizes fixed there is nothing to wrap, so the normal staggered measurement is
        // used.
        if (isExactWidth && isExactHeight) {
            // default measure.
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        final boolean vertical = getOrientation() == VERTICAL;
        initChildDimensions(widthSize, heightSize, vertical);
        // Clears recycled views before the children are fetched one by one for measuring.
        recycler.clear();

        final int stateItemCount = state.getItemCount();
        final int listItemCount = getItemCount();
        int consumedSpaceHeight = 0;
        int consumedSpaceWidth = 0;

        childColumnDimensions = new int[listItemCount];
        for (int layoutPos = 0; layoutPos < listItemCount; layoutPos++) {

            if (vertical) {
                if (!hasChildSize) {
                    if (layoutPos < stateItemCount) {
                        // The column width is passed with padding added back because
                        // getChildMeasureSpec subtracts padding again. Width 720, padding 20 and
                        // 20, two spans: (720 - 40) / 2 + 40 = 380, leaving 340 minus margins and
                        // decorations for the child.
                        measureChild(recycler, layoutPos, (widthSize - getPaddingLeft() - getPaddingRight()) / spanCount
                                + getPaddingLeft() + getPaddingRight(), childHeightSpec, childDimensions);
                    } else {
                        logMeasureWarning(layoutPos);
                    }
                }
                // If the position was not measured, the previous item's dimensions stay in
                // childDimensions and are reused here.
                childColumnDimensions[layoutPos] = childDimensions[CHILD_HEIGHT];
                // The width of the first child times the span count stands for the content width in vertical mode.
                consumedSpaceWidth = layoutPos == 0 ? childDimensions[CHILD_WIDTH] * spanCount : consumedSpaceWidth;
                if (hasHeightSize && consumedSpaceHeight >= heightSize) {
                    break;
                }
            } else {
                if (!hasChildSize) {
                    if (layoutPos < stateItemCount) {
                        // Horizontal mode gives each child the full height size and no width
                        // limit.
                        measureChild(recycler, layoutPos, childWidthSpec, heightSize, childDimensions);
                    } else {
                        logMeasureWarning(layoutPos);
                    }
                }
                // Widths are summed along the row; height comes from the first child only.
                consumedSpaceWidth += childDimensions[CHILD_WIDTH];
                consumedSpaceHeight = layoutPos == 0 ? childDimensions[CHILD_HEIGHT] : consumedSpaceHeight;
                if (hasWidthSize && consumedSpaceWidth >= widthSize) {
                    break;
                }
            }
        }
        // Running height of each column during the simulated placement.
        int chidHeights[] = new int[spanCount];
        for (int i = 0; i < listItemCount; i++) {
            int index = i % spanCount;
            // The first spanCount items go to the columns matching their index.
            if (i < spanCount) {
                chidHeights[index] += childColumnDimensions[i];
            } else {
                if (index < spanCount) {
                    // Linear scan for the shortest column; the strict comparison keeps the lowest
                    // index among equal heights. Two spans with heights 100, 150, 80, 60: columns
                    // start at 100 and 150, item 2 goes to column 0 (180), item 3 to column 1
                    // (210).
                    int curHeight = chidHeights[0];
                    int changeIndex = 0;
                    for (int j = 0; j < spanCount; j++) {
                        if (curHeight > chidHeights[j]) {
                            curHeight = chidHeights[j];
                            changeIndex = j;
                        }
                    }
                    chidHeights[changeIndex] += childColumnDimensions[i];
                }
            }
        }

        // Bubble sort into descending order so chidHeights[0] is the tallest column.
        for (int i = 0; i < spanCount; i++) {
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (chidHeights[j] < chidHeights[j + 1]) {
                    int x = chidHeights[j];
                    chidHeights[j] = chidHeights[j + 1];
                    chidHeights[j + 1] = x;
                }
            }
        }

        // In vertical mode the content height is the tallest column, so no column is clipped.
        consumedSpaceHeight = vertical ? chidHeights[0] : consumedSpaceHeight;
        // Calculate width.
        int finalWidth, finalHeight;
        // An exact width is kept; otherwise content plus padding is used, capped by the spec size
        // when one is given.
        if (isExactWidth) {
            finalWidth = widthSize;
        } else {
            int desired = consumedSpaceWidth + getPaddingLeft() + getPaddingRight();
            finalWidth = hasWidthSize ? Math.min(desired, widthSize) : desired;
        }
        // Calculate height.
        if (isExactHeight) {
            finalHeight = heightSize;
        } else {
            // Same rule for height: content plus padding, capped under AT_MOST.
            int desired = consumedSpaceHeight + getPaddingTop() + getPaddingBottom();
            finalHeight = hasHeightSize ? Math.min(desired, heightSize) : desired;
        }

        setMeasuredDimension(finalWidth, finalHeight);
    }

    private void initChildDimensions(int width, int height, boolean vertical) {
        // childDimensions holds the estimated child size; it is only filled while still unset.
        if (childDimensions[CHILD_WIDTH] == 0 && childDimensions[CHILD_HEIGHT] == 0) {
            if (vertical) {
                childDimensions[CHILD_WIDTH] = width;
                childDimensions[CHILD_HEIGHT] = childSize;
            } else {
                childDimensions[CHILD_WIDTH] = childSize;
                childDimensions[CHILD_HEIGHT] = height;
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // Zeroing the estimate makes initChildDimensions fill it again for the new orientation on
        // the next measure.
        if (childDimensions != null && getOrientation() != orientation) {
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * Restores the default size and goes back to measuring each child; setChildSize sets the flag
     * first, so it is cleared afterwards.
     */
    public void clearChildSize() {
        setChildSize(DEFAULT_CHILD_SIZE);
        hasChildSize = false;
    }

    /**
     * The flag is set on every call, but a new layout is requested only when the size changes.
     */
    public void setChildSize(int childSize) {
        hasChildSize = true;
        if (this.childSize != childSize) {
            this.childSize = childSize;
            requestLayout();
        }
    }

    /**
     * Measures one child against the given parent sizes after subtracting padding, margins and
     * decoration insets, writes its decorated size plus margins into dimensions, and returns the
     * view to the recycler.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSize,
                              int heightSize, int[] dimensions) {
        final View child;
        try {
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            // A position the recycler cannot provide leaves dimensions as they were.
            return;
        }
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = params.leftMargin + params.rightMargin;
        final int vMargin = params.topMargin + params.bottomMargin;
        // mark the cached insets as dirty before measuring
        makeInsetsDirty(params);
        // Decoration insets are collected for this child before the decoration widths and heights
        // below are read.
        calculateItemDecorationsForChild(child, tmpRect);
        final int hDecoration = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        final int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);
        final int childWidthSpec = getChildMeasureSpec(widthSize, hPadding + hMargin + hDecoration, params.width, canScrollHorizontally());
        final int childHeightSpec = getChildMeasureSpec(heightSize, vPadding + vMargin + vDecoration, params.height, canScrollVertically());

        child.measure(childWidthSpec, childHeightSpec);
        dimensions[CHILD_WIDTH] = getDecoratedMeasuredWidth(child)
                + params.leftMargin + params.rightMargin;
        dimensions[CHILD_HEIGHT] = getDecoratedMeasuredHeight(child)
                + params.bottomMargin + params.topMargin;

        // mark the insets dirty again before handing the view back to the recycler
        makeInsetsDirty(params);
        // The view is recycled because it was fetched only to be measured, not laid out.
        recycler.recycleView(child);
    }

    private void logMeasureWarning(int child) {
    }

    /**
     * Sets RecyclerView.LayoutParams' mInsetsDirty by reflection. The Field is looked up once and
     * cached statically, and any lookup or access failure disables the call from then on.
     */
    private static void makeInsetsDirty(RecyclerView.LayoutParams lp) {
        if (!canMakeInsetsDirty) {
            return;
        }

        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(lp, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            onMakeInsertDirtyFailed();
        }
    }

    private static void onMakeInsertDirtyFailed() {
        canMakeInsetsDirty = false;
    }

    /**
     * Shared by all instances; once false, makeInsetsDirty returns at once for every layout
     * manager.
     */
    private static boolean canMakeInsetsDirty = true;
    private static Field insetsDirtyField = null;
}
