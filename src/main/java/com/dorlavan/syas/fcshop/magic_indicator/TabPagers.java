/*
 * Wires an activity's ViewPager to a MagicIndicator. setUp looks up both views by id and gives the
 * pager a MyPagerAdapter. It then builds a CommonNavigator that makes a ColorFlipPagerTitleView
 * per title plus a fixed-width line indicator, binds the indicator to the pager and selects the
 * starting page. The activity's content must already contain view_pager and magic_indicator;
 * otherwise the lookups return null and the first call on them throws.
 */
package com.dorlavan.syas.fcshop.magic_indicator;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorlavan.syas.fcshop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * activity_tab_pager 布局的分页：标题栏下一排等宽标题，跟随 ViewPager 切换
 */
public final class TabPagers {
    /**
     * The private constructor blocks instantiation; setUp is static.
     */
    private TabPagers() {
    }

    /**
     * 把 fragments 装进页面的 view_pager，titles 做 magic_indicator 的标题，并选中 selected 页
     */
    public static ViewPager setUp(FragmentActivity activity, List<Fragment> fragments, List<String> titles, int selected) {
        ViewPager viewPager = activity.findViewById(R.id.view_pager);
        MagicIndicator magicIndicator = activity.findViewById(R.id.magic_indicator);
        viewPager.setAdapter(new MyPagerAdapter(activity.getSupportFragmentManager(), fragments, titles));

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from titles while the page count comes from fragments, so
                // the two lists need the same length for taps and indicator to line up.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#666262"));
                titleView.setSelectedColor(Color.parseColor("#FF5951"));
                // Tapping a title moves the pager to index; the indicator then follows through the
                // binding below.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set next, rather than at the
                // text's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(Color.parseColor("#FF5951"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The indicator is marked at selected directly as well as the pager moving there, so the
        // indicator does not depend on a page-change callback from setCurrentItem.
        magicIndicator.onPageSelected(selected);
        viewPager.setCurrentItem(selected);
        return viewPager;
    }
}
