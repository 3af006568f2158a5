/*
 * Switches title color in one step rather than fading: onLeave and onEnter compare swipe progress
 * with FLIP_PERCENT, then call onSelected or onDeselected.
 */
package com.dorlavan.syas.fcshop.magic_indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 标题颜色在翻页过半时切换：离开的标题过半变回普通色，进入的标题过半变成选中色。
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private static final float FLIP_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // For example, leavePercent 0.3 keeps the title selected and 0.6 deselects it; at exactly
        // 0.5, both the leaving and the entering titles have flipped.
        if (leavePercent >= FLIP_PERCENT) {
            onDeselected(index, totalCount);
        } else {
            onSelected(index, totalCount);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= FLIP_PERCENT) {
            onSelected(index, totalCount);
        } else {
            onDeselected(index, totalCount);
        }
    }
}
