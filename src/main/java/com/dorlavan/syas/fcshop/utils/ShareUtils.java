/*
 * Shares content through WeChat. For a goods item, it requests the share content by id and shows a
 * ShareDialog. That dialog's two choices send either a mini-program card to a chat or a webpage
 * link to Moments. For a poster, it requests the poster image URL and shows a ShareHaiBaoDialog,
 * which sends the image to a chat or saves it to the gallery. Each path loads its image with Glide
 * through loadBitmap. Every path except saving then builds a WXMediaMessage and passes it to send,
 * which issues the request through MyApplication.wxapi and shows a toast if the SDK does not
 * accept it.
 */
package com.dorlavan.syas.fcshop.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.dorlavan.syas.fcshop.AppURL;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.dialog.ShareDialog;
import com.dorlavan.syas.fcshop.dialog.ShareHaiBaoDialog;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信分享：零元购商品（发给好友为小程序卡片，朋友圈为网页链接）和推广海报（发图片或保存到相册）。
 * 未安装微信时提示：海报在下载图片前先查，商品分享在 SDK 拒绝请求时提示。
 */
public class ShareUtils {
    //缩略图边长（像素），微信要求缩略图小于 64KB
    private static final int THUMB_SIZE = 150;

    /**
     * 零元购商品分享的内容：标题、描述、小程序路径、网页链接、封面图
     */
    public static class ShareInfoBean {
        public int code;
        public String msg;
        public DataBean data;

        public static class DataBean {
            public String title;
            public String desc;
            public String path;
            public String webpageurl;
            public String webimages;
        }
    }

    /**
     * 推广海报：海报图片地址
     */
    public static class HaiBaoBean {
        public int code;
        public String msg;
        public DataBean data;

        public static class DataBean {
            public String image;
        }
    }

    /**
     * 分享零元购商品，邀请好友助力。先按商品 id 取分享内容，再弹出分享方式选择
     */
    public static void shareLingYuanGouGoods(final FragmentManager fragmentManager, String goodsId, final Activity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("id", goodsId);
        HttpUtils.postHttpMessage(AppURL.Points_share, map, ShareInfoBean.class, new RequestCallBack<ShareInfoBean>() {
            @Override
            public void requestSuccess(final ShareInfoBean json) {
                // A non-zero code or missing data shows the server's msg and stops before any
                // dialog appears.
                if (json.code != 0 || json.data == null) {
                    ToastUtils.show(json.msg);
                    return;
                }
                // The dialog callbacks capture json, so either choice later shares the content
                // fetched here.
                ShareDialog shareDialog = new ShareDialog(new ShareDialog.onClickButtonListener() {
                    @Override
                    public void clickWechat() {
                        shareMiniProgram(activity, json.data);
                    }

                    @Override
                    public void clickWechatQuan() {
                        shareWebPage(activity, json.data);
                    }
                });
                shareDialog.show(fragmentManager, "share");
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
            }
        });
    }

    /**
     * 推广海报：取海报图片后弹出对话框，可以发给微信好友或保存到相册
     */
    public static void shareHaiBao(final FragmentManager fragmentManager, final MainActivity activity) {
        // The progress dialog is closed in both the success and the error callback.
        activity.showProgressDialog(true);
        HttpUtils.postHttpMessage(AppURL.fenxianghaibao, new HashMap<>(), HaiBaoBean.class, new RequestCallBack<HaiBaoBean>() {
            @Override
            public void requestSuccess(HaiBaoBean json) {
                activity.stopProgressDialog();
                // An empty image URL also counts as failure, because the dialog needs it both to
                // display the poster and to load the bitmap.
                if (json.code != 0 || json.data == null || TextUtils.isEmpty(json.data.image)) {
                    ToastUtils.show(json.msg);
                    return;
                }
                final String imageUrl = json.data.image;
                ShareHaiBaoDialog dialog = new ShareHaiBaoDialog(new ShareHaiBaoDialog.onClickButtonListener() {
                    @Override
                    public void clickShare() {
                        // Each tap fetches the poster bitmap through Glide again; a null bitmap
                        // means loading failed.
                        loadBitmap(activity, imageUrl, bitmap -> {
                            if (bitmap == null) {
                                ToastUtils.show("海报加载失败");
                                return;
                            }
                            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
                            // The full bitmap is the shared image, and the thumbnail is a separate
                            // 150x150 copy. createScaledBitmap is given both sides, so a
                            // non-square poster is stretched rather than cropped into the square
                            // thumbnail.
                            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
                            send(msg, "img", SendMessageToWX.Req.WXSceneSession);
                        });
                    }

                    @Override
                    public void clickSavePic() {
                        loadBitmap(activity, imageUrl, bitmap -> {
                            if (bitmap == null) {
                                ToastUtils.show("海报加载失败");
                                return;
                            }
                            // insertImage returns the new content URI, or null when the insert
                            // fails, and that result picks the toast. The title includes the
                            // current time, so each save gets its own name.
                            String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                    bitmap, "haibao_" + System.currentTimeMillis(), "推广海报");
                            ToastUtils.show(uri != null ? "已保存到相册" : "保存失败");
                        });
                    }
                });
                dialog.setData(imageUrl);
                dialog.show(fragmentManager, "haibao");
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                activity.stopProgressDialog();
            }
        });
    }

    /**
     * 以小程序卡片发给微信好友
     */
    private static void shareMiniProgram(Activity activity, final ShareInfoBean.DataBean data) {
        // The card is sent even if the cover image fails to load; it then has no thumbnail.
        loadBitmap(activity, data.webimages, bitmap -> {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = data.webpageurl;// 兼容低版本的网页链接
            miniProgram.miniprogramType = 0;// 正式版
            miniProgram.userName = "MINI_PROGRAM_ORIGINAL_ID";// 小程序原始id
            miniProgram.path = data.path;// 小程序页面路径
            WXMediaMessage mediaMessage = new WXMediaMessage(miniProgram);
            mediaMessage.title = data.title;
            mediaMessage.description = data.desc;
            if (bitmap != null) {
                mediaMessage.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
            }
            send(mediaMessage, "miniProgram", SendMessageToWX.Req.WXSceneSession);
        });
    }

    /**
     * 以网页链接分享到朋友圈
     */
    private static void shareWebPage(Activity activity, final ShareInfoBean.DataBean data) {
        loadBitmap(activity, data.webimages, bitmap -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = data.webpageurl;
            WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
            mediaMessage.title = data.title;
            mediaMessage.description = data.desc;
            if (bitmap != null) {
                mediaMessage.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
            }
            // Moments gets a plain webpage link through WXSceneTimeline, while the chat share uses
            // WXSceneSession.
            send(mediaMessage, "webpage", SendMessageToWX.Req.WXSceneTimeline);
        });
    }

    private static void send(WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the type followed by the current time in milliseconds, so requests
        // sent in different milliseconds get different ids.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // 微信未安装等情况下 SDK 不发出请求，返回 false
        if (!MyApplication.wxapi.sendReq(req)) {
            // isWXAppInstalled only chooses the toast: a missing app gets the install hint, and
            // any other refusal gets a generic failure message.
            ToastUtils.show(MyApplication.wxapi.isWXAppInstalled() ? "分享失败" : "您还没有安装微信");
        }
    }

    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * 加载图片，失败时回调 null
     */
    private static void loadBitmap(Activity activity, String url, final BitmapCallback callback) {
        // Glide.with(activity) ties the load to the activity's lifecycle. The target receives
        // results on the main thread, which is where the toasts and dialog code in the callbacks
        // run.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Failure is reported as null, so each caller handles it in one branch.
                // onLoadCleared keeps no reference, so there is nothing to release.
                callback.onBitmap(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
