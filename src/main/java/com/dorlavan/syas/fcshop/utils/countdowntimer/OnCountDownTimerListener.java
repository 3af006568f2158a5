package com.dorlavan.syas.fcshop.utils.countdowntimer;

/**
 * 倒计时回调，都在主线程调用
 */
public interface OnCountDownTimerListener {

    /**
     * 每个间隔回调一次
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    void onTick(long millisUntilFinished);

    /**
     * 倒计时走完
     */
    void onFinish();

    /**
     * 倒计时被 stop 取消
     */
    void onCancel();
}
