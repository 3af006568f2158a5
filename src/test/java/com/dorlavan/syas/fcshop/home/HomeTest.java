/*
 * Drives the Home tab and the screens it opens against ApiHarness's seed data: the delivery
 * address search, channels, the category screens, sort tabs and the shop list's retry. homePage
 * digs HomeFragmentItemPager2's view out of HomeFragment's child fragments, and CartTest reuses
 * it. The qualifier gives a 2400dp-tall screen.
 */
package com.dorlavan.syas.fcshop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.AppFlow;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.TestViews;
import com.dorlavan.syas.fcshop.home.activity.CategroyActivity;
import com.dorlavan.syas.fcshop.home.activity.ChooseReceiveAddressNewActivity;
import com.dorlavan.syas.fcshop.home.activity.ClassifyActivity;
import com.dorlavan.syas.fcshop.home.activity.HomeCategroyShopListActivity;
import com.dorlavan.syas.fcshop.home.activity.SearchCategroyActivity;
import com.dorlavan.syas.fcshop.home.activity.SearchReceiveAddressActivity;
import com.dorlavan.syas.fcshop.home.fragment.HomeFragment;
import com.dorlavan.syas.fcshop.home.fragment.HomeFragmentItemPager2;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiStore;

/** The Home tab, the delivery address, channels and categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTest {
    @Before
    public void setUp() {
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** The Home tab's page (HomeFragmentItemPager2) inside HomeFragment. */
    static View homePage(MainActivity main) {
        // Searches the activity's fragments and then HomeFragment's children. It fails instead of
        // returning null if the page is not attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof HomeFragmentItemPager2) {
                        return c.getView();
                    }
                }
            }
        }
        throw new AssertionError("no home page");
    }

    @Test
    public void homeListsShopsForTheChosenAddress() {
        MainActivity main = AppFlow.startApp();
        View home = homePage(main);
        // Before any address is chosen, shops from several areas are listed.
        AppFlow.awaitShown(home, "老街面馆", "红烧牛肉面", "鲜果园", "滨江便利店", "矿泉水 550ml");

        home.findViewById(R.id.ll_address).performClick();
        ChooseReceiveAddressNewActivity choose = AppFlow.next(main, ChooseReceiveAddressNewActivity.class);
        choose.findViewById(R.id.ll_search_layout).performClick();
        SearchReceiveAddressActivity search = AppFlow.next(choose, SearchReceiveAddressActivity.class);
        ((EditText) search.findViewById(R.id.cet_address_name)).setText("江南大道");
        AppFlow.tapRow(AppFlow.root(search), "江南大道口公交站");
        assertTrue(search.isFinishing());
        AppFlow.returnTo(choose, search);
        assertTrue(choose.isFinishing());

        // 滨江: only the shops whose delivery radius reaches it
        AppFlow.awaitShown(home, "江南大道口公交站", "滨江便利店", "甜心烘焙");
        // gone checks that these shops have left the list after it reloads for the new place.
        AppFlow.gone(home, "老街面馆");
        AppFlow.gone(home, "鲜果园");
        // The chosen place's latitude is saved to preferences as the string under Latitude.
        assertEquals("30.1708", PrefUtils.getParameter("Latitude"));
    }

    @Test
    public void closingTheAppRightAfterHomeOpensCrashesNothing() {
        MainActivity main = AppFlow.startApp();
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e); // a crash on any thread ends the app
        // closed at once and opened again: warm, it opens well within the second that Home's
        // status-bar task waits
        for (int i = 0; i < 2; i++) {
            // Each round pauses, stops and destroys MainActivity in order, then opens a new one.
            // Two rounds plus the final close destroy three instances in all.
            AppFlow.controller(main).pause().stop().destroy();
            main = AppFlow.open(MainActivity.class, new Intent());
        }
        AppFlow.controller(main).pause().stop().destroy();
        // Settling 1500 ms outlasts the one-second wait, so every delayed task has run after its
        // activity was destroyed before the handler is restored.
        ApiHarness.settle(1500);
        Thread.setDefaultUncaughtExceptionHandler(before);
        // The assertion message is the crash's text, which shows what was thrown on any thread.
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    @Test
    public void addressSearchCityRowOffersTheRegions() {
        SearchReceiveAddressActivity search = AppFlow.open(SearchReceiveAddressActivity.class, new Intent());
        search.findViewById(R.id.ll_cur_city).performClick();
        // Tapping the current-city row must open a dialog offering regions such as 浙江省.
        AppFlow.dialogShowing("浙江省");
    }

    @Test
    public void channelOpensItsCategorysShops() {
        MainActivity main = AppFlow.startApp();
        View home = homePage(main);
        AppFlow.awaitShown(home, "老街面馆");
        // 水果 is a channel on the home page; its list must hold 鲜果园 and must not hold 老街面馆.
        AppFlow.tap(home, "水果");
        HomeCategroyShopListActivity list = AppFlow.next(main, HomeCategroyShopListActivity.class);
        AppFlow.awaitShown(list, "鲜果园");
        assertEquals(null, TestViews.find(AppFlow.root(list), "老街面馆"));
    }

    @Test
    public void categoryScreensListTheServersCategoriesAndGoods() {
        MainActivity main = AppFlow.startApp();
        main.findViewById(R.id.ll_categary).performClick();
        CategroyActivity categories = AppFlow.next(main, CategroyActivity.class);
        AppFlow.awaitShown(categories, "生鲜", "餐饮", "水果", "烟台苹果", "烘焙", "草莓奶油蛋糕");
        // Tapping 餐饮 switches the listed groups and goods to that category's.
        AppFlow.tapRow(AppFlow.root(categories), "餐饮");
        AppFlow.awaitShown(categories, "面食", "红烧牛肉面", "饮料零食", "薯片 原味");

        // forward with category id "100" must list 生鲜, 水果 and their goods.
        SearchCategroyActivity.forward(categories, "100");
        SearchCategroyActivity below = AppFlow.next(categories, SearchCategroyActivity.class);
        AppFlow.awaitShown(below, "生鲜", "水果", "烟台苹果", "西瓜果切");

        ClassifyActivity classify = AppFlow.open(ClassifyActivity.class, new Intent());
        AppFlow.awaitShown(classify, "滨江便利店", "矿泉水 550ml");
    }

    @Test
    public void sortButtonBeyondTheServersTabsStillListsShops() {
        // the server offers two sort tabs only
        List<Map<String, Object>> tabs = ApiStore.list(ApiHarness.server().store().seed.get("shop_tabs"));
        // subList(2, size).clear() cuts the seed's shop_tabs down to its first two entries, while
        // the page still has btn_juli. Tapping it must still list shops.
        tabs.subList(2, tabs.size()).clear();
        MainActivity main = AppFlow.startApp();
        View home = homePage(main);
        AppFlow.awaitShown(home, "综合排序", "距离最近", "老街面馆");
        home.findViewById(R.id.btn_juli).performClick();
        AppFlow.awaitShown(home, "老街面馆", "鲜果园");
    }

    @Test
    public void shopListThatCannotLoadOffersRetry() {
        MainActivity main = AppFlow.startApp();
        View home = homePage(main);
        AppFlow.awaitShown(home, "距离最近", "老街面馆");
        // Searches the list's parent so that both the failure text and the shops are found in one
        // place.
        ViewGroup shopList = (ViewGroup) home.findViewById(R.id.recycler_recommend).getParent();
        // the phone goes offline before the user picks another sort tab
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Clears the active network info; online is kept so it can be put back before the retry.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppFlow.tap(home, "距离最近");
        AppFlow.awaitShown(shopList, "加载失败，点击重试");
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network back, tapping the failure text must reload the shops.
        AppFlow.tap(shopList, "加载失败，点击重试");
        AppFlow.awaitShown(shopList, "老街面馆");
    }
}
