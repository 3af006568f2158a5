package com.dorlavan.syas.fcshop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
 * 从底部弹出的对话框基类：宽度铺满屏幕，高度取布局根视图的高度（没有写死时自适应内容）。
 * 子类用 setLayoutId 给出布局，initData 在视图绑定完成后调用。
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {
    //对话框窗口，onStart 之后可用
    protected Window mWindow;
    //屏幕宽高（像素）：[0] 宽，[1] 高
    protected int[] mWidthAndHeight = new int[2];
    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract int setLayoutId();

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mWidthAndHeight[0] = metrics.widthPixels;
        mWidthAndHeight[1] = metrics.heightPixels;
    }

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
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(android.R.style.Animation_InputMethod);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        int height = lp != null && lp.height > 0 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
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
}
