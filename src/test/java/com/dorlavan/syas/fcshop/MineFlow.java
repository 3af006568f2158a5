package com.dorlavan.syas.fcshop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.mine.fragment.NewMineFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's start with a signed-in user, the Mine tab, and taps as a finger makes them. */
final class MineFlow {
    private MineFlow() {
    }

    /** SplashActivity, consent, sign-in, then the MainActivity that the splash opened. */
    static MainActivity startSignedIn() {
        UserManager.IS_LOGIN = false;
        UserManager.TOKEN = "";
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestViews.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        Intent main = shadowOf(splash).getNextStartedActivity();
        TestUser.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ApiHarness.settle(300);
        return activity;
    }

    /** Shows the Mine tab and waits for the user centre to fill it; returns its view. */
    static View mineTab(MainActivity main) {
        main.findViewById(R.id.rb_four).performClick();
        NewMineFragment[] mine = new NewMineFragment[1];
        assertTrue("mine tab filled", ApiHarness.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof NewMineFragment && f.isResumed()) mine[0] = (NewMineFragment) f;
            return mine[0] != null && TestViews.find(mine[0].getView(), "分享海报") != null;
        }, 5000));
        return mine[0].getView();
    }

    /** Taps what shows text: the nearest view under the finger that takes clicks (after the last tap has settled). */
    static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = TestViews.find(root, text);
        assertNotNull("no view shows " + text + " in " + TestViews.texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** The next screen a started, or fails. */
    static Intent next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen started from " + a.getClass().getSimpleName(), next);
        return next;
    }

    /** Opens the screen that a started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity a, Class<T> expected) {
        Intent next = next(a);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static boolean shows(View root, String text) {
        return TestViews.find(root, text) != null;
    }

    /** Waits until root shows text. */
    static void awaitText(View root, String text) {
        assertTrue("shows " + text + ": " + TestViews.texts(root), ApiHarness.await(() -> shows(root, text), 5000));
    }

    /** Waits for the newest dialog to show text; returns its view. */
    static View dialogShowing(String text) {
        assertTrue("a dialog shows " + text, ApiHarness.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && shows(root(d), text);
        }, 5000));
        return root(ShadowDialog.getLatestDialog());
    }

    /** Calls a route of the stand-in server as the signed-in user (for what another screen would have done). */
    static String api(String route, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("token", UserManager.getToken());
        for (int i = 0; i + 1 < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + ApiHarness.server().port() + "/api.php?s=" + route)
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
