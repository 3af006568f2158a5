// Stand-in for the shadow-layout widget library (not served): a FrameLayout with a plain fill colour and a thin edge in the shadow colour.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private int layoutBackground = Color.TRANSPARENT;
    private int shadowColor = Color.TRANSPARENT;
    private boolean colorsSet;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fill colour of the layout. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        colorsSet = true;
        applyColors();
    }

    /** Colour of the shadow, drawn here as a thin edge around the fill. */
    public void setShadowColor(int color) {
        shadowColor = color;
        colorsSet = true;
        applyColors();
    }

    private void applyColors() {
        if (!colorsSet) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(layoutBackground);
        float density = getResources().getDisplayMetrics().density;
        drawable.setCornerRadius(4 * density);
        if (Color.alpha(shadowColor) != 0) {
            drawable.setStroke(Math.max(1, Math.round(density)), shadowColor);
        }
        setBackground(drawable);
    }
}
