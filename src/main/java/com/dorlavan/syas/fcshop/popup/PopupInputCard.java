/*
 * Builds an input popup entirely in code: a white card with rounded top corners holding a title, a
 * single-line input, a description and two equal buttons, shown full width at the given gravity.
 * Callers fill it through the setters, register a listener with setOnPositive and then call show.
 * Cancelling only dismisses, while confirming trims the text, dismisses and then passes the text
 * to the listener if one is set.
 */
package com.dorlavan.syas.fcshop.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 输入卡片弹窗：标题、输入框、说明文字和“取消”“确定”按钮。
 * 点“确定”把输入框的文字交给 setOnPositive 的监听并关闭弹窗。
 */
public class PopupInputCard extends PopupWindow {

    private final TextView tvTitle;
    private final EditText etInput;
    private final TextView tvDescription;
    private OnPositiveListener onPositive;

    public interface OnPositiveListener {
        void onPositive(String input);
    }

    public PopupInputCard(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by screen density and truncated to whole pixels, e.g. 16 dp at
        // density 2.75 gives 44 px.
        int pad = (int) (16 * density);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(Color.WHITE);
        float r = 10 * density;
        // The eight values are x/y radii for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded, suiting a card that sits on the screen's bottom edge.
        cardBg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        card.setBackground(cardBg);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setGravity(Gravity.CENTER);
        card.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        etInput = new EditText(context);
        etInput.setSingleLine(true);
        etInput.setTextColor(Color.parseColor("#333333"));
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.topMargin = pad;
        card.addView(etInput, inputParams);

        tvDescription = new TextView(context);
        tvDescription.setTextColor(Color.parseColor("#999999"));
        tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        card.addView(tvDescription, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (40 * density);
        TextView cancel = createButton(context, "取消", Color.parseColor("#666666"), Color.parseColor("#F2F2F2"), r);
        TextView sure = createButton(context, "确定", Color.WHITE, Color.parseColor("#FF5951"), r);
        // Zero width with weight 1 splits the row evenly between the two buttons; the two half-pad
        // margins add up to one pad of gap between them.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, buttonHeight, 1);
        cancelParams.rightMargin = pad / 2;
        LinearLayout.LayoutParams sureParams = new LinearLayout.LayoutParams(0, buttonHeight, 1);
        sureParams.leftMargin = pad / 2;
        buttons.addView(cancel, cancelParams);
        buttons.addView(sure, sureParams);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = pad;
        card.addView(buttons, buttonsParams);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read and trimmed before dismiss, so the listener can receive an empty
                // string when only spaces were typed.
                String input = etInput.getText().toString().trim();
                dismiss();
                // With no listener set, confirm behaves like cancel.
                if (onPositive != null) {
                    onPositive.onPositive(input);
                }
            }
        });

        setContentView(card);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText can take keyboard input; outside touches dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent window background lets the card's rounded corners show what lies
        // beneath.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 弹出时显示键盘，卡片随键盘上移
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private TextView createButton(Context context, String text, int textColor, int bgColor, float radius) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(radius);
        button.setBackground(bg);
        return button;
    }

    /**
     * 输入框的初始内容，光标放到末尾。
     */
    public void setContent(String content) {
        etInput.setText(content);
        etInput.setSelection(etInput.getText().length());
    }

    public void setDescription(String description) {
        tvDescription.setText(description);
    }

    public void setInputType(int inputType) {
        // Replaces the whole input type, e.g. a number type for digit-only entry.
        etInput.setInputType(inputType);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnPositive(OnPositiveListener onPositive) {
        this.onPositive = onPositive;
    }

    /**
     * 在 anchor 所在窗口按 gravity 显示（Gravity.BOTTOM 即贴屏幕底部）。
     */
    public void show(View anchor, int gravity) {
        // Offsets are zero, so the card sits flush against the edge gravity names; focus is
        // requested after showing so the keyboard opened by the soft input mode goes to the input.
        showAtLocation(anchor, gravity, 0, 0);
        etInput.requestFocus();
    }
}
