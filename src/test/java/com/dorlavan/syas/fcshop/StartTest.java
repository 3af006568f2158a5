/*
 * Launches the app from SplashActivity through MainActivity and walks its four bottom tabs,
 * checking what each shows when signed out. It also holds helpers other tests use: fragment
 * searches the fragment tree depth-first, shown reads the texts of a found fragment, and started
 * drains the intents an activity has started. Setup logs out and clears MainActivity.map, so each
 * test begins signed out.
 */
package com.dorlavan.syas.fcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.home.fragment.HomeFragmentItemPager2;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.mine.fragment.NewMineFragment;
import com.dorlavan.syas.fcshop.order.fragment.MainTabOrderFragment;
import com.dorlavan.syas.fcshop.paotui.fragment.PaoTuiFragment;
import com.dorlavan.syas.fcshop.sputils.MyPreferences;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ApiStore;

/** SplashActivity, the consent dialog, MainActivity and its four tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class StartTest {
    @Before
    public void setUp() {
        UserManager.logout();
        MainActivity.map.clear();
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /**
     * Depth-first search in which a null parent means starting from main's top-level fragments. It
     * returns the first instance of cls and looks into a fragment's children only when that
     * fragment is added; null means none was found.
     */
    static <T extends Fragment> T fragment(Fragment parent, MainActivity main, Class<T> cls) {
        List<Fragment> all = parent == null ? main.getSupportFragmentManager().getFragments() : parent.getChildFragmentManager().getFragments();
        for (Fragment f : all) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? fragment(f, main, cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static List<String> shown(MainActivity main, Class<? extends Fragment> cls) {
        Fragment f = fragment(null, main, cls);
        // Fails with the fragment class's name when that fragment is not attached.
        assertNotNull(cls.getSimpleName(), f);
        return TestViews.texts(f.getView());
    }

    /** The screens started since the last call, by class name. */
    static List<String> started(Activity activity) {
        List<String> out = new ArrayList<>();
        // Each call empties the shadow's queue, so a second call returns only newer starts.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add(i.getComponent().getClassName());
        }
        return out;
    }

    @Test
    public void declineFinishesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TestViews.click(consent.getWindow().getDecorView(), "不同意");
        assertFalse(consent.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining starts nothing and stores no consent.
        assertFalse(MyPreferences.getInstance(splash).hasAgreePrivacyAgreement());
    }

    @Test
    public void acceptOpensMainAndItsTabs() {
        // 用户先前选好的收货地址（老街面馆附近）：滨江便利店不送到这里
        PrefUtils.putParameter("Latitude", "30.2710");
        PrefUtils.putParameter("Longitude", "120.1310");
        MainActivity main = AppFlow.startApp();

        // 首页：服务端的店铺（按地址过滤）和店里的商品、特价商品
        assertTrue(ApiHarness.await(() -> shown(main, HomeFragmentItemPager2.class).contains("老街面馆"), 8000));
        List<String> home = shown(main, HomeFragmentItemPager2.class);
        assertTrue(home.toString(), home.contains("鲜果园") && home.contains("甜心烘焙"));
        assertFalse("out of delivery range", home.contains("滨江便利店"));
        assertTrue(home.toString(), home.contains("起送￥15.00") && home.contains("全麦吐司"));
        // 距离是服务端按所选地址算出的
        Map<String, Object> shop = ApiHarness.server().store().shop("1");
        // Builds the distance text from the chosen point to shop 1 with the store's own km and
        // juli, so it matches what the home row shows after 30分钟.
        String juli = ApiStore.juli(ApiStore.km("30.2710", "120.1310", String.valueOf(shop.get("lat")), String.valueOf(shop.get("lng"))));
        assertTrue(home.toString(), home.contains("30分钟 " + juli));
        // 未登录时首页打开登录页
        assertTrue(started(main).contains(LoginActivity.class.getName()));

        main.findViewById(R.id.rb_paotui).performClick();
        ApiHarness.settle(300);
        List<String> errands = shown(main, PaoTuiFragment.class);
        assertTrue(errands.toString(), errands.contains("帮我送") && errands.contains("帮我买") && errands.contains("配送费"));

        main.findViewById(R.id.rb_order).performClick();
        ApiHarness.settle(300);
        List<String> orders = shown(main, MainTabOrderFragment.class);
        assertTrue(orders.toString(), orders.contains("我的订单") && orders.contains("待评价"));
        // 订单列表要登录：打开登录页
        assertTrue(started(main).contains(LoginActivity.class.getName()));

        main.findViewById(R.id.rb_four).performClick();
        ApiHarness.settle(300);
        assertTrue(shown(main, NewMineFragment.class).contains("未登录"));
        assertTrue(started(main).contains(LoginActivity.class.getName()));

        // 第二次启动不再弹协议，直接进入主页
        Dialog before = ShadowDialog.getLatestDialog();
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The same dialog object as before means the second splash raised no new consent dialog.
        // It starts only MainActivity and then finishes.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertEquals(List.of(MainActivity.class.getName()), started(again));
        assertTrue(again.isFinishing());
    }
}
