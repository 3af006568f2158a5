/*
 * Callbacks reporting a boolean delete state and a boolean drag start or stop state.
 */
package com.dorlavan.syas.fcshop.mine.picture;

public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
