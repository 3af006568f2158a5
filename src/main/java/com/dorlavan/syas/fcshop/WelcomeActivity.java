/*
 * Guide screen that shows three non-looping image pages while a three-second countdown runs on its
 * own. It moves on to MainActivity when the countdown completes or fails, or when the user taps
 * the timer or the start button. The page callback shows the start button only on the last page.
 * The activity is itself the countdown's Observer: onSubscribe keeps the Disposable in mSubscribe
 * so goToMain and onDestroy can cancel it. That cancellation stops a later completion from opening
 * MainActivity a second time.
 */
package com.dorlavan.syas.fcshop;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.base.WelcomeBean;
import com.dorlavan.syas.fcshop.base.transform.SimpleAdapter;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity implements Observer<Long> {
    @BindView(R.id.btn_start)
    ShadowLayout btnStart;
    @BindView(R.id.sl_time)
    ShadowLayout slTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.viewpager)
    BannerViewPager mViewPager;
    private int[] transforms = {0, 8, 2, 16, 32};

    private Disposable mSubscribe;
    /**
     * Nothing in this class assigns it, so onNext reports ticks to it only if it is set.
     */
    private OnSplashListener mOnSplashListener;
    /**
     * The countdown length in seconds; it sets both the first value shown and the number of ticks.
     */
    private long mTotalTime = 3;//时间/秒


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)     //改变字体颜色为黑色
                .init();
    }

    @Override
    protected void initData() {

        List<WelcomeBean> mBeans = new ArrayList<>();
        mBeans.add(new WelcomeBean(R.mipmap.guid1, "", ""));
        mBeans.add(new WelcomeBean(R.mipmap.guid2, "", ""));
        mBeans.add(new WelcomeBean(R.mipmap.guid3, "", ""));

        mViewPager.setCanLoop(false)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(4))
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp7))
                .setIndicatorSliderColor(getResources().getColor(R.color.c_571730), getResources().getColor(R.color.c_571730))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp7),
                        getResources().getDimensionPixelOffset(R.dimen.dp_25))
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(120))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorGravity(0)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        updateUI(position);

                    }
                })
                .setAdapter(new SimpleAdapter()).
                create(mBeans);
        // The countdown starts as soon as the pages are built and runs regardless of which page is
        // showing.
        startCountDown();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown when the activity is destroyed by other means, so its ticks stop
        // updating this activity.
        stopCountDown();

    }

    /**
     * 更新界面
     *
     * @param position
     */
    private void updateUI(int position) {
        // With three pages, only position 2 fades the button in over 1.3 seconds. Any other
        // position hides it. Selecting the last page while the button is already visible also
        // takes the else branch and hides it.
        if (position == mViewPager.getData().size() - 1 && btnStart.getVisibility() == View.GONE) {
            btnStart.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(btnStart, "alpha", 0.0f, 1.0f);
            animator.setDuration(1300);
            animator.start();
        } else {
            btnStart.setVisibility(View.GONE);
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_welcome;
    }


    /**
     * 启动倒计时
     */
    private void startCountDown() {
        // interval emits 0, 1, 2, … one second apart, and map turns them into 3, 2, 1, 0. take(4)
        // then ends the stream, so onComplete fires about four seconds after the start. Observing
        // on the main thread lets onNext update tvTime.
        Observable.interval(1, TimeUnit.SECONDS)
                .map(aLong -> mTotalTime - aLong)// 3 - 0
                .take((int) (mTotalTime + 1))// 0-3 4次
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * 停止倒计时
     */
    private void stopCountDown() {
        // Both goToMain and onDestroy call this; the checks and the reset to null make the second
        // call do nothing.
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
            mSubscribe = null;
        }

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.sl_time, R.id.btn_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sl_time:
            // The timer badge and the start button both skip the rest of the countdown and go to
            // MainActivity.
            case R.id.btn_start:
                goToMain();
                break;
            default:
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps the subscription handle so stopCountDown can cancel the interval later.
        mSubscribe = d;
    }

    @Override
    public void onNext(Long aLong) {
        // Shows the remaining seconds, counting 3S, 2S, 1S and 0S.
        tvTime.setText(aLong + "S");
        if (mOnSplashListener != null) {
            mOnSplashListener.onTime(aLong, mTotalTime);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error in the countdown still moves the user on instead of leaving them on this
        // screen.
        goToMain();
    }

    @Override
    public void onComplete() {
        goToMain();
    }

    /**
     * 进入主页面
     */
    private void goToMain() {
        // Cancelling first means a tap during the countdown cannot be followed by onComplete
        // starting MainActivity again.
        stopCountDown();
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
