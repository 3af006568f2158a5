/*
 * Builds its view in code in onCreate rather than from a layout: a vertical centered LinearLayout
 * on a translucent rounded black box holds a 40dp spinner and, when the message is non-empty, a
 * white 14sp label 10dp below it. Every size is given in dp and multiplied by screen density at
 * runtime. The window itself is made transparent and lightly dimmed, and touches outside do not
 * close it; stop simply dismisses.
 */
package com.dorlavan.syas.fcshop.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：圆形进度条，下面是可选的提示文字（为空时不显示）。
 */
public class BaseProgressDialog extends Dialog {
    /**
     * Fixed at construction; null or empty means no label.
     */
    private final String mMsg;

    /**
     * 取消（返回键或点外部）时的回调
     */
    public interface OnCancelListener extends DialogInterface.OnCancelListener {
    }

    public BaseProgressDialog(Context context, String msg) {
        super(context);
        this.mMsg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView or the window feature cannot be applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // At density 2.0 the padding is 40 px and the spinner 80 by 80 px.
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha CC is about 80 percent opaque black.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(getContext());
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        if (!TextUtils.isEmpty(mMsg)) {
            TextView textView = new TextView(getContext());
            textView.setText(mMsg);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (10 * density);
            layout.addView(textView, params);
        }
        setContentView(layout);
        if (getWindow() != null) {
            // Transparent so only the rounded box shows, not a rectangular window frame behind it.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0.2f);
        }
        // The back key still cancels unless setCancelable(false) is called, as BaseFragment does
        // from its argument.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 关闭对话框
     */
    public void stop() {
        dismiss();
    }
}
