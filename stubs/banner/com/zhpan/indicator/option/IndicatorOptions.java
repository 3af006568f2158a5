// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served): only the members this app calls.
package com.zhpan.indicator.option;

/**
 * How an indicator draws its sliders (one per page): style 0 circle, 2 dash, 4 rounded rect;
 * widths of a normal and of the checked slider, their height, the gap and the two colours.
 */
public class IndicatorOptions {

    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    public int indicatorStyle = STYLE_CIRCLE;
    /** Accepted and kept; the checked slider always moves with the page. */
    public int slideMode;
    public int normalSliderColor = 0xFFCCCCCC;
    public int checkedSliderColor = 0xFF666666;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public float sliderHeight;
    public float sliderGap;

    public IndicatorOptions(float density) {
        normalSliderWidth = 8 * density;
        checkedSliderWidth = 8 * density;
        sliderHeight = 8 * density;
        sliderGap = 8 * density;
    }
}
