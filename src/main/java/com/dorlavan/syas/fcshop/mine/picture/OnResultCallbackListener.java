/*
 * Generic callback that delivers either a list of results or a cancellation that carries no data.
 */
package com.dorlavan.syas.fcshop.mine.picture;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
