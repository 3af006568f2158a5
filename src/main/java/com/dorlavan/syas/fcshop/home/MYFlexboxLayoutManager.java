/*
 * Each measure pass goes through setMeasuredDimension. It counts the flex lines against
 * maxShowLine, reports overflow to the arrow view and the bean, and when closed trims the
 * children's bounds to the combined size of the first lines. toggle and setMaxShowLine both
 * request a layout so the trim is worked out again.
 */
package com.dorlavan.syas.fcshop.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.dorlavan.syas.fcshop.home.bean.ZhedieZhanKaiBean;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * 可折叠的流式布局管理器：折叠时列表高度只保留前 maxShowLine 行，展开时显示全部。
 * 行数超过 maxShowLine 时，把折叠状态写进 ZhedieZhanKaiBean 并显示箭头控件，否则隐藏箭头。
 * 列表需要是 wrap_content 高度，折叠才起作用。
 */
public class MYFlexboxLayoutManager extends FlexboxLayoutManager {

    public enum State {
        OPEN, // 展开
        CLOSE // 折叠
    }

    public interface OnFoldStateListener {
        void stateChange(State state);
    }

    /**
     * With this default nothing overflows, so every line is shown until setMaxShowLine is called.
     */
    private int maxShowLine = Integer.MAX_VALUE;
    /**
     * Starts closed, so lines beyond the limit are hidden on the first layout.
     */
    private State state = State.CLOSE;
    private View zhedieView;
    private ZhedieZhanKaiBean zhedieBean;
    private OnFoldStateListener foldStateListener;

    public MYFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    /**
     * 折叠时最多显示的行数。
     */
    public void setMaxShowLine(int maxShowLine) {
        this.maxShowLine = maxShowLine;
        requestLayout();
    }

    /**
     * view 是折叠/展开的箭头，bean 记录行数是否超出（isVisable），两者都可以为 null。
     */
    public void setLayoutzhedie(View view, ZhedieZhanKaiBean bean) {
        // Takes effect on the next measure pass; no layout is requested here.
        this.zhedieView = view;
        this.zhedieBean = bean;
    }

    public void setFoldStateListener(OnFoldStateListener listener) {
        this.foldStateListener = listener;
    }

    /**
     * 在折叠和展开之间切换。
     */
    public void toggle() {
        // The listener receives the new state before the relayout that applies it.
        state = state == State.OPEN ? State.CLOSE : State.OPEN;
        if (foldStateListener != null) {
            foldStateListener.stateChange(state);
        }
        requestLayout();
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        // 测量阶段（高度不固定）所有行都已排好，这里判断行数并裁掉折叠的行
        List<FlexLine> lines = getFlexLines();
        // With maxShowLine zero or negative and at least one line, overflow is true and the loop
        // below adds nothing, so the closed height becomes zero.
        boolean overflow = lines.size() > maxShowLine;
        updateZhedie(overflow);
        if (overflow && state == State.CLOSE) {
            int shown = 0;
            for (int i = 0; i < maxShowLine; i++) {
                shown += lines.get(i).getCrossSize();
            }
            // Math.min keeps the bounds from growing when the kept lines reach past the original
            // bottom.
            childrenBounds.bottom = Math.min(childrenBounds.bottom, childrenBounds.top + shown);
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
    }

    private void updateZhedie(boolean overflow) {
        if (zhedieBean != null) {
            zhedieBean.setVisable(overflow);
        }
        final View view = zhedieView;
        final int visibility = overflow ? View.VISIBLE : View.GONE;
        // Skipping the post when the visibility already matches avoids queuing a change on every
        // measure pass.
        if (view != null && view.getVisibility() != visibility) {
            // 正在布局，箭头的显示状态留到布局之后再改
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(visibility);
                }
            });
        }
    }
}
