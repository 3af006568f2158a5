package com.dorlavan.syas.fcshop.order;

import static com.dorlavan.syas.fcshop.AppFlow.answer;
import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.order;
import static com.dorlavan.syas.fcshop.AppFlow.row;
import static com.dorlavan.syas.fcshop.AppFlow.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestViews;
import com.dorlavan.syas.fcshop.order.fragment.MainTabOrderFragment;
import com.dorlavan.syas.fcshop.order.fragment.MainTabOrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiStore;

/** Job 10: orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private ApiStore store;

    @Before
    public void setUp() {
        store = ApiHarness.start().store();
        AppFlow.startSignedIn();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** Taps the Orders tab's title and gives its list: "0" 全部, "1" 进行中, "2" 待评价, "3" 售后/退款. */
    static ViewGroup ordersTab(MainActivity main, String state) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainTabOrderFragment) {
                TestViews.click(f.getView().findViewById(R.id.magic_indicator), new String[]{"全部", "进行中", "待评价", "售后/退款"}[Integer.parseInt(state)]);
                ApiHarness.settle(50);
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof MainTabOrderListFragment && state.equals(page.getArguments().getString("param1"))) {
                        return page.getView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        throw new AssertionError("no orders tab " + state);
    }

    @Test
    public void ordersTabListsByStateAndFollowsCancelAndDelete() {
        String unpaid = order("1002", "1", "");
        String shipped = order("3002", "2", "");
        AppFlow.payByBalance(shipped);
        AppFlow.call("shoporder/delivery", "id", shipped);
        MainActivity main = AppFlow.main();
        main.findViewById(R.id.rb_order).performClick();
        ViewGroup all = ordersTab(main, "0"), going = ordersTab(main, "1"), review = ordersTab(main, "2");
        assertTrue(shown(row(all, "葱油拌面")).contains("待付款"));
        assertTrue(shown(row(all, "全麦吐司")).contains("待收货"));
        row(going, "全麦吐司");
        assertFalse(shown(review).contains("全麦吐司"));

        row(all, "葱油拌面").findViewById(R.id.btn_cancel).performClick();
        answer("确认");
        assertTrue(ApiHarness.await(() -> shown(all).contains("已取消"), 5000));
        assertEquals(5, store.order(unpaid).get("status"));
        assertTrue(ApiHarness.await(() -> !shown(going).contains("葱油拌面"), 5000));

        row(all, "已取消").findViewById(R.id.btn_delete).performClick();
        answer("确认");
        assertTrue(ApiHarness.await(() -> !shown(all).contains("葱油拌面"), 5000));
        assertNull(store.order(unpaid));
    }
}
