/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more. getDataFromNet
 * posts the current pager value; in its callback page 1 replaces the adapter's rows, later pages
 * are appended, and an empty page switches load-more off. A LoadingLayout wraps the refresh layout
 * and moves between loading, content and error states, and its retry restarts from page 1 like a
 * pull-to-refresh. The listeners and the callback share pager, and QuanAdapter styles each row by
 * whether its coupon can still be used.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dorlavan.syas.fcshop.mine.bean.GoodsCouponListBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyYouHuiQuanListActivity extends BaseActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds the loading, error and content states around smartRefresh; it is created before the
     * first request, so the network callback can use it.
     */
    private LoadingLayout wrap;
    private QuanAdapter quanAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_you_hui_quan_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(rlTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("我的优惠券");

        quanAdapter = new QuanAdapter(R.layout.item_youhuiquan_mine);
        recyclerView.setAdapter(quanAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.dianpu_empty_view,null);
        ImageView ivEmpty=emptyView.findViewById(R.id.iv_empty);
        TextView tvEmptyMessage=emptyView.findViewById(R.id.tv_empty_message);
        ivEmpty.setImageResource(R.mipmap.youhuiquan_null);
        tvEmptyMessage.setVisibility(View.GONE);
        quanAdapter.setEmptyView(emptyView);


        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before asking for it; if the server reports a
                // failure, the callback steps pager back again.
                pager++;
                getDataFromNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and turns load-more back on, since an earlier empty
                // page may have switched it off.
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }
        });

        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wrap.showLoading();
                pager = 1;
                smartRefresh.setEnableLoadMore(true);
                getDataFromNet();
            }
        });

        // The first request runs only after wrap exists, because both callback branches call into
        // it.
        getDataFromNet();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * One-based page number shared by the listeners and the callback, sent as the "page" field of
     * each request.
     */
    int pager = 1;

    private void getDataFromNet() {
        Map<String, String> map = new HashMap<>();

        map.put("page", ""+pager);

        HttpUtils.postHttpMessage("https://api.example/api.php?s=/goods/Coupon"
                , map,  GoodsCouponListBean.class, new RequestCallBack<GoodsCouponListBean>() {
                    @Override
                    public void requestSuccess(GoodsCouponListBean json) {
                        // Both spinners are stopped, whichever of refresh or load-more started
                        // this request.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // A code of 0 is treated as success; any other code falls to the failure
                        // branch and shows the server's message.
                        if (json.getCode() == 0) {
                            wrap.showContent();
                            List<GoodsCouponListBean.DataBean.DataListBean> data_list = json.getData().getData_list();
                            // Page 1 replaces the rows, which brings up the empty view when there
                            // are none; later pages are appended only when a list came back.
                            if(pager==1) {
                                quanAdapter.setNewData(data_list);
                            }else if (data_list != null) {
                                quanAdapter.addData(data_list);
                            }
                            // An empty or missing page means there is no more data; load-more
                            // stays off until a refresh or retry turns it back on.
                            if(data_list==null||data_list.size()==0){
                                smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // A failed first page shows the error view with retry; a failed later
                            // page keeps the list and steps pager back, e.g. page 3 fails, pager
                            // returns to 2 and the next load-more asks for 3 again.
                            if (pager==1){
                                wrap.showError();
                            } else {
                                pager--;
                            }
                            showToastShort(json.getMsg());
                        }
                    }

                    @Override
                    public void requestError(String errorMsg, int statusCode) {
                        // A transport error always shows the full error view, whatever the page,
                        // and pager is not stepped back here.
                        wrap.showError();
                    }
                });

    }

    @OnClick({R.id.ll_common_back, R.id.tv_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_right_btn:
                break;
        }
    }

    /**
     * Binds one coupon per row from the item_youhuiquan_mine layout.
     */
    class QuanAdapter extends BaseQuickAdapter<GoodsCouponListBean.DataBean.DataListBean,BaseViewHolder>{

        public QuanAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCouponListBean.DataBean.DataListBean item) {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            RelativeLayout llBg = helper.getView(R.id.ll_bg);
            TextView tvName = helper.getView(R.id.tv_name);
            ShadowLayout slFuhao = helper.getView(R.id.sl_fuhao);
            CheckBox checkboxChild = helper.getView(R.id.checkbox_child);

            helper.setText(R.id.tv_time,"有效期限"+item.getTime_start()+"至"+item.getTime_end());
            helper.setText(R.id.tv_desc,item.getCoupon().getDesc());
            // The tv_type label is shown only when the coupon's type is "2".
            helper.setVisible(R.id.tv_type,"2".equals(item.getCoupon().getType()));
            helper.setText(R.id.tv_name,item.getCoupon().getName());
            String discount_value=item.getCoupon().getDiscount_value();
            // The discount is split at the decimal point into two text views, e.g. "12.50" becomes
            // "12." and "50"; the value must contain a '.', because split[1] is read.
            String[] split = discount_value.split("\\.");
            helper.setText(R.id.qian, split[0] + ".");
            helper.setText(R.id.qian2, split[1]);
            // The selection checkbox in the shared row layout is always hidden in this list.
            checkboxChild.setVisibility(View.GONE);

            // Every background and text colour is set in both branches because rows are recycled,
            // so a row reused from the other state is fully restyled; any one of the three flags
            // is enough for the grey styling.
            if (item.getIs_valid().equals("0") || item.getIs_expire().equals("1") || item.getIs_use().equals("1")) {//已失效、已过期、已使用
                clItem.setBackgroundColor(Color.parseColor("#B1B1B1"));
                llBg.setBackgroundResource(R.mipmap.youhuiquan_bg_yiyong);
                helper.setTextColor(R.id.qian,Color.parseColor("#FF676767"));
                helper.setTextColor(R.id.qian2,Color.parseColor("#FF676767"));
                tvName.setBackgroundResource(R.mipmap.quan_jiaobiao_yiyong);
                slFuhao.setLayoutBackground(Color.parseColor("#FF676767"));
                helper.setTextColor(R.id.tv_desc,Color.parseColor("#FF676767"));
                helper.setTextColor(R.id.tv_name,Color.parseColor("#FF676767"));
            } else {//可用
                clItem.setBackgroundColor(Color.parseColor("#FF352B"));
                llBg.setBackgroundResource(R.mipmap.youhuiquan_bg_keyong);
                helper.setTextColor(R.id.qian,Color.parseColor("#FFD10000"));
                helper.setTextColor(R.id.qian2,Color.parseColor("#FFD10000"));
                tvName.setBackgroundResource(R.mipmap.quan_jiaobiao_keyong);
                slFuhao.setLayoutBackground(Color.parseColor("#FFD10000"));
                helper.setTextColor(R.id.tv_desc,Color.parseColor("#ff8d0000"));
                helper.setTextColor(R.id.tv_name,Color.parseColor("#FFD00000"));

            }
        }
    }
}
