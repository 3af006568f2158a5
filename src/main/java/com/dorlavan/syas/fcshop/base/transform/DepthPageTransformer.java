/*
 * Each call first gets the reset in BaseTransformer, then sets offset, scale and alpha by the sign
 * of position. At position 0.5 the page is half transparent, pushed back by half its width so it
 * holds still, and scaled 0.75 + 0.25 × 0.5 = 0.875.
 */
package com.dorlavan.syas.fcshop.base.transform;

import android.view.View;

/**
 * 向左滑出的页面正常移动；从右边进来的页面停在原处，从后面淡入并放大，像从深处浮上来。
 */
public class DepthPageTransformer extends BaseTransformer {
    //右边页面最小缩放
    private static final float MIN_SCALE = 0.75f;

    @Override
    protected void onTransform(View view, float position) {
        if (position <= 0f) {
            //当前页和左边的页随滑动正常移动
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position < 1f) {
            //右边的页抵消滑动偏移，留在原处，position 从 1 到 0 时透明度从 0 到 1
            view.setAlpha(1f - position);
            view.setTranslationX(-view.getWidth() * position);
            //position 1 时缩放 0.75，position 0 时为 1
            float scaleFactor = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}
