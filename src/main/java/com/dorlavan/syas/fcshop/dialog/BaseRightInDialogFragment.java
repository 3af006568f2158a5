package com.dorlavan.syas.fcshop.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 从右侧滑入的对话框基类：高度铺满屏幕，宽度取布局根视图写死的宽度（没有写死时自适应内容）。
 * 子类用 setLayoutId 给出布局，initData 在视图绑定完成后调用。
 */
public abstract class BaseRightInDialogFragment extends DialogFragment {
    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract int setLayoutId();

    protected abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 用临时父布局解析，保留布局文件里根视图的宽高
        mRootView = inflater.inflate(setLayoutId(), new FrameLayout(inflater.getContext()), false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.END | Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
