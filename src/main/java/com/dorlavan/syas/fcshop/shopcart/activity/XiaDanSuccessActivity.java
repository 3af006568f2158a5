/*
 * Shows the order-placed screen. It reads the order id handed over by forward, loads the order's
 * description and shop logo, and fills a two-column grid of recommended goods that pages through
 * results with pull-to-refresh and load-more. initView binds the views, sets up the grid and
 * adapter, registers the refresh listener and starts the first fetch. Every call to
 * getDataRecommend sends both network requests, and the shared pager field decides whether results
 * replace or extend the list. Tapping an item opens its shop detail, the right title button opens
 * the order details and closes this screen, and the back key opens the main screen.
 */
package com.dorlavan.syas.fcshop.shopcart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.MainActivity;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.UserManager;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.dialog.BottomXiaDanSuccessDialog;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.main.LoginActivity;
import com.dorlavan.syas.fcshop.order.activity.TabOrderDetailsActivity;
import com.dorlavan.syas.fcshop.shopcart.bean.CartRecommendBean;
import com.dorlavan.syas.fcshop.shopcart.bean.SuPayBean;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.UIUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下单成功 界面
 */
public class XiaDanSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_caidan)
    ImageView ivCaidan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.imageView27)
    ImageView imageView27;
    @BindView(R.id.textView40)
    TextView textView40;
    @BindView(R.id.civ_shop_logo)
    CustomShapeImageView civShopLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recyclerTuiJian;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Read from the launching intent; it is sent with the description request and passed on to the
     * order details screen.
     */
    private String order_id;
    private ShopCartRecommendAdapter shopCartRecommendAdapter;
    /**
     * Page number for the recommendation request. At 1 the list is replaced and higher values
     * append; load-more raises it before fetching and a failed request lowers it again, so the
     * same page is retried.
     */
    int pager = 1;

    /**
     * Puts the order id under the "order_id" extra, the key initView reads back.
     */
    public static void forward(Context mContext, String order_id) {
        Intent intent = new Intent(mContext, XiaDanSuccessActivity.class);
        intent.putExtra("order_id", order_id);
        mContext.startActivity(intent);
    }

    @Override
    protected int initContentView() {return R.layout.activity_xia_dan_success;}

    @Override
    protected void initView() {
        // Binding has to run before any bound view field below is used, or those fields are still
        // null.
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE, so the menu icon keeps its space in the title bar.
        ivCaidan.setVisibility(View.INVISIBLE);
        order_id = getIntent().getStringExtra("order_id");
        // Two vertical columns with 10dp between cells, converted to pixels for this screen's
        // density.
        recyclerTuiJian.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        recyclerTuiJian.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2px(this, 10), false));
        //新建适配器
        shopCartRecommendAdapter = new ShopCartRecommendAdapter(R.layout.item_categroy_home_recommend);
        //绑定适配器到RecyclerView
        recyclerTuiJian.setAdapter(shopCartRecommendAdapter);

        shopCartRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shop id and goods id come from the tapped entry in the adapter's current data,
                // and an empty string is passed as the last argument.
                ShopDetailActivity.forward(getContext(),
                        shopCartRecommendAdapter.getData().get(position).getShop_id(),
                        shopCartRecommendAdapter.getData().get(position).getId(),
                        "");
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getDataRecommend asks for the next page;
                // requestError undoes this on failure.
                pager++;

                getDataRecommend();
                // Without a stored token, both indicators are closed here at once; otherwise the
                // request callbacks close them.
                if (TextUtils.isEmpty(UserManager.getToken())) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //判断登录
                if (UserManager.IS_LOGIN) {
                    // Load-more stays off while page 1 loads and is turned back on when a response
                    // arrives, so a load-more can't run against a list that is being replaced.
                    smartRefresh.setEnableLoadMore(false);
                    pager = 1;
                    getDataRecommend();
                } else {
                    // A user who is not logged in goes to the login screen instead and no request
                    // is sent.
                    openActivity(LoginActivity.class);
                    showToastShort("请先登录");
                }
                if (TextUtils.isEmpty(UserManager.getToken())) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }
        });
        getDataRecommend();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns without calling super, so the default handling of the back key in this
            // method is skipped and the main screen is opened instead.
            openActivity(MainActivity.class);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

    }

    private void getDataRecommend() {
        /*
        获取推荐商品
         */
        Map map = new HashMap<String, String>();
        // The page number is sent as a string because the map holds string values.
        map.put("page", pager + "");
        map.put("type", "cart");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/user/IsTop", map, CartRecommendBean.class, new RequestCallBack<CartRecommendBean>() {
            @Override
            public void requestSuccess(CartRecommendBean json) {
                // The indicators are closed and load-more is re-enabled on every response, before
                // the result code is checked.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                smartRefresh.setEnableLoadMore(true);
                if (json.getCode() == 0) {
                    List<CartRecommendBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces the list, so a refresh drops old pages; later pages are
                    // appended only when data is present.
                    if (pager == 1) {
                        shopCartRecommendAdapter.setNewData(data);
                    } else if (data != null) {
                        shopCartRecommendAdapter.addData(data);
                    }
                    // An empty or missing page ends paging, for example when page 3 returns 0
                    // items load-more is turned off and pager stays at 3.
                    if (data == null || data.size() == 0) {
                        smartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    // A non-zero code also stops paging, leaving the current list as it is.
                    smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                // Undoes the increment from onLoadMore, for example a failed page 3 sets pager
                // back to 2 so the next load-more asks for page 3 again; page 1 is never lowered.
                if (pager > 1) {
                    pager--;
                }
            }
        });
        /*
        获取下单描述
         */
        Map<String, String> map1 = new HashMap<String, String>();
        // getStringExtra gives null when the screen was started without the extra.
        map1.put("order_id", order_id);
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/user/SuPay", map1, SuPayBean.class, new RequestCallBack<SuPayBean>() {
            @Override
            public void requestSuccess(SuPayBean json) {
                // On code 0, the description goes into textView40 and the shop logo into the round
                // image; otherwise the server message is shown as a toast, and network errors are
                // ignored.
                if (json.getCode() == 0) {
                    textView40.setText(json.getData().getDesc());
                    Glide.with(XiaDanSuccessActivity.this).load(json.getData().getShop_logo()).into(civShopLogo);
                } else {
                    showToastShort(json.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_right_btn, R.id.iv_caidan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_btn:
                // Finishing after opening the order details keeps this screen out of the back
                // stack.
                TabOrderDetailsActivity.forward(getContext(), order_id);
                finish();
                break;
            case R.id.iv_caidan:
                BottomXiaDanSuccessDialog bottomXiaDanSuccessDialog = new BottomXiaDanSuccessDialog();
                // The dialog is shown with the class's simple name as its fragment tag.
                bottomXiaDanSuccessDialog.show(getSupportFragmentManager(),XiaDanSuccessActivity.class.getSimpleName());
                break;
            default:
        }
    }

    /**
     * Returns the activity itself for calls that need a Context.
     */
    private Context getContext() {
        return this;
    }

    /**
     * 热门好货的适配器
     */
    class ShopCartRecommendAdapter extends BaseQuickAdapter<CartRecommendBean.DataBean.DataBean1, BaseViewHolder> {

        /**
         * The layout id is used for every grid cell.
         */
        public ShopCartRecommendAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartRecommendBean.DataBean.DataBean1 item) {
            CustomShapeImageView civGoodsImage = helper.getView(R.id.customShapeImageView);
            TextView tvOldPrice = helper.getView(R.id.tv_old_price);
            //为所有的控件赋值
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.tv_shop_name, item.getName());
            helper.setText(R.id.tv_now_price, "￥" + item.getPrice());
            helper.setText(R.id.tv_old_price, "￥" + item.getOriginal_price());
            helper.setText(R.id.tv_xiaoliang, "销量" + item.getSales_count());
            Glide.with(mContext).load(item.getImages()).into(civGoodsImage);
            // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing,
            // so the original price is drawn crossed out.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置删除线

        }
    }
}
