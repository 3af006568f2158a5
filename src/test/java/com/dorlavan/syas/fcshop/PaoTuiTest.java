/*
 * Drives the errands tab of MainActivity end to end against the in-process API harness, then
 * checks both the screens and the records the server's ApiStore kept. Each test signs a user in,
 * opens screens through AppFlow and taps them by their visible text. Addresses come either from
 * the map-picking form or from direct server calls, and orders come from the tab's pay dialog or a
 * direct pay call. The stored runAddresses and runOrders lists are read back by index, so the
 * tests rely on the order in which addresses and orders were created. The expected price is
 * recomputed from the two stored addresses with the store's own distance and price functions.
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.call;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.open;
import static com.dorlavan.syas.fcshop.AppFlow.returnTo;
import static com.dorlavan.syas.fcshop.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.dialog.BottomPayDialog;
import com.dorlavan.syas.fcshop.paotui.activity.EditAddressActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderDetilsActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderListActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiOrderShouHouDetailActivity;
import com.dorlavan.syas.fcshop.paotui.activity.PaoTuiRefundActivity;
import com.dorlavan.syas.fcshop.paotui.activity.ShouJianMessageActivity;
import com.dorlavan.syas.fcshop.paotui.fragment.PaoTuiFragment;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiStore;

/** Errands from the 跑腿 tab, their addresses, price, order, list, detail and refund. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PaoTuiTest {
    /**
     * Set by paoTuiTab and read by payDialog and by the AppFlow calls that follow, so payDialog
     * only works after paoTuiTab has run in the same test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The harness is started before TestUser.signIn, so the sign-in runs against it.
        ApiHarness.start();
        TestUser.signIn();
        // Fine and coarse location are granted to the application up front, so the location-using
        // screens opened by these tests get no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /**
     * Opens MainActivity, switches to the errands radio tab and returns the root view of the first
     * PaoTuiFragment among main's top-level fragments. It fails the test when no such fragment is
     * attached.
     */
    private View paoTuiTab() {
        main = open(MainActivity.class);
        main.findViewById(R.id.rb_paotui).performClick();
        // Lets the tab switch and its loading finish before the fragment list is read.
        ApiHarness.settle(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PaoTuiFragment) return f.getView();
        throw new AssertionError("no errands tab");
    }

    /** On ShouJianMessageActivity: picks a place by keyword on the map screen, fills the contact and saves. */
    private void newAddress(ShouJianMessageActivity form, String keyword, String name) {
        form.findViewById(R.id.tv_map_choose_address).performClick();
        ApiHarness.settle(200);
        // next builds the map screen that the form asked for when the address link was clicked.
        MapChoosePOIActivity map = next(form, MapChoosePOIActivity.class);
        ((EditText) map.findViewById(R.id.et_keyword)).setText(keyword);
        map.findViewById(R.id.tv_search).performClick();
        RecyclerView places = map.findViewById(R.id.recycler);
        // Waits until the results are both in the adapter and laid out as child views, because the
        // first child is clicked next; an adapter count alone can still leave getChildAt(0) null.
        assertTrue(ApiHarness.await(() -> places.getAdapter().getItemCount() > 0 && places.getChildCount() > 0, 5000));
        places.getChildAt(0).performClick();
        // Brings the flow back from the map screen to the form before the contact fields are
        // filled.
        returnTo(form, map);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_tel)).setText("13900001111");
        form.findViewById(R.id.btn_save_and_use).performClick();
        // The form finishing is the sign that the save went through.
        assertTrue(ApiHarness.await(form::isFinishing, 5000));
    }

    @Test
    public void errandTakesAddressesShowsPriceAndOrders() {
        // Adding the drop-off (收件) address before the pick-up (取件) one fixes which runAddresses
        // index each gets, and those indexes are read back below.
        View tab = paoTuiTab();
        tap(tab, "收件");
        ShouJianMessageActivity to = next(main, ShouJianMessageActivity.class);
        newAddress(to, "火车站", "王五");
        returnTo(main, to);
        tap(tab, "取件");
        ShouJianMessageActivity from = next(main, ShouJianMessageActivity.class);
        newAddress(from, "百货", "赵六");
        returnTo(main, from);
        ApiStore st = ApiHarness.server().store();
        // The expected price is derived, not fixed: the two addresses' coordinates go through
        // ApiStore.km, and errandPrice turns that distance into the price, so the test follows
        // whatever pricing the store uses.
        Map<String, Object> a = st.runAddresses.get(1), b = st.runAddresses.get(0);
        String price = st.errandPrice(ApiStore.km(ApiStore.s(a.get("lat")), ApiStore.s(a.get("lng")), ApiStore.s(b.get("lat")), ApiStore.s(b.get("lng"))));
        TextView shown = tab.findViewById(R.id.tv_cart_total_price);
        // The tab shows the price after the yuan sign, and contentEquals compares that string with
        // the TextView's CharSequence.
        assertTrue(ApiHarness.await(() -> ("￥" + price).contentEquals(shown.getText()), 5000));
        // Each contact line shows the name and the phone number typed in newAddress, joined by a
        // space.
        assertNotNull(TestViews.find(tab, "王五 13900001111"));
        assertNotNull(TestViews.find(tab, "赵六 13900001111"));

        // Submitting opens a BottomPayDialog as a child of PaoTuiFragment, which payDialog looks
        // up.
        tap(tab, "提交");
        ApiHarness.settle(300);
        tap(payDialog().getView(), "微信支付");
        // The order is read only once the store has recorded it.
        assertTrue(ApiHarness.await(() -> !st.runOrders.isEmpty(), 5000));
        ApiHarness.settle(300);
        Map<String, Object> order = st.runOrders.get(0);
        assertEquals(price, order.get("price"));
        assertEquals("王五", ((Map<?, ?>) order.get("to")).get("name"));
        // Choosing WeChat leaves the order at status 0 and the balance at 200.00, the amount a new
        // user holds here; the refund test shows a balance payment taking it to 194.00.
        assertEquals("WeChat stays unpaid", 0, order.get("status"));
        assertEquals("200.00", st.user.get("balance"));
    }

    /**
     * Looks among the child fragments of each PaoTuiFragment in main for a BottomPayDialog and
     * fails the test when none is showing.
     */
    private Fragment payDialog() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PaoTuiFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (c instanceof BottomPayDialog) return c;
        throw new AssertionError("no pay dialog");
    }

    @Test
    public void errandWithoutDropOffIsRefused() {
        View tab = paoTuiTab();
        tap(tab, "提交");
        ApiHarness.settle(300);
        // A missing drop-off address is stopped in the app with the 请选择收件地址 toast, and an empty
        // runOrders shows that no order reached the server.
        assertEquals("请选择收件地址", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiHarness.server().store().runOrders.isEmpty());
    }

    @Test
    public void signingInWithTheErrandsTabOpenClaimsNoPayment() {
        paoTuiTab();
        // A second sign-in while the tab is showing must not bring the 跑腿费用支付成功 toast, since no
        // errand was paid.
        TestUser.signIn();
        ApiHarness.settle(100);
        assertFalse(ShadowToast.showedToast("跑腿费用支付成功"));
    }

    /**
     * Saves an address straight on the server through Runfrontorder/AddressAdd, without the form.
     * The varargs alternate key and value; the phone number is fixed and the POI is the name plus
     * 家.
     */
    private static void keptAddress(String name, String lat, String lng) {
        call("Runfrontorder/AddressAdd", "name", name, "tel", "13900002222", "address_poi", name + "家", "address", "1号", "lat", lat, "lng", lng, "type", "0");
    }

    @Test
    public void keptAddressIsChangedAndDeleted() {
        keptAddress("Kim", "46.6519", "131.1623");
        keptAddress("Lee", "46.6442", "131.1553");
        ApiStore st = ApiHarness.server().store();
        // Both type 0 here and type 1 below open the address list with the two saved addresses.
        ShouJianMessageActivity form = open(ShouJianMessageActivity.class,
                new Intent().putExtra("type", 0));
        View root = form.getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> TestViews.find(root, "Kim") != null, 5000));
        RecyclerView rows = form.findViewById(R.id.recycler_address);
        // The test then expects runAddresses entry 0 to carry the new name, so the first row and
        // the first stored address are the same entry.
        rows.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        EditAddressActivity edit = next(form, EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("Lee Ann");
        edit.findViewById(R.id.btn_save_and_use).performClick();
        assertTrue(ApiHarness.await(edit::isFinishing, 5000));
        assertEquals("Lee Ann", st.runAddresses.get(0).get("name"));
        returnTo(form, edit);
        // Saving an edit also closes the list with result code 103, handing the changed address
        // back to its caller.
        assertTrue("a changed address is used", form.isFinishing());
        assertEquals(103, shadowOf(form).getResultCode());

        form = open(ShouJianMessageActivity.class, new Intent().putExtra("type", 1));
        View root2 = form.getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> TestViews.find(root2, "Kim") != null, 5000));
        ((RecyclerView) form.findViewById(R.id.recycler_address)).getChildAt(1).findViewById(R.id.btn_edit).performClick();
        edit = next(form, EditAddressActivity.class);
        edit.findViewById(R.id.btn_delete_address).performClick();
        // Deletion waits for the confirm dialog; clicking 确认 in it lets the delete request go out.
        TestViews.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(ApiHarness.await(edit::isFinishing, 5000));
        returnTo(form, edit);
        assertEquals(1, st.runAddresses.size());
        assertNull(TestViews.find(root2, "Kim"));
        assertNotNull(TestViews.find(root2, "Lee Ann"));
    }

    @Test
    public void errandListDetailAndRefund() {
        keptAddress("Kim", "46.6519", "131.1623");
        keptAddress("Lee", "46.6442", "131.1553");
        ApiStore st = ApiHarness.server().store();
        // The second and first stored addresses become the drop-off (address_id) and pick-up
        // (take_address_id) of the errand paid below.
        String to = ApiStore.s(st.runAddresses.get(1).get("id")), from = ApiStore.s(st.runAddresses.get(0).get("id"));
        // 一张已付款的跑腿单（App 只有微信和支付宝，都不会到账；这里在服务端用余额付）
        call("Runfrontorder/pay", "type", "1", "address_id", to, "take_address_id", from, "notes", "轻放", "payment_id", "3");
        Map<String, Object> order = st.runOrders.get(0);
        // Paying by balance on the server takes 200.00 down to 194.00, so this errand costs 6.00.
        assertEquals("194.00", st.user.get("balance"));

        PaoTuiOrderListActivity list = open(PaoTuiOrderListActivity.class);
        View root = list.getWindow().getDecorView();
        // A new paid order is listed as 待接单, and tapping that text opens its detail screen.
        assertTrue(ApiHarness.await(() -> TestViews.find(root, "待接单") != null, 5000));
        tap(root, "待接单");
        PaoTuiOrderDetilsActivity detail = next(list, PaoTuiOrderDetilsActivity.class);
        View droot = detail.getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> TestViews.find(droot, "轻放") != null, 5000));
        detail.findViewById(R.id.btn_request_refund).performClick();
        PaoTuiRefundActivity refund = next(detail, PaoTuiRefundActivity.class);
        View rroot = refund.getWindow().getDecorView();
        // The refund screen is ready once it shows the stored order's order_no.
        assertTrue(ApiHarness.await(() -> TestViews.find(rroot, ApiStore.s(order.get("order_no"))) != null, 5000));
        refund.findViewById(R.id.btn_submit).performClick();
        // An empty reason is refused in the app with a toast, before any refund request.
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        ApiHarness.settle(100);
        ((EditText) refund.findViewById(R.id.editText)).setText("不需要了");
        refund.findViewById(R.id.btn_submit).performClick();
        assertTrue(ApiHarness.await(refund::isFinishing, 5000));
        // After the refund the stored order has status 5, and the 6.00 is back in the balance.
        assertEquals(5, ApiStore.i(order.get("status")));
        assertEquals("未接单的退款退回余额", "200.00", st.user.get("balance"));
        // The list is still open under the detail screens and refreshes the row to 已退款. That row
        // now opens the after-sale detail screen instead of the plain detail.
        assertTrue(ApiHarness.await(() -> TestViews.find(root, "已退款") != null, 5000));
        tap(root, "已退款");
        PaoTuiOrderShouHouDetailActivity after = next(list, PaoTuiOrderShouHouDetailActivity.class);
        View aroot = after.getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> TestViews.find(aroot, "退款成功") != null, 5000));
    }
}
