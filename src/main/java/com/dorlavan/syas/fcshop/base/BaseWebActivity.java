/*
 * Shows a URL in a WebView under a title bar; forward packs the url and title into the Intent, and
 * the initView, initListener and initData hooks of BaseActivity read them back. A title passed in
 * stays fixed, while an empty one is replaced by the page's own title once the WebChromeClient
 * reports it. The back key walks the WebView history before leaving, and the WebView is destroyed
 * with the activity.
 */
package com.dorlavan.syas.fcshop.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorlavan.syas.fcshop.R;

/**
 * 网页页面：打开文章、规则、banner 等链接。标题为空时使用网页自己的标题。
 */
public class BaseWebActivity extends BaseActivity {

    private WebView webView;
    private TextView tvTitle;
    /**
     * Title from the Intent; null or empty lets the page title take over.
     */
    private String title;

    public static void forward(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // 从 Application 的 context 打开时需要新任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        tvTitle = findViewById(R.id.tv_title);
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled so scripted pages work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // forward(ctx, url, "") shows the page title, while forward(ctx, url, "Rules")
                // keeps "Rules".
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(webTitle);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_common_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super so the WebView's resources are released with the activity.
        webView.destroy();
        super.onDestroy();
    }
}
