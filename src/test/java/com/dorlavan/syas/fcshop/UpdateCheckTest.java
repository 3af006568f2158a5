/*
 * Checks that MainActivity's version check prompts only when the ApiHarness server reports a newer
 * version code. First the server reports the app's own BuildConfig code, and after settling no
 * 发现新版本 dialog is showing. Then it reports VERSION_CODE + 1, and a newly built MainActivity shows
 * the prompt with the new name and notes. Tapping 立即更新 then starts an ACTION_VIEW intent for the
 * apk URL.
 */
package com.dorlavan.syas.fcshop;

import static com.dorlavan.syas.fcshop.AppFlow.root;
import static com.dorlavan.syas.fcshop.AppFlow.shows;
import static com.dorlavan.syas.fcshop.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.xuexiang.xupdate.XUpdate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** MainActivity asks version/android and prompts only for a newer version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Before
    public void setUp() {
        ApiHarness.start();
        // the update library keeps its own client; route it to the stand-in like OkGo's
        XUpdate.setHttpClient(OkGo.getInstance().getOkHttpClient());
    }

    @After
    public void tearDown() {
        XUpdate.setHttpClient(null);
        AppFlow.finish();
    }

    private static boolean prompted() {
        // Only the newest AlertDialog is checked, and it counts only while it is still showing and
        // contains 发现新版本.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() && shows(root(d), "发现新版本");
    }

    @Test
    public void onlyANewerVersionIsOffered() {
        ApiHarness.server().setLatestVersion(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME);
        AppFlow.startSignedIn();
        AppFlow.main();
        // Gives the version request time to answer, so the no-prompt assertion is made after the
        // check has run rather than before it.
        ApiHarness.settle(2000);
        assertFalse(prompted());

        ApiHarness.server().setLatestVersion(BuildConfig.VERSION_CODE + 1, "1.1.129");
        // Building a second MainActivity makes the app ask again, and this time it sees the higher
        // code.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ApiHarness.await(UpdateCheckTest::prompted, 5000));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shows(root(prompt), "新版本：1.1.129\n修复已知问题"));
        tap(root(prompt), "立即更新");
        ApiHarness.settle(100);
        // getNextStartedActivity pops the intent that MainActivity started after the tap.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://app.example/app.apk", download.getDataString());
    }
}
