/*
 * Builds a confirmation dialog entirely in code. Builder holds the text, the cancel flags and the
 * button listeners. create() wraps the message in a padded, centred TextView, and the generic
 * create(dialog, widthRatio, body...) lays out any body views over a divider line and a button row
 * inside a white rounded panel. The generic method returns the dialog it was given, so a subclass
 * builder can pass its own MyDialogUtils subclass plus extra views and get the same type back.
 * Button clicks go to the supplied listener together with the dialog itself; a button without a
 * listener just dismisses.
 */
package com.dorlavan.syas.fcshop.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用确认对话框：一段提示文字，下面是取消和确认两个按钮。
 * 按钮的回调里由调用方自己 dismiss。
 */
public class MyDialogUtils extends Dialog {

    public MyDialogUtils(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * Protected, like message, so that subclass builders can read it when creating their own
         * body views.
         */
        protected final Context context;
        private final boolean cancelable;
        private final boolean canceledOnTouchOutside;
        protected final String message;
        private final String positiveText;
        private final DialogInterface.OnClickListener positiveListener;
        private final String negativeText;
        private final DialogInterface.OnClickListener negativeListener;

        /**
         * @param cancelable             返回键能否关闭
         * @param canceledOnTouchOutside 点对话框外部能否关闭
         * @param message                提示文字
         * @param positiveText           确认按钮文字
         * @param negativeText           取消按钮文字
         */
        public Builder(Context context, boolean cancelable, boolean canceledOnTouchOutside, String message,
                       String positiveText, DialogInterface.OnClickListener positiveListener,
                       String negativeText, DialogInterface.OnClickListener negativeListener) {
            this.context = context;
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            this.message = message;
            this.positiveText = positiveText;
            this.positiveListener = positiveListener;
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
        }

        public MyDialogUtils create() {
            float density = context.getResources().getDisplayMetrics().density;
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextColor(Color.parseColor("#333333"));
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvMessage.setGravity(Gravity.CENTER);
            // The message gets 24dp of padding on every side; at density 3 this is 72px.
            int padding = (int) (24 * density);
            tvMessage.setPadding(padding, padding, padding, padding);
            // 宽度为屏幕的 80%
            return create(new MyDialogUtils(context), 0.8f, tvMessage);
        }

        /**
         * 白色圆角的对话框：body 在上，下面一条分隔线和取消、确认两个按钮(取消文字为空时只有确认)；
         * 没有回调的按钮关闭对话框。宽度为屏幕的 widthRatio
         */
        protected <D extends MyDialogUtils> D create(final D dialog, float widthRatio, View... body) {
            // This must come before setContentView, because requesting a window feature after the
            // content is set throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(10 * density);
            // The rounded white shape is the visible card. The window background is made
            // transparent further down so the default dialog frame does not cover the corners.
            root.setBackground(background);
            // Body views stack top to bottom in argument order, each full width and as tall as its
            // content.
            for (View view : body) {
                root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // The line is one dp thick, truncated to whole pixels but never below 1px: density
            // 0.75 gives (int) 0.75 = 0, which is raised to 1.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The button row is fixed at 48dp tall, for example 144px at density 3. The buttons
            // inside share its width by weight.
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            // With a null or empty negativeText, the cancel button and its divider are left out
            // and the confirm button fills the row alone.
            if (!TextUtils.isEmpty(negativeText)) {
                TextView btnNegative = createButton(context, negativeText, Color.parseColor("#999999"));
                btnNegative.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        // The listener receives the dialog and decides whether to dismiss it;
                        // nothing here closes the dialog after the call.
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
                buttons.addView(btnNegative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
                buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The confirm button is always added, even when positiveText is empty.
            TextView btnPositive = createButton(context, positiveText, Color.parseColor("#FF7A00"));
            btnPositive.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            buttons.addView(btnPositive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width is a fraction of the screen width in pixels: 1080px with a ratio of
                // 0.8 gives 864px. The height follows the content.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private static TextView createButton(Context context, String text, int color) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            return button;
        }
    }
}
