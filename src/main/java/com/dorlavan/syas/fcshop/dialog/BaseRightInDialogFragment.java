/*
 * Pins the window to the top end at full screen height, keeping a fixed root width or else using
 * WRAP_CONTENT; e.g. a 280 px root width gives a 280 px wide window.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从右侧滑入的对话框基类：高度铺满屏幕，宽度取布局根视图写死的宽度（没有写死时自适应内容）。
 * 子类用 setLayoutId 给出布局，initData 在视图绑定完成后调用。
 */
public abstract class BaseRightInDialogFragment extends BaseDialogFragment {

    @Override
    void placeWindow(Window window, ViewGroup.LayoutParams lp) {
        window.setGravity(Gravity.END | Gravity.TOP);
        int width = lp != null && lp.width > 0 ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
