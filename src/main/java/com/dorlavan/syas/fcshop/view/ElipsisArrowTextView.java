package com.dorlavan.syas.fcshop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行显示，超出时末尾省略并带一个向下箭头；点击展开全部文字（箭头朝上），再点收起。
 * setBitmap 设置的图片作为标签显示在文字最前面。
 */
public class ElipsisArrowTextView extends AppCompatTextView {

    private Bitmap tagBitmap;
    private String content = "";
    private boolean expanded;
    private int lastWidth;

    public ElipsisArrowTextView(Context context) {
        this(context, null);
    }

    public ElipsisArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                apply(getWidth());
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.tagBitmap = bitmap;
    }

    /**
     * 列表复用时调用：重新设置文字并回到收起状态。width 是可用的总宽度（含内边距），
     * 已经布局过的控件以实际宽度为准。
     */
    public void updateForRecyclerView(String text, int width) {
        content = text == null ? "" : text;
        expanded = false;
        apply(getWidth() > 0 ? getWidth() : width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != lastWidth) {
            // 实际宽度确定后按新宽度重新截断
            post(new Runnable() {
                @Override
                public void run() {
                    apply(getWidth());
                }
            });
        }
    }

    private void apply(int width) {
        lastWidth = width;
        int available = width - getPaddingLeft() - getPaddingRight();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        float tagWidth = 0;
        if (tagBitmap != null) {
            BitmapDrawable tag = new BitmapDrawable(getResources(), tagBitmap);
            tag.setBounds(0, 0, tagBitmap.getWidth(), tagBitmap.getHeight());
            appendImage(builder, tag);
            builder.append(" ");
            tagWidth = tagBitmap.getWidth() + getPaint().measureText(" ");
        }
        BitmapDrawable arrow = createArrow(expanded);
        float arrowWidth = arrow.getBounds().width() + getPaint().measureText(" ");
        float textWidth = getPaint().measureText(content);

        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            builder.append(content).append(" ");
            appendImage(builder, arrow);
        } else {
            setMaxLines(1);
            if (available <= 0 || tagWidth + textWidth <= available) {
                // 一行放得下，不需要箭头
                builder.append(content);
            } else {
                float room = Math.max(0, available - tagWidth - arrowWidth);
                builder.append(TextUtils.ellipsize(content, getPaint(), room, TextUtils.TruncateAt.END));
                builder.append(" ");
                appendImage(builder, arrow);
            }
        }
        setText(builder);
    }

    private void appendImage(SpannableStringBuilder builder, BitmapDrawable drawable) {
        int start = builder.length();
        builder.append("\uFFFC");
        builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 用画笔画一个与文字同色的箭头，收起时朝下，展开时朝上。
     */
    private BitmapDrawable createArrow(boolean up) {
        int size = Math.max(8, (int) getTextSize());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getCurrentTextColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2, size / 8f));
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = new Path();
        float left = size * 0.2f;
        float right = size * 0.8f;
        float top = size * 0.35f;
        float bottom = size * 0.65f;
        if (up) {
            path.moveTo(left, bottom);
            path.lineTo(size / 2f, top);
            path.lineTo(right, bottom);
        } else {
            path.moveTo(left, top);
            path.lineTo(size / 2f, bottom);
            path.lineTo(right, top);
        }
        canvas.drawPath(path, paint);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
