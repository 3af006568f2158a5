package com.dorlavan.syas.fcshop.view.loadinglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载状态布局：包住一个内容控件，在加载中、加载失败和内容之间切换。
 * 失败页点击后回调 setRetryListener 设置的监听。
 */
public class LoadingLayout extends FrameLayout {

    private static final String DEFAULT_ERROR_TEXT = "加载失败，点击重试";

    private View mContentView;
    private final View mLoadingView;
    private final View mErrorView;
    private final TextView mErrorText;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;

        // 加载中：居中的进度圈和文字
        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.setBackgroundColor(Color.WHITE);
        loading.setClickable(true);
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (36 * density);
        loading.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中...");
        loadingText.setTextColor(Color.parseColor("#999999"));
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        loadingText.setPadding(0, (int) (8 * density), 0, 0);
        loading.addView(loadingText);
        mLoadingView = loading;

        // 加载失败：点击整个区域重试
        LinearLayout error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        error.setBackgroundColor(Color.WHITE);
        mErrorText = new TextView(context);
        mErrorText.setText(DEFAULT_ERROR_TEXT);
        mErrorText.setTextColor(Color.parseColor("#666666"));
        mErrorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        error.addView(mErrorText);
        error.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryListener != null) {
                    mRetryListener.onClick(v);
                }
            }
        });
        mErrorView = error;

        addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoadingView.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
    }

    /**
     * 用 LoadingLayout 替换 view 在父布局中的位置（沿用它的布局参数），view 成为内容。
     */
    public static LoadingLayout wrap(View view) {
        LoadingLayout layout = new LoadingLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(layout, index, lp);
        }
        layout.setContentView(view);
        return layout;
    }

    private void setContentView(View view) {
        mContentView = view;
        // 内容在最底层，状态页盖在上面
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showError() {
        show(mErrorView);
    }

    /**
     * errorType 来自请求回调（-1 为网络或请求失败），都显示失败页。
     */
    public void showError(int errorType) {
        showError();
    }

    public void showContent() {
        show(mContentView);
    }

    public void setErrorText(String text) {
        mErrorText.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
    }

    private void show(View target) {
        if (mContentView != null) {
            // 内容只隐藏不移除，仍参与测量，调用方可以读取它的尺寸
            mContentView.setVisibility(target == mContentView ? VISIBLE : INVISIBLE);
        }
        mLoadingView.setVisibility(target == mLoadingView ? VISIBLE : GONE);
        mErrorView.setVisibility(target == mErrorView ? VISIBLE : GONE);
    }
}
