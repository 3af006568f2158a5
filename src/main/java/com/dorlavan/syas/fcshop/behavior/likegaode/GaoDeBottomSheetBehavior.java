/*
 * Subclass of BottomSheetBehavior that adds no behaviour of its own; its constructors let it be
 * created in code or from layout attributes, and from fetches the instance attached to a view.
 */
package com.dorlavan.syas.fcshop.behavior.likegaode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 地图页的底部面板：盖在地图上，可以拖到展开、折叠（露出 peek 高度）等状态。
 * 状态值和回调沿用 BottomSheetBehavior（1 拖动、2 释放滑动、3 展开、4 折叠、5 隐藏、6 中间）。
 * 布局里面板控件需声明 app:layout_behavior 为本类。
 */
public class GaoDeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public GaoDeBottomSheetBehavior() {
        super();
    }

    /**
     * Used when the behaviour is named in layout XML.
     */
    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 取出 view 在 CoordinatorLayout 中声明的 GaoDeBottomSheetBehavior。
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            // Thrown when the view is not laid out inside a CoordinatorLayout.
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // Also thrown for a plain BottomSheetBehavior, another behaviour or none, since instanceof
        // is false for null.
        if (!(behavior instanceof GaoDeBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GaoDeBottomSheetBehavior");
        }
        // The cast to V is unchecked; the type parameter is not verified.
        return (GaoDeBottomSheetBehavior<V>) behavior;
    }
}
