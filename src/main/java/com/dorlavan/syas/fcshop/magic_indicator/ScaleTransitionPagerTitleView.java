/*
 * Blends color with ArgbEvaluator and scales the title linearly with swipe progress. onSelected
 * and onDeselected set the end states of 1 and MIN_SCALE directly.
 */
package com.dorlavan.syas.fcshop.magic_indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 翻页时标题颜色在普通色和选中色之间渐变，同时缩放：选中的标题原大，其余缩小到 MIN_SCALE。
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private static final float MIN_SCALE = 0.8f;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Starts small, so a title that has not been selected yet already shows at MIN_SCALE.
        setScale(MIN_SCALE);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // mSelectedColor and mNormalColor are inherited fields; evaluate returns Object, hence the
        // Integer cast.
        setTextColor((Integer) evaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
        // With leavePercent 0.5 the scale is 1 + (0.8 - 1) * 0.5 = 0.9, and onEnter gives 0.8 +
        // 0.2 * 0.5 = 0.9, so both titles meet halfway.
        setScale(1f + (MIN_SCALE - 1f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
        setScale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
