// Stand-in for RongCloud's IM kit (a chat server can't be had): asks for the permissions a chat feature needs, letting the app explain first.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {

    public interface IRequestPermissionListListener {
        /** The app explains, then calls confirmed() to go on to the system request or cancelled(). */
        void onRequestPermissionList(Context activity, List<String> permissionsNotGranted,
                                     IPermissionEventCallback callback);
    }

    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }

    private static IRequestPermissionListListener listener;

    public static void setRequestPermissionListListener(IRequestPermissionListListener l) {
        listener = l;
    }

    /**
     * True when all are granted. Otherwise the missing ones go to the app's listener (if any)
     * and then to the system request, and the answer is false.
     */
    public static boolean requestPermissions(final Activity activity, String[] permissions, final int requestCode) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        final String[] ask = missing.toArray(new String[0]);
        if (listener == null) {
            activity.requestPermissions(ask, requestCode);
            return false;
        }
        listener.onRequestPermissionList(activity, missing, new IPermissionEventCallback() {
            @Override
            public void confirmed() {
                activity.requestPermissions(ask, requestCode);
            }

            @Override
            public void cancelled() {
            }
        });
        return false;
    }
}
