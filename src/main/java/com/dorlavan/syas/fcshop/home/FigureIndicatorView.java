/*
 * Draws a page indicator as a filled circle with "current/total" centred in it, taking the page
 * count and the current position from BaseIndicatorView. The view measures itself as a square
 * whose side is twice the radius. Changing the radius triggers a new layout, while changing the
 * text size or the circle colour only triggers a redraw.
 */
package com.dorlavan.syas.fcshop.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * 数字轮播指示器：圆形底色上居中显示“当前页/总页数”，例如 2/5。
 */
public class FigureIndicatorView extends BaseIndicatorView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int backgroundColor = Color.parseColor("#88000000");
    private int textColor = Color.WHITE;
    private int textSize;

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The sizes are truncated to whole pixels: at density 2.75, 18 dp gives 49 px, so the view
        // is 98 px square, and 13 dp gives 35 px text.
        radius = (int) (18 * density);
        textSize = (int) (13 * density);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // The radius sets the measured size, so a layout pass is needed and not just a redraw.
        requestLayout();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /**
     * 设置圆形底色（不是整个控件的背景）。
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so match_parent or a fixed size in the layout
        // has no effect.
        setMeasuredDimension(2 * radius, 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pages nothing is drawn, not even the circle.
        if (getPageSize() <= 0) {
            return;
        }
        mPaint.setColor(backgroundColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // getCurrentPosition counts from zero, hence the +1: position 0 of 3 pages shows "1/3".
        String text = (getCurrentPosition() + 1) + "/" + getPageSize();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their average from the centre
        // puts the middle of the text on the centre line.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, mPaint);
    }
}
