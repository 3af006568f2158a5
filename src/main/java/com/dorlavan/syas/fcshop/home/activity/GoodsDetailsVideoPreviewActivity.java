/*
 * Plays one video URL full screen. forWard builds the intent with the "url" extra, initView adds
 * playback controls, playback starts once the video is prepared, and onDestroy stops it.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;

/**
 * 商品详情轮播里的视频预览，全屏播放传入的视频地址
 */
public class GoodsDetailsVideoPreviewActivity extends BaseActivity {

    private VideoView videoView;

    public static void forWard(Context context, String url) {
        Intent intent = new Intent(context, GoodsDetailsVideoPreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_goods_details_video_preview;
    }

    @Override
    protected void initView() {
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // Starting on prepare means playback begins as soon as the URI set in initData is ready.
        videoView.setOnPreparedListener(mp -> videoView.start());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty URL shows a toast and loads nothing; the close button still finishes
        // the screen.
        if (TextUtils.isEmpty(url)) {
            showToastShort("视频地址错误");
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the superclass teardown, while the view is still in place.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
