/*
 * Adds bold text to ColorFlipPagerTitleView's color switch. Because the parent's onLeave and
 * onEnter call onSelected and onDeselected, the bold style also flips at the halfway point of a
 * swipe.
 */
package com.dorlavan.syas.fcshop.magic_indicator;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 与 ColorFlipPagerTitleView 相同的过半切换颜色，选中时文字同时加粗。
 */
public class ColorFlipBoldPagerTitleView extends ColorFlipPagerTitleView {

    public ColorFlipBoldPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
