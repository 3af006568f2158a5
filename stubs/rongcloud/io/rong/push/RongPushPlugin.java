// Stand-in for RongCloud's push plugin (a push service can't be had): starts nothing.
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {

    public static void init(Context context) {
    }
}
