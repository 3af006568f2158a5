/*
 * Checks each home-page promotion screen against the offers the in-process server serves. A screen
 * is opened the way its caller opens it, and the test waits until a known goods or shop name shows
 * before it taps a row and checks where that leads. When a row leads to a shop, goesToShop checks
 * the recorded intent's shop_id and goods_id extras without building the shop screen. When it
 * leads to goods, next builds the following activity and waits for its text. Some tests also
 * follow the purchase into the store: cart counts, a zero-price order with its unpaid status, and
 * the balance.
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.awaitShown;
import static com.dorlavan.syas.fcshop.AppFlow.shown;
import static com.dorlavan.syas.fcshop.AppFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavan.syas.fcshop.dialog.SubmitOrderDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.DiErDanBanJiaGoodsDetailsActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.home.activity.DiErDanBanJiaActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsListActivity;
import com.dorlavan.syas.fcshop.home.activity.KuaiQiangShouActivity;
import com.dorlavan.syas.fcshop.home.activity.KuaiYaShengXianActivity;
import com.dorlavan.syas.fcshop.home.activity.KuangHuanMainActivity;
import com.dorlavan.syas.fcshop.home.activity.LingYuanGouActivity;
import com.dorlavan.syas.fcshop.home.activity.LingYuanGouGoodsDetailsActivity;
import com.dorlavan.syas.fcshop.home.activity.LingYuanGouShouYinTaiActivity;
import com.dorlavan.syas.fcshop.home.activity.NewShopChangXianActivity;
import com.dorlavan.syas.fcshop.home.activity.PinTuanMainActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiStore;

/** Each promotion screen lists the server's offer and goes on to its goods and order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PromoTest {
    private MainActivity main;
    /**
     * The server's store, read back by the tests for carts, coupons, orders and the balance.
     */
    private ApiStore st;

    @Before
    public void setUp() {
        ApiHarness.start();
        TestUser.signIn();
        main = AppFlow.open(MainActivity.class);
        st = ApiHarness.server().store();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** Starts the activity that host asked for (its caller's own intent) and waits until it shows text. */
    private static <T extends Activity> T next(Activity host, Class<T> cls, String text) {
        T a = AppFlow.next(host, cls);
        // Returns only once the text is on screen, so callers can read that screen's views right
        // away.
        awaitShown(a, text);
        return a;
    }

    /** Opened as its caller opens it (a plain intent from the home page). */
    private <T extends Activity> T open(Class<T> cls, String text) {
        // Starting from main records the intent that next then builds into the activity.
        main.startActivity(new Intent(main, cls));
        return next(main, cls, text);
    }

    /**
     * Takes the next queued started intent from the activity's shadow and checks that it targets
     * ShopDetailActivity with the expected shop and goods ids. Another start left pending before
     * the tap would be read instead.
     */
    private static void goesToShop(Activity from, String shopId, String goodsId) {
        Intent shop = shadowOf(from).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(shopId, shop.getStringExtra("shop_id"));
        assertEquals(goodsId, shop.getStringExtra("goods_id"));
    }

    @Test
    public void homeBannerOpensItsPromotionWithItsGoods() {
        BannerViewPager<?> banner = main.findViewById(R.id.banner_view);
        // Waits for the banner to hold data, then taps row 0 of the view nested two levels inside
        // the banner's first child.
        assertTrue(ApiHarness.await(() -> banner.getData().size() > 0, 5000));
        // 第一张：新人专享，由服务端指向零元购
        AppFlow.tapRow((ViewGroup) ((ViewGroup) banner.getChildAt(0)).getChildAt(0), 0);
        next(main, LingYuanGouActivity.class, "全麦吐司");
    }

    @Test
    public void flashSaleGivesItsCouponAndGoesToTheShop() {
        // Started through its own forward helper with an empty string, then built by next from the
        // intent that call recorded on main.
        KuaiQiangShouActivity.forward(main, "");
        KuaiQiangShouActivity sale = next(main, KuaiQiangShouActivity.class, "海南香蕉");
        // The coupon dialog is added under the tag kuaiqiangshoudialog once the offer loads; the
        // settle afterwards lets its views fill in.
        assertTrue(ApiHarness.await(() -> sale.getSupportFragmentManager().findFragmentByTag("kuaiqiangshoudialog") != null, 5000));
        DialogFragment gift = (DialogFragment) sale.getSupportFragmentManager().findFragmentByTag("kuaiqiangshoudialog");
        ApiHarness.settle(100);
        assertTrue(shown(gift.getDialog().getWindow().getDecorView()).contains("快抢手红包"));
        // Coupon 6 is in the store before the button is pressed, so the offer itself grants it and
        // the button only brings the 领取成功 toast.
        assertTrue("given with the offer", st.hasCoupon("6"));
        gift.getDialog().findViewById(R.id.btn_lijicanyu).performClick();
        ApiHarness.settle(100);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        tapRow(sale.getWindow().getDecorView(), "草莓奶油蛋糕");
        goesToShop(sale, "3", "3001");
    }

    @Test
    public void freshFoodAddsToCartAndSettles() {
        KuaiYaShengXianActivity fresh = open(KuaiYaShengXianActivity.class, "烟台苹果");
        View root = fresh.getWindow().getDecorView();
        RecyclerView goods = fresh.findViewById(R.id.recycler_recommend);
        assertTrue(ApiHarness.await(() -> AppFlow.row(goods, "烟台苹果") != null, 5000));
        // Adds the apple three times and waits after each click until the store's count for goods
        // 2001 reaches k+1 (1, 2, 3), so clicks never overlap. The row is looked up again each
        // time in case the list rebound.
        for (int k = 0; k < 3; k++) {
            View row = AppFlow.row(goods, "烟台苹果");
            row.findViewById(R.id.add_btn).performClick();
            // n copies k because the lambda needs an effectively final value.
            int n = k + 1;
            assertTrue(ApiHarness.await(() -> st.cartCountOf("2001") == n, 5000));
            ApiHarness.settle(300);
        }
        fresh.findViewById(R.id.btn_jiesuan).performClick();
        // Settling opens a SubmitOrderDialog under the tag jiesuan.
        assertTrue(ApiHarness.await(() -> fresh.getSupportFragmentManager().findFragmentByTag("jiesuan") instanceof SubmitOrderDialog, 5000));
        tapRow(root, "海南香蕉");
        // The 海南香蕉 row opens the second-item details screen for goods 2002, checked from the
        // recorded intent without building it.
        Intent detail = shadowOf(fresh).getNextStartedActivity();
        assertEquals(DiErDanBanJiaGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2002", detail.getStringExtra("goods_id"));
    }

    @Test
    public void carnivalListsBargainsAndGoesToTheShop() {
        KuangHuanMainActivity carnival = open(KuangHuanMainActivity.class, "草莓奶油蛋糕");
        assertTrue(shown(carnival.getWindow().getDecorView()).contains("￥108.00"));
        tapRow(carnival.getWindow().getDecorView(), "葱油拌面");
        goesToShop(carnival, "1", "1002");
    }

    @Test
    public void zeroPriceBuyMakesAnOrderThatAlipayLeavesUnpaid() {
        LingYuanGouActivity zero = open(LingYuanGouActivity.class, "全麦吐司");
        tapRow(zero.getWindow().getDecorView(), "全麦吐司");
        LingYuanGouGoodsDetailsActivity goods = next(zero, LingYuanGouGoodsDetailsActivity.class, "全麦吐司");
        goods.findViewById(R.id.imageView19_bottom).performClick();
        // The bottom button adds the submit dialog under the tag lingyuangou.
        assertTrue(ApiHarness.await(() -> goods.getSupportFragmentManager().findFragmentByTag("lingyuangou") != null, 5000));
        DialogFragment submit = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("lingyuangou");
        View d = submit.getDialog().getWindow().getDecorView();
        assertTrue(ApiHarness.await(() -> shown(d).contains("5.00"), 5000)); // 1.00 + 配送费 4.00
        // The screen also raises a popup offering the saved address. It is taken as the
        // application's latest popup and accepted through its shadowLayout21 view, so the order
        // carries that address.
        PopupWindow useAddress = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shown(useAddress.getContentView()).contains("文三路 120 号 3 幢"));
        useAddress.getContentView().findViewById(R.id.shadowLayout21).performClick();
        ApiHarness.settle(100);
        d.findViewById(R.id.btn_submit).performClick();
        // Submitting opens the cashier, which is ready once it shows the 5.00 total.
        LingYuanGouShouYinTaiActivity cashier = next(goods, LingYuanGouShouYinTaiActivity.class, "5.00");
        cashier.findViewById(R.id.ll_alipay).performClick();
        ApiHarness.settle(100);
        cashier.findViewById(R.id.btn_pay).performClick();
        // Paying by Alipay ends in the 支付宝支付失败 toast. The order was already written at submit, so
        // it stays in the store with goods 3002, total 5.00, status 1 and the balance still
        // 200.00.
        assertTrue(ApiHarness.await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Map<String, Object> order = st.orders.get(0);
        assertEquals("3002", ((Map<?, ?>) ApiStore.list(order.get("items")).get(0)).get("goods_id"));
        assertEquals("5.00", order.get("total_price"));
        assertEquals("unpaid", 1, ApiStore.i(order.get("status")));
        assertEquals("200.00", st.user.get("balance"));
    }

    @Test
    public void secondItemListsGoodsAndGoesToTheShop() {
        DiErDanBanJiaActivity half = open(DiErDanBanJiaActivity.class, "薯片 原味");
        // The row for 西瓜果切 in recycler_qiang is found, and its 抢购 button is clicked rather than
        // the row itself.
        View row = AppFlow.row(half.findViewById(R.id.recycler_qiang), "西瓜果切");
        TestViews.click(row, "抢购");
        goesToShop(half, "2", "2003");
    }

    @Test
    public void groupBuyListsGroupsAndGoesToTheGoods() {
        PinTuanMainActivity group = open(PinTuanMainActivity.class, "烟台苹果");
        assertTrue(shown(group.getWindow().getDecorView()).contains("7.92")); // 9.90 的 8 折团购价
        tapRow(group.getWindow().getDecorView(), "烟台苹果");
        next(group, GoodsDetailsActivity.class, "烟台苹果");
    }

    @Test
    public void newShopsListTheirGoodsAndGoToTheShop() {
        NewShopChangXianActivity shops = open(NewShopChangXianActivity.class, "甜心烘焙");
        tapRow(shops.getWindow().getDecorView(), "全麦吐司");
        goesToShop(shops, "3", "3002");
    }

    @Test
    public void newShopsSearchByTheSearchButton() {
        NewShopChangXianActivity shops = open(NewShopChangXianActivity.class, "甜心烘焙");
        ((EditText) shops.findViewById(R.id.et_search)).setText("老街");
        // The keyword takes effect through btn_search; after the click the 甜心烘焙 list must be gone
        // and the match for 老街 shown.
        shops.findViewById(R.id.btn_search).performClick();
        AppFlow.gone(shops.getWindow().getDecorView(), "甜心烘焙");
        awaitShown(shops, "老街面馆");
    }

    @Test
    public void goodsListGoesToTheGoods() {
        // Opened through its forward helper with two empty strings, then built by next from main.
        GoodsListActivity.forward(main, "", "");
        GoodsListActivity list = next(main, GoodsListActivity.class, "矿泉水 550ml");
        tapRow(list.getWindow().getDecorView(), "矿泉水 550ml");
        next(list, GoodsDetailsActivity.class, "矿泉水 550ml");
    }
}
