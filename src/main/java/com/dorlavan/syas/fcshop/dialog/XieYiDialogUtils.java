/*
 * Builds the consent dialog's content entirely in code: a bold, centred title above a scroll view
 * holding the body text. Both are passed with a new XieYiDialogUtils to the inherited create
 * overload. When no message is given, the body is rich text whose two bracketed titles open web
 * pages through BaseWebActivity. Otherwise the message is shown as plain text. Cancel flags,
 * button texts and listeners go unchanged to MyDialogUtils.Builder.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.base.BaseWebActivity;
import com.dorlavan.syas.fcshop.utils.MyDialogUtils;

/**
 * 用户协议与隐私政策对话框。正文里的《用户协议》《隐私政策》可点开查看，
 * 下面是不同意和同意两个按钮，点击后回调调用方，由调用方关闭对话框。
 */
public class XieYiDialogUtils extends MyDialogUtils {

    public XieYiDialogUtils(Context context) {
        super(context);
    }

    /**
     * Only create is replaced. The context and message it reads are the ones stored by the parent
     * builder's constructor.
     */
    public static class Builder extends MyDialogUtils.Builder {

        /**
         * @param cancelable             返回键能否关闭
         * @param canceledOnTouchOutside 点对话框外部能否关闭
         * @param message                正文，为空时显示默认的协议说明
         * @param positiveText           同意按钮文字
         * @param negativeText           不同意按钮文字
         */
        public Builder(Context context, boolean cancelable, boolean canceledOnTouchOutside, String message,
                       String positiveText, DialogInterface.OnClickListener positiveListener,
                       String negativeText, DialogInterface.OnClickListener negativeListener) {
            super(context, cancelable, canceledOnTouchOutside, message, positiveText, positiveListener, negativeText, negativeListener);
        }

        @Override
        public XieYiDialogUtils create() {
            // density converts dp to pixels. At density 3.0 the 20dp padding becomes 60px and the
            // 4dp extra line spacing becomes 12px.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            TextView tvTitle = new TextView(context);
            tvTitle.setText("用户协议与隐私政策");
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // Bold is faked on the paint instead of switching to a bold typeface.
            tvTitle.getPaint().setFakeBoldText(true);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(padding, padding, padding, 0);

            TextView tvContent = new TextView(context);
            tvContent.setTextColor(Color.parseColor("#666666"));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvContent.setLineSpacing(4 * density, 1f);
            tvContent.setPadding(padding, padding / 2, padding, padding);
            // TextUtils.isEmpty treats null and "" alike, so either one gives the default text
            // with links.
            if (TextUtils.isEmpty(message)) {
                tvContent.setText(buildDefaultContent());
                // LinkMovementMethod makes taps reach the ClickableSpan onClick. The plain-message
                // branch does not set it.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight hides the coloured background a tapped link would
                // otherwise get.
                tvContent.setHighlightColor(Color.TRANSPARENT);
            } else {
                tvContent.setText(message);
            }
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(tvContent);
            // 正文最多占屏幕高度的一半
            int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
            // The listener stays registered and runs on every layout pass. It only ever shrinks
            // the view: on a 2400px-tall screen, a body measured at 1500px is clamped to 1200px
            // and then scrolls.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (scrollView.getHeight() > maxHeight) {
                    ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
                    lp.height = maxHeight;
                    scrollView.setLayoutParams(lp);
                }
            });
            // 宽度为屏幕的 85%
            return create(new XieYiDialogUtils(context), 0.85f, tvTitle, scrollView);
        }

        /**
         * 默认正文，两个书名号链接打开对应的协议页面
         */
        private CharSequence buildDefaultContent() {
            // Text is appended in order, so each link's start offset is simply the builder's
            // length just before its title is added.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("感谢您使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
            appendLink(builder, "《用户协议》", ConstantsFiled.user_rule_address, "用户协议");
            builder.append("和");
            appendLink(builder, "《隐私政策》", ConstantsFiled.privacy_rule_address, "隐私政策");
            builder.append("，了解我们如何收集、使用和保护您的个人信息。\n"
                    + "为向您提供附近商家、配送和下单等服务，我们会在您同意后申请位置、存储等权限，并接入地图、支付、消息推送和分享等第三方服务。\n"
                    + "点击“同意”即表示您已阅读并同意上述协议；点击“不同意”将退出应用。");
            return builder;
        }

        private void appendLink(SpannableStringBuilder builder, String text, final String url, final String title) {
            // Example: if the builder already holds 38 characters, start is 38 and the
            // six-character title 《用户协议》 gets a span covering offsets 38 to 44.
            int start = builder.length();
            builder.append(text);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // context is the builder's inherited field. The link's url and title are
                    // handed to BaseWebActivity.forward.
                    BaseWebActivity.forward(context, url, title);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overrides the default link look with a fixed colour and no underline.
                    ds.setColor(Color.parseColor("#FF7A00"));
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
