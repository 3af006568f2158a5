/*
 * Centres the window, sized from the layout root's width and height.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 屏幕居中显示的对话框基类：宽高取布局根视图写死的尺寸，没有写死时自适应内容。
 * 子类用 setLayoutId 给出布局，initData 在视图绑定完成后调用。
 */
public abstract class BaseCenterDialogFragment extends BaseDialogFragment {

    @Override
    void placeWindow(Window window, ViewGroup.LayoutParams lp) {
        window.setGravity(Gravity.CENTER);
        // A fixed width or match_parent (-1) is kept; wrap_content (-2) or no params become
        // WRAP_CONTENT.
        int width = lp != null && (lp.width > 0 || lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Height keeps only a fixed size, so a match_parent height becomes WRAP_CONTENT, unlike
        // width.
        int height = lp != null && lp.height > 0 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
    }

    protected void openActivity(Class<?> pClass) {
        startActivity(new Intent(getContext(), pClass));
    }
}
