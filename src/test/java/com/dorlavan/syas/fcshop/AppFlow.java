package com.dorlavan.syas.fcshop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlavan.syas.fcshop.mine.fragment.NewMineFragment;
import com.dorlavan.syas.fcshop.home.fragment.HomeFragment;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import server.ApiRoutes;

/** Walks the app as a person does: start, sign in, follow the screens each tap opens. */
public final class AppFlow {
    /** The screens this test opened, closed again by {@link #finish()}. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    /** When MainActivity last opened: its HomeFragment sets the status bar a second later. */
    private static long mainOpened;

    private AppFlow() {
    }

    /** Creates a screen from intent as Android would, and keeps it to close at the test's end. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        OPENED.add(c);
        if (cls == MainActivity.class) {
            mainOpened = System.currentTimeMillis();
        }
        return c.setup().get();
    }

    /** The controller of a screen this test opened, to pause or resume it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(T a) {
        for (ActivityController<?> c : OPENED) {
            if (c.get() == a) {
                return (ActivityController<T>) c;
            }
        }
        throw new AssertionError(a + " was not opened here");
    }

    /** Creates a screen with string extras (key, value, ...), as its callers' forward() does. */
    public static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        T a = open(cls, in);
        ApiHarness.settle(100);
        return a;
    }

    /** Launches SplashActivity and accepts the consent (which starts the SDKs); the MainActivity it opens. */
    public static MainActivity startApp() {
        Activity splash = open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("consent dialog shows", consent.isShowing());
        TestViews.click(root(consent), "同意");
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        return main;
    }

    /** Launches SplashActivity, accepts the consent (which starts the SDKs) and signs the user in. */
    public static void startSignedIn() {
        open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        TestViews.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        TestUser.signIn();
        // forget the screens the start opened (MainActivity): tests follow their own taps
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Home's fragment in main, once it shows the new user's red packet (tag daehongbao2). */
    public static HomeFragment homeRedPacket(MainActivity main) {
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        HomeFragment h = home;
        assertTrue(ApiHarness.await(() -> h.getChildFragmentManager().findFragmentByTag("daehongbao2") != null, 8000));
        ApiHarness.settle(200);
        return h;
    }

    /** MainActivity, as SplashActivity opens it for a signed-in user. */
    public static MainActivity main() {
        MainActivity main = open(MainActivity.class);
        ApiHarness.settle(100);
        return main;
    }

    /** Shows the Mine tab and waits for the user centre to fill it; returns its view. */
    public static View mineTab(MainActivity main) {
        main.findViewById(R.id.rb_four).performClick();
        NewMineFragment[] mine = new NewMineFragment[1];
        assertTrue("mine tab filled", ApiHarness.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof NewMineFragment && f.isResumed()) mine[0] = (NewMineFragment) f;
            return mine[0] != null && TestViews.find(mine[0].getView(), "分享海报") != null;
        }, 5000));
        return mine[0].getView();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** The row of a list under root that shows text, once a list shows it. */
    public static View row(View root, String text) {
        List<View> hit = new ArrayList<>();
        assertTrue("a row shows " + text + " in " + shown(root), ApiHarness.await(() -> {
            shown(root);
            findRow(root, text, hit);
            return !hit.isEmpty();
        }, 5000));
        return hit.get(0);
    }

    private static void findRow(View v, String text, List<View> hit) {
        if (!hit.isEmpty() || v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) {
            return;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (g instanceof RecyclerView && child.getVisibility() == View.VISIBLE && String.join("|", TestViews.texts(child)).contains(text)) {
                // a row of a nested list is the outer row's
                hit.add(child);
                return;
            }
            findRow(child, text, hit);
        }
    }

    /** Taps what shows text, once it shows: the nearest view under the finger that takes clicks. */
    public static void tap(View root, String text) {
        assertTrue("no view shows " + text + " in " + TestViews.texts(root), ApiHarness.await(() -> shows(root, text), 5000));
        View v = TestViews.find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Answers the shown confirm dialog (MyDialogUtils) with its button that reads answer. */
    public static void answer(String answer) {
        TestViews.click(dialogRoot(), answer);
        ApiHarness.settle(50);
    }

    /** Places an order as the signed-in user (address 1, WeChat chosen, unpaid); its id. */
    @SuppressWarnings("unchecked")
    public static String order(String goodsId, String stock, String spec) {
        Map<String, Object> r = call("buy/add", "goods_id", goodsId, "stock", stock, "spec", spec, "address_id", "1", "payment_id", "1");
        return String.valueOf(((Map<String, Object>) r.get("data")).get("order_id"));
    }

    /** Pays an order from the balance on the server (the app itself offers no balance pay). */
    public static void payByBalance(String orderId) {
        call("order/pay", "ids", orderId, "payment_id", "3");
    }

    /**
     * Ends a test: runs what the main looper still holds, such as ButterKnife's re-enabling of
     * clicks after the last tap (its flag is static and would block the next test), leaves
     * MainActivity open until its status-bar task has run, closes the screens, signs the user out
     * (the next test starts as a new install) and stops the server.
     */
    public static void finish() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        ApiHarness.await(() -> client.dispatcher().runningCallsCount() == 0, 3000);
        ApiHarness.settle(Math.max(100, mainOpened + 1500 - System.currentTimeMillis()));
        mainOpened = 0;
        // close the screens, so that their timers and polls stop with this test
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException | AssertionError ignored) {
                // already finished or never resumed
            }
        }
        OPENED.clear();
        ApiHarness.settle(100);
        UserManager.IS_LOGIN = false;
        UserManager.TOKEN = "";
        ApiHarness.stop();
    }

    /** The intent of the screen that started next (from any screen), or fails. */
    public static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    /** The next started screen of cls (others started before it are passed over), created as Android would create it. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull(cls.getSimpleName() + " started", intent);
        } while (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName()));
        return open(cls, intent);
    }

    /** Hands the result that finished set back to caller, which started it for a result. */
    public static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ApiHarness.settle(50);
    }

    /** Texts shown under root, joined, for contains-checks. */
    public static String shown(View view) {
        // lay the whole window out first, so that lists show the rows their adapters hold
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return String.join("|", TestViews.texts(view));
    }

    public static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    /** Whether a view under root shows exactly text. */
    public static boolean shows(View root, String text) {
        return TestViews.find(root, text) != null;
    }

    /** Waits until the screen shows each of texts (within its shown texts). */
    public static void awaitShown(View root, String... texts) {
        assertTrue("shows " + String.join(", ", texts) + " in " + TestViews.texts(root), ApiHarness.await(() -> {
            String page = shown(root);
            for (String t : texts) {
                if (!page.contains(t)) {
                    return false;
                }
            }
            return true;
        }, 8000));
    }

    public static void awaitShown(Activity a, String... texts) {
        awaitShown(root(a), texts);
    }

    /** Waits until no view under root shows text. */
    public static void gone(View root, String text) {
        assertTrue(text + " still shows in " + TestViews.texts(root), ApiHarness.await(() -> !shows(root, text), 8000));
    }

    public static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d.getWindow().getDecorView();
    }

    /** Waits for the newest dialog to show text; returns its view. */
    public static View dialogShowing(String text) {
        assertTrue("a dialog shows " + text, ApiHarness.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && shows(root(d), text);
        }, 5000));
        return dialogRoot();
    }

    /** The text of the TextView id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a list's row at position, once the list holds it. */
    public static void tapRow(ViewGroup list, int position) {
        assertTrue("row " + position, ApiHarness.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
            return list.getChildCount() > position;
        }, 5000));
        list.getChildAt(position).performClick();
        ApiHarness.settle(50);
    }

    /**
     * Taps the row that a finger on text hits (in the innermost list around it), once a view shows
     * text, or failing that a text that holds it.
     */
    public static void tapRow(View root, String text) {
        String[] hit = new String[1];
        assertTrue("no row shows " + text + " in " + TestViews.texts(root), ApiHarness.await(() -> {
            hit[0] = null;
            for (String t : TestViews.texts(root)) {
                if (t.equals(text) || hit[0] == null && t.contains(text)) {
                    hit[0] = t;
                }
            }
            return hit[0] != null;
        }, 5000));
        // the outermost view below the list that listens for clicks
        View v = TestViews.find(root, hit[0]);
        View row = null;
        while (!(v instanceof RecyclerView)) {
            if (v.hasOnClickListeners()) {
                row = v;
            }
            v = (View) v.getParent();
        }
        assertNotNull("no row of " + text + " listens for clicks", row);
        row.performClick();
        ApiHarness.settle(50);
    }

    /** Calls a route of the stand-in server as the signed-in user (to set up what a test needs). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> call(String route, String... kv) {
        Map<String, String> p = new HashMap<>();
        p.put("s", route);
        p.put("token", UserManager.getToken());
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        synchronized (ApiHarness.server().store()) {
            Map<String, Object> r = (Map<String, Object>) new ApiRoutes(ApiHarness.server().store()).answer(p);
            assertEquals(r.toString(), 0, r.get("code"));
            return r;
        }
    }
}
