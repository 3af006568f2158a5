/*
 * Draws the text with a linear gradient whose direction comes from an angle in degrees.
 * setGradient stores the colors and angle and asks for a redraw. On each draw, the text paint gets
 * a LinearGradient shader before the normal text drawing runs.
 */
package com.dorlavan.syas.fcshop.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描述： 自定义渐变色文本<br>
 */
public class GradientTextView extends AppCompatTextView {
    /**
     * Gradient stops; a null array or one with fewer than two entries leaves the paint untouched.
     */
    private int[] colors;
    private float angle;

    public GradientTextView(Context context) {
        super(context);
    }


    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置渐变色和角度
     *
     * @param colors Color数组指定渐变色
     * @param angle  角度数
     */
    public void setGradient(int[] colors, float angle) {
        this.colors = colors;
        this.angle = angle;
        invalidate();//通知绘制
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (colors != null && colors.length >= 2) {//至少两个才能构成渐变色
            Paint paint = getPaint();
            // The start and end points lie on opposite sides of the view centre along the angle.
            // For 0° the gradient runs from (0, h/2) to (w, h/2), left to right. For 90° it runs
            // from (w/2, h) to (w/2, 0), bottom to top.
            double hudu = Math.toRadians(angle);
            //计算角度上的x，y坐标
            float x0 = (float) ((getWidth() * (1 - Math.cos(hudu)) / 2));
            float y0 = (float) ((getHeight() * (1 + Math.sin(hudu)) / 2));
            float x1 = (float) ((getWidth() * (1 + Math.cos(hudu)) / 2));
            float y1 = (float) ((getHeight() * (1 - Math.sin(hudu)) / 2));
            // Null positions spread the colors evenly. CLAMP repeats the end colors beyond the two
            // points.
            paint.setShader(new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP));
        }
        // The shader must be on the paint before this call, because the superclass draws the text
        // with that same paint.
        super.onDraw(canvas);
    }

}
