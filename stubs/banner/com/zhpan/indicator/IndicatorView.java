// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served): only the members this app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

/**
 * A row of sliders, one per page; the current page's slider has the checked width and colour.
 */
public class IndicatorView extends BaseIndicatorView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float sliderHeight(IndicatorOptions options) {
        if (options.indicatorStyle == IndicatorOptions.STYLE_CIRCLE) {
            return Math.max(options.normalSliderWidth, options.checkedSliderWidth);
        }
        return options.sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions options = getIndicatorOptions();
        int pages = getPageSize();
        float width = pages <= 0 ? 0
                : (pages - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth;
        int w = (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(sliderHeight(options)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IndicatorOptions options = getIndicatorOptions();
        int pages = getPageSize();
        if (pages <= 1) {
            return;
        }
        float height = sliderHeight(options);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < pages; i++) {
            // The checked slider is drawn whole at its page, with no share of a scroll in
            // progress, while the library's smooth, worm, scale and colour slide modes move or
            // blend it along with the scroll.
            boolean checked = i == getCurrentPosition();
            float width = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            mPaint.setColor(checked ? options.checkedSliderColor : options.normalSliderColor);
            mRect.set(x, top, x + width, top + height);
            if (options.indicatorStyle == IndicatorOptions.STYLE_CIRCLE) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), width / 2f, mPaint);
            } else if (options.indicatorStyle == IndicatorOptions.STYLE_DASH) {
                canvas.drawRect(mRect, mPaint);
            } else {
                canvas.drawRoundRect(mRect, height / 2f, height / 2f, mPaint);
            }
            x += width + options.sliderGap;
        }
    }
}
