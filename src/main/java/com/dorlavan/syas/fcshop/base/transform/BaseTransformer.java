/*
 * Page transformer base that restores rotation, scale, centre pivot and vertical offset before
 * every subclass call, so a subclass sets only what it changes. Horizontal offset is left as the
 * previous call set it unless isPagingEnabled returns true. Pages at position -1 or beyond, or 1
 * or beyond, are made fully transparent.
 */
package com.dorlavan.syas.fcshop.base.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 页面切换动画的基类。每次先把页面还原到未变换的状态，再交给子类的 onTransform。
 * position 为 0 是当前页，-1 是左边一页，1 是右边一页。
 */
public abstract class BaseTransformer implements ViewPager2.PageTransformer {

    /**
     * 子类在这里设置页面的变换
     */
    protected abstract void onTransform(View view, float position);

    /**
     * 返回 true 时页面随滑动正常移动（平移量归零）；返回 false 时平移量由子类决定，基类不改动。
     */
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        onPreTransform(page, position);
        onTransform(page, position);
    }

    /**
     * 还原缩放、旋转、中心点和透明度，屏幕外的页面隐藏
     */
    protected void onPreTransform(View page, float position) {
        final float width = page.getWidth();
        final float height = page.getHeight();
        page.setRotation(0);
        page.setRotationX(0);
        page.setRotationY(0);
        page.setScaleX(1);
        page.setScaleY(1);
        // Centre pivot so subclass scaling and rotation happen around the middle of the page.
        page.setPivotX(width * 0.5f);
        page.setPivotY(height * 0.5f);
        page.setTranslationY(0);
        if (isPagingEnabled()) {
            page.setTranslationX(0);
        }
        // Position -1 or 1 gives alpha 0; position 0.5 gives 1.
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
