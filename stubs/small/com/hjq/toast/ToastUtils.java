// Stand-in for the toast helper library (not served): shows a plain Android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void show(Object object) {
        showText(object == null ? "null" : object.toString(), Toast.LENGTH_SHORT);
    }

    public static void show(int id) {
        Context context = context();
        if (context == null) {
            return;
        }
        showText(context.getResources().getText(id), Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }

    private static void showText(final CharSequence text, final int duration) {
        final Context context = context();
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // This is a plain system Toast, not the library's own styled toast view.
                Toast.makeText(context, text, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /** The application given to init, or the running one when init was not called. */
    private static Context context() {
        if (sApplication != null) {
            return sApplication;
        }
        // Without init, this stub still finds the running application by reflection; the library
        // instead throws IllegalStateException for an uninitialised ToastUtils.
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                sApplication = (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return sApplication;
    }
}
