/*
 * Serves pages from the two lists it keeps by reference. getCount uses fragments only, and
 * getPageTitle indexes titles at the same position, so a shorter titles list throws there.
 */
package com.dorlavan.syas.fcshop.magic_indicator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 标签页适配器：第 i 页是 fragments 的第 i 个，标题是 titles 的第 i 个，两个列表长度要一致。
 */
public class MyPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // 只有当前页进入 RESUMED，其余保留的页面停在 STARTED
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The same stored fragment instance is returned each time the pager asks for a position.
        return fragments.get(position);
    }
}
