/*
 * Base fragment whose view comes from setInitView, after the saved state has been passed to
 * initSavedins. lazyLoad is reached by two paths, onResume when not hidden and onHiddenChanged
 * when shown while resumed, so it runs again on every return to the screen, not once. The fragment
 * also keeps the attached Context, shows toasts, owns at most one progress dialog, which is
 * dismissed before the view is destroyed, and starts activities by class.
 */
package com.dorlavan.syas.fcshop.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;

/**
 * Fragment 基类，与 BaseActivity 对应。子类在 setInitView 里创建并返回视图，
 * lazyLoad 在页面每次对用户可见时调用。EventBus 由需要的子类自己注册和注销。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so null until the fragment is attached.
     */
    protected Context mContext;
    private BaseProgressDialog mProgressDialog = null; // 自定义进度条对话框

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //数据保存，用于横竖屏切换和应用被异常销毁时调用
        initSavedins(savedInstanceState);
        // The inflater and container are not passed on, so a subclass must get its own inflater to
        // build the view.
        return setInitView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment kept under hide() still resumes with its activity but does not load.
        if (!isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment while it is paused does nothing here; onResume loads it later.
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        stopProgressDialog();
        super.onDestroyView();
    }

    protected abstract View setInitView();//返回View

    protected abstract void lazyLoad();//页面可见时调用

    protected void initSavedins(Bundle savedInstanceState) {//数据保存，用于横竖屏切换和应用被异常销毁时调用
    }

    public void showToastShort(String Msg) {
        ToastUtils.showShort(Msg);
    }

    public void showToastLong(String Msg) {
        ToastUtils.showLong(Msg);
    }

    public void showProgressDialog(Context context, boolean cancelable, String msg) {
        // 已经在显示时不再创建新的
        if (mProgressDialog != null && mProgressDialog.isShowing())
            return;
        // With a null context nothing is shown and the old reference is kept.
        if (context == null) {
            return;
        }
        // A dialog that exists but is no longer showing is replaced by a new one.
        mProgressDialog = new BaseProgressDialog(context, msg);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void showProgressDialog(Context context, boolean cancelable) {
        // An empty message makes BaseProgressDialog leave out its text label.
        showProgressDialog(context, cancelable, "");
    }

    public void stopProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.stop();
        }
        // Cleared in every case so the next show builds a fresh dialog.
        mProgressDialog = null;
    }

    protected void openActivity(Class<?> pClass) {
        startActivity(new Intent(getContext(), pClass));
    }
}
