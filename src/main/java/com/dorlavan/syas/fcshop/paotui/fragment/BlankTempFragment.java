/*
 * Fragment that reads two string arguments, inflates the order list layout, binds its refresh
 * layout and recycler view, and otherwise only logs when it becomes visible. newInstance packs the
 * arguments into a Bundle that onCreate reads back, so OrderState is set only for instances
 * created through it.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlankTempFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LoadingLayout wrap;

    private static final String ARG_OrderState = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String OrderState;
    private String mParam2;
    /**
     * Set on the first onResume, so the visibility message is logged once per instance even if the
     * fragment resumes again.
     */
    private boolean hasVisible;
    public BlankTempFragment() {
    }

    public static BlankTempFragment newInstance(String param1, String param2) {
        BlankTempFragment fragment = new BlankTempFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OrderState, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasVisible){
            hasVisible = true;
            LogUtils.i("fragment可见_onresume","_  "+OrderState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both fields stay null and the log lines print null.
        if (getArguments() != null) {
            OrderState = getArguments().getString(ARG_OrderState);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtils.i("fragment可见","_  "+OrderState);
    }

    @Override
    protected View setInitView() {
        // Inflated with no parent, so the root element's layout attributes are not applied from a
        // container. ButterKnife then binds the annotated fields to this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_order_list, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
