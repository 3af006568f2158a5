/*
 * Shows the after-sale (refund) detail of an errand order whose id arrives as the "id" intent
 * extra set by forward(). initView binds the views, wraps the refresh layout in a LoadingLayout,
 * sets up the step list and fires the first request. getDataFromNet posts that id and, on a zero
 * code, fills the text views and hands the step list to LiuChengAdapter. A non-zero code or a
 * network error switches to the error view instead. Its retry action and pull-to-refresh both
 * re-run the same request, reading the shared id and wrap fields.
 */
package com.dorlavan.syas.fcshop.paotui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.paotui.bean.RunOrderRefundDetailsBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跑腿订单售后详情
 */
public class PaoTuiOrderShouHouDetailActivity extends BaseActivity {

    /**
     * Switches the screen between loading, content and error states; it is created in initView
     * before the first request, because both callbacks and the retry listener use it.
     */
    private LoadingLayout wrap;
    /**
     * Refund id read from the "id" extra; it is sent unchanged as the "id" request parameter and
     * is null when the extra is absent.
     */
    private String id;

    /**
     * Stores the id under "id", the same key initView reads back, so the two keys must stay in
     * step.
     */
    public static void forward(Context context, String tuikuan_id) {
        Intent it = new Intent(context, PaoTuiOrderShouHouDetailActivity.class);
        it.putExtra("id", tuikuan_id);
        context.startActivity(it);
    }


    /**
     * The bound fields are non-private because the binding class in the same package assigns them
     * directly.
     */
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.btn_sl_submit)
    ShadowLayout btnSlSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recycler_liucheng)
    RecyclerView recyclerLiucheng;
    @BindView(R.id.tv_paotui_type2)
    TextView tvPaotuiType2;
    @BindView(R.id.tv_paotui_type)
    TextView tvPaotuiType;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.view_fenge)
    View viewFenge;
    @BindView(R.id.sl_qu_biaoqian)
    ShadowLayout slQuBiaoqian;
    @BindView(R.id.sl_shou_biaoqian)
    ShadowLayout slShouBiaoqian;
    @BindView(R.id.tv_qu_name)
    TextView tvQuName;
    @BindView(R.id.tv_qu_detail_address)
    TextView tvQuDetailAddress;
    @BindView(R.id.ll_qu_layout)
    LinearLayout llQuLayout;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_shou_layout)
    LinearLayout llShouLayout;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_tuikuan_price)
    TextView tvTuikuanPrice;
    @BindView(R.id.nestedScrollView_container)
    NestedScrollView nestedScrollViewContainer;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Adapter for the vertical list of refund steps; each request replaces its data.
     */
    private LiuChengAdapter liuChengAdapter;


    @Override
    protected int initContentView() {
        return R.layout.activity_pao_tui_order_shou_hou_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Binding happens here, before any bound field is used below.
        ButterKnife.bind(this);
        // EventBus rejects a subscriber that is already registered, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();

        tvTitle.setText("售后详情");
        // Until the first response arrives, the screen stays in the loading state.
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        // Retry shows the loading state again before re-requesting, so the error view disappears
        // at once.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                //重新加载
                getDataFromNet();
            }
        });
        // The id must be read before the getDataFromNet call at the end of this method, which
        // sends it.
        id = getIntent().getStringExtra("id");
        liuChengAdapter = new LiuChengAdapter(R.layout.item_tuikuan_liucheng);
        recyclerLiucheng.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerLiucheng.setAdapter(liuChengAdapter);

        // There are no further pages here: load-more finishes at once so its footer stops, and
        // pull-to-refresh reloads the whole detail.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载数据
                getDataFromNet();
            }
        });
        getDataFromNet();
    }

    /**
     * Each call posts a one-entry map {"id": id} and parses the reply into
     * RunOrderRefundDetailsBean. Both callbacks stop the refresh and load-more indicators, so a
     * pull never stays stuck, whatever the outcome.
     */
    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.postHttpMessage("https://api.example/api.php?s=/runfrontorder/AftersaleDetailNew", map, RunOrderRefundDetailsBean.class, new RequestCallBack<RunOrderRefundDetailsBean>() {
            @Override
            public void requestSuccess(RunOrderRefundDetailsBean json) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Only code 0 counts as success; any other code shows the error view and toasts
                // the server message.
                if (json.getCode() == 0) {
                    wrap.showContent();
                    RunOrderRefundDetailsBean.DataBean data = json.getData();
                    tvDes1.setText(data.getTitle());
                    tvDes2.setText(data.getPrompt_msg());
                    // The same price fills both price views with a yuan sign in front, e.g. "12.5"
                    // becomes "￥12.5".
                    tvPrice.setText("￥"+data.getPrice());
                    tvTuikuanPrice.setText("￥"+data.getPrice());
                    tvPaotuiType2.setText("跑腿"+data.getType_name());
                    tvPaotuiType.setText(""+data.getType_name());
                    tvQuName.setText(data.getTake_address());
                    // Contact lines join a name and a phone number with one space, e.g. name "S"
                    // and tel "T" give "S T".
                    tvQuDetailAddress.setText(data.getSender_name()+" "+data.getSender_tel());
                    tvReceiveName.setText(data.getAddress());
                    tvReceiveAddress.setText(data.getName()+" "+data.getTel());
                    // A null or empty note shows the placeholder "无备注" instead of a blank line.
                    tvBeizhu.setText( TextUtils.isEmpty(data.getNotes())?"无备注":data.getNotes());
                    tvOrderNum.setText(data.getOrder_no());
                    List<RunOrderRefundDetailsBean.DataBean.FlowpachBean> list = data.getFlowpach();
                    // setNewData replaces the list rather than appending, so a refresh never
                    // duplicates steps.
                    liuChengAdapter.setNewData(list);
                } else {
                    wrap.showError();
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A network failure shows the retryable error view but no toast.
                wrap.showError();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

            }
        });
    }

    /**
     * Both ids route here, but only the back container has a case; a title tap matches none and
     * does nothing.
     */
    @OnClick({R.id.ll_common_back, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    class LiuChengAdapter extends BaseQuickAdapter<RunOrderRefundDetailsBean.DataBean.FlowpachBean, BaseViewHolder> {

        public LiuChengAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RunOrderRefundDetailsBean.DataBean.FlowpachBean item) {
            helper.setText(R.id.tv_title, "" + item.getTitle());
            helper.setText(R.id.tv_info, "" + item.getDesc());
            helper.setText(R.id.tv_time, "" + item.getTime());
            ImageView ivState = helper.getView(R.id.iv_state);
            View shuxianView = helper.getView(R.id.shuxian);
            // Only the last row hides its connector line. With 3 steps, position 2 hides shuxian
            // and positions 0 and 1 show it. Both branches set visibility because recycled rows
            // keep their old state.
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                shuxianView.setVisibility(View.GONE);
            } else {
                shuxianView.setVisibility(View.VISIBLE);
            }
            // Only the first row's state icon is selected; others are set back to unselected,
            // since a recycled holder may still be selected.
            if (helper.getLayoutPosition() == 0) {
                ivState.setSelected(true);
            } else {
                ivState.setSelected(false);
            }
        }
    }
}
