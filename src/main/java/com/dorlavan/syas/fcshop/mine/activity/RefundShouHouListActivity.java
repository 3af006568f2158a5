/*
 * Shows the refund and after-sales list as five tabs, each a NewRefundShouHouListFragment built
 * from the matching status string, opening on the first tab.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.magic_indicator.TabPagers;
import com.dorlavan.syas.fcshop.mine.fragment.NewRefundShouHouListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * 退款/售后：按状态分页的售后单列表
 */
public class RefundShouHouListActivity extends BaseActivity {

    /**
     * Tab titles; their order must match status below, since fragments are created in status order
     * and paired with titles by index.
     */
    private final List<String> mDataList = Arrays.asList("全部", "待审核", "已完成", "已拒绝", "已取消");
    //各页发给 Orderaftersale/index 的 status，与 mDataList 一一对应
    private final String[] status = {"-1", "2", "3", "4", "5"};
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("退款/售后");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        for (String s : status) {
            mFragments.add(NewRefundShouHouListFragment.newInstance(s, ""));
        }
        ViewPager mViewPager = TabPagers.setUp(this, mFragments, mDataList, 0);
        // A limit equal to the tab count keeps all five pages alive, so switching tabs does not
        // destroy and recreate the fragments.
        mViewPager.setOffscreenPageLimit(mDataList.size());
    }
}
