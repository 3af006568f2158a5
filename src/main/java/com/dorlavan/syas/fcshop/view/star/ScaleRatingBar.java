/*
 * Draws a row of five stars and, when the user may rate, turns taps and drags into a whole-star
 * rating. Each star is painted grey, then painted amber again under a clip as wide as the part of
 * the rating that falls on that star, so fractional ratings show part-filled stars. Both setRating
 * and touch go through one private setter, which clamps the value to 0–5, redraws and notifies the
 * listener only when the value changes. Touch needs the view to be clickable, which setting a
 * listener does, and is ignored once setIsIndicator(true) is set.
 */
package com.dorlavan.syas.fcshop.view.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条：按评分填充星星（可以是小数，比如 4.5 显示四颗半）。
 * 可点击且不是指示器时，点击或滑动按触点位置设置整数评分（至少 1 星）并回调监听。
 */
public class ScaleRatingBar extends View {

    private static final int NUM_STARS = 5;
    private static final int COLOR_FILLED = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#E0E0E0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Star size used to measure the view and to draw it before layout gives it room: 14dp, so 28px
     * at density 2.
     */
    private final float defaultStarSize;
    private final float starPadding;
    private float rating;
    private boolean isIndicator;
    private OnRatingChangeListener mListener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = 14 * density;
        starPadding = 3 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * 设置监听表示评分由用户输入，控件随之可点击。
     */
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
        setClickable(true);
    }

    public void setIsIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float newRating = Math.max(0, Math.min(NUM_STARS, value));
        // An unchanged value returns without a redraw or a callback, so repeated MOVE events over
        // the same star notify only once.
        if (newRating == rating) {
            return;
        }
        rating = newRating;
        invalidate();
        if (mListener != null) {
            // Ratings set from code also reach the listener, with fromUser false.
            mListener.onRatingChange(this, rating, fromUser);
        }
    }

    private float starSize() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        if (h <= 0 || w <= 0) {
            return defaultStarSize;
        }
        // Stars fit the narrower limit: a 300px content width with 6px gaps gives (300 - 24) / 5 =
        // 55.2, and a 40px height then caps the size at 40.
        float byWidth = (w - starPadding * (NUM_STARS - 1)) / NUM_STARS;
        // The floor of 1 keeps the size positive even when the gaps take up all the width.
        return Math.max(1, Math.min(h, byWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this asks for 28 * 5 + 6 * 4 = 164px of width, plus horizontal padding.
        int wanted = (int) (defaultStarSize * NUM_STARS + starPadding * (NUM_STARS - 1))
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // Centres the stars vertically when the height is larger than the star size.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (size + starPadding);
            buildStar(left, top, size);
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(starPath, paint);
            // A rating of 3.5 gives a fill of 1 for stars 0 to 2, 0.5 for star 3 and 0 for star 4,
            // which is then skipped.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // 部分填充：只在星星左边 fill 比例的区域内画亮色
                int save = canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_FILLED);
                canvas.drawPath(starPath, paint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // The inner corners sit at 40% of the tip radius, which sets how thin the points are.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart, starting straight up at -90°: even k are the tips and odd k
            // the inner corners.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isClickable() || !isEnabled()) {
            // Returning false lets the events go on to other handlers.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                float x = event.getX() - getPaddingLeft();
                // With size 40 and gap 6, x = 50 gives ceil(50 / 46) = 2 stars and x = 43 gives 1;
                // touches left of the stars give 0 or less, which the clamp raises to 1.
                int stars = (int) Math.ceil(x / (size + starPadding));
                setRating(Math.max(1, Math.min(NUM_STARS, stars)), true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // The click fires only on release, not on every drag step.
                    performClick();
                }
                return true;
            default:
                // Other actions, such as cancel, are consumed and leave the rating as it is.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
