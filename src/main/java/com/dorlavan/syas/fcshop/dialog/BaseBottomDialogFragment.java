/*
 * Places the window at the bottom with the input-method slide animation, at full screen width,
 * with a height from the layout root. Screen width and height in pixels are recorded on attach for
 * subclasses.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 从底部弹出的对话框基类：宽度铺满屏幕，高度取布局根视图的高度（没有写死时自适应内容）。
 * 子类用 setLayoutId 给出布局，initData 在视图绑定完成后调用。
 */
public abstract class BaseBottomDialogFragment extends BaseDialogFragment {
    //屏幕宽高（像素）：[0] 宽，[1] 高
    protected int[] mWidthAndHeight = new int[2];

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mWidthAndHeight[0] = metrics.widthPixels;
        mWidthAndHeight[1] = metrics.heightPixels;
    }

    @Override
    void placeWindow(Window window, ViewGroup.LayoutParams lp) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
        // A root height of 300 px is kept; match_parent (-1), wrap_content (-2) or no params all
        // become WRAP_CONTENT.
        int height = lp != null && lp.height > 0 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
