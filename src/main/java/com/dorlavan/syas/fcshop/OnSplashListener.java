package com.dorlavan.syas.fcshop;

/**
 * Receives countdown ticks; time counts down to zero from totalTime.
 */
public interface OnSplashListener {
    /**
     * 时间
     *
     * @param time      正在倒计时
     * @param totalTime 总时间
     */
    void onTime(long time, long totalTime);
}
