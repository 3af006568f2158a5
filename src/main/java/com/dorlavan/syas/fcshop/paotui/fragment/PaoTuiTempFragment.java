/*
 * Shows an errand "call" button whose image and click behaviour depend on whether the server
 * reports existing run orders. getDataFromNet posts to the order index endpoint during view setup,
 * on each onResume while logged in, on pull-to-refresh, and after a successful add. Its reply sets
 * curState to 0 (no orders) or 1 (orders present) and swaps the button image to match. onClick
 * reads curState, and only at 0 does it post an add request behind a progress dialog, then reloads
 * the index so the state can flip. curState is written only by setInitView and the index callback,
 * and is read only by onClick.
 */
package com.dorlavan.syas.fcshop.paotui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiAddBean;
import com.dorlavan.syas.fcshop.paotui.bean.PaoTuiTempBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class PaoTuiTempFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.btn_hujiao)
    ImageView btnHujiao;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private String mParam1;
    private String mParam2;

    /**
     * The strings go into the arguments Bundle rather than fields, so Android can restore them
     * when it recreates the fragment with the empty constructor.
     */
    public static PaoTuiTempFragment newInstance(String param1, String param2) {
        PaoTuiTempFragment fragment = new PaoTuiTempFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PaoTuiTempFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Refreshes the button state each time the fragment resumes, but only when
     * UserManager.IS_LOGIN is set, so coming back from LoginActivity after signing in reloads the
     * order state.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("fragment可见","跑腿");
        if (UserManager.IS_LOGIN){
            getDataFromNet();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * ButterKnife.bind must run before any bound view is used below. ImmersionBar pads rlTitle
     * under the status bar and keeps light status-bar text. curState and the first image are set
     * before the network reply so the button has a state at once. Unlike onResume, this first
     * getDataFromNet call is not gated on login.
     */
    @Override
    protected View setInitView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pao_tui_temp, null);
        ButterKnife.bind(this, view);

        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(false)
                .init();
        Glide.with(getContext()).load("https://app.example/static/index/default/images/runreeands.png").into(ivBackground);

        curState = 0;
        Glide.with(getContext()).load("https://app.example/static/index/default/images/run-1.png").into(btnHujiao);

        getDataFromNet();

        // Only pull-down refresh is enabled, and it reruns the same index request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet();
            }
        });
        return view;
    }

    /**
     * Both callbacks call finishRefresh so the refresh spinner stops whatever the outcome. A code
     * of 0 is success: a null or empty list gives state 0 and the run-1 image, while for example
     * one order gives state 1 and the run-2 image. A non-zero code only shows the server message
     * and leaves curState and the image unchanged.
     */
    private void getDataFromNet() {

        HashMap<String, String> params = new HashMap<>();
        HttpUtils.postHttpMessage("https://app.example/api.php?s=/Runorder/index", params, PaoTuiTempBean.class, new RequestCallBack<PaoTuiTempBean>() {
            @Override
            public void requestSuccess(PaoTuiTempBean json) {
                smartRefreshLayout.finishRefresh();
                if (json.getCode() == 0) {
                    List<PaoTuiTempBean.DataBean> data = json.getData();
                    if (data==null||data.size()==0){
                        //没有订单，显示呼叫
                        curState = 0;
                        Glide.with(getContext()).load("https://app.example/static/index/default/images/run-1.png").into(btnHujiao);
                    }else{
                        curState = 1;
                        Glide.with(getContext()).load("https://app.example/static/index/default/images/run-2.png").into(btnHujiao);
                    }
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 0 means no order is listed and a click sends an add request; 1 means an order exists and a
     * click does nothing after the login check.
     */
    int curState = 0;


    /**
     * A logged-out user is sent to LoginActivity with a toast, and the method returns before
     * curState is read.
     */
    @OnClick({R.id.btn_hujiao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_hujiao:
                if (!UserManager.IS_LOGIN){
                    startActivity(new Intent(MyApplication.context,LoginActivity.class));
                    showToastShort("请先登录");
                    return;
                }
                if (curState == 0) {
                    showProgressDialog(getActivity(), false, "正在呼叫..");
                    HashMap<String, String> params = new HashMap<>();
                    // On code 0 the index is reloaded, so curState moves to 1 once the server
                    // lists the new order. The server message is shown whatever the code. A
                    // network error only closes the dialog and the spinner.
                    HttpUtils.postHttpMessage("https://app.example/api.php?s=/Runorder/add", params, PaoTuiAddBean.class, new RequestCallBack<PaoTuiAddBean>() {
                        @Override
                        public void requestSuccess(PaoTuiAddBean json) {
                            stopProgressDialog();
                            smartRefreshLayout.finishRefresh();
                            if (json.getCode() == 0) {
                                getDataFromNet();
                            }
                            showToastShort(json.getMsg());
                        }

                        @Override
                        public void requestError(String errorMsg, int errorType) {
                            stopProgressDialog();
                            smartRefreshLayout.finishRefresh();
                        }
                    });
                }
                break;
        }
    }
}
