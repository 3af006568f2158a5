package com.dorlavan.syas.fcshop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表：按行排列一组文字标签，放不下时自动换行。
 * 点击标签单选（再点一次取消），getSelectLabels 返回选中的下标。
 */
public class LabelsView extends ViewGroup {

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_TEXT_SELECTED = Color.parseColor("#FF5951");
    private static final int COLOR_BG = Color.parseColor("#F5F5F5");
    private static final int COLOR_BG_SELECTED = Color.parseColor("#FFEEEF");

    private final List<Integer> selects = new ArrayList<>();
    private int spacing;
    private int padH;
    private int padV;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = (int) (8 * density);
        padH = (int) (10 * density);
        padV = (int) (4 * density);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        selects.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            label.setPadding(padH, padV, padH, padV);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            final int position = i;
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selects.contains(position)) {
                        selects.clear();
                    } else {
                        selects.clear();
                        selects.add(position);
                    }
                    refreshState();
                }
            });
            addView(label);
        }
        refreshState();
    }

    /**
     * 选中指定下标的标签，越界的下标忽略。
     */
    public void setSelects(int... positions) {
        selects.clear();
        if (positions != null) {
            for (int position : positions) {
                if (position >= 0 && position < getChildCount() && !selects.contains(position)) {
                    selects.add(position);
                }
            }
        }
        refreshState();
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    private void refreshState() {
        float radius = 2 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean selected = selects.contains(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(radius);
            bg.setColor(selected ? COLOR_BG_SELECTED : COLOR_BG);
            if (selected) {
                bg.setStroke(2, COLOR_TEXT_SELECTED);
            }
            label.setBackground(bg);
            label.setTextColor(selected ? COLOR_TEXT_SELECTED : COLOR_TEXT);
            label.setSelected(selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + spacing + cw > maxWidth) {
                // 换行
                totalHeight += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + cw;
            lineHeight = Math.max(lineHeight, ch);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        totalHeight += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
