// Start command (README): runs the app from SplashActivity under Robolectric against the stand-in server, writing target/screens/.
package com.dorlavan.syas.fcshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The host's part only: start the stand-in server, launch SplashActivity, accept the consent
 * dialog, open MainActivity and each of its tabs, and write a PNG and the shown texts of every
 * screen under target/screens/. Run with {@code mvn -q -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppStart {
    private static final File OUT = new File("target/screens");
    private int shots;

    @After
    public void tearDown() {
        ApiHarness.stop();
    }

    @Test
    public void start() throws IOException {
        OUT.mkdirs();
        ApiHarness.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        shot("splash-consent", consent.getWindow().getDecorView(), consent.getWindow().getDecorView());
        TestViews.click(consent.getWindow().getDecorView(), "同意");
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ApiHarness.settle(3000);
        mainShot(main, "main-home");
        int[] tabs = {R.id.rb_paotui, R.id.rb_order, R.id.rb_four};
        String[] names = {"main-paotui", "main-order", "main-mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ApiHarness.settle(1500);
            mainShot(main, names[i]);
        }
        System.out.println("Screens written to " + OUT.getAbsolutePath());
    }

    /** MainActivity with its current tab (texts of that page and the tab bar), then the screens it opened. */
    private void mainShot(MainActivity main, String name) throws IOException {
        ViewPager pager = main.findViewById(R.id.vp_main);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + pager.getCurrentItem());
        shot(name, main.getWindow().getDecorView(), page.getView(), main.findViewById(R.id.rg_menutab));
        Set<String> opened = new LinkedHashSet<>();
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (opened.add(i.getComponent().getClassName())) {
                Activity screen = Robolectric.buildActivity(screenClass(i), i).setup().get();
                ApiHarness.settle(1500);
                shot(name + "-opens-" + screen.getClass().getSimpleName(), screen.getWindow().getDecorView(), screen.getWindow().getDecorView());
            }
        }
    }

    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws root onto a bitmap of its laid-out size and writes it with the texts shown under the given views. */
    private void shot(String name, View root, View... shown) throws IOException {
        String base = String.format("%02d-%s", ++shots, name);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(OUT, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> all = new ArrayList<>();
        for (View v : shown) {
            all.addAll(TestViews.texts(v));
        }
        String texts = String.join("\n", all);
        Files.write(new File(OUT, base + ".txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        System.out.println("== " + base + "\n" + texts);
    }
}
