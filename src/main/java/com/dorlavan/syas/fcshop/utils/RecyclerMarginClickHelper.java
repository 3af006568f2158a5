/*
 * Adds click handling for taps on a RecyclerView's empty area. An item touch listener passes every
 * touch event to a GestureDetector without intercepting anything. On a single tap up, the detector
 * checks whether a child sits under the touch point, and if none does, it calls the listener with
 * the RecyclerView.
 */
package com.dorlavan.syas.fcshop.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 的空白处（不在任何 item 上的位置）也能响应点击
 */
public class RecyclerMarginClickHelper {

    /**
     * 点在 item 之外的空白处时回调 listener，参数是 recyclerView；点在 item 上的事件照常交给 item
     */
    public static void setOnMarginClickListener(final RecyclerView recyclerView, final View.OnClickListener listener) {
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A tap on an item finds that item's child view and returns false, leaving the
                // item's own click handling untouched.
                if (child == null && listener != null) {
                    listener.onClick(recyclerView);
                    return true;
                }
                return false;
            }
        });
        // Each call registers another touch listener, so calling this twice on one RecyclerView
        // fires both supplied listeners on a single tap.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // 只观察手势，不拦截，滑动和 item 点击不受影响
                detector.onTouchEvent(e);
                return false;
            }
        });
    }
}
