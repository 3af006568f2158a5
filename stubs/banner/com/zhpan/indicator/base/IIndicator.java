// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served): only the members this app calls.
package com.zhpan.indicator.base;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * A page indicator that a banner drives: its options, the page count and the page events.
 */
public interface IIndicator {

    void setIndicatorOptions(IndicatorOptions options);

    void setPageSize(int pageSize);

    /** Draws again after the options or the page count changed. */
    void notifyDataChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
