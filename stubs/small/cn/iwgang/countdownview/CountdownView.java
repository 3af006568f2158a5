// Stand-in for the countdown view library (not served): a TextView that counts down, shows the time left and reports the end.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    // Its own handler on the main looper, so the count also runs for a view that is never attached.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountdownEndListener onCountdownEndListener;
    private long endAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                setText(format(0));
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            setText(format(left));
            // Wakes again when the shown second changes.
            long delay = left % 1000;
            handler.postDelayed(this, delay == 0 ? 1000 : delay);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts counting down from millis, replacing any count already running. */
    public void start(long millis) {
        handler.removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + Math.max(0, millis);
        running = true;
        tick.run();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    /** Days when there are any, then hours, minutes and seconds: "1天02:03:04" or "02:03:04". */
    private static String format(long millis) {
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String hms = String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天" + hms : hms;
    }
}
