package com.dorlavan.syas.fcshop.dialog;

import android.content.Intent;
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

import com.hjq.toast.ToastUtils;

/**
 * 屏幕居中显示的对话框基类：宽高取布局根视图写死的尺寸，没有写死时自适应内容。
 * 子类用 setLayoutId 给出布局，initData 在视图绑定完成后调用。
 */
public abstract class BaseCenterDialogFragment extends DialogFragment {
    //对话框窗口，onStart 之后可用
    protected Window mWindow;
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
        mWindow = getDialog().getWindow();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setGravity(Gravity.CENTER);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        int width = lp != null && (lp.width > 0 || lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = lp != null && lp.height > 0 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setLayout(width, height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void showToastShort(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void openActivity(Class<?> pClass) {
        startActivity(new Intent(getContext(), pClass));
    }
}
