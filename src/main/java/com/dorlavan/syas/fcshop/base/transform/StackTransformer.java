/*
 * Leaves pages at or left of centre in place and shifts pages to the right back by their offset,
 * so incoming pages stack over the current one.
 */
package com.dorlavan.syas.fcshop.base.transform;

import android.view.View;

public class StackTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // For example, with width 400 at position 0.5 the page moves 200 pixels left; at position
        // 0 the product is 0 anyway.
        view.setTranslationX(position < 0 ? 0f : -view.getWidth() * position);
    }
}
