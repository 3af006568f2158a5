// Stand-in for the text-tag library's TextView extensions (not served): puts tags (labels, images, views) into a TextView's text as spans.
package com.view.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import com.view.text.config.TagConfig;
import com.view.text.config.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TextViewExKt {

    private static final int ALIGN_BOTTOM = 0;
    private static final int ALIGN_BASELINE = 1;

    /** The TextView's own text and the tags put into it so far. */
    private static final class Tagged {
        CharSequence base;
        String shown;
        final List<Tag> tags = new ArrayList<>();
    }

    private static final class Tag {
        final int position;
        final TagSpan span;

        Tag(int position, TagSpan span) {
            this.position = position;
            this.span = span;
        }
    }

    private static final Map<TextView, Tagged> TAGGED = new WeakHashMap<>();

    private TextViewExKt() {
    }

    /** Puts a text or image tag at the config's position (0, before the text, unless set). */
    public static TextView addTag(TextView textView, TagConfig config) {
        Drawable drawable = config.getType() == Type.IMAGE ? imageOf(textView, config) : labelOf(textView, config);
        return add(textView, config.getPosition(),
                new TagSpan(drawable, config.getMarginLeft(), config.getMarginRight(), config.getAlign()));
    }

    /** Puts a view, drawn as it lays itself out, before the text. */
    public static TextView addTag(TextView textView, View view) {
        return add(textView, 0, new TagSpan(viewImage(textView.getContext(), view), 0, 0, ALIGN_BASELINE));
    }

    private static TextView add(TextView textView, int position, TagSpan span) {
        Tagged tagged = TAGGED.get(textView);
        String current = textView.getText().toString();
        // Text set since the last tag starts a fresh set of tags over that text.
        if (tagged == null || !current.equals(tagged.shown)) {
            tagged = new Tagged();
            tagged.base = textView.getText();
            TAGGED.put(textView, tagged);
        }
        int length = tagged.base.length();
        tagged.tags.add(new Tag(Math.max(0, Math.min(position, length)), span));

        // Positions count in the text without tags; tags at one position keep the order they came in.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int from = 0;
        for (int at = 0; at <= length; at++) {
            for (Tag tag : tagged.tags) {
                if (tag.position == at) {
                    builder.append(tagged.base.subSequence(from, at));
                    from = at;
                    int start = builder.length();
                    builder.append('\uFFFC');
                    builder.setSpan(tag.span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        builder.append(tagged.base.subSequence(from, length));
        textView.setText(builder);
        tagged.shown = textView.getText().toString();
        return textView;
    }

    private static Drawable imageOf(TextView textView, TagConfig config) {
        Drawable drawable = null;
        if (config.getImageResource() != 0) {
            drawable = textView.getContext().getDrawable(config.getImageResource());
        }
        if (drawable == null) {
            drawable = new ColorDrawable(config.getBackgroundColor());
        }
        int width = config.getImageWidth() > 0 ? config.getImageWidth() : drawable.getIntrinsicWidth();
        int height = config.getImageHeight() > 0 ? config.getImageHeight() : drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = height = Math.round(textView.getTextSize());
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /** A label: the text in its colour and size on a rounded box of the background colour. */
    private static Drawable labelOf(TextView textView, TagConfig config) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(config.getTextSize() > 0 ? config.getTextSize() : textView.getTextSize());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textWidth = paint.measureText(config.getText());
        float textHeight = metrics.descent - metrics.ascent;
        int width = Math.max(1, Math.round(config.getLeftPadding() + textWidth + config.getRightPadding()));
        int height = Math.max(1, Math.round(config.getTopPadding() + textHeight + config.getBottomPadding()));

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        box.setColor(config.getBackgroundColor());
        float radius = height / 5f;
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, box);
        paint.setColor(config.getTextColor());
        canvas.drawText(config.getText(), config.getLeftPadding(), config.getTopPadding() - metrics.ascent, paint);

        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private static Drawable viewImage(Context context, View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /** Draws a drawable in the line, with margins, aligned like ImageSpan. */
    private static final class TagSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int marginLeft;
        private final int marginRight;
        private final int align;

        TagSpan(Drawable drawable, int marginLeft, int marginRight, int align) {
            this.drawable = drawable;
            this.marginLeft = marginLeft;
            this.marginRight = marginRight;
            this.align = align;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            int height = drawable.getBounds().height();
            if (fm != null) {
                Paint.FontMetricsInt font = paint.getFontMetricsInt();
                fm.ascent = font.ascent;
                fm.descent = font.descent;
                fm.top = font.top;
                fm.bottom = font.bottom;
                int top;
                if (align == ALIGN_BASELINE) {
                    top = -height;
                } else if (align == ALIGN_BOTTOM) {
                    top = font.descent - height;
                } else {
                    top = (font.ascent + font.descent - height) / 2;
                }
                if (top < fm.ascent) {
                    fm.ascent = top;
                    fm.top = top;
                }
                if (top + height > fm.descent) {
                    fm.descent = top + height;
                    fm.bottom = top + height;
                }
            }
            return marginLeft + drawable.getBounds().width() + marginRight;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            int height = drawable.getBounds().height();
            float dy;
            if (align == ALIGN_BASELINE) {
                dy = y - height;
            } else if (align == ALIGN_BOTTOM) {
                dy = bottom - height;
            } else {
                dy = top + (bottom - top - height) / 2f;
            }
            canvas.save();
            canvas.translate(x + marginLeft, dy);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
