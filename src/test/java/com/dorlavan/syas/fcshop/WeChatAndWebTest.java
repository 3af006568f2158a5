/*
 * Hands WXEntryActivity the responses WeChat would send, one share result and two sign-in results.
 * Each test checks that the callback screen finishes and shows the right toast. The test also
 * follows Setting's 了解我们 row and Mine's 商家入驻 entry into BaseWebActivity, checking the page title
 * and the URL its WebView loaded. answer builds the callback activity, calls onResp directly, and
 * settles 100 ms so any toast or request it starts has run.
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.mineTab;
import static com.dorlavan.syas.fcshop.AppFlow.next;
import static com.dorlavan.syas.fcshop.AppFlow.root;
import static com.dorlavan.syas.fcshop.AppFlow.shows;
import static com.dorlavan.syas.fcshop.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.mine.activity.SettingActivity;
import com.dorlavan.syas.fcshop.order.activity.TabOrderDetailsActivity;
import com.dorlavan.syas.fcshop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answers through WXEntryActivity, and the web pages that Setting and Mine link. */
@RunWith(RobolectricTestRunner.class)
public class WeChatAndWebTest {
    @Before
    public void setUp() {
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /** WeChat starts the callback screen and hands it its answer, as the SDK's handler does. */
    private static WXEntryActivity answer(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx.onResp(resp);
        ApiHarness.settle(100);
        return wx;
    }

    @Test
    public void weChatAnswersAreHandled() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        // errCode 0 is the SDK's success code. The share answer makes no server call, so the toast
        // is read at once.
        shared.errCode = 0;
        assertTrue(answer(shared).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // the order page that asked WeChat to sign in (for a claim) takes the code to the server
        String added = AppFlow.order("3002", "1", "");
        Intent intent = new Intent(main, TabOrderDetailsActivity.class).putExtra("order_id", added);
        Robolectric.buildActivity(TabOrderDetailsActivity.class, intent).setup();
        // Settling 1000 ms lets the order details load, so that screen is the one waiting when the
        // sign-in code arrives.
        ApiHarness.settle(1000);
        SendAuth.Resp signIn = new SendAuth.Resp();
        signIn.errCode = 0;
        signIn.code = "wx-code-1";
        assertTrue(answer(signIn).isFinishing());
        // The code is sent to the server, and its reply 准时宝服务未开通 comes back as a toast, hence the
        // wait.
        assertTrue(ApiHarness.await(() -> "准时宝服务未开通".equals(ShadowToast.getTextOfLatestToast()), 5000));

        SendAuth.Resp refused = new SendAuth.Resp();
        // -2 is the SDK's user-cancel code, which the app reports without any server call.
        refused.errCode = -2;
        assertTrue(answer(refused).isFinishing());
        assertEquals("用户拒绝微信授权登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesOpenTheArticlesThatSettingAndMineLink() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        // mine stays the Mine tab's view and is reused for the second tap after Setting and its
        // article were opened over it.
        View mine = mineTab(main);
        tap(mine, "设置");
        SettingActivity setting = next(main, SettingActivity.class);
        tap(root(setting), "了解我们");
        BaseWebActivity about = next(setting, BaseWebActivity.class);
        assertTrue(shows(root(about), "了解平台"));
        // The WebView shadow records the last URL passed to it, so this checks the exact address
        // the about page loaded.
        assertEquals("https://shop.example/index.php?s=article/index/id/29.html",
                shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl());

        tap(mine, "商家入驻");
        // The merchant page is not started synchronously by the tap, so the test waits for a
        // started activity before next takes it.
        assertTrue(ApiHarness.await(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        BaseWebActivity center = next(main, BaseWebActivity.class);
        assertTrue(shows(root(center), "商家中心"));
        assertEquals("https://app.example/merchant", shadowOf((WebView) center.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
