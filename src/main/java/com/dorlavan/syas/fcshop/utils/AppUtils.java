/*
 * Gathers static helpers used across screens: an activity stack with finish-all, app exit, network
 * and screen queries, version lookup, phone masking, a click throttle, list paging and image
 * preview. The click throttle keeps its last time in a static field, so isFastClick calls from
 * every screen share one 500 ms window. Exit finishes both the activities on AppManager's stack
 * and those in MyApplication.getmActivity(), so an activity registered in only one of them is
 * still closed. Both previewPhotos overloads turn their input into LocalMedia and meet in
 * startPreview, which clamps the start index and opens PictureSelector with a Glide loader.
 */
package com.dorlavan.syas.fcshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 应用相关的工具方法：activity 管理、退出、网络、屏幕、版本、图片预览等。
 */
public class AppUtils {
    //两次点击的最小间隔（毫秒）
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts at zero, so the first call always passes, because the current time minus 0 is far
     * above 500.
     */
    private static long lastClickTime = 0;

    /**
     * A single instance created when the class loads, so every caller of getAppManager shares one
     * stack.
     */
    private static final AppManager appManager = new AppManager();

    /**
     * 应用程序管理类，用于保存和移除堆栈中的activity
     */
    public static AppManager getAppManager() {
        return appManager;
    }

    public static class AppManager {
        /**
         * Within this class, entries leave the stack only through finishActivity and
         * finishAllActivity.
         */
        private final Stack<Activity> activityStack = new Stack<>();

        /**
         * 添加Activity到堆栈
         */
        public void addActivity(Activity activity) {
            // Adding the same activity twice leaves two entries, and the remove in finishActivity
            // takes out only the first.
            activityStack.add(activity);
        }

        /**
         * 从堆栈移除并结束指定的Activity
         */
        public void finishActivity(Activity activity) {
            if (activity != null) {
                activityStack.remove(activity);
                // The isFinishing check skips finish on an activity that is already closing.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }

        /**
         * 结束所有Activity
         */
        public void finishAllActivity() {
            // Looping over a copy lets the stack change during the loop without a
            // ConcurrentModificationException, for example if finishing leads back into
            // finishActivity.
            for (Activity activity : new ArrayList<>(activityStack)) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            // Cleared in one step after the loop, so entries are dropped even for activities that
            // were already finishing.
            activityStack.clear();
        }
    }

    /**
     * 退出应用：结束所有正在运行的界面
     */
    public static void AppExit(Context context) {
        appManager.finishAllActivity();
        // Copied for the same reason as in finishAllActivity; this list itself is not cleared
        // here.
        for (Activity activity : new ArrayList<>(MyApplication.getmActivity())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 是否有可用的网络连接
     */
    public static boolean IsHaveInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service is treated as having no network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and so false; a network that exists but is still connecting
        // also gives false.
        return info != null && info.isConnected();
    }

    /**
     * 最上层正在运行的 activity 的类名，没有时返回 ""
     */
    public static String getCurrentActivityName(Context context) {
        // The last element of MyApplication's list is taken as the topmost one; an empty list
        // returns "" instead of failing on index -1.
        List<Activity> activities = MyApplication.getmActivity();
        if (activities.isEmpty()) {
            return "";
        }
        return activities.get(activities.size() - 1).getClass().getName();
    }

    /**
     * 屏幕宽度（像素）
     */
    public static float getScreenWidth() {
        // The int pixel count is widened to float.
        return MyApplication.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 当前版本名，取不到时返回 ""
     */
    public static String getVersionName() {
        try {
            // Flag 0 asks for no extra package data; versionName may still be null if the package
            // declares none.
            return MyApplication.context.getPackageManager()
                    .getPackageInfo(MyApplication.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 隐藏手机号中间四位，例如 13812345678 显示为 138****5678；不足 11 位的原样返回
     */
    public static String hidePhone(String phone) {
        // Null, empty and shorter numbers come back unchanged, so null in gives null out.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        // Keeps indexes 0 to 2 and everything from index 7 on, so a 12-digit value such as
        // 123456789012 shows 123****89012.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 防止重复点击：距上次放行的点击不少于 500 毫秒时返回 true（放行），否则返回 false
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Only a passing click updates lastClickTime, so rejected taps do not extend the wait:
        // taps at t, t+300 and t+520 ms pass, fail, pass. If the clock moves backwards, the
        // difference is negative and clicks are refused until it catches up.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    /**
     * 把列表按每页 size 个分成若干页，返回每一页的列表，例如 5 个、每页 2 个分成 [2, 2, 1]
     */
    public static List subList(List list, int size) {
        List<List> pages = new ArrayList<>();
        // A null list or a non-positive size returns an empty list; a size of 0 would otherwise
        // loop forever with i += 0.
        if (list == null || size <= 0) {
            return pages;
        }
        for (int i = 0; i < list.size(); i += size) {
            // Each page is copied because subList is only a view backed by the original list. With
            // 5 items and size 2, the loop takes [0,2), then [2,4), then [4,5).
            pages.add(new ArrayList(list.subList(i, Math.min(i + size, list.size()))));
        }
        return pages;
    }

    /**
     * 大图预览，从 position 开始。列表元素可以是 LocalMedia，也可以是图片地址
     */
    public static void previewPhotos(Context context, int position, List<?> list) {
        // Empty input opens no preview.
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof LocalMedia) {
                medias.add((LocalMedia) item);
            } else {
                // Any other element is turned into text with String.valueOf, so a null element
                // becomes the text "null".
                medias.add(createMedia(String.valueOf(item)));
            }
        }
        startPreview(context, position, medias);
    }

    /**
     * 店铺档案图片预览，从 position 开始
     */
    public static void previewPhotos(Context context, List<ShopDetailBean.DataBean.ShopBean.MoreProveBean> list, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (ShopDetailBean.DataBean.ShopBean.MoreProveBean bean : list) {
            // Each proof entry contributes only its url.
            medias.add(createMedia(bean.getUrl()));
        }
        startPreview(context, position, medias);
    }

    private static LocalMedia createMedia(String url) {
        LocalMedia localMedia = new LocalMedia();
        // The MIME type is taken from the url, so the preview knows what kind of media each entry
        // is.
        localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(url));
        localMedia.setPath(url);
        return localMedia;
    }

    private static void startPreview(Context context, int position, ArrayList<LocalMedia> medias) {
        // 越界时从第一张开始
        if (position < 0 || position >= medias.size()) {
            position = 0;
        }
        // A new GlideImageEngine is created for each preview and does all of the image loading.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(new GlideImageEngine())
                .startActivityPreview(position, false, medias);
    }

    /**
     * 预览界面用 Glide 加载图片
     */
    private static class GlideImageEngine implements ImageEngine {
        /**
         * Each engine method forwards to Glide. Only the sized overload applies an override of
         * maxWidth by maxHeight, and pause and resume act on the requests tied to the given
         * context.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
