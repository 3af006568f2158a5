/*
 * Robolectric tests for checkout through buy-now, the cart page and a shop's cart bar, and for
 * choosing or adding a delivery address. Each test drives real screens in the order a user would
 * meet them: a goods or cart screen, the confirm screen, then the cashier. The prices and state
 * the server computed are then checked in the ApiStore. WeChat's pay answer is simulated by
 * sending a PayResp through the WeChat SDK's channel to the app's pay entry screen. setUp starts
 * the harness and signs in before each test, and tearDown finishes the app flow.
 */
package com.dorlavan.syas.fcshop.shopcart;

import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.dialog.SubmitOrderDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopSearchGoodsListActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.mine.activity.MapChoosePOIActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.ChooseAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.NewReceiveAddressActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.OrderConfirmActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.PaySuccessActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.ShopCartActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.ShouYinTaiActivity;
import com.dorlavan.syas.fcshop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiStore;

/** Checkout and pay. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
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

    /** Goods details' buy-now of one 葱油拌面 (no specs), up to the confirm screen. */
    private OrderConfirmActivity buyNow() {
        GoodsDetailsActivity goods = AppFlow.open(GoodsDetailsActivity.class, "goods_id", "1002");
        awaitShown(goods, "葱油拌面");
        // Goods 1002 has no specs, so the buy button leads straight to the confirm screen with no
        // spec picker in between.
        goods.findViewById(R.id.btn_buy).performClick();
        return next(goods, OrderConfirmActivity.class);
    }

    @Test
    public void buyNowWithCouponThenWeChatLeavesOrderUnpaid() {
        OrderConfirmActivity confirm = buyNow();
        // 12.00 goods + 3.00 delivery + 1.00 packing, as the server priced it
        awaitShown(confirm, "¥16.00");
        String page = shown(confirm);
        // The page text is passed as the assertion message, so a failure shows what was on screen.
        // The default addressee, the address and one usable coupon must all be offered.
        assertTrue(page, page.contains("葱油拌面") && page.contains("张三") && page.contains("浙江省杭州市西湖区文三路 120 号 3 幢") && page.contains("有1张可用优惠券"));

        confirm.findViewById(R.id.sl_youhuiquan).performClick();
        // The coupon picker appears as a dialog fragment only after a short settle, and it is then
        // found by its tag.
        ApiHarness.settle(100);
        DialogFragment picker = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("ChooseYouHuiBottomDialog");
        // Row 0 is the one usable coupon, and confirm applies it to the order.
        AppFlow.tapRow((ViewGroup) picker.getDialog().findViewById(R.id.recycler_youhuiquan), 0);
        picker.getDialog().findViewById(R.id.btn_confirm).performClick();
        // the 3.00 red packet off, as the server computes it
        awaitShown(confirm, "¥13.00");

        confirm.findViewById(R.id.btn_submit).performClick();
        ShouYinTaiActivity cashier = next(confirm, ShouYinTaiActivity.class);
        // The cashier shows the amount without the ¥ sign.
        awaitShown(cashier, "13.00");
        cashier.findViewById(R.id.btn_pay).performClick();
        assertTrue(ApiHarness.await(() -> !store.orders.isEmpty(), 5000));
        // After the order appears, the extra 500 ms lets the remaining requests, such as marking
        // the coupon, land before the store is read.
        ApiHarness.settle(500);
        Map<String, Object> order = store.orders.get(0);
        assertEquals("13.00", order.get("total_price"));
        // status is kept as an int but pay_status as a string, so each is compared with its own
        // type. The order stays unpaid at 13.00 = 16.00 − 3.00, and the balance is untouched at
        // 200.00.
        assertEquals(1, order.get("status"));
        assertEquals("0", order.get("pay_status"));
        // Index 1 of the user's coupons is the one chosen in the picker.
        assertEquals("1", store.userCoupons.get(1).get("is_use"));
        assertEquals("200.00", store.user.get("balance"));
    }

    @Test
    public void cartCheckoutThenAlipayLeavesOrderUnpaid() {
        // The cart holds goods 1001 in spec 大份 with a count of 1 and goods 1003 with a count of 2,
        // passed as stock.
        AppFlow.call("cart/save", "goods_id", "1001", "spec", "[\"大份\"]", "stock", "1");
        AppFlow.call("cart/save", "goods_id", "1003", "stock", "2");
        ShopCartActivity cart = AppFlow.open(ShopCartActivity.class);
        awaitShown(cart, "凉拌黄瓜");
        cart.findViewById(R.id.checkbox_all).performClick();
        // Selecting all needs a short settle before checkout, so that both lines are in the order.
        ApiHarness.settle(50);
        cart.findViewById(R.id.btn_jiesuan).performClick();
        OrderConfirmActivity confirm = next(cart, OrderConfirmActivity.class);
        awaitShown(confirm, "红烧牛肉面");
        // Goods 34.00 minus 5.00 off, plus 3.00 delivery and 1.00 packing, gives 33.00.
        String page = shown(confirm);
        // 22.00 + 2 × 6.00 goods, 5.00 off over 30, 3.00 delivery, 1.00 packing
        assertTrue(page, page.contains("凉拌黄瓜") && page.contains("大份") && page.contains("¥33.00") && page.contains("-￥5.00"));

        confirm.findViewById(R.id.btn_submit).performClick();
        ShouYinTaiActivity cashier = next(confirm, ShouYinTaiActivity.class);
        awaitShown(cashier, "支付宝");
        ApiHarness.settle(50);
        // Choosing Alipay makes the order's payment_id "2".
        cashier.findViewById(R.id.ll_alipay).performClick();
        ApiHarness.settle(50);
        cashier.findViewById(R.id.btn_pay).performClick();
        // The test waits for the Alipay failure toast instead of a result screen.
        assertTrue(ApiHarness.await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Map<String, Object> order = store.orders.get(0);
        assertEquals("33.00", order.get("total_price"));
        assertEquals("2", order.get("payment_id"));
        assertEquals(1, order.get("status"));
        // The cart is already emptied and the order kept at submit, even though the payment
        // failed. The cashier stays open for another try.
        assertTrue(store.cart.isEmpty());
        assertTrue(!cashier.isFinishing());
    }

    /** WeChat hands its pay answer to the app's pay answer screen through the SDK's channel. */
    private static void weChatAnswers(int errCode) {
        // errCode follows the WeChat SDK: 0 is success and -2 is a user cancel.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = answer;
        // Robolectric does not launch the intent that send starts; it is read back and opened by
        // hand, so the entry activity sees the same extras WeChat would deliver.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The entry activity must finish itself as soon as it has passed the answer on.
        assertTrue(AppFlow.open(WXPayEntryActivity.class, sent).isFinishing());
        // The wait lets the answer reach the cashier before the test checks the cashier.
        ApiHarness.settle(100);
    }

    @Test
    public void shopCartBarOrderPaidByWeChatOpensPaySuccess() {
        AppFlow.call("cart/save", "goods_id", "1002", "stock", "2");
        // the shop's goods search, as the shop page starts it, holds the same cart bar
        ShopSearchGoodsListActivity shop = AppFlow.open(ShopSearchGoodsListActivity.class, "shop_id", "1", "address_id", "", "lng", "", "lat", "");
        ApiHarness.settle(200);
        shop.findViewById(R.id.btn_jiesuan).performClick();
        // The submit dialog is added asynchronously under the tag "jiesuan", so the test waits for
        // it before casting.
        assertTrue(ApiHarness.await(() -> shop.getSupportFragmentManager().findFragmentByTag("jiesuan") != null, 5000));
        SubmitOrderDialog dialog = (SubmitOrderDialog) shop.getSupportFragmentManager().findFragmentByTag("jiesuan");
        // 24.00 goods + 3.00 delivery + 1.00 packing; the server's default address is offered
        assertTrue(ApiHarness.await(() -> shown(dialog.getView()).contains("28.00"), 5000));
        assertTrue(shown(dialog.getView()).contains("葱油拌面"));
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping this view in the latest popup accepts the offered default address, which then
        // fills the dialog.
        offer.getContentView().findViewById(R.id.shadowLayout21).performClick();
        assertTrue(shown(dialog.getView()).contains("文三路 120 号 3 幢"));

        dialog.getView().findViewById(R.id.btn_submit).performClick();
        ShouYinTaiActivity cashier = next(shop, ShouYinTaiActivity.class);
        awaitShown(cashier, "28.00");
        ApiHarness.settle(50);
        cashier.findViewById(R.id.btn_pay).performClick();
        // The order must exist and the pay button must be clickable again, meaning the cashier is
        // waiting for WeChat's answer.
        assertTrue(ApiHarness.await(() -> !store.orders.isEmpty() && cashier.findViewById(R.id.btn_pay).isClickable(), 5000));

        weChatAnswers(-2);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // A cancel leaves the cashier open and payable, so the later success answer can still
        // complete the same order.
        assertTrue(!cashier.isFinishing() && cashier.findViewById(R.id.btn_pay).isClickable());
        weChatAnswers(0);
        PaySuccessActivity done = next(cashier, PaySuccessActivity.class);
        // The store's id is turned into a string to match the string extra that PaySuccessActivity
        // receives.
        assertEquals(store.orders.get(0).get("id") + "", done.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void newAddressIsKeptAndChosen() {
        OrderConfirmActivity confirm = buyNow();
        awaitShown(confirm, "张三");
        confirm.findViewById(R.id.sl_receive_address).performClick();
        ChooseAddressActivity choose = next(confirm, ChooseAddressActivity.class);
        awaitShown(choose, "文三路 120 号 3 幢");
        // The address list must not mark any address as out of range unless the server reports it
        // so.
        assertTrue("no 超出 unless told", !shown(choose).contains("超出"));
        ApiHarness.settle(50);
        choose.findViewById(R.id.btn_new).performClick();
        NewReceiveAddressActivity edit = next(choose, NewReceiveAddressActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_tel)).setText("13900000001");
        edit.findViewById(R.id.tv_choose_address).performClick();
        MapChoosePOIActivity map = next(edit, MapChoosePOIActivity.class);
        ((EditText) map.findViewById(R.id.et_keyword)).setText("翠湖苑");
        map.findViewById(R.id.tv_search).performClick();
        // The first search result is picked, and returnTo hands the map's result back to the edit
        // screen.
        AppFlow.tapRow(map.findViewById(R.id.recycler), 0);
        AppFlow.returnTo(edit, map);
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(ApiHarness.await(edit::isFinishing, 5000));
        // Index 1 is the new address, after the one already in the store.
        Map<String, Object> kept = store.addresses.get(1);
        assertEquals("李四", kept.get("name"));
        assertEquals("翠湖苑", kept.get("address"));
        // The city was never typed; it comes from the picked map result.
        assertEquals("双鸭山市", kept.get("city_name"));

        awaitShown(choose, "李四");
        // Row 1 of the refreshed list is the new address, and returnTo hands it back to the
        // confirm screen.
        AppFlow.tapRow(choose.findViewById(R.id.recycler_address), 1);
        AppFlow.returnTo(confirm, choose);
        awaitShown(confirm, "李四");
        // The confirm screen updates after the result arrives, so the test waits until the new
        // phone shows and the old name is gone.
        assertTrue(ApiHarness.await(() -> shown(confirm).contains("13900000001") && !shown(confirm).contains("张三"), 5000));
    }

    @Test
    public void submitWithNoAddressIsRefused() {
        // With the store's addresses cleared, the confirm screen has no address to offer.
        store.addresses.clear();
        OrderConfirmActivity confirm = buyNow();
        awaitShown(confirm, "¥16.00");
        confirm.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择一个地址", ShadowToast.getTextOfLatestToast());
        // No cashier or other screen is started when the address is missing.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
