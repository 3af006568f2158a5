/*
 * Shares from the Mine tab's poster and from a zero-price goods screen through the real WeChat
 * SDK, which finds no WeChat installed under Robolectric. The app must then toast 您还没有安装微信, and a
 * sendReq entry under the SDK's log tag shows the request was still built and handed over. The two
 * other tests recreate the activity while a share sheet is open and check that the sheet and its
 * poster are back afterwards.
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.mineTab;
import static com.dorlavan.syas.fcshop.AppFlow.tap;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.home.activity.LingYuanGouGoodsDetailsActivity;
import com.dorlavan.syas.fcshop.mine.fragment.NewMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Sharing through the real WeChat SDK, which finds no WeChat here. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Before
    public void setUp() {
        ApiHarness.start();
    }

    @After
    public void tearDown() {
        AppFlow.finish();
    }

    /**
     * Compares only the latest toast, so a later toast hides an earlier match; it waits up to
     * 8000.
     */
    private static boolean toasted(String text) {
        return ApiHarness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    @Test
    public void shareDialogsSayWeChatIsNotInstalled() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        tap(mineTab(main), "分享海报");
        tap(AppFlow.dialogShowing("分享小程序"), "分享小程序");
        assertTrue(toasted("您还没有安装微信"));
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));

        // Toasts and logs are cleared, so the second check cannot pass on the first share's
        // entries.
        ShadowToast.reset();
        ShadowLog.clear();
        Intent intent = new Intent(main, LingYuanGouGoodsDetailsActivity.class).putExtra("goods_id", "3002");
        // Built directly from an intent carrying goods_id 3002, then given time to load before the
        // share icon is clicked.
        LingYuanGouGoodsDetailsActivity goods = Robolectric.buildActivity(LingYuanGouGoodsDetailsActivity.class, intent).setup().get();
        ApiHarness.settle(500);
        goods.findViewById(R.id.iv_share).performClick();
        tap(AppFlow.dialogShowing("朋友圈"), "微信");
        assertTrue(toasted("您还没有安装微信"));
        // the request was built and handed to the SDK, which turned it down
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void posterStaysInItsSheetWhenTheScreenTurns() {
        AppFlow.startSignedIn();
        MainActivity main = AppFlow.main();
        tap(mineTab(main), "分享海报");
        AppFlow.dialogShowing("分享小程序");
        ActivityController<MainActivity> screen = AppFlow.controller(main);
        screen.recreate();
        ApiHarness.settle(200);
        DialogFragment sheet = null;
        // After recreate the new activity's NewMineFragment is found, and its child dialog tagged
        // haibao is read. sheet stays null if no such fragment exists, and the next line then
        // fails.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments())
            if (f instanceof NewMineFragment) sheet = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("haibao");
        ImageView poster = sheet.getDialog().findViewById(R.id.imageView36);
        assertTrue(ApiHarness.await(() -> poster.getDrawable() != null, 5000));
    }

    @Test
    public void shareSheetStaysOpenWhenTheScreenTurns() {
        AppFlow.startSignedIn();
        LingYuanGouGoodsDetailsActivity goods = AppFlow.open(LingYuanGouGoodsDetailsActivity.class, "goods_id", "3002");
        ApiHarness.settle(500);
        goods.findViewById(R.id.iv_share).performClick();
        AppFlow.dialogShowing("朋友圈");
        AppFlow.controller(goods).recreate();
        AppFlow.dialogShowing("朋友圈");
    }
}
