/*
 * Tests the shop page: its goods by category, the reviews and merchant tabs, the cart bar fed by
 * the server, the stock limit and the shop favour. setUp starts the harness and signs a user in,
 * and each test opens the shop from that login screen with openShop. Cart checks read the bar as
 * "count total" through bar, and awaitBar waits for the wanted text before asserting it. The
 * server store is read directly to confirm what the server kept.
 */
package com.dorlavan.syas.fcshop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestUser;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopGoodsDangAnActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.ApiStore;

/** The shop page with its goods by category, cart bar, reviews, introduction and favour. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {
    /**
     * Set fresh in each setUp and used as the screen that tests open shops from.
     */
    private static LoginActivity login;

    @Before
    public void setUp() {
        ApiHarness.start();
        login = TestUser.signIn();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** Opens the shop as the Home list does, from the given screen. */
    static ShopDetailActivity openShop(Activity from, String id) {
        // Starts the shop page with empty strings for its two last arguments, then hands back the
        // activity that the call started.
        ShopDetailActivity.forward(from, id, "", "");
        return AppFlow.next(from, ShopDetailActivity.class);
    }

    /** The cart bar's count and total. */
    static String bar(ShopDetailActivity shop) {
        View bar = shop.findViewById(R.id.bottom_shopcart);
        View num = bar.findViewById(R.id.tv_num);
        // When tv_num is hidden, the count is reported as "0", so an empty cart reads like "0
        // ￥0.00".
        return (num.getVisibility() == View.VISIBLE ? AppFlow.text(bar, R.id.tv_num) : "0") + " " + AppFlow.text(bar, R.id.tv_cart_total_price);
    }

    static void awaitBar(ShopDetailActivity shop, String expected) {
        // Waits for the bar to reach the expected text, then asserts it, so a timeout fails with
        // the actual bar text in the message.
        ApiHarness.await(() -> expected.equals(bar(shop)), 8000);
        assertEquals(expected, bar(shop));
    }

    @Test
    public void shopOpensFromHomeWithGoodsByCategoryReviewsAndIntroduction() {
        // Adds one five-star review to shop 1 before the app starts, so the reviews tab has a
        // count of 1 for both "全部" and "好评".
        ApiHarness.server().store().comments.add(ApiStore.m("id", "c1", "goods_id", "1001", "shop_id", "1", "rating", "5",
                "rating_text", "好评", "content", "汤头很鲜", "images", new ArrayList<>(), "reply", "", "add_time_time", "2024-05-01 12:00:00"));
        MainActivity main = AppFlow.startApp();
        AppFlow.tapRow(HomeTest.homePage(main), "老街面馆");
        ShopDetailActivity shop = AppFlow.next(main, ShopDetailActivity.class);
        AppFlow.awaitShown(shop, "老街面馆", "招牌面", "小菜", "红烧牛肉面", "葱油拌面", "凉拌黄瓜");

        AppFlow.tap(AppFlow.root(shop), "评价");
        AppFlow.awaitShown(shop, "汤头很鲜", "全部 1", "好评 1");
        AppFlow.tap(AppFlow.root(shop), "商家");
        AppFlow.awaitShown(shop, "浙江省杭州市西湖区文三路 100 号", "配送时间: 08:00-22:00");
        AppFlow.tap(AppFlow.root(shop), "查看");
        // The "查看" link on the merchant tab opens the shop record screen.
        AppFlow.awaitShown(AppFlow.next(shop, ShopGoodsDangAnActivity.class), "店铺档案");
    }

    @Test
    public void addingAndReducingGoodsShowsTheServersCountAndTotal() {
        ShopDetailActivity shop = openShop(login, "1");
        View root = AppFlow.root(shop);
        AppFlow.row(root, "葱油拌面").findViewById(R.id.add_btn).performClick();
        // One plain 葱油拌面 at 12.00 with no discount gives "1 ￥12.00".
        awaitBar(shop, "1 ￥12.00");

        // goods with a spec go through its dialog
        AppFlow.row(root, "红烧牛肉面").findViewById(R.id.btn_select_spec).performClick();
        View dialog = AppFlow.dialogRoot();
        // a person picks once the first spec's price shows: the dialog does not drop a late answer
        AppFlow.awaitShown(dialog, "18.00");
        AppFlow.tap(dialog, "大份");
        AppFlow.awaitShown(dialog, "22.00");
        AppFlow.tap(dialog, "确定");
        // 12 + 22 = 34, less the shop's 满30减5
        awaitBar(shop, "2 ￥29.00");
        // The two lines are two separate cart entries on the server.
        assertEquals(2, ApiHarness.server().store().cart.size());

        AppFlow.row(root, "葱油拌面").findViewById(R.id.reduce_btn).performClick();
        // Without the 12.00 noodles, 22.00 is under 30, so the 5.00 off no longer applies and the
        // total is the full 22.00.
        awaitBar(shop, "1 ￥22.00");

        // clear from the cart popup
        ApiHarness.settle(600);
        shop.findViewById(R.id.bottom_shopcart).findViewById(R.id.imageView30).performClick();
        AppFlow.awaitShown(shop.findViewById(R.id.bottom_shopcart), "大份");
        ApiHarness.settle(600);
        shop.findViewById(R.id.bottom_shopcart).findViewById(R.id.btn_clear_cart).performClick();
        awaitBar(shop, "0 ￥0.00");
        assertTrue(ApiHarness.server().store().cart.isEmpty());
    }

    @Test
    public void addingBeyondStockIsRefusedAsTheServerSays() {
        ShopDetailActivity shop = openShop(login, "1");
        for (int n = 1; n <= 4; n++) {
            // Four taps with a pause after each, so every add gets its own server answer; the
            // fourth is refused.
            AppFlow.row(AppFlow.root(shop), "凉拌黄瓜").findViewById(R.id.add_btn).performClick();
            ApiHarness.settle(600);
        }
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        awaitBar(shop, "3 ￥18.00");
        // Three accepted adds of 6.00 make 18.00, and the cart's first entry reports a stock of 3.
        assertEquals(3, ApiStore.i(ApiHarness.server().store().cart.get(0).get("stock")));
    }

    @Test
    public void favouringTheShopIsKeptByTheServer() {
        ShopDetailActivity shop = openShop(login, "2");
        AppFlow.awaitShown(shop, "鲜果园");
        assertFalse(shop.findViewById(R.id.iv_collect).isSelected());
        shop.findViewById(R.id.toolbar_collect).performClick();
        ApiHarness.await(() -> shop.findViewById(R.id.iv_collect).isSelected(), 5000);
        // The favour is held on the server, so opening the shop again shows the icon as selected
        // without another tap.
        assertTrue(ApiHarness.server().store().shopFavor.contains("2"));

        ShopDetailActivity again = openShop(login, "2");
        ApiHarness.await(() -> again.findViewById(R.id.iv_collect).isSelected(), 5000);
        assertTrue(again.findViewById(R.id.iv_collect).isSelected());
    }
}
