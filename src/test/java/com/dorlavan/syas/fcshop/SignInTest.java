/*
 * Signs in from the Mine tab with an SMS code issued by the in-process harness, signs out from
 * settings, and handles a token the server no longer knows. Results are checked in three places:
 * UserManager's state, the LoginBean rows kept through LitePal, and the tokens held in the
 * server's store. Setup logs out, clears MainActivity.map, starts the app and drains its started
 * intents through StartTest.started. Later reads of getNextStartedActivity therefore see only
 * intents the test caused.
 */
package com.dorlavan.syas.fcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.main.LoginBean;
import com.dorlavan.syas.fcshop.mine.activity.SettingActivity;
import com.dorlavan.syas.fcshop.mine.fragment.NewMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Sign-in with an SMS code from the Mine tab, sign-out, and an expired token. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private MainActivity main;

    @Before
    public void setUp() {
        UserManager.logout();
        MainActivity.map.clear();
        ApiHarness.start();
        main = AppFlow.startApp();
        ApiHarness.settle(300);
        StartTest.started(main);
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    private List<String> mine() {
        return StartTest.shown(main, NewMineFragment.class);
    }

    /** The Mine tab signed out opens LoginActivity; the screen is built from that intent. */
    private LoginActivity openLoginFromMine() {
        main.findViewById(R.id.rb_four).performClick();
        ApiHarness.settle(300);
        assertTrue(mine().contains("未登录"));
        Intent login = null;
        // Drains every queued intent and keeps the last one aimed at LoginActivity; login stays
        // null when none was started.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) {
                login = i;
            }
        }
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Counts the store's coupons whose is_use equals the string "0". The count is returned as a
     * string to match the TextViews, and a non-string is_use is not counted.
     */
    private String unusedCoupons() {
        int n = 0;
        for (java.util.Map<String, Object> c : ApiHarness.server().store().userCoupons) {
            if ("0".equals(c.get("is_use"))) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    @Test
    public void smsCodeSignsInAndMineShowsTheUser() {
        LoginActivity login = openLoginFromMine();
        type(login, R.id.et_phone, TestUser.PHONE);
        login.findViewById(R.id.btn_send_code).performClick();
        // The harness keeps the code it would text, so the test reads it back instead of knowing
        // it ahead of time.
        assertTrue(ApiHarness.await(() -> ApiHarness.smsCode(TestUser.PHONE) != null, 5000));
        type(login, R.id.et_code, ApiHarness.smsCode(TestUser.PHONE));
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(ApiHarness.await(() -> UserManager.IS_LOGIN && login.isFinishing(), 5000));
        assertEquals(TestUser.PHONE, UserManager.getUser().getMobile());
        // The token the app kept must be one the server issued.
        assertTrue(ApiHarness.server().store().tokens.containsKey(UserManager.getToken()));

        assertTrue(ApiHarness.await(() -> mine().contains("橙子用户") && mine().contains("138****0000"), 5000));
        // 优惠券张数：服务端给新用户发的未使用券
        String coupons = unusedCoupons();
        // Both coupon views must show the store's unused-coupon count, and that count must not be
        // 0, since the server gives new users coupons.
        assertTrue(ApiHarness.await(() -> coupons.contentEquals(((TextView) main.findViewById(R.id.textView50)).getText()), 5000));
        assertEquals(coupons, ((TextView) main.findViewById(R.id.tv_quan_nums)).getText().toString());
        assertFalse("0".equals(coupons));
        assertFalse(mine().contains("未登录"));
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        LoginActivity login = openLoginFromMine();
        type(login, R.id.et_phone, TestUser.PHONE);
        login.findViewById(R.id.btn_send_code).performClick();
        assertTrue(ApiHarness.await(() -> ApiHarness.smsCode(TestUser.PHONE) != null, 5000));
        // Picks a code that cannot match the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        type(login, R.id.et_code, "000000".equals(ApiHarness.smsCode(TestUser.PHONE)) ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(ApiHarness.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(UserManager.IS_LOGIN);
        assertEquals(0, LitePal.findAll(LoginBean.class).size());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = openLoginFromMine();
        // Both buttons are refused in the app with 请输入手机号. An empty smsCodes after settling shows
        // that no code request reached the server.
        login.findViewById(R.id.btn_send_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_code, "123456");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ApiHarness.settle(300);
        assertTrue(ApiHarness.server().store().smsCodes.isEmpty());
        assertFalse(UserManager.IS_LOGIN);
    }

    @Test
    public void signOutFromSettingsReturnsMineToSignedOut() {
        TestUser.signIn();
        main.findViewById(R.id.rb_four).performClick();
        assertTrue(ApiHarness.await(() -> mine().contains("橙子用户"), 5000));
        String token = UserManager.getToken();

        main.findViewById(R.id.ll_setting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Main is paused while settings is in front. After it resumes, the Mine tab must show the
        // signed-out state.
        AppFlow.controller(main).pause();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.destroy).performClick();
        TestViews.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(ApiHarness.await(setting::isFinishing, 5000));
        assertFalse(UserManager.IS_LOGIN);
        assertEquals(0, LitePal.findAll(LoginBean.class).size());
        // Signing out also drops the token from the server's store.
        assertFalse(ApiHarness.server().store().tokens.containsKey(token));
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        AppFlow.controller(main).resume();
        assertTrue(mine().contains("未登录"));
        assertFalse(mine().contains("橙子用户"));
    }

    @Test
    public void expiredTokenOpensLogin() {
        TestUser.signIn();
        // Clearing the server's tokens makes the kept token unknown. Opening the Mine tab then
        // signs the app out with the 请先登录 toast, starts LoginActivity and removes the LoginBean
        // row.
        ApiHarness.server().store().tokens.clear();
        main.findViewById(R.id.rb_four).performClick();
        assertTrue(ApiHarness.await(() -> !UserManager.IS_LOGIN, 5000));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, LitePal.findAll(LoginBean.class).size());
    }
}
