// Test helper for the home, search, shop, goods and cart tests: starts the app and opens screens as a person does.
package com.dorlavan.syas.fcshop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.dorlavan.syas.fcshop.ApiHarness;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.SplashActivity;
import com.dorlavan.syas.fcshop.TestViews;
import com.dorlavan.syas.fcshop.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public final class Steps {
    private Steps() {
    }

    /**
     * A fresh server, nobody signed in.
     */
    public static void reset() {
        UserManager.IS_LOGIN = false;
        UserManager.TOKEN = "";
        ApiHarness.start();
    }

    /**
     * Ends a test: lets requests still under way answer, closes the screens started here (their
     * timers and pollers stop, so nothing of this test runs in the next one), stops the server.
     */
    public static void end() {
        // HomeFragment sets the status bar from a thread one second after it opens, through its
        // activity: the app is left open at least that long, as a person would.
        ApiHarness.settle(Math.max(300, appStarted + 1500 - System.currentTimeMillis()));
        appStarted = 0;
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen already finished
            }
        }
        started.clear();
        ApiHarness.stop();
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Builds and shows the activity for this intent, to be closed by end(). */
    public static <T extends Activity> T show(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    private static long appStarted;

    /** SplashActivity, accept the consent, MainActivity. */
    public static MainActivity startApp() {
        appStarted = System.currentTimeMillis();
        Activity splash = show(SplashActivity.class, null);
        TestViews.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        return show(MainActivity.class, next(MainActivity.class));
    }

    /** The next started activity of this class (others started before it are skipped). */
    public static Intent next(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** Starts the next started activity of this class with the intent its caller made. */
    public static <T extends Activity> T open(Class<T> cls) {
        return show(cls, next(cls));
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static List<String> texts(Activity a) {
        return TestViews.texts(root(a));
    }

    /** Waits until every text shows under root. */
    public static void see(View root, String... texts) {
        boolean ok = ApiHarness.await(() -> {
            for (String t : texts) {
                if (TestViews.find(root, t) == null) {
                    return false;
                }
            }
            return true;
        }, 8000);
        assertTrue("expected " + String.join(", ", texts) + " in " + TestViews.texts(root), ok);
    }

    public static void see(Activity a, String... texts) {
        see(root(a), texts);
    }

    /** Waits until text shows nowhere under root. */
    public static void gone(View root, String text) {
        assertTrue(text + " still shows in " + TestViews.texts(root),
                ApiHarness.await(() -> TestViews.find(root, text) == null, 8000));
    }

    /** Clicks the list row that shows text (its outermost view below the list that listens for clicks). */
    public static void clickRow(View root, String text) {
        see(root, text);
        View v = TestViews.find(root, text);
        View row = null;
        while (!(v instanceof RecyclerView)) {
            if (v.hasOnClickListeners()) {
                row = v;
            }
            assertTrue("no list row holds " + text, v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        assertNotNull("no row of " + text + " listens for clicks", row);
        row.performClick();
    }

    /** Clicks the text's view, or its nearest ancestor that listens for clicks. */
    public static void tap(View root, String text) {
        see(root, text);
        View v = TestViews.find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The row view (RecyclerView child) that shows text. */
    public static View row(View root, String text) {
        see(root, text);
        View v = TestViews.find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
