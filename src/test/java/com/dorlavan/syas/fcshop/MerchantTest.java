/*
 * Drives the merchant's side of the app: the shop's order list and its delivery button, the
 * new-order notice that arrives as a system message, and the "商家入驻" entry, whose target depends on
 * the user's shop and review state. Each test signs in and opens MainActivity through AppFlow, and
 * paidOrder creates buyer orders through the server. The tests then check both the screens and the
 * order status held in ApiHarness.server().store(). Server-side changes that come after a tap are
 * polled with ApiHarness.await, while toasts that follow a tap directly are read at once.
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.call;
import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.mineTab;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.root;
import static com.dorlavan.syas.fcshop.AppFlow.shows;
import static com.dorlavan.syas.fcshop.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.mine.activity.JoinShopActivity;
import com.dorlavan.syas.fcshop.mine.activity.QiYeJoinActivity;
import com.dorlavan.syas.fcshop.mine.activity.ShopOrderListActivity;
import com.dorlavan.syas.fcshop.mine.activity.ZiZhiShenHeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import server.ApiStore;

/** The merchant's pages. The seeded user owns shop 3 (甜心烘焙). */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {
    @Before
    public void setUp() {
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** A paid order for the shop, as a buyer makes it at checkout; returns its id. */
    private static String paidOrder() {
        // Orders two of goods 3002. That count is why the list later shows "商品 (2件)" and the
        // detail dialog "总计(2件)".
        String id = AppFlow.order("3002", "2", "");
        // Paying by balance gives the order the state the tests below expect a "发货" button for.
        AppFlow.payByBalance(id);
        return id;
    }

    @Test
    public void merchantSeesTheShopOrdersAndDeliversOne() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        // The order is created after MainActivity is up and before the list opens, so the list's
        // first load already includes it.
        String id = paidOrder();
        tap(mineTab(main), "店铺订单");
        ShopOrderListActivity orders = next(main, ShopOrderListActivity.class);
        View screen = root(orders);
        awaitShown(screen, "商品 (2件)");
        assertTrue(shows(screen, "张三"));
        tap(screen, "全麦吐司");
        // The detail dialog is found by the order number it shows, which the store keeps under
        // "order_no", separate from the order id.
        String orderNo = ApiStore.s(ApiHarness.server().store().order(id).get("order_no"));
        View detail = AppFlow.dialogShowing(orderNo);
        assertTrue(shows(detail, "总计(2件)"));
        // The dialog is closed first, so that the "发货" tap reaches the list underneath.
        detail.findViewById(R.id.iv_exit).performClick();
        tap(screen, "发货");
        ApiStore st = ApiHarness.server().store();
        // A delivered order has status "3" in the store.
        assertTrue(ApiHarness.await(() -> "3".equals(ApiStore.s(st.order(id).get("status"))), 5000));
        assertTrue(ApiHarness.await(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Once delivered, the row offers no "发货" button.
        assertTrue(ApiHarness.await(() -> !shows(screen, "发货"), 5000));
    }

    @Test
    public void deliveringAnOrderTheBuyerCancelledShowsTheRefusal() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        String id = paidOrder();
        tap(mineTab(main), "店铺订单");
        View screen = root(next(main, ShopOrderListActivity.class));
        awaitShown(screen, "商品 (2件)");
        // The cancel goes straight to the server after the list has loaded, so the screen still
        // offers "发货" for an order that is now cancelled.
        call("order/cancel", "id", id);
        tap(screen, "发货");
        assertTrue(ApiHarness.await(() -> "订单当前状态不可发货".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The refused delivery leaves the status at "5", the cancelled value.
        assertEquals("5", ApiStore.s(ApiHarness.server().store().order(id).get("status")));
    }

    @Test
    public void shopNoticeConfirmOpensTheShopOrders() {
        AppFlow.startSignedIn();
        AppFlow.main();
        // the notice's sound plays as on a device
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A system message from "s_shopxiaoxi" is the new-order notice. Target id and sender are
        // the same id.
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.SYSTEM, "s_shopxiaoxi", "s_shopxiaoxi", null, TextMessage.obtain("新订单"), 0, null);
        ApiHarness.settle(100);
        // Answers the notice's prompt. Its confirm starts the order list from the application
        // context, which is why the next line reads the application's shadow, not main's.
        AppFlow.answer("确认");
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopOrderListActivity.class.getName(), next.getComponent().getClassName());
        AppFlow.finish();
    }

    @Test
    public void shopNoticeComesOnceAfterSigningInAgain() {
        AppFlow.startSignedIn();
        AppFlow.main();
        // signed in again while the app runs, as after another device took the account
        TestUser.signIn();
        // Gives the second sign-in time to finish before the notice arrives.
        ApiHarness.settle(1000);
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Clears earlier toasts, so the count below covers only this notice.
        ShadowToast.reset();
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.SYSTEM, "s_shopxiaoxi", "s_shopxiaoxi", null, TextMessage.obtain("新订单"), 0, null);
        ApiHarness.settle(100);
        assertEquals("您有新的订单", ShadowToast.getTextOfLatestToast());
        // One toast, not one per sign-in: signing in again must not handle the notice twice.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void merchantEntryFollowsTheReviewState() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        View mine = mineTab(main);
        tap(mine, "商家入驻");
        // The entry's target is chosen only after a server reply, so the test waits until some
        // activity has been started.
        assertTrue(ApiHarness.await(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent center = next(main);
        // While the user has a shop, the entry opens a web page titled "商家中心".
        assertEquals(BaseWebActivity.class.getName(), center.getComponent().getClassName());
        assertEquals("商家中心", center.getStringExtra("title"));

        ApiStore st = ApiHarness.server().store();
        // Without "shop_id" in the store's user, the entry opens the join screen instead.
        st.user.remove("shop_id");
        tap(mine, "商家入驻");
        assertTrue(ApiHarness.await(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null, 5000));
        JoinShopActivity join = next(main, JoinShopActivity.class);
        tap(root(join), "企业入驻");
        QiYeJoinActivity form = next(join, QiYeJoinActivity.class);
        tap(root(form), "提交");
        // An empty form is refused on the device before any request, so the toast is read without
        // waiting.
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());

        // Submits an application through the shop plugin's Save action. The entry now leads to the
        // review-pending screen.
        call("plugins/index", "pluginsname", "shop", "pluginscontrol", "index", "pluginsaction", "Save", "name", "橙子小铺", "contacts_name", "张三", "contacts_tel", "13800000000");
        tap(mine, "商家入驻");
        assertTrue(ApiHarness.await(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null, 5000));
        ZiZhiShenHeActivity review = next(main, ZiZhiShenHeActivity.class);
        awaitShown(root(review), "资料已提交，正在审核中，请耐心等待");
    }
}
