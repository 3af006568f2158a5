/*
 * Builds a confirm dialog as a full-screen popup: a half-transparent mask with a fixed-width white
 * card centred on it, holding a title, a thin rule and two equal buttons split by a divider. No
 * button listeners are set here, so callers attach clicks through getCancel and getSure, set the
 * text through getTitText, and must dismiss the window themselves.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 普通确认弹窗：半透明遮罩上居中一张白色卡片，标题加“取消”“确定”两个按钮。
 * 按钮的点击由调用方通过 getCancel / getSure 设置。
 */
public class PuTongWindow extends PopupWindow {

    private final TextView titText;
    private final TextView cancel;
    private final TextView sure;

    public PuTongWindow(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(context);
        // Alpha 0x80 over black gives a mask of about half opacity covering the whole screen.
        root.setBackgroundColor(Color.parseColor("#80000000"));

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(Color.WHITE);
        cardBg.setCornerRadius(10 * density);
        card.setBackground(cardBg);
        // Clickable so touches on the card are consumed by it instead of passing to the mask.
        card.setClickable(true);

        titText = new TextView(context);
        titText.setGravity(Gravity.CENTER);
        titText.setTextColor(Color.parseColor("#333333"));
        titText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (24 * density);
        titText.setPadding(pad, pad, pad, pad);
        card.addView(titText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A one dp rule, never thinner than one pixel: density 0.75 truncates to 0 and is raised
        // to 1, density 3 gives 3 px.
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        cancel = createButton(context, "取消", Color.parseColor("#666666"));
        sure = createButton(context, "确定", Color.parseColor("#FF5951"));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density), buttonHeight));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        card.addView(buttons);

        // 280 dp wide and centred in the full-screen root, e.g. 840 px at density 3.
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams((int) (280 * density),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, cardParams);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key events such as back; unlike PopupInputCard it is not
        // set outside-touchable.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return button;
    }

    /**
     * The returned views are the ones in the window, so changes made by callers show directly.
     */
    public TextView getTitText() {
        return titText;
    }

    public TextView getCancel() {
        return cancel;
    }

    public TextView getSure() {
        return sure;
    }
}
