/*
 * Rotates each page about its top-centre point by an angle proportional to its position, so the
 * centred page stays upright and its neighbours tilt.
 */
package com.dorlavan.syas.fcshop.base.transform;

import android.view.View;

public class RotateUpTransformer extends BaseTransformer {

    private static final float ROT_MOD = -15f;

    @Override
    protected void onTransform(View view, float position) {
        final float width = view.getWidth();
        // At position 1 the page turns -15 degrees, at -0.5 it turns 7.5 degrees, and at 0 it is
        // unrotated.
        final float rotation = ROT_MOD * position;
        view.setPivotX(width * 0.5f);
        view.setPivotY(0);
        // Clears any horizontal translation on every call, so the rotation alone moves the page.
        view.setTranslationX(0);
        view.setRotation(rotation);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
