/*
 * Drives ShopCartActivity and HomeShopCartActivity against ApiStore's cart. setUp signs in and
 * seeds two lines: goods 1002 with no spec × 2, and goods 2003 with spec 大盒 × 1. Tests tap
 * checkboxes, quantity and delete controls, then check both the screen and the store. Lines are
 * grouped under their shop, so line() first finds the shop row that shows the goods and then the
 * goods row inside that shop's own list.
 */
package com.dorlavan.syas.fcshop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestUser;
import com.dorlavan.syas.fcshop.home.home_shop_cart.HomeShopCartActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.OrderConfirmActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.ShopCartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import server.ApiStore;

/** The cart screens. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private ApiStore store;

    @Before
    public void setUp() {
        ApiHarness.start();
        TestUser.signIn();
        store = ApiHarness.server().store();
        // setCart takes goods id, spec list and quantity; an empty spec list stands for a goods
        // without specs.
        store.setCart("1002", Collections.emptyList(), 2);
        store.setCart("2003", Arrays.asList("大盒"), 1);
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    private static ShopCartActivity openCart() {
        ShopCartActivity cart = AppFlow.open(ShopCartActivity.class, new Intent());
        // Waits until both shops, their goods and the 大盒 spec are shown, so later row lookups see
        // loaded lists.
        AppFlow.awaitShown(cart, "老街面馆", "葱油拌面", "鲜果园", "西瓜果切", "大盒");
        return cart;
    }

    /** The cart line that shows goods: the row of its shop's own list, inside the shop's row. */
    private static View line(Activity cart, String goods) {
        // The outer row call finds the shop row containing goods. The inner one searches only that
        // row, so the checkbox found is the line's, not the shop's.
        return AppFlow.row(AppFlow.row(AppFlow.root(cart), goods), goods);
    }

    /**
     * Line ids are assigned by the server, so expected ids are read from the store; the result is
     * null if no line has the goods.
     */
    private static String lineId(ApiStore store, String goodsId) {
        for (ApiStore.M l : store.cart) {
            if (goodsId.equals(l.get("goods_id"))) {
                return (String) l.get("id");
            }
        }
        return null;
    }

    @Test
    public void cartListsLinesByShopTotalFollowsSelectionAndChecksOut() {
        ShopCartActivity cart = openCart();
        assertEquals("¥0.00", AppFlow.text(AppFlow.root(cart), R.id.tv_total_price));
        line(cart, "葱油拌面").findViewById(R.id.checkbox_child).performClick();
        // Totals: the 1002 line is 2 × 12.00 = 24.00. Ticking 鲜果园's group adds 2003's 25.00,
        // making 49.00. Unticking 1002 then leaves 25.00.
        assertEquals("¥24.00", AppFlow.text(AppFlow.root(cart), R.id.tv_total_price));
        AppFlow.row(AppFlow.root(cart), "鲜果园").findViewById(R.id.cb_group).performClick();
        assertEquals("¥49.00", AppFlow.text(AppFlow.root(cart), R.id.tv_total_price));
        line(cart, "葱油拌面").findViewById(R.id.checkbox_child).performClick();
        assertEquals("¥25.00", AppFlow.text(AppFlow.root(cart), R.id.tv_total_price));

        cart.findViewById(R.id.btn_jiesuan).performClick();
        Intent confirm = AppFlow.next(cart, OrderConfirmActivity.class).getIntent();
        assertEquals("cart", confirm.getStringExtra("buy_type"));
        // Only the 2003 line is still checked, so ids is its line id followed by a trailing comma.
        assertEquals(lineId(store, "2003") + ",", confirm.getStringExtra("ids"));
    }

    @Test
    public void quantityChangesOnTheServerAndBeyondStockIsRefused() {
        // Adds a third line, 1003 × 3, so 凉拌黄瓜 starts at the count its stock allows.
        store.setCart("1003", Collections.emptyList(), 3);
        ShopCartActivity cart = openCart();
        View line = line(cart, "葱油拌面");
        line.findViewById(R.id.tv_add).performClick();
        // The screen shows 3 only after the server accepts the increase; the line's stock field
        // holds that quantity.
        ApiHarness.await(() -> "3".equals(AppFlow.text(line(cart, "葱油拌面"), R.id.tv_num)), 5000);
        assertEquals(3, ApiStore.i(store.cartLine("1002", Collections.emptyList()).get("stock")));

        // 凉拌黄瓜 has 3 in stock: the server refuses a fourth
        line(cart, "凉拌黄瓜").findViewById(R.id.tv_add).performClick();
        ApiHarness.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen and the store both keep 3, so the count was not raised
        // locally either.
        assertEquals("3", AppFlow.text(line(cart, "凉拌黄瓜"), R.id.tv_num));
        assertEquals(3, ApiStore.i(store.cartLine("1003", Collections.emptyList()).get("stock")));
    }

    @Test
    public void deletingALineRemovesItOnTheServer() {
        ShopCartActivity cart = openCart();
        // tv_edit turns on the mode in which btn_delete removes the ticked lines.
        cart.findViewById(R.id.tv_edit).performClick();
        line(cart, "葱油拌面").findViewById(R.id.checkbox_child).performClick();
        cart.findViewById(R.id.btn_delete).performClick();
        AppFlow.gone(cart.findViewById(R.id.recycler), "葱油拌面");
        assertNull(store.cartLine("1002", Collections.emptyList()));
        // Only 2003's line remains.
        assertEquals(1, store.cart.size());
    }

    @Test
    public void homeCartShowsTheServersTotalsForTheChosenLines() {
        HomeShopCartActivity cart = openHomeCart();
        // x2 is the 1002 line's quantity; 0个商家 counts shops that have a chosen line, none at
        // first.
        AppFlow.awaitShown(cart, "老街面馆", "葱油拌面", "x2", "0个商家");

        line(cart, "葱油拌面").findViewById(R.id.checkbox_child).performClick();
        // 2 × 12.00 + 1.00 packing + 3.00 delivery, as the server priced the chosen line
        AppFlow.awaitShown(cart, "1个商家", "28.00");
        // The tick is sent to the server, which stores checked on the line.
        assertTrue((Boolean) store.cartLine("1002", Collections.emptyList()).get("checked"));

        line(cart, "葱油拌面").findViewById(R.id.checkbox_child).performClick();
        AppFlow.awaitShown(cart, "0个商家");
        // Comparing with Boolean.FALSE also fails if checked were missing, so unticking must write
        // false rather than drop the key.
        assertEquals(Boolean.FALSE, store.cartLine("1002", Collections.emptyList()).get("checked"));
    }

    @Test
    public void homeCartSelectAllFollowsLinesMarkedOneByOne() {
        HomeShopCartActivity cart = openHomeCart();
        AppFlow.awaitShown(cart, "葱油拌面", "西瓜果切");
        // After tv_right_btn is tapped, ticking each line one by one must tick checkbox_all as
        // well.
        cart.findViewById(R.id.tv_right_btn).performClick();
        line(cart, "葱油拌面").findViewById(R.id.checkbox_child).performClick();
        line(cart, "西瓜果切").findViewById(R.id.checkbox_child).performClick();
        CheckBox all = cart.findViewById(R.id.checkbox_all);
        assertTrue("every line is marked", all.isChecked());

        // Tapping checkbox_all again clears it and unticks every line with it.
        all.performClick();
        assertFalse(all.isChecked());
        assertFalse(((CheckBox) line(cart, "葱油拌面").findViewById(R.id.checkbox_child)).isChecked());
        assertFalse(((CheckBox) line(cart, "西瓜果切").findViewById(R.id.checkbox_child)).isChecked());
    }

    /** Home's cart, opened from the cart icon on the Home tab. */
    private static HomeShopCartActivity openHomeCart() {
        MainActivity main = AppFlow.startApp();
        View home = HomeTest.homePage(main);
        AppFlow.awaitShown(home, "老街面馆");
        // The home page is awaited first so its cart icon exists on a loaded page.
        home.findViewById(R.id.iv_shop_cart).performClick();
        return AppFlow.next(main, HomeShopCartActivity.class);
    }
}
