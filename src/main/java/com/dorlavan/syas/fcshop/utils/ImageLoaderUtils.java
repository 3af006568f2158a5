/*
 * Decides whether an image load may start for a Context. It returns false when the Context, or the
 * base of a ContextWrapper, is an Activity that is finishing or destroyed. Only one layer of
 * wrapping is looked through.
 */
package com.dorlavan.syas.fcshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    /**
     * when load images ,we should handle the Activity lifecycle to avoid crash.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        // Non-Activity contexts, such as the application, have no lifecycle to check and always
        // pass.
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
