/*
 * Plays an add-to-cart animation: it adds a 30 dp view to the parent, showing the product image or
 * a red dot when no URL is given. It moves that view from the start point to the end point over
 * 600 ms, along points produced by BizierEvaluator2 with a control point placed above the two
 * ends, and removes the view when the animation ends.
 */
package com.dorlavan.syas.fcshop.dianpu.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 加入购物车动画：商品图从按下的位置沿抛物线飞到购物车，结束后移除
 */
public class ShoppingCartUtils {

    /**
     * @param parent    动画所在的根布局(一般是 DecorView)
     * @param start     起点(屏幕坐标)
     * @param end       终点(屏幕坐标)
     * @param image_url 商品图，为空时画一个圆点
     */
    public static void addCartAnimator(Context context, ViewGroup parent, int[] start, int[] end, String image_url) {
        // Missing coordinates skip the whole animation, so nothing is added to the parent.
        if (start == null || end == null) {
            return;
        }
        // Converts 30 dp to pixels; at density 3 the view is 90 by 90 px.
        int size = (int) (30 * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (TextUtils.isEmpty(image_url)) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#FF5951"));
            imageView.setImageDrawable(dot);
        } else {
            Glide.with(context).load(image_url).into(imageView);
        }
        // setX and setY below place the view relative to this parent, so the start and end values
        // line up with screen coordinates only when the parent sits at the screen origin.
        parent.addView(imageView, new ViewGroup.LayoutParams(size, size));

        Point startPoint = new Point(start[0], start[1]);
        Point endPoint = new Point(end[0], end[1]);
        //控制点在两点中间的上方，形成抛物线
        Point controlPoint = new Point((start[0] + end[0]) / 2, Math.min(start[1], end[1]) - 300);
        ValueAnimator animator = ValueAnimator.ofObject(new BizierEvaluator2(controlPoint), startPoint, endPoint);
        animator.setDuration(600);
        // On each frame the evaluated point becomes the view's top-left corner, so the image is
        // not centred on the path.
        animator.addUpdateListener(animation -> {
            Point point = (Point) animation.getAnimatedValue();
            imageView.setX(point.x);
            imageView.setY(point.y);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end means that repeated calls do not leave images
                // behind in the parent.
                parent.removeView(imageView);
            }
        });
        animator.start();
    }
}
