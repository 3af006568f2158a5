/*
 * Builds styled text of the form first text, image, second text and sets it on a TextView.
 * appendText adds each text with its own colour, weight and optional size spans. The image is a
 * CenterImageSpan laid over a single space between the two texts, with its size converted from dp
 * using UIUtils.dp2px. The TextView is capped at maxLines, with an ellipsis at the end.
 */
package com.dorlavan.syas.fcshop.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 富文本：两段文字中间夹一张分隔图片，例如 "店铺名 | 商品名"。
 */
public class RichTextUtil {

    /**
     * 第一段文字 + 分隔图 + 第二段文字，设置到 textView 上。
     *
     * @param text1           第一段文字
     * @param color1          第一段颜色
     * @param bold1           第一段是否加粗
     * @param size1           第一段字号（sp），0 表示沿用 textView 的字号
     * @param imageRes        分隔图片
     * @param imageWidthDp    分隔图宽度（dp）
     * @param imageHeightDp   分隔图高度（dp）
     * @param text2           第二段文字
     * @param color2          第二段颜色
     * @param bold2           第二段是否加粗
     * @param size2           第二段字号（sp），0 表示沿用 textView 的字号
     * @param imageMarginDp   分隔图左右两边的间距（dp）
     * @param maxLines        最多显示行数，超出部分以省略号结尾
     */
    public static void setImageSeparatorText(TextView textView, String text1, int color1, boolean bold1, int size1,
                                             int imageRes, int imageWidthDp, int imageHeightDp,
                                             String text2, int color2, boolean bold2, int size2,
                                             int imageMarginDp, int maxLines) {
        Context context = textView.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // An empty or null text1 adds nothing, so the result then starts with the image.
        appendText(builder, text1, color1, bold1, size1);

        Drawable drawable = ContextCompat.getDrawable(context, imageRes);
        // If the drawable cannot be loaded, no space is added and the two texts sit directly next
        // to each other.
        if (drawable != null) {
            int start = builder.length();
            // The span needs one character to replace. This space is never drawn as text; the span
            // draws the image in its place.
            builder.append(" ");
            builder.setSpan(new CenterImageSpan(drawable, UIUtils.dp2px(context, imageWidthDp),
                            UIUtils.dp2px(context, imageHeightDp), UIUtils.dp2px(context, imageMarginDp)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        appendText(builder, text2, color2, bold2, size2);
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(builder);
    }

    /**
     * 与 setImageSeparatorText 相同，参数含义一致
     */
    public static void setImageSeparatorText2(TextView textView, String text1, int color1, boolean bold1, int size1,
                                              int imageRes, int imageWidthDp, int imageHeightDp,
                                              String text2, int color2, boolean bold2, int size2,
                                              int imageMarginDp, int maxLines) {
        // Passes every argument unchanged, so both methods give the same result.
        setImageSeparatorText(textView, text1, color1, bold1, size1, imageRes, imageWidthDp, imageHeightDp,
                text2, color2, bold2, size2, imageMarginDp, maxLines);
    }

    private static void appendText(SpannableStringBuilder builder, String text, int color, boolean bold, int sizeSp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps these spans from spreading onto text appended right after, so
        // the image and the second text do not take this text's colour or weight.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A size of zero or below adds no size span, so the TextView's own text size applies. A
        // positive size is applied as an AbsoluteSizeSpan flagged as density-scaled.
        if (sizeSp > 0) {
            builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 按指定宽高绘制、在文字行内垂直居中的图片，左右留出间距
     */
    private static class CenterImageSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int width;
        private final int height;
        private final int margin;

        CenterImageSpan(Drawable drawable, int width, int height, int margin) {
            this.drawable = drawable;
            this.width = width;
            this.height = height;
            this.margin = margin;
            // Bounds are set once here, with the origin at 0,0; draw moves the canvas instead of
            // changing them.
            drawable.setBounds(0, 0, width, height);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The space taken on the line is the image width plus a margin on each side: an image
            // 20px wide with 4px margins takes 28px. fm is left untouched, so the line height
            // comes from the surrounding text only.
            return width + margin * 2;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // 以文字的上下边界为准居中
            int transY = y + (fm.ascent + fm.descent) / 2 - height / 2;
            canvas.save();
            // Shifting right by margin creates the left gap; the right gap comes from the extra
            // width that getSize returns.
            canvas.translate(x + margin, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
