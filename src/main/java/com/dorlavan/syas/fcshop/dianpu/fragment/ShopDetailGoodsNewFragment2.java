/*
 * Shows one shop's goods as a category list on the left and a paged goods list on the right, with
 * cart counts kept in step through EventBus. setInitView wires both lists, the refresh layout and
 * the click handlers, then calls getDataFromNet. That call loads the shop detail, puts the
 * synthetic "热销" category in front of the server categories, and starts the first goods request.
 * getGoodsByCategroy, the tab adapter and the refresh listener all share the pager and
 * mCurCategroy fields. Cart buttons go through HandleSpec, and onEvent writes the resulting counts
 * back into the goods rows by a partial rebind.
 */
package com.dorlavan.syas.fcshop.dianpu.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorlavan.syas.fcshop.ConstantsFiled;
import com.dorlavan.syas.fcshop.MyApplication;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseFragment;
import com.dorlavan.syas.fcshop.base.MyEvent;
import com.dorlavan.syas.fcshop.dianpu.activity.ShopDetailActivity;
import com.dorlavan.syas.fcshop.dianpu.bean.ShopGoodsListByCategroyBean;
import com.dorlavan.syas.fcshop.home.AppBarStateChangeListener;
import com.dorlavan.syas.fcshop.home.HandleSpec;
import com.dorlavan.syas.fcshop.home.bean.GoodsSpecificationsBean;
import com.dorlavan.syas.fcshop.home.bean.ShopDetailBean;
import com.dorlavan.syas.fcshop.sputils.PrefUtils;
import com.dorlavan.syas.fcshop.utils.BigDecimalUtils;
import com.dorlavan.syas.fcshop.utils.HttpUtils;
import com.dorlavan.syas.fcshop.utils.LogUtils;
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

public class ShopDetailGoodsNewFragment2 extends BaseFragment {


    @BindView(R.id.logo_long)
    ConstraintLayout logoLong;
    @BindView(R.id.civ_logo_long)
    CustomShapeImageView civ_logo_long;


    @BindView(R.id.m_collapsing_too_bar_layout)
    CollapsingToolbarLayout mCollapsingTooBarLayout;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.layout_root)
    ConstraintLayout layoutRoot;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_tab)
    RecyclerView recyclerTab;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.layout_recycler)
    LinearLayout layoutRecycler;

    /**
     * Holds the 1-based page of the current category's goods. Load-more increments it, refresh and
     * a tab switch reset it to 1, and a failed later page rolls it back.
     */
    private int pager = 1;

    private String shopID;
    private String keywords;
    private String goodsID;
    private LeftTabAdapter leftTabAdapter;
    private DianPuGoodsListAdapter dianPuGoodsListAdapter;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;


    /**
     * Holds the category id of the last goods request. Retry, refresh and load-more reuse it, so
     * they always ask for the category that is currently shown.
     */
    private String mCurCategroy = "";

    /**
     * wrap covers the whole page while the shop detail loads, and wrap_goods covers only the goods
     * list during per-category loads.
     */
    private LoadingLayout wrap;
    private LoadingLayout wrap_goods;
    int scroy = 0;


    public ShopDetailGoodsNewFragment2() {
    }

    /**
     * The parent app bar is kept so that the listener in setInitView can mirror this page's
     * collapse state onto it; after system recreation it is absent and nothing is mirrored.
     */
    public ShopDetailGoodsNewFragment2(AppBarLayout appBarLayout) {
        appBarLayoutParent = appBarLayout;

    }


    /**
     * The three ids go into the arguments Bundle, so onCreate can read them back after recreation.
     * The parent app bar goes through the constructor instead and is not restored.
     */
    public static ShopDetailGoodsNewFragment2 newInstance(String shopId, String goodsID, String keywords, AppBarLayout appBarLayout) {
        ShopDetailGoodsNewFragment2 fragment = new ShopDetailGoodsNewFragment2(appBarLayout);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, shopId);
        args.putString(ARG_PARAM2, goodsID);
        args.putString(ARG_PARAM3, keywords);
        fragment.setArguments(args);
        return fragment;
    }


    AppBarLayout appBarLayoutParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the no-argument constructor has no arguments, which leaves shopID,
        // goodsID and keywords null. They are then sent as the text "null" in the goods request.
        if (getArguments() != null) {
            shopID = getArguments().getString(ARG_PARAM1);
            goodsID = getArguments().getString(ARG_PARAM2);
            keywords = getArguments().getString(ARG_PARAM3);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in setInitView, so no more cart events reach the
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    protected View setInitView() {
        // The view is inflated without a parent and returned to BaseFragment, which attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_detail_goods2, null);
        ButterKnife.bind(this, view);
        // setInitView can run again when the view is rebuilt, and this guard keeps the fragment
        // from being registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // The retry button reruns the whole shop-detail load, which also rebuilds the category
        // list.
        wrap = LoadingLayout.wrap(coordinatorLayout);
        wrap.showLoading();
        wrap.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap.showLoading();
                getDataFromNet();

            }
        });
        // Only the fully expanded and fully collapsed states are copied to the parent app bar.
        // Offsets in between are ignored, and nothing happens when the page was built without a
        // parent app bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                Log.i("huadongjuli","----"+i+"-");
                LogUtils.i("huadongjuli","----"+i+"-");
                if (state == State.EXPANDED && appBarLayoutParent != null) {
                    //展开状态
                    appBarLayoutParent.setExpanded(true,true);
                } else if (state == State.COLLAPSED && appBarLayoutParent != null) {
                    //折叠状态
                    appBarLayoutParent.setExpanded(false,true);
                }
            }
        });

        leftTabAdapter = new LeftTabAdapter(R.layout.widget_select_item_ho);
        recyclerTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerTab.setAdapter(leftTabAdapter);

        // A tab tap only goes through setSelectItem, which decides whether a new goods request is
        // needed.
        leftTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftTabAdapter.setSelectItem(position);
            }
        });
        ((DefaultItemAnimator)recyclerTab.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        dianPuGoodsListAdapter = new DianPuGoodsListAdapter(R.layout.widget_product_item_ho);
        // The empty view is inflated with the application context and its icon is hidden. The
        // adapter shows it whenever the goods list is empty, including during the moment right
        // after a tab switch clears it.
        View emptyView = LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view, null);
        RelativeLayout emptyLayout = emptyView.findViewById(R.id.rl_empty_view);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setVisibility(View.GONE);
        dianPuGoodsListAdapter.setEmptyView(emptyView);

        recyclerGoods.setAdapter(dianPuGoodsListAdapter);
        // This listener only logs the first visible position and does not change any state.
        recyclerGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerGoods.getLayoutManager();
                int i = layoutManager.findFirstVisibleItemPosition();
                LogUtils.i("huadongjuli","----"+i+"-");
            }
        });

        // The goods-level retry reloads the current category at whatever page pager holds.
        wrap_goods = LoadingLayout.wrap(smartRefresh);
        wrap_goods.showLoading();
        wrap_goods.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrap_goods.showLoading();
                getGoodsByCategroy(mCurCategroy);

            }
        });
        // Both gestures request mCurCategroy. The only difference is the value pager has before
        // the call, which decides in getGoodsByCategroy whether the data replaces the list or is
        // appended.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getGoodsByCategroy(mCurCategroy);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pager = 1;
                getGoodsByCategroy(mCurCategroy);
            }
        });

        dianPuGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id and its current cart count are posted as an event for another
                // component to open the goods detail.
                EventBus.getDefault().post(new MyEvent("打开商品详情",
                        dianPuGoodsListAdapter.getData().get(position).getId(),
                        "" + dianPuGoodsListAdapter.getData().get(position).getCart_num()));
            }
        });
        dianPuGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //加入购物车
                ShopGoodsListByCategroyBean.DataBean.DataBean1 data = dianPuGoodsListAdapter.getData().get(position);
                // The ids here match those registered by addOnClickListener in
                // DianPuGoodsListAdapter.convert.
                switch (view.getId()) {
                    case R.id.add_btn:
                        //加一
                        GoodsSpecificationsBean goodsSpecificatio = HandleSpec.handleData(dianPuGoodsListAdapter.getData().get(position).getSpecifications());
                        // The new count is cart_num + 1, raised to buy_min_number when it falls
                        // below it. For example, with cart_num 0 and a minimum of 5, 1 compares as
                        // -1 against 5, so 5 is sent.
                        int newCartNum = dianPuGoodsListAdapter.getData().get(position).getCart_num() + 1;
                        // below the minimum purchase quantity: jump straight to the minimum
                        if (BigDecimalUtils.compare(newCartNum + "", data.getBuy_min_number()) == -1) {
                            newCartNum = Integer.parseInt(data.getBuy_min_number());
                        }

                        // getActivity is cast to ShopDetailActivity, so the fragment must be
                        // hosted by that activity. The requested count goes to HandleSpec, and the
                        // row itself changes only when a SHOP_ADD_SHOPCART event comes back.
                        HandleSpec.addtoDianPuCart(((ShopDetailActivity) getActivity()), goodsSpecificatio, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + newCartNum, dianPuGoodsListAdapter.getData().get(position).getTitle());

                        break;
                    case R.id.reduce_btn:
                        GoodsSpecificationsBean goodsSpecificatio2 = HandleSpec.handleData(dianPuGoodsListAdapter.getData().get(position).getSpecifications());
                        // Decreasing below the minimum drops the count straight to 0. For example,
                        // cart_num 5 with a minimum of 5 gives 4, which is below 5, so 0 is sent.
                        int newCartNum2 = dianPuGoodsListAdapter.getData().get(position).getCart_num() - 1;
                        // below the minimum purchase quantity: remove from cart
                        if (BigDecimalUtils.compare(newCartNum2 + "", data.getBuy_min_number()) == -1) {
                            newCartNum2 = 0;
                        }
                        HandleSpec.addtoDianPuCart(((ShopDetailActivity) getActivity()), goodsSpecificatio2, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + newCartNum2, dianPuGoodsListAdapter.getData().get(position).getTitle());

                        break;
                    case R.id.btn_select_spec:
                        GoodsSpecificationsBean goodsSpecificatio3 = HandleSpec.handleData(dianPuGoodsListAdapter.getData().get(position).getSpecifications());
                        int cart_num = dianPuGoodsListAdapter.getData().get(position).getCart_num();
                        HandleSpec.addtoDianPuCart(((ShopDetailActivity) getActivity()), goodsSpecificatio3, dianPuGoodsListAdapter.getData().get(position).getId(), "", "" + (cart_num - 1), dianPuGoodsListAdapter.getData().get(position).getTitle());
                        break;
                }
            }
        });

        getDataFromNet();


        return view;
    }

    @Override
    protected void initSavedins(Bundle savedInstanceState) {
        super.initSavedins(savedInstanceState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerGoods.getLayoutManager();
        int i = layoutManager.findFirstVisibleItemPosition();


    }

    public void getDataFromNet() {
        // The category list is rebuilt on every call, so a retry does not add the synthetic tab or
        // the server categories a second time.
        mDataList = new ArrayList<>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("pluginsname", "shop");
        map.put("pluginscontrol", "index");
        map.put("pluginsaction", "shopDetail");
        map.put("shop_id", shopID);
        map.put("type", "1");
        // The stored longitude and latitude are sent with the shop-detail request.
        map.put("lng", PrefUtils.getParameter("Longitude"));
        map.put("lat", PrefUtils.getParameter("Latitude"));

        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index", map, ShopDetailBean.class, new RequestCallBack<ShopDetailBean>() {
            @Override
            public void requestSuccess(ShopDetailBean json) {
                if (json.getCode() == 0) {
                    wrap.showContent();

                    // The long logo banner is shown only when the shop returns a non-empty logo
                    // URL.
                    if (TextUtils.isEmpty(json.getData().getShop().getLogo_long())) {
                        logoLong.setVisibility(View.GONE);

                    } else {
                        logoLong.setVisibility(View.VISIBLE);
                        Glide.with(MyApplication.context).load(json.getData().getShop().getLogo_long()).into(civ_logo_long);

                    }
                    // A local category whose id and name are both "热销" is put at index 0.
                    // getGoodsByCategroy recognises it by that id and sends no shop_category_id
                    // for it.
                    ShopDetailBean.DataBean.CategoryBean reXiao = new ShopDetailBean.DataBean.CategoryBean();
                    reXiao.setName("热销");
                    reXiao.setId("热销");
                    mDataList.add(reXiao);
                    mDataList.addAll(json.getData().getCategory());
                    leftTabAdapter.setNewData(mDataList);
                    // On the first load selectItem is already 0, so setSelectItem(0) only repaints
                    // the highlight and sends no request. The explicit goods request on the next
                    // line starts the data.
                    leftTabAdapter.setSelectItem(0);
                    getGoodsByCategroy("热销");
                } else {
                    showToastShort(json.getMsg());
                }


            }

            @Override
            public void requestError(String errorMsg, int ErrorType) {
                wrap.showError();
            }
        });


    }

    public void getGoodsByCategroy(String categoryId) {
        // Any end-of-list footer from an earlier page is removed before each request. A footer is
        // added again only when this response comes back empty.
        dianPuGoodsListAdapter.removeAllFooterView();
        mCurCategroy = categoryId;
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopID);
        map.put("page", pager + "");
        // The "热销" tab sends no category filter, while any other tab sends its id as
        // shop_category_id. Both branches turn load-more back on after an earlier empty page
        // turned it off.
        if (mCurCategroy.equals("热销")) {
            smartRefresh.setEnableLoadMore(true);
        } else {
            map.put("shop_category_id", mCurCategroy);
            smartRefresh.setEnableLoadMore(true);
        }
        // Concatenating with "" sends a null keywords or goodsID as the text "null", not as an
        // empty value.
        map.put("keywords", keywords + "");
        map.put("goods_id", goodsID + "");
        map.put("wd", "");
        HttpUtils.postHttpMessage("https://shop.example/api.php?s=/plugins/index&pluginsname=shop&pluginscontrol=index&pluginsaction=shopGoodsList", map, ShopGoodsListByCategroyBean.class, new RequestCallBack<ShopGoodsListByCategroyBean>() {
            @Override
            public void requestSuccess(ShopGoodsListByCategroyBean json) {
                // The same callback serves initial loads, refreshes and load-more, so both
                // indicators are stopped on every response.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (json.getCode() == 0) {
                    wrap_goods.showContent();
                    List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = json.getData().getData();
                    // Page 1 replaces the list and any later page is appended. This relies on
                    // pager still holding the page that was requested.
                    if (pager == 1) {
                        dianPuGoodsListAdapter.setNewData(data);
                    } else {
                        dianPuGoodsListAdapter.addData(data);
                    }
                } else {
                    // When a later page fails, pager is decremented so the next load-more asks for
                    // the same page again. For example, a failed page 3 sets pager back to 2, and
                    // the next pull requests 3.
                    if (pager == 1) {
                        wrap_goods.showError();
                    } else {
                        pager--;
                    }
                    showToastShort(json.getMsg());
                }
                // An empty data list means there are no more pages, so load-more is turned off.
                // Past page 1 a footer marks the end, while an empty first page shows the
                // adapter's empty view instead.
                if (json.getData() != null && (json.getData().getData() == null || json.getData().getData().size() == 0)) {
                    smartRefresh.setEnableLoadMore(false);
                    if (pager > 1) {
                        dianPuGoodsListAdapter.removeAllFooterView();
                        dianPuGoodsListAdapter.addFooterView(LayoutInflater.from(MyApplication.context).inflate(R.layout.dianpu_empty_view_footerview, null));
                    }
                }
            }

            @Override
            public void requestError(String errorMsg, int ErrorType) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (pager == 1) {
                    wrap_goods.showError();
                }
            }
        });


    }

    /**
     * Draws the category column and tracks which row is selected. Changing the selection is also
     * what starts a new goods request.
     */
    class LeftTabAdapter extends BaseQuickAdapter<ShopDetailBean.DataBean.CategoryBean, BaseViewHolder> {

        public LeftTabAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Re-selecting the current row only redraws it. A different row shows the goods loading
         * view, resets pager to 1, scrolls to the top and clears the old goods before the request,
         * so a late response is never appended to another category's list.
         */
        public void setSelectItem(int position) {
            oldItem = selectItem;
            if (position != oldItem) {
                wrap_goods.showLoading();
                pager = 1;
                recyclerGoods.scrollToPosition(0);
                dianPuGoodsListAdapter.setNewData(null);
                getGoodsByCategroy(getData().get(position).getId());
            }

            // Both the newly selected row and the old row are notified, so the highlight moves.
            // oldItem stays -1 until setSelectItem has run once.
            selectItem = position;
            notifyItemChanged(position);

            if (oldItem != -1) {
                notifyItemChanged(oldItem);
            }
        }

        /**
         * selectItem starts at 0, which matches the synthetic first category that getDataFromNet
         * puts at index 0.
         */
        private int selectItem = 0;
        private int oldItem = -1;


        @Override
        protected void convert(BaseViewHolder helper, ShopDetailBean.DataBean.CategoryBean item) {
            LinearLayout llItem = helper.getView(R.id.ll_item);
            ImageView ivRexiaoSelector = helper.getView(R.id.iv_rexiao_selector);
            TextView tvName = helper.getView(R.id.tv_name);
            helper.setText(R.id.tv_name, item.getName());


            // The layout position decides both the highlight, when it equals selectItem, and the
            // special styling of row 0, the synthetic category.
            int position = helper.getLayoutPosition();
            if (selectItem == position) {
                //选中项
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFF444B"));
                ivRexiaoSelector.setSelected(true);
                llItem.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#FF333333"));
                ivRexiaoSelector.setSelected(false);
                llItem.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }


            if (position == 0) {
                ivRexiaoSelector.setVisibility(View.VISIBLE);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ivRexiaoSelector.setVisibility(View.GONE);
            }

            // setGone shows view_bottom only on the last row.
            helper.setGone(R.id.view_bottom, position == getData().size() - 1);

        }

    }

    /**
     * Backs the category adapter. It is replaced on every shop-detail load, and index 0 is always
     * the synthetic "热销" entry.
     */
    private List<ShopDetailBean.DataBean.CategoryBean> mDataList = new ArrayList<>();

    /**
     * Binds one goods row. convert draws the full row, and convertPayloads redraws only the cart
     * controls when an "add_cart" payload arrives from onEvent.
     */
    class DianPuGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListByCategroyBean.DataBean.DataBean1, BaseViewHolder> {
        public DianPuGoodsListAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item) {
            CustomShapeImageView goodsImage = helper.getView(R.id.goods_img);
            Glide.with(mContext).load(item.getImages()).into(goodsImage);
            helper.setText(R.id.tv_goods_name, item.getTitle());
            helper.setText(R.id.sale_quality, "月售" + item.getYuexiao() + "   好评度" + item.getGoods_rate());
            helper.setText(R.id.tv_price, item.getPrice());
            helper.setText(R.id.tv_yuanjia, "￥" + item.getOriginal_price());
            // setGone shows the struck-through original price only when is_lowprice is "1".
            helper.setGone(R.id.tv_yuanjia, "1".equals(item.getIs_lowprice()));
            //获取TextView的画笔对象
            TextPaint tp = helper.<TextView>getView(R.id.tv_yuanjia).getPaint();
            //设置中间横线
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            ConstraintLayout layout_add_reduce = helper.itemView.findViewById(R.id.layout_add_reduce);
            ImageView reduce_btn = helper.itemView.findViewById(R.id.reduce_btn);
            TextView select_product_quantity = helper.itemView.findViewById(R.id.select_product_quantity);
            helper.setText(R.id.select_product_quantity, "" + item.getCart_num());

            //选择规格
            ShadowLayout btn_select_spec = helper.itemView.findViewById(R.id.btn_select_spec);
            TextView tv_num = helper.itemView.findViewById(R.id.tv_num);

            helper.setText(R.id.tv_min_buy_num, item.getBuy_min_number() + "件起购");
            // The minimum-purchase label is visible only when buy_min_number compares as greater
            // than 1.
            helper.setGone(R.id.tv_min_buy_num, BigDecimalUtils.compare(item.getBuy_min_number(), "1") == 1);
            int cart_num = item.getCart_num();
            ShopGoodsListByCategroyBean.DataBean.DataBean1.SpecificationsBean specifications = item.getSpecifications();
            // Goods with both a non-empty choose list and a non-empty specsGroup use the spec
            // button with a count badge, and the stepper is hidden. Any other goods use the
            // plus/minus stepper.
            if (specifications != null
                    && specifications.getChoose() != null
                    && specifications.getSpecsGroup() != null
                    && specifications.getChoose().size() != 0
                    && specifications.getSpecsGroup().size() != 0
            ) {
                //规格 数量显示角标
                btn_select_spec.setVisibility(View.VISIBLE);
                tv_num.setText(cart_num + "");
                layout_add_reduce.setVisibility(View.GONE);

                if (cart_num > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }
            } else {
                // At a count of 0 only the add button is left. The minus button and the number
                // appear once the count is positive.
                if (cart_num == 0) {
                    reduce_btn.setVisibility(View.GONE);
                    select_product_quantity.setVisibility(View.GONE);
                    btn_select_spec.setVisibility(View.GONE);
                    layout_add_reduce.setVisibility(View.VISIBLE);

                } else {
                    reduce_btn.setVisibility(View.VISIBLE);
                    select_product_quantity.setVisibility(View.VISIBLE);
                    btn_select_spec.setVisibility(View.GONE);
                    layout_add_reduce.setVisibility(View.VISIBLE);
                }

                tv_num.setVisibility(View.GONE);

            }

            // These ids are routed to the child-click listener set in setInitView. The cart
            // buttons do nothing unless they are registered here.
            helper.addOnClickListener(R.id.reduce_btn, R.id.add_btn, R.id.btn_select_spec);

        }


        @Override
        protected void convertPayloads(BaseViewHolder helper, ShopGoodsListByCategroyBean.DataBean.DataBean1 item, List<Object> payloads) {
            super.convertPayloads(helper, item, payloads);
            // Only the "add_cart" payload is handled. The code under it repeats the cart part of
            // convert, so any change to the cart display must be made in both places.
            if (!payloads.isEmpty() && "add_cart".equals(payloads.get(0))) {
                ConstraintLayout layout_add_reduce = helper.itemView.findViewById(R.id.layout_add_reduce);
                ImageView reduce_btn = helper.itemView.findViewById(R.id.reduce_btn);
                TextView select_product_quantity = helper.itemView.findViewById(R.id.select_product_quantity);
                helper.setText(R.id.select_product_quantity, "" + item.getCart_num());
                //选择规格
                ShadowLayout btn_select_spec = helper.itemView.findViewById(R.id.btn_select_spec);
                TextView tv_num = helper.itemView.findViewById(R.id.tv_num);
                int cart_num = item.getCart_num();
                ShopGoodsListByCategroyBean.DataBean.DataBean1.SpecificationsBean specifications = item.getSpecifications();
                if (specifications != null
                        && specifications.getChoose() != null
                        && specifications.getSpecsGroup() != null
                        && specifications.getChoose().size() != 0
                        && specifications.getSpecsGroup().size() != 0
                ) {
                    //规格 数量显示角标
                    btn_select_spec.setVisibility(View.VISIBLE);
                    tv_num.setText(cart_num + "");
                    layout_add_reduce.setVisibility(View.GONE);

                    if (cart_num > 0) {
                        tv_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_num.setVisibility(View.GONE);
                    }
                } else {
                    if (cart_num == 0) {
                        reduce_btn.setVisibility(View.GONE);
                        select_product_quantity.setVisibility(View.GONE);
                        btn_select_spec.setVisibility(View.GONE);
                        layout_add_reduce.setVisibility(View.VISIBLE);

                    } else {
                        reduce_btn.setVisibility(View.VISIBLE);
                        select_product_quantity.setVisibility(View.VISIBLE);
                        btn_select_spec.setVisibility(View.GONE);
                        layout_add_reduce.setVisibility(View.VISIBLE);
                    }
                    tv_num.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * EventBus 2 calls this method by its name for each posted MyEvent. It updates rows through
     * the adapter, so the events are expected to arrive on the main thread.
     */
    public void onEvent(MyEvent event) {
        //刷新购物车
        String msg = event.getMsg();
        // The event carries the goods id and the new count as text. parseInt throws if that count
        // is not a whole number.
        if (ConstantsFiled.SHOP_ADD_SHOPCART.equals(msg)) {

            String goodsId = event.getData();
            String num = event.getData1();
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                // Only the first row with a matching id is updated, and the loop then returns.
                if (data.get(i).getId().equals(goodsId)) {
                    dianPuGoodsListAdapter.getData().get(i).setCart_num(Integer.parseInt(num));
                    // The header count is added because adapter positions include header views.
                    // The "add_cart" payload routes the rebind to convertPayloads, so the image is
                    // not reloaded.
                    dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
                    return;
                }
            }
        } else if (ConstantsFiled.SHOP_CLEAR_SHOPCART.equals(msg)) {
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            // Clearing the cart sets every loaded row's count to 0 and redraws only its cart
            // controls.
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        } else if (ConstantsFiled.ORDER_PAY_SUCUESS.equals(msg) || ConstantsFiled.ORDER_PAY_CANCEL.equals(msg) || ConstantsFiled.ORDER_ALI_PAY_ERROR.equals(msg)) {

            //清空购物车
            List<ShopGoodsListByCategroyBean.DataBean.DataBean1> data = dianPuGoodsListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                dianPuGoodsListAdapter.getData().get(i).setCart_num(0);
                dianPuGoodsListAdapter.notifyItemChanged(i + dianPuGoodsListAdapter.getHeaderLayoutCount(), "add_cart");
            }
        }

    }


}
