// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served): only the members this app calls.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages beside the current one are shrunk down to the given scale.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private final float mMinScale;

    public ScaleInTransformer(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - mMinScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
