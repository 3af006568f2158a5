/*
 * Drives the coupon screens and the red-packet dialog that Home shows, and checks both what the
 * rows show and what the server store records. Every test starts the harness and signs the test
 * user in first, and AppFlow.finish closes everything after. Checks on server state and on toasts
 * poll through ApiHarness.await for up to 5000 ms, because the screens and the store change only
 * after the server has answered.
 */
package com.dorlavan.syas.fcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.dialog.DaEHongBaoTwoDialogfragment;
import com.dorlavan.syas.fcshop.mine.activity.MyYouHuiQuanListActivity;
import com.dorlavan.syas.fcshop.mine.activity.YouHuiQuanListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiStore;

/** The coupon lists and the red-packet dialog that Home opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CouponTest {
    @Before
    public void setUp() {
        ApiHarness.start();
        // Here every test runs signed in from the start, unlike MerchantTest, where each test
        // signs in through AppFlow.startSignedIn.
        TestUser.signIn();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    @Test
    public void couponListTakesACoupon() {
        MainActivity main = AppFlow.open(MainActivity.class);
        YouHuiQuanListActivity.forward(main, YouHuiQuanListActivity.from_mine); // 我的 → 优惠券
        // AppFlow.next takes the activity that forward started from main, typed as
        // YouHuiQuanListActivity.
        YouHuiQuanListActivity screen = AppFlow.next(main, YouHuiQuanListActivity.class);
        View root = screen.getWindow().getDecorView();
        // Waits for the list to load before any row is read. The shop coupon's row is the last
        // thing this check needs.
        assertTrue(ApiHarness.await(() -> TestViews.find(root, "面馆店铺券") != null, 5000));
        RecyclerView unused = screen.findViewById(R.id.recycler_view);
        assertNotNull("held coupons are listed", AppFlow.row(unused, "平台满减券"));
        View offer = AppFlow.row(unused, "面馆店铺券");
        // A coupon the user already holds shows no "领取" button.
        assertNull("a held coupon is used, not taken", TestViews.find(AppFlow.row(unused, "平台满减券"), "领取"));
        TestViews.click(offer, "领取");
        ApiStore st = ApiHarness.server().store();
        // Taking the shop coupon stores coupon id "3" for the user on the server.
        assertTrue(ApiHarness.await(() -> st.hasCoupon("3"), 5000));
        assertTrue(ApiHarness.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The row is looked up again on each poll, not reused from `offer`, so the check sees the
        // row as it is bound after the list refreshes.
        assertTrue(ApiHarness.await(() -> AppFlow.row(unused, "面馆店铺券") != null && TestViews.find(AppFlow.row(unused, "面馆店铺券"), "去使用") != null, 5000));
        assertNull(TestViews.find(AppFlow.row(unused, "面馆店铺券"), "领取"));
    }

    @Test
    public void aUsedCouponOffersNoAction() {
        String redPacket = null;
        // Picks the user's coupon with coupon_id "2". If none matches, redPacket stays null and
        // the order below is placed with a null coupon_id.
        for (ApiStore.M uc : ApiHarness.server().store().userCoupons) if ("2".equals(uc.get("coupon_id"))) redPacket = ApiStore.s(uc.get("id"));
        // Spending that coupon on an order is what moves it under the "已使用" tab.
        AppFlow.call("buy/add", "goods_id", "1002", "stock", "1", "spec", "", "address_id", "1", "payment_id", "1", "coupon_id", redPacket);
        MainActivity main = AppFlow.open(MainActivity.class);
        YouHuiQuanListActivity.forward(main, YouHuiQuanListActivity.from_mine); // 我的 → 优惠券
        YouHuiQuanListActivity screen = AppFlow.next(main, YouHuiQuanListActivity.class);
        TestViews.click(screen.findViewById(R.id.magic_indicator), "已使用");
        // Rows are searched under the view pager because each tab's list is a page of it.
        View used = AppFlow.row(screen.findViewById(R.id.view_pager), "无门槛红包");
        // The assert message names whichever action label was found.
        for (String action : new String[]{"去使用", "领取", "去膨胀"}) assertNull(action, TestViews.find(used, action));
    }

    @Test
    public void myCouponsShowTheServerAmounts() {
        MyYouHuiQuanListActivity mine = AppFlow.open(MyYouHuiQuanListActivity.class);
        AppFlow.awaitShown(mine, "平台满减券");
        // contains matches one whole shown text equal to "5.", not a substring of a longer text.
        assertTrue(TestViews.texts(mine.getWindow().getDecorView()).contains("5."));
        AppFlow.finish();
    }

    @Test
    public void homeRedPacketShowsNewCouponsAndGoesToUseThem() {
        MainActivity main = AppFlow.open(MainActivity.class);
        // The red-packet dialog is a child fragment of the Home page that AppFlow.homeRedPacket
        // returns, added under the tag "daehongbao2".
        DialogFragment packet = (DaEHongBaoTwoDialogfragment) AppFlow.homeRedPacket(main).getChildFragmentManager().findFragmentByTag("daehongbao2");
        View d = packet.getDialog().getWindow().getDecorView();
        assertNotNull(TestViews.find(d, "平台满减券"));
        assertNotNull(TestViews.find(d, "无门槛红包"));
        // "去使用" starts MainActivity again rather than a coupon screen.
        TestViews.click(d, "去使用");
        ApiHarness.settle(300);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Passes if the dialog fragment was removed, has no dialog, or its dialog is no longer
        // showing.
        assertFalse(packet.isAdded() && packet.getDialog() != null && packet.getDialog().isShowing());
        // Showing the dialog once marks every user coupon's "shown" field "1".
        for (ApiStore.M uc : ApiHarness.server().store().userCoupons) assertEquals("shown once", "1", uc.get("shown"));
    }
}
