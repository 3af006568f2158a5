/*
 * Static helpers that read a Context's display metrics to convert dp to pixels and to get the
 * screen width, the real screen height and the status bar height.
 */
package com.dorlavan.syas.fcshop.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸和屏幕相关的工具方法
 */
public class UIUtils {

    /**
     * dp 转 px，四舍五入，例如 density 为 3 时 29dp 为 87px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density
        // 1.5, 5dp becomes 7.5 + 0.5 = 8px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕宽度（dp）
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A screen 1080px wide at density 3 gives 360dp.
        return metrics.widthPixels / metrics.density;
    }

    /**
     * 屏幕真实高度（像素），包含状态栏和导航栏
     */
    public static int getRealHeight(Context context) {
        // Only an Activity can reach the window manager's real display metrics here; any other
        // context falls back to the resources' display metrics.
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            return metrics.heightPixels;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（像素），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, and that case
        // yields 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
