// Stand-in for RongCloud's push library (a push service can't be had): keeps the app's push listener; no push ever arrives.
package io.rong.push;

public class RongPushClient {

    private static PushEventListener pushEventListener;

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static PushEventListener getPushEventListener() {
        return pushEventListener;
    }
}
