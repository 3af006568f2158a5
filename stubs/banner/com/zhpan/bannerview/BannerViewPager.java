// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served): only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner on ViewPager2: one page per item of its adapter, a page indicator, page clicks, and
 * auto play that moves to the next page every interval (back to the first page after the last
 * when it loops). Auto play pauses while the banner is touched, detached, or its lifecycle is
 * paused. The setters return the banner so that they chain.
 */
public class BannerViewPager<T> extends RelativeLayout {

    /** Indicator gravity: centred, at the start or at the end of the bottom edge. */
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_START = 2;
    private static final int GRAVITY_END = 4;

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;

    private IIndicator mIndicator;
    private final IndicatorOptions mIndicatorOptions;
    private int mIndicatorGravity = GRAVITY_CENTER;
    private int[] mIndicatorMargin;
    private int mIndicatorVisibility = View.VISIBLE;

    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private int mInterval = 3000;
    private int mScrollDuration;
    private int mRevealWidth;
    private int mPageMargin;
    private boolean mDisallowParentIntercept;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLooping;
    private boolean mPaused;
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int size = getData().size();
            if (size > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= size) {
                    if (!mCanLoop) {
                        mLooping = false;
                        return;
                    }
                    // Going from the last page back to the first jumps to page 0 with no
                    // animation, and a swipe cannot go past either end. The library's looping
                    // banner instead runs through a very large page count, so wrapping around
                    // looks like an ordinary page turn.
                    mViewPager.setCurrentItem(0, false);
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorOptions = new IndicatorOptions(getResources().getDisplayMetrics().density);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicator != null) {
                    mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicator != null) {
                    mIndicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    // ---------------------------------------------------------------- settings

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(mOnPageClickListener);
        }
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** Time between auto-play pages, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Kept; page changes use ViewPager2's own scroll speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    /** Width of the neighbouring pages that shows at each side. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /** Gap between pages. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(final int radius) {
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        return this;
    }

    /** Auto play follows the lifecycle: paused on pause, running again on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    mPaused = true;
                    stopLoop();
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    mPaused = false;
                    startLoop();
                }
            }
        });
        return this;
    }

    /** With true, a touch on the banner keeps its parents from taking the gesture. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        mDisallowParentIntercept = disallow;
        return this;
    }

    // ---------------------------------------------------------------- indicator settings

    /** A custom indicator; a view that is not in a layout yet is shown inside the banner. */
    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (mIndicator instanceof View && ((View) mIndicator).getParent() == this) {
            removeView((View) mIndicator);
        }
        mIndicator = indicator;
        return this;
    }

    /** 0 circle, 2 dash, 4 rounded rectangle. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicatorOptions.indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorOptions.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.normalSliderColor = normalColor;
        mIndicatorOptions.checkedSliderColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorOptions.normalSliderWidth = normalWidth;
        mIndicatorOptions.checkedSliderWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorOptions.sliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorOptions.sliderGap = gap;
        return this;
    }

    /** 0 centre, 2 start, 4 end of the bottom edge. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargin = new int[]{left, top, right, bottom};
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        if (mIndicator instanceof View) {
            ((View) mIndicator).setVisibility(visibility);
        }
        return this;
    }

    // ---------------------------------------------------------------- data

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<T>() : mAdapter.getData();
    }

    /** Shows the adapter's current items. */
    public void create() {
        create(mAdapter == null ? null : mAdapter.getData());
    }

    /** Shows these items, one page each. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.setData(data);
        setupPages();
        setupIndicator();
        mViewPager.setAdapter(mAdapter);
        restartLoop();
    }

    /** Shows new items; the banner goes back to the first page when its page is gone. */
    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(data);
        if (mViewPager.getAdapter() != mAdapter) {
            setupPages();
            mViewPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        setupIndicator();
        if (mViewPager.getCurrentItem() >= getData().size()) {
            mViewPager.setCurrentItem(0, false);
        }
        restartLoop();
    }

    private void setupPages() {
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            int inset = mRevealWidth > 0 ? mRevealWidth + mPageMargin : 0;
            child.setPadding(inset, 0, inset, 0);
            ((RecyclerView) child).setClipToPadding(inset == 0);
        }
        mViewPager.setOffscreenPageLimit(mRevealWidth > 0 ? 1 : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        if (mPageMargin > 0) {
            mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        }
    }

    private void setupIndicator() {
        if (mIndicator == null) {
            mIndicator = new IndicatorView(getContext());
        }
        if (mIndicator instanceof View) {
            View view = (View) mIndicator;
            if (view.getParent() == null) {
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (mIndicatorGravity == GRAVITY_START) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                } else if (mIndicatorGravity == GRAVITY_END) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                } else {
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                int dp10 = (int) (10 * getResources().getDisplayMetrics().density);
                int[] m = mIndicatorMargin != null ? mIndicatorMargin : new int[]{dp10, dp10, dp10, dp10};
                lp.setMargins(m[0], m[1], m[2], m[3]);
                addView(view, lp);
            }
            view.setVisibility(mIndicatorVisibility);
        }
        mIndicator.setIndicatorOptions(mIndicatorOptions);
        mIndicator.setPageSize(getData().size());
        mIndicator.onPageSelected(mViewPager.getCurrentItem());
        mIndicator.notifyDataChanged();
    }

    // ---------------------------------------------------------------- auto play

    private void startLoop() {
        if (mLooping || !mAutoPlay || mPaused || !isAttachedToWindow() || getData().size() <= 1) {
            return;
        }
        mLooping = true;
        mHandler.postDelayed(mLoopTask, mInterval);
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopTask);
    }

    private void restartLoop() {
        stopLoop();
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
            if (mDisallowParentIntercept && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
