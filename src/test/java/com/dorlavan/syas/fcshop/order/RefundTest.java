/*
 * Covers refunds: an after-sale refund on a delivered order, a speed refund from the Orders tab,
 * and refusal when no reason is picked. setUp starts the harness, keeps its store and starts the
 * app signed in, and tearDown finishes the flow. Each test makes its order through AppFlow, walks
 * the refund screens, and then checks both what is on screen and the refund and order entries in
 * the store.
 */
package com.dorlavan.syas.fcshop.order;

import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.order;
import static com.dorlavan.syas.fcshop.AppFlow.row;
import static com.dorlavan.syas.fcshop.AppFlow.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.mine.activity.ApplyForRefundActivity;
import com.dorlavan.syas.fcshop.mine.activity.MyOrderListActivity;
import com.dorlavan.syas.fcshop.mine.activity.RefundDetailsActivity;
import com.dorlavan.syas.fcshop.mine.activity.RefundShouHouListActivity;
import com.dorlavan.syas.fcshop.order.activity.RefundListDetailsActivity;
import com.dorlavan.syas.fcshop.order.activity.RequestRefundChooseReasonActivity;
import com.dorlavan.syas.fcshop.order.activity.RequestRefundWithChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiStore;

/** Refunds. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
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

    /** A paid order of two 全麦吐司 that the shop has sent out. */
    private static String shippedOrder() {
        // Placed, paid by balance and then marked delivered on the server, in that order, because
        // delivery follows payment.
        String id = order("3002", "2", "");
        AppFlow.payByBalance(id);
        AppFlow.call("shoporder/delivery", "id", id);
        return id;
    }

    @Test
    public void afterSaleRefundIsMadeListedShownAndCancelled() {
        String id = shippedOrder();
        // "type" "3" is the tab of the order list that shows the delivered order with its refund
        // button.
        MyOrderListActivity orders = AppFlow.open(MyOrderListActivity.class, "type", "3");
        row(orders.findViewById(R.id.view_pager), "全麦吐司").findViewById(R.id.btn_refund).performClick();
        ApplyForRefundActivity apply = next(orders, ApplyForRefundActivity.class);
        apply.findViewById(R.id.tv_reason).performClick();
        // The settle lets the reason dialog fragment attach, so it can be found by its "reason"
        // tag.
        ApiHarness.settle(50);
        DialogFragment reasons = (DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("reason");
        row(reasons.getDialog().getWindow().getDecorView(), "商品质量问题").performClick();
        reasons.getDialog().findViewById(R.id.btn_confirm).performClick();
        ApiHarness.settle(50);
        apply.findViewById(R.id.btn_submit).performClick();
        // A submit that the server accepts closes the apply screen.
        assertTrue(ApiHarness.await(apply::isFinishing, 5000));
        // The test keeps this map and reads it again after the cancel, so it relies on the server
        // updating the same map in place.
        Map<String, Object> refund = store.refunds.get(0);
        assertEquals("商品质量问题", refund.get("reason"));
        // A new after-sale refund is stored with status 2, and the list shows it as "待审核".
        assertEquals(2, refund.get("status"));

        RefundDetailsActivity details = next(apply, RefundDetailsActivity.class);
        awaitShown(details, "退款原因：商品质量问题");
        assertTrue(shown(details).contains("全麦吐司"));

        RefundShouHouListActivity list = AppFlow.open(RefundShouHouListActivity.class);
        assertTrue(shown(row(list.findViewById(R.id.view_pager), "全麦吐司")).contains("待审核"));

        details.findViewById(R.id.btn_cancel_request).performClick();
        assertTrue(ApiHarness.await(details::isFinishing, 5000));
        assertEquals(5, refund.get("status"));
        // After the cancel the refund has status 5 and the order has status 3.
        assertEquals(3, store.order(id).get("status"));
    }

    @Test
    public void speedRefundFromTheOrdersTabIsListedAndShown() {
        String id = order("1002", "1", "");
        AppFlow.payByBalance(id);
        MainActivity main = AppFlow.main();
        main.findViewById(R.id.rb_order).performClick();
        row(OrderTest.ordersTab(main, "0"), "葱油拌面").findViewById(R.id.btn_tuikuan).performClick();
        RequestRefundWithChooseActivity request = next(main, RequestRefundWithChooseActivity.class);
        awaitShown(request, "葱油拌面");
        request.findViewById(R.id.checkbox_all).performClick();
        // the server's refundable amount for the chosen goods
        awaitShown(request, "￥12.00");
        request.findViewById(R.id.cl_refund_reason).performClick();
        RequestRefundChooseReasonActivity reasons = next(request, RequestRefundChooseReasonActivity.class);
        row(reasons.findViewById(R.id.recycler), "商家缺货").performClick();
        reasons.findViewById(R.id.btn_submit).performClick();
        // Hands the reason screen's result back to the request screen, which then shows "商家缺货".
        AppFlow.returnTo(request, reasons);
        awaitShown(request, "商家缺货");
        request.findViewById(R.id.btn_submit).performClick();
        assertTrue(ApiHarness.await(request::isFinishing, 5000));
        // not yet sent out: refunded at once to the balance
        assertEquals(3, store.refunds.get(0).get("status"));
        assertEquals("196.00", store.user.get("balance"));

        // The refund appears on the fourth page of the Orders tab, "售后/退款".
        ViewGroup refunds = OrderTest.ordersTab(main, "3");
        row(refunds, "葱油拌面").findViewById(R.id.btn_shouhou_xiangqing).performClick();
        RefundListDetailsActivity details = next(main, RefundListDetailsActivity.class);
        awaitShown(details, "商家缺货");
        assertTrue(shown(details).contains("￥12.00") && shown(details).contains("退款成功"));
    }

    @Test
    public void refundWithNoReasonIsRefused() {
        String id = shippedOrder();
        // Both refund screens are opened straight from their intents, with no reason set.
        RequestRefundWithChooseActivity request = AppFlow.open(RequestRefundWithChooseActivity.class, "order_id", id);
        awaitShown(request, "全麦吐司");
        request.findViewById(R.id.checkbox_all).performClick();
        ApiHarness.settle(50);
        request.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        // The order detail id is the order id followed by "_3002".
        ApplyForRefundActivity apply = AppFlow.open(ApplyForRefundActivity.class, "order_id", id, "order_detail_id", id + "_3002");
        apply.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // Waits so that any stray request would reach the server before the store is checked for
        // refunds.
        ApiHarness.settle(200);
        assertTrue(store.refunds.isEmpty());
    }
}
