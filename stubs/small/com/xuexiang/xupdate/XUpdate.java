// Stand-in for the app-update library (not served): asks the update route over OkHttp and prompts only when the server's version is newer.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class XUpdate {

    private static final String TAG = "XUpdate";
    private static OkHttpClient httpClient;

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /** The client the checks go through; the host may hand in its own (for example one that reroutes hosts). */
    public static synchronized void setHttpClient(OkHttpClient client) {
        httpClient = client;
    }

    private static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    public static final class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.updateUrl = url;
            return this;
        }

        /** GETs the update URL in the background; a newer version code than the app's brings up the prompt. */
        public void update() {
            if (TextUtils.isEmpty(updateUrl)) {
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            Request request = new Request.Builder().url(updateUrl).get().build();
            httpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w(TAG, "update check failed: " + e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            Log.w(TAG, "update check answered " + response.code());
                            return;
                        }
                        final UpdateInfo info = UpdateInfo.parse(body.string());
                        if (info == null || !info.hasUpdate(currentVersionCode(context))) {
                            return;
                        }
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                prompt(context, info);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * The answer of the update route: Code (0 is success), UpdateStatus (0 none, 1 new, 2 forced),
     * VersionCode, VersionName, ModifyContent, DownloadUrl. Keys are read in any letter case, at
     * the top or inside a "data" object.
     */
    static final class UpdateInfo {
        int updateStatus = -1;
        int versionCode;
        String versionName = "";
        String modifyContent = "";
        String downloadUrl = "";

        static UpdateInfo parse(String json) {
            try {
                JSONObject root = new JSONObject(json);
                String code = find(root, "code");
                if (!TextUtils.isEmpty(code) && !"0".equals(code)) {
                    return null;
                }
                JSONObject data = root;
                for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if ("data".equalsIgnoreCase(key) && root.optJSONObject(key) != null) {
                        data = root.optJSONObject(key);
                    }
                }
                UpdateInfo info = new UpdateInfo();
                String status = find(data, "UpdateStatus");
                if (!TextUtils.isEmpty(status)) {
                    info.updateStatus = Integer.parseInt(status.trim());
                }
                String versionCode = find(data, "VersionCode");
                if (TextUtils.isEmpty(versionCode)) {
                    return null;
                }
                info.versionCode = Integer.parseInt(versionCode.trim());
                info.versionName = nonNull(find(data, "VersionName"));
                info.modifyContent = nonNull(find(data, "ModifyContent"));
                info.downloadUrl = nonNull(find(data, "DownloadUrl"));
                return info;
            } catch (JSONException | NumberFormatException e) {
                Log.w(TAG, "update answer not understood: " + e);
                return null;
            }
        }

        boolean hasUpdate(int currentVersionCode) {
            return updateStatus != 0 && versionCode > currentVersionCode;
        }

        boolean isForced() {
            return updateStatus == 2;
        }

        private static String find(JSONObject object, String name) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (key.equalsIgnoreCase(name) || key.replace("_", "").equalsIgnoreCase(name)) {
                    Object value = object.opt(key);
                    return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
                }
            }
            return null;
        }

        private static String nonNull(String s) {
            return s == null ? "" : s;
        }
    }

    /** The app's version code: its BuildConfig's when there is one, else the installed package's. */
    static int currentVersionCode(Context context) {
        try {
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            return buildConfig.getField("VERSION_CODE").getInt(null);
        } catch (ReflectiveOperationException e) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionCode;
            } catch (PackageManager.NameNotFoundException notFound) {
                return 0;
            }
        }
    }

    private static void prompt(final Context context, final UpdateInfo info) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(info.versionName)) {
            message.append("新版本：").append(info.versionName).append('\n');
        }
        message.append(info.modifyContent);
        // This is a plain AlertDialog, in place of the library's own styled update dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(message.toString().trim())
                .setCancelable(!info.isForced())
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (!TextUtils.isEmpty(info.downloadUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl));
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        try {
                            context.startActivity(intent);
                        } catch (RuntimeException e) {
                            Log.w(TAG, "no app opens " + info.downloadUrl);
                        }
                    }
                });
        if (!info.isForced()) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }
}
