/*
 * Checks the Orders tab and the user's order list against orders made through AppFlow. Each test
 * gets the harness store in setUp, where the app is started signed in, and tearDown finishes the
 * flow. A test first makes orders and moves them on through calls to the server, such as paying by
 * balance and "shoporder/delivery". It then reads rows on screen and confirms them in the store.
 * ordersTab switches the main Orders fragment to one of its state pages and returns that page's
 * list, and RefundTest uses it too.
 */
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
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestViews;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.mine.activity.MyOrderListActivity;
import com.dorlavan.syas.fcshop.mine.activity.PingJiaGoodsActivity;
import com.dorlavan.syas.fcshop.mine.activity.RiderPeisongActivity;
import com.dorlavan.syas.fcshop.mine.activity.WuLiuActivity;
import com.dorlavan.syas.fcshop.order.activity.TabOrderDetailsActivity;
import com.dorlavan.syas.fcshop.order.fragment.MainTabOrderFragment;
import com.dorlavan.syas.fcshop.order.fragment.MainTabOrderListFragment;

import java.time.Duration;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiStore;

/** Orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Taken from the harness in setUp, so each test reads the server data of its own run.
     */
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
        // Looks through the main activity's fragments for the Orders fragment, then through that
        // fragment's child pages for the one whose "param1" argument equals state. With no match
        // it throws, so a wrong state fails loudly instead of returning null. The state is turned
        // into an index into the four titles, so "2" taps "待评价".
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainTabOrderFragment) {
                TestViews.click(f.getView().findViewById(R.id.magic_indicator), new String[]{"全部", "进行中", "待评价", "售后/退款"}[Integer.parseInt(state)]);
                // A short settle lets the tap switch the page before the child fragments are read.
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
        // Rows are found by goods name; the unpaid 葱油拌面 order reads "待付款", and the paid, delivered
        // 全麦吐司 order reads "待收货".
        assertTrue(shown(row(all, "葱油拌面")).contains("待付款"));
        assertTrue(shown(row(all, "全麦吐司")).contains("待收货"));
        // row fails if 全麦吐司 is missing, so this line checks that it is listed under "进行中".
        row(going, "全麦吐司");
        assertFalse(shown(review).contains("全麦吐司"));

        row(all, "葱油拌面").findViewById(R.id.btn_cancel).performClick();
        answer("确认");
        assertTrue(ApiHarness.await(() -> shown(all).contains("已取消"), 5000));
        // After the cancel the test expects the stored order to have status 5.
        assertEquals(5, store.order(unpaid).get("status"));
        assertTrue(ApiHarness.await(() -> !shown(going).contains("葱油拌面"), 5000));

        row(all, "已取消").findViewById(R.id.btn_delete).performClick();
        answer("确认");
        assertTrue(ApiHarness.await(() -> !shown(all).contains("葱油拌面"), 5000));
        // A deleted order is gone from the store, so store.order gives null.
        assertNull(store.order(unpaid));
    }

    @Test
    public void aClaimReloadsTheOrdersFiveSecondsLater() {
        order("3002", "1", "");
        MainActivity main = AppFlow.main();
        main.findViewById(R.id.rb_order).performClick();
        ViewGroup all = ordersTab(main, "0");
        assertTrue(ApiHarness.await(() -> shown(all).contains("全麦吐司"), 5000));
        // Created after the list has loaded, so this order can only show up through the reload
        // that the event triggers.
        order("1002", "1", "");
        EventBus.getDefault().post(new MyEvent(ConstantsFiled.wechat_shoukuan_liperi));
        // five seconds on the app's clock, so a reload that waits on another clock comes too late
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Advancing the main looper by five seconds runs the delayed reload, and the short wait
        // after it only covers the server answer.
        assertTrue(ApiHarness.await(() -> shown(all).contains("葱油拌面"), 1000));
    }

    @Test
    public void detailsShowTheOrderAndReminderReachesTheShop() {
        String paid = order("1001", "2", "[\"小份\"]");
        AppFlow.payByBalance(paid);
        MainActivity main = AppFlow.main();
        main.findViewById(R.id.rb_order).performClick();
        row(ordersTab(main, "0"), "红烧牛肉面").findViewById(R.id.ll_recycler).performClick();
        TabOrderDetailsActivity details = next(main, TabOrderDetailsActivity.class);
        awaitShown(details, "红烧牛肉面");
        String page = shown(details);
        // 2 × 18.00 + 3.00 delivery + 1.00 packing − 5.00 off over 30
        assertTrue(page, page.contains("35.00") && page.contains("待发货") && page.contains("小份")
                && page.contains("浙江省杭州市西湖区文三路 120 号 3 幢") && page.contains("张三 13800000000"));

        row(details.findViewById(R.id.recycler_button), "催单").performClick();
        assertTrue(ApiHarness.await(() -> "催单成功，商家会尽快为您处理".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // One reminder tap is counted once in the stored order.
        assertEquals(1, store.order(paid).get("reminders"));
    }

    @Test
    public void minesRefundEntryShowsTheRefundTab() {
        MainActivity main = AppFlow.main();
        main.findViewById(R.id.rb_order).performClick();
        ApiHarness.settle(100);
        // The entry is tapped on the Mine tab after the Orders tab has been opened once, so the
        // Orders fragment already exists when the pager is read.
        AppFlow.tap(AppFlow.mineTab(main), "退款售后");
        ApiHarness.settle(100);
        ViewPager pages = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MainTabOrderFragment) pages = f.getView().findViewById(R.id.view_pager);
        // The pager must sit on the refund page, which is the fourth title that ordersTab uses.
        assertEquals("售后/退款", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
    }

    /** My orders (the user's page's order list), on one of its tabs, as its callers start it. */
    private static MyOrderListActivity myOrders(String tab) {
        // Opens the screen with a "type" extra; the tests below use "3", where the delivered 全麦吐司
        // order is listed.
        return AppFlow.open(MyOrderListActivity.class, "type", tab);
    }

    @Test
    public void confirmReceiptMovesTheOrderToReview() {
        String shipped = order("3002", "2", "");
        AppFlow.payByBalance(shipped);
        AppFlow.call("shoporder/delivery", "id", shipped);
        MyOrderListActivity list = myOrders("3");
        View row = row(list.findViewById(R.id.view_pager), "全麦吐司");
        row.findViewById(R.id.btn_receice).performClick();
        answer("确认");
        // Integer.valueOf(4).equals compares the boxed status in the map and stays false while the
        // value is null or different.
        assertTrue(ApiHarness.await(() -> Integer.valueOf(4).equals(store.order(shipped).get("status")), 5000));
        // Confirming receipt also opens the review screen.
        next(list, PingJiaGoodsActivity.class);

        MainActivity main = AppFlow.main();
        main.findViewById(R.id.rb_order).performClick();
        assertTrue(shown(row(ordersTab(main, "2"), "全麦吐司")).contains("待评价"));
    }

    @Test
    public void riderAndRouteShowWhereTheOrderIs() {
        String shipped = order("3002", "2", "");
        AppFlow.payByBalance(shipped);
        AppFlow.call("shoporder/delivery", "id", shipped);
        MyOrderListActivity list = myOrders("3");
        row(list.findViewById(R.id.view_pager), "全麦吐司").findViewById(R.id.btn_wuliu).performClick();
        RiderPeisongActivity rider = next(list, RiderPeisongActivity.class);
        awaitShown(rider, "骑手小张");
        assertTrue(shown(rider).contains("骑手配送中"));
        // on the map: half way from the shop (30.2450, 120.2100) to the door (30.2720, 120.1320)
        boolean riderOnMap = false;
        for (Marker m : ((MapView) rider.findViewById(R.id.map)).getMap().getMapScreenMarkers()) {
            // The rider marker must sit at the midpoint: (30.2450 + 30.2720) / 2 = 30.2585 and
            // (120.2100 + 120.1320) / 2 = 120.1710, within 1e-6.
            riderOnMap |= Math.abs(m.getPosition().latitude - 30.2585) < 1e-6 && Math.abs(m.getPosition().longitude - 120.1710) < 1e-6;
        }
        assertTrue(riderOnMap);

        String orderNo = String.valueOf(store.order(shipped).get("order_no"));
        // Opens the route screen with the order number from the store and the order id.
        WuLiuActivity route = AppFlow.open(WuLiuActivity.class, "order_no", orderNo, "id", shipped);
        awaitShown(route, "骑手已取货，正在配送");
        assertTrue(shown(route).contains("商家已接单") && shown(route).contains("订单编号：" + orderNo));
    }
}
