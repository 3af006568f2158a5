/*
 * Shows one shop's goods as two linked lists: shop categories on the left and a paged goods list
 * on the right, with quantity buttons on each goods row. setInitView builds both lists and calls
 * getDataFromNet, which loads the categories, puts a synthetic "热销" entry first, selects it and
 * calls getGoodsByCategroy for its first page. Selecting a tab, pull-to-refresh and load-more all
 * go back through getGoodsByCategroy, which shares pager and mCurCategroy with them. Quantity taps
 * go to HandleSpec.addtoDianPuCart; cart changes come back as EventBus events to onEvent, which
 * redraws rows with the "add_cart" payload. Goods-list scrolling shrinks the long-logo placeholder
 * using scroy and height.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopGoodsListByCategroyBean;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.net.RequestCallBack;
import com.dorlavan.syas.fcshop.view.CustomShapeImageView;
import com.dorlavan.syas.fcshop.view.loadinglayout.LoadingLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺商品-新
 */
public class ShopDetailGoodsNewFragment3 extends BaseFragment {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.logo_long_zhanwei)
    CustomShapeImageView logoLongZhanwei;
    @BindView(R.id.recycler_tab)
    RecyclerView recyclerTab;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    /**
     * Left-hand category rows; getDataFromNet replaces it on each load, with the synthetic "热销"
     * entry always at index 0 and the server categories after it.
     */
    private List<ShopDetailBean.DataBean.CategoryBean> mDataList = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Filled in onCreate from the arguments; shopID goes into both requests, while goodsID and
     * keywords go only into the goods-list request.
     */
    private String shopID;
    private String goodsID;
    private String keywords;
    /**
     * Loading, error and retry states for the shop-detail request; its retry button re-runs
     * getDataFromNet.
     */
    private LoadingLayout wrap;
    private LeftTabAdapter leftTabAdapter;
    private DianPuGoodsListAdapter dianPuGoodsListAdapter;
    /**
     * One-based page number for the goods list; load-more raises it, while refresh and a new tab
     * reset it to 1. A failed later page lowers it again.
     */
    private int pager = 1;
    /**
     * Category id of the goods now shown; "热销" means no category filter. Retry, refresh and
     * load-more all reuse it.
     */
    private String mCurCategroy = "";
    /**
     * Loading, error and retry states for the goods list; its retry reloads the current category
     * at the current pager.
     */
    private LoadingLayout wrap_goods;

    /**
     * @param param1 shopID.
     * @return A new instance of fragment ShopDetailGoodsNewFragment3.
     */
    public static ShopDetailGoodsNewFragment3 newInstance(String param1, String param2, String param3) {
        // The three strings are stored under ARG_PARAM1..3, and onCreate reads them back in the
        // same order as shopID, goodsID and keywords.
        ShopDetailGoodsNewFragment3 fragment = new ShopDetailGoodsNewFragment3();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null and are still put into the request maps.
        if (getArguments() != null) {
            shopID = getArguments().getString(ARG_PARAM1);
            goodsID = getArguments().getString(ARG_PARAM2);
            keywords = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in setInitView, so onEvent gets no more cart or payment
        // events once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Left empty: loading starts from setInitView, which calls getDataFromNet directly.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View setInitView() {
        // The layout is inflated with no parent, and ButterKnife binds the four @BindView fields
        // before any of them is used below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_detail_goods3, null);
        ButterKnife.bind(this, inflate);
        // The guard keeps a second view build from registering this fragment twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        //单击重试管理
        wrap = LoadingLayout.wrap(smartRefresh);
        wrap.showLoading();
        // The wrapper starts in the loading state and stays there until getDataFromNet's callback
        // shows content or an error.
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重试后的操作
                wrap.showLoading();
                //重试，重新获取数据
                getDataFromNet();
            }
        });
        leftTabAdapter = new LeftTabAdapter(R.layout.widget_select_item_ho);
        recyclerTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerTab.setAdapter(leftTabAdapter);
        leftTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // This fragment adds no header to the tab adapter, so the count is 0 and the value
                // passed is the plain data index that setSelectItem uses to look up the category
                // id.
                leftTabAdapter.setSelectItem(position + leftTabAdapter.getHeaderLayoutCount());
            }
        });
        //解决adapter刷新时item闪烁的问题。此方法是禁用动画
        ((DefaultItemAnimator) recyclerTab.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Goods rows; convert draws a full row, and convertPayloads redraws only the quantity
        // controls when a row is notified with "add_cart".
        dianPuGoodsListAdapter = new DianPuGoodsListAdapter(R.layout.widget_product_item_ho2);

        //设置空布局
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        RelativeLayout rl_empty_view = emptyView.findViewById(R.id.rl_empty_view);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setVisibility(View.GONE);
        // Shown by the adapter when the goods data is empty; the image inside it is hidden.
        dianPuGoodsListAdapter.setEmptyView(emptyView);
        recyclerGoods.setAdapter(dianPuGoodsListAdapter);

        // Also wraps smartRefresh, so both wrappers act on the same refresh container; each has
        // its own retry action.
        wrap_goods = LoadingLayout.wrap(smartRefresh);
        wrap_goods.showLoading();
        wrap_goods.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重试后的操作
                wrap_goods.showLoading();
                //重试，重新获取数据
                getGoodsByCategroy(mCurCategroy);
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page of the current category; on success the rows are
                // appended, and on failure the callback lowers pager again.
                pager++;
                getGoodsByCategroy(mCurCategroy);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the rows instead of appending
                // them.
                pager = 1;
                getGoodsByCategroy(mCurCategroy);
            }
        });

        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Posts an event carrying the tapped goods id and its cart count as text; position
                // is a data index, so the header view needs no offset here.
                EventBus.getDefault().post(new MyEvent("打开商品详情", dianPuGoodsListAdapter.getData().get(position).getId(), "" + dianPuGoodsListAdapter.getData().get(position).getCart_num()));
            }
        });


        dianPuGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ShopGoodsListByCategroyBean.DataBean.DataBean1 goodsBean = dianPuGoodsListAdapter.getData().get(position);
                switch (view.getId()) {
                    // Goods with specifications: HandleSpec turns the specification bean into a
                    // GoodsSpecificationsBean, and the call passes one less than the current cart
                    // count.
                    case R.id.btn_select_spec:
                        GoodsSpecificationsBean shopSpec = HandleSpec.handleData(dianPuGoodsListAdapter.getData().get(position).getSpecifications());
                        int cart_num = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), shopSpec, dianPuGoodsListAdapter.getData().get(position).getId(), "", (cart_num - 1) + "", dianPuGoodsListAdapter.getData().get(position).getTitle());
                        break;
                    // The new count is one less than the current one, but it drops to 0 when it
                    // would fall under the minimum purchase. Example: minimum 3 and cart 3 gives
                    // 2, which compares as -1 against 3, so 0 is sent.
                    case R.id.reduce_btn:
                        GoodsSpecificationsBean shopSpec1 = HandleSpec.handleData(dianPuGoodsListAdapter.getData().get(position).getSpecifications());
                        int num = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        int finalNum2 = (num - 1);
                        if (BigDecimalUtils.compare(finalNum2 + "", goodsBean.getBuy_min_number()) == -1) {
                            finalNum2 = 0;
                        }
                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), shopSpec1, dianPuGoodsListAdapter.getData().get(position).getId(), "", finalNum2 + "", dianPuGoodsListAdapter.getData().get(position).getTitle());
                        break;
                    // The new count is one more than the current one, raised to the minimum
                    // purchase when it is under it. Example: minimum 3 and cart 0 gives 1, which
                    // compares as -1, so 3 is sent. Integer.parseInt needs buy_min_number to be
                    // whole-number text here.
                    case R.id.add_btn:
                        GoodsSpecificationsBean shopSpec2 = HandleSpec.handleData(dianPuGoodsListAdapter.getData().get(position).getSpecifications());
                        int num2 = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        int finalNum = (num2 + 1);
                        if (BigDecimalUtils.compare(finalNum + "", goodsBean.getBuy_min_number()) == -1) {
                            finalNum = Integer.parseInt(goodsBean.getBuy_min_number());
                        }

                        HandleSpec.addtoDianPuCart((ShopDetailActivity) getActivity(), shopSpec2, dianPuGoodsListAdapter.getData().get(position).getId(), "", finalNum + "", dianPuGoodsListAdapter.getData().get(position).getTitle());
                        break;
                }
            }
        });

        // Runs after both adapters exist, because its callback fills leftTabAdapter and then calls
        // getGoodsByCategroy, which uses dianPuGoodsListAdapter.
        getDataFromNet();

        recyclerGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ViewGroup.LayoutParams layoutParams = logoLongZhanwei.getLayoutParams();
                // scroy is the running total of vertical scroll, and remain is how much of the
                // placeholder height is left. Example: height 300 after scrolling 120 gives a
                // placeholder 180 tall; after scrolling 350, remain is -50.
                scroy = scroy + dy;
                int remain = height - scroy;
                //当前显示的第一个项目的位置
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerGoods.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                Log.i("shopdetail3", "onScrolled: " + scroy + "_____" + remain + "__position" + first);
                // A positive remain sets the placeholder to that height; zero or less collapses it
                // to 0 and hides it.
                if (remain > 0) {
                    layoutParams.height = remain;
                    logoLongZhanwei.setLayoutParams(layoutParams); //注意，这里如果不写，view的宽高变化不会起作用
                    logoLongZhanwei.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.height = 0;
                    logoLongZhanwei.setLayoutParams(layoutParams);
                    logoLongZhanwei.setVisibility(View.GONE);
                }
                logoLongZhanwei.requestLayout();
                recyclerTab.requestLayout();
            }
        });

        return inflate;
    }

    /**
     * Shared by the scroll listener, getGoodsByCategroy and setSelectItem; height is read from the
     * placeholder when shop details arrive.
     */
    int scroy = 0;
    int height;

    /**
     * Loads the shop details and categories, sets up the banner header, then starts the first
     * goods request. On failure only the shop wrapper shows an error.
     */
    public void getDataFromNet() {
        // A fresh list each time keeps a retry from adding a second copy of the "热销" entry and the
        // categories.
        mDataList = new ArrayList<>();

        Map<String, String> map1 = new HashMap();
        map1.put("pluginsname", "shop");
        map1.put("pluginscontrol", "index");
        map1.put("pluginsaction", "shopDetail");
        map1.put("shop_id", shopID);
        map1.put("type", "1");
        map1.put("lng", PrefUtils.getParameter("Longitude"));//经度
        map1.put("lat", PrefUtils.getParameter("Latitude"));//纬度
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index", map1, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean bean) {
                // Code 0 is the success case; both wrappers leave the loading state before the
                // lists are filled.
                if (bean.getCode() == 0) {
                    wrap.showContent();
                    wrap_goods.showContent();
                    String logo_long = bean.getData().getShop().getLogo_long();
                    // An empty long logo hides the placeholder; otherwise the logo goes into a new
                    // header view at the top of the goods list.
                    if (TextUtils.isEmpty(logo_long)) {
                        logoLongZhanwei.setVisibility(View.GONE);
                    } else {
                        logoLongZhanwei.setVisibility(View.VISIBLE);
                        View dianpu_logo_long_view = getLayoutInflater().inflate(R.layout.dianpu_logo_long_view, null);
                        CustomShapeImageView logo_long1 = dianpu_logo_long_view.findViewById(R.id.logo_long);
                        Glide.with(MyApplication.context).load(bean.getData().getShop().getLogo_long()).into(logo_long1);
                        // Clearing headers first keeps a reload from stacking a second banner
                        // above the goods.
                        dianPuGoodsListAdapter.removeAllHeaderView();
                        dianPuGoodsListAdapter.addHeaderView(dianpu_logo_long_view);
                    }
                    // The scroll listener uses this as the starting height of the placeholder; it
                    // is the view's size at the moment the response arrives.
                    height = logoLongZhanwei.getHeight();
                    Log.i("shopdetail3", "logoLongZhanwei: " + height);
                    // The synthetic entry uses "热销" for both its name and its id, and
                    // getGoodsByCategroy treats that id as "no category filter".
                    ShopDetailBean.DataBean.CategoryBean goodsBean = new ShopDetailBean.DataBean.CategoryBean();
                    goodsBean.setName("热销");
                    goodsBean.setId("热销");
                    mDataList.add(goodsBean);
                    mDataList.addAll(bean.getData().getCategory());
                    leftTabAdapter.setNewData(mDataList);
                    // Position 0 is the "热销" row. On a first load selectItem is already 0, so
                    // setSelectItem sends no request, and the explicit call below loads the goods.
                    int selectItemPosition = leftTabAdapter.getHeaderLayoutCount() + 0;
                    leftTabAdapter.setSelectItem(selectItemPosition);
                    showProgressDialog(getActivity(), true);
                    // Always starts with the "热销" list and page 1 of it.
                    getGoodsByCategroy("热销");
                } else {
                    wrap.showError();
                    showToastShort(bean.getMsg());
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // A network failure shows the error state on the shop wrapper, whose retry re-runs
                // this whole method.
                wrap.showError();
            }
        });
    }

    /**
     * Requests one page of goods for a category and either replaces or extends the list depending
     * on pager. Callers set pager first, so the same method serves tab change, refresh, load-more
     * and retry.
     */
    public void getGoodsByCategroy(String categroy) {
        // Drops the "no more goods" footer left by an earlier category or page before new results
        // come in.
        dianPuGoodsListAdapter.removeAllFooterView();
        this.mCurCategroy = categroy;
        Map<String, String> map1 = new HashMap();
        map1.put("shop_id", shopID);
        map1.put("page", "" + pager);
        // The "热销" id is not a real category, so no shop_category_id is sent for it; load-more is
        // switched on in both branches.
        if (mCurCategroy.equals("热销")) {
            smartRefresh.setEnableLoadMore(true);
        } else {
            map1.put("shop_category_id", mCurCategroy);
            smartRefresh.setEnableLoadMore(true);
        }
        map1.put("keywords", "" + keywords);
        map1.put("goods_id", "" + goodsID);
        map1.put("wd", "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopGoodsList", map1, ShopGoodsListByCategroyBean.class, new RequestCallBack<ShopGoodsListByCategroyBean>() {
            @Override
            public void requestSuccess(ShopGoodsListByCategroyBean bean) {
                // Ends the progress dialog and any pull-to-refresh or load-more animation whatever
                // the result.
                stopProgressDialog();
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

                if (bean.getCode() == 0) {
                    wrap_goods.showContent();
                    List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = bean.getData().getData();
                    // Page 1 replaces the rows and later pages are appended to them.
                    if (pager == 1) {
                        dianPuGoodsListAdapter.setNewData(data);
                        // With six rows or fewer the scroll total is reset and the list goes to
                        // the top, so the placeholder starts from its full height again.
                        if (dianPuGoodsListAdapter.getData().size() <= 6) {
                            scroy = 0;
                            recyclerGoods.scrollToPosition(0);
                        }
                    } else {
                        dianPuGoodsListAdapter.addData(data);
                    }
                } else {
                    // A failed first page shows the goods error view; a failed later page lowers
                    // pager, so the next load-more asks for the same page again. Example: page 3
                    // fails, pager goes back to 2, and the next load-more asks for 3 again.
                    if (pager == 1)
                        wrap_goods.showError();
                    else
                        pager--;
                    showToastShort(bean.getMsg());
                }

                // An empty or missing page ends paging by turning load-more off; only after page 1
                // is the footer added, since an empty page 1 already shows the adapter's empty
                // view.
                if (bean.getData() != null && (bean.getData().getData() == null || bean.getData().getData().size() == 0)) {
                    smartRefresh.setEnableLoadMore(false);
                    if (pager > 1) {
                        dianPuGoodsListAdapter.removeAllFooterView();
                        View emptyFooterView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null);
                        dianPuGoodsListAdapter.addFooterView(emptyFooterView);
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int errorType) {
                // Only the dialog is stopped here; the refresh animations are not finished on this
                // path.
                stopProgressDialog();
                wrap.showError();
            }
        });

    }


    /**
     * Called by EventBus with cart and payment events, and keeps each row's cart_num in step with
     * them. Each change is redrawn through notifyItemChanged with the "add_cart" payload, so
     * convertPayloads updates just the quantity controls.
     */
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {//添加/修改购物车
            String data = event.getData();
            String data1 = event.getData1();
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data2 = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data2.size(); i++) {
                // getData holds the goods id and getData1 the new count as text; only the first
                // row with that id is updated, and a count that is not whole-number text makes
                // parseInt throw.
                if (data2.get(i).getId().equals(data)) {
                    dianPuGoodsListAdapter.getData().get(i).setCart_num(Integer.parseInt(data1));
                    // Adapter positions include the banner header, so the data index is shifted by
                    // the header count. Example: with one header, data index 2 is adapter position
                    // 3.
                    dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
                    break;
                }
            }
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {//清空购物车
            // Clearing the cart sets every loaded row back to 0.
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        } else if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg) || ConstantsFiled.ORDER_PAY_CANCEL.equals(msg) || ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg)) {//支付成功、取消或失败
            // A paid, cancelled or failed order also sets every loaded row's count back to 0.
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        }
    }


    /**
     * Category list that tracks one selected row; changing the selection also resets paging and
     * loads that category's goods in the outer fragment.
     */
    class LeftTabAdapter extends BaseQuickAdapter<ShopDetailBean.DataBean.CategoryBean, BaseViewHolder> {
        private int selectItem = 0, oldItem = -1;

        public LeftTabAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Takes an adapter position. When it differs from the current one, it resets pager,
         * scrolls the goods list to its first item after the header, clamps scroy and requests the
         * new category. The new and old rows are always redrawn, even when the selection is
         * unchanged.
         */
        public void setSelectItem(int selectItem) {
            oldItem = this.selectItem;
            if (selectItem != oldItem) {
                showProgressDialog(getActivity(), true);
                pager = 1;
                recyclerGoods.scrollToPosition(dianPuGoodsListAdapter.getHeaderLayoutCount() + 0);//刷新滑动,定位
                // Caps the scroll total at the placeholder height. Example: scroy 500 with height
                // 300 becomes 300, so remain is 0, and scrolling back 100 makes the placeholder
                // 100 tall at once.
                if (scroy > height) {
                    scroy = height;
                }
                Log.i("shopdetail3", "findFirstVisibleItemPosition: " + ((LinearLayoutManager) recyclerGoods.getLayoutManager()).findFirstVisibleItemPosition() + "___" + dianPuGoodsListAdapter.isHeaderViewAsFlow());
                getGoodsByCategroy(getData().get(selectItem).getId());
            }
            this.selectItem = selectItem;
            notifyItemChanged(selectItem);
            if (oldItem != -1)
                notifyItemChanged(oldItem);
        }

        /**
         * Colours the selected row red on white and the others grey, makes the first row bold with
         * its selector icon, and shows the bottom line only on the last row.
         */
        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.CategoryBean item) {
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            ImageView iv_selector = helper.getView(R.id.iv_rexiao_selector);
            TextView tv_education_name = helper.getView(R.id.tv_name);
            helper.setText(R.id.tv_name, item.getName());
            //选中的项目跟随节点改变
            int currentPosition = helper.getLayoutPosition();
            if (selectItem == currentPosition) {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFF444B"));
                iv_selector.setSelected(true);
                ll_item.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FF333333"));
                iv_selector.setSelected(false);
                ll_item.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }

            // Row 0 is always the synthetic "热销" entry, so only it gets the icon and bold text.
            if (currentPosition == 0) {
                iv_selector.setVisibility(View.VISIBLE);
                tv_education_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_education_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                iv_selector.setVisibility(View.GONE);
            }
            //只有最后一条显示底部视图
            if (currentPosition == (getData().size() - 1 + getHeaderLayoutCount())) {
                // In this adapter's setGone the boolean means "visible", so true shows the view.
                helper.setGone(R.id.view_bottom, true);
            } else {
                helper.setGone(R.id.view_bottom, false);
            }
        }


    }


    /**
     * Goods rows with price, sales text, a struck-through original price and quantity controls
     * whose layout depends on whether the goods has specifications.
     */
    class DianPuGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListByCategroyBean.DataBean.DataBean1, BaseViewHolder> {
        public DianPuGoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item) {
            CustomShapeImageView goods_img = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(goods_img);
            helper.setText(R.id.tv_goods_name, item.getTitle());
            // Monthly sales and rating are shown in one text.
            helper.setText(R.id.sale_quality, "月售" + item.getYuexiao() + "   好评度" + item.getGoods_rate());
            helper.setText(R.id.tv_price, item.getPrice());
            helper.setText(R.id.tv_yuanjia, "￥" + item.getOriginal_price());
            // The original price is visible only when is_lowprice is "1".
            helper.setGone(R.id.tv_yuanjia, "1".equals(item.getIs_lowprice()));
            TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
            // Setting the flags this way replaces the paint's earlier flags with strike-through
            // and anti-aliasing.
            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ConstraintLayout btn_add_reduce = helper.getView(R.id.layout_add_reduce);
            ImageView reduce_btn1 = helper.getView(R.id.reduce_btn);
            TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, "" + item.getCart_num());
            ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
            TextView tv_num = helper.getView(R.id.tv_num);
            helper.setText(R.id.tv_min_buy_num, item.getBuy_min_number() + "件起购");
            // The minimum-purchase label shows only when the minimum compares as 1 against "1".
            // Example: "3" shows "3件起购", while "1" hides it.
            helper.setGone(R.id.tv_min_buy_num, BigDecimalUtils.compare(item.getBuy_min_number(), "1") == 1);

            int cart_num = item.getCart_num();
            ShopGoodsListByCategroyBean.DataBean.DataBean1.SpecificationsBean specifications = item.getSpecifications();
            // A missing or empty choose or specsGroup list counts as "no specifications", which
            // uses the plus/minus control; otherwise the select-spec button is shown with a count
            // badge while cart_num is above 0.
            if (specifications == null
                    || specifications.getChoose() == null || specifications.getSpecsGroup() == null
                    || specifications.getChoose().size() == 0 || specifications.getSpecsGroup().size() == 0) {
                if (cart_num == 0) {
                    reduce_btn1.setVisibility(View.GONE);
                    select_product_quantity.setVisibility(View.GONE);
                    btn_select_spec.setVisibility(View.GONE);
                    btn_add_reduce.setVisibility(View.VISIBLE);
                } else {
                    reduce_btn1.setVisibility(View.VISIBLE);
                    select_product_quantity.setVisibility(View.VISIBLE);
                    btn_select_spec.setVisibility(View.GONE);
                    btn_add_reduce.setVisibility(View.VISIBLE);
                }
                tv_num.setVisibility(View.GONE);
            } else {
                btn_select_spec.setVisibility(View.VISIBLE);
                tv_num.setText("" + cart_num);
                btn_add_reduce.setVisibility(View.GONE);
                if (cart_num > 0)
                    tv_num.setVisibility(View.VISIBLE);
                else
                    tv_num.setVisibility(View.GONE);
            }
            // Registers the three buttons so taps reach onItemChildClick in setInitView; the
            // select-spec id must match its case there.
            helper.addOnClickListener(R.id.reduce_btn).addOnClickListener(R.id.add_btn).addOnClickListener(R.id.btn_select_spec);
        }

        /**
         * Used for the "add_cart" payload from onEvent. It repeats the quantity-control branch of
         * convert without reloading the image or texts, so both copies of the visibility rules
         * must change together.
         */
        @Override
        protected void convertPayloads(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item, List<Object> payloads) {
            if (!payloads.isEmpty()) {
                Object payload = payloads.get(0);
                if ("add_cart".equals(payload)) {
                    ConstraintLayout btn_add_reduce = helper.getView(R.id.layout_add_reduce);
                    ImageView reduce_btn1 = helper.getView(R.id.reduce_btn);
                    TextView select_product_quantity = helper.getView(R.id.select_product_quantity);
                    helper.setText(R.id.select_product_quantity, "" + item.getCart_num());
                    ShadowLayout btn_select_spec = helper.getView(R.id.btn_select_spec);
                    TextView tv_num = helper.getView(R.id.tv_num);
                    int cart_num = item.getCart_num();
                    ShopGoodsListByCategroyBean.DataBean.DataBean1.SpecificationsBean specifications = item.getSpecifications();
                    if (specifications == null || specifications.getChoose() == null || specifications.getSpecsGroup() == null
                            || specifications.getChoose().size() == 0 || specifications.getSpecsGroup().size() == 0) {
                        if (cart_num == 0) {
                            reduce_btn1.setVisibility(View.GONE);
                            select_product_quantity.setVisibility(View.GONE);
                            btn_select_spec.setVisibility(View.GONE);
                            btn_add_reduce.setVisibility(View.VISIBLE);
                        } else {
                            reduce_btn1.setVisibility(View.VISIBLE);
                            select_product_quantity.setVisibility(View.VISIBLE);
                            btn_select_spec.setVisibility(View.GONE);
                            btn_add_reduce.setVisibility(View.VISIBLE);
                        }
                        tv_num.setVisibility(View.GONE);
                    } else {
                        btn_select_spec.setVisibility(View.VISIBLE);
                        tv_num.setText("" + cart_num);
                        btn_add_reduce.setVisibility(View.GONE);
                        if (cart_num > 0)
                            tv_num.setVisibility(View.VISIBLE);
                        else
                            tv_num.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
