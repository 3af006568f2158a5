/*
 * Runs a countdown on a main-thread Handler. start fixes an end time on the elapsed-realtime clock
 * and posts mTickRunnable. On each run, that runnable computes the time left, then either calls
 * onTick and reposts itself or, once nothing is left, calls onFinish. stop clears mRunning and the
 * pending post, then calls onCancel. All of these share mRunning, so start while running and stop
 * while idle are ignored. After finishing or stopping, the timer can be started again with a fresh
 * end time.
 */
package com.dorlavan.syas.fcshop.utils.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时器。start 后立即回调一次 onTick，之后每隔 countDownInterval 毫秒回调一次，
 * 剩余时间到 0 时回调 onFinish；stop 会取消并回调 onCancel。回调都在主线程。
 */
public class CountDownTimerSupport {
    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener mListener;
    //结束时刻（开机以来的毫秒数）
    private long mStopTimeInFuture;
    private boolean mRunning = false;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops a run that was already queued when stop cleared the flag.
            if (!mRunning) {
                return;
            }
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            // A total of zero ends the very first run here, so onFinish arrives with no onTick.
            if (millisLeft <= 0) {
                mRunning = false;
                if (mListener != null) {
                    mListener.onFinish();
                }
                return;
            }
            if (mListener != null) {
                mListener.onTick(millisLeft);
            }
            // 下一次在剩余时间和间隔中较短的那个之后
            mHandler.postDelayed(this, Math.min(millisLeft, mCountDownInterval));
        }
    };

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 回调间隔（毫秒）
     */
    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.mMillisInFuture = millisInFuture;
        this.mCountDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.mListener = listener;
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        // elapsedRealtime keeps counting during deep sleep and is not moved by wall-clock changes,
        // so the end time holds through both.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTickRunnable);
    }

    public void stop() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        mHandler.removeCallbacks(mTickRunnable);
        if (mListener != null) {
            mListener.onCancel();
        }
    }
}
