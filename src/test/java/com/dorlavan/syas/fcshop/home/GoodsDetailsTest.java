/*
 * Opens GoodsDetailsActivity from the signed-in login screen and checks what the server seeds
 * show: specs with their prices and stock, comments, the coupon sheet and the favourite mark.
 * Adding to the cart goes through the spec dialog. Tapping a spec updates the shown price and
 * stock, 确定 sends the line, and the test reads it back from ApiStore.cart. login is static so that
 * the static openGoods can start screens from it, and setUp refreshes it before each test.
 */
package com.dorlavan.syas.fcshop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestUser;
import com.dorlavan.syas.fcshop.dianpu.activity.PingJiaListActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.shopcart.activity.ShopCartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import server.ApiStore;

/** Goods details with specs and comments, add to the cart, favour. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {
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

    static GoodsDetailsActivity openGoods(String id) {
        // forward starts the screen from login, and next returns the activity that was started.
        GoodsDetailsActivity.forward(login, id);
        return AppFlow.next(login, GoodsDetailsActivity.class);
    }

    @Test
    public void goodsShowsSpecsAndCommentsAndGoesIntoTheCart() {
        // Comment c1 is added for goods 1001 before the page opens, so the count reads 评价（1）.
        ApiHarness.server().store().comments.add(ApiStore.m("id", "c1", "goods_id", "1001", "shop_id", "1", "rating", "5",
                "rating_text", "好评", "content", "汤头很鲜", "images", new ArrayList<>(), "reply", "", "add_time_time", "2024-05-01 12:00:00"));
        GoodsDetailsActivity goods = openGoods("1001");
        AppFlow.awaitShown(goods, "红烧牛肉面", "库存：50件", "评价（1）", "汤头很鲜", "老街面馆");

        goods.findViewById(R.id.btn_add_cart).performClick();
        AppFlow.tap(AppFlow.dialogRoot(), "大份");
        // Choosing 大份 switches the dialog to that sku's price and stock, ￥22.00 and 20.
        AppFlow.awaitShown(AppFlow.dialogRoot(), "￥22.00", "库存: 20");
        AppFlow.tap(AppFlow.dialogRoot(), "确定");
        ApiHarness.await(() -> !ApiHarness.server().store().cart.isEmpty(), 5000);
        ApiStore.M line = ApiHarness.server().store().cart.get(0);
        assertEquals("1001", line.get("goods_id"));
        assertEquals(Arrays.asList("大份"), line.get("spec"));
        // A cart line's stock field holds the quantity chosen, 1 here.
        assertEquals(1, ApiStore.i(line.get("stock")));

        goods.findViewById(R.id.btn_shop_cart).performClick();
        AppFlow.next(goods, ShopCartActivity.class);
    }

    @Test
    public void aSpecWhoseNameEndsAnothersGoesIntoTheCartAsChosen() {
        Map<String, Object> noodles = ApiHarness.server().store().goods("1001");
        // One spec group whose values are 大份 and 加大份, so 加大份 ends with 大份. sku maps each value to
        // [price, stock].
        noodles.put("specs", Arrays.asList(ApiStore.m("name", "份量", "value", Arrays.asList("大份", "加大份"))));
        noodles.put("sku", ApiStore.m("加大份", Arrays.asList("26.00", "10"), "大份", Arrays.asList("22.00", "20")));
        GoodsDetailsActivity goods = openGoods("1001");
        AppFlow.awaitShown(goods, "红烧牛肉面");

        goods.findViewById(R.id.btn_add_cart).performClick();
        AppFlow.tap(AppFlow.dialogRoot(), "大份");
        AppFlow.awaitShown(AppFlow.dialogRoot(), "￥22.00");
        // Switching from 大份 to 加大份 must show 加大份's own price and stock, and the cart must get 加大份
        // alone.
        AppFlow.tap(AppFlow.dialogRoot(), "加大份");
        AppFlow.awaitShown(AppFlow.dialogRoot(), "￥26.00", "库存: 10");
        AppFlow.tap(AppFlow.dialogRoot(), "确定");
        ApiHarness.await(() -> !ApiHarness.server().store().cart.isEmpty(), 5000);
        assertEquals(Arrays.asList("加大份"), ApiHarness.server().store().cart.get(0).get("spec"));
    }

    @Test
    public void backIconClosesGoodsThatNoLongerLoad() {
        // The server has no goods 9999, so the page cannot load. The back icon must still become
        // visible and close the screen.
        GoodsDetailsActivity goods = openGoods("9999");
        assertTrue(ApiHarness.await(() -> goods.findViewById(R.id.iv_back).getVisibility() == View.VISIBLE, 5000));
        goods.findViewById(R.id.iv_back).performClick();
        assertTrue(goods.isFinishing());
    }

    @Test
    public void lingQuanOpensTheCouponSheet() {
        GoodsDetailsActivity goods = AppFlow.open(GoodsDetailsActivity.class, "goods_id", "1002");
        AppFlow.awaitShown(goods, "葱油拌面");
        goods.findViewById(R.id.ll_lingquan).performClick();
        ApiHarness.settle(100);
        // The coupon sheet is recognised by its 确定领取 button among the dialog's shown texts.
        assertTrue(AppFlow.shown(AppFlow.dialogRoot()).contains("确定领取"));
        AppFlow.finish();
    }

    @Test
    public void favouringTheGoodsIsKeptByTheServer() {
        GoodsDetailsActivity goods = openGoods("2001");
        AppFlow.awaitShown(goods, "烟台苹果");
        goods.findViewById(R.id.toolbar_collect).performClick();
        // iv_collect becomes selected once the server has answered; the store then lists 2001
        // among favoured goods.
        ApiHarness.await(() -> goods.findViewById(R.id.iv_collect).isSelected(), 5000);
        assertTrue(ApiHarness.server().store().goodsFavor.contains("2001"));

        // A second screen for the same goods must read the favourite back from the server and
        // start selected.
        GoodsDetailsActivity again = openGoods("2001");
        AppFlow.awaitShown(again, "烟台苹果");
        ApiHarness.await(() -> again.findViewById(R.id.iv_collect).isSelected(), 5000);
        assertTrue(again.findViewById(R.id.iv_collect).isSelected());
    }

    @Test
    public void reviewListShowsTheGoodsComments() {
        // Comment c2 on goods 2001 is rated 2. The list must show its content and its rating_text.
        ApiHarness.server().store().comments.add(ApiStore.m("id", "c2", "goods_id", "2001", "shop_id", "2", "rating", "2",
                "rating_text", "差评", "content", "有点软", "images", new ArrayList<>(), "reply", "", "add_time_time", "2024-05-02 12:00:00"));
        PingJiaListActivity.forward(login, "2001");
        AppFlow.awaitShown(AppFlow.next(login, PingJiaListActivity.class), "有点软", "差评");
    }
}
