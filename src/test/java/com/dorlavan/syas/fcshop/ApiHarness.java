// Test host for the shop API stand-in: runs stubs/server on 127.0.0.1 and points OkGo's client at it.
package com.dorlavan.syas.fcshop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.util.ReflectionHelpers;
import server.ShopApiServer;

/**
 * The host's part of the tests and of the start command. {@link #start()} runs a fresh stand-in
 * server (fresh seed data) on the port in the system property api.port, or on any free port, and
 * adds to OkGo's client an interceptor that sends every request for the app's API hosts (the
 * *.example hosts its URLs name) to that server, keeping path and query. The app's URLs stay as
 * written. {@link #await} runs the main looper until a condition holds, because Robolectric's
 * paused looper delivers the app's RxJava callbacks only when it is idled.
 */
public final class ApiHarness {
    private static volatile ShopApiServer server;
    /** The JVM's own handler: the crash SDK that consent starts replaces it with one that exits. */
    private static final Thread.UncaughtExceptionHandler JVM_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    /** Rewrites api.mall.example, shop.example, ... to http://127.0.0.1:port of the running server. */
    private static final Interceptor TO_STAND_IN = chain -> {
        Request request = chain.request();
        ShopApiServer s = server;
        if (s != null && isApiHost(request.url().host())) {
            HttpUrl url = request.url().newBuilder().scheme("http").host("127.0.0.1").port(s.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    };

    private ApiHarness() {
    }

    static boolean isApiHost(String host) {
        return host.equals("example") || host.endsWith(".example");
    }

    /**
     * Stops any running stand-in, starts a new one and routes OkGo to it. Also gives the app what a
     * new process has: no event subscribers left from earlier tests' screens, and ButterKnife's
     * static click debounce armed.
     */
    public static synchronized ShopApiServer start() {
        stop();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        try {
            server = ShopApiServer.start(Integer.getInteger("api.port", 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        install();
        return server;
    }

    /** Adds the interceptor to the client the app set (once; it always targets the current server). */
    public static void install() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (!client.interceptors().contains(TO_STAND_IN)) {
            OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(TO_STAND_IN).build());
        }
    }

    public static synchronized void stop() {
        Thread.setDefaultUncaughtExceptionHandler(JVM_HANDLER);
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static ShopApiServer server() {
        return server;
    }

    /** The sign-in code the stand-in made for this phone (also printed on its console). */
    public static String smsCode(String phone) {
        return server.lastSmsCode(phone);
    }

    /**
     * Idles the main looper every 20 ms until check holds; false when timeoutMs passes first. The
     * time is tripled, so that a slower machine (CI may have two cores) still gets there.
     */
    public static boolean await(BooleanSupplier check, long timeoutMs) {
        return idleUntil(check, 3 * timeoutMs);
    }

    private static boolean idleUntil(BooleanSupplier check, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets pending requests and their callbacks run for ms milliseconds. */
    public static void settle(long ms) {
        idleUntil(() -> false, ms);
    }
}
