/*
 * Shows shipping progress for one order. forward starts the page with an order number and an id.
 * initView binds the views and sets up a vertical list of route steps, and initData wires
 * pull-to-refresh and a retry action that both call getDataFromNet. That method posts the two
 * extras to the express endpoint. On an "ok" reply it fills the header, address and image and
 * hands the routes to JinDuAdapter; otherwise it switches to the error state. The last successful
 * result is kept in resultBean, which the two copy buttons read when putting the tracking or order
 * number on the clipboard.
 */
package com.dorlavan.syas.fcshop.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.mine.bean.OrderExpressBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流信息页面
 */
public class WuLiuActivity extends BaseActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_num)
    TextView tvExpressNum;
    @BindView(R.id.btn_copy_danhao)
    ImageView btnCopyDanhao;
    @BindView(R.id.imageView18)
    ImageView imageView18;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.btn_copy_bianhao)
    ImageView btnCopyBianhao;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Wrapper that switches between loading, content and error states around the refresh layout.
     * It is created in initData, before the first request whose callbacks use it.
     */
    private LoadingLayout wrap;
    private JinDuAdapter jinDuAdapter;
    /**
     * First entry of the most recent successful response. It is replaced on each successful fetch
     * and read by onClick for copying.
     */
    private OrderExpressBean.ResultBean resultBean;

    /**
     * 页面跳转
     */
    public static void forward(Context context, String orderno,String id) {
        // The extra keys written here are the ones getDataFromNet reads back, so the two places
        // must change together.
        context.startActivity(new Intent(context, WuLiuActivity.class).
                putExtra("order_no", orderno).putExtra("id",id));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_wu_liu;
    }

    @Override
    protected void initView() {
        // Binding must happen before any annotated field is used, both below and in initData.
        ButterKnife.bind(this);

        // Fits the title bar under the status bar and requests dark status-bar text.
        ImmersionBar.with(this).titleBar(rlTitle).statusBarDarkFont(true).init();

        tvTitle.setText("物流信息");

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; rows arrive only through setNewData in getDataFromNet.
        jinDuAdapter = new JinDuAdapter(R.layout.item_wuliu_jindu);

        recycler.setAdapter(jinDuAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Pull-to-refresh repeats the same order request. Load more is turned off since each fetch
        // returns the whole route list at once.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);

        // The loading state is shown before the first request starts, so that request runs under
        // the loading view.
        wrap = LoadingLayout.wrap(smartRefreshLayout);
        wrap.showLoading();

        // Retry from the error view shows loading again and repeats the same request.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();
            }
        });

        getDataFromNet();
    }

    private void getDataFromNet() {
        // The order number is sent as trackingNumber and the id as id; both are read from the
        // intent that started the page.
        Map<String, String> map = new HashMap();
        map.put("trackingNumber", getIntent().getStringExtra("order_no"));
        map.put("id",getIntent().getStringExtra("id"));
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/order/express", map, OrderExpressBean.class, new RequestCallBack<OrderExpressBean>() {
            @Override
            public void requestSuccess(OrderExpressBean json) {
                // The refresh indicator is stopped on both outcomes, so a pull that ends in a
                // failed reply stops spinning too.
                smartRefreshLayout.finishRefresh();
                // Only a succ value of "ok" counts as success. Any other value shows the error
                // view and the server's msg as a toast.
                if (json.getSucc().equals("ok")) {
                    wrap.showContent();
                    // Only the first result entry is used; any later entries are ignored.
                    resultBean = json.getResult().get(0);
                    Glide.with(WuLiuActivity.this).load(resultBean.getImage()).into(ivImage);
                    List<OrderExpressBean.ResultBean.RoutesBean> routes = resultBean.getRoutes();
                    jinDuAdapter.setNewData(routes);
                    // setNewData runs before this check, so rows from an earlier fetch are
                    // replaced. The list is then hidden for both a null and an empty route list.
                    if (routes == null||routes.size()==0) {
                        recycler.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.VISIBLE);
                    }
                    tvExpressName.setText(resultBean.getExpress_name());
                    // The express number gets a full-width colon in front, and the order number
                    // and address lines carry their own text prefixes.
                    tvExpressNum.setText("："+resultBean.getExpress_number());

                    textView44.setText("订单编号："+resultBean.getOrder_no());
                    // The address is joined as province, city, county, then street address with no
                    // separators, e.g. parts "A", "B", "C", "D 1" give "ABCD 1" after the prefix.
                    tv_address.setText("收货地址："+resultBean.getProvince_name()
                            + resultBean.getCity_name()
                            + resultBean.getCounty_name()
                            + resultBean.getAddress());
                } else {
                    // Besides the error view, the list is hidden too.
                    wrap.showError();
                    recycler.setVisibility(View.GONE);
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A transport failure shows the error view without a toast. The retry listener set
                // in initData is the way back from it.
                smartRefreshLayout.finishRefresh();
                wrap.showError();
            }
        });
    }

    @OnClick({R.id.ll_common_back, R.id.btn_copy_danhao, R.id.btn_copy_bianhao})
    public void onClick(View view) {
        // The three ids listed above reach this method through the binding's listeners; any other
        // id falls through without effect.
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_copy_danhao:
                // Copies the express number from the stored response. Concatenating with an empty
                // string turns the value into text whatever its type.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("", resultBean.getExpress_number() + ""));
                showToastShort("已复制");
                break;
            case R.id.btn_copy_bianhao:
                // Same as above, but copies the order number.
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm1.setPrimaryClip(ClipData.newPlainText("", resultBean.getOrder_no() + ""));
                showToastShort("已复制");
                break;
        }
    }

    /**
     * 进度条的adapter
     */
    class JinDuAdapter extends BaseQuickAdapter<OrderExpressBean.ResultBean.RoutesBean, BaseViewHolder> {

        /**
         * Takes the row layout id; the data is supplied later through setNewData.
         */
        public JinDuAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderExpressBean.ResultBean.RoutesBean item) {
            // Each row shows a route step's remark as its title and the step's accept time below
            // it.
            helper.setText(R.id.tv_title, item.getRemark());
            helper.setText(R.id.tv_info, item.getAcceptTime());
            ImageView iv_state = helper.getView(R.id.iv_state);
            View btn = helper.getView(R.id.shuxian);

            // The vertical line under the dot is hidden on the last row, so the timeline ends at
            // the final step. With 3 routes, rows 0 and 1 show the line and row 2 hides it.
            if ((getData().size() - 1) == helper.getLayoutPosition()) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setVisibility(View.VISIBLE);
            }

            // Three sizes are converted from dp to pixels: a 9 dp unselected dot, a 16 dp selected
            // dot, and a 5 dp top margin for the line when the larger dot sits above it.
            int unSelectWidth = UIUtils.dp2px(mContext, 9);//默认状态的圆直径
            int selectWidth = UIUtils.dp2px(mContext, 16);//被选中状态的圆直径
            int mTopMargin = UIUtils.dp2px(mContext, 5);//被选中状态的圆相对默认状态的圆的间距

            ViewGroup.LayoutParams layoutParams = iv_state.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) btn.getLayoutParams();
            // Row 0, the first route in the list, is drawn as the current step: a larger selected
            // dot, coloured text, and the line pushed down by the margin.
            if (helper.getLayoutPosition() == 0) {//如果是在第一个
                helper.setTextColor(R.id.tv_title, Color.parseColor("#FF3E8F33"));
                helper.setTextColor(R.id.tv_info, Color.parseColor("#FF3E8F33"));

                layoutParams.height = selectWidth;
                layoutParams.width = selectWidth;
                iv_state.setSelected(true);

                layoutParams1.topMargin = mTopMargin;//此时线应该从圆下开始
                btn.setLayoutParams(layoutParams1);
            } else {
                iv_state.setSelected(false);
                layoutParams.height = unSelectWidth;
                layoutParams.width = unSelectWidth;
                layoutParams1.topMargin = 0;

                btn.setLayoutParams(layoutParams1);
                iv_state.setLayoutParams(layoutParams);
                helper.setTextColor(R.id.tv_title, Color.parseColor("#9f9f9f"));
                helper.setTextColor(R.id.tv_info, Color.parseColor("#9f9f9f"));
            }
        }
    }
}
