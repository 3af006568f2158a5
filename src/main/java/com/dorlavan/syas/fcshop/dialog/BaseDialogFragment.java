/*
 * Order of work: onCreate sets the no-title style; onCreateView inflates the layout against a
 * throwaway parent, keeps the root's LayoutParams and binds ButterKnife; onViewCreated calls
 * initData. The window exists only from onStart, where it is made transparent, its decor padding
 * is removed and placeWindow receives the saved params. placeWindow is package-private, so only
 * classes in this package can implement it. onDestroyView releases the binding.
 */
package com.dorlavan.syas.fcshop.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.hjq.toast.ToastUtils;

/**
 * 底部、居中、右侧对话框基类的共同部分：无标题、ButterKnife 绑定、透明无边距的窗口。
 * 子类用 setLayoutId 给出布局，initData 在视图绑定完成后调用，placeWindow 决定窗口的位置和大小。
 */
public abstract class BaseDialogFragment extends DialogFragment {
    //对话框窗口，onStart 之后可用
    protected Window mWindow;
    private View mRootView;
    private ViewGroup.LayoutParams mRootParams;
    private Unbinder mUnbinder;

    protected abstract int setLayoutId();

    protected abstract void initData();

    /**
     * 放置窗口；lp 是布局文件里根视图写的宽高（可能为 null）
     */
    abstract void placeWindow(Window window, @Nullable ViewGroup.LayoutParams lp);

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
        // Only present because a parent was given while inflating; without one this would be null
        // and placeWindow would fall back to WRAP_CONTENT.
        mRootParams = mRootView.getLayoutParams();
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding but before onStart, so mWindow is still null here.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog, as when the fragment is shown embedded, no window setup is done.
        if (getDialog() == null) {
            return;
        }
        mWindow = getDialog().getWindow();
        // Transparent so the layout's own background shows instead of the default dialog frame.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Runs on every onStart, so the window is placed again after returning from the
        // background.
        placeWindow(mWindow, mRootParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so a repeated onDestroyView does not call unbind twice, which would throw.
            mUnbinder = null;
        }
    }

    public void showToastShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
