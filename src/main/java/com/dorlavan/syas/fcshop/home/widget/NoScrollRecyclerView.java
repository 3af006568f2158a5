/*
 * Shows all children at full height and never scrolls on its own: measuring drops the height
 * limit, and both touch callbacks decline every event.
 */
package com.dorlavan.syas.fcshop.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在列表条目里的 RecyclerView：高度展开显示全部内容，自己不滚动，
 * 滑动交给外层列表，点击仍然传给子项。
 */
public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 不限高度，所有子项都排出来
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false here and in onTouchEvent leaves gestures to the children and the parent.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
