/*
 * Edit text that draws its own clear icon as a bitmap and shows it as the right compound drawable
 * only while the field has focus and holds text. The text watcher and the focus callback both
 * recompute that visibility. A touch that is released over the icon's area empties the field.
 * Emptying the field fires the watcher, which hides the icon again.
 */
package com.dorlavan.syas.fcshop.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容。
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Built once at construction from the text size at that time, so a later text size change does
     * not resize the icon.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = createClearDrawable();
        // Starts hidden, because a new field has neither focus nor text yet.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecked on every edit, so the icon appears with the first character and
                // disappears when the last one is removed.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus always hides the icon; gaining focus shows it only if text is already
        // there.
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand compound drawable; while the icon is hidden it is null, so
        // every touch goes to normal handling.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP) {
            // 抬起位置落在清除图标上就清空
            int iconLeft = getWidth() - getTotalPaddingRight();
            // The hit area runs from the start of the right padding, which includes the icon, to
            // the inner edge of the plain padding; e.g. width 600, padding 20 and a 40 px icon
            // give x from 540 to 580.
            int iconRight = getWidth() - getPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= iconRight) {
                // Emptying the text triggers the watcher, which hides the icon.
                setText("");
                // Returning true keeps this release from also reaching the normal touch handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    /**
     * 用画笔画清除图标：灰色圆底加白色叉，大小与文字相当。
     */
    private Drawable createClearDrawable() {
        // About 10% larger than the text and never below 16 px, e.g. a 42 px text size gives
        // int(46.2) = 46.
        int size = Math.max(16, (int) (getTextSize() * 1.1f));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#BBBBBB"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        // The stroke is a tenth of the icon size but at least 2 px, e.g. 4.6 for a 46 px icon.
        paint.setStrokeWidth(Math.max(2, size / 10f));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The cross runs from 32% to 68% of the side on both axes, so it stays inside the grey
        // circle.
        float a = size * 0.32f;
        float b = size * 0.68f;
        canvas.drawLine(a, a, b, b, paint);
        canvas.drawLine(b, a, a, b, paint);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Bounds must be set here because setCompoundDrawables draws with the drawable's existing
        // bounds.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
