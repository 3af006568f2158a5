/*
 * Robolectric tests for reviewing a received order. Each test starts the ApiHarness, signs in, and
 * builds an order of goods 1002 through server calls. It then works one of two review screens and
 * checks what the harness's ApiStore kept and what the goods' comments list shows. setUp must run
 * first because the store field and the signed-in app come from it, and tearDown ends the app flow
 * after every test. The last test checks that a review with no text is refused by a toast and
 * never reaches the store.
 */
package com.dorlavan.syas.fcshop.order;

import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.order;
import static com.dorlavan.syas.fcshop.AppFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestViews;
import com.dorlavan.syas.fcshop.dianpu.activity.PingJiaListActivity;
import com.dorlavan.syas.fcshop.mine.activity.PingJiaGoodsActivity;
import com.dorlavan.syas.fcshop.order.activity.NewPingJiaGoodsActivity;
import com.dorlavan.syas.fcshop.view.star.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiStore;

/** Reviews. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    private ApiStore store;

    @Before
    public void setUp() {
        // The store is read back after UI actions to check what the server side kept.
        store = ApiHarness.start().store();
        AppFlow.startSignedIn();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** A received order of one 葱油拌面, waiting for its review. */
    private static String receivedOrder() {
        // The id returned here is what the payment and collect calls take. The order goes through
        // create, pay, then collect, so it ends in the received state the review screens list.
        String id = order("1002", "1", "");
        AppFlow.payByBalance(id);
        AppFlow.call("order/collect", "id", id);
        return id;
    }

    /** The goods' comments, as the goods page opens them. */
    private static PingJiaListActivity goodsComments(String goodsId) {
        return AppFlow.open(PingJiaListActivity.class, "goods_id", goodsId);
    }

    /** The review screen for the order's one goods, opened from the Orders tab's 待评价 list. */
    private static PingJiaGoodsActivity reviewFromOrdersTab() {
        MainActivity main = AppFlow.main();
        main.findViewById(R.id.rb_order).performClick();
        // Tab "2" of the orders list is the one the review button is looked up in; the row is
        // found by the goods name.
        row(OrderTest.ordersTab(main, "2"), "葱油拌面").findViewById(R.id.btn_pinglun).performClick();
        // next gives the activity that the tap on main started, so the review screen is reached
        // the way a user reaches it.
        PingJiaGoodsActivity review = next(main, PingJiaGoodsActivity.class);
        awaitShown(review, "葱油拌面");
        return review;
    }

    @Test
    public void reviewIsKeptAndShownInTheGoodsComments() {
        String id = receivedOrder();
        PingJiaGoodsActivity review = reviewFromOrdersTab();
        View goods = row(review.findViewById(R.id.recycler), "葱油拌面");
        ((RatingBar) goods.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) goods.findViewById(R.id.et_content)).setText("面条筋道，葱油很香");
        review.findViewById(R.id.btn_submit).performClick();
        // Submitting finishes the screen once the request is done, so the store is checked only
        // after waiting up to 5000 ms for that.
        assertTrue(ApiHarness.await(review::isFinishing, 5000));
        Map<String, Object> kept = store.comments.get(0);
        // The kept values are strings, so the 4-star rating is compared as "4". is_comments "1" on
        // the order marks it as reviewed.
        assertEquals("4", kept.get("rating"));
        assertEquals("1002", kept.get("goods_id"));
        assertEquals("1", store.order(id).get("is_comments"));

        PingJiaListActivity comments = goodsComments("1002");
        awaitShown(comments, "面条筋道，葱油很香");
        // A 4-star review is listed as 好评 on the goods' comments page.
        assertTrue(AppFlow.shown(comments).contains("好评"));
    }

    @Test
    public void orderReviewWithStarsLabelAndTextIsKept() {
        String id = receivedOrder();
        // This newer review screen is opened directly with the order id rather than from the
        // orders tab.
        NewPingJiaGoodsActivity review = AppFlow.open(NewPingJiaGoodsActivity.class, "order_id", id);
        awaitShown(review, "葱油拌面");
        ((ScaleRatingBar) review.findViewById(R.id.scaleRatingBar_shop)).setRating(3);
        // The shop label is tapped by its text, and it shows up before the typed text in the
        // comments list.
        TestViews.click(review.findViewById(R.id.labels_shop), "分量足");
        ((EditText) review.findViewById(R.id.et_content_shop)).setText("还可以");
        review.findViewById(R.id.btn_sl_submit).performClick();
        assertTrue(ApiHarness.await(review::isFinishing, 5000));
        // A 3-star rating is kept as "3", and the comments page lists it as 中评.
        assertEquals("3", store.comments.get(0).get("rating"));

        PingJiaListActivity comments = goodsComments("1002");
        awaitShown(comments, "分量足 还可以");
        assertTrue(AppFlow.shown(comments).contains("中评"));
    }

    @Test
    public void reviewWithNoTextIsRefused() {
        receivedOrder();
        PingJiaGoodsActivity review = reviewFromOrdersTab();
        // Submitting with no rating and no text must stop at the client-side check.
        review.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        // Waiting 200 ms lets any request that had been sent land, so an empty store proves
        // nothing was submitted.
        ApiHarness.settle(200);
        assertTrue(store.comments.isEmpty());
    }
}
