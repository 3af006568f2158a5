/*
 * Draws a horizontal bar with rounded ends: a track across the padded width and, on top of it, a
 * fill whose length is progress divided by max of that width. The setters only store the value and
 * call invalidate, so any progress or max is accepted and onDraw does all the clamping.
 */
package com.dorlavan.syas.fcshop.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角横向进度条：浅色底条上按 progress / max 画出进度部分，进度颜色可设置。
 */
public class ZzHorizontalProgressBar extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by both drawRoundRect calls, so drawing allocates nothing.
     */
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#80CCCCCC"));
        progressPaint.setColor(Color.parseColor("#FF5951"));
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 4dp plus vertical padding, e.g. 8px at density 2 with no padding.
        // resolveSize yields to an EXACTLY spec or a smaller AT_MOST limit. The width always takes
        // the spec size whatever its mode.
        int defaultHeight = (int) (4 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height, so each end of the track and of the fill is a full semicircle.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // A zero or negative max or progress draws only the track, which also keeps the division
        // below from using a max of 0.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // E.g. progress 30 of max 100 over a 200px inner width fills up to left + 60. Progress 150
        // of 100 is capped at a ratio of 1, so the fill stops at the right edge.
        float ratio = Math.min(1f, (float) progress / max);
        rect.set(left, top, left + (right - left) * ratio, bottom);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
