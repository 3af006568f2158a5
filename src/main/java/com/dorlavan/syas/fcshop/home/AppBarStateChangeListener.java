/*
 * Maps each app bar offset callback to EXPANDED, COLLAPSED or IDLE, stores it, and hands the state
 * and raw offset to the subclass's onStateChanged on every callback.
 */
package com.dorlavan.syas.fcshop.home;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,          // 完全展开
        COLLAPSED,         // 完全折叠
        IDLE               // 中间状态
    }

    private State mCurrentState = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 is fully expanded; otherwise the absolute offset is compared with the scroll
        // range, so with a range of 300 an offset of -300 gives COLLAPSED and -120 gives IDLE.
        if (verticalOffset == 0) {
            mCurrentState = State.EXPANDED;
            onStateChanged(appBarLayout, State.EXPANDED, verticalOffset);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            mCurrentState = State.COLLAPSED;
            onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset);
        } else {
            mCurrentState = State.IDLE;
            onStateChanged(appBarLayout, State.IDLE, verticalOffset);
        }
    }
}
