/*
 * Folds pages horizontally: each page shrinks in width the further it is from centre, anchored at
 * its outer edge.
 */
package com.dorlavan.syas.fcshop.base.transform;

import android.view.View;

public class AccordionTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        // At position -0.3 the pivot is the left edge and scaleX is 0.7; at 0.3 the pivot is the
        // right edge and scaleX is also 0.7.
        view.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
