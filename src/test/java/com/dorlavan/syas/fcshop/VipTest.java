/*
 * Tests the VIP benefits page and the Home VIP offer against ApiStore. Each test signs in afresh
 * through TestUser and keeps the server's store in st, so assertions read server state such as
 * level_id, balance and coupons directly. The benefits page is reached the way the Mine VIP card
 * reaches it, with the page index derived from the user's level_id. The Home offer is reached by
 * closing the red-packet dialog first. The qualifier gives a 1600dp-tall screen.
 */
package com.dorlavan.syas.fcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.dialog.BottomPayDialog;
import com.dorlavan.syas.fcshop.home.fragment.HomeFragment;
import com.dorlavan.syas.fcshop.mine.activity.VipBenefitsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiStore;

/** VIP benefits and opening VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VipTest {
    /**
     * The server's store, fetched after sign-in; tests assert user and coupon fields on it.
     */
    private ApiStore st;

    @Before
    public void setUp() {
        ApiHarness.start();
        TestUser.signIn();
        st = ApiHarness.server().store();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** VipBenefitsActivity as the mine page's VIP card opens it (level id - 1). */
    private VipBenefitsActivity benefits() {
        MainActivity main = AppFlow.open(MainActivity.class);
        // level_id is stored as a string and parsed; the index is one less, so level_id "1" gives
        // 0 and "0" gives -1.
        VipBenefitsActivity.forward(main, Integer.parseInt(ApiStore.s(st.user.get("level_id"))) - 1);
        return AppFlow.next(main, VipBenefitsActivity.class);
    }

    @Test
    public void benefitsShowTheLevelCouponsAndGoods() {
        View root = benefits().getWindow().getDecorView();
        // Waits for both the level header and the coupon section. The user starts at level 0, so
        // the header reads 未开通 with growth value 120.
        assertTrue(ApiHarness.await(() -> TestViews.find(root, "月卡会员 未开通 · 成长值 120") != null
                && TestViews.find(root, "会员专享券") != null, 8000));
        TestViews.click(root, "会员专享价");
        // The price is split across TextViews: 18.00 × 0.95 = 17.10 shows as "17" and ".10", so
        // each part is matched as its own text. The goods name is matched inside the joined list
        // instead.
        assertTrue(ApiHarness.await(() -> TestViews.texts(root).contains("17") && TestViews.texts(root).contains(".10")
                && TestViews.texts(root).toString().contains("红烧牛肉面"), 5000)); // 会员价 18.00 × 0.95
    }

    @Test
    public void vipCouponIsRefusedUntilVip() {
        View root = benefits().getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> TestViews.find(root, "领取") != null, 8000));
        TestViews.click(root, "领取");
        // The refusal arrives only as a toast; st.hasCoupon("5") confirms the server granted
        // nothing.
        assertTrue(ApiHarness.await(() -> "开通会员后可领取".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(st.hasCoupon("5"));
    }

    @Test
    public void vipSwellsItsCoupon() {
        // AppFlow.call posts level/pay straight to the server with type 1 and payment_id 3, so the
        // user is already level 1 before the benefits page loads.
        AppFlow.call("level/pay", "type", "1", "payment_id", "3"); // 已是月卡会员（以余额开通）
        assertEquals("1", st.user.get("level_id"));
        VipBenefitsActivity screen = benefits();
        View root = screen.getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> TestViews.find(root, "月卡会员 当前等级 · 成长值 120") != null
                && TestViews.find(root, "去膨胀") != null, 8000));
        TestViews.click(root, "去膨胀");
        ApiHarness.settle(200);
        // The swell dialog is looked up by its fragment tag pangzhang after settling, once the
        // fragment transaction that shows it has run.
        DialogFragment swell = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pangzhang");
        swell.getDialog().findViewById(R.id.btn_pengzhang).performClick();
        // The last entry of st.userCoupons is the coupon just swelled. Its discount_value must
        // reach 16.00 on the server before the dialog is checked for the same text.
        assertTrue(ApiHarness.await(() -> "16.00".equals(ApiStore.s(st.couponOf(st.userCoupons.get(st.userCoupons.size() - 1)).get("discount_value"))), 5000));
        View d = swell.getDialog().getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> TestViews.find(d, "16.00") != null, 5000));
    }

    /** Home's fragment in main, once its red packet is closed and the VIP offer (tag vip_activate) follows. */
    private static HomeFragment vipOffer(MainActivity main) {
        // homeRedPacket returns with the daehongbao2 red packet up; closing it is the step after
        // which vip_activate is awaited.
        HomeFragment h = AppFlow.homeRedPacket(main);
        ((DialogFragment) h.getChildFragmentManager().findFragmentByTag("daehongbao2")).getDialog().findViewById(R.id.btn_close).performClick();
        assertTrue(ApiHarness.await(() -> h.getChildFragmentManager().findFragmentByTag("vip_activate") != null, 5000));
        return h;
    }

    @Test
    public void homePopupsStartAgainWhenTheScreenTurns() {
        MainActivity main = AppFlow.open(MainActivity.class);
        vipOffer(main);
        ActivityController<MainActivity> screen = AppFlow.controller(main);
        // recreate destroys and rebuilds MainActivity the way a configuration change does, with
        // the fragment manager restoring its dialogs.
        screen.recreate();
        // the copy that the system restores closes; the new home screen offers VIP again
        AppFlow.dialogShowing("月卡会员");
    }

    @Test
    public void homeOffersVipAndAlipayLeavesItUnpaid() {
        MainActivity main = AppFlow.open(MainActivity.class);
        HomeFragment h = vipOffer(main);
        ApiHarness.settle(200);
        // Settling first lets the offer's dialog fill in its plans before they are read.
        DialogFragment offer = (DialogFragment) h.getChildFragmentManager().findFragmentByTag("vip_activate");
        View d = offer.getDialog().getWindow().getDecorView();
        assertNotNull(TestViews.find(d, "月卡会员"));
        assertNotNull(TestViews.find(d, "￥99.00"));
        AppFlow.tap(d, "年卡会员");
        ApiHarness.settle(100);
        d.findViewById(R.id.btn_buy).performClick();
        ApiHarness.settle(300);
        // BottomPayDialog is a child of the offer fragment, not of the activity, so it is searched
        // for in the offer's child fragment manager.
        BottomPayDialog pay = null;
        for (Fragment f : offer.getChildFragmentManager().getFragments())
            if (f instanceof BottomPayDialog) pay = (BottomPayDialog) f;
        AppFlow.tap(pay.getDialog().getWindow().getDecorView(), "支付宝支付");
        assertTrue(ApiHarness.await(() -> "支付失败,请重新下单".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The Alipay path leaves the order unpaid, so level_id stays "0" and balance keeps its
        // 200.00.
        assertEquals("Alipay stays unpaid", "0", st.user.get("level_id"));
        assertEquals("200.00", st.user.get("balance"));
    }
}
