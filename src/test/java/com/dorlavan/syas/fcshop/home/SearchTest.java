/*
 * Drives the goods search, the shop search and the in-shop goods search through their screens,
 * with ApiHarness serving answers from its store. Each test starts the harness in setUp and
 * AppFlow.finish closes the flow in tearDown. The search helper types a word, taps the search icon
 * and returns the result screen that tap opened. The checks look for words on screen: a match must
 * appear, and a non-match must be absent or gone.
 */
package com.dorlavan.syas.fcshop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestUser;
import com.dorlavan.syas.fcshop.TestViews;
import com.dorlavan.syas.fcshop.dianpu.activity.DianPuSearchActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopSearchGoodsListActivity;
import com.dorlavan.syas.fcshop.home.activity.GoodsSearchResult2Activity;
import com.dorlavan.syas.fcshop.home.activity.SearchGoodsWithHistroyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Goods search with its history, shop search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() {
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /**
     * Sets the query field first, so the tap on iv_search searches that word; AppFlow.next then
     * expects the result screen to be the next activity started from the search screen.
     */
    private static GoodsSearchResult2Activity search(SearchGoodsWithHistroyActivity screen, String word) {
        ((EditText) screen.findViewById(R.id.edit_query)).setText(word);
        screen.findViewById(R.id.iv_search).performClick();
        return AppFlow.next(screen, GoodsSearchResult2Activity.class);
    }

    @Test
    public void goodsSearchShowsMatchesAndKeepsHistory() {
        MainActivity main = AppFlow.startApp();
        AppFlow.awaitShown(HomeTest.homePage(main), "老街面馆");
        HomeTest.homePage(main).findViewById(R.id.ll_search).performClick();
        SearchGoodsWithHistroyActivity screen = AppFlow.next(main, SearchGoodsWithHistroyActivity.class);
        // Before any search has been made, the history block is hidden, which shows the later
        // history comes from this search.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_history_content).getVisibility());

        GoodsSearchResult2Activity result = search(screen, "牛肉");
        AppFlow.awaitShown(result, "老街面馆", "红烧牛肉面");
        // Only goods that contain the word are listed, so the fruit shop, which has no such goods,
        // must not be on the page.
        assertNull(TestViews.find(AppFlow.root(result), "鲜果园"));

        // next time the word is in the history; a tap on it searches again
        SearchGoodsWithHistroyActivity again = AppFlow.open(SearchGoodsWithHistroyActivity.class,
                new Intent().putExtra("shop_id", ""));
        // A fresh search screen, opened with an empty shop_id as the goods search takes it, must
        // show the word from the previous search.
        AppFlow.awaitShown(again, "牛肉");
        AppFlow.tap(AppFlow.root(again), "牛肉");
        AppFlow.awaitShown(AppFlow.next(again, GoodsSearchResult2Activity.class), "红烧牛肉面");

        // cleared after the confirm
        again.findViewById(R.id.clear_all_records).performClick();
        TestViews.click(AppFlow.dialogRoot(), "确定");
        View history = again.findViewById(R.id.ll_history_content);
        // Clearing happens after the confirm answer, so the test waits until the block is hidden
        // and then asserts it, so a failure shows the real visibility.
        ApiHarness.await(() -> history.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void goodsSearchWithNoMatchShowsTheEmptyState() {
        SearchGoodsWithHistroyActivity screen = AppFlow.open(SearchGoodsWithHistroyActivity.class,
                new Intent().putExtra("shop_id", ""));
        GoodsSearchResult2Activity result = search(screen, "榴莲");
        // A word that matches nothing shows the empty text and no shop.
        AppFlow.awaitShown(result, "暂无数据");
        assertNull(TestViews.find(AppFlow.root(result), "老街面馆"));
    }

    @Test
    public void shopSearchListsMatchingShopsAndOpensOne() {
        DianPuSearchActivity screen = AppFlow.open(DianPuSearchActivity.class, new Intent());
        AppFlow.awaitShown(screen, "老街面馆", "鲜果园");
        EditText query = screen.findViewById(R.id.edit_query);
        query.requestFocus();
        // The field gets focus both through the view and through the activity's shadow, so the
        // Enter key-up below reaches a focused field and starts the search.
        shadowOf(screen).setCurrentFocus(query);
        query.setText("果");
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppFlow.awaitShown(screen, "鲜果园");
        AppFlow.gone(AppFlow.root(screen), "老街面馆");
        AppFlow.tapRow(AppFlow.root(screen), "鲜果园");
        // Tapping the remaining row opens the shop page with the id "2" in its intent.
        assertEquals("2", AppFlow.next(screen, ShopDetailActivity.class).getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void shopSearchPriceTabReordersTheShops() {
        DianPuSearchActivity screen = AppFlow.open(DianPuSearchActivity.class, new Intent());
        AppFlow.awaitShown(screen, "老街面馆", "鲜果园");
        screen.findViewById(R.id.btn_jiage).performClick();
        // 鲜果园 asks the lowest minimum order, so it comes before 老街面馆, which scores higher
        assertTrue(ApiHarness.await(() -> {
            String list = AppFlow.shown(screen);
            // Both shops must be found, since indexOf gives -1 when a name is missing; the fruit
            // shop must then come first. Example: "鲜果园…老街面馆" passes, and a list without 鲜果园 fails
            // even though -1 is smaller.
            return list.indexOf("鲜果园") >= 0 && list.indexOf("鲜果园") < list.indexOf("老街面馆");
        }, 5000));
    }

    @Test
    public void searchInsideAShopListsItsMatchingGoods() {
        // Opens shop 1 from a signed-in screen, the same way the Home list opens a shop.
        ShopDetailActivity shop = ShopPageTest.openShop(TestUser.signIn(), "1");
        AppFlow.awaitShown(shop, "老街面馆");
        shop.findViewById(R.id.ll_search).performClick();
        ShopSearchGoodsListActivity search = AppFlow.next(shop, ShopSearchGoodsListActivity.class);
        ((EditText) search.findViewById(R.id.edit_query)).setText("面");
        search.findViewById(R.id.btn_search).performClick();
        AppFlow.awaitShown(search, "红烧牛肉面", "葱油拌面");
        // "面" matches the two noodle dishes and not the cucumber side dish.
        assertNull(TestViews.find(AppFlow.root(search), "凉拌黄瓜"));
    }
}
