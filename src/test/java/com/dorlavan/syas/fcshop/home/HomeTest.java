package com.dorlavan.syas.fcshop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.ApiHarness;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 4: the Home tab, the delivery address, channels and categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTest {
    @Before
    public void setUp() {
        Steps.reset();
    }

    @After
    public void tearDown() {
        Steps.end();
    }

    /** The Home tab's page (HomeFragmentItemPager2) inside HomeFragment. */
    static View homePage(MainActivity main) {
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
        MainActivity main = Steps.startApp();
        View home = homePage(main);
        Steps.see(home, "老街面馆", "红烧牛肉面", "鲜果园", "滨江便利店", "矿泉水 550ml");

        home.findViewById(R.id.ll_address).performClick();
        ChooseReceiveAddressNewActivity choose = Steps.open(ChooseReceiveAddressNewActivity.class);
        choose.findViewById(R.id.ll_search_layout).performClick();
        Intent searchIntent = Steps.next(SearchReceiveAddressActivity.class);
        SearchReceiveAddressActivity search = Steps.show(SearchReceiveAddressActivity.class, searchIntent);
        ((EditText) search.findViewById(R.id.cet_address_name)).setText("江南大道");
        Steps.clickRow(Steps.root(search), "江南大道口公交站");
        assertTrue(search.isFinishing());
        shadowOf(choose).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(choose.isFinishing());

        // 滨江: only the shops whose delivery radius reaches it
        Steps.see(home, "江南大道口公交站", "滨江便利店", "甜心烘焙");
        Steps.gone(home, "老街面馆");
        Steps.gone(home, "鲜果园");
        assertEquals("30.1708", PrefUtils.getParameter("Latitude"));
    }

    @Test
    public void channelOpensItsCategorysShops() {
        MainActivity main = Steps.startApp();
        View home = homePage(main);
        Steps.see(home, "老街面馆");
        Steps.tap(home, "水果");
        HomeCategroyShopListActivity list = Steps.open(HomeCategroyShopListActivity.class);
        Steps.see(list, "鲜果园");
        assertEquals(null, TestViews.find(Steps.root(list), "老街面馆"));
    }

    @Test
    public void categoryScreensListTheServersCategoriesAndGoods() {
        MainActivity main = Steps.startApp();
        main.findViewById(R.id.ll_categary).performClick();
        CategroyActivity categories = Steps.open(CategroyActivity.class);
        Steps.see(categories, "生鲜", "餐饮", "水果", "烟台苹果", "烘焙", "草莓奶油蛋糕");
        Steps.clickRow(Steps.root(categories), "餐饮");
        Steps.see(categories, "面食", "红烧牛肉面", "饮料零食", "薯片 原味");

        SearchCategroyActivity.forward(categories, "100");
        SearchCategroyActivity below = Steps.open(SearchCategroyActivity.class);
        Steps.see(below, "生鲜", "水果", "烟台苹果", "西瓜果切");

        ClassifyActivity classify = Steps.show(ClassifyActivity.class, new Intent());
        Steps.see(classify, "滨江便利店", "矿泉水 550ml");
    }
}
