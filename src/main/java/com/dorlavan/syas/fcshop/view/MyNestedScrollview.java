package com.dorlavan.syas.fcshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * 吸顶滚动容器：里面的列表向上滑时，先把本容器滚到底（头部滑出、标签栏吸顶），
 * 之后才交给列表自己滚动。向下滑时列表先滚，回到顶部后再由本容器滚动。
 */
public class MyNestedScrollview extends NestedScrollView {

    public MyNestedScrollview(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollview(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollview(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && canScrollVertically(1)) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
            return;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        if (velocityY > 0 && canScrollVertically(1)) {
            fling((int) velocityY);
            return true;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }
}
